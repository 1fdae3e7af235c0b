/*
 * Installs a pack by reading it, inserting a row and copying the file under files/levels, named by
 * the row's _id. Rows are read back through query in _id order and written back by saveLevel. The
 * active pack is kept as its _id in the app preferences. Downloads go to a temporary cache file
 * and finish through LevelDownloadListener, which calls installLevel and then reloads the
 * installed list.
 */
package com.sydeno.games.records;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sydeno.games.API.Downloader;
import com.sydeno.games.API.Levels;
import com.sydeno.games.AppUtils;
import com.sydeno.games.Levels.LevelLoader;
import com.sydeno.games.ResultCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Keeps the installed level packs: their files in the app's storage and their records in SQLite. */
public class LevelsManager extends SQLiteOpenHelper {
    private static final String TABLE = "levels";
    private static final String ACTIVE_KEY = "active_level";
    /**
     * fromCursor reads columns by position, so this order must match its indexes: 0 is _id, 9 is
     * completed and 18 is points.
     */
    private static final String[] COLUMNS = {"_id", "server_id", "name", "author", "split0", "split1", "split2",
            "created_at", "played_at", "completed", "goal0", "goal1", "goal2", "attempts", "rank", "bonus",
            "stage", "hints", "points"};

    private final Context context;

    public LevelsManager(Context context) {
        super(context, "levels.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE levels (_id INTEGER PRIMARY KEY AUTOINCREMENT, server_id INTEGER, name TEXT,"
                + " author TEXT, split0 INTEGER, split1 INTEGER, split2 INTEGER, created_at INTEGER,"
                + " played_at INTEGER, completed INTEGER, goal0 INTEGER, goal1 INTEGER, goal2 INTEGER,"
                + " attempts INTEGER, rank INTEGER, bonus INTEGER, stage INTEGER, hints INTEGER, points INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public File getLevelFile(LevelRecord level) {
        // Example: a record with local id 7 maps to levels/7.mrg inside the app's files directory.
        return new File(new File(context.getFilesDir(), TABLE), level.getLocalId() + ".mrg");
    }

    /** Copies a pack into the app's storage and stores its record; a damaged pack is not stored. */
    public LevelRecord installLevel(File file, String name, String author, long apiId) throws IOException {
        // The pack is read before anything is stored. The row is inserted before the copy because
        // the target file is named by the new _id. created_at is in whole seconds, so 5500 ms
        // becomes 5.
        LevelLoader loader = new LevelLoader(file);
        LevelRecord level = new LevelRecord(apiId, name, author, loader.getCount(0), loader.getCount(1),
                loader.getCount(2), (int) (System.currentTimeMillis() / 1000), (int) file.length(), 0);
        level.setLocalId(getWritableDatabase().insert(TABLE, null, toValues(level)));
        File target = getLevelFile(level);
        target.getParentFile().mkdirs();
        copy(file, target);
        return level;
    }

    private static void copy(File source, File target) throws IOException {
        InputStream in = new FileInputStream(source);
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; each chunk of up to
            // 8192 bytes is written as it is read.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /**
     * _id is left out, so an insert gets a fresh AUTOINCREMENT id and an update keeps the old one.
     * completed is stored as 1 or 0, and the size goes into the points column.
     */
    private static ContentValues toValues(LevelRecord level) {
        ContentValues values = new ContentValues();
        values.put("server_id", level.getServerId());
        values.put("name", level.getLevelName());
        values.put("author", level.getAuthor());
        values.put("split0", level.getSplit0());
        values.put("split1", level.getSplit1());
        values.put("split2", level.getSplit2());
        values.put("created_at", level.getCreatedAt());
        values.put("played_at", level.getPlayedAt());
        values.put("completed", level.isCompleted() ? 1 : 0);
        values.put("goal0", level.getGoal0());
        values.put("goal1", level.getGoal1());
        values.put("goal2", level.getGoal2());
        values.put("attempts", level.getAttempts());
        values.put("rank", level.getRank());
        values.put("bonus", level.getBonus());
        values.put("stage", level.getStage());
        values.put("hints", level.getHints());
        values.put("points", level.getSize());
        return values;
    }

    private static LevelRecord fromCursor(Cursor c) {
        // The eighth constructor argument comes from the points column, the same position where
        // installLevel passes the file length.
        LevelRecord level = new LevelRecord(c.getLong(1), c.getString(2), c.getString(3), c.getInt(4), c.getInt(5),
                c.getInt(6), c.getInt(7), c.getInt(18), c.getLong(0), c.getInt(10), c.getInt(11), c.getInt(12));
        level.setPlayedAt(c.getLong(8));
        level.setCompleted(c.getInt(9) != 0);
        level.setAttempts(c.getInt(13));
        level.setRank(c.getInt(14));
        level.setBonus(c.getInt(15));
        level.setStage(c.getInt(16));
        level.setHints(c.getInt(17));
        return level;
    }

    private LevelRecord[] query(String selection, String[] args) {
        Cursor c = getReadableDatabase().query(TABLE, COLUMNS, selection, args, null, null, "_id");
        try {
            // The array is sized from getCount, so no match gives an empty array, never null, and
            // the cursor is closed even if reading fails.
            LevelRecord[] levels = new LevelRecord[c.getCount()];
            for (int i = 0; c.moveToNext(); i++) {
                levels[i] = fromCursor(c);
            }
            return levels;
        } finally {
            c.close();
        }
    }

    public LevelRecord[] loadLevels() {
        return query(null, null);
    }

    /** Has the installed list load again. */
    public void reloadLevels() {
        // Reaches the installed-packs screen through the activity's menu manager and calls its
        // loadData.
        AppUtils.getActivity().menuManager.installedMenu.loadData();
    }

    /** Saves a record's progress back. */
    public void saveLevel(LevelRecord level) {
        // Matches the row by local id; a record with no stored row updates nothing.
        getWritableDatabase().update(TABLE, toValues(level), "_id = ?", new String[]{String.valueOf(level.getLocalId())});
    }

    public void setActiveLevel(LevelRecord level) {
        // apply writes the preference in the background.
        AppUtils.getPreferences().edit().putLong(ACTIVE_KEY, level.getLocalId()).apply();
    }

    public LevelRecord getActiveLevel() {
        // With no stored key the lookup uses 0, which no AUTOINCREMENT row takes, so the result is
        // null; a deleted row also gives null.
        LevelRecord[] levels = query("_id = ?", new String[]{String.valueOf(AppUtils.getPreferences().getLong(ACTIVE_KEY, 0))});
        return levels.length > 0 ? levels[0] : null;
    }

    /** Downloads a pack from the server and installs it; the callback gets the pack's server id. */
    public void downloadLevel(LevelRecord level, ResultCallback callback) {
        try {
            // If the temp file or its stream cannot be created, the error goes through the same
            // listener with a null file, so the same message is shown as for a failed download.
            File file = File.createTempFile("download", ".mrg", context.getCacheDir());
            new Downloader(Levels.getFileUrl(level.getEffectiveId()), new FileOutputStream(file),
                    new LevelDownloadListener(this, level, file, callback)).start();
        } catch (IOException e) {
            new LevelDownloadListener(this, level, null, callback).onError(e);
        }
    }

    // The hidden strings stay hidden: the argument comes back unchanged.
    public static String decodeString(String text) {
        return text;
    }
}
