/*
 * Keeps listeners in insertion order with duplicates allowed, and removeItem drops only the first
 * equal entry.
 */
package com.sydeno.games;

import java.util.ArrayList;
import java.util.List;

class ListenerList<T> {

    private List<T> items = new ArrayList<T>();

    public void forEachItem(Consumer<T> consumer) {
        // Iterating a copy lets consumers add or remove items mid-dispatch without
        // ConcurrentModificationException.
        for ( T item : new ArrayList<T>(items)) {
            consumer.accept(item);
        }
    }

    public List<T> getItems() {
        return items;
    }

    public void addItem( T item ) {
        items.add(item);
    }

    public void removeItem( T item ) {
        items.remove(item);
    }
}
