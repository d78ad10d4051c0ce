/*
 * A click listener that counts taps in a shared ValueHolder and opens AdminActivity when the
 * enabled flag is true and the count is exactly four.
 */
package com.cynelix.wallpapers3d;

import android.content.Intent;
import android.view.View;

import com.obsavo.value.ValueHolder;

class TitleClickListener implements View.OnClickListener {
  final ValueHolder<Integer> counter;
  final ValueHolder<Boolean> enabled;
  final MainActivity activity;

  TitleClickListener(MainActivity activity, ValueHolder<Integer> counter, ValueHolder<Boolean> enabled) {
    this.activity = activity;
    this.counter = counter;
    this.enabled = enabled;
  }

  @Override
  public void onClick(View view) {
    // Both holders must already contain non-null values, since unboxing null throws. For example,
    // starting at 0, the fourth tap launches; the counter is not reset, so later taps never equal
    // four again.
    counter.set(counter.get() + 1);
    if (enabled.get() && counter.get() == 4) {
      activity.startActivity(new Intent(activity, AdminActivity.class));
    }
  }
}
