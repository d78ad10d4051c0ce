/*
 * Static factories that return lambda Conditions, each holding nothing but its captured arguments,
 * so they can be combined with Condition.and or used as CaseMap cases.
 */
package com.obsavo.conditions;

import android.text.TextUtils;

import com.obsavo.convert.Converter2;

import java.util.Arrays;

/**
 * Factory methods for {@link Condition}s.
 */
public final class Conditions {

    /**
     * Passes values equal to expected (null matches null).
     */
    public static <T> Condition<T> is(final T expected) {
        return value -> expected == null ? value == null : expected.equals(value);
    }

    public static <T> Condition<T> not(final AdPolicy<T> policy) {
        return value -> !policy.test(value);
    }

    /**
     * Passes Boolean.TRUE only; false and null fail.
     */
    public static Condition<Boolean> isTrue() {
        return Boolean.TRUE::equals;
    }

    public static <T> Condition<T> any() {
        return value -> true;
    }

    @SafeVarargs
    public static <T> Condition<T> anyOf(final T... values) {
        // The list is rebuilt on every test. With no values nothing passes, and null passes only
        // if null was among the values.
        return value -> Arrays.asList(values).contains(value);
    }

    /**
     * Passes a value that is set: not null, and not empty when it is text.
     */
    public static <T> Condition<T> defaultPolicy() {
        // TextUtils.isEmpty checks only for null or zero length, so "" fails but " " passes.
        return value -> value != null && !(value instanceof CharSequence && TextUtils.isEmpty((CharSequence) value));
    }

    /**
     * Tests the converted value instead of the value itself.
     */
    public static <F, T> Condition<F> mapped(final AdPolicy<T> policy, final Converter2<F, T> converter) {
        return value -> policy.test(converter.convert(value));
    }
}
