/*
 * Carries a device's imei and optional account and date-range values for a request. Only imei has
 * a getter and setter.
 */
package com.zalvafen.loginapplication.request;

public class RequestImei {
    String imei;
    String aid;
    String usertype;
    String client_version;
    String ctm_id;
    String s_date;
    String e_date;

    /**
     * The parameters are ordered imei, aid, ctm_id, client_version, usertype, which is not the
     * field order, so callers must follow this signature.
     */
    public RequestImei(String imei, String aid, String ctm_id, String client_version, String usertype,
                       String s_date, String e_date) {
        this.imei = imei;
        this.aid = aid;
        this.usertype = usertype;
        this.client_version = client_version;
        this.ctm_id = ctm_id;
        this.s_date = s_date;
        this.e_date = e_date;
    }

    /**
     * Leaves every field except imei null.
     */
    public RequestImei(String imei) {
        this.imei = imei;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
