/*
 * Keeps a single Retrofit with a Gson converter and returns it while the requested base address
 * matches; a different address builds a new instance that replaces it for all later callers.
 */
package com.evretia.appsoftworld.Utils;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps one Retrofit for the last server address asked for. Its callbacks run on the main thread.
 */
public class APIClient {
    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance(String baseUrl) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
