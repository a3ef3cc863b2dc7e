package logout;

import android.view.View;

import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationFragment;

/**
 * Buttons of the cancellation screen: 0 submits, 1 (wait until the business is finished) closes
 * the screen.
 */
public final class CancellationClickListener implements View.OnClickListener {
    public final CancellationFragment fragment;
    public final int kind;

    public CancellationClickListener(CancellationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                CancellationFragment.submit(fragment);
                return;
            default:
                fragment.pop();
        }
    }
}
