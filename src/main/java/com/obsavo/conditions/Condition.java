/*
 * The default method lets any lambda-built Condition chain further policies; for example, anyOf(1,
 * 2).and(not(is(2))) passes 1, fails 2, and fails 3 without asking the second policy.
 */
package com.obsavo.conditions;

/**
 * An {@link AdPolicy} that can be combined with another.
 */
public interface Condition<T> extends AdPolicy<T> {

    /**
     * Passes when both this and other pass; other is not asked when this fails.
     */
    default Condition<T> and(AdPolicy<? super T> other) {
        return value -> test(value) && other.test(value);
    }
}
