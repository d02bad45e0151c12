/*
 * Keeps one lazily built Retrofit client with a Gson converter. The base URL comes from the
 * api.base.url system property, or BASE_URL when that is unset. getApi turns the client into an
 * apiset.
 */
package com.zalvafen.loginapplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class controller {
    private static final String BASE_URL = "https://dashboard.example/apitpms/tpiamsApi/";
    private static controller clientObject;
    /**
     * This is assigned only in the private constructor, so getApi works only on an instance from
     * getInstance.
     */
    private static Retrofit retrofit;

    private controller() {
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
    public static synchronized controller getInstance() {
        if (clientObject == null) {
            clientObject = new controller();
        }
        return clientObject;
    }
    /**
     * Each call makes a new proxy from the shared client.
     */
    public apiset getApi() {
        return retrofit.create(apiset.class);
    }
}
