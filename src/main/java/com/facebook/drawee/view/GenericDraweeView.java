/*
 * Sets up the view's drawee hierarchy from XML attributes during construction. c() copies each
 * GenericDraweeHierarchy attribute present in the XML into a b_2 builder, creating builder.p when
 * the first attribute that needs it appears. It then works out which corners to round by combining
 * physical and start/end flags against the layout direction, wraps the progress image when an
 * auto-rotate interval is set, and writes the corner radii into builder.p. Finally it applies the
 * aspect ratio, checks the overlays and builds an a_2 from the builder, which it passes to
 * setHierarchy.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import c.c.a.a.a.y;
import c.k.f.e.a_2;
import c.k.f.e.b_2;
import c.k.f.e.d_2;

import com.facebook.drawee.R;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * View that displays a {@link a_2}.
 */
public class GenericDraweeView extends DraweeView<a_2> {

  /**
   * With no AttributeSet, c() skips the attribute loop, so the corner radius stays 0 and no radii
   * are written.
   */
  public GenericDraweeView(Context context) {
    super(context);
    c(context, null);
  }

  public GenericDraweeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    c(context, attrs);
  }

  public GenericDraweeView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    c(context, attrs);
  }

  /**
   * Each call makes a new builder and ends with setHierarchy, so a second call replaces the
   * hierarchy rather than changing it.
   */
  public void c(Context context, @Nullable AttributeSet attrs) {
    Resources resources = context.getResources();
    b_2 builder = new b_2(resources);

    // A physical corner flag and its start/end counterpart must both stay true for that corner to
    // be rounded; every flag starts true.
    boolean topLeft = true;
    boolean topRight = true;
    boolean bottomLeft = true;
    boolean bottomRight = true;

    // for RTL support
    boolean topStart = true;
    boolean topEnd = true;
    boolean bottomStart = true;
    boolean bottomEnd = true;

    // corners that stay rounded once the layout direction is resolved
    boolean roundTopLeft = true;
    boolean roundTopRight = true;
    boolean roundBottomRight = true;
    boolean roundBottomLeft = true;

    // 0 for either value means that step is skipped below: no radii are written, and the progress
    // image is not wrapped.
    int cornerRadius = 0;
    int progressBarAutoRotateInterval = 0;
    if (attrs != null) {
      TypedArray gdhAttrs =
          context.obtainStyledAttributes(attrs, R.styleable.GenericDraweeHierarchy);
      try {
        // Iterating with getIndexCount/getIndex visits only attributes present in the XML, so
        // absent ones keep their defaults.
        final int numAttrs = gdhAttrs.getIndexCount();
        for (int i = 0; i < numAttrs; i++) {
          int attr = gdhAttrs.getIndex(i);
          if (attr == R.styleable.GenericDraweeHierarchy_actualImageScaleType) {
            builder.l = y.s1(gdhAttrs, attr);
          } else if (attr == R.styleable.GenericDraweeHierarchy_placeholderImage) {
            builder.d = y.j1(context, gdhAttrs, attr);
          } else if (attr == R.styleable.GenericDraweeHierarchy_pressedStateOverlayImage) {
            // Wrapped in a StateListDrawable keyed only on state_pressed, so the overlay shows
            // only while the view is pressed.
            Drawable pressedOverlay = y.j1(context, gdhAttrs, attr);
            if (pressedOverlay == null) {
              builder.o = null;
            } else {
              StateListDrawable stateListDrawable = new StateListDrawable();
              stateListDrawable.addState(new int[] {android.R.attr.state_pressed}, pressedOverlay);
              builder.o = stateListDrawable;
            }
          } else if (attr == R.styleable.GenericDraweeHierarchy_progressBarImage) {
            builder.j = y.j1(context, gdhAttrs, attr);
          } else if (attr == R.styleable.GenericDraweeHierarchy_fadeDuration) {
            builder.b = gdhAttrs.getInt(attr, 0);
          } else if (attr == R.styleable.GenericDraweeHierarchy_viewAspectRatio) {
            builder.c_4 = gdhAttrs.getFloat(attr, 0.0F);
          } else if (attr == R.styleable.GenericDraweeHierarchy_placeholderImageScaleType) {
            builder.e = y.s1(gdhAttrs, attr);
          } else if (attr == R.styleable.GenericDraweeHierarchy_retryImage) {
            builder.f = y.j1(context, gdhAttrs, attr);
          } else if (attr == R.styleable.GenericDraweeHierarchy_retryImageScaleType) {
            builder.g = y.s1(gdhAttrs, attr);
          } else if (attr == R.styleable.GenericDraweeHierarchy_failureImage) {
            builder.h = y.j1(context, gdhAttrs, attr);
          } else if (attr == R.styleable.GenericDraweeHierarchy_failureImageScaleType) {
            builder.i = y.s1(gdhAttrs, attr);
          } else if (attr == R.styleable.GenericDraweeHierarchy_progressBarImageScaleType) {
            builder.k = y.s1(gdhAttrs, attr);
          } else if (attr == R.styleable.GenericDraweeHierarchy_progressBarAutoRotateInterval) {
            progressBarAutoRotateInterval =
                gdhAttrs.getInteger(attr, progressBarAutoRotateInterval);
          } else if (attr == R.styleable.GenericDraweeHierarchy_backgroundImage) {
            builder.m = y.j1(context, gdhAttrs, attr);
          } else if (attr == R.styleable.GenericDraweeHierarchy_overlayImage) {
            Drawable overlay = y.j1(context, gdhAttrs, attr);
            if (overlay == null) {
              builder.n = null;
            } else {
              // A single overlay attribute becomes a one-element list; a null drawable clears
              // builder.n instead.
              builder.n = Arrays.asList(new Drawable[] {overlay});
            }
          } else if (attr == R.styleable.GenericDraweeHierarchy_roundAsCircle) {
            // builder.p is created lazily here and in the branches below, so whichever of these
            // attributes comes first creates it and the rest reuse it.
            if (builder.p == null) {
              builder.p = new d_2();
            }
            builder.p.b = gdhAttrs.getBoolean(attr, false);
          } else if (attr == R.styleable.GenericDraweeHierarchy_roundedCornerRadius) {
            cornerRadius = gdhAttrs.getDimensionPixelSize(attr, cornerRadius);
          } else if (attr == R.styleable.GenericDraweeHierarchy_roundTopLeft) {
            topLeft = gdhAttrs.getBoolean(attr, topLeft);
          } else if (attr == R.styleable.GenericDraweeHierarchy_roundTopRight) {
            topRight = gdhAttrs.getBoolean(attr, topRight);
          } else if (attr == R.styleable.GenericDraweeHierarchy_roundBottomLeft) {
            bottomLeft = gdhAttrs.getBoolean(attr, bottomLeft);
          } else if (attr == R.styleable.GenericDraweeHierarchy_roundBottomRight) {
            bottomRight = gdhAttrs.getBoolean(attr, bottomRight);
          } else if (attr == R.styleable.GenericDraweeHierarchy_roundTopStart) {
            topStart = gdhAttrs.getBoolean(attr, topStart);
          } else if (attr == R.styleable.GenericDraweeHierarchy_roundTopEnd) {
            topEnd = gdhAttrs.getBoolean(attr, topEnd);
          } else if (attr == R.styleable.GenericDraweeHierarchy_roundBottomStart) {
            bottomStart = gdhAttrs.getBoolean(attr, bottomStart);
          } else if (attr == R.styleable.GenericDraweeHierarchy_roundBottomEnd) {
            bottomEnd = gdhAttrs.getBoolean(attr, bottomEnd);
          } else if (attr == R.styleable.GenericDraweeHierarchy_roundWithOverlayColor) {
            if (builder.p == null) {
              builder.p = new d_2();
            }
            builder.p.d = gdhAttrs.getColor(attr, 0);
            // Setting the overlay colour also sets builder.p.a to OVERLAY_COLOR.
            builder.p.a = d_2.a_2.OVERLAY_COLOR;
          } else if (attr == R.styleable.GenericDraweeHierarchy_roundingBorderWidth) {
            if (builder.p == null) {
              builder.p = new d_2();
            }
            // The pixel size is an int widened to float before the non-negative check.
            float borderWidth = gdhAttrs.getDimensionPixelSize(attr, 0);
            y.w0(borderWidth >= 0.0F, "the border width cannot be < 0");
            builder.p.e = borderWidth;
          } else if (attr == R.styleable.GenericDraweeHierarchy_roundingBorderColor) {
            if (builder.p == null) {
              builder.p = new d_2();
            }
            builder.p.f = gdhAttrs.getColor(attr, 0);
          } else if (attr == R.styleable.GenericDraweeHierarchy_roundingBorderPadding) {
            if (builder.p == null) {
              builder.p = new d_2();
            }
            float padding = gdhAttrs.getDimensionPixelSize(attr, 0);
            y.w0(padding >= 0.0F, "the padding cannot be < 0");
            builder.p.g = padding;
          }
        }
      } finally {
        // Recycling in finally returns the TypedArray even if one of the branches throws.
        gdhAttrs.recycle();
      }
      // start and end swap sides in right-to-left layouts
      if (context.getResources().getConfiguration().getLayoutDirection()
          == android.util.LayoutDirection.RTL) {
        // Example for RTL, where the top-left corner is the end side: roundTopLeft true,
        // roundTopStart false, roundTopEnd true gives true here, but false in the left-to-right
        // branch.
        roundTopLeft = topLeft && topEnd;
        roundTopRight = topRight && topStart;
        roundBottomRight = bottomRight && bottomStart;
        roundBottomLeft = bottomLeft && bottomEnd;
      } else {
        roundTopLeft = topLeft && topStart;
        roundTopRight = topRight && topEnd;
        roundBottomRight = bottomRight && bottomEnd;
        roundBottomLeft = bottomLeft && bottomStart;
      }
    }

    // Wrap the progress bar in an auto-rotating drawable.
    if (builder.j != null && progressBarAutoRotateInterval > 0) {
      builder.j =
          new c.k.f.d.b_2(builder.j, progressBarAutoRotateInterval);
    }

    // Set the rounded corners radius.
    if (cornerRadius > 0) {
      if (builder.p == null) {
        builder.p = new d_2();
      }
      d_2 roundingParams = builder.p;
      float topLeftRadius = roundTopLeft ? cornerRadius : 0.0F;
      float topRightRadius = roundTopRight ? cornerRadius : 0.0F;
      float bottomRightRadius = roundBottomRight ? cornerRadius : 0.0F;
      float bottomLeftRadius = roundBottomLeft ? cornerRadius : 0.0F;
      // An array that already exists is reused; all eight entries are overwritten below.
      if (roundingParams.c_4 == null) {
        roundingParams.c_4 = new float[8];
      }
      // two values (x and y) per corner, clockwise from the top left
      float[] radii = roundingParams.c_4;
      radii[1] = topLeftRadius;
      radii[0] = topLeftRadius;
      radii[3] = topRightRadius;
      radii[2] = topRightRadius;
      radii[5] = bottomRightRadius;
      radii[4] = bottomRightRadius;
      radii[7] = bottomLeftRadius;
      radii[6] = bottomLeftRadius;
    }

    // Set other attributes.
    setAspectRatio(builder.c_4);

    // every overlay must be non-null
    List<Drawable> overlays = builder.n;
    if (overlays != null) {
      for (Drawable overlay : overlays) {
        // requireNonNull throws NullPointerException before the hierarchy is built. Through the
        // XML path alone, builder.n holds at most one drawable and never a null one.
        Objects.requireNonNull(overlay);
      }
    }

    // build the hierarchy
    setHierarchy(new a_2(builder));
  }
}
