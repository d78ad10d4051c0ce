/*
 * Wraps the observable as an Observer through Observers.fromObservable and hands it to
 * ConsumerAction, together with the supplier named target.
 */
package com.obsavo.links;

import com.obsavo.observe.ConsumerAction;
import com.obsavo.observe.Observers;
import com.obsavo.value.ValueSupplier;
import com.obsavo.view.Observable;

/**
 * Binds the supplier's current value to the observable each time it runs.
 */
public class ObservableBinding<T> extends ConsumerAction<T> implements Binding {

    public ObservableBinding(Observable<T> data, ValueSupplier<T> target) {
        super(Observers.fromObservable(data), target);
    }
}
