package com.sydeno.games.API;

import org.json.JSONArray;
import org.json.JSONException;

/** A server answer: a JSON array, its first element the status and its second the data. */
public class Response {
    private static final String ERROR = "error";
    private final JSONArray array;

    public Response(String body) throws JSONException {
        array = new JSONArray(body);
    }

    public JSONArray getJsonArray() {
        return array;
    }

    public boolean isError() {
        return ERROR.equals(array.optString(0));
    }
}
