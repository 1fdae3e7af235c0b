/*
 * Callback that receives an ObservableScrollView along with its new and previous scroll offsets.
 */
package com.sydeno.games.Menu.Views;

public interface ScrollListener {
    void onScrolled(ObservableScrollView observableScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
