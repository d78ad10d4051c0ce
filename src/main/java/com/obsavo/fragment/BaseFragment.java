/*
 * Base fragment that inflates getLayoutId(), optionally inflates option menus, and lets subclasses
 * set up their bindings in onInitialize. The order of calls is: onCreate enables the binding group
 * only on a fresh start; onCreateView creates the component provider and restores its state;
 * onViewCreated restores registered values, calls onInitialize, then restores component state; and
 * onActivityCreated runs all bindings once, guarded by initialized. onSaveInstanceState writes
 * both the fragment's state restorer and the component provider's.
 */
package com.obsavo.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.obsavo.views.HostProvider;
import com.obsavo.binding.LazyViewById;
import com.obsavo.component.ComponentDelegate;
import com.obsavo.component.StateRestorer;
import com.obsavo.group.BindingGroup;
import com.obsavo.lifecycle.LifecycleEvent;
import com.obsavo.lookup2.FragmentLookup;
import com.obsavo.registry.ActionRegistry;
import com.obsavo.subject.BehaviorSubject;
import com.obsavo.subject.Subject;
import com.obsavo.value.ValueHolder;

/**
 * Publishes lifecycle events through lifecycleSubject and saves and restores state through
 * stateRestorer, bindings and the component provider.
 */
public abstract class BaseFragment extends Fragment implements HostProvider {

    /**
     * Holds the ValueHolders created by registerState; it is saved in onSaveInstanceState and
     * restored in onViewCreated before onInitialize sees them.
     */
    private StateRestorer stateRestorer = new StateRestorer();
    /**
     * Stays true across view recreation of the same instance, so runAll is not repeated unless
     * setInitialized(false) is called.
     */
    private boolean initialized;

    protected StateRestorer getStateRestorer() {
        return stateRestorer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.publish(LifecycleEvent.ON_CREATE);
        // The group is enabled only when there is no saved state, that is, on first creation
        // rather than after recreation.
        bindings.setEnabled(savedInstanceState == null);
    }

    @Override
    public Object get() {
        // Returns the fragment's root view, which is null before onCreateView has returned.
        return super.getView();
    }

    protected abstract int getLayoutId();

    protected FragmentComponentProvider componentProvider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // componentProvider exists only from here on; getComponents returns null before the view
        // is created, and onSaveInstanceState depends on it.
        componentProvider = new FragmentComponentProvider(this);
        componentProvider.restoreState(savedInstanceState);
        // Any non-null array, even an empty one, turns on the options menu.
        if (getMenuResIds() != null) {
            setHasOptionsMenu(true);
        }
        // Inflated with attachToRoot false; the fragment framework attaches the returned view
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    private final BindingGroup bindings = new BindingGroup();

    protected abstract void onInitialize(BindingGroup bindings, Bundle savedInstanceState);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order: registered holders first, then the subclass onInitialize, then component state.
        stateRestorer.restore(savedInstanceState);
        onInitialize(bindings, savedInstanceState);
        componentProvider.getStateRestorer().restore(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A fixed entry is written before the superclass call, so outState always carries at least
        // one key.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
        lifecycleSubject.publish(LifecycleEvent.ON_SAVE_STATE_INSTANCE);
        stateRestorer.save(outState);
        componentProvider.getStateRestorer().save(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!initialized) {
            initialized = true;
            // Runs only on the first onActivityCreated after initialized is false.
            bindings.runAll();
        }
    }

    protected <V> HostProvider<V> bindView(int viewId) {
        // Passes whatever getView() returns at call time, which is null before onCreateView has
        // returned.
        return new LazyViewById<>(viewId, getView());
    }

    private ActionRegistry menuHandler;

    protected int[] getMenuResIds() {
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        int[] menuRes = getMenuResIds();
        if (menuRes != null) {
            for (int menuResId : menuRes) {
                // Each resource is inflated into the same menu in array order.
                inflater.inflate(menuResId, menu);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // If menuHandler is non-null and removeAction returns true for the item id, the superclass
        // is skipped; otherwise the superclass decides.
        return (menuHandler != null && menuHandler.removeAction(menuItem.getItemId())) || super.onOptionsItemSelected(menuItem);
    }

    /**
     * The holder is saved and restored under key together with stateRestorer, so keys must be
     * distinct within one fragment.
     */
    protected <T> ValueHolder<T> registerState(String key) {
        ValueHolder<T> holder = new ValueHolder<>();
        getStateRestorer().register(key, holder);
        return holder;
    }

    /**
     * Receives create, start, resume, pause, stop and save-state events from the callbacks below;
     * no destroy events are published here.
     */
    private Subject<LifecycleEvent> lifecycleSubject = new BehaviorSubject<>();

    public Subject<LifecycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.publish(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.publish(LifecycleEvent.ON_START);
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleSubject.publish(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleSubject.publish(LifecycleEvent.ON_STOP);
    }

    public ComponentDelegate getComponents() {
        return componentProvider;
    }

    protected <T> T getComponent(Class<T> cls) {
        // Searches parent fragments first, then the activity, and throws IllegalArgumentException
        // if neither matches.
        return FragmentLookup.find(this, cls);
    }

    /**
     * Passing false lets the next onActivityCreated run the bindings again.
     */
    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
