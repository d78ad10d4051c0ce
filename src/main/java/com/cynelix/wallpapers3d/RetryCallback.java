package com.cynelix.wallpapers3d;

import android.text.TextUtils;

import com.cynelix.core.statics.AppConfig;
import com.obsavo.callback.Callback2;
import com.obsavo.observe.NoOpConsumer;

class RetryCallback implements Callback2<Void> {
  final MainActivity activity;

  RetryCallback(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Shows the configured enter page, with placeholders filled, as an exit dialog with a no-op
   * result. Null or empty text shows nothing.
   */
  @Override
  public void onResult(Void aVoid) {
    String enterUrl = AppConfig.getInstance().getSettings().getEnterUrl();
    if (!TextUtils.isEmpty(enterUrl)) {
      activity.showExitDialog(activity.fillPlaceholders(enterUrl), NoOpConsumer.INSTANCE);
    }
  }
}
