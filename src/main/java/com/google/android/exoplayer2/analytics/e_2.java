package com.google.android.exoplayer2.analytics;

import permission.PermissionCallback2;

/**
 * Result of the permission settings page; the kind given at construction picks what a grant
 * leads to.
 */
public final class e_2 implements PermissionCallback2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final int d;

    public e_2(int requestCode, Object target, Object tag, int kind) {
        this.d = requestCode;
        this.b = target;
        this.c = tag;
        this.a = kind;
    }

    public e_2(Object target, int requestType, Object listener, int kind) {
        this.b = target;
        this.d = requestType;
        this.c = listener;
        this.a = kind;
    }

    @Override
    public final void onGranted() {
        switch (this.a) {
            case 1: {
                // The agent fee voucher's picture permissions, granted on the settings page: the
                // picture is picked for the payment (c) and row (d) that asked, as after a grant
                // at the prompt.
                com.draletia.yiquantong.business.profile.other.fragments.AgentFeeImagePickCallback callback =
                        (com.draletia.yiquantong.business.profile.other.fragments.AgentFeeImagePickCallback) ((app.cancellation.ActionCallback) this.b).target;
                callback.fragment.pickImage(this.d, (String) this.c);
                return;
            }
            default:
                return;
        }
    }
}
