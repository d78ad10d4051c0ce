package com.obsavo.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.obsavo.binding.ViewBinderFactory;
import com.obsavo.convert.Converter2;
import com.obsavo.conditions.AdPolicy;

/**
 * This class is a set of utils methods, that makes creation of bindings with android views
 * easier. If your binding is not covered by any method you can still create your
 * own version of a particular binder.
 */
public final class ViewBindings {

    /**
     * The returned factory takes a parent view and binds the ImageView with viewId inside it.
     */
    public static <T, V extends ImageView> ViewBinderFactory<T, View> forImage(
            int viewId,
            Converter2<? super T, Integer> mapper,
            Context context
    ) {
        return new NestedViewBinder<>(
                viewId,
                new ImageResourceBinder<>(context, mapper)
        );
    }

    /**
     * Same nesting for visibility: the child with viewId is shown or hidden according to source.
     */
    public static <T, V extends View> ViewBinderFactory<T, View> forVisibility(
            int viewId,
            AdPolicy<T> source
    ) {
        return new NestedViewBinder<>(
                viewId,
                new ViewBinder<>(source)
        );
    }
}
