/*
 * Maps a JSON reply whose alarms sit under the key "data1" into a list of Data entries with alarm,
 * port_id and start_time. Setters let callers replace the whole list, or rewrite an entry's alarm
 * and start time after parsing; port_id has no setter.
 */
package com.zalvafen.loginapplication.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAlarm {
    @SerializedName("data1")
    private List<Data> data1;

    public List<Data> getData1() {
        return data1;
    }

    public void setData1(List<Data> data1) {
        this.data1 = data1;
    }

    public static class Data {
        @SerializedName("alarm")
        String alarm;
        @SerializedName("port_id")
        String port_id;
        @SerializedName("start_time")
        String start_time;

        public String getAlarm() {
            return alarm;
        }

        public String getPort_id() {
            return port_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setAlarm(String alarm) {
            this.alarm = alarm;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }
}
