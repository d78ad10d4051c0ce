/*
 * Parcelable.Creator for WallpaperEntry. Both interface methods pass straight to the public
 * helpers, which build an entry from a Parcel or allocate an array of empty slots.
 */
package com.cynelix.core.models;

import android.os.Parcel;
import android.os.Parcelable;

final class WallpaperEntryCreator implements Parcelable.Creator<WallpaperEntry> {
    @Override
    public WallpaperEntry createFromParcel(Parcel source) {
        return readEntry(source);
    }

    @Override
    public WallpaperEntry[] newArray(int size) {
        return newEntryArray(size);
    }

    /**
     * Reads the two ints through WallpaperEntry's Parcel constructor, so the parcel's read
     * position must be at the start of an entry.
     */
    public WallpaperEntry readEntry(Parcel source) {
        return new WallpaperEntry(source);
    }

    /**
     * The array's elements start null.
     */
    public WallpaperEntry[] newEntryArray(int size) {
        return new WallpaperEntry[size];
    }
}
