/*
 * ActiveAndroid table row for a favourite, holding a wallpaper id and a frame number in the
 * WallpaperId and Kadr columns.
 */
package com.cynelix.core.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "Favourite")
public class FavouriteEntry extends Model {
    @Column(name = "WallpaperId")
    public int wallpaperId;

    @Column(name = "Kadr")
    public int frame;

    /**
     * ActiveAndroid needs a no-argument constructor to build rows it reads from the table.
     */
    public FavouriteEntry() {
    }

    public FavouriteEntry(Integer wallpaperId, int kadr) {
        // The Integer argument is unboxed here, so a null id throws NullPointerException.
        this.wallpaperId = wallpaperId;
        this.frame = kadr;
    }
}
