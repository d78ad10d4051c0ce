/*
 * Builder-style converter: when or whenEquals opens a Case, and then records its policy and value
 * together.
 */
package com.obsavo.conditions;

import com.obsavo.convert.Converter2;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a key to the value of the first case whose policy passes it, else to the otherwise value
 * (null when none is set). Cases are tried in the order they were added.
 */
public class CaseMap<K, V> implements Converter2<K, V> {

    /**
     * policies and values are parallel lists. Case.then is the only place that appends, and it
     * adds to both, so index i of each belongs to the same case.
     */
    private final List<AdPolicy<? super K>> policies = new ArrayList<>();
    private final List<V> values = new ArrayList<>();
    private V otherwise;

    public Case when(AdPolicy<? super K> policy) {
        return new Case(policy);
    }

    public Case whenEquals(K key) {
        return when(Conditions.is(key));
    }

    public CaseMap<K, V> otherwise(V value) {
        otherwise = value;
        return this;
    }

    @Override
    public V convert(K key) {
        // Example: whenEquals(1).then("a").when(Conditions.any()).then("b") maps 1 to "a" and 2 to
        // "b", because the first passing case wins.
        for (int i = 0; i < policies.size(); i++) {
            if (policies.get(i).test(key)) {
                return values.get(i);
            }
        }
        return otherwise;
    }

    public final class Case {

        private final AdPolicy<? super K> policy;

        Case(AdPolicy<? super K> policy) {
            this.policy = policy;
        }

        public CaseMap<K, V> then(V value) {
            policies.add(policy);
            values.add(value);
            return CaseMap.this;
        }
    }
}
