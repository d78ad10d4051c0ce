/*
 * Checks the small rule classes the screens are built from, each by its observable output. CaseMap
 * returns the value of the first matching case, or the otherwise value, or null when there is
 * neither. Routing and filter consumers pass values on according to such conditions.
 * BehaviorSubject replays its last value to new subscribers, and a policy can filter what they
 * receive. BindingGroup keeps a list of actions, and NumberParser has a fallback value for text it
 * cannot read.
 */
package com.obsavo;

import com.obsavo.conditions.CaseMap;
import com.obsavo.conditions.Conditions;
import com.obsavo.group.BindingGroup;
import com.obsavo.observe.FilterConsumer;
import com.obsavo.observe.Observer;
import com.obsavo.observe.RoutingConsumer;
import com.obsavo.parsing.NumberParser;
import com.obsavo.subject.BehaviorSubject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The rules the screens' plumbing rests on.
 */
public class RulesTest {

    @Test
    public void routingTakesTheFirstMatchElseOtherwise() {
        CaseMap<Integer, String> cases = new CaseMap<>();
        cases.when(Conditions.is(1)).then("one");
        cases.when(value -> value > 0).then("positive");
        // 2 already matches value > 0, which comes earlier, so this case is never reached.
        cases.whenEquals(2).then("never, a case above matches first");
        assertEquals("one", cases.convert(1));
        assertEquals("positive", cases.convert(2));
        // With no case matching and no otherwise set, convert returns null.
        assertNull(cases.convert(-1));
        cases.otherwise("other");
        assertEquals("other", cases.convert(-1));

        List<String> seen = new ArrayList<>();
        CaseMap<Integer, Observer<Integer>> routes = new CaseMap<>();
        routes.when(Conditions.anyOf(1, 2)).then(value -> seen.add("small " + value));
        routes.otherwise(value -> seen.add("big " + value));
        new RoutingConsumer<>(routes).accept(2);
        new RoutingConsumer<>(routes).accept(7);

        FilterConsumer<Integer> filter = FilterConsumer.filter(Conditions.not(Conditions.is(0)));
        filter.then(value -> seen.add("kept " + value)).accept(3);
        // With no otherwise set, a rejected value is dropped silently: this call adds nothing to
        // seen.
        filter.accept(0);
        filter.otherwise(value -> seen.add("else " + value)).accept(0);
        assertEquals(Arrays.asList("small 2", "big 7", "kept 3", "else 0"), seen);
    }

    @Test
    public void behaviorSubjectReplaysItsLastValueAndFilters() {
        BehaviorSubject<String> subject = new BehaviorSubject<>();
        List<String> early = new ArrayList<>();
        subject.subscribe(early::add);
        subject.publish("a");
        // The empty string counts as a value: it is what the late subscriber receives on
        // subscribing.
        subject.publish("");
        List<String> late = new ArrayList<>();
        subject.subscribe(late::add);
        List<String> set = new ArrayList<>();
        subject.subscribe(Conditions.defaultPolicy(), set::add);
        subject.publish("b");
        subject.publish(null);
        assertEquals(Arrays.asList("a", "", "b", null), early);
        assertEquals(Arrays.asList("", "b", null), late);
        // Under the default policy neither the replayed empty string nor null is delivered, only
        // "b".
        assertEquals(Arrays.asList("b"), set);
    }

    @Test
    public void bindingGroupRunsInOrderAndAddsOnlyWhileEnabled() {
        List<Integer> runs = new ArrayList<>();
        BindingGroup group = new BindingGroup();
        group.addAction(() -> runs.add(1));
        // Added while the group is still disabled, so this action is never kept and 2 never runs.
        group.addIfEnabled(() -> runs.add(2));
        group.setEnabled(true);
        group.addIfEnabled(() -> runs.add(3));
        group.addAction(() -> runs.add(4));
        group.runAll();
        // runAll keeps its actions, so a second call runs 1, 3 and 4 again.
        group.runAll();
        assertEquals(Arrays.asList(1, 3, 4, 1, 3, 4), runs);
    }

    @Test
    public void aFailedPingCountsAsTheLargestValue() {
        // Text that is not a number parses to Double.MAX_VALUE; the message callback is ignored
        // here.
        assertEquals(Double.MAX_VALUE, new NumberParser(message -> { }).parse("no address"), 0);
    }
}
