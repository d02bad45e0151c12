/*
 * Carries the parameters of a paged site-list request as strings, including limit and offset.
 * Three constructors take the same leading parameters in the same order, and each adds one more at
 * the end: status, then search_key. Fields a constructor leaves out stay null.
 */
package com.zalvafen.loginapplication.request;

public class RequestSiteList {
    String login_id;
    String aid;
    String ctm_id;
    String usertype;
    String client_version;
    String state_id;
    String dist_id;
    String cluster_id;
    /**
     * Paging values are strings like the other fields, so any numeric meaning is up to the
     * receiver.
     */
    String limit;
    String offset;
    String status;
    String search_key;

    /**
     * Leaves status and search_key null.
     */
    public RequestSiteList(String login_id, String aid, String ctm_id, String usertype,
                           String client_version, String state_id, String dist_id,
                           String cluster_id, String limit, String offset) {
        this.login_id = login_id;
        this.aid = aid;
        this.ctm_id = ctm_id;
        this.usertype = usertype;
        this.client_version = client_version;
        this.state_id = state_id;
        this.dist_id = dist_id;
        this.cluster_id = cluster_id;
        this.limit = limit;
        this.offset = offset;
    }

    /**
     * Adds status and leaves search_key null.
     */
    public RequestSiteList(String login_id, String aid, String ctm_id, String usertype,
                           String client_version, String state_id, String dist_id,
                           String cluster_id, String limit, String offset, String status) {
        this.login_id = login_id;
        this.aid = aid;
        this.ctm_id = ctm_id;
        this.usertype = usertype;
        this.client_version = client_version;
        this.state_id = state_id;
        this.dist_id = dist_id;
        this.cluster_id = cluster_id;
        this.limit = limit;
        this.offset = offset;
        this.status = status;
    }

    /**
     * Sets every field, the only constructor that includes search_key.
     */
    public RequestSiteList(String login_id, String aid, String ctm_id, String usertype,
                           String client_version, String state_id, String dist_id,
                           String cluster_id, String limit, String offset, String status,
                           String search_key) {
        this.login_id = login_id;
        this.aid = aid;
        this.ctm_id = ctm_id;
        this.usertype = usertype;
        this.client_version = client_version;
        this.state_id = state_id;
        this.dist_id = dist_id;
        this.cluster_id = cluster_id;
        this.limit = limit;
        this.offset = offset;
        this.status = status;
        this.search_key = search_key;
    }
}
