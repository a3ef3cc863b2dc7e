/*
 * Shows a read-only detail screen for a special account-cancellation negotiation, filled from
 * parcelled beans passed in the fragment arguments. onCreateView looks up each required child of
 * the inflated content, failing fast if one is absent, and assembles the view binding by hand.
 * initUI then sets up the bill and contract lists and fills the text, image and signature sections
 * from the info bean. The submit button fetches a contract PDF link once and caches it in the
 * button's tag, so later taps skip the request and go straight to opening a cached local file or
 * downloading it.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.profile.cancellation.beans.SpecialUserLogoutInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutInfoBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentSpecialCancellationResultBinding;

import app.cancellation.SpecialCancelResultBillAdapter;
import app.cancellation.SpecialCancelResultCallback;
import app.cancellation.SpecialCancelResultContractAdapter;
import app.network.DownloadUtil;
import app.network.FileOpener;
import app.glide.ImageLoader;
import io.reactivex.Observable;
import app.callback2.FragmentHttpSubscriber;
import app.network.client.ViewDisabler;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * getUploadImgView and initUI both dereference binding, so they rely on onCreateView having
 * assigned it first.
 */
public class SpecialCancellationResultFragment extends MultiUploadImageCompatFragment {

    public static final int defaultMode = 0;

    public SpecialCancelResultBillAdapter billAdapter;
    public SpecialCancelResultContractAdapter contractAdapter;
    /**
     * Supplies nearly every value shown on the screen; when it is null, initUI wires the lists but
     * leaves them and all text sections unfilled.
     */
    public SpecialUserLogoutInfoBean infoBean;
    /**
     * Only its username is read, in the service operator line, yet it is dereferenced whenever
     * infoBean is present, so both beans must be passed together.
     */
    public UserLogoutInfoBean logoutInfoBean;
    /**
     * Built by hand in onCreateView rather than inflated, because the base class already inflates
     * the layout and exposes its content root.
     */
    public FragmentSpecialCancellationResultBinding binding;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_special_cancellation_result;
    }

    @Override
    public String getToolbarTitle() {
        return  "注销协商详情";
    }

    @Override
    public MultiUploadImageView getUploadImgView() {
        // Hands the payment-voucher image view to the base class; the delay-voucher view is a
        // separate instance handled only here.
        return binding.uploadImg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; getContent returns its root, which must be a
        // NestedScrollView or the cast in the binding constructor throws ClassCastException.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        Button btnSubmit = requireView(content, R.id.btn_submit);
        FormSingleChooseView cbChoose = requireView(content, R.id.cb_choose);
        // present in the layout but not kept in the binding
        requireView(content, R.id.demander_label_statement);
        LinearLayoutCompat demanderStatement = requireView(content, R.id.demander_statement);
        // Like the other unassigned lookups, this call has no effect except the presence check, so
        // a layout missing this id fails here instead of later.
        requireView(content, R.id.horizontal_scrollView);
        ImageView ivSignA = requireView(content, R.id.iv_sign_a);
        ImageView ivSignB = requireView(content, R.id.iv_sign_b);
        requireView(content, R.id.label);
        TextView labelBill = requireView(content, R.id.label_bill);
        TextView labelConfirmStatement = requireView(content, R.id.label_confirm_statement);
        TextView labelContract = requireView(content, R.id.label_contract);
        requireView(content, R.id.label_statement_consult);
        requireView(content, R.id.label_statement_consult_apply);
        ConstraintLayout layoutSignPartA = requireView(content, R.id.layout_sign_part_a);
        ConstraintLayout layoutSignPartB = requireView(content, R.id.layout_sign_part_b);
        ConstraintLayout layoutWaitPayStatement = requireView(content, R.id.layout_wait_pay_statement);
        RecyclerView recyclerBill = requireView(content, R.id.recycler_bill);
        RecyclerView recyclerContract = requireView(content, R.id.recycler_contract);
        TextView tvAbortStatementDemander = requireView(content, R.id.tv_abort_statement_demander);
        TextView tvApplyA = requireView(content, R.id.tv_apply_a);
        TextView tvApplyB = requireView(content, R.id.tv_apply_b);
        TextView tvDemanderResult = requireView(content, R.id.tv_demander_result);
        TextView tvEnterpriseA = requireView(content, R.id.tv_enterprise_a);
        TextView tvEnterpriseB = requireView(content, R.id.tv_enterprise_b);
        TextView tvIdCardB = requireView(content, R.id.tv_id_card_b);
        TextView tvPartA = requireView(content, R.id.tv_part_a);
        TextView tvPartB = requireView(content, R.id.tv_part_b);
        TextView tvServerOp = requireView(content, R.id.tv_server_op);
        requireView(content, R.id.tv_server_statement);
        TextView tvStatementApply = requireView(content, R.id.tv_statement_apply);
        TextView tvStatementConsult = requireView(content, R.id.tv_statement_consult);
        TextView tvStatementConsultA = requireView(content, R.id.tv_statement_consult_a);
        TextView tvSystemOp = requireView(content, R.id.tv_system_op);
        TextView tvTimeA = requireView(content, R.id.tv_time_a);
        TextView tvTimeB = requireView(content, R.id.tv_time_b);
        TextView tvTitle = requireView(content, R.id.tv_title);
        MultiUploadImageView uploadImg = requireView(content, R.id.upload_img);
        MultiUploadImageView uploadImgDelay = requireView(content, R.id.upload_img_delay);
        FormInputView waitReason = requireView(content, R.id.wait_reason);
        // The arguments must follow the binding constructor's parameter order exactly; two
        // TextViews swapped here would compile but show text in the wrong place.
        binding = new FragmentSpecialCancellationResultBinding((NestedScrollView) content,
                btnSubmit, cbChoose, demanderStatement, ivSignA, ivSignB,
                labelBill, labelConfirmStatement, labelContract, layoutSignPartA, layoutSignPartB,
                layoutWaitPayStatement, recyclerBill, recyclerContract, tvAbortStatementDemander, tvApplyA,
                tvApplyB, tvDemanderResult, tvEnterpriseA, tvEnterpriseB, tvIdCardB,
                tvPartA, tvPartB, tvServerOp, tvStatementApply, tvStatementConsult,
                tvStatementConsultA, tvSystemOp, tvTimeA, tvTimeB, tvTitle,
                uploadImg, uploadImgDelay, waitReason);
        return view;
    }

    /**
     * findChildViewById searches the root's descendants; T is inferred from the assignment target,
     * so an id bound to a different widget class fails with ClassCastException at the caller,
     * while an absent id throws with the resource's full name in the message.
     */
    private static <T extends View> T requireView(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null ) {
            arguments.getString("site_id");
            // Without arguments both beans stay null and the population block below is skipped.
            this.infoBean = arguments.getParcelable("infoBean");
            this.logoutInfoBean =  arguments.getParcelable("logoutInfoBean");
        }
        billAdapter = new SpecialCancelResultBillAdapter(this, _mActivity);
        binding.recyclerBill.setAdapter(billAdapter);
        billAdapter.setAnimationsLocked(true);
        binding.recyclerBill.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        binding.recyclerBill.addItemDecoration(dividerItemDecoration);

        contractAdapter = new SpecialCancelResultContractAdapter(_mActivity);
        binding.recyclerContract.setAdapter(contractAdapter);
        contractAdapter.setAnimationsLocked(true);
        binding.recyclerContract.setLayoutManager(new LinearLayoutManager(_mActivity));
        // getDimension returns pixels as a float and the cast truncates, so a dimension of 20.7px
        // becomes a 20px gap between contract rows.
        SpaceItemDecoration contractItemDecoration = new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20));
        binding.recyclerContract.addItemDecoration(contractItemDecoration);

        // Tapping submit goes through loadContract, which decides between fetching the link and
        // reusing the cached one.
        binding.btnSubmit.setOnClickListener(v -> loadContract());

        binding.uploadImgDelay.setCallback(new SpecialCancelResultCallback(this));

        if (this.infoBean != null) {
            // Copied so that inserting the header row below does not alter the bean's own list;
            // the source list must be non-null.
            List<SpecialUserLogoutInfoBean.WaitBillBean> waitBillList = new ArrayList<>(this.infoBean.getWaitBillList());
            if (waitBillList.isEmpty()) {
                binding.recyclerBill.setVisibility(View.GONE);
                binding.labelBill.setVisibility(View.GONE);
            }
            else {
                // A synthetic row whose fields hold column titles, inserted at index 0 so the
                // adapter renders it first; when showDelay is not 1, billNeedDelay keeps the
                // bean's default value.
                SpecialUserLogoutInfoBean.WaitBillBean billItem = new SpecialUserLogoutInfoBean.WaitBillBean();
                if(this.infoBean.getShowDelay() == 1) {
                    billItem.setBillNeedDelay(-1); //使用-1代表title
                }
                billItem.setBillTypeName("账单类型");
                billItem.setBillCycle("账单周期");
                billItem.setBillAmount("账单金额");
                billItem.setBillStatusName("账单状态");
                billItem.setBillInvoicedAmount("已开票");
                billItem.setBillSettledAmount("已结算");
                billItem.setBillUnInvoicedAmount("未开票");
                billItem.setBillUnsettledAmount("未结算");
                waitBillList.add(0,billItem);
                billAdapter.setList(waitBillList);
                binding.recyclerBill.setVisibility(View.VISIBLE);
                binding.labelBill.setVisibility(View.VISIBLE);
            }

            // Passed to the adapter without a copy, and must be non-null because isEmpty is called
            // on it directly.
            List<SpecialUserLogoutInfoBean.WaitContractBean> waitContractList = this.infoBean.getWaitContractList();
            if (waitContractList.isEmpty()) {
                binding.recyclerContract.setVisibility(View.GONE);
                binding.labelContract.setVisibility(View.GONE);
            }
            else {
                contractAdapter.setList(waitContractList);
                binding.recyclerContract.setVisibility(View.VISIBLE);
                binding.labelContract.setVisibility(View.VISIBLE);
            }

            binding.tvTitle.setText(this.infoBean.getTitle());
            // With partyA "X" this shows "甲方：X"; the same %1$s pattern is used for every labelled
            // field below.
            binding.tvPartA.setText(String.format("甲方：%1$s", this.infoBean.getPartyA()));
            binding.tvPartB.setText(this.infoBean.getPartyB());

            binding.tvStatementApply.setText(this.infoBean.getPartyB());
            binding.tvStatementConsult.setText(this.infoBean.getContent());

            // The reason field and choice box are filled but disabled, so the delay answer can be
            // viewed and not changed.
            binding.waitReason.setText(this.infoBean.getDelayReason());
            binding.waitReason.setEnabled(false);
            // showDelay controls the whole wait-pay section and isDelay only the reason and images
            // inside it; with showDelay 1 and isDelay 0 the section shows "否" with reason and
            // images hidden.
            binding.layoutWaitPayStatement.setVisibility(this.infoBean.getShowDelay() == 1 ? View.VISIBLE : View.GONE);
            binding.waitReason.setVisibility(this.infoBean.getIsDelay() == 1 ? View.VISIBLE : View.GONE);
            binding.uploadImgDelay.setVisibility(this.infoBean.getIsDelay() == 1 ? View.VISIBLE : View.GONE);

            // Each voucher becomes a LocalMedia that uses the remote URL as both path and compress
            // path, stores the whole entity as JSON in the cut path, and carries the "web-jpeg"
            // mime marker.
            List<LocalMedia> delayImgList = new ArrayList<>();
            for (UploadingImageEntity item : this.infoBean.getDelayVoucher()) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(item.getImageUrl());
                localMedia.setPath(item.getImageUrl());
                localMedia.setCutPath(new Gson().toJson(item));
                localMedia.setMimeType("web-jpeg");
                delayImgList.add(localMedia);
            }
            // Clearing before adding keeps a second run of initUI from duplicating the images.
            binding.uploadImgDelay.setLookMode(true);
            binding.uploadImgDelay.clearImages();
            binding.uploadImgDelay.addImages(delayImgList);

            binding.cbChoose.setCheckItem(this.infoBean.getIsDelay() == 1 ? "是" : "否");
            binding.cbChoose.setEnabled(false);

            List<LocalMedia> payImgList = new ArrayList<>();
            for (UploadingImageEntity item : this.infoBean.getVoucherArr()) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(item.getImageUrl());
                localMedia.setPath(item.getImageUrl());
                localMedia.setCutPath(new Gson().toJson(item));
                localMedia.setMimeType("web-jpeg");
                payImgList.add(localMedia);
            }
            binding.uploadImg.setLookMode(true);
            binding.uploadImg.clearImages();
            binding.uploadImg.addImages(payImgList);

            // The StringBuilder constructor throws on a null commitment; other null fields
            // appended below appear as the text "null", e.g.
            // "…\n\n操作账号：Name(phone；user)\n操作机型：model\n操作时间：date".
            StringBuilder commitment = new StringBuilder(this.infoBean.getCommitment());
            commitment.append("\n\n操作账号：").append(this.infoBean.getServicePersonalName()).append("(").append(this.infoBean.getServicePhone()).append("；").append(logoutInfoBean.getUsername()).append(")").
                    append("\n操作机型：").append(this.infoBean.getServicePhoneModel()).append("\n操作时间：").append(this.infoBean.getServiceOpDate());
            binding.tvServerOp.setText(commitment);

            binding.tvStatementConsultA.setText(String.format("被协商方：%1$s", this.infoBean.getDemanderEnterpriseName()));
            binding.tvDemanderResult.setText(String.format("协商结果：%1$s", this.infoBean.getConsultStatusName()));
            binding.tvAbortStatementDemander.setText(this.infoBean.getConsultCommitment());
            // Hidden when the consult commitment is null or empty, even though its text was just
            // set.
            binding.demanderStatement.setVisibility(TextUtils.isEmpty(this.infoBean.getConsultCommitment()) ? View.GONE : View.VISIBLE);

            StringBuilder otherInfo = new StringBuilder();
            // For consult status 3 or 4 the confirm text stays empty and both signature blocks are
            // hidden below; any other value fills the operator details and both blocks.
            if (this.infoBean.getConsult_status() != 3 && this.infoBean.getConsult_status() != 4) {
                otherInfo.append("企业操作人：");
                otherInfo.append(this.infoBean.getDemanderOpPersonalName());
                otherInfo.append("\n企业操作账号：");
                otherInfo.append(this.infoBean.getDemanderOpUserName());
                otherInfo.append("\nIP地址：");
                otherInfo.append(this.infoBean.getDemanderOpIp());
                otherInfo.append("\n操作时间：");
                otherInfo.append(this.infoBean.getDemanderOpDate());
            }
            binding.labelConfirmStatement.setText(otherInfo);

            if ((this.infoBean.getConsult_status() == 3 || this.infoBean.getConsult_status() == 4)) {
                binding.layoutSignPartA.setVisibility(View.GONE);
                binding.layoutSignPartB.setVisibility(View.GONE);
            }else {

                binding.tvEnterpriseA.setText(String.format("甲方：%1$s", this.infoBean.getDemanderEnterpriseName()));
                binding.tvApplyA.setText(String.format("联系人：%1$s", this.infoBean.getDemanderOpPersonalName()));
                binding.tvTimeA.setText(String.format("日期：%1$s", this.infoBean.getDemanderOpDate()));
                // Each party's seal image is loaded into its signature view alongside that party's
                // name, contact and date lines.
                ImageLoader.loadImageFromContext(getContext(), this.infoBean.getDemanderSealUrl(), binding.ivSignA);

                binding.tvEnterpriseB.setText(String.format("乙方主体：%1$s", this.infoBean.getServiceEnterpriseName()));
                binding.tvApplyB.setText(String.format("姓名：%1$s", this.infoBean.getServicePersonalName()));
                binding.tvIdCardB.setText(String.format("身份证：%1$s", this.infoBean.getService_id_card_no()));
                binding.tvTimeB.setText(String.format("日期：%1$s", this.infoBean.getServiceOpDate()));
                ImageLoader.loadImageFromContext(getContext(),this.infoBean.getServiceSealUrl(),binding.ivSignB);

                binding.layoutSignPartA.setVisibility(View.VISIBLE);
                binding.layoutSignPartB.setVisibility(View.VISIBLE);
            }

            // The button shows only for check status 1, while the platform review text is hidden
            // only for status 3, so status 1 shows both and status 2 shows the review text without
            // the button.
            binding.btnSubmit.setVisibility(this.infoBean.getCheckStatus() == 1 ? View.VISIBLE : View.GONE);
            if (this.infoBean.getCheckStatus() == 3 ) {
                binding.tvSystemOp.setVisibility(View.GONE);
            }
            else {
                StringBuilder info = new StringBuilder();
                info.append("平台审核人员：").append(this.infoBean.getCheckPersonalName()).
                        append("\n平台操作账号：").append(this.infoBean.getCheckUserName()).
                        append("\nIP地址：").append(this.infoBean.getCheck_ip()).
                        append("\n操作时间：").append(this.infoBean.getCheckDate());
                binding.tvSystemOp.setText(info);
                binding.tvSystemOp.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The submit button's action, for callers outside the class.
     */
    public static void loadContract(SpecialCancellationResultFragment fragment) {
        fragment.loadContract();
    }

    /**
     * The button's tag acts as the link cache: null means no successful request yet, so a failed
     * request leaves it null and the next tap retries.
     */
    private void loadContract() {
        if (binding.btnSubmit.getTag() == null) {
            Observable<String> getByIdOnly = BusinessRequestFactory.downUserLogoutSpecialPdf(String.valueOf(infoBean.getId()));
            // The loading-wrapped request is composed with the fragment's lifecycle binding and
            // with the submit button, then subscribed with a typed HTTP subscriber.
            Helpers.withLoading(_mActivity, getByIdOnly)
                    .compose(this.bindToLifecycle())
                    .compose(ViewDisabler.disable(binding.btnSubmit))
                    .subscribe(new com.draletia.yiquantong.core.http.HttpSubscriber<com.draletia.yiquantong.business.profile.cancellation.beans.DownUserLogoutEnforcePdfBean>(_mActivity){
                        @Override
                        public void onSuccess(com.draletia.yiquantong.business.profile.cancellation.beans.DownUserLogoutEnforcePdfBean result) {
                            // Stored before opening so any later tap goes straight to openContract
                            // without another request.
                            binding.btnSubmit.setTag(result.getLogoutApplicationUrl());
                            openContract();
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            // The server message is shown and the tag stays unset.
                            app.util.ToastUtils.showDelayedMessage(msg);
                        }
                    });
        }
        else {
            openContract();
        }
    }

    /**
     * Files go to a contract folder in the external cache dir; a failed mkdirs only shows a toast
     * and execution continues, and an empty URL returns after the folder step.
     */
    public void openContract() {
        try {
            String contractUrl = (String) binding.btnSubmit.getTag();
            String filePath =  _mActivity.getApplicationContext().getExternalCacheDir().getAbsolutePath() + File.separator + "contract";
            File file = new File(filePath);
            if (!file.exists() && !file.mkdirs()) {
                ToastUtils.showDelayedMessage("创建文件夹失败");
            }
            if (TextUtils.isEmpty(contractUrl)) {
                return;
            }
            // The local name comes from the URL, so a previously downloaded file with the same
            // name is opened directly instead of being fetched again.
            String fileName = DownloadUtil.getInstance().getFileName(contractUrl);
            File contractFile = new File(filePath, fileName);
            if (contractFile.exists()) {
                FileOpener.open(_mActivity, contractFile);
                return;
            }

            // Otherwise the file is downloaded into the folder, and the delay-voucher callback
            // class receives the download result.
            DownloadUtil.getInstance().download(this, contractUrl, filePath, new SpecialCancelResultCallback(this));
        }catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showDelayedMessage("无法打开附件，请确认系统已安装办公软件");
        }catch (Exception e) {
            // Also catches a NullPointerException when getExternalCacheDir returns null because
            // external storage is unavailable.
            e.printStackTrace();
            ToastUtils.showDelayedMessage("无法打开附件");
        }
    }
}
