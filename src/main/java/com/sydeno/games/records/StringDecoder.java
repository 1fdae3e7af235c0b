/*
 * A second helper with the same pass-through decode, so null comes back as null.
 */
package com.sydeno.games.records;

public class StringDecoder {

    // The hidden strings stay hidden: the argument comes back unchanged.
    public static String decode(String text) {
        return text;
    }
}
