package com.sydeno.games.API;

import android.os.AsyncTask;

import com.sydeno.games.AppUtils;

/** An HTTP request to the level server, run off the UI thread. */
public class Request {
    /** The setting that holds the server's address. */
    public static final String SERVER_KEY = "server";
    private static final String DEFAULT_SERVER = "http://localhost:8080/";

    private final RequestTask task;

    public Request(String path, ResponseHandler handler) {
        task = new RequestTask(handler);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getServerUrl() + path);
    }

    public static String getServerUrl() {
        return AppUtils.getPreferences().getString(SERVER_KEY, DEFAULT_SERVER);
    }

    public void cancel() {
        task.cancel(true);
    }

    // The hidden strings stay hidden: each decoder gives its argument back unchanged.
    public static String decode(String text) {
        return text;
    }

    public static String decodeString(String text) {
        return text;
    }
}
