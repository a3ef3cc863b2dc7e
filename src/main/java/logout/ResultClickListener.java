/*
 * Handles the two links of CancellationResultV1Fragment by kind. Kind 0 turns the fragment's
 * applicationInfo into JSON with Gson and opens ForceCancellationApplyFragment with it; any other
 * kind calls loadResult on the fragment.
 */
package logout;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationResultV1Fragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.ForceCancellationApplyFragment;

/**
 * Links of the cancellation result page: 0 shows the submitted application, 1 revokes it.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final CancellationResultV1Fragment fragment;
    public final int kind;

    public ResultClickListener(CancellationResultV1Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // A tap before the application info has loaded does nothing.
                if (fragment.applicationInfo == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The info travels as a JSON string under "showJson".
                bundle.putString("showJson", new Gson().toJson(fragment.applicationInfo));
                ForceCancellationApplyFragment applyFragment = new ForceCancellationApplyFragment();
                applyFragment.setArguments(bundle);
                fragment.start(applyFragment);
                return;
            default:
                // Any kind other than 0 takes this branch.
                CancellationResultV1Fragment.loadResult(fragment);
        }
    }
}
