/*
 * Single-method callback that ListenerList.forEachItem calls once per stored item.
 */
package com.sydeno.games;

public interface Consumer<T> {
    void accept(T item);
}
