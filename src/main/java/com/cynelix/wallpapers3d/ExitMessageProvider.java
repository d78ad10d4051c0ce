package com.cynelix.wallpapers3d;

import com.obsavo.functions.Function;

final class ExitMessageProvider implements Function {
  public static Function create(String exitMessage) {
    return new ExitMessageProvider(exitMessage);
  }

  private final String message;

  private ExitMessageProvider(String exitMessage) {
    message = exitMessage;
  }

  /**
   * The input must be null, since Void has no instances; anything else throws ClassCastException.
   */
  @Override
  public Object apply(Object v) {
    return MainActivity.createExitDialog(message, (Void) v);
  }
}
