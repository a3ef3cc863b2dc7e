/*
 * Signature callback for the authorization letter screen. When a signature image is ready,
 * onSigned submits it with the fragment's contract id through checkAgreement. The request is bound
 * to the fragment's lifecycle and observed on the main thread, and an
 * AuthorizedDelegationSubscriber handles the response.
 */
package com.draletia.yiquantong.business.profile.other;

import android.os.Parcel;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.entities.UploadingImageWrapEntity;
import com.draletia.yiquantong.business.fragments.SignatureFragment;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;

class AuthorizedDelegationSignatureCallback implements SignatureFragment.SignatureCallback {
    public final AuthorizedDelegationFragment fragment;

    AuthorizedDelegationSignatureCallback(AuthorizedDelegationFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSigned(UploadingImageWrapEntity uploadEntity) {
        Helpers.onMainThread(
                BusinessRequestFactory.checkAgreement(
                                fragment.agreementId + "",
                                uploadEntity
                        )
                        .compose(fragment.bindToLifecycle())
        ).subscribe(new AuthorizedDelegationSubscriber(this, AuthorizedDelegationFragment.getHostActivity(fragment), 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
