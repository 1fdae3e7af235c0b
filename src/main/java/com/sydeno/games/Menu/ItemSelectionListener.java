/*
 * Callback interface that reports which menu item the user selected.
 */
package com.sydeno.games.Menu;

public interface ItemSelectionListener {
    public void onItemSelected(MenuItem item);
}
