/*
 * Parses a reply whose "message" object may hold SODG, SOEB and SOBT entries next to an integer
 * status. Each entry is a SiteInfo with total_imie, source and color. A missing key leaves that
 * entry's getter returning null, so callers check the matching isPresent method before reading it.
 */
package com.zalvafen.loginapplication.response;

import com.google.gson.annotations.SerializedName;

public class SiteRunningSource {
    @SerializedName("message")
    private Message message;

    /**
     * Being an int, status reads as 0 when the key is absent.
     */
    @SerializedName("status")
    private int status;

    public Message getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public static class Message {
       @SerializedName("SODG")
        private SiteInfo sodg;
       @SerializedName("SOEB")
        private SiteInfo soeb;
       @SerializedName("SOBT")
        private SiteInfo sobt;

        public SiteInfo getSobt() {
            return sobt;
        }

        public SiteInfo getSodg() {
            return sodg;
        }

        public SiteInfo getSoeb() {
            return soeb;
        }

        /**
         * Each check returns false both when the key is missing and when the JSON sends null for
         * it.
         */
        public boolean isSobtPresent() {
            return sobt != null;
        }

        public boolean isSodgPresent() {
            return sodg != null;
        }

        public boolean isSoebPresent() {
            return soeb != null;
        }
    }

    public static class SiteInfo {
        /**
         * total_imie must be a JSON number or numeric text, otherwise Gson fails the whole parse;
         * when the key is absent it reads as 0.
         */
        @SerializedName("total_imie")
        private int totalImie;
        @SerializedName("source")
        private String source;
        @SerializedName("color")
        private String color;

        public String getColor() {
            return color;
        }

        public String getSource() {
            return source;
        }

        public int getTotalImie() {
            return totalImie;
        }
    }
}
