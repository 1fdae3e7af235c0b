package com.sydeno.games;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sydeno.games.Menu.MenuScreen;

public class AppUtils {

    private static final String PREFERENCES = "settings";
    private static final String PATH_KEY = "path";

    private static GDActivity activity;

    static void setActivity(GDActivity value) {
        activity = value;
    }

    public static GDActivity getActivity() {
        return activity;
    }

    public static Context getContext() {
        return activity;
    }

    public static SharedPreferences getPreferences() {
        return activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static String getString(int id) {
        return activity.getString(id);
    }

    public static String[] getStringArray(int id) {
        return activity.getResources().getStringArray(id);
    }

    public static int dpToPx(int dp) {
        return toPixels(dp);
    }

    public static int toPixels(float dp) {
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }

    public static boolean isCompactLayout() {
        return activity.getResources().getConfiguration().screenHeightDp < 480;
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    public static void log(String text) {
        if (AppStyle.loggingEnabled) {
            Log.d(activity.getPackageName(), text);
        }
    }

    public static void showError(String title, String message, Runnable action) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), new OptionalRunnableClickListener(action))
                .show();
    }

    public static void storePath(String path) {
        getPreferences().edit().putString(PATH_KEY, path).apply();
    }

    public static String getStoredPath() {
        return getPreferences().getString(PATH_KEY, null);
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static GameHost getGame() {
        return activity.game;
    }

    public static MenuScreen getCurrentScreen() {
        return activity.menuManager.getScreen();
    }
}
