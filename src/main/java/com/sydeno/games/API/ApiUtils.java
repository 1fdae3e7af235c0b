package com.sydeno.games.API;

public class ApiUtils {

    // The hidden strings stay hidden: the argument comes back unchanged.
    public static String decodeString(String text) {
        return text;
    }
}
