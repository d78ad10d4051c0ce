/*
 * Stateless singleton predicate that is true when the given object, cast to a List, has no
 * elements; a non-list throws ClassCastException.
 */
package com.obsavo.permission;

import java.util.List;

import com.obsavo.conditions.AdPolicy;

final class EmptyListPredicate implements AdPolicy {
    private static final EmptyListPredicate instance = new EmptyListPredicate();

    private EmptyListPredicate() {
    }

    public static AdPolicy getInstance() {
        return instance;
    }

    @Override
    public boolean test(Object obj) {
        return ((List) obj).isEmpty();
    }
}
