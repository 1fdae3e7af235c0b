/*
 * A plain View with no behavior of its own, created from a GDActivity.
 */
package com.sydeno.games.Menu.Views;

import android.view.View;

import com.sydeno.games.GDActivity;

public class MenuView extends View {
    public MenuView(GDActivity act) {
        super(act);
    }
}
