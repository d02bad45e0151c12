/*
 * Shows alarm log rows with description, start time, temperature and voltage, plus an end-time
 * cell chosen by status. Status "0" shows the end time in the start time's colour. Any other
 * status shows red "Active" when dateCheck finds the start under 24 hours ago, and "Pending Alarm"
 * otherwise. The list is kept as given, not copied.
 */
package com.zalvafen.loginapplication.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.databinding.SampleReportBinding;
import com.zalvafen.loginapplication.response.LogReportResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LogAdapter extends RecyclerView.Adapter<LogAdapter.ViewHolder> {

    Context context;
    List<LogReportResponse.LogData> list;

    public LogAdapter(Context context, List<LogReportResponse.LogData> list) {
        this.context = context;
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SampleReportBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = SampleReportBinding.bind(itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sample_report, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.alarmName.setText(list.get(position).getAlarm_desc());
        holder.binding.startTime.setText(list.get(position).getStart_time());
        holder.binding.temp.setText(list.get(position).getTemp());
        holder.binding.volt.setText(list.get(position).getVolt());
        // getStatus() must not be null here, as equals is called on it.
        if (list.get(position).getStatus().equals("0")) {
            holder.binding.endTime.setText(list.get(position).getEnd_time());
            // Copying the start time's colours undoes the red that a recycled row may carry from
            // an alarm still open.
            holder.binding.endTime.setTextColor(holder.binding.startTime.getTextColors());
        } else {
            if (dateCheck(list.get(position).getStart_time())) {
                holder.binding.endTime.setText("Active");
            } else {
                holder.binding.endTime.setText("Pending Alarm");
            }
            holder.binding.endTime.setTextColor(Color.RED);
        }

    }

    @Override
    public int getItemCount() {
        int size = 0;
        // A null or empty list gives zero rows.
        if (list != null && list.size() > 0) {
            size = list.size();
        }
        return size;
    }

    public boolean dateCheck(String start) {
        // The start text must match this pattern exactly, and it is read in the device's default
        // time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date startDate = sdf.parse(start);
            // Get the current date and time
            Date currentDate = new Date();
            long timeDifference = currentDate.getTime() - startDate.getTime();
            // Integer division drops partial hours: a start 23h59m ago gives 23 (true), and one 30
            // hours ago gives 108000000 / 3600000 = 30 (false).
            long hoursDifference = timeDifference / (60 * 60 * 1000);
            if (hoursDifference < 24) {
                return true;
            } else {
                return false; // Not within the last 24 hours
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parsing fails, so an unreadable start time shows "Pending Alarm".
        return false;
    }
}
