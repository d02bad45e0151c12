/*
 * Lists filter entries by name and reports a tapped entry's name and code to a listener. The
 * constructor copies the given list into back, which every row and tap reads, and setAdapter swaps
 * back's contents and redraws all rows. Each bind sets the text and colours from mode and attaches
 * a click handler to the row.
 */
package com.zalvafen.loginapplication.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.filter.Filter;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapterClass extends RecyclerView.Adapter<FilterAdapterClass.ViewHolder> {

    private Context context;
    private List<Filter.FilterData> original;
    private List<Filter.FilterData> back;
    private OnItemClickListener onItemClickListener;
    int mode;

    public FilterAdapterClass(Context context, List<Filter.FilterData> list, int m) {
        this.context = context;
        this.original = list;
        // back is a new list, so clearing it in setAdapter leaves the caller's list as it was.
        this.back = new ArrayList<>(original);
        this.mode = m;
    }

    public void setAdapter(List<Filter.FilterData> newData) {
        // Clearing before adding means back ends up holding exactly newData's entries, in
        // newData's order, with nothing left from the old list.
        back.clear();
        back.addAll(newData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.sample_state, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This entry is used only for the displayed name, and the click handler looks the entry up
        // again when tapped.
        Filter.FilterData filterData = back.get(position);
        holder.stateName.setText(filterData.getName());
        // Night mode uses the dark colours, and any other value uses the light ones.
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            holder.stateName.setTextColor(Color.WHITE);
            holder.screen.setBackgroundColor(Color.parseColor("#232323"));
        } else {
            holder.stateName.setTextColor(Color.BLACK);
            holder.screen.setBackgroundColor(Color.WHITE);
        }
        // The listener and the position are read at tap time. A listener set after binding still
        // receives taps, and the item matches the row's current position. A tap while the list
        // changes, before the row has a position, is dropped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Both values come from the same back entry, so the name and the code passed
                    // always belong together.
                    onItemClickListener.onItemClick(back.get(holder.getAdapterPosition()).getName(),
                            back.get(holder.getAdapterPosition()).getCode());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return back.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView stateName;
        RelativeLayout screen;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            stateName = itemView.findViewById(R.id.state_name);
            screen = itemView.findViewById(R.id.screen);

        }
    }

    public interface OnItemClickListener {
        /**
         * cod receives the entry's getCode() value.
         */
        void onItemClick(String name, String cod);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Passing null stops taps from being reported, as the click handler checks for it.
        onItemClickListener = listener;
    }
}
