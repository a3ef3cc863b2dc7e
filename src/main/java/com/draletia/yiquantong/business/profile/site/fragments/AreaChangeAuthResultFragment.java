/*
 * Shows the details and outcome of one area change request and lets the user act on it from the
 * toolbar's right button. initUI checks that each required child view exists and builds the view
 * binding from them. Then, if the fragment has arguments, it requests the change info for the id
 * passed under "id" and hands the result to MultiTypeSubscriber. The authorized flag, which starts
 * false, decides what a right toolbar click does: it either asks the user to confirm withdrawing
 * the change or leads toward a new change application. Two static accessors return the host
 * activity to code that holds only the fragment.
 */
package com.draletia.yiquantong.business.profile.site.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentAreaChangeAuthResultBinding;

import app.areachange.callbacks.AreaChangeAuthListener;
import app.callback2.AlertDialogBuilder;
import app.session.UserSession;

import io.reactivex.Observable;

public class AreaChangeAuthResultFragment extends ToolBarCompatFragment {
    public static final int DEFAULT_VALUE = 0;
    public FragmentAreaChangeAuthResultBinding binding;
    /**
     * Set from the "id" argument in initUI; it stays 0 when there are no arguments, and
     * Bundle.getInt also returns 0 when the key is absent.
     */
    public int changeId;
    /**
     * Chooses the branch taken in onToolbarRightClick: true shows the withdraw confirmation, false
     * checks whether the user may apply for a new change.
     */
    public boolean authorized = false;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_area_change_auth_result;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Each lookup below first stores its resource id in id, so when a view is missing, the
        // code after the nested checks names exactly that view in the NullPointerException.
        View content = getContent();
        int id = R.id.iv_step1;
        ImageView ivStep1 = ViewBindings.findChildViewById(content, id);
        if (ivStep1 != null) {
            id = R.id.iv_step2;
            ImageView ivStep2 = ViewBindings.findChildViewById(content, id);
            if (ivStep2 != null) {
                id = R.id.label_apply_status;
                TextView labelApplyStatus = ViewBindings.findChildViewById(content, id);
                if (labelApplyStatus != null) {
                    id = R.id.label_apply_time;
                    TextView labelApplyTime = ViewBindings.findChildViewById(content, id);
                    if (labelApplyTime != null) {
                        id = R.id.layout_result;
                        ConstraintLayout layoutResult = ViewBindings.findChildViewById(content, id);
                        if (layoutResult != null) {
                            id = R.id.normal_view;
                            ConstraintLayout normalView = ViewBindings.findChildViewById(content, id);
                            if (normalView != null) {
                                id = R.id.tv_apply_status_time;
                                TextView tvApplyStatusTime = ViewBindings.findChildViewById(content, id);
                                if (tvApplyStatusTime != null) {
                                    id = R.id.tv_apply_time;
                                    TextView tvApplyTime = ViewBindings.findChildViewById(content, id);
                                    if (tvApplyTime != null) {
                                        id = R.id.tv_apply_tip;
                                        TextView tvApplyTip = ViewBindings.findChildViewById(content, id);
                                        if (tvApplyTip != null) {
                                            id = R.id.tv_status;
                                            TextView tvStatus = ViewBindings.findChildViewById(content, id);
                                            if (tvStatus != null) {
                                                id = R.id.tv_status_tip;
                                                TextView tvStatusTip = ViewBindings.findChildViewById(content, id);
                                                if (tvStatusTip != null) {
                                                    id = R.id.tv_tip;
                                                    TextView tvTip = ViewBindings.findChildViewById(content, id);
                                                    if (tvTip != null) {
                                                        // Reached only when all twelve lookups found their
                                                        // views. content is cast to NestedScrollView, so the
                                                        // layout's root must be of that type or a
                                                        // ClassCastException follows.
                                                        binding = new FragmentAreaChangeAuthResultBinding(
                                                                (NestedScrollView) content, ivStep2, labelApplyStatus,
                                                                labelApplyTime, tvApplyStatusTime, tvApplyTime,
                                                                tvApplyTip, tvStatus, tvStatusTip, tvTip);
                                                        Bundle arguments = getArguments();
                                                        // Without arguments no request is sent and the
                                                        // screen keeps its layout defaults; the binding is
                                                        // still built.
                                                        if (arguments != null) {
                                                            changeId = arguments.getInt("id");
                                                            Observable request;
                                                            request = BusinessRequestFactory.getSiteChangeInfo(changeId);
                                                            // The request is tied to the fragment's lifecycle
                                                            // through bindToLifecycle before subscribing, and
                                                            // MultiTypeSubscriber receives this fragment, the
                                                            // activity and the code 15.
                                                            Helpers.withLoading(_mActivity, request)
                                                                    .compose(bindToLifecycle())
                                                                    .subscribe(new MultiTypeSubscriber(this, _mActivity, 15));
                                                        }
                                                        // Returning here skips the throw below, which runs
                                                        // only when a lookup failed.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the resource that was not found; if tv_tip is missing, for example, the
        // message names tv_tip.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // The confirmation dialog and the information dialog below both use AreaChangeAuthListener
        // and are told apart by its second argument, 0 here and 1 below.
        if (authorized) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "提示";
            builder.content = "确定撤销区域变更?";
            builder.callback = new AreaChangeAuthListener(this, 0);
            builder.show(getChildFragmentManager());
        } else {
            // The current user's canChange flag decides the next step. Only 1 opens a fresh
            // AreaChangeFragment through startWithPop; any other value shows the user's change
            // error message in a dialog with a single button, since needNegative is false.
            UserBean user = UserSession.getInstance().getUser();
            if (user.getCanChange() == 1) {
                Bundle bundle = new Bundle();
                AreaChangeFragment changeFragment = new AreaChangeFragment();
                changeFragment.setArguments(bundle);
                startWithPop(changeFragment);
            } else {
                AlertDialogBuilder builder = new AlertDialogBuilder();
                builder.title = "提示";
                builder.content = user.getChangeErrMsg();
                builder.needNegative = false;
                builder.positive = "知道了";
                builder.callback = new AreaChangeAuthListener(this, 1);
                builder.show(getChildFragmentManager());
            }
        }
    }

    @Override
    public String getToolbarTitle() {
        return "变更区域详情";
    }

    /**
     * Both static accessors return the fragment's _mActivity, the same object, to callers outside
     * the class that hold only the fragment instance.
     */
    public static androidx.fragment.app.FragmentActivity getLoadingContext(AreaChangeAuthResultFragment fragment) {
        return fragment._mActivity;
    }

    public static androidx.fragment.app.FragmentActivity getHostActivity(AreaChangeAuthResultFragment fragment) {
        return fragment._mActivity;
    }
}
