/*
 * Lists sites with name, site id and cluster, styled by mode, and reports a tapped row's position
 * and site to a listener. The constructor copies the given list into backup, which all binding and
 * taps read. setAdapter replaces backup's contents and redraws every row. Each bind applies one
 * font to the three text fields, sets colours, and attaches a click handler that resolves the
 * row's item when tapped.
 */
package com.zalvafen.loginapplication.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.databinding.SampleActiveSiteBinding;
import com.zalvafen.loginapplication.response.SiteResponseList;

import java.util.ArrayList;
import java.util.List;

public class TotalSiteAdapter extends RecyclerView.Adapter<TotalSiteAdapter.ViewHolder> {

    Context context;
    List<SiteResponseList.DataItem> original;
    List<SiteResponseList.DataItem> backup = new ArrayList<>();
    private OnClickListener onClickListener;
    int mode;

    public TotalSiteAdapter(Context context, List<SiteResponseList.DataItem> original,int m) {
        this.context = context;
        this.original = original;
        // This copy replaces the list from the field initializer, so later clears of backup never
        // touch the caller's list.
        backup = new ArrayList<>(original);
        this.mode=m;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SampleActiveSiteBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = SampleActiveSiteBinding.bind(itemView);
        }
    }

    public void setAdapter(List<SiteResponseList.DataItem> newList) {
        // Clearing first leaves backup with exactly newList's items, and notifyDataSetChanged
        // makes every visible row rebind from them.
        backup.clear();
        backup.addAll(newList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sample_active_site, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A position past the end of backup leaves the row's views as they were, while a click
        // handler is still attached below.
        if (backup != null && position < backup.size()) {
            // The same typeface is set on the title, site id and cluster fields, so all three
            // share one font.
            Typeface typeface = ResourcesCompat.getFont(context, R.font.andada);
            holder.binding.titleName.setTypeface(typeface);
            holder.binding.titleName.setText(backup.get(position).getSite_name());
            holder.binding.siteId.setTypeface(typeface);
            holder.binding.siteId.setText(backup.get(position).getSite_id_site());
            holder.binding.cluster.setTypeface(typeface);
            holder.binding.cluster.setText(backup.get(position).getCluster_name());
            // Night mode uses the dark colours, and any other value uses the light ones.
            if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
                // Only the header and the separator get background colours, and the text colours
                // are set to contrast with them.
                holder.binding.name.setBackgroundColor(Color.parseColor("#232323"));
                holder.binding.siteId.setTextColor(Color.WHITE);
                holder.binding.cluster.setTextColor(Color.WHITE);
                holder.binding.one.setBackgroundColor(Color.parseColor("#3f3f3f"));
                holder.binding.titleSite.setTextColor(Color.WHITE);
                holder.binding.titleCluster.setTextColor(Color.WHITE);
            } else {
                holder.binding.name.setBackgroundColor(Color.parseColor("#0a478f"));
                holder.binding.siteId.setTextColor(Color.BLACK);
                holder.binding.cluster.setTextColor(Color.BLACK);
                holder.binding.one.setBackgroundColor(Color.parseColor("#cbe0f8"));
                holder.binding.titleSite.setTextColor(Color.BLACK);
                holder.binding.titleCluster.setTextColor(Color.BLACK);
            }
        }
        // Each bind sets a new handler, replacing the one a recycled row had for its earlier item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tapped while the list changes has no position yet, and the tap is dropped.
                if (onClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Both the position and the item are read when tapped, so they match backup as
                    // it stands after any setAdapter call.
                    onClickListener.onClick(holder.getAdapterPosition(), backup.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return backup.size();
    }

    public interface OnClickListener {
        /**
         * pos is the row's adapter position at tap time, and dataItem is backup's item at that
         * position.
         */
        void onClick(int pos, SiteResponseList.DataItem dataItem);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        // A null listener stops taps from being reported, as the handler checks for it.
        this.onClickListener = onClickListener;
    }
}
