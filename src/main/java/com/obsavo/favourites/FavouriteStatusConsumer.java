/*
 * Adapts a wallpaper supplier into a consumer. Each accepted value is cast to Boolean and passed
 * to FavouritesHelper.saveFavourite, which saves or removes the favourite for the wallpaper
 * supplied at that moment.
 */
package com.obsavo.favourites;

import com.obsavo.value.ValueConsumer;
import com.obsavo.value.ValueSupplier;

final class FavouriteStatusConsumer implements ValueConsumer {
    private final ValueSupplier target;

    private FavouriteStatusConsumer(ValueSupplier target) {
        this.target = target;
    }

    public static ValueConsumer wrap(ValueSupplier target) {
        return new FavouriteStatusConsumer(target);
    }

    @Override
    public void accept(Object value) {
        FavouritesHelper.saveFavourite(target, (Boolean) value);
    }
}
