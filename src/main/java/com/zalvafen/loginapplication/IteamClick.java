/*
 * Callback contract that passes one string id to the code that handles a tap.
 */
package com.zalvafen.loginapplication;

public interface IteamClick {
    void onClick(String id);
}
