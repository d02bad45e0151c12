/*
 * Shows the site alarm summary as rows from sample_active, read from an alaramModel whose data is
 * untyped. A JSON array arrives as a list of LinkedTreeMap; each bind turns every entry into a
 * DataItem and shows the one at the row's position, marking it Active or Close. The row count does
 * not come from the data: getItemCount returns the value last passed to setItemCount. That value
 * is 0 until setItemCount is called.
 */
package com.zalvafen.loginapplication.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.LinkedTreeMap;
import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.alaramModel;

import java.util.ArrayList;
import java.util.List;

public class AdapterSite extends RecyclerView.Adapter<AdapterSite.ViewHolder> {
    Context context;
    alaramModel list;
    int itemCount ;

    public AdapterSite(Context context, alaramModel list){
        this.context = context;
        this.list = list;
    }



    @Override
    public AdapterSite.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.sample_active,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Gson leaves data as a plain Object, so its runtime type decides which branch runs: a
        // List or a String.
        Object data = list.getData();
        if (data instanceof List) {
            List<?> dataList = (List<?>) data;
            if (!dataList.isEmpty() && dataList.get(0) instanceof LinkedTreeMap) {
                // The whole list is rebuilt on every bind, so binding one row takes time in
                // proportion to the number of entries.
                List<alaramModel.DataItem> dataItems = new ArrayList<>();
                for (Object item : dataList) {
                    LinkedTreeMap<String, Object> dataItemMap = (LinkedTreeMap<String, Object>) item;
                    alaramModel.DataItem dataItem = new alaramModel.DataItem();
                    Object name = dataItemMap.get("name");
                    Object count = dataItemMap.get("count");
                    Object appAlarmId = dataItemMap.get("app_alarm_id");
                    // Check for null before converting to String
                    String nameString = (name != null) ? String.valueOf(name) : "";
                    String countString = (count != null) ? String.valueOf(count) : "";
                    String appAlarmIdString = (appAlarmId != null) ? String.valueOf(appAlarmId) : "";
                    // Drop the two-character decimal suffix of the parsed number; a missing count stays empty.
                    String countString2= countString.length() >= 2 ? countString.substring(0, countString.length() - 2) : countString;

                    dataItem.setName(nameString);
                    dataItem.setCount(countString2);
                    dataItem.setApp_alarm_id(appAlarmIdString);
                    dataItems.add(dataItem);
                }
                    // position must be below the number of entries. If itemCount is larger than
                    // the list, this get throws IndexOutOfBoundsException.
                    holder.title.setText(dataItems.get(position).getName());

                    // Gson reads a JSON count of 0 as 0.0, and dropping the suffix turns that into
                    // "0", which gives Close. A count of 3 becomes "3", and an empty count is not
                    // "0", so both give Active.
                    if (dataItems.get(position).getCount().equals("0")) {
                        holder.active.setText("Close");
                        // Close takes the count view's own colours, so a recycled row loses the
                        // red and bold left by the Active branch.
                        holder.active.setTextColor(holder.count.getTextColors());
                        holder.active.setTypeface(null, android.graphics.Typeface.NORMAL);
                    } else {
                        holder.active.setText("Active");
                        holder.active.setTextColor(Color.RED);
                        holder.active.setTypeface(null, android.graphics.Typeface.BOLD);
                    }

            }
            } else if (data instanceof String) {
                // Only the exact string "Not Applicable" fills the row. In that case the title
                // gets that text and the count is cleared. Any other string leaves the row as it
                // was.
                String stringData = (String) data;
                if (stringData.equals("Not Applicable")) {
                    alaramModel.DataItem dataItem = new alaramModel.DataItem();
                    dataItem.setName("Not Applicable");
                    dataItem.setCount("");

                    holder.title.setText(dataItem.getName());
                    holder.count.setText(dataItem.getCount());

                }
            }

    }
    /**
     * This is the raw number of entries. It is 0 when the model is null or its data is not a list,
     * and it does not depend on itemCount.
     */
    public int getDataItemCount() {
        if (list != null && list.getData() instanceof List) {
            return ((List<?>) list.getData()).size();
        } else {
            return 0;
        }
    }

    /**
     * This returns itemCount only when the data is a non-null List, and 0 otherwise.
     */
    @Override
    public int getItemCount() {
        if(list!=null && list.getData()!=null){
           if(list.getData() instanceof List) {
                return itemCount;

        }
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title,count,active;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title_field);
            count = itemView.findViewById(R.id.count);
            active = itemView.findViewById(R.id.active);
        }
    }
    /**
     * This only stores the value. The RecyclerView is not notified.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

}
