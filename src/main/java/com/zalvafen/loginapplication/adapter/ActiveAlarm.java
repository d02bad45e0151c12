/*
 * Shows the alarms currently active on a site as rows from sample_layout, each with the alarm name
 * and its start time followed by the time elapsed since then. onCreateViewHolder inflates a row,
 * and onBindViewHolder fills it from the list and the mode given to the constructor.
 * calculateTimeDifference compares the start time string with the device clock to get the elapsed
 * text.
 */
package com.zalvafen.loginapplication.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.response.ResponseAlarm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActiveAlarm extends RecyclerView.Adapter<ActiveAlarm.ViewHolder> {
    List<ResponseAlarm.Data> list;
    Context context;
    ResponseAlarm obj;
    /**
     * Night mode gives white alarm-name text; any other value gives black.
     */
    int mode;

    public ActiveAlarm(Context context, List<ResponseAlarm.Data> list,int mode){
        this.context = context;
        this.list = list;
        this.mode = mode;
    }
    @Override
    public ActiveAlarm.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.sample_layout,parent,false));

    }

    @Override
    public void onBindViewHolder(ActiveAlarm.ViewHolder holder, int position) {

        holder.name.setText(list.get(position).getAlarm());
        String startTime = list.get(position).getStart_time();
        // The elapsed time is computed when the row is bound, so it stays fixed until the row is
        // bound again.
        String timediff = calculateTimeDifference(startTime);
        holder.active.setText(list.get(position).getStart_time()+"("+timediff+")");
        holder.active.setTextColor(Color.RED);
        holder.active.setTypeface(null, android.graphics.Typeface.BOLD);
        if(mode == AppCompatDelegate.MODE_NIGHT_YES){
            holder.name.setTextColor(Color.WHITE);
        }
        else{
            holder.name.setTextColor(Color.BLACK);
        }

    }

    @Override
    public int getItemCount() {
        // This gives the list size, and an empty list gives 0 either way.
        if(list.size()>0)
        {
            return list.size();
        }
            return 0;
    }
    /**
     * The string is parsed in the device's default time zone and locale. The parts are not
     * zero-padded, and hours do not wrap at 24. For example, a start of 10:00:00 with the clock at
     * 11:05:07 gives 1 hour, 65 % 60 = 5 minutes and 7 seconds, which prints as "1:5:7". A start
     * time in the future gives negative parts.
     */
    public static String calculateTimeDifference(String startTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date startDate = dateFormat.parse(startTime);
            Date currentTime = new Date();

            long timeDifference = currentTime.getTime() - startDate.getTime();

            long hours = TimeUnit.MILLISECONDS.toHours(timeDifference);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference) % 60;
            long seconds = TimeUnit.MILLISECONDS.toSeconds(timeDifference) % 60;

            return String.format("%d:%d:%d", hours, minutes, seconds);
        } catch (ParseException e) {
            e.printStackTrace();
            // The message is shown in the row in place of the elapsed time, inside the
            // parentheses.
            return "Error calculating time difference";
        }
    }

    /**
     * The start time and elapsed time go into the view with id count, so that TextView is held as
     * active.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView name,active;
        public ViewHolder(View itemView){
            super(itemView);
            name = itemView.findViewById(R.id.title_field);
            active = itemView.findViewById(R.id.count);
        }

    }
}
