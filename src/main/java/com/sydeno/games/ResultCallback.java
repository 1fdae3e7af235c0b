/*
 * One-method callback that takes any number of untyped results.
 */
package com.sydeno.games;

public interface ResultCallback {
    void onResult(Object... data);
}
