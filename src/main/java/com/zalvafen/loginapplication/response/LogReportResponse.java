/*
 * Holds a parsed log report: Gson reads the "data" array into LogData rows, each carrying an alarm
 * description, start and end time, status, temp and volt. Callers get the rows from getData and
 * read each value through its getter.
 */
package com.zalvafen.loginapplication.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogReportResponse {
    @SerializedName("data")
    List<LogData> data;

    public List<LogData> getData() {
        return data;
    }

    /**
     * All values are Strings, so numbers in the JSON arrive as their text and any parsing is left
     * to the reader.
     */
    public static class LogData {
        @SerializedName("alarm_desc")
        String alarm_desc;
        @SerializedName("end_time")
        String end_time;
        @SerializedName("start_time")
        String start_time;
        @SerializedName("status")
        String status;
        @SerializedName("temp")
        String temp;
        @SerializedName("volt")
        String volt;

        public String getAlarm_desc() {
            return alarm_desc;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStatus() {
            return status;
        }

        public String getTemp() {
            return temp;
        }

        public String getVolt() {
            return volt;
        }
    }
}
