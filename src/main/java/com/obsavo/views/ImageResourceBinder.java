/*
 * Creates image bindings that set an ImageView's drawable from a value. A mapper converts each
 * value to a drawable resource id. The factory keeps a context and a mapper, and bind hands them
 * to the static create method. create returns a new ImageResourceBinding for the given view. So
 * the factory path and the static path produce the same kind of binding.
 */
package com.obsavo.views;

import android.content.Context;
import android.widget.ImageView;

import com.obsavo.binding.ViewBinderFactory;
import com.obsavo.convert.Converter2;
import com.obsavo.view.Observable;
import com.obsavo.source.ViewObservable;

public class ImageResourceBinder<T, V extends ImageView> implements ViewBinderFactory<T, V> {

    private final Context context;
    /**
     * Maps a value to a drawable resource id; it may accept a supertype of T.
     */
    private final Converter2<? super T, Integer> mapper;

    public ImageResourceBinder(Context context, Converter2<? super T, Integer> mapper) {
        this.context = context;
        this.mapper = mapper;
    }

    @Override
    public Observable<T> bind(V view) {
        // Each call builds a new binding, so binding two views gives two independent observables
        // sharing one mapper.
        return create(context, view, mapper);
    }

    /**
     * Static form that needs no factory instance. bind returns the same kind of binding.
     */
    public static <T, V extends ImageView> ViewObservable<T, V> create(
            Context context,
            V view,
            Converter2<? super T, Integer> mapper
    ) {
        return new ImageResourceBinding<>(view, context, mapper);
    }
    
}
