package com.zalvafen.loginapplication;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of find_site_status_dashboard_count: "data" holds the total, active and non-active
 * site counts at positions 0, 1 and 2. Integers, so toString gives "12" (never "12.0") whether
 * the server sends 12, 12.0 or "12", and the site cards can compare the text with "0".
 */
public class totalModel {
    @SerializedName("data")
    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
