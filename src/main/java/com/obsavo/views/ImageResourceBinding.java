/*
 * Shows a value on an ImageView by converting it to a drawable resource id on each update and
 * setting that drawable.
 */
package com.obsavo.views;

import android.content.Context;
import android.widget.ImageView;

import com.obsavo.convert.Converter2;
import com.obsavo.source.ViewObservable;

final class ImageResourceBinding<T, V extends ImageView> extends ViewObservable<T, V> {


    final Converter2<? super T, Integer> mapper;
    final Context context;

    ImageResourceBinding(V view, Context context, Converter2<? super T, Integer> mapper) {
        super(view);
        this.context = context;
        this.mapper = mapper;
    }

    @Override
    public void update(V v, T t){
        setImage(v, t);
    }

    public void setImage(V v, T t){
        // The mapper's Integer result is unboxed, so a null id throws here; an id with no matching
        // drawable makes getDrawable throw.
        v.setImageDrawable(context.getResources().getDrawable(mapper.convert(t)));
    }
    
}
