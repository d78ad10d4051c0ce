/*
 * All behaviour comes from ConsumerAction; this class only adds the Binding type, so the consumer
 * and supplier pair can be used as a binding step.
 */
package com.obsavo.links;

import com.obsavo.observe.ConsumerAction;
import com.obsavo.observe.Observer;
import com.obsavo.value.ValueSupplier;

/**
 * Hands the supplier's current value, such as a view, to the consumer each time it runs.
 */
public class ConsumerBinding<T> extends ConsumerAction<T> implements Binding {

    public ConsumerBinding(Observer<T> consumer, ValueSupplier<T> supplier) {
        super(consumer, supplier);
    }
}
