/*
 * Click listener bound to a CancellationResultV2Fragment. Its kind chooses between opening the
 * forced-cancellation application form and showing the fragment's cancel dialog.
 */
package app.cancellation;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationResultV2Fragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.ForceCancellationApplyFragment;

import helper.BundleUtil;

public final class CancellationClickListener implements View.OnClickListener {
    /**
     * 0 opens ForceCancellationApplyFragment. 1 and any other value call showCancelDialog.
     */
    public final int kind;
    public final CancellationResultV2Fragment fragment;

    public CancellationClickListener(CancellationResultV2Fragment cancellationResultV2Fragment, int i) {
        this.kind = i;
        this.fragment = cancellationResultV2Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CancellationResultV2Fragment cancellationResultV2Fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = CancellationResultV2Fragment.DEFAULT_CODE;
                cancellationResultV2Fragment.getClass();
                // applicationInfo is serialized with Gson and passed as "showJson", and a null
                // value becomes the JSON text null. siteId goes in as "site_id" and applicationId
                // as "id", both turned into strings with String.valueOf.
                String json = new Gson().toJson(cancellationResultV2Fragment.applicationInfo);
                String valueOf = String.valueOf(cancellationResultV2Fragment.applicationId);
                Bundle bundle = BundleUtil.withStrings("showJson", json, "site_id", String.valueOf(cancellationResultV2Fragment.siteId));
                bundle.putString("id", valueOf);
                ForceCancellationApplyFragment forceCancellationApplyFragment = new ForceCancellationApplyFragment();
                forceCancellationApplyFragment.setArguments(bundle);
                cancellationResultV2Fragment.start(forceCancellationApplyFragment);
                return;
            case 1:
                int i4 = CancellationResultV2Fragment.DEFAULT_CODE;
                cancellationResultV2Fragment.showCancelDialog();
                return;
            default:
                int i3 = CancellationResultV2Fragment.DEFAULT_CODE;
                cancellationResultV2Fragment.showCancelDialog();
                return;
        }
    }
}
