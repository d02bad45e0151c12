/*
 * Holds a server reply whose "data" list and "message" are filled by Gson from the JSON keys named
 * in each @SerializedName. Each Data entry is one site row that PieClickAdapter displays.
 */
package com.zalvafen.loginapplication.pieclick;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsePie {
    @SerializedName("data")
    List<Data> data;
    @SerializedName("message")
    String message;

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Every value is kept as a String, including voltage and times. The start and update times
     * must match "yyyy-MM-dd HH:mm:ss" for the adapter's duration to parse.
     */
    public static class Data {
        @SerializedName("imei")
        private String imei;
        @SerializedName("site_id")
        private String siteId;
        @SerializedName("site_name")
        private String siteName;
        @SerializedName("source")
        private String source;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("update_at")
        private String updateAt;
        @SerializedName("volt")
        private String volt;

        public String getImei() {
            return imei;
        }

        public String getSiteId() {
            return siteId;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getSource() {
            return source;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public String getVolt() {
            return volt;
        }
    }
}
