/*
 * Collects Binding objects and runs them together with runAll. The helper methods each build a
 * specific Binding and add it. Click helpers pair a ClickBinder with a ProviderSupplier over the
 * host. Data helpers wrap an Observable and a supplier in an ObservableBinding. Actions can be
 * added on the condition of an enabled flag that must be set before adding.
 */
package com.obsavo.group;

import android.view.View;

import com.obsavo.click.ClickBinder;
import com.obsavo.views.HostProvider;
import com.obsavo.view.Observable;
import com.obsavo.links.ActionBinding;
import com.obsavo.links.Binding;
import com.obsavo.links.ConsumerBinding;
import com.obsavo.links.ObservableBinding;
import com.obsavo.observe.Observer;
import com.obsavo.value.ValueSupplier;
import com.obsavo.adapt.ProviderSupplier;
import com.obsavo.observe.Action;

import java.util.ArrayList;
import java.util.List;

public class BindingGroup {

    /**
     * Bindings in insertion order; duplicates are kept and run once per entry.
     */
    List<Binding> actions = new ArrayList<>();

    /**
     * Defaults to false, so addIfEnabled adds nothing until setEnabled(true) is called.
     */
    private boolean enabled;

    public void add(Binding binding) {
        actions.add(binding);
    }

    /**
     * Runs each binding in the order it was added; an empty group does nothing.
     */
    public void runAll() {
        for (Binding action : actions) {
            action.run();
        }
    }

    public void addAction(Action action){
        add(new ActionBinding(action));
    }

    /**
     * The flag is checked when adding, not in runAll, so a later setEnabled(false) does not remove
     * an action already added.
     */
    public void addIfEnabled(Action action){
        if(enabled) {
            addAction(action);
        }
    }

    /**
     * The action ignores which view was clicked; use bindClickWith to receive the view.
     */
    public <T extends View> void bindClick(Action action, HostProvider<T> source){
        bindWithFactory(
                ClickBinder.forAction(action),
                new ProviderSupplier<>(source)
        );
    }

    /**
     * Like bindClick, but observer receives the clicked view.
     */
    public <T extends View> void bindClickWith(Observer<View> observer, HostProvider<T> source){
        bindWithFactory(
                ClickBinder.forTarget(observer),
                new ProviderSupplier<>(source)
        );
    }

    /**
     * The consumer may take a supertype of what the factory supplies, so a supplier of a view
     * subtype can feed an Observer<View>.
     */
    public <T> void bindWithFactory(Observer<? super T> consumer, ValueSupplier<? extends T> factory){
        add(new ConsumerBinding(consumer, factory));
    }

    public <T> void bindWithProvider(Observer<? super T> consumer, HostProvider<T> source){
        add(new ConsumerBinding(consumer, new ProviderSupplier<>(source)));
    }

    public <T> void bindData(Observable<T> data, ValueSupplier<T> target){
        add(new ObservableBinding(data, target));
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
