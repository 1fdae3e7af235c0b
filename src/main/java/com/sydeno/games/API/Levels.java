package com.sydeno.games.API;

/** The online levels: their pages and their files. */
public class Levels {
    public enum LevelsSortType {
        DATE, NAME, SIZE
    }

    public static int getSortIndex(LevelsSortType sortType) {
        return sortType == null ? 0 : sortType.ordinal();
    }

    public static Request getLevels(int offset, int limit, LevelsSortType sortType, ResponseHandler handler) {
        LevelsSortType sort = LevelsSortType.values()[getSortIndex(sortType)];
        return new Request("levels?offset=" + offset + "&limit=" + limit + "&sort=" + sort.name().toLowerCase(), handler);
    }

    public static String getFileUrl(long id) {
        return Request.getServerUrl() + "file?id=" + id;
    }
}
