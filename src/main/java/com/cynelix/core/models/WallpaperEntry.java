/*
 * Parcelable value pair of a wallpaper id and a frame number, so an entry can be passed between
 * Android components. Equality and hashing use both fields, so entries work as keys in hash-based
 * collections. Parcels are read back through WallpaperEntryCreator, which calls the protected
 * Parcel constructor.
 */
package com.cynelix.core.models;

import android.os.Parcel;
import android.os.Parcelable;

public class WallpaperEntry implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name when it rebuilds entries from a Parcel.
     */
    public static final Creator<WallpaperEntry> CREATOR = new WallpaperEntryCreator();
    private final int wallpaperId;
    private final int frame;

    public WallpaperEntry(int id, int frame) {
        this.wallpaperId = id;
        this.frame = frame;
    }

    /**
     * Reads in the same order writeToParcel writes, id first and then frame. Swapping either side
     * would mix up the two ints.
     */
    protected WallpaperEntry(Parcel in) {
        this.wallpaperId = in.readInt();
        this.frame = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.wallpaperId);
        dest.writeInt(this.frame);
    }

    public int getWallpaperId() {
        return wallpaperId;
    }

    public int getFrame() {
        return frame;
    }

    @Override
    public boolean equals(Object o) {
        // Starts as true, so the same reference counts as equal. Null, another class, or a
        // different id or frame sets it to false.
        boolean result = true;
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                result = false;
            } else {
                WallpaperEntry entry = (WallpaperEntry) o;
                if (this.wallpaperId != entry.wallpaperId) {
                    result = false;
                } else if (this.frame != entry.frame) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // For example, id 5 and frame 2 give 31 * 5 + 2 = 157. Equal entries always hash the same,
        // as equals needs.
        return 31 * this.wallpaperId + this.frame;
    }
}
