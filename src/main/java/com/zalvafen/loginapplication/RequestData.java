/*
 * Bundles up to ten string identifiers into one object, exposed only through package-private
 * fields, with no behaviour beyond the two constructors. Any field a constructor leaves unset
 * stays null.
 */
package com.zalvafen.loginapplication;

public class RequestData {
    String login_id;
    String aid;
    String ctm_id;
    String usertype;
    String client_version;
    String state_id;
    String dist_id;
    String cluster_id;
    String alarm_type;
    /**
     * Set only by the ten-argument constructor, so it is null for objects built with the
     * nine-argument one.
     */
    String imei;

    /**
     * Leaves imei null. All parameters are Strings, so passing them in the wrong order still
     * compiles and silently fills the wrong fields.
     */
    public RequestData(String login_id,String aid, String ctm_id, String usertype, String client_version, String state_id, String dist_id, String cluster_id, String alarm_type) {
        this.login_id = login_id;
        this.aid = aid;
        this.ctm_id = ctm_id;
        this.usertype = usertype;
        this.client_version = client_version;
        this.state_id = state_id;
        this.dist_id = dist_id;
        this.cluster_id = cluster_id;
        this.alarm_type = alarm_type;
    }

    /**
     * Same order as the nine-argument form, with imei appended last.
     */
    public RequestData(String login_id, String aid, String ctm_id, String usertype, String client_version, String state_id, String dist_id, String cluster_id, String alarm_type,String imei) {
        this.login_id = login_id;
        this.aid = aid;
        this.ctm_id = ctm_id;
        this.usertype = usertype;
        this.client_version = client_version;
        this.state_id = state_id;
        this.dist_id = dist_id;
        this.cluster_id = cluster_id;
        this.alarm_type = alarm_type;
        this.imei = imei;
    }

}
