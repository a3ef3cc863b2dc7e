package com.draletia.yiquantong.business.widget.flipper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * The flipper of the home header, which turns through its child views in place.
 */
public class AlleyFlipperView extends ViewFlipper {

    public AlleyFlipperView(Context context) {
        super(context);
    }

    public AlleyFlipperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
