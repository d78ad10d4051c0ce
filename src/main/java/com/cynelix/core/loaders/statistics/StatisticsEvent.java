/*
 * Carries a wallpaper id and a boolean flag for the statistics loaders, which send the flag as one
 * of two fixed strings.
 */
package com.cynelix.core.loaders.statistics;

public class StatisticsEvent {
    private int id;
    private boolean flag;

    public StatisticsEvent(int id, boolean flag) {
        this.id = id;
        this.flag = flag;
    }

    /**
     * The flag is always true here, and wallpaperId must not be null because it is unboxed to int.
     */
    public StatisticsEvent(Integer wallpaperId) {
        this(wallpaperId, true);
    }

    public int getId() {
        return id;
    }

    public String getFlagText() {
        return flag ? "tak" : "nie";
    }
}
