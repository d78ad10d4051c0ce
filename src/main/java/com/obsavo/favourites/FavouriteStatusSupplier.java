/*
 * Adapts a wallpaper supplier into a favourite-status supplier. Each get queries the database
 * again through FavouritesHelper.isFavourite, so it reflects the current rows.
 */
package com.obsavo.favourites;

import com.obsavo.value.ValueSupplier;

final class FavouriteStatusSupplier implements ValueSupplier {

    private final ValueSupplier source;

    private FavouriteStatusSupplier(ValueSupplier source) {
        this.source = source;
    }

    public static ValueSupplier wrap(ValueSupplier source) {
        return new FavouriteStatusSupplier(source);
    }

    @Override
    public Object get() {
        return FavouritesHelper.isFavourite(source);
    }

}
