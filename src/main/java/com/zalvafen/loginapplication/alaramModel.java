package com.zalvafen.loginapplication;

import com.google.gson.annotations.SerializedName;

/**
 * Response of getAlarmList. "data" is either a list of alarm rows or the plain string
 * "Not Applicable", so it is typed Object: Gson then gives a List of LinkedTreeMap (numbers as
 * Double, so a count of 3 reads "3.0") or a String, and the adapters turn the maps into DataItems.
 */
public class alaramModel {
    @SerializedName("data")
    private Object data;

    public Object getData() {
        return data;
    }

    /**
     * One alarm row as the adapters show it. Every value is kept as text, the count already
     * stripped of Gson's ".0".
     */
    public static class DataItem {
        @SerializedName("name")
        private String name;
        @SerializedName("count")
        private String count;
        @SerializedName("app_alarm_id")
        private String app_alarm_id;
        @SerializedName("active_imei")
        private String active_imei;
        @SerializedName("active_port")
        private String active_port;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getApp_alarm_id() {
            return app_alarm_id;
        }

        public void setApp_alarm_id(String app_alarm_id) {
            this.app_alarm_id = app_alarm_id;
        }

        public String getActive_imei() {
            return active_imei;
        }

        public void setActive_imei(String active_imei) {
            this.active_imei = active_imei;
        }

        public String getActive_port() {
            return active_port;
        }

        public void setActive_port(String active_port) {
            this.active_port = active_port;
        }
    }
}
