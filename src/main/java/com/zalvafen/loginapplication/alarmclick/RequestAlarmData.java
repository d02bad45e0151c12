/*
 * Holds the twelve text values handed to the alarm data call: the stored login details, followed
 * by alarm type, alarm id, imei and port. The constructor takes them by position, in an order that
 * differs from the field list, so callers must follow the parameter order, as callApi does.
 */
package com.zalvafen.loginapplication.alarmclick;

public class RequestAlarmData {
    String login_id, usertype, state_id, dist_id, client_version,  aid,
            ctm_id,alarm_type, cluster_id,alarm_id,active_imei,active_ports;
    public RequestAlarmData(String login_id, String aid,String ctm_id, String usertype,  String client_version, String state_id, String dist_id, String cluster_id,String alarm_type, String alarm_id, String active_imei,String active_ports) {
        this.login_id = login_id;
        this.aid=aid;
        this.usertype = usertype;
        this.state_id = state_id;
        this.dist_id = dist_id;
        this.client_version = client_version;
        this.ctm_id=ctm_id;
        this.alarm_type = alarm_type;
        this.cluster_id = cluster_id;
        this.alarm_id = alarm_id;
        this.active_imei=active_imei;
        this.active_ports=active_ports;
    }
}
