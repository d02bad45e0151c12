/*
 * Shows alarm rows in a RecyclerView, one card per GetDataAlarmModel.Data, binding site name, site
 * id, state, cluster, voltage, temperature, start time and update time. The constructor copies the
 * given list into the shown list, and setAdapter later swaps that shown list for a filtered one
 * and redraws every row. A dark or light palette is picked from the mode passed at construction. A
 * tap on a row hands that row's imei and site name to the listener set through setOnClickListener.
 */
package com.zalvafen.loginapplication.alarmclick;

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
import com.zalvafen.loginapplication.databinding.SampleGetDataByAlarmBinding;

import java.util.ArrayList;
import java.util.List;

public class GetDataAdapter extends RecyclerView.Adapter<GetDataAdapter.ViewHolder> {
    Context context;
    /**
     * Night-mode value fixed at construction, so a theme switch shows only once a new adapter is
     * built.
     */
    int mode;
    /**
     * The list as passed to the constructor; back starts as a copy of it.
     */
    List<GetDataAlarmModel.Data> original;
    /**
     * The rows actually shown: item count, binding and clicks all read from here, so filtering
     * changes only this list.
     */
    List<GetDataAlarmModel.Data> back;

    public GetDataAdapter(Context context,List<GetDataAlarmModel.Data> original,int mode) {
        this.context = context;
        this.original = original;
        back = new ArrayList<>(original);
        this.mode = mode;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        SampleGetDataByAlarmBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding =  SampleGetDataByAlarmBinding.bind(itemView);
        }
    }

    /**
     * Replaces the shown rows with the contents of list and redraws all of them; an empty list
     * leaves the view blank. Only the elements are copied, not the list itself, so later changes
     * to the caller's list are not seen.
     */
    public void setAdapter(List<GetDataAlarmModel.Data> list){
        back.clear();
        back.addAll(list);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public GetDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.sample_get_data_by_alarm,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final GetDataAdapter.ViewHolder holder, int position) {
        // The font is looked up on every bind and applied to each value field; the title fields
        // keep their layout font.
        Typeface typeface1 = ResourcesCompat.getFont(context, R.font.andada);
        holder.binding.siteName.setTypeface(typeface1);
        holder.binding.siteName.setText(back.get(position).getSiteName());
        holder.binding.siteId.setTypeface(typeface1);
        holder.binding.siteId.setText(back.get(position).getSiteIdSite());
        holder.binding.state.setTypeface(typeface1);
        holder.binding.state.setText(back.get(position).getStateName());
        holder.binding.cluster.setTypeface(typeface1);
        holder.binding.cluster.setText(back.get(position).getClusterName());
        holder.binding.voltage.setTypeface(typeface1);
        holder.binding.voltage.setText(back.get(position).getVolt());
        holder.binding.temperature.setTypeface(typeface1);
        holder.binding.temperature.setText(back.get(position).getTemp());
        holder.binding.startAt.setTypeface(typeface1);
        holder.binding.startAt.setText(back.get(position).getStartTime());
        holder.binding.updateAt.setTypeface(typeface1);
        holder.binding.updateAt.setText(back.get(position).getUpdatedAt());
        // Only MODE_NIGHT_YES gives the dark palette; any other mode value, such as following the
        // system, falls to the light one. Both branches set the same views, so every bound row
        // gets a full set of colours.
        if(mode==AppCompatDelegate.MODE_NIGHT_YES){
            holder.binding.name.setBackgroundColor(Color.parseColor("#232323"));
            holder.binding.one.setBackgroundColor(Color.parseColor("#3f3f3f"));
            holder.binding.siteId.setTextColor(Color.WHITE);
            holder.binding.state.setTextColor(Color.WHITE);
            holder.binding.cluster.setTextColor(Color.WHITE);
            holder.binding.voltage.setTextColor(Color.WHITE);
            holder.binding.temperature.setTextColor(Color.WHITE);
            holder.binding.startAt.setTextColor(Color.WHITE);
            holder.binding.updateAt.setTextColor(Color.WHITE);
            holder.binding.titleSiteId.setTextColor(Color.WHITE);
            holder.binding.titleState.setTextColor(Color.WHITE);
            holder.binding.titleCluster.setTextColor(Color.WHITE);
            holder.binding.titleVoltage.setTextColor(Color.WHITE);
            holder.binding.titleTemperature.setTextColor(Color.WHITE);
            holder.binding.titleStartAt.setTextColor(Color.WHITE);
            holder.binding.titleUpdateAt.setTextColor(Color.WHITE);
        } else {
            holder.binding.name.setBackgroundColor(Color.parseColor("#0a478f"));
            holder.binding.one.setBackgroundColor(Color.parseColor("#cbe0f8"));
            holder.binding.siteId.setTextColor(Color.BLACK);
            holder.binding.state.setTextColor(Color.BLACK);
            holder.binding.cluster.setTextColor(Color.BLACK);
            holder.binding.voltage.setTextColor(Color.BLACK);
            holder.binding.temperature.setTextColor(Color.BLACK);
            holder.binding.startAt.setTextColor(Color.BLACK);
            holder.binding.updateAt.setTextColor(Color.BLACK);
            holder.binding.titleSiteId.setTextColor(Color.BLACK);
            holder.binding.titleState.setTextColor(Color.BLACK);
            holder.binding.titleCluster.setTextColor(Color.BLACK);
            holder.binding.titleVoltage.setTextColor(Color.BLACK);
            holder.binding.titleTemperature.setTextColor(Color.BLACK);
            holder.binding.titleStartAt.setTextColor(Color.BLACK);
            holder.binding.titleUpdateAt.setTextColor(Color.BLACK);
        }

        // A new listener is attached on each bind, replacing the one a recycled holder carried.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until a listener has been set, and while the row has no
                // position, between setAdapter and the next layout.
                int position = holder.getAdapterPosition();
                if(onClickListener!=null && position!=RecyclerView.NO_POSITION){
                    onClickListener.onClick(back.get(position).getImei(),back.get(position).getSiteName());
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return back.size();
    }

    /**
     * Receives the tapped row's imei and site name; the activity uses them to open the site
     * screen.
     */
    public interface OnClickListener{
        void onClick(String imei,String site_name);
    }

    /**
     * Null until setOnClickListener is called, and taps made before then are dropped.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
