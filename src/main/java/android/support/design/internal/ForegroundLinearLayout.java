/*
 * Draws an optional foreground drawable on top of a LinearLayoutCompat and its children. The
 * drawable comes from XML attributes or from setForeground, and it is hooked into the view's
 * invalidation, drawable state, hotspot and animation jumps. Layout and size changes set
 * boundsChanged. The next draw then recomputes the drawable's bounds once, placing its intrinsic
 * size by the stored gravity inside either the whole view or its padded area, and it reuses two
 * preallocated Rects for this. The foreground is painted after super.draw, so it covers the
 * children.
 */
package android.support.design.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.Gravity;

public class ForegroundLinearLayout extends LinearLayoutCompat {

    private Drawable foreground;
    /**
     * Scratch rects reused on each bounds recompute: the area to place the drawable in, and the
     * resulting drawable bounds.
     */
    private final Rect selfBounds;
    private final Rect overlayBounds;
    private int foregroundGravity;
    /**
     * When true the container is the full view (0,0,width,height); when false it is shrunk by the
     * padding on every side.
     */
    protected boolean foregroundInsidePadding;
    /**
     * Set by onLayout or onSizeChanged and cleared by draw once the bounds are recomputed, so
     * bounds are only recalculated after geometry changes.
     */
    boolean boundsChanged;

    public ForegroundLinearLayout(Context context) {
        this(context, null);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.selfBounds = new Rect();
        this.overlayBounds = new Rect();
        // 119 is Gravity.FILL, so by default the drawable is stretched over the whole container.
        this.foregroundGravity = 119;
        this.foregroundInsidePadding = true;
        this.boundsChanged = false;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, android.support.design.R.styleable.ForegroundLinearLayout, defStyleAttr, 0);
        // The attribute is stored as given, without the START/TOP defaults that
        // setForegroundGravity adds.
        this.foregroundGravity = typedArray.getInt(android.support.design.R.styleable.ForegroundLinearLayout_android_foregroundGravity, this.foregroundGravity);
        Drawable drawable = typedArray.getDrawable(android.support.design.R.styleable.ForegroundLinearLayout_android_foreground);
        // Goes through setForeground so a drawable from XML gets the same callback and state setup
        // as one set in code.
        if (drawable != null)
            setForeground(drawable);
        this.foregroundInsidePadding = typedArray.getBoolean(android.support.design.R.styleable.ForegroundLinearLayout_foregroundInsidePadding, true);
        // The TypedArray must be recycled after the last read and must not be used afterwards.
        typedArray.recycle();
    }

    @Override
    public int getForegroundGravity() {
        return this.foregroundGravity;
    }

    @Override
    public void setForegroundGravity(int gravity) {
        if (this.foregroundGravity != gravity) {
            int newGravity = gravity;
            // With no horizontal bits under mask 0x800007, START (8388611) is added; for example,
            // passing BOTTOM (80) stores BOTTOM|START.
            if ((0x800007 & newGravity) == 0)
                newGravity |= 8388611;
            // In the same way TOP (48) is added when no vertical bits under 0x70 are set, so
            // passing START alone stores START|TOP.
            if ((newGravity & 0x70) == 0)
                newGravity |= 48;
            this.foregroundGravity = newGravity;
            if ((this.foregroundGravity == 119) && (this.foreground != null)) {
                Rect padding = new Rect();
                this.foreground.getPadding(padding);
            }
            requestLayout();
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable drawable) {
        // Without this, invalidateSelf and scheduling calls from the foreground would not be
        // accepted for this view.
        return (super.verifyDrawable(drawable)) || (drawable == this.foreground);
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (this.foreground != null)
            this.foreground.jumpToCurrentState();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Copies the view's current state set into the drawable so selector-style foregrounds
        // switch with pressed or focused state.
        if ((this.foreground != null) && (this.foreground.isStateful()))
            this.foreground.setState(getDrawableState());
    }

    @Override
    public void setForeground(Drawable drawable) {
        if (this.foreground != drawable) {
            // The old drawable is detached so it no longer invalidates or schedules work on this
            // view.
            if (this.foreground != null) {
                this.foreground.setCallback(null);
                unscheduleDrawable(this.foreground);
            }
            this.foreground = drawable;
            if (drawable != null) {
                // A layout normally skips its own drawing, so this flag must be cleared or draw
                // would not reach the foreground code.
                setWillNotDraw(false);
                drawable.setCallback(this);
                if (drawable.isStateful())
                    drawable.setState(getDrawableState());
                if (this.foregroundGravity == 119) {
                    Rect padding = new Rect();
                    drawable.getPadding(padding);
                }
            } else {
                setWillNotDraw(true);
            }
            requestLayout();
            invalidate();
        }
    }

    @Override
    public Drawable getForeground() {
        return this.foreground;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // OR-ing keeps a pending change until draw consumes it, so a later layout with changed ==
        // false does not drop it.
        this.boundsChanged = changed | this.boundsChanged;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.boundsChanged = true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (this.foreground != null) {
            Drawable drawable = this.foreground;
            if (this.boundsChanged) {
                this.boundsChanged = false;
                Rect containerBounds = this.selfBounds;
                Rect drawableBounds = this.overlayBounds;
                // Sizes are taken from the view's own edges, so the container rect is in local
                // coordinates starting at 0,0.
                int width = getRight() - getLeft();
                int height = getBottom() - getTop();
                if (this.foregroundInsidePadding) {
                    containerBounds.set(0, 0, width, height);
                } else {
                    containerBounds.set(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());
                }
                // For example, a 20x20 drawable with gravity BOTTOM|RIGHT in a 100x50 container
                // gets bounds (80,30,100,50); with FILL it gets the whole container.
                Gravity.apply(this.foregroundGravity, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), containerBounds, drawableBounds);
                drawable.setBounds(drawableBounds);
            }
            // Drawn after super.draw so it lies over the background and all children.
            drawable.draw(canvas);
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        // Passes the touch point on so hotspot-aware drawables such as ripples start from the
        // touch position.
        if (this.foreground != null)
            this.foreground.setHotspot(x, y);
    }
}
