/*
 * Shows the details of one logout application. onCreateView binds the result views. onLazyInitView
 * then reads the application id from the arguments, attaches two click listeners and requests the
 * application info. The static loadResult reuses the stored applyId to send a revoke request. Both
 * responses go to CancellationResultSubscriber, built with 0 for the info request and 1 for the
 * revoke request, so loadResult depends on onLazyInitView having stored applyId first.
 */
package com.draletia.yiquantong.business.profile.cancellation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutApplicationInfoBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCancellationResultV1Binding;

import io.reactivex.Observable;

import app.cancellation.CancellationResultSubscriber;
import logout.ResultClickListener;

public class CancellationResultV1Fragment extends ToolBarCompatFragment {
    public static final int REQUEST_CODE = 0;

    /**
     * Read from the "id" argument in onLazyInitView and null until then. Both the info request and
     * the revoke request send it.
     */
    public String applyId;
    public boolean revoked;
    public UserLogoutApplicationInfoBean applicationInfo;
    /**
     * Assigned in onCreateView and used in onLazyInitView, so the views must have been bound by
     * then.
     */
    public FragmentCancellationResultV1Binding binding;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_cancellation_result_v1;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout and its view is returned. The bound children are
        // looked up under getContent().
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Binds the content views; the first missing one is reported by its resource name
        int id = R.id.label_apply_status;
        // id always holds the view being looked up, so after a break it names the first missing
        // one. For example, if tv_status is absent the message ends in the full
        // package:id/tv_status name.
        missing:
        {
            TextView labelApplyStatus = ViewBindings.findChildViewById(content, id);
            if(labelApplyStatus == null) {
                break missing;
            }
            id = R.id.label_apply_time;
            TextView labelApplyTime = ViewBindings.findChildViewById(content, id);
            if(labelApplyTime == null) {
                break missing;
            }
            id = R.id.label_cancellation_account_apply_status;
            TextView labelCancellationAccountApplyStatus = ViewBindings.findChildViewById(content, id);
            if(labelCancellationAccountApplyStatus == null) {
                break missing;
            }
            id = R.id.label_cancellation_apply_status;
            TextView labelCancellationApplyStatus = ViewBindings.findChildViewById(content, id);
            if(labelCancellationApplyStatus == null) {
                break missing;
            }
            // layout_result and line1 are only checked for presence; they are not passed to the
            // binding.
            id = R.id.layout_result;
            if(ViewBindings.findChildViewById(content, id) == null) {
                break missing;
            }
            id = R.id.line1;
            if(ViewBindings.findChildViewById(content, id) == null) {
                break missing;
            }
            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(content, id);
            if(line2 == null) {
                break missing;
            }
            id = R.id.tv_apply_status;
            TextView tvApplyStatus = ViewBindings.findChildViewById(content, id);
            if(tvApplyStatus == null) {
                break missing;
            }
            id = R.id.tv_apply_time;
            TextView tvApplyTime = ViewBindings.findChildViewById(content, id);
            if(tvApplyTime == null) {
                break missing;
            }
            id = R.id.tv_apply_time_tip;
            TextView tvApplyTimeTip = ViewBindings.findChildViewById(content, id);
            if(tvApplyTimeTip == null) {
                break missing;
            }
            id = R.id.tv_cancellation_account_apply_status;
            TextView tvCancellationAccountApplyStatus = ViewBindings.findChildViewById(content, id);
            if(tvCancellationAccountApplyStatus == null) {
                break missing;
            }
            id = R.id.tv_cancellation_account_status_tip;
            TextView tvCancellationAccountStatusTip = ViewBindings.findChildViewById(content, id);
            if(tvCancellationAccountStatusTip == null) {
                break missing;
            }
            id = R.id.tv_cancellation_apply_status;
            TextView tvCancellationApplyStatus = ViewBindings.findChildViewById(content, id);
            if(tvCancellationApplyStatus == null) {
                break missing;
            }
            id = R.id.tv_cancellation_status_tip;
            TextView tvCancellationStatusTip = ViewBindings.findChildViewById(content, id);
            if(tvCancellationStatusTip == null) {
                break missing;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(content, id);
            if(tvStatus == null) {
                break missing;
            }
            id = R.id.tv_status_tip;
            TextView tvStatusTip = ViewBindings.findChildViewById(content, id);
            if(tvStatusTip == null) {
                break missing;
            }
            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(content, id);
            if(tvTip == null) {
                break missing;
            }
            // content must be a NestedScrollView, or the cast throws ClassCastException. The views
            // are passed to the binding constructor in this fixed order.
            binding = new FragmentCancellationResultV1Binding((NestedScrollView) content,
                    labelApplyStatus, labelApplyTime, labelCancellationAccountApplyStatus,
                    labelCancellationApplyStatus, line2, tvApplyStatus, tvApplyTime, tvApplyTimeTip,
                    tvCancellationAccountApplyStatus, tvCancellationAccountStatusTip,
                    tvCancellationApplyStatus, tvCancellationStatusTip, tvStatus, tvStatusTip, tvTip);
            return view;
        }
        String resourceName = content.getResources().getResourceName(id);
        // Throwing here keeps the fragment from continuing with a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // One listener class serves both links, told apart by the second argument: 0 for
        // tvViewApplication and 1 for tvCheckDesc.
        binding.tvViewApplication.setOnClickListener(new ResultClickListener(this, 0));
        binding.tvCheckDesc.setOnClickListener(new ResultClickListener(this, 1));

        // The arguments must be set. If the "id" key is absent, getString returns null and that
        // null is stored and sent with the request.
        Bundle arguments = getArguments();
        applyId = arguments.getString("id");
        Observable request = BusinessRequestFactory.getUserLogoutInfo(applyId);
        // The info request passes 0 to CancellationResultSubscriber, which sets it apart from the
        // revoke request in loadResult.
        Helpers.withLoading(_mActivity, request)
                .compose(bindToLifecycle())
                .subscribe(new CancellationResultSubscriber(this, _mActivity, 0));
    }

    /**
     * Sends revokeUserLogout for the stored applyId and passes the response to
     * CancellationResultSubscriber with 1. It must not run before onLazyInitView has assigned
     * applyId.
     */
    public static void loadResult(CancellationResultV1Fragment fragment) {
        Observable request = BusinessRequestFactory.revokeUserLogout(fragment.applyId);
        Helpers.withLoading(fragment._mActivity, request)
                .compose(fragment.bindToLifecycle())
                .subscribe(new CancellationResultSubscriber(fragment, fragment._mActivity, 1));
    }

    @Override
    public final String getToolbarTitle() {
        // The toolbar title is a fixed string; it does not come from the arguments.
        return "注销详情";
    }
}
