/*
 * Routes each view transform setter to the view's own property on API 11 and up, or below that to
 * the view's ViewTransformAnimation wrapper, choosing by the useCompat flag.
 */
package com.obsavo.viewcompat;

import android.view.View;

import com.obsavo.animation.ViewTransformAnimation;

/**
 * Sets view properties directly, or through {@link ViewTransformAnimation} on devices with API
 * level below 11.
 */
public final class ViewPropertyCompat {

  /**
   * Keeps the calls to API 11 View methods in a separate class, loaded only when first used on the
   * non-compat branch.
   */
  private static final class HoneycombSetters {

    static void setAlpha(View v, float value) {
      v.setAlpha(value);
    }

    static void setPivotX(View v, float value) {
      v.setPivotX(value);
    }

    static void setPivotY(View v, float value) {
      v.setPivotY(value);
    }

    static void setRotation(View v, float value) {
      v.setRotation(value);
    }

    static void setRotationX(View v, float value) {
      v.setRotationX(value);
    }

    static void setRotationY(View v, float value) {
      v.setRotationY(value);
    }

    static void setScaleX(View v, float value) {
      v.setScaleX(value);
    }

    static void setScaleY(View v, float value) {
      v.setScaleY(value);
    }

    static void setTranslationX(View v, float value) {
      v.setTranslationX(value);
    }

    static void setTranslationY(View v, float value) {
      v.setTranslationY(value);
    }
  }

  public static void setAlpha(View v, float value) {
    // Below API 11 the value goes to the cached wrapper, which forView creates and attaches to the
    // view if needed.
    if (ViewTransformAnimation.useCompat) {
      ViewTransformAnimation.forView(v).setAlpha(value);
    } else {
      HoneycombSetters.setAlpha(v, value);
    }
  }

  public static void setPivotX(View v, float value) {
    if (ViewTransformAnimation.useCompat) {
      // The compat pivot is stored on the wrapper. Setting it also stops the wrapper from
      // defaulting the other axis to center.
      ViewTransformAnimation.forView(v).setPivotX(value);
    } else {
      HoneycombSetters.setPivotX(v, value);
    }
  }

  public static void setPivotY(View v, float value) {
    if (ViewTransformAnimation.useCompat) {
      ViewTransformAnimation.forView(v).setPivotY(value);
    } else {
      HoneycombSetters.setPivotY(v, value);
    }
  }

  public static void setRotation(View v, float value) {
    if (ViewTransformAnimation.useCompat) {
      // Compat rotation about Z is applied by the wrapper's camera around the current pivot.
      ViewTransformAnimation.forView(v).setRotation(value);
    } else {
      HoneycombSetters.setRotation(v, value);
    }
  }

  public static void setRotationX(View v, float value) {
    if (ViewTransformAnimation.useCompat) {
      // Compat X-axis rotation is a camera rotation in the wrapper's matrix.
      ViewTransformAnimation.forView(v).setRotationX(value);
    } else {
      HoneycombSetters.setRotationX(v, value);
    }
  }

  public static void setRotationY(View v, float value) {
    if (ViewTransformAnimation.useCompat) {
      ViewTransformAnimation.forView(v).setRotationY(value);
    } else {
      HoneycombSetters.setRotationY(v, value);
    }
  }

  public static void setScaleX(View v, float value) {
    if (ViewTransformAnimation.useCompat) {
      // Compat scale keeps the pivot point fixed, because the wrapper shifts back after scaling.
      ViewTransformAnimation.forView(v).setScaleX(value);
    } else {
      HoneycombSetters.setScaleX(v, value);
    }
  }

  public static void setScaleY(View v, float value) {
    if (ViewTransformAnimation.useCompat) {
      ViewTransformAnimation.forView(v).setScaleY(value);
    } else {
      HoneycombSetters.setScaleY(v, value);
    }
  }

  public static void setTranslationX(View v, float value) {
    if (ViewTransformAnimation.useCompat) {
      // Compat translation is added after rotation and scale, and it also moves the wrapper's
      // reported X.
      ViewTransformAnimation.forView(v).setTranslationX(value);
    } else {
      HoneycombSetters.setTranslationX(v, value);
    }
  }

  public static void setTranslationY(View v, float value) {
    if (ViewTransformAnimation.useCompat) {
      // Works like the X translation, for the vertical axis.
      ViewTransformAnimation.forView(v).setTranslationY(value);
    } else {
      HoneycombSetters.setTranslationY(v, value);
    }
  }
}
