/*
 * Base for screens that fill a scrolling list with LevelItems, which the subclass loads in
 * loadData. status tells whether the contents count as loaded: onShow loads when they do not, and
 * onHide resets it, so a screen shown again after a back step reloads. listItems mirrors the
 * LevelItem entries of the base screen. A message line and a progress bar sit above the list.
 */
package com.sydeno.games.Menu;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.sydeno.games.AppUtils;
import com.sydeno.games.GDActivity;
import com.sydeno.games.Menu.Views.MenuTextView;
import com.sydeno.games.Menu.Views.ObservableScrollView;
import com.sydeno.games.Menu.Views.ScrollListener;

import java.util.ArrayList;
import java.util.List;

public abstract class ListScreen extends MenuScreen implements ScrollListener {
    public enum Statuses {
        IDLE, LOADED
    }

    protected Statuses status = Statuses.IDLE;
    protected final List<LevelItem> listItems = new ArrayList<LevelItem>();
    protected int scrollPosition = 0;
    protected MenuTextView messageView;
    protected ProgressBar progressBar;
    ResultsLoadTask resultsTask;

    public ListScreen(String title, MenuScreen parent) {
        super(title, parent);
        GDActivity activity = AppUtils.getActivity();
        messageView = new MenuTextView(activity);
        styleMessage(messageView);
        messageView.setVisibility(View.GONE);
        progressBar = new ProgressBar(activity);
        progressBar.setVisibility(View.GONE);
        // MenuScreen's constructor already added the scroll view, so inserting at 0 and 1 places
        // the message and the progress bar above it.
        layout.addView(messageView, 0, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(progressBar, 1, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        scrollView.setScrollListener(this);
    }

    private static void styleMessage(MenuTextView view) {
        view.setTextColor(Color.rgb(0xC6, 0x28, 0x28));
        view.setTextSize(18);
        view.setPadding(AppUtils.dpToPx(8), AppUtils.dpToPx(4), AppUtils.dpToPx(8), AppUtils.dpToPx(4));
    }

    public void setStatus(Statuses value) {
        status = value;
    }

    public void clearList() {
        clearEntries();
        listItems.clear();
        scrollPosition = 0;
    }

    public void addItem(LevelItem item) {
        listItems.add(item);
        addEntry(item);
    }

    /**
     * Linear scan that returns the first match. A positive serverId matches on effective id;
     * otherwise localId is matched against the local id, and ResultsLoadTask passes 0 to force
     * that. Returns null when nothing matches.
     */
    public LevelItem findItem(long serverId, long localId) {
        for (LevelItem item : listItems) {
            if (serverId > 0 ? item.level.getEffectiveId() == serverId : item.level.getLocalId() == localId) {
                return item;
            }
        }
        return null;
    }

    public void showProgress() {
        messageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void showMessage(String text) {
        hideProgress();
        messageView.setTextOnUiThread(text);
        messageView.setVisibility(View.VISIBLE);
    }

    public void scrollTo(int position) {
        scrollView.scrollTo(0, position);
    }

    @Override
    public void onScrolled(ObservableScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        scrollPosition = scrollY;
        // range is how far the content can scroll. With a 1500 px list in a 1000 px view it is
        // 500, so scrollY 250 gives 50.0. When the content fits (range 0 or less) it reports 100
        // and never divides by zero.
        int range = view.getChildAt(0).getHeight() - view.getHeight();
        onScrolled(range <= 0 ? 100 : scrollY * 100.0 / range);
    }

    /** Percent of the list scrolled. */
    public void onScrolled(double value) {
    }

    public void onItemRemoved(LevelItem item) {
        removeEntry(item);
        listItems.remove(item);
    }

    /** Whether the list loads again each time it is shown, and not only when it is not loaded. */
    protected boolean isLoadable() {
        return false;
    }

    protected abstract void loadData();

    @Override
    public void onShow() {
        super.onShow();
        // Going forward from this screen skips onHide and keeps LOADED, so coming back does not
        // reload unless isLoadable returns true.
        if (status != Statuses.LOADED || isLoadable()) {
            loadData();
        }
    }

    @Override
    public void onHide() {
        setStatus(Statuses.IDLE);
        super.onHide();
    }
}
