/*
 * Carries the string parameters of a pie-source request. It has no getters, so its fields are read
 * by whatever serializes them. Any field that a constructor does not set stays null.
 */
package com.zalvafen.loginapplication.pieclick;

public class RequestPieSource {
    private String aid;
    private String usertype;
    private String clienttype;
    private String ctm_id;
    private String source;
    private String login_id;
    private String client_version;
    private String state_id;
    private String dist_id;
    private String cluster_id;

    /**
     * Sets the account fields and source but leaves state_id, dist_id and cluster_id null.
     */
    public RequestPieSource(String aid, String usertype, String clienttype, String ctm_id, String source,
                            String login_id, String client_version) {
        this.aid = aid;
        this.usertype = usertype;
        this.clienttype = clienttype;
        this.ctm_id = ctm_id;
        this.source = source;
        this.login_id = login_id;
        this.client_version = client_version;
    }

    /**
     * Sets the account and area fields but leaves source null. The parameters keep the same order
     * as the full constructor with source left out.
     */
    public RequestPieSource(String aid, String usertype, String clienttype, String ctm_id, String login_id,
                            String client_version, String state_id, String dist_id, String cluster_id) {
        this.aid = aid;
        this.usertype = usertype;
        this.clienttype = clienttype;
        this.ctm_id = ctm_id;
        this.login_id = login_id;
        this.client_version = client_version;
        this.state_id = state_id;
        this.dist_id = dist_id;
        this.cluster_id = cluster_id;
    }

    /**
     * Sets every field, and the argument order matches the field order.
     */
    public RequestPieSource(String aid, String usertype, String clienttype, String ctm_id, String source,
                            String login_id, String client_version, String state_id, String dist_id,
                            String cluster_id) {
        this.aid = aid;
        this.usertype = usertype;
        this.clienttype = clienttype;
        this.ctm_id = ctm_id;
        this.source = source;
        this.login_id = login_id;
        this.client_version = client_version;
        this.state_id = state_id;
        this.dist_id = dist_id;
        this.cluster_id = cluster_id;
    }
}
