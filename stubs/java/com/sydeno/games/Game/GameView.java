// Stand-in for the game's physics and renderer, which are not rebuilt here.
// It counts the ride's time while running, in hundredths of a second, one tick of the
// game clock at a time, and a tap on it is the finish line.
package com.sydeno.games.Game;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.sydeno.games.AppUtils;
import com.sydeno.games.GameHost;

public class GameView extends TextView {

    public volatile boolean running = false;
    public volatile long time = 0;

    public GameView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x26, 0x32, 0x38));
        setText("Ride: tap to finish");
    }

    /** One tick of the game clock: the ride's time goes on while running. */
    public void tick(long hundredths) {
        if (running) {
            time += hundredths;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (running && event.getAction() == MotionEvent.ACTION_UP) {
            AppUtils.getGame().handleEvent(GameHost.EVENT_FINISH);
        }
        return true;
    }
}
