/*
 * Describes a site list reply: a "status" string plus a "data" array of DataItem rows, each
 * holding a site's ids, names, imei, tstatus, curr2_status and last_comm_dt. Gson fills it from
 * JSON, and the constructor and setters also let code build or alter one directly. Every field of
 * both classes is readable and writable.
 */
package com.zalvafen.loginapplication.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SiteResponseList {
    @SerializedName("data")
    private List<DataItem> data;
    @SerializedName("status")
    private String status;

    /**
     * Used to build a reply by hand. The list is stored as the reference passed in, so later
     * changes to that list show through getData.
     */
    public SiteResponseList(String status, List<DataItem> data) {
        this.status = status;
        this.data = data;
    }

    // Getter
    public List<DataItem> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Replaces the stored reference; passing null here makes getData return null.
     */
    public void setData(List<DataItem> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Every field is a String named after its JSON key, including last_comm_dt, so the time value
     * is kept exactly as received and any date handling is left to the caller.
     */
    public static class DataItem {
        @SerializedName("global_id")
        private String global_id;

        @SerializedName("curr2_status")
        private String curr2_status;

        @SerializedName("last_comm_dt")
        private String last_comm_dt;

        @SerializedName("cluster_name")
        private String cluster_name;

        @SerializedName("site_name")
        private String site_name;

        @SerializedName("site_id_site")
        private String site_id_site;

        /**
         * tstatus and curr2_status come from separate keys and are stored independently; neither
         * is derived from the other.
         */
        @SerializedName("tstatus")
        private String tstatus;

        @SerializedName("imei")
        private String imei;

        @SerializedName("state_name")
        private String state_name;


        // Getters
        public String getCluster_name() {
            return cluster_name;
        }

        public String getCurr2_status() {
            return curr2_status;
        }

        public String getGlobal_id() {
            return global_id;
        }

        public String getImei() {
            return imei;
        }

        public String getLast_comm_dt() {
            return last_comm_dt;
        }

        public String getSite_id_site() {
            return site_id_site;
        }

        public String getSite_name() {
            return site_name;
        }

        public String getState_name() {
            return state_name;
        }

        public String getTstatus() {
            return tstatus;
        }

        /**
         * These setters let a row be edited after parsing, and each changes only this object.
         */
        public void setCluster_name(String cluster_name) {
            this.cluster_name = cluster_name;
        }

        public void setCurr2_status(String curr2_status) {
            this.curr2_status = curr2_status;
        }

        public void setGlobal_id(String global_id) {
            this.global_id = global_id;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setLast_comm_dt(String last_comm_dt) {
            this.last_comm_dt = last_comm_dt;
        }

        public void setSite_id_site(String site_id_site) {
            this.site_id_site = site_id_site;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public void setTstatus(String tstatus) {
            this.tstatus = tstatus;
        }
    }
}
