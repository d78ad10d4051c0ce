package com.obsavo.targets;

import android.view.View;

import com.obsavo.observe.Observer;
import com.obsavo.views.HostProvider;

/**
 * This observer sets the visibility of the provided view to each received state.
 * <p>
 * Write now this class permitted state are:
 * <ul>
 * <li>VISIBLE</li>
 * <li>INVISIBLE</li>
 * <li>GONE</li>
 * </ul>
 */
public class VisibilityBinder<V extends View> implements Observer<VisibilityBinder.Visibility> {

    public enum Visibility {
        VISIBLE,
        INVISIBLE,
        GONE;
    }

    /**
     * Queried on every accept; the view is not cached here.
     */
    private final HostProvider<V> source;

    public VisibilityBinder(HostProvider<V> source) {
        this.source = source;
    }

    @Override
    public void accept(Visibility visibility) {
        // A null visibility throws NullPointerException at this switch. Each case asks source for
        // the view again.
        switch (visibility){
            case VISIBLE:
                source.get().setVisibility(View.VISIBLE);
                break;
            case INVISIBLE:
                source.get().setVisibility(View.INVISIBLE);
                break;
            case GONE:
                source.get().setVisibility(View.GONE);
                break;
        }
    }
}
