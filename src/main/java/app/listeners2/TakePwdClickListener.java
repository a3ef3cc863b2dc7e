/*
 * Forwards a click to one of two static TakePwdFragment methods and passes the host fragment to
 * it. Type 0 calls callService, and any other value calls submitResetPwd; the type is fixed when
 * the listener is built.
 */
package app.listeners2;

import android.view.View;

import com.draletia.yiquantong.business.profile.security.fragment.TakePwdFragment;

public final class TakePwdClickListener implements View.OnClickListener{

    public final TakePwdFragment fragment;
    public final int type;

    public TakePwdClickListener(TakePwdFragment fragment,int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type){
            case 0:
                TakePwdFragment.callService(fragment);
                break;
            default:
                TakePwdFragment.submitResetPwd(fragment);
                break;
        }
    }
}
