/*
 * Carries a parsed analytics reply: the "result" array becomes DataAnalytics rows giving an event
 * date, source, total_kwh and total_running_time as text. Both classes implement Serializable so a
 * whole response can go through Java serialization. The nested row class needs it too, because the
 * list is written out together with its elements.
 */
package com.zalvafen.loginapplication.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseAnalytics implements Serializable {
    @SerializedName("result")
    List<DataAnalytics> result;

    public List<DataAnalytics> getResult() {
        return result;
    }

    public static class DataAnalytics implements Serializable {
        @SerializedName("event_date")
        String event_date;
        @SerializedName("source")
        String source;
        @SerializedName("total_kwh")
        String total_kwh;
        @SerializedName("total_running_time")
        String total_running_time;

        public String getEvent_date() {
            return event_date;
        }

        public String getSource() {
            return source;
        }

        public String getTotal_kwh() {
            return total_kwh;
        }

        public String getTotal_running_time() {
            return total_running_time;
        }

        /**
         * event_date is the only row value that can be changed after parsing.
         */
        public void setEvent_date(String event_date) {
            this.event_date = event_date;
        }
    }
}
