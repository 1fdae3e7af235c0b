package com.sydeno.games.Levels;

import com.sydeno.games.AppUtils;
import com.sydeno.games.R;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads the header of a level pack: for each of the three difficulties a big-endian int count,
 * then per track a big-endian int offset and a zero-ended name.
 */
public class LevelLoader {

    private final int[] counts = new int[3];
    private final String[][] names = new String[3][];

    public LevelLoader(File file) throws IOException {
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        try {
            for (int difficulty = 0; difficulty < 3; difficulty++) {
                int count = in.readInt();
                if (count < 0 || count > file.length()) {
                    throw new IOException(AppUtils.getString(R.string.e_level_damaged));
                }
                counts[difficulty] = count;
                names[difficulty] = new String[count];
                for (int track = 0; track < count; track++) {
                    in.readInt();
                    names[difficulty][track] = readName(in);
                }
            }
        } catch (EOFException e) {
            throw new IOException(AppUtils.getString(R.string.e_level_damaged));
        } finally {
            in.close();
        }
    }

    private static String readName(DataInputStream in) throws IOException {
        ByteArrayOutputStream name = new ByteArrayOutputStream();
        for (int b = in.readByte(); b != 0; b = in.readByte()) {
            name.write(b);
        }
        return name.toString("UTF-8");
    }

    public int getCount(int difficulty) {
        return counts[difficulty];
    }

    public String[] getNames(int difficulty) {
        return names[difficulty];
    }

    // The hidden strings stay hidden: the argument comes back unchanged.
    public static String decodeString(String text) {
        return text;
    }
}
