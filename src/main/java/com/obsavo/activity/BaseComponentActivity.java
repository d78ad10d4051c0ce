/*
 * Base activity that keeps a component delegate and publishes each lifecycle callback as an event
 * on a subject. It forwards activity results, permission results and fragment deliveries to the
 * delegate's registries. In onCreate it restores its own registered state, builds the delegate and
 * calls the subclass's onInitialize, then runs the collected bindings once.
 */
package com.obsavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.obsavo.dispatch.ActionTarget;
import com.obsavo.action.LifecycleRegistry;
import com.obsavo.dispatch.ResultListener;
import com.obsavo.android.dialogs.modern.DialogManager;
import android.support.v7.app.AppCompatActivity;
import com.obsavo.group.BindingGroup;
import com.obsavo.component.ComponentDelegate;
import com.obsavo.component.StateRestorer;
import com.obsavo.lifecycle.LifecycleEvent;
import com.obsavo.registry.ActionRegistry;
import com.obsavo.permission.PermissionRegistryProvider;
import com.obsavo.permission.PermissionResultRegistry;
import com.obsavo.views.HostProvider;
import com.obsavo.subject.BehaviorSubject;
import com.obsavo.subject.Subject;
import com.obsavo.value.ValueHolder;

public abstract class BaseComponentActivity extends AppCompatActivity implements ResultDispatcherOwner, LifecycleRegistryOwner, ResultListener, PermissionRegistryProvider {

  private final BindingGroup bindings = new BindingGroup();

  private ActivityComponentDelegate delegate;

  private Subject<LifecycleEvent> lifecycleEvents;
  private ActionRegistry optionsItemHandler;
  private StateRestorer stateRestorer;

  /**
   * Guards runAll so the bindings run at most once per activity instance.
   */
  private boolean initialized;

  public BaseComponentActivity() {
    lifecycleEvents = new BehaviorSubject<>();
    stateRestorer = new StateRestorer();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    // Relies on delegate, which is set in onCreate. The result is dispatched by request code and
    // then also passed to the superclass.
    if (delegate.getResultDispatcher() != null) {
      delegate.getResultDispatcher().dispatch(requestCode, resultCode, data);
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Asks the registry to remove the action for this item id. A true return counts as handled;
    // otherwise the superclass handles the item.
    boolean handled = optionsItemHandler != null && optionsItemHandler.removeAction(item.getItemId());
    return handled ? handled : super.onOptionsItemSelected(item);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Permission results go to the delegate's registry by request code before the superclass call.
    if (delegate.getPermissionRegistry() != null) {
      delegate.getPermissionRegistry().dispatchResult(requestCode, permissions, grantResults);
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Restored before onInitialize, so registerState calls made there pick up saved values instead
    // of their defaults.
    stateRestorer.restore(savedInstanceState);
    // Events are published after each superclass callback, except the save event, which is
    // published before super.
    lifecycleEvents.publish(LifecycleEvent.ON_CREATE);
    delegate = new ActivityComponentDelegate(this);

    delegate.restoreState(savedInstanceState);

    // Enabled only on a fresh start; when the activity is recreated from a saved bundle, the group
    // is disabled.
    bindings.setEnabled(savedInstanceState == null);

    onInitialize(bindings, savedInstanceState);

    if (savedInstanceState != null) {

      delegate.getStateRestorer().restore(savedInstanceState);

    }

    if (!initialized) {
      initialized = true;
      bindings.runAll();
    }

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    lifecycleEvents.publish(LifecycleEvent.ON_DESTROY);
  }

  @Override
  protected void onPause() {
    super.onPause();
    lifecycleEvents.publish(LifecycleEvent.ON_PAUSE);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    lifecycleEvents.publish(LifecycleEvent.ON_RESTART);

  }

  @Override
  protected void onResume() {
    super.onResume();
    lifecycleEvents.publish(LifecycleEvent.ON_RESUME);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {

    // Both restorers write into outState before the superclass saves: this one under the default
    // key, the delegate's under the class-name key.
    stateRestorer.save(outState);
    getComponents().getStateRestorer().save(outState);

    lifecycleEvents.publish(LifecycleEvent.ON_SAVE_STATE_INSTANCE);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onStart() {
    super.onStart();
    lifecycleEvents.publish(LifecycleEvent.ON_START);
  }

  @Override
  protected void onStop() {
    super.onStop();
    lifecycleEvents.publish(LifecycleEvent.ON_STOP);
  }

  @Override
  public void deliver(ActionTarget actionTarget, Fragment fragment) {
    // Each target is delivered to the lifecycle registry first, then to the dialog manager.
    delegate.getLifecycleRegistry().deliver(actionTarget, fragment);
    delegate.getDialogManager().deliver(actionTarget, fragment);
  }

  protected abstract void onInitialize(BindingGroup bind, Bundle savedInstanceState);

  public ComponentDelegate getComponents() {
    return delegate;
  }

  @Override
  public LifecycleRegistry getLifecycleRegistry() {
    return delegate.getLifecycleRegistry();
  }

  public DialogManager getDialogManager() {
    return delegate.getDialogManager();
  }

  @Override
  public com.obsavo.activity.ResultDispatcher getResultDispatcher() {
    return delegate.getResultDispatcher();
  }

  @Override
  public PermissionResultRegistry getPermissionRegistry() {
    return delegate.getPermissionRegistry();
  }

  protected <T> HostProvider<T> bindView(int resourceId) {
    // The lookup is deferred to each get call, so this can be called before the content view is
    // set. The raw provider is returned unchecked as HostProvider of T.
    return new ViewFinder(this, resourceId);
  }

  protected <T> ValueHolder<T> registerState(String key, T defValue) {

    // Example: registerState("count", 0) with a saved "count" of 5 gives a holder set to 5; with
    // no saved entry it holds 0.
    ValueHolder<T> holder = new ValueHolder<>(defValue);
    stateRestorer.register(key, holder);
    return holder;
  }
}
