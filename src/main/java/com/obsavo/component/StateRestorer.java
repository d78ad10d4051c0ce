/*
 * Saves registered holders' current values as one serializable map under a bundle key, and hands
 * restored values to holders as they register.
 */
package com.obsavo.component;

import android.os.Bundle;

import com.obsavo.value.ValueHolder;

import java.util.HashMap;
import java.util.Map;

public class StateRestorer {

  private final String stateKey;
  public StateRestorer() {
    this("StateRestorer.STATE_KEY");
  }

  /**
   * Each key names its own map, so restorers with different keys can share one bundle.
   */
  public StateRestorer(String stateKey) {
    this.stateKey = stateKey;
  }

  private HashMap<String, Object> savedValues = new HashMap<>(10);
  private HashMap<String, ValueHolder<?>> restorers = new HashMap<>(10);

  public <T> void register(String key, ValueHolder<T> valueHolder) {
    restorers.put(key, valueHolder);
    if (savedValues.containsKey(key)) {
      // Holders registered before restore keep their current value, because restore does not push
      // values into them.
      valueHolder.set((T) savedValues.get(key));
    }
  }

  public void restore(Bundle bundle) {
    if (bundle != null && bundle.containsKey(stateKey)) {
      // Replaces the whole saved map; a null bundle or a missing key leaves it as is.
      savedValues = (HashMap<String, Object>) bundle.getSerializable(stateKey);
    }
  }

  public void save(Bundle bundle) {

    // Built fresh from every registered holder's current value, so keys saved earlier but not
    // registered now are dropped.
    HashMap<String, Object> soon = new HashMap<>();
    for (Map.Entry<String, ValueHolder<?>> entry : restorers.entrySet()) {
      Object value = entry.getValue().get();
      soon.put(entry.getKey(), value);
    }

    bundle.putSerializable(stateKey, soon);

  }

}
