/*
 * Exposes the dispatcher that routes activity results by request code.
 */
package com.obsavo.activity;

public interface ResultDispatcherOwner {

  ResultDispatcher getResultDispatcher();

}
