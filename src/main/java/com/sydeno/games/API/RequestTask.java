package com.sydeno.games.API;

import android.os.AsyncTask;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class RequestTask extends AsyncTask<String, Void, Object> {
    final ResponseHandler handler;

    RequestTask(ResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    protected Object doInBackground(String... urls) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return new ApiException("HTTP " + connection.getResponseCode());
                }
                Response response = new Response(read(connection.getInputStream()));
                if (response.isError()) {
                    return new ApiException(response.getJsonArray().optString(1));
                }
                return response;
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            return new ApiException(String.valueOf(e.getMessage()));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            body.write(buffer, 0, n);
        }
        in.close();
        return body.toString("UTF-8");
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof ApiException) {
            handler.onError((ApiException) result);
        } else {
            handler.onResponse((Response) result);
        }
    }
}
