/*
 * Holds one user type string in a package-private field, set once by the constructor.
 */
package com.zalvafen.loginapplication;

public class RequestClient {
    String usertype;

    public RequestClient(String usertype) {
        this.usertype = usertype;
    }
}
