/*
 * Shows a forced-cancellation application form with bill and contract lists, and either submits it
 * or fetches its document. With no "showJson" argument, initUI requests the application info for
 * the site, mode and reason and leaves the form unsubmitted. With one, it parses that JSON, binds
 * it directly and turns the button into a download button. submitOrDownload branches on submitted:
 * an unsubmitted form opens a confirmation dialog. A submitted one requests the PDF while the
 * button has no tag, and otherwise hands the tag to openContract as the file URL. Network results
 * go to ForceCancelApplyHttpSubscriber with codes 0 (PDF), 1 (info) and 2 (submit).
 */
package com.draletia.yiquantong.business.profile.cancellation.fragments;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.cancellation.ForceCancelApplyCallback;
import app.cancellation.ForceCancelApplyHttpSubscriber;
import app.cancellation.ForceCancelBillAdapter;
import app.cancellation.ForceCancelContractAdapter;

import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutApplicationInfoBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentForceCancellationApplyBinding;

import app.callback2.AlertDialogBuilder;

import app.network.DownloadUtil;
import app.network.FileOpener;

import app.glide.ImageLoader;

import app.callbacks2.ViewClickListener;

import io.reactivex.Observable;

import app.util.ToastUtils;

import app.network.client.ViewDisabler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ForceCancellationApplyFragment extends ToolBarCompatFragment {

    /**
     * Both adapters are created in initUI and filled by bindData, so bindData must not run before
     * initUI.
     */
    public ForceCancelContractAdapter contractAdapter;
    public ForceCancelBillAdapter billAdapter;
    public String applicationId;
    /**
     * Drives submitOrDownload: false shows the submit confirmation, true downloads or opens the
     * document. initUI sets it from whether showJson was given.
     */
    public boolean submitted = false;
    /**
     * siteId, cancelMode and reason come from the arguments and are sent both in the info request
     * and in submitApply.
     */
    public String siteId;
    public int cancelMode;
    public String reason;
    /**
     * Serialized UserLogoutApplicationInfoBean; when present, the form is shown without any
     * network request.
     */
    public String showJson;
    public final static int UNUSED_CODE = 0;

    @Override
    public final String getToolbarTitle() {
        return "强行注销申请";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_force_cancellation_apply;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // Every argument is optional here. With no bundle, the fields stay null or 0, showJson
        // counts as empty, and the info request is sent with those values.
        Bundle arguments = getArguments();
        if(arguments!=null){
            siteId = arguments.getString("site_id");
            cancelMode = arguments.getInt("cancel_mode");
            reason = arguments.getString("reason");
            showJson = arguments.getString("showJson");
            applicationId = arguments.getString("id");
        }
        billAdapter = new ForceCancelBillAdapter(_mActivity);
        binding.recyclerBill.setAdapter(billAdapter);
        billAdapter.setAnimationsLocked(true);
        binding.recyclerBill.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Both lists use a vertical LinearLayoutManager; bill rows get divider lines and contract
        // rows get x20 spacing instead.
        binding.recyclerBill.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));

        contractAdapter = new ForceCancelContractAdapter(_mActivity);
        binding.recyclerContract.setAdapter(contractAdapter);
        contractAdapter.setAnimationsLocked(true);
        binding.recyclerContract.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerContract.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));

        //提交或下载合同
        binding.btnSubmit.setOnClickListener(new ViewClickListener(this, 0x0C));

        // TextUtils.isEmpty treats null and an empty string alike, so either one means the data is
        // fetched from the server.
        if(TextUtils.isEmpty(showJson)){
            Observable rxRequestObservable = BusinessRequestFactory.getUserLogoutApplicationInfo(siteId, cancelMode, reason);

            Helpers.withLoading(_mActivity, rxRequestObservable)
                    .compose(bindToLifecycle())
                    .subscribe(new ForceCancelApplyHttpSubscriber(this, _mActivity, 1));

            // A freshly fetched form is not yet submitted, so the button offers confirmation
            // rather than download.
            submitted = false;
            binding.btnSubmit.setText("确认提交");
        } else{
            // Malformed JSON makes Gson throw out of initUI.
            UserLogoutApplicationInfoBean fromJson = new Gson().fromJson(showJson, UserLogoutApplicationInfoBean.class);
            submitted = true;
            binding.btnSubmit.setText("下载");
            bindData(fromJson);
            // The signature area is made visible only on this branch, where the application data
            // came from showJson.
            binding.layoutSign.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the texts and both lists. Each list and its labels are hidden when its source is null
     * or empty.
     */
    public final void bindData(UserLogoutApplicationInfoBean bean) {
        binding.tip.setText(bean.getTop());
        binding.labelAbortStatement.setText(bean.getBottom1());
        binding.labelConfirmStatement.setText(bean.getBottom2());

        List<UserLogoutApplicationInfoBean.BillInfoBean> billInfoBeans = bean.getBillInfoBeans();
        if(billInfoBeans != null && !billInfoBeans.isEmpty()){
            // A header row of column titles is inserted at index 0 of the list the bean returns,
            // so three bills display as four rows.
            UserLogoutApplicationInfoBean.BillInfoBean billInfoBean = new UserLogoutApplicationInfoBean.BillInfoBean();
            billInfoBean.setBillCycle("账单周期");
            billInfoBean.setBillAmount("账单金额");
            billInfoBean.setBillStatusName("账单状态");
            billInfoBean.setBillUnsettledAmount("未结算金额");
            billInfoBeans.add(0, billInfoBean);

            billAdapter.setList(billInfoBeans);
            binding.recyclerBill.setVisibility(View.VISIBLE);
            binding.labelBill.setVisibility(View.VISIBLE);
            binding.billTotal.setVisibility(View.VISIBLE);
            // The total shows the bean's amount awaiting settlement, in yuan, and is visible only
            // when there is at least one bill.
            binding.tvTotalAmount.setText(bean.getWaitSettlementAmountYuan());
        } else{
            binding.recyclerBill.setVisibility(View.GONE);
            binding.billTotal.setVisibility(View.GONE);
            binding.labelBill.setVisibility(View.GONE);
        }

        List<UserLogoutApplicationInfoBean.ContractInfoBean> contractInfoBeans = bean.getContractInfoBeans();
        if(contractInfoBeans != null && !contractInfoBeans.isEmpty()){
            // Contract rows get no header row.
            contractAdapter.setList(contractInfoBeans);
            binding.recyclerContract.setVisibility(View.VISIBLE);
            binding.labelContract.setVisibility(View.VISIBLE);
        } else{
            binding.recyclerContract.setVisibility(View.GONE);
            binding.labelContract.setVisibility(View.GONE);
        }

        binding.tvTime.setText(String.format("申请日期：%1$s", bean.getSubmitAt()));
        binding.tvApply.setText(String.format("申请人：%1$s", bean.getPersonalName()));
        binding.tvEnterprise.setText(String.format("申请单位：%1$s", bean.getCommerceName()));
        // The seal image is loaded only for a non-empty URL; otherwise ivSign keeps whatever the
        // layout gave it.
        if(!TextUtils.isEmpty(bean.getSealUrl())){
            ImageLoader.loadImageFromActivity(_mActivity, binding.ivSign, bean.getSealUrl());
        }
    }

    public static void submitOrDownload(ForceCancellationApplyFragment fragment){
        if(fragment.submitted){
            // A null tag means there is no document URL yet. In that case the PDF is requested
            // with code 0, and the request is composed with ViewDisabler.disable on the button.
            if(fragment.binding.btnSubmit.getTag()==null){
                Observable requestObservable = BusinessRequestFactory.downUserLogoutEnforcePdf(fragment.applicationId, fragment.siteId);
                Helpers.withLoading(fragment._mActivity, requestObservable)
                        .compose(fragment.bindToLifecycle())
                        .compose(ViewDisabler.disable(fragment.binding.btnSubmit))
                        .subscribe(new ForceCancelApplyHttpSubscriber(fragment, fragment._mActivity, 0));
            }else{
                fragment.openContract();
            }
        }else{
            // cancelable is false, and the dialog's callback is a ForceCancelApplyCallback for
            // this fragment.
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
            alertDialogBuilder.title = "提示";
            alertDialogBuilder.content = "您确定要提交本次强行注销申请吗";
            alertDialogBuilder.cancelable = false;
            alertDialogBuilder.callback = new ForceCancelApplyCallback(fragment);
            alertDialogBuilder.show(fragment.getChildFragmentManager());
        }
    }

    /**
     * Reads the URL from the button tag and makes sure a "contract" folder exists in the external
     * cache. It then opens a local copy named by DownloadUtil.getFileName if there is one, and
     * otherwise downloads into that folder.
     */
    public final void openContract() {
        try {
            String openUrl = (String) binding.btnSubmit.getTag();

            File externalCacheDir = _mActivity.getApplicationContext().getExternalCacheDir();
            // requireNonNull throws when there is no external cache directory, and the general
            // catch below turns that into the could-not-open toast.
            String contractPath = Objects.requireNonNull(externalCacheDir).getAbsolutePath() + "/contract";
            File contractFile = new File(contractPath);
            if(!contractFile.exists()){
                boolean mkdirs = contractFile.mkdirs();
                // A failed mkdirs only shows a toast; execution carries on.
                if(!mkdirs){
                    ToastUtils.showDelayedMessage("创建文件夹失败");
                }
            }
            // An empty or missing tag ends here, after the folder step, with nothing opened.
            if(TextUtils.isEmpty(openUrl)){
                return;
            }
            String fileName = DownloadUtil.getFileName(openUrl);
            File contractFile1 = new File(contractPath, fileName);
            // An existing file with the same name is opened instead of being downloaded again.
            if(contractFile1.exists()){
                FileOpener.openFile(_mActivity, contractFile1);
            }else{
                DownloadUtil.getInstance().download(this, openUrl, contractPath, new ForceCancelApplyCallback(this));
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showDelayedMessage("无法打开附件，请确认系统已安装办公软件");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showDelayedMessage("无法打开附件");
        }
    }

    /**
     * Sends cancelMode as a string, plus reason and siteId, with true as the fourth argument, two
     * nulls and an empty list; the result goes to the subscriber with code 2.
     */
    public static void submitApply(ForceCancellationApplyFragment fragment){
        //提交申请
        Observable requestObservable =
                BusinessRequestFactory.applyLogout(String.valueOf(fragment.cancelMode),
                        fragment.reason, fragment.siteId, true, null, null, new ArrayList<>());
        Helpers.withLoading(fragment._mActivity, requestObservable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new ForceCancelApplyHttpSubscriber(fragment, fragment._mActivity, 2));
    }

    /**
     * Gives callers that hold only the fragment its host activity.
     */
    public static FragmentActivity getHostActivity(ForceCancellationApplyFragment fragment) {
        return fragment._mActivity;
    }

    /**
     * Assigned in onCreateView; initUI, bindData, submitOrDownload and openContract all reach the
     * views through it.
     */
    public FragmentForceCancellationApplyBinding binding;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looks up fifteen views in a fixed order. i tracks the current id, so the exception names
        // the first view that is missing.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        View vContent = getContent();
        int i = R.id.bill_total;
        LinearLayoutCompat llBillTotal = (LinearLayoutCompat) ViewBindings.findChildViewById(vContent, i);
        if (llBillTotal != null) {
            i = R.id.btn_submit;
            Button btnSubmit = (Button) ViewBindings.findChildViewById(vContent, i);
            if (btnSubmit != null) {
                i = R.id.iv_sign;
                ImageView ivSign = (ImageView) ViewBindings.findChildViewById(vContent, i);
                if (ivSign != null) {
                    i = R.id.label_abort_statement;
                    TextView labelAbortStatement = (TextView) ViewBindings.findChildViewById(vContent, i);
                    if (labelAbortStatement != null) {
                        i = R.id.label_bill;
                        TextView labelBill = (TextView) ViewBindings.findChildViewById(vContent, i);
                        if (labelBill != null) {
                            i = R.id.label_confirm_statement;
                            TextView labelConfirmStatement = (TextView) ViewBindings.findChildViewById(vContent, i);
                            if (labelConfirmStatement != null) {
                                i = R.id.label_contract;
                                TextView labelContract = (TextView) ViewBindings.findChildViewById(vContent, i);
                                if (labelContract != null) {
                                    i = R.id.layout_sign;
                                    ConstraintLayout layoutSign = (ConstraintLayout) ViewBindings.findChildViewById(vContent, i);
                                    if (layoutSign != null) {
                                        i = R.id.recycler_bill;
                                        RecyclerView recyclerBill = (RecyclerView) ViewBindings.findChildViewById(vContent, i);
                                        if (recyclerBill != null) {
                                            i = R.id.recycler_contract;
                                            RecyclerView recyclerContract = (RecyclerView) ViewBindings.findChildViewById(vContent, i);
                                            if (recyclerContract != null) {
                                                i = R.id.tip;
                                                TextView tip = (TextView) ViewBindings.findChildViewById(vContent, i);
                                                if (tip != null) {
                                                    i = R.id.tv_apply;
                                                    TextView tvApply = (TextView) ViewBindings.findChildViewById(vContent, i);
                                                    if (tvApply != null) {
                                                        i = R.id.tv_enterprise;
                                                        TextView tvEnterprise = (TextView) ViewBindings.findChildViewById(vContent, i);
                                                        if (tvEnterprise != null) {
                                                            i = R.id.tv_time;
                                                            TextView tvTime = (TextView) ViewBindings.findChildViewById(vContent, i);
                                                            if (tvTime != null) {
                                                                i = R.id.tv_total_amount;
                                                                TextView tvTotalAmount = (TextView) ViewBindings.findChildViewById(vContent, i);
                                                                if (tvTotalAmount != null) {
                                                                    // The content root becomes the binding root and must
                                                                    // be a NestedScrollView for this cast to succeed.
                                                                    FragmentForceCancellationApplyBinding binding = new FragmentForceCancellationApplyBinding(
                                                                            (NestedScrollView) vContent, llBillTotal, btnSubmit, ivSign, labelAbortStatement,
                                                                            labelBill, labelConfirmStatement, labelContract, layoutSign, recyclerBill, recyclerContract,
                                                                            tip, tvApply, tvEnterprise, tvTime, tvTotalAmount);
                                                                    this.binding = binding;
                                                                    return rootView;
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
                }
            }
        }
        // Reached only when a lookup returned null; the id in i is turned into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(vContent.getResources().getResourceName(i)));
    }
}
