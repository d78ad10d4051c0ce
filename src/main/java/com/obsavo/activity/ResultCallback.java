/*
 * Receives a request's result, either OK data or a non-OK result code.
 */
package com.obsavo.activity;

import android.content.Intent;

public interface ResultCallback {
  void onResultError(int resultCode);
  public void onResultOk(Intent data);
}
