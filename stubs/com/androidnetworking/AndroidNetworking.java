// Replacement for Fast Android Networking (not served): only the members this app calls, on OkHttp.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    private static OkHttpClient sharedClient;

    /** Sets up the shared client that requests without their own client use. */
    public static void initialize(Context context) {
        getSharedClient();
    }

    public static synchronized OkHttpClient getSharedClient() {
        if (sharedClient == null) sharedClient = new OkHttpClient();
        return sharedClient;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static ANRequest.PatchRequestBuilder patch(String url) {
        return new ANRequest.PatchRequestBuilder(url);
    }

    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }
}
