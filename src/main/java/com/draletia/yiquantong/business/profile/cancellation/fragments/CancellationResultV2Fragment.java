/*
 * Shows the details of one cancellation request as a timeline. newInstance stores the request id
 * in the arguments. onLazyInitView reads it into logoutId and loads the request info, passing the
 * result to CancellationResultSubscriber2 with code 0, while loadDetail sends a revoke request for
 * the same id with code 1. buildTimeline turns a UserLogoutInfoBean into timeline steps, guided by
 * the revoked and forceLogout flags, and the listeners and dialog it sets up receive this fragment
 * and small integer codes. onCreateView must have set binding before buildTimeline runs, since
 * every step is added through it.
 */
package com.draletia.yiquantong.business.profile.cancellation.fragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.cancellation.ActionCallback;
import app.cancellation.CancellationClickListener;
import app.cancellation.CancellationResultSubscriber2;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutApplicationInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.view.TimeLineStepView;
import com.draletia.yiquantong.business.profile.cancellation.view.TimeLineView;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCancellationResultV2Binding;

import app.callback2.AlertDialogBuilder;

import io.reactivex.Observable;

import helper.BundleUtil;

import java.util.List;

public class CancellationResultV2Fragment extends ToolBarCompatFragment {

    /**
     * Base request code: 0 tags the info load in onLazyInitView, and 0 + 1 tags the revoke request
     * in loadDetail. Both go to the same subscriber class.
     */
    public static final int DEFAULT_CODE = 0x00;
    /**
     * Taken from the "id" argument in onLazyInitView and reused by loadDetail, so loadDetail
     * depends on onLazyInitView having run first.
     */
    public String logoutId;
    public UserLogoutApplicationInfoBean applicationInfo;
    public List<com.draletia.yiquantong.business.profile.cancellation.beans.SpecialUserLogoutInfoBean> items;
    public int siteId;
    /**
     * When true, buildTimeline stops after a revoke step and ignores the check, contract, bill and
     * commerce statuses.
     */
    public boolean revoked;
    /**
     * Selects the forced-cancellation wording, the clickable application-document link on the
     * first step, and the extra contract and bill steps in buildTimeline.
     */
    public boolean forceLogout;
    public int applicationId;

    @Override
    public final String getToolbarTitle() {
        return "注销详情";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_cancellation_result_v2;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
    }

    /**
     * Stores the id under "id", the key onLazyInitView reads back.
     */
    public static CancellationResultV2Fragment newInstance(String id) {
        Bundle args = BundleUtil.createBundle("id", id);

        CancellationResultV2Fragment fragment = new CancellationResultV2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the revoke request for fragment.logoutId behind the loading indicator, bound to the
     * fragment lifecycle, and tags the result with code 1 so it differs from the info load.
     */
    public static void loadDetail(CancellationResultV2Fragment fragment) {
        Observable requestObservable = BusinessRequestFactory.revokeUserLogout(fragment.logoutId);

        Helpers.withLoading(fragment._mActivity, requestObservable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new CancellationResultSubscriber2(fragment, fragment._mActivity, DEFAULT_CODE + 1));
    }

    /**
     * Adds steps to binding.timeLine in call order. The submit step comes first. It is followed
     * either by one revoke step, or by the review step, then (for forced cancellations) the
     * contract and bill steps, and finally the commerce step. Example: forceLogout true, revoked
     * false, checkStatus 3, contractStatus 0, billStatus 1, commerceStatus 2 gives five steps,
     * flagged true, false, false, true, false.
     */
    public final void buildTimeline(UserLogoutInfoBean dataBean) {
        TimeLineStepView timeLineStepView = new TimeLineStepView(getContext());
        // The forced variant colours the whole link text from 0 to its length and makes the step
        // clickable, with listener code 0; the pending review step further down uses code 1.
        if(forceLogout){
            timeLineStepView.setStepInfo("提交强行注销工商申请", dataBean.getSubmitAt(), true);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("点击查看强行注销申请书");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)),
                    0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeLineStepView.setNormalText(spannableStringBuilder);
            timeLineStepView.setOnClickListener(new CancellationClickListener(this, 0));
        } else{
            timeLineStepView.setStepInfo("提交注销工商申请", dataBean.getSubmitAt(), true);
        }
        binding.timeLine.addStep(timeLineStepView, true);
        TimeLineStepView timeLineStepView1 = new TimeLineStepView(getContext());
        // A revoked request shows exactly two steps, whatever the other statuses hold.
        if(revoked){
            timeLineStepView1.setStepInfo("撤销注销申请", dataBean.getRevokeAt(), true);
            timeLineStepView1.setNormalText("您已撤销注销申请");
            binding.timeLine.addStep(timeLineStepView1, true);
        } else{
            // Values 1, 2 and 3 read as approved, rejected and under review. Any other value adds
            // no review step, but the later steps are still added.
            switch (dataBean.getCheckStatus()) {
                case 1:
                    if(forceLogout){
                        timeLineStepView1.setStepInfo("强行工商注销审核通过", dataBean.getCommerceLogoutAt(), true);
                        timeLineStepView1.setNormalText(String.format("您申请的强行注销【%1$s】由【%2$s】审核通过",
                                dataBean.getCommerceName(), dataBean.getCommerceLogoutOpUserName()));
                    } else {
                        timeLineStepView1.setStepInfo("工商注销审核通过", dataBean.getCommerceLogoutAt(), true);
                        timeLineStepView1.setNormalText("平台将为您注销已注册的个体工商户及其对公账户、 税务登记等业务，请耐心等待。");
                    }
                    binding.timeLine.addStep(timeLineStepView1, true);
                    break;
                case 2:
                    if(forceLogout){
                        timeLineStepView1.setStepInfo("强行工商注销审核失败", dataBean.getCommerceLogoutAt(), true);
                    }else{
                        timeLineStepView1.setStepInfo("工商注销审核失败", dataBean.getCommerceLogoutAt(), true);
                    }
                    // The rejection step shows the reason text from the bean as its body.
                    timeLineStepView1.setNormalText(dataBean.getReason());
                    binding.timeLine.addStep(timeLineStepView1, true);
                    break;
                // Only the pending review step gets the revoke link and a click handler, and it is
                // added with false, unlike the approved and rejected outcomes.
                case 3:
                    if(forceLogout){
                        timeLineStepView1.setStepInfo("强行工商注销审核中", dataBean.getCommerceLogoutAt(), false);
                        final String msg = String.format("您申请的强行注销【%1$s】已提交审核", dataBean.getCommerceName());

                        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(msg + ",如有需要您可以点击");
                        spannableBuilder.append("撤销注销申请");
                        // The start offset, length minus 6, is where the six-character link text
                        // appended just before begins, so the colour starts on the link. The
                        // trailing sentence is passed in as the text to append.
                        Helpers.spanAndAppend(spannableBuilder, new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)),
                                spannableBuilder.length() - 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "来撤回此次注销操作");
                        timeLineStepView1.setNormalText(spannableBuilder);
                    }else{
                        timeLineStepView1.setStepInfo("工商注销审核中", dataBean.getCommerceLogoutAt(), false);
                        final String msg = "平台将为您注销已注册的个体工商户及其对公账户、 税务登记等业务，请耐心等待。";

                        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(msg + "如有需要您可以点击");
                        spannableBuilder.append("撤销注销申请");
                        Helpers.spanAndAppend(spannableBuilder, new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)),
                                spannableBuilder.length() - 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "来撤回此次注销操作");

                        timeLineStepView1.setNormalText(spannableBuilder);
                    }
                    timeLineStepView1.setOnClickListener(new CancellationClickListener(this, 1));
                    binding.timeLine.addStep(timeLineStepView1, false);
                    break;
            }

            if(forceLogout){
                TimeLineStepView timeLineStepView2 = new TimeLineStepView(getContext());
                // Contract and bill steps take their titles and bodies from the bean. Status 1
                // marks each one done, both in the step and in addStep; any other status leaves it
                // open.
                timeLineStepView2.setStepInfo(dataBean.getFinishContract(), dataBean.getContractStatusOpAt(), dataBean.getContractStatus()==1);
                timeLineStepView2.setNormalText(dataBean.getFinishContractContent());
                binding.timeLine.addStep(timeLineStepView2, dataBean.getContractStatus()==1);

                TimeLineStepView timeLineStepView3 = new TimeLineStepView(getContext());
                timeLineStepView3.setStepInfo(dataBean.getFinishBill(), dataBean.getBillStatusOpAt(), dataBean.getBillStatus()==1);
                timeLineStepView3.setNormalText(dataBean.getFinishBillContent());
                binding.timeLine.addStep(timeLineStepView3, dataBean.getBillStatus()==1);
            }

            TimeLineStepView timeLineStepView2 = new TimeLineStepView(getContext());
            // commerceStatus 1 adds a finished step dated at the logout time. Values 2 and 3 share
            // a pending step dated from submission. Other values add nothing.
            switch (dataBean.getCommerceStatus()) {
                case 1:
                    timeLineStepView2.setStepInfo("工商注销完成", dataBean.getCommerceLogoutAt(), true);
                    binding.timeLine.addStep(timeLineStepView2, true);
                    break;
                case 2:
                case 3:
                    timeLineStepView2.setStepInfo("工商待注销", dataBean.getSubmitAt(), false);
                    binding.timeLine.addStep(timeLineStepView2, false);
                    break;
            }
        }
    }

    /**
     * Asks for confirmation before revoking; the dialog's callback is an ActionCallback holding
     * this fragment and code 1.
     */
    public final void showCancelDialog() {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
        alertDialogBuilder.title = "提示";
        alertDialogBuilder.content = "当前状态未审核中，确认撤销注销申请？";
        alertDialogBuilder.callback = new ActionCallback(this, 0x01);
        alertDialogBuilder.show(getChildFragmentManager());
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        // The base call comes first. The arguments are expected to be the bundle built by
        // newInstance, since the id read from it is the only input to the request.
        super.onLazyInitView(savedInstanceState);
        Bundle arguments = getArguments();
        logoutId = arguments.getString("id");
        Observable requestObservable = BusinessRequestFactory.getUserLogoutInfo(logoutId);

        Helpers.withLoading(_mActivity, requestObservable)
                .compose(bindToLifecycle())
                .subscribe(new CancellationResultSubscriber2(this, _mActivity, DEFAULT_CODE));
    }

    /**
     * Assigned in onCreateView; buildTimeline reaches the timeline through it.
     */
    public FragmentCancellationResultV2Binding binding;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and the content view from getContent is then
        // searched for each view the binding needs.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        View vContent = getContent();
        // i always holds the id being looked up, so a failed lookup reports that exact view.
        // layout_result is only checked for presence and is not kept in the binding.
        int i = R.id.layout_result;
        if ((ConstraintLayout) ViewBindings.findChildViewById(vContent, i) != null) {
            i = R.id.time_line_view;
            TimeLineView timeLineView = (TimeLineView) ViewBindings.findChildViewById(vContent, i);
            if (timeLineView != null) {
                i = R.id.tv_status;
                TextView tvStatus = (TextView) ViewBindings.findChildViewById(vContent, i);
                if (tvStatus != null) {
                    i = R.id.tv_tip;
                    TextView tvTip = (TextView) ViewBindings.findChildViewById(vContent, i);
                    if (tvTip != null) {
                        // The content root is cast to NestedScrollView, so the layout's content
                        // root must be of that type.
                        FragmentCancellationResultV2Binding binding = new FragmentCancellationResultV2Binding(
                                (NestedScrollView) vContent, timeLineView, tvStatus, tvTip);
                        this.binding = binding;
                        return rootView;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(vContent.getResources().getResourceName(i)));
    }
}
