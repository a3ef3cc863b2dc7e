/*
 * Routes a click on the authorized-delegation page by the action code fixed at construction.
 * Action 0 opens a signature screen whose arguments carry a callback bound to the fragment; every
 * other code starts the contract download through the fragment's static helper.
 */
package com.draletia.yiquantong.business.profile.other;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.business.fragments.SignatureFragment;

/**
 * 授权委托页面的点击处理
 * */
public final class AuthorizedDelegationClickListener implements View.OnClickListener{
    public final AuthorizedDelegationFragment fragment;
    public final int action;
    public AuthorizedDelegationClickListener(AuthorizedDelegationFragment fragment, int action){
        this.action=action;
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
    switch (action){
        case 0:
            int NO_FLAG = AuthorizedDelegationFragment.NO_FLAG;
            AuthorizedDelegationFragment fragment = this.fragment;
            // The callback is stored as a Parcelable under "callback", so
            // AuthorizedDelegationSignatureCallback must stay Parcelable.
            AuthorizedDelegationSignatureCallback callback = new AuthorizedDelegationSignatureCallback(this.fragment);
            // setArguments runs before start, so the signature fragment already holds the bundle
            // when it is pushed.
            Bundle bundle = new Bundle();
            bundle.putParcelable("callback",callback);
            SignatureFragment target = new SignatureFragment();
            target.setArguments(bundle);
            fragment.start(
             target
                    );
            break;
        default:
            fragment = this.fragment;
            // Any action other than 0, including negative codes, takes this download path.
            AuthorizedDelegationFragment.downloadContract(fragment);
        }
    }
}
