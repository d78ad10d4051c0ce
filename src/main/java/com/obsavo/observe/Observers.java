package com.obsavo.observe;

import com.obsavo.conditions.AdPolicy;
import com.obsavo.convert.Converter2;
import com.obsavo.subject.BehaviorSubject;
import com.obsavo.value.ValueConsumer;
import com.obsavo.value.ValueHolder;
import com.obsavo.value.ValueSupplier;
import com.obsavo.view.Observable;

/**
 * Factory methods and adapters for {@link Observer} and {@link Action} callbacks.
 *
 * <p>Groups related helpers by type family:
 * <ul>
 *   <li><b>Filter</b> — {@link #filter(AdPolicy, Observer)}: forwards only
 *       values that pass a predicate, dropping the rest.
 *   <li><b>Adapters</b> — {@link #fromObservable}, {@link #fromConsumer},
 *       {@link #fromSubject}: adapt existing types into an {@link Observer}.
 *   <li><b>Action</b> — {@link #bindValue}, {@link #bindSupplier}, {@link #fromAction},
 *       {@link #callAction}: convert between {@link Action} and {@link Observer}.
 *   <li><b>Composite</b> — {@link #composite(Action...)},
 *       {@link #composite(Observer...)}, {@link #array(Observer...)}: fan
 *       one call out to many targets as a single object.
 *   <li><b>Transform</b> — {@link #transform}, {@link #map}: convert values
 *       before passing them to an existing {@link Observer}.
 * </ul>
 */
public final class Observers {

    /**
     * The value is fixed now; every run of the returned Action sends that same value.
     */
    public static<T> Action bindValue(final Observer<T> consumer, T value) {
        return new ConsumerAction<T>(consumer, new ValueHolder<>(value));
    }

    /**
     * Unlike bindValue, the supplier is read on each run, so later runs can send different values.
     */
    public static<T> Action bindSupplier(final Observer<T> consumer, final ValueSupplier<T> supplier) {
        return new ConsumerAction<T>(consumer, supplier);
    }

    /**
     * Transforming variant: converts source values of type {@code F} to destination values
     * of type {@code T} using {@code func} before passing them to {@code delegate}.
     */
    public static<F, T> Observer<F> map(final Observer<T> delegate, final Converter2<F, T> func) {
        // Forwards the same way as transform; conversion runs once per value before delegate sees
        // it.
        return MappingConsumer.create(delegate, func);
    }

    /**
     * Returns a {@link Observer} that forwards every accepted value to each of {@code consumers}
     * in order of declaration.
     */
    public static<T> Observer<T> composite(final Observer<T>... consumers) {
        // The varargs array is kept as given; values reach each consumer in order, and a throwing
        // consumer stops the rest.
        return CompositeConsumer.create(consumers);
    }

    /**
     * Returns an {@link Action} that runs each of {@code actions} in sequence when {@link Action#run()} is called.
     */
    public static Action composite(final Action... actions) {
        // With no actions, run does nothing.
        return CompositeAction.create(actions);
    }

    /** Runs every action in {@code actions} in sequence. */
    static void runAll(final Action[] actions) {
        // An empty array runs nothing; a throwing action keeps later ones from running.
        for (final Action action : actions) {
            action.run();
        }
    }

    /**
     * Returns an {@link Observer} that forwards every accepted value to all {@code consumers}.
     */
    public static<T> Observer<T> array(final Observer<T>... consumers) {
        // Same fan-out as composite(Observer...), through sendEach, in array order.
        return ArrayConsumer.create(consumers);
    }

    /** Broadcasts {@code value} to all consumers in {@code delegates}. */
    static void sendAll(final Observer[] delegates, final Object value) {
        // Example: with delegates {a, b} and value 3, a.accept(3) runs, then b.accept(3).
        for (final Observer w : delegates) {
            w.accept(value);
        }
    }

    /** Sends {@code value} to every element of {@code delegates}. */
    static void sendEach(final Observer[] delegates, final Object value) {
        for (final Observer delegate : delegates) {
            delegate.accept(value);
        }
    }

    /**
     * Returns a {@link Observer} that forwards each value to {@code consumer} via {@link Observable#bind(Object)}.
     */
    public static<T> Observer<T> fromObservable(final Observable<T> consumer) {
        // Adapter for places where an Observable has to be passed as an Observer.
        return DispatchConsumer.create(consumer);
    }

    /**
     * Returns a {@link Observer} that forwards each value directly to {@code consumer},
     * which is a {@link ValueConsumer}.
     */
    public static<T> Observer<T> fromConsumer(final ValueConsumer<T> consumer) {
        return ProviderConsumer.create(consumer);
    }

    /**
     * Returns a {@link Observer} that disregards the incoming value and runs {@code action}.
     */
    public static<T> Observer<T> callAction(final Action action) {
        // Same as fromAction: the value is dropped, and the action runs once per accept.
        return ActionCallConsumer.create(action);
    }

    /** Runs {@code action}, discarding the incoming {@code value}. */
    static void runAction(final Action action, final Object value) {
        action.run();
    }

    /** Runs {@code action}, discarding the incoming {@code value}. */
    static void runSingle(final Action action, final Object value) {
        action.run();
    }

    /**
     * Type-transforming variant: converts source values of type {@code F} to destination
     * values of type {@code T} using {@code func} before passing them to {@code consumer}.
     */
    public static<F, T> Observer<F> transform(final Observer<T> consumer, final Converter2<F, T> func) {
        // Goes through Consumers.transform, which forwards the same way as map.
        return Consumers.transform(consumer, func);
    }

    /**
     * Returns a {@link Observer} that forwards each value to {@code source.publish(value)}.
     */
    public static<T> Observer<T> fromSubject(final BehaviorSubject<T> source) {
        return SourceConsumer.create(source);
    }

    /**
     * Returns a {@link Observer} that ignores the incoming value and runs {@code action}.
     */
    public static<T>Observer<T> fromAction(final Action action) {
        return ActionConsumer.create(action);
    }

    /**
     * Returns a {@link Observer} that forwards values to {@code consumer} only when
     * {@code predicate} returns {@code true}; disregards the rest.
     */
    public static<T> Observer<T> filter(AdPolicy<T> predicate, final Observer<T> consumer) {
        // Values failing the predicate are dropped; FilterConsumer adds an otherwise target for
        // them.
        return PredicateConsumer.create(predicate, consumer);
    }

    /** Evaluates {@code predicate}; forwards {@code value} to {@code delegate} only if true. */
    static void sendIf(final AdPolicy predicate, final Observer delegate, final Object value) {
        // The predicate sees every value, null included, before anything is forwarded.
        if (predicate.test(value)) {
            delegate.accept(value);
        }
    }

    /** Applies {@code function} to {@code value}, forwarding the result to {@code func}. */
    static void applyMapped(final Observer func, final Converter2 function, final Object value) {
        // Whatever convert returns, null included, is forwarded.
        func.accept(function.convert(value));
    }
}
