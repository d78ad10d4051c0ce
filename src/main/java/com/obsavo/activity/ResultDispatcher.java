/*
 * Routes activity results to callbacks registered by request code.
 */
package com.obsavo.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

public class ResultDispatcher {

  private SparseArray<ResultCallback> callbacks;

  public ResultDispatcher() {
    callbacks = new SparseArray<>();
  }

  public void register(int requestCode, ResultCallback callback) {
    // A second register with the same code replaces the first; callbacks stay registered after
    // dispatch.
    callbacks.put(requestCode, callback);
  }

  public void dispatch(int requestCode, int resultCode, Intent data) {
    ResultCallback callback = callbacks.get(requestCode);

    // Unknown request codes are ignored. Any code other than RESULT_OK, including cancel, goes to
    // onResultError.
    if (callback != null) {
      if (resultCode == Activity.RESULT_OK) {
        callback.onResultOk(data);
      } else {
        callback.onResultError(resultCode);
      }
    }

  }

}
