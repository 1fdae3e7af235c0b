/*
 * Keeps a best-times table of four levels with three places each, plus totals for time, bonus
 * time, stars and errors. insertRecord keeps each level's row sorted ascending, with zero meaning
 * an empty place. findSlot picks the place, shiftRecords pushes slower entries down and drops the
 * last one, and the name is cut or padded to a three-letter upper-case tag. formatTimes reads a
 * row back as text, treating stored times as hundredths of a second.
 */
package com.sydeno.games.records;

import com.sydeno.games.API.ApiException;

public class RecordTable {
	// upper bound for a stored record time
	private static final long MAX_TIME = 16777000L;
	private int stars = 0;
	private long totalTime;
	private long bonusTime = 0;
	private int errors = 0;
	/**
	 * Indexed [level][place], with level 0..3 and place 0..2, parallel to times.
	 */
	private String[][] names;
	/**
	 * Hundredths of a second; 0 marks an empty place, which formatTimes reports as null.
	 */
	private long[][] times;
	
	public RecordTable() {
		times = new long[4][3];
		names = new String[4][3];
	}
	
	public String getName(int level, int place) {
		return names[level][place];
	}
	
	/**
	 * Makes a fixed three-character upper-case tag: "abcdef" becomes "ABC" and "ab" is
	 * right-padded to "AB "; a null text throws NullPointerException.
	 */
	private static String toTag(String text) {
		if (text.length() > 3) {
			text = text.substring(0, 3);
		} else if (text.length() < 3) {
			text = String.format("%-3s", text);
		}
		return text.toUpperCase();
	}
	
	public String[] formatTimes(int level) {
		String[] times = { null, null, null };
		for (int i = 0; i < 3; i++) {
			if (this.times[level][i] != 0) {
				// The cast applies to the stored long before dividing; 12345 gives 123 seconds and
				// 45 hundredths, which the lines below split into 2 minutes and 3 seconds.
				int seconds = (int) this.times[level][i] / 100;
				int hundredths = (int) this.times[level][i] % 100;
				times[i] = names[level][i] + ApiException.decodeString("");
				// Minutes, seconds and hundredths each take one prefix piece below 10 and another
				// from 10 up, so single digits are written differently from two-digit values.
				if ((seconds / 60) < 10) 
					times[i] += RecordText.decode("") + seconds / 60;
				else
					times[i] += ApiException.decodeString("") + seconds / 60;
				if (seconds % 60 < 10) 
					times[i] += RecordText.decode("") + seconds % 60;
				else
					times[i] += ApiException.decodeString("") + seconds % 60;
				if (hundredths < 10) 
					times[i] += RecordText.decode("") + hundredths;
				else
					times[i] += ApiException.decodeString("") + hundredths;
			} else {
				times[i] = null;
			}
		}
		return times;
	}
	
	public void setStars(int stars) {
		this.stars = stars;
	}

	public void setTotalTime(long totalTime) {
		this.totalTime = totalTime;
	}

	public void setBonusTime(long bonusTime) {
		this.bonusTime = bonusTime;
	}

	public void setErrors(int errors) {
		this.errors = errors;
	}

	public void setName(int level, int place, String name) {
		names[level][place] = name;
	}
	
	public void setTime(int level, int place, long time) {
		times[level][place] = time;
	}
	
	public int getStars() {
		return stars;
	}

	public long getTotalTime() {
		return totalTime;
	}

	public long getBonusTime() {
		return bonusTime;
	}

	public long getErrors() {
		return errors;
	}

	public long getTime(int level, int place) {
		return times[level][place];
	}
	
	private void clearTimes() {
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 3; j++) {
				times[i][j] = 0;
			}
		}
	}
	
	@Override
	public String toString() {
		String map = RecordText.decode("");
		map += ApiException.decodeString("") + totalTime + RecordText.decode("");
		map += ApiException.decodeString("") + bonusTime + RecordText.decode("");
		map += ApiException.decodeString("") + stars + RecordText.decode("");
		map += ApiException.decodeString("") + errors;
		map += RecordText.decode("");
		return map;
	}

	/**
	 * Returns the first place whose time is slower or empty, so an equal time goes after the
	 * stored one. With a row of 500, 800, 0 a time of 700 gives 1; with a full row of 500, 600,
	 * 700 a time of 900 gives 3.
	 */
	public int findSlot(int currentLevel, long time) {
		for (int i = 0; i < 3; i++) {
			if (times[currentLevel][i] > time || times[currentLevel][i] == 0) 
				return i;
		}
		return 3;
	}

	public void insertRecord(int level, String name, long time) {
		name = toTag(name);
		int insertIndex = findSlot(level, time);
		// slot 3 means the time does not make it into the table
		if (insertIndex != 3) {
			// The clamp happens only after the slot was chosen from the unclamped time.
			if (time > MAX_TIME) {
				time = MAX_TIME;
			}
			shiftRecords(level, insertIndex);
			times[level][insertIndex] = time;
			names[level][insertIndex] = name;
		}
	}
	
	/**
	 * Walks from the last place upward, so each entry is copied before it is overwritten, and the
	 * entry at place 2 is lost. Inserting at place 1 into 500, 800, 0 yields 500, 800, 800, and
	 * insertRecord then sets place 1 to the new time.
	 */
	private void shiftRecords(int level, int insertIndex) {
		for (int i = 2; i > insertIndex; i--) {
			times[level][i] = times[level][i - 1];
			names[level][i] = names[level][i - 1];
		}
	}
}
