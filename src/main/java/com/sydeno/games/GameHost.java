package com.sydeno.games;

import android.view.View;

import com.google.android.gms.ads.InterstitialAd;
import com.sydeno.games.Menu.LevelProgress;
import com.sydeno.games.Menu.MenuTextLine;
import com.sydeno.games.records.RecordTable;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/** Runs a ride: the game clock, its events, and the way back to the menu. */
public class GameHost {
    public static final int EVENT_TICK = 0;
    public static final int EVENT_FINISH = 1;
    private static final int TICK_MS = 10;
    private static final Map<String, RecordTable> tables = new HashMap<String, RecordTable>();

    final GDActivity activity;
    private Timer clock;
    private LevelProgress play;

    public GameHost(GDActivity activity) {
        this.activity = activity;
    }

    public RecordTable getTable(String key) {
        RecordTable table = tables.get(key);
        if (table == null) {
            table = new RecordTable();
            tables.put(key, table);
        }
        return table;
    }

    public boolean isRiding() {
        return play != null;
    }

    public void startRide(LevelProgress screen) {
        play = screen;
        activity.gameView.time = 0;
        AppUtils.runOnUiThread(new ResetViewsRunnable(activity));
        clock = new Timer();
        clock.schedule(new MenuTextLine(EVENT_TICK), TICK_MS, TICK_MS);
    }

    public void handleEvent(int event) {
        if (event == EVENT_TICK) {
            activity.gameView.tick(1);
        } else if (event == EVENT_FINISH) {
            LevelProgress screen = play;
            long time = activity.gameView.time;
            stopRide();
            screen.onRideFinished(time);
            if (AppStyle.sdkEnabled) {
                InterstitialAd interstitialAd = new InterstitialAd(activity);
                interstitialAd.setAdListener(new InterstitialAdListener(this, interstitialAd));
                interstitialAd.loadAd();
            }
        }
    }

    public void stopClock() {
        activity.gameView.running = false;
        if (clock != null) {
            clock.cancel();
            clock = null;
        }
    }

    /** Ends the ride and shows the Play screen again. */
    public void stopRide() {
        stopClock();
        activity.gameLayout.setVisibility(View.GONE);
        activity.menuTitle.setText(activity.getString(R.string.app_name));
        activity.menuTitle.setVisibility(View.VISIBLE);
        activity.menuLayout.setVisibility(View.VISIBLE);
        activity.menuManager.show(play);
        play = null;
    }
}
