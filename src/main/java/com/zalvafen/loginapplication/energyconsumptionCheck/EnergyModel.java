/*
 * Gson maps the JSON "data" object onto DataItem, which keeps the cmtd and pmtd values untyped.
 */
package com.zalvafen.loginapplication.energyconsumptionCheck;

import com.google.gson.annotations.SerializedName;

public class EnergyModel {
    @SerializedName("data")
    private DataItem data;

    public DataItem getData() {
        return data;
    }

    public static class DataItem {
        /**
         * Declared as Object, so Gson fills in whatever JSON type arrives; callers must check the
         * runtime type, and a missing key leaves null.
         */
        @SerializedName("cmtd")
        private Object cmtd;
        @SerializedName("pmtd")
        private Object pmtd;

        public Object getCmtd() {
            return cmtd;
        }

        public Object getPmtd() {
            return pmtd;
        }
    }
}
