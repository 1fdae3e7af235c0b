/*
 * List screen that pages levels from the server in a chosen sort order. loadData asks for
 * PAGE_SIZE levels starting at offset and moves offset forward before the reply arrives. Scrolling
 * near the end asks for the next page unless a load is running or exhausted is set. A sort button
 * is attached to the activity's root layout while the screen is shown and removed when it is left.
 * Without a network connection, an empty list waits through a NetworkWaiter, while a non-empty one
 * only shows a short toast.
 */
package com.sydeno.games.Menu;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.sydeno.games.API.Levels;
import com.sydeno.games.API.Request;
import com.sydeno.games.AppUtils;
import com.sydeno.games.GDActivity;
import com.sydeno.games.Menu.Views.MenuImageView;
import com.sydeno.games.NetworkWaiter;
import com.sydeno.games.R;
import com.sydeno.games.records.LevelsManager;

public class SortedListMenu extends ListScreen {
    protected static final int PAGE_SIZE = 100;

    /**
     * Blocks paging from onScrolled while true, and is cleared on hide and on leave.
     */
    protected boolean exhausted = false;
    protected Toast toast;

    /**
     * Static, so a sort order chosen on one list applies to every SortedListMenu.
     */
    public static Levels.LevelsSortType sortType;

    protected NetworkWaiter loadTask = null;
    /**
     * Server-side start of the next page. It grows by PAGE_SIZE with each request and shrinks by
     * one for each removed item.
     */
    protected int offset = 0;
    protected Request request;
    protected MenuImageView sortButton;
    protected boolean loading = false;

    /**
     * Returns false when offline. With an empty list, any previous waiter is cancelled and a new
     * NetworkWaiter gets a TickTask for this screen.
     */
    protected boolean checkConnection() {
        boolean isAvailable = true;
        if (!AppUtils.isNetworkAvailable()) {
            if (listItems.isEmpty()) {
                showMessage(AppUtils.getString(R.string.waiting_for_network));
                if (loadTask != null)
                    loadTask.cancel(true);
                loadTask = new NetworkWaiter();
                loadTask.execute(null, new TickTask(this));
            } else {
                // With items already shown, only a toast appears, and any earlier toast is
                // cancelled first so they do not pile up.
                if (toast != null)
                    toast.cancel();
                toast = Toast
                        .makeText(
                                AppUtils.getActivity().getApplicationContext(),
                                AppUtils.getString(R.string.no_internet_connection),
                                Toast.LENGTH_SHORT);
                toast.show();
            }
            isAvailable = false;
        }
        return isAvailable;
    }

    /**
     * The current sortType's index is checked in advance, and the choice is handled by
     * SortChoiceListener.
     */
    protected void showSortDialog() {
        String[] sortVariants = AppUtils.getStringArray(R.array.sort_variants);
        AlertDialog.Builder builder = new AlertDialog.Builder(AppUtils.getActivity());
        builder.setTitle(AppUtils.getString(R.string.sort_by))
                .setSingleChoiceItems(sortVariants, Levels.getSortIndex(sortType), new SortChoiceListener(this))
                .create()
                .show();
    }

    @Override
    public void onHide() {
        if (request != null)
            request.cancel();
        // Hiding resets paging, so the next show starts again from the first page.
        offset = 0;
        loading = false;
        exhausted = false;
        super.onHide();
    }

    @Override
    public void onLeave(MenuScreen value) {
        AppUtils.log(LevelsManager.decodeString("")
        );
        super.onLeave(value);
        GDActivity activity = AppUtils.getActivity();
        // Paging is reset and pending work cancelled only when the target differs from the current
        // screen's menuScreen; otherwise offset and requests are kept.
        if (value != AppUtils.getCurrentScreen().menuScreen) {
            offset = 0;
            loading = false;
            exhausted = false;
            if (request != null)
                request.cancel();
            if (loadTask != null)
                loadTask.cancel(true);
        }
        // The sort button is removed on every leave, matching the add in onShow.
        activity.rootLayout.removeView(sortButton);
        sortButton.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        try {
            if (checkConnection()) {
                showProgress();
                loading = true;
                request = Levels.getLevels(offset, PAGE_SIZE, sortType,
                        new LevelsPageCallback(this));
                // offset moves forward as soon as the request is sent. The first call asks from 0
                // and leaves offset at 100, so the next one asks from 100.
                offset += PAGE_SIZE;
            }
        } catch (Exception e) {
            // A failure while starting shows a download error and clears loading so scrolling can
            // try again, and offset is not moved forward in that case.
            e.printStackTrace();
            showMessage(AppUtils.getString(R.string.download_error));
            loading = false;
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        AppUtils.getActivity().rootLayout.addView(sortButton);
        sortButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemRemoved(LevelItem item) {
        super.onItemRemoved(item);
        // Keeps later pages in line after a removal: with offset 100, removing one item makes the
        // next page start at 99.
        offset--;
    }

    public SortedListMenu(String title, MenuScreen parentScreen) {
        super(title, parentScreen);
        // The sort button is created hidden and unattached, aligned to the right edge with a
        // height of 40 dp; onShow attaches it.
        GDActivity activity = AppUtils.getActivity();
        sortButton = new MenuImageView(activity);
        sortButton
                .setImageResource(R.drawable.ic_sort);
        sortButton.setAdjustViewBounds(true);
        sortButton.setOnClickListener(new SortButtonListener(this));
        sortButton.setVisibility(View.GONE);
        sortButton.setPadding(
                AppUtils.dpToPx(10),
                0,
                0,
                0
        );
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                AppUtils.dpToPx(40)
        );
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        sortButton.setLayoutParams(params);
    }

    @Override
    public void onScrolled(double value) {
        // Paging starts once the scroll value reaches 97, and only if no load is running and
        // exhausted is not set.
        if (value >= 97) {
            if (!loading && !exhausted)
                loadData();
        }
    }
}
