/*
 * Groups a ctm_id, user type and dist_id into one object whose package-private fields are set only
 * by the constructor.
 */
package com.zalvafen.loginapplication;

public class RequestCluster {

    String ctm_id;
    String usertype;
    String dist_id;

    public RequestCluster(String ctm_id, String usertype, String dist_id) {
        this.ctm_id = ctm_id;
        this.usertype = usertype;
        this.dist_id = dist_id;
    }
}
