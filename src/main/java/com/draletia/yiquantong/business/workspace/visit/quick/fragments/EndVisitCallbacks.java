/*
 * Passes a picked timestamp to EndVisitDialogFragmentV2, choosing the arrive-time or end-time
 * handler by the kind given at construction.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import app.callback2.TimestampCallback;

public final class EndVisitCallbacks implements TimestampCallback {
    public final EndVisitDialogFragmentV2 fragment;
    public final int kind;

    public EndVisitCallbacks(EndVisitDialogFragmentV2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onTimestamp(long timestamp) {
        // Only kind 0 sets the arrive time. Every other value, for example 1, updates the end time
        // instead.
        switch (kind) {
            case 0:
                EndVisitDialogFragmentV2.onArriveTimePicked(fragment, timestamp);
                return;
        }
        EndVisitDialogFragmentV2.onEndTimePicked(fragment, timestamp);
    }
}
