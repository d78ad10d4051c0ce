/*
 * A Converter2 that holds one exit message and, on each convert, returns
 * MainActivity.createExitDialog built from that message and the input cast to Void.
 */
package com.cynelix.wallpapers3d;

import com.obsavo.convert.Converter2;

final class ExitMessageProvider implements Converter2 {
  public static Converter2 create(String exitMessage) {
    return new ExitMessageProvider(exitMessage);
  }

  private final String message;

  private ExitMessageProvider(String exitMessage) {
    message = exitMessage;
  }

  @Override
  public Object convert(Object v) {
    // Void cannot be instantiated, so only null passes this cast; any other object throws
    // ClassCastException.
    return MainActivity.createExitDialog(message, (Void) v);
  }
}
