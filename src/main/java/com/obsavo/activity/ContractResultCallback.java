/*
 * Adapts activity-result callbacks to two observers, converting the result Intent with a parser on
 * success.
 */
package com.obsavo.activity;

import android.content.Intent;

import com.obsavo.convert.Converter2;
import com.obsavo.observe.Observer;

public class ContractResultCallback<R> implements ResultCallback {

  private final Observer<R> callback;
  private final Observer<Integer> errorCallback;
  private final Converter2<Intent, R> parser;

  public ContractResultCallback(Observer<R> callback, Observer<Integer> errorCallback, Converter2<Intent, R> parser) {
    this.callback = callback;
    this.errorCallback = errorCallback;
    this.parser = parser;
  }

  @Override
  public void onResultOk(Intent data) {
    // The Intent is passed to the parser as received, and the parsed value goes to the success
    // observer.
    callback.accept(parser.convert(data));
  }

  @Override
  public void onResultError(int resultCode) {
    errorCallback.accept(resultCode);
  }

}
