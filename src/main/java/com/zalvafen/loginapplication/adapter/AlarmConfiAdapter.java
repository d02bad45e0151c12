/*
 * Shows one row per alarm configuration of a site, using sample_active. The BTLV and HRT rows take
 * their values from the response's data section and show them in red. Any other alarm shows its
 * name. It also gets a hooter icon when it is a TPMS alarm with a hooter installed, and that icon
 * is tinted unless night mode was passed to the constructor.
 */
package com.zalvafen.loginapplication.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.response.SiteDescriptionResponseList;

public class AlarmConfiAdapter  extends RecyclerView.Adapter<AlarmConfiAdapter.ViewHolder>{
    Context context;
    SiteDescriptionResponseList list;
    /**
     * This is compared with AppCompatDelegate.MODE_NIGHT_YES to choose between the untinted and
     * the darkcolor-tinted hooter icon.
     */
    int mode;

    public AlarmConfiAdapter(Context context, SiteDescriptionResponseList list,int mode){
        this.context = context;
        this.list = list;
        this.mode = mode;

    }

    @NonNull
    @Override
    public AlarmConfiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.sample_active,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AlarmConfiAdapter.ViewHolder holder, int position) {
        // A recycled row may still show another alarm's value or hooter icon.
        holder.val.setText("");
        holder.val.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        // The alarm name is matched exactly and with case, so "btlv" falls through to the generic
        // branch.
        if (list.getAlarmConfigs().get(position).getAlarm().equals("BTLV")) {
            holder.textfield.setText("BTLV");
            holder.val.setText(list.getData().getBtlv());
            holder.val.setTextColor(Color.RED);
        }
        else if (list.getAlarmConfigs().get(position).getAlarm().equals("HRT")) {
            holder.textfield.setText("HRT");
            holder.val.setText(list.getData().getHrt());
            holder.val.setTextColor(Color.RED);

        }
        else{
            holder.textfield.setText(list.getAlarmConfigs().get(position).getAlarm());
            // Both strings must match exactly. If either differs, the value text and icon stay
            // cleared from the start of the bind.
            if(list.getAlarmConfigs().get(position).getAlarm_type().equals("TPMS") && list.getAlarmConfigs().get(position).getHooter_installed().equals("yes")){
                // Night mode uses the drawable as-is. Other modes tint it with darkcolor; SRC_IN keeps
                // the icon's shape and replaces its colours.
                if(mode == AppCompatDelegate.MODE_NIGHT_YES){
                    Drawable hooter2 = ContextCompat.getDrawable(context, R.drawable.hooter2);
                    holder.val.setCompoundDrawablesWithIntrinsicBounds(null, null, hooter2, null);
                }
                else {
                    Drawable hooter2 = ContextCompat.getDrawable(context, R.drawable.hooter2);
                    int darkColor = ContextCompat.getColor(context, R.color.darkcolor);
                    hooter2.setColorFilter(new PorterDuffColorFilter(darkColor, PorterDuff.Mode.SRC_IN));
                    holder.val.setCompoundDrawablesWithIntrinsicBounds(null, null, hooter2, null);
                }

            }

        }

    }

    @Override
    public int getItemCount() {
            // The row count is the size of the config list. The BTLV and HRT values are read from
            // getData, not from the config entries.
            return list.getAlarmConfigs().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textfield,val;
        RelativeLayout relativeLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            textfield = itemView.findViewById(R.id.title_field);
            val = itemView.findViewById(R.id.count);
            relativeLayout = itemView.findViewById(R.id.backcol);
        }
    }
    /**
     * This weights red, green and blue by 0.299, 0.587 and 0.114 to estimate brightness, then
     * inverts it. For pure red (255,0,0), darkness is 1 - 0.299 = 0.701, so it counts as dark.
     * White gives 0, so it does not.
     */
    private boolean isColorDark(int color) {
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness >= 0.5; // Threshold for determining if the color is dark
    }
}
