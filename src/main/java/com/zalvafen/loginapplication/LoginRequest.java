package com.zalvafen.loginapplication;

/**
 * Body of the login call. Gson names the JSON keys after the fields: login_id and password.
 */
public class LoginRequest {
    String login_id;
    String password;

    public LoginRequest(String login_id, String password) {
        this.login_id = login_id;
        this.password = password;
    }
}
