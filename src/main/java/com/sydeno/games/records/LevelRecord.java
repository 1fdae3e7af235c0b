/*
 * Holds one level's metadata and play state: server and local ids, name, author, size in bytes,
 * three split values, three goal values, timestamps in seconds, and progress counters such as
 * attempts, rank, bonus, stage and hints. Splits and goals live in fixed three-element arrays, and
 * the indexed accessors and the numbered getters and setters all read and write those same arrays.
 * Timestamps are stored as seconds and turned into localized date text through Android DateUtils,
 * using the application context from AppUtils. Identity is resolved by preferring a positive
 * server id over the local id.
 */
package com.sydeno.games.records;

import android.text.format.DateUtils;

import com.sydeno.games.AppUtils;
import com.sydeno.games.FileChooser;
import com.sydeno.games.Levels.LevelUtil;

public class LevelRecord {

    private long serverId = 0;
    private int size = 0;
    /**
     * Always three entries; indexed accessors throw ArrayIndexOutOfBoundsException for an index
     * outside 0..2.
     */
    private int splits[] = new int[3];
    /**
     * Seconds since the epoch, not milliseconds; the private formatters multiply by 1000 before
     * formatting.
     */
    private long createdAt = 0;
    private long playedAt = 0;
    private boolean completed = false;
    private long localId = 0;
    private int goals[] = new int[3];
    private int attempts = 0;
    private int rank = 0;
    private int bonus = 0;
    private int stage = 0;
    private int hints = 0;
    private String levelName;
    private String author;

    public void setGoals(int goal1, int goal2, int goal3) {
        setGoal0(goal1);
        setGoal1(goal2);
        setGoal2(goal3);
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
    
    public int getGoal0() {
		return goals[0];
	}

	public int getGoal1() {
		return goals[1];
	}

	public int getGoal2() {
		return goals[2];
	}

	/**
	 * Same date as getCreatedAtText, but with the month abbreviated.
	 */
	public String getCreatedAtLabel() {
        return formatAbbreviatedDate(createdAt);
    }

    public String getCreatedAtText() {
        return formatDate(createdAt);
    }

    public String getPlayedAtDate() {
        return formatDate(playedAt);
    }

    public String getPlayedAtLabel() {
        return formatAbbreviatedDate(playedAt);
    }

    /**
     * Leaves name and author null and every number zero until the setters are called.
     */
    public LevelRecord() {

    }

    /**
     * createdAt arrives as an int of seconds and is widened to long; fresh arrays replace the
     * field defaults, so splits and goals still hold exactly three entries.
     */
    public LevelRecord(long serverId, String levelName, String author, int split1,
                       int split2, int split3, int createdAt, int size, long localId, int goals1, 
                       int goals2, int goals3) {
        this.serverId = serverId;
        this.levelName = levelName;
        this.author = author;
        this.splits = new int[] {split1, split2, split3};
        this.createdAt = createdAt;
        this.size = size;
        this.localId = localId;
        this.goals = new int[] {goals1, goals2, goals3};
    }
    
    /**
     * Delegates with all three goals set to zero, which leaves isBlank true as long as stage is
     * also zero.
     */
    public LevelRecord(long serverId, String levelName, String author, int split1,
            int split2, int split3, int createdAt, int size, long localId) {
    	this (serverId, levelName, author, split1, split2, split3,
    			 createdAt, size, localId, 0, 0, 0);
    }

    /**
     * index must be 0, 1 or 2.
     */
    public void setGoal(int index, int goal) {
        this.goals[index] = goal;
    }

    public void setSplits(int sp0, int sp1, int sp2) {
        setSplit0(sp0);
        setSplit1(sp1);
        setSplit2(sp2);
    }

    public void setSplit0(int val) {
        this.splits[0] = val;
    }

    public void setSplit1(int val) {
        this.splits[1] = val;
    }

    public void setSplit2(int val) {
        this.splits[2] = val;
    }

    public void setGoal0(int val) {
        this.goals[0] = val;
    }

    public void setGoal1(int val) {
        this.goals[1] = val;
    }

    public void setGoal2(int val) {
        this.goals[2] = val;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setPlayedAt(long playedAt) {
        this.playedAt = playedAt;
    }

    public void setLocalId(long id) {
        this.localId = id;
    }

    public int getSplit(int splitIndex) {
        return splits[splitIndex];
    }

    public int getGoal(int goalIndex) {
        return goals[goalIndex];
    }

    /**
     * Returns the record's own array, so writes by the caller change this record's goals.
     */
    public int[] getGoals() {
        return goals;
    }

    public int getSplit0() {
        return splits[0];
    }

    public int getSplit1() {
        return splits[1];
    }

    public int getSplit2() {
        return splits[2];
    }

    public int getSize() {
        return size;
    }

    /**
     * A zero or negative server id marks a level that exists only locally.
     */
    public boolean isOnline() {
        return serverId > 0;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public boolean isCompleted() {
        return completed;
    }

    public int getAttempts() {
        return attempts;
    }

    public String getAuthor() {
        return author;
    }

    public String getLevelName() {
        return levelName;
    }

    /**
     * Converts bytes to kilobytes rounded to two decimals: 1000 bytes gives 0.9765625, times 100
     * is 97.65625, rounded to 98 and shown as "0.98"; 1536 bytes gives "1.5" because
     * Float.toString drops trailing zeros.
     */
    public String getSizeKb() {
       return Float.toString(Math.round(size / 1024f*100)/100f);
    }

    /**
     * Uses the same test as isOnline: a server id of 42 wins over any local id, while a server id
     * of 0 falls back to localId.
     */
    public long getEffectiveId() {
        return (serverId > 0) ? serverId : localId;
    }

    public long getServerId() {
        return this.serverId;
    }

    public long getPlayedAt() {
        return playedAt;
    }

    public long getLocalId() {
        return localId;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public int getRank() {
        return this.rank;
    }

    public int getBonus() {
        return this.bonus;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    /**
     * Splits, attempts and completion are not considered; only stage and the three goals must all
     * be zero.
     */
    public boolean isBlank() {
        return stage == 0 && goals[0] == 0 && goals[1] == 0 && goals[2] == 0 ;
    }

    public int getHints() {
        return hints;
    }

    public void setHints(int hints) {
        this.hints = hints;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Concatenates every field in declaration order, placing pieces returned by LevelUtil.decode
     * and FileChooser.unscramble before and after each value; completed is written as 1 or 0, and
     * splits and goals as three values each.
     */
    @Override
    public String toString() {

        String value = LevelUtil.decode("");
        value += FileChooser.unscramble("") + serverId + LevelUtil.decode("");
        value += FileChooser.unscramble("") + levelName + LevelUtil.decode("");
        value += FileChooser.unscramble("") + author + LevelUtil.decode("");
        value += FileChooser.unscramble("") + splits[0] + LevelUtil.decode("") + splits[1] + FileChooser.unscramble("") + splits[2] + LevelUtil.decode("");
        value += FileChooser.unscramble("") + createdAt + LevelUtil.decode("");
        value += FileChooser.unscramble("") + playedAt + LevelUtil.decode("");
        value += FileChooser.unscramble("") + (completed ? 1 : 0) + LevelUtil.decode("");
        value += FileChooser.unscramble("") + localId + LevelUtil.decode("");
        value += FileChooser.unscramble("") + goals[0] + LevelUtil.decode("") + goals[1] + FileChooser.unscramble("") + goals[2] + LevelUtil.decode("");
        value += FileChooser.unscramble("") + attempts + LevelUtil.decode("");
        value += FileChooser.unscramble("") + rank + LevelUtil.decode("");
        value += FileChooser.unscramble("") + bonus + LevelUtil.decode("");
        value += FileChooser.unscramble("") + stage + LevelUtil.decode("");
        value += FileChooser.unscramble("") + hints + LevelUtil.decode("");

        return value;
    }

    // time is given in seconds
    private static String formatAbbreviatedDate(long time) {
        // Seconds are scaled to milliseconds because DateUtils expects epoch milliseconds; the
        // year is always shown and the month is abbreviated.
        return DateUtils.formatDateTime(AppUtils.getContext(), time * 1000,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR |
                DateUtils.FORMAT_ABBREV_MONTH);
    }

    // time is given in seconds
    private static String formatDate(long time) {
        // Same as formatAbbreviatedDate but without FORMAT_ABBREV_MONTH, so the month is written
        // in full.
        return DateUtils.formatDateTime(AppUtils.getContext(), time * 1000,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }

}
