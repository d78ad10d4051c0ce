/*
 * Declares only the contract. Producers call publish, and consumers register through one of two
 * subscribe overloads; the second pairs an observer with a policy that screens values before they
 * reach it.
 */
package com.obsavo.subject;

import com.obsavo.conditions.AdPolicy;
import com.obsavo.observe.Observer;

/**
 * A stream of values: everything published goes to the subscribed observers, in subscription
 * order.
 */
public interface Subject<T> {

    void publish(T value);

    void subscribe(Observer<? super T> observer);

    /**
     * The observer gets only the values that pass filter.
     */
    void subscribe(AdPolicy<? super T> filter, Observer<? super T> observer);
}
