/*
 * Carries a ctm_id and user type, plus an optional state_id, in package-private fields.
 */
package com.zalvafen.loginapplication;

public class RequestState {

    String ctm_id;
    String usertype;
    String state_id;

    public RequestState(String ctm_id, String usertype, String state_id) {
        this.ctm_id = ctm_id;
        this.usertype = usertype;
        this.state_id = state_id;
    }

    /**
     * Leaves state_id null.
     */
    public RequestState(String ctm_id, String usertype) {
        this.ctm_id = ctm_id;
        this.usertype = usertype;
    }
}
