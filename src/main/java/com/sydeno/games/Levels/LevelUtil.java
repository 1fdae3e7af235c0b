package com.sydeno.games.Levels;

public class LevelUtil {

    // The hidden strings stay hidden: each decoder gives its argument back unchanged.
    public static String decode(String text) {
        return text;
    }

    public static String decodeString(String text) {
        return text;
    }

    public static String decodeText(String text) {
        return text;
    }
}
