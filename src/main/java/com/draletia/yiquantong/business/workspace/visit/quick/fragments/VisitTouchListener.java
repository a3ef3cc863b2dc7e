/*
 * Passes map touch events to CustomerVisitDetailFragment or CustomerVisitFragmentV2 by kind. Their
 * boolean is returned unchanged, so the handler decides whether the touch is consumed.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.view.MotionEvent;
import android.view.View;

import com.draletia.yiquantong.core.app.ToolBarCompatFragment;

public final class VisitTouchListener implements View.OnTouchListener {
    public final int kind;
    public final ToolBarCompatFragment fragment;

    public VisitTouchListener(ToolBarCompatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Kind 0 needs a CustomerVisitDetailFragment. Every other value casts to
        // CustomerVisitFragmentV2 and throws ClassCastException on a mismatch.
        switch (kind) {
            case 0:
                return CustomerVisitDetailFragment.performMapTouch(((CustomerVisitDetailFragment) fragment), v, event);
            default:
                return CustomerVisitFragmentV2.onMapTouch(((CustomerVisitFragmentV2) fragment), v, event);
        }
    }
}
