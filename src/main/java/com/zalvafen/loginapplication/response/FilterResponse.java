/*
 * Models a Gson-parsed JSON reply whose "data" array becomes a list of DataItem records, each
 * holding the id and name of a state, district and cluster, plus a client type name and ctmid.
 * Callers read the list through getData and each item through its getters. Nothing here writes the
 * fields, so their values come only from deserialization.
 */
package com.zalvafen.loginapplication.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterResponse {
    @SerializedName("data")
    private List<DataItem> data;

    // Getter
    public List<DataItem> getData() {
        return data;
    }

    /**
     * Each field keeps its exact JSON key as its Java name, and a key missing from an element
     * leaves that field null.
     */
    public static class DataItem {
        @SerializedName("cluster_id")
        private String cluster_id;

        @SerializedName("ctmid")
        private String ctmid;

        @SerializedName("state_id")
        private String state_id;

        @SerializedName("dist_id")
        private String dist_id;

        @SerializedName("client_type_name")
        private String client_type_name;


        @SerializedName("state_name")
        private String state_name;

        @SerializedName("cluster_name")
        private String cluster_name;

        @SerializedName("district_name")
        private String district_name;


        // Getters
        public String getClient_type_name() {
            return client_type_name;
        }

        public String getCluster_id() {
            return cluster_id;
        }

        public String getCluster_name() {
            return cluster_name;
        }

        public String getCtmid() {
            return ctmid;
        }


        public String getDist_id() {
            return dist_id;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getState_id() {
            return state_id;
        }

        public String getState_name() {
            return state_name;
        }
    }
}
