/*
 * Fills a RecyclerView with alarm rows built from the Gson-parsed data held by an alaramModel. On
 * each bind, onBindViewHolder turns the whole list of LinkedTreeMap entries into DataItem objects.
 * It shows the name and count of the item at the bound position and wires a tap to pass that
 * item's id, name, IMEI and port to the listener given to setOnItemClickListener. The row count
 * comes from setItemCount, not from the data, and is reported only while the data is a list.
 */
package com.zalvafen.loginapplication;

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

import com.google.gson.internal.LinkedTreeMap;
import com.zalvafen.loginapplication.databinding.SampleLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class AdapterSystem extends RecyclerView.Adapter<AdapterSystem.ViewHolder> {

    Context context;
    /**
     * Its getData() is either a list of maps or a plain string, and it is read again on every bind
     * and count query.
     */
    alaramModel list;
    /**
     * Compared with AppCompatDelegate.MODE_NIGHT_YES to choose night colours; any other value
     * gives black text in the list branch.
     */
    int mode ;

    /**
     * Sets what getItemCount returns. It must not exceed the number of entries in the data list,
     * because onBindViewHolder indexes the converted list by position.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    int itemCount;



    public AdapterSystem(Context context, alaramModel list,  int mode ) {
        this.context = context;
        this.list=list;
        this.mode=mode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.sample_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Object dataObject = list.getData();
        Typeface font = ResourcesCompat.getFont(context,R.font.andada);
        holder.binding.titleField.setTypeface(font);
        holder.binding.count.setTypeface(font);
        // The accent background is only set in night mode and is not reset for other modes.
        if (mode==AppCompatDelegate.MODE_NIGHT_YES){
            holder.binding.view.setBackgroundColor(Color.parseColor("#1ee0ac"));
        }
        if (dataObject instanceof List<?>) {
            // Check if the dataObject is a List
            List<?> dataList = (List<?>) dataObject;
            // Only the first element's type is checked; every element is then cast to a map in the
            // loop below.
            if (!dataList.isEmpty() && dataList.get(0) instanceof LinkedTreeMap) {
                // Data is a List of LinkedTreeMap objects
                List<alaramModel.DataItem> dataItems = new ArrayList<>();

                for (Object obj : dataList) {
                    LinkedTreeMap<String, Object> dataItemMap = (LinkedTreeMap<String, Object>) obj;
                    alaramModel.DataItem dataItem = new alaramModel.DataItem();

                    // Retrieve the values from the dataItemMap
                    Object nameObj = dataItemMap.get("name");
                    Object countObj = dataItemMap.get("count");
                    Object app_alarm_id_obj = dataItemMap.get("app_alarm_id");
                    Object active_imei_obj = dataItemMap.get("active_imei");
                    Object active_port_obj = dataItemMap.get("active_port");


                    // Convert the values to strings, using empty strings for missing values
                    String name = nameObj != null ? String.valueOf(nameObj) : "";
                    // Missing keys become empty strings, so no null reaches setText or the
                    // listener.
                    String count = countObj != null ? String.valueOf(countObj) : "";
                    String alarmId =app_alarm_id_obj != null ? String.valueOf(app_alarm_id_obj) : "";
                    String ative_imei =active_imei_obj != null ? String.valueOf(active_imei_obj) : "";
                    String active_port=active_port_obj != null ? String.valueOf(active_port_obj) : "";
                    // Remove the ".0" from the count string
                    if (count.length() >= 2) {
                        // Gson reads JSON numbers into a map as Double, so a count of 12 arrives
                        // as "12.0" and dropping the last two characters gives "12". A value
                        // shorter than two characters, such as "" for a missing count, is left
                        // unchanged.
                        count = count.substring(0, count.length() - 2);
                    }


                    // Set the values to the DataItem object
                    dataItem.setName(name);
                    dataItem.setCount(count);
                    dataItem.setApp_alarm_id(alarmId);
                    dataItem.setActive_imei(ative_imei);
                    dataItem.setActive_port(active_port);

                    dataItems.add(dataItem);
                }
                if (mode==AppCompatDelegate.MODE_NIGHT_YES){
                    holder.binding.titleField.setTextColor(Color.WHITE);
                    holder.binding.count.setTextColor(Color.WHITE);
                } else {
                    holder.binding.titleField.setTextColor(Color.BLACK);
                    holder.binding.count.setTextColor(Color.BLACK);
                }
                // The converted list keeps the raw list's order, so position picks the same entry
                // in both.
                holder.binding.titleField.setText(dataItems.get(position).getName());
                holder.binding.count.setText(dataItems.get(position).getCount());
                // Each bind replaces the row's listener, so a recycled row never keeps the
                // previous item's click.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap while the section expands or collapses may find the row without a position.
                        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // The position is read at tap time rather than taken from bind time, so a
                        // row that has moved reports the item it now shows. The lookup uses the
                        // list built in this bind.
                        String app_alarm_id = dataItems.get(holder.getAdapterPosition()).getApp_alarm_id();
                        String alarm_name = dataItems.get(holder.getAdapterPosition()).getName();
                        String active_imei = dataItems.get(holder.getAdapterPosition()).getActive_imei();
                        String active_port= dataItems.get(holder.getAdapterPosition()).getActive_port();
                        // setOnItemClickListener must have been called before a row can be tapped,
                        // because the listener is used without a check.
                        onItemClickListener.onItemClick(app_alarm_id,alarm_name,active_imei,active_port);
                    }
                });

            }
        } else if (dataObject instanceof String && dataObject.equals("Not Applicable")) {
            // Handle the case when dataObject is a single string with value "Not Applicable"
            alaramModel.DataItem dataItem = new alaramModel.DataItem();
            // Shows the fixed text with an empty count; this branch sets no click listener.
            dataItem.setName("Not Applicable");
            dataItem.setCount("");
            holder.binding.titleField.setText(dataItem.getName());
            holder.binding.count.setText(dataItem.getCount());


        }




    }
    public int getDataItemCount() {
        // Gives the raw list's size, and 0 when there is no model or the data is not a list.
        if (list != null && list.getData() instanceof List<?>) {
            List<?> dataList = (List<?>) list.getData();
            return dataList.size();
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // Unlike getDataItemCount, this reports the externally set count instead of the list size.
        if (list != null && list.getData() != null && list.getData() instanceof List<?>) {
            return itemCount;
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        SampleLayoutBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is made once per inflated row, so each rebind reuses its view lookups.
            binding= SampleLayoutBinding.bind(itemView);

        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped item's fields as strings; a field missing from the data arrives as
         * an empty string.
         */
        void onItemClick(String app_id, String alarm_name, String active_imei, String active_port);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }



}
