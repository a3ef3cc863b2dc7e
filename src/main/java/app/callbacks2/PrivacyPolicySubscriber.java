/*
 * Handles the reply to a privacy policy request. On success the result is cast to an agreement
 * entity, and its description is wrapped in a web content fragment titled as the user privacy
 * policy. That fragment is handed, through the activity's delegate, to a queued load into the
 * fl_container view. A failed request is ignored, so the container stays as it was.
 */
package app.callbacks2;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.activitys.PrivacyPolicyActivity;
import com.draletia.yiquantong.business.entities.AgreementEntity;
import com.draletia.yiquantong.business.fragments.H5Fragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import me.yokeyword.fragmentation.PermissionHelper;

import me.yokeyword.fragmentation.h_2;
import me.yokeyword.fragmentation.q_2;

public final class PrivacyPolicySubscriber extends HttpSubscriber {

    public final PrivacyPolicyActivity activity;

    public PrivacyPolicySubscriber(PrivacyPolicyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast assumes the request returns an AgreementEntity; any other result type throws
        // ClassCastException here.
        AgreementEntity agreementEntity = (AgreementEntity) obj;
        String desc = agreementEntity.getDesc();

        int id = R.id.fl_container ;
        H5Fragment h5Fragment = H5Fragment.newInstance("用户隐私政策" , desc , false);
        h_2 delegate = activity.delegate;
        PermissionHelper permissionHelper =delegate.e ;
        FragmentManager fragmentManager = delegate.b.getSupportFragmentManager();
        // The load is passed to the helper's enqueue for the activity's support fragment manager
        // rather than committed directly in this method.
        permissionHelper.enqueue(fragmentManager , new q_2(permissionHelper , id , h5Fragment , fragmentManager ,false ,false));
    }

    @Override
    public final void onFail(int i, String str) {
    }
}
