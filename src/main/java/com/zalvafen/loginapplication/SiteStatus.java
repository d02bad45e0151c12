/*
 * Holds up to eight string identifiers in package-private fields, filled by four constructors that
 * differ in argument count and order. Fields a constructor does not take stay null.
 */
package com.zalvafen.loginapplication;

public class SiteStatus {
    String login_id;
    String state_id;
    String dist_id;
    String client_version;
    String ctm_id;
    String usertype;
    String aid;
    String cluster_id;

    /**
     * Leaves usertype, aid and cluster_id null.
     */
    public SiteStatus(String login_id, String state_id, String dist_id, String client_version, String ctm_id) {
        this.login_id = login_id;
        this.state_id = state_id;
        this.dist_id = dist_id;
        this.client_version = client_version;
        this.ctm_id = ctm_id;
    }

    /**
     * Order differs from the eight-argument form: usertype comes before state_id and ctm_id is
     * last. Since every parameter is a String, a swapped argument compiles without error. Leaves
     * cluster_id null.
     */
    public SiteStatus(String login_id, String aid,String usertype ,String state_id, String dist_id, String client_version,String ctm_id) {
        this.login_id = login_id;
        this.aid = aid;
        this.usertype = usertype;
        this.state_id = state_id;
        this.dist_id = dist_id;
        this.client_version = client_version;
        this.ctm_id = ctm_id;
    }

    /**
     * Leaves aid and cluster_id null.
     */
    public SiteStatus(String login_id, String usertype, String state_id, String dist_id, String client_version, String ctm_id) {
        this.login_id = login_id;
        this.usertype = usertype;
        this.state_id = state_id;
        this.dist_id = dist_id;
        this.client_version = client_version;
        this.ctm_id = ctm_id;
    }


    /**
     * Sets all eight fields. Here ctm_id is the third argument, not the last.
     */
    public SiteStatus(String login_id, String aid, String ctm_id, String usertype, String client_version, String state_id, String dist_id, String cluster_id) {
        this.login_id = login_id;
        this.aid = aid;
        this.ctm_id = ctm_id;
        this.usertype = usertype;
        this.client_version = client_version;
        this.state_id = state_id;
        this.dist_id = dist_id;
        this.cluster_id = cluster_id;
    }
}
