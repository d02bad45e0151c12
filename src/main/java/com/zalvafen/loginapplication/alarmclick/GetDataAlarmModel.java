/*
 * Gson-mapped response for the alarm data call: the top-level "data" array becomes a list of Data
 * rows, and each SerializedName ties a JSON key to its field. Every value, voltage and temperature
 * included, is kept as text, and a key absent from the JSON leaves its field null.
 */
package com.zalvafen.loginapplication.alarmclick;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDataAlarmModel {

    /**
     * Null when the response has no data key; the activity checks this before reading the size.
     */
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data{
        @SerializedName("cluster_name")
        private String clusterName;
        @SerializedName("imei")
        private String imei;
        @SerializedName("site_id_site")
        private String siteIdSite;
        @SerializedName("site_name")
        private String siteName;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("state_name")
        private String stateName;
        @SerializedName("temp")
        private String temp;
        @SerializedName("update_at")
        private String updatedAt;
        @SerializedName("volt")
        private String volt;

        public String getClusterName() {
            return clusterName;
        }

        public String getImei() {
            return imei;
        }

        public String getSiteIdSite() {
            return siteIdSite;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStateName() {
            return stateName;
        }

        public String getTemp() {
            return temp;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getVolt() {
            return volt;
        }
    }
}
