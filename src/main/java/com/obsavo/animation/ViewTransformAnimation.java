/*
 * Keeps one view's transform properties in fields and applies them as a zero-length animation
 * attached to that view, so the framework draws the view through the resulting alpha and matrix.
 * Each setter records the old bounds, updates its field, then invalidates the union of old and new
 * bounds on the parent. applyMatrix serves both drawing and bounds, composing rotation, then
 * scale, then translation about the pivot.
 */
package com.obsavo.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Emulates view property transforms on devices with API level below 11.
 *
 * <p>Use a static factory method {@link #forView(View)} of this class to wrap a view.
 *
 * <p>All supported view properties are emulated in the {@link #applyTransformation(float,
 * Transformation)} method by applying the calculated {@link Matrix} object to the {@link
 * Transformation}.
 *
 * <p>Current implementation only animates {@code alpha} and view's matrix.
 */
public final class ViewTransformAnimation extends Animation {

  /** An emulation mode is used on devices with API below 11. */
  public static final boolean useCompat = Integer.valueOf(Build.VERSION.SDK) < Build.VERSION_CODES.HONEYCOMB;

  /**
   * Weak keys let a view be collected while cached; each view maps to its last created wrapper.
   */
  private static final WeakHashMap<View, ViewTransformAnimation> instances =
      new WeakHashMap<View, ViewTransformAnimation>();

  public static ViewTransformAnimation forView(View view) {
    ViewTransformAnimation ret = instances.get(view);
    // A cached wrapper is reused only while it is still the view's current animation. Otherwise a
    // new one is created, and its constructor attaches it to the view.
    if (ret == null || ret != view.getAnimation()) {
      ret = new ViewTransformAnimation(view);
      instances.put(view, ret);
    }
    return ret;
  }

  /**
   * Held weakly so the wrapper does not keep the view alive. Methods that need the view do nothing
   * or return 0 once it is cleared.
   */
  private final WeakReference<View> viewRef;
  private final Camera camera = new Camera();
  private float alpha = 1f;
  private float pivotX;
  private float pivotY;
  private float rotation;
  private float rotationX;
  private float rotationY;
  private float scaleX = 1f;
  private float scaleY = 1f;
  private float translationX;
  private float translationY;

  /**
   * False until either pivot setter runs; while it is false, the pivot is the view's center.
   */
  private boolean pivotSet;
  private final RectF boundsBefore = new RectF();
  private final RectF boundsAfter = new RectF();
  private final Matrix matrix = new Matrix();

  private ViewTransformAnimation(View view) {
    // Zero duration with fill-after keeps the final transformation applied after the animation
    // ends.
    setDuration(0);
    setFillAfter(true);

    view.setAnimation(this);

    viewRef = new WeakReference<View>(view);
  }

  public float getAlpha() {
    return alpha;
  }

  public void setAlpha(float value) {
    // Do not invalidate unless changed.
    if (alpha == value) {
      return;
    }

    alpha = value;
    View v = viewRef.get();
    if (v != null) {
      v.invalidate();
    }
  }

  public float getPivotX() {
    return pivotX;
  }

  public void setPivotX(float value) {
    // Do not invalidate unless changed.
    if (pivotSet && pivotX == value) {
      return;
    }

    // Bounds are captured before the field changes, so invalidateChanged can union the old and new
    // areas.
    saveBounds();
    pivotSet = true;
    pivotX = value;
    invalidateChanged();
  }

  public float getPivotY() {
    return pivotY;
  }

  public void setPivotY(float value) {
    // Do not invalidate unless changed.
    if (pivotSet && pivotY == value) {
      return;
    }

    saveBounds();
    pivotSet = true;
    pivotY = value;
    invalidateChanged();
  }

  public float getRotation() {
    return rotation;
  }

  public void setRotation(float value) {
    // Do not invalidate unless changed.
    if (rotation == value) {
      return;
    }

    saveBounds();
    rotation = value;
    invalidateChanged();
  }

  public float getRotationX() {
    return rotationX;
  }

  public void setRotationX(float value) {
    // Do not invalidate unless changed.
    if (rotationX == value) {
      return;
    }

    saveBounds();
    rotationX = value;
    invalidateChanged();
  }

  public float getRotationY() {
    return rotationY;
  }

  public void setRotationY(float value) {
    // Do not invalidate unless changed.
    if (rotationY == value) {
      return;
    }

    saveBounds();
    rotationY = value;
    invalidateChanged();
  }

  public float getScaleX() {
    return scaleX;
  }

  public void setScaleX(float value) {
    // Do not invalidate unless changed.
    if (scaleX == value) {
      return;
    }

    saveBounds();
    scaleX = value;
    invalidateChanged();
  }

  public float getScaleY() {
    return scaleY;
  }

  public void setScaleY(float value) {
    // Do not invalidate unless changed.
    if (scaleY == value) {
      return;
    }

    saveBounds();
    scaleY = value;
    invalidateChanged();
  }

  public int getScrollX() {
    View v = viewRef.get();
    return v == null ? 0 : v.getScrollX();
  }

  /**
   * Scroll is not emulated; it goes straight to the view, keeping the other axis's current scroll.
   */
  public void setScrollX(int value) {
    View v = viewRef.get();
    if (v != null) {
      v.scrollTo(value, v.getScrollY());
    }
  }

  public int getScrollY() {
    View v = viewRef.get();
    return v == null ? 0 : v.getScrollY();
  }

  public void setScrollY(int value) {
    View v = viewRef.get();
    if (v != null) {
      v.scrollTo(v.getScrollX(), value);
    }
  }

  public float getTranslationX() {
    return translationX;
  }

  public void setTranslationX(float value) {
    // Do not invalidate unless changed.
    if (translationX == value) {
      return;
    }

    saveBounds();
    translationX = value;
    invalidateChanged();
  }

  public float getTranslationY() {
    return translationY;
  }

  public void setTranslationY(float value) {
    // Do not invalidate unless changed.
    if (translationY == value) {
      return;
    }

    saveBounds();
    translationY = value;
    invalidateChanged();
  }

  public float getX() {
    View v = viewRef.get();
    return v == null ? 0f : v.getLeft() + translationX;
  }

  public void setX(float value) {
    View v = viewRef.get();
    if (v != null) {
      // Stored as translation relative to the layout left: a left of 20 and setX(50) give
      // translationX 30.
      setTranslationX(value - v.getLeft());
    }
  }

  public float getY() {
    View v = viewRef.get();
    return v == null ? 0f : v.getTop() + translationY;
  }

  public void setY(float value) {
    View v = viewRef.get();
    if (v != null) {
      setTranslationY(value - v.getTop());
    }
  }

  private void saveBounds() {
    View v = viewRef.get();
    if (v != null) {
      computeBounds(boundsBefore, v);
    }
  }

  private void invalidateChanged() {
    View v = viewRef.get();
    // There is nothing to invalidate when the view is gone or has no parent.
    if (v == null || v.getParent() == null) {
      return;
    }

    RectF after = boundsAfter;
    computeBounds(after, v);
    // The union covers where the view was and where it is now, so stale pixels are redrawn. The
    // floor and ceil below round outward to include partly covered pixels.
    after.union(boundsBefore);

    ((View) v.getParent())
        .invalidate(
            (int) Math.floor(after.left),
            (int) Math.floor(after.top),
            (int) Math.ceil(after.right),
            (int) Math.ceil(after.bottom));
  }

  private void computeBounds(RectF bounds, View v) {
    // Maps the view's own size through the drawing matrix, then moves it into parent coordinates
    // by the layout left and top.
    bounds.set(0, 0, v.getWidth(), v.getHeight());

    Matrix m = matrix;
    m.reset();
    applyMatrix(m, v);
    m.mapRect(bounds);
    bounds.offset(v.getLeft(), v.getTop());

    // Keeps left <= right and top <= bottom after the mapping.
    if (bounds.right < bounds.left) {
      float tmp = bounds.right;
      bounds.right = bounds.left;
      bounds.left = tmp;
    }

    if (bounds.bottom < bounds.top) {
      float tmp = bounds.top;
      bounds.top = bounds.bottom;
      bounds.bottom = tmp;
    }
  }

  private void applyMatrix(Matrix m, View v) {
    float w = v.getWidth();
    float h = v.getHeight();

    // The default pivot is the center: a 100x40 view pivots at 50, 20.
    float px = pivotSet ? pivotX : w / 2f;
    float py = pivotSet ? pivotY : h / 2f;

    float rx = rotationX;
    float ry = rotationY;
    if (rx != 0 || ry != 0 || rotation != 0) {
      Camera cam = camera;
      cam.save();
      cam.rotateX(rx);
      cam.rotateY(ry);
      cam.rotateZ(-rotation);
      cam.getMatrix(m);
      cam.restore();
      // Moving the pivot to the origin and back makes the camera rotation turn around the pivot.
      m.preTranslate(-px, -py);
      m.postTranslate(px, py);
    }

    float sx = scaleX;
    float sy = scaleY;
    if (sx != 1f || sy != 1f) {
      m.postScale(sx, sy);
      // Shifts back so the pivot stays fixed under scaling: w=100, px=50, sx=2 gives -0.5*100 =
      // -50, so x=50 maps to 100 and then back to 50.
      m.postTranslate(-(px / w) * (sx * w - w), -(py / h) * (sy * h - h));
    }

    // Translation is applied last, so it is neither scaled nor rotated.
    m.postTranslate(translationX, translationY);
  }

  @Override
  protected void applyTransformation(float i, Transformation t) {
    View v = viewRef.get();

    if (v != null) {
      t.setAlpha(alpha);
      applyMatrix(t.getMatrix(), v);
    }
  }
}
