/*
 * Carries the account and area identifiers for an energy-consumption request as package-private
 * string fields with no getters. Its one constructor sets every field.
 */
package com.zalvafen.loginapplication.request;

public class RequestEnergyConsumption {
    String login_id;
    String aid;
    String ctm_id;
    String usertype;
    String client_version;
    String state_id;
    String dist_id;
    String cluster_id;

    /**
     * The parameter order differs from other requests here: login_id comes first, then aid, ctm_id
     * and usertype.
     */
    public RequestEnergyConsumption(String login_id, String aid, String ctm_id, String usertype,
                                    String client_version, String state_id, String dist_id,
                                    String cluster_id) {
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
