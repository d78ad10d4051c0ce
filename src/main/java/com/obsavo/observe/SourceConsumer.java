package com.obsavo.observe;

import com.obsavo.subject.BehaviorSubject;

final class SourceConsumer implements Observer {

    private final BehaviorSubject source;

    private SourceConsumer(final BehaviorSubject source) {
        this.source = source;
    }

    public static Observer create(final BehaviorSubject source) {
        return new SourceConsumer(source);
    }

    @Override
    public void accept(final Object value) {
        // Each accepted value is passed to the subject's publish, in call order.
        source.publish(value);
    }
}
