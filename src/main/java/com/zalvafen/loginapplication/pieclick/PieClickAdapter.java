/*
 * A RecyclerView adapter that shows one card per ResponsePie.Data row, with the source label
 * colored by its value, the site fields in a single font, a computed run duration, and a dark or
 * light palette picked by the mode passed in. The constructor copies the given list into backup,
 * and every bind, the item count and each tap read from backup. setAdapter swaps its contents and
 * redraws. A tap reports the row's imei and site name through the OnClickListener set with
 * setOnClickListener. calculateDuration is static and can be called without an adapter.
 */
package com.zalvafen.loginapplication.pieclick;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.databinding.SampleClickFileBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PieClickAdapter extends RecyclerView.Adapter<PieClickAdapter.ViewHolder>{
    Context context;
    /**
     * backup holds the rows actually shown; original keeps the constructor's list reference as
     * given.
     */
    List<ResponsePie.Data> original, backup = new ArrayList<>();
    private OnClickListener onClickListener;
    /**
     * Compared only with AppCompatDelegate.MODE_NIGHT_YES, so any other value gives the light
     * palette.
     */
    int mode;

    public PieClickAdapter(Context context, List<ResponsePie.Data> original, int mode) {
        this.context = context;
        this.original = original;
        // A copy, so setAdapter's clear empties the adapter's own list and never the caller's.
        this.backup = new ArrayList<>(original);
        this.mode = mode;
    }

    /**
     * Replaces the rows in place and redraws all of them; the full refresh means no per-item
     * animations.
     */
    public void setAdapter(List<ResponsePie.Data> backup) {
        this.backup.clear();
        this.backup.addAll(backup);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's layout params but not attached, because RecyclerView attaches
        // holders itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.sample_click_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only "SOEB" and "SODG" get their own colors, and any other source falls through to the
        // sobt color. The source must not be null, since equals is called on it.
        if (backup.get(position).getSource().equals("SOEB")){
            int color1 = ContextCompat.getColor(context, R.color.soeb);
            holder.binding.siteRunning.setTextColor(color1);
        } else if (backup.get(position).getSource().equals("SODG")){
            int color1 = ContextCompat.getColor(context, R.color.sodg);
            holder.binding.siteRunning.setTextColor(color1);
        } else {
            int color1 = ContextCompat.getColor(context, R.color.sobt);
            holder.binding.siteRunning.setTextColor(color1);
        }

        // The same font goes on every text field of the row, including the source label colored
        // above.
        Typeface font1 = ResourcesCompat.getFont(context, R.font.andada);
        holder.binding.siteId.setTypeface(font1);
        holder.binding.siteId.setText(backup.get(position).getSiteId());
        holder.binding.siteName.setTypeface(font1);
        holder.binding.siteName.setText(backup.get(position).getSiteName());
        holder.binding.voltage.setTypeface(font1);
        holder.binding.voltage.setText(backup.get(position).getVolt());
        holder.binding.startTime.setTypeface(font1);
        holder.binding.startTime.setText(backup.get(position).getStartTime());
        holder.binding.updateAt.setTypeface(font1);
        holder.binding.updateAt.setText(backup.get(position).getUpdateAt());
        holder.binding.siteRunning.setTypeface(font1);
        holder.binding.siteRunning.setText(backup.get(position).getSource());
        holder.binding.duration.setTypeface(font1);
        // The duration is derived from the row's start and update times, for example "09:00:00" to
        // "11:30:15" on the same day gives "02:30:15".
        holder.binding.duration.setText(calculateDuration(backup.get(position).getStartTime(),
                backup.get(position).getUpdateAt()));

        // Night mode gets the dark palette and every other value gets the light one. Both branches set
        // every color because holders are recycled, and a reused row would otherwise keep the
        // previous row's colors.
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            holder.binding.name.setBackgroundColor(Color.parseColor("#232323"));
            holder.binding.one.setBackgroundColor(Color.parseColor("#3f3f3f"));
            holder.binding.siteId.setTextColor(Color.WHITE);
            holder.binding.voltage.setTextColor(Color.WHITE);
            holder.binding.updateAt.setTextColor(Color.WHITE);
            holder.binding.startTime.setTextColor(Color.WHITE);
            holder.binding.duration.setTextColor(Color.WHITE);
            holder.binding.titleSiteId.setTextColor(Color.WHITE);
            holder.binding.titleVoltage.setTextColor(Color.WHITE);
            holder.binding.titleUpdateAt.setTextColor(Color.WHITE);
            holder.binding.s.setTextColor(Color.WHITE);
            holder.binding.titleStartTime.setTextColor(Color.WHITE);
            holder.binding.titleDuration.setTextColor(Color.WHITE);
        } else {
            holder.binding.name.setBackgroundColor(Color.parseColor("#0a478f"));
            holder.binding.one.setBackgroundColor(Color.parseColor("#cbe0f8"));
            holder.binding.siteId.setTextColor(Color.BLACK);
            holder.binding.voltage.setTextColor(Color.BLACK);
            holder.binding.updateAt.setTextColor(Color.BLACK);
            holder.binding.startTime.setTextColor(Color.BLACK);
            holder.binding.duration.setTextColor(Color.BLACK);
            holder.binding.titleSiteId.setTextColor(Color.BLACK);
            holder.binding.titleVoltage.setTextColor(Color.BLACK);
            holder.binding.titleUpdateAt.setTextColor(Color.BLACK);
            holder.binding.s.setTextColor(Color.BLACK);
            holder.binding.titleStartTime.setTextColor(Color.BLACK);
            holder.binding.titleDuration.setTextColor(Color.BLACK);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound, so a row
                // that has moved since binding reports its current item. A row with no position
                // yet, before the next layout, ignores the tap.
                int position = holder.getAdapterPosition();
                if (onClickListener != null && position != RecyclerView.NO_POSITION) {
                    // The listener gets identifiers, not the Data object, so callers look up
                    // anything else themselves.
                    onClickListener.onClick(backup.get(position).getImei(),
                            backup.get(position).getSiteName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return backup.size();
    }

    /**
     * Binds the inflated view once, so each later bind reuses the binding instead of finding views
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        SampleClickFileBinding binding;

        public ViewHolder( View view){
            super(view);
            binding = SampleClickFileBinding.bind(view);
        }
    }

    /**
     * Parses both strings as "yyyy-MM-dd HH:mm:ss" in the device's default time zone and formats
     * their difference as hours:minutes:seconds. Hours are not wrapped into days, so a 26-hour
     * span reads "26:00:00". If either string fails to parse, the result is the text "Error"
     * instead of a time.
     */
    public static String calculateDuration(String time1Str, String time2Str) {
        // A new formatter per call, because SimpleDateFormat keeps mutable parse state and must
        // not be shared across threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date time1 = dateFormat.parse(time1Str);
            Date time2 = dateFormat.parse(time2Str);

            long duration = time2.getTime() - time1.getTime();
            long diffHours = TimeUnit.MILLISECONDS.toHours(duration);
            // The % 60 keeps minutes and seconds within 0–59 while the hours carry the whole
            // total, for example 9,015,000 ms gives 2 h, 150 % 60 = 30 min and 9015 % 60 = 15 s.
            long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
            long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60;

            return String.format("%02d:%02d:%02d", diffHours, diffMinutes, diffSeconds);
        } catch (ParseException e) {
            // The trace goes to the log, and the returned "Error" is shown in the duration field.
            e.printStackTrace();
            return "Error";
        }
    }

    /**
     * Callback for row taps, given the tapped row's imei and site name.
     */
    public interface OnClickListener {
        void onClick(String imei, String name);
    }

    /**
     * Passing null clears the listener, after which taps are ignored.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
