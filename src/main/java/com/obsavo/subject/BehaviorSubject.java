/*
 * Subject that keeps the last published value in memory and sends each publish to every current
 * subscriber.
 */
package com.obsavo.subject;

import com.obsavo.conditions.AdPolicy;
import com.obsavo.observe.Observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A {@link Subject} that remembers its last value and replays it to each new subscriber.
 */
public class BehaviorSubject<T> implements Subject<T> {

    private final List<Observer<? super T>> observers = new CopyOnWriteArrayList<>();
    /**
     * hasValue tells a published null apart from no publish at all.
     */
    private boolean hasValue;
    private T value;

    @Override
    public void publish(T value) {
        // The value is stored before the loop, so an observer that subscribes during this publish
        // gets it once, by replay. The copy-on-write snapshot stops the loop from reaching that
        // observer again.
        this.value = value;
        hasValue = true;
        for (Observer<? super T> observer : observers) {
            observer.accept(value);
        }
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        observers.add(observer);
        if (hasValue) {
            observer.accept(value);
        }
    }

    @Override
    public void subscribe(AdPolicy<? super T> filter, Observer<? super T> observer) {
        subscribe(value -> {
            if (filter.test(value)) {
                observer.accept(value);
            }
        });
    }
}
