/*
 * Builds a special cancellation application screen. onCreateView resolves every required child
 * view of the base class's content and stores them in binding. initUI then reads the "infoBean"
 * argument and fills the bill list, the contract list and the commitment texts from it. Bills get
 * an extra header row of column titles, while contracts are shown as they come, and either list is
 * hidden with its label when empty. Submitting needs the agreement checkbox ticked and demander
 * info in the bean, then opens a confirmation dialog, so binding must be set before initUI,
 * confirmCancellation or getUploadImgView dereference it.
 */
package com.draletia.yiquantong.business.profile.cancellation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.core.state.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.analytics.CancellationAnswerCollector;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.beans.SpecialUserLogoutInfoBean;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentSpecialCancellationApplyBinding;

import app.cancellation.SpecialCancelBillAdapter;
import app.cancellation.SpecialCancelContractAdapter;
import app.cancellation.SpecialCancelSubmitCallback;
import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;

import java.util.List;

/**
 * 特殊注销申请
 */
public class SpecialCancellationApplyFragment extends MultiUploadImageCompatFragment {
    /**
     * Read from the "infoBean" argument in initUI; it stays null when there are no arguments or no
     * such entry, and then the lists and texts are left unfilled.
     */
    public SpecialUserLogoutInfoBean infoBean;
    /**
     * Created in initUI with this fragment and the host activity; when bills exist, its first item
     * is the header row built in initUI.
     */
    public SpecialCancelBillAdapter billAdapter;
    public SpecialCancelContractAdapter contractAdapter;
    public CancellationAnswerCollector answerCollector;
    /**
     * Set only by onCreateView, once every required view has been found; until then it is null.
     */
    public FragmentSpecialCancellationApplyBinding binding;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_special_cancellation_apply;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 逐个查找视图, 缺少任何一个都抛出异常
        int id;
        // id is assigned before each lookup so that, when a lookup returns null and breaks out of
        // this labeled block, id still holds the missing view's ID for the exception below;
        // reaching the return means every lookup succeeded.
        missingId:
        {
            id = R.id.bill_total;
            LinearLayoutCompat billTotal = ViewBindings.findChildViewById(content, id);
            if (billTotal == null) {
                break missingId;
            }
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(content, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.cb_choose;
            FormSingleChooseView cbChoose = ViewBindings.findChildViewById(content, id);
            if (cbChoose == null) {
                break missingId;
            }
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(content, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.horizontal_scrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(content, id);
            if (horizontalScrollView == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(content, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.label_abort_statement;
            TextView labelAbortStatement = ViewBindings.findChildViewById(content, id);
            if (labelAbortStatement == null) {
                break missingId;
            }
            id = R.id.label_bill;
            TextView labelBill = ViewBindings.findChildViewById(content, id);
            if (labelBill == null) {
                break missingId;
            }
            id = R.id.label_contract;
            TextView labelContract = ViewBindings.findChildViewById(content, id);
            if (labelContract == null) {
                break missingId;
            }
            id = R.id.layout_wait_pay_statement;
            ConstraintLayout layoutWaitPayStatement = ViewBindings.findChildViewById(content, id);
            if (layoutWaitPayStatement == null) {
                break missingId;
            }
            id = R.id.recycler_bill;
            RecyclerView recyclerBill = ViewBindings.findChildViewById(content, id);
            if (recyclerBill == null) {
                break missingId;
            }
            id = R.id.recycler_contract;
            RecyclerView recyclerContract = ViewBindings.findChildViewById(content, id);
            if (recyclerContract == null) {
                break missingId;
            }
            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(content, id);
            if (tip == null) {
                break missingId;
            }
            id = R.id.tv_part_a;
            TextView tvPartA = ViewBindings.findChildViewById(content, id);
            if (tvPartA == null) {
                break missingId;
            }
            id = R.id.tv_part_b;
            TextView tvPartB = ViewBindings.findChildViewById(content, id);
            if (tvPartB == null) {
                break missingId;
            }
            id = R.id.tv_statement_info;
            TextView tvStatementInfo = ViewBindings.findChildViewById(content, id);
            if (tvStatementInfo == null) {
                break missingId;
            }
            id = R.id.tv_total_amount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(content, id);
            if (tvTotalAmount == null) {
                break missingId;
            }
            id = R.id.upload_img;
            MultiUploadImageView uploadImg = ViewBindings.findChildViewById(content, id);
            if (uploadImg == null) {
                break missingId;
            }
            id = R.id.wait_reason;
            FormInputView waitReason = ViewBindings.findChildViewById(content, id);
            if (waitReason == null) {
                break missingId;
            }
            // The content root becomes the binding's root, so it must be a NestedScrollView or
            // this cast throws ClassCastException.
            binding = new FragmentSpecialCancellationApplyBinding((NestedScrollView) content,
                    btnSubmit, cbChoose, checkbox, labelAbortStatement, labelBill, labelContract,
                    layoutWaitPayStatement, recyclerBill, recyclerContract, tip, tvPartA,
                    tvPartB, tvStatementInfo, uploadImg, waitReason);
            return view;
        }
        // Turns the failing ID into its full resource name in package:id/entry form, so a missing
        // tip view ends in "id/tip" in the exception message.
        String missingName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        // getArguments returns null for a fragment created without arguments, which leaves
        // infoBean null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            infoBean = arguments.getParcelable("infoBean");
        }
        // Adapters, layout managers, decorations and the submit listener are all set up before the
        // null check on infoBean, so the lists and the button are wired even when there is no
        // data.
        billAdapter = new SpecialCancelBillAdapter(this, _mActivity);
        binding.recyclerBill.setAdapter(billAdapter);
        // The wait-pay statement shows only when the bean exists and getShowDelay returns exactly
        // 1; any other value, or no bean, uses GONE so the block takes no space.
        binding.layoutWaitPayStatement.setVisibility(infoBean != null && infoBean.getShowDelay() == 1 ? View.VISIBLE : View.GONE);
        binding.cbChoose.setCallback(new a_2(this, 14));
        // 账单
        billAdapter.setAnimationsLocked(true);
        binding.recyclerBill.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerBill.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        // 合同
        contractAdapter = new SpecialCancelContractAdapter(_mActivity);
        binding.recyclerContract.setAdapter(contractAdapter);
        contractAdapter.setAnimationsLocked(true);
        binding.recyclerContract.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Contract rows are separated by spacing rather than by divider lines as bills are; the
        // x20 dimension is truncated to whole pixels, so 20.7 becomes 20.
        binding.recyclerContract.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));

        binding.btnSubmit.setOnClickListener(v -> confirmCancellation());
        // 处理字段
        if (null == infoBean) {
            // Without a bean, both adapters stay empty, the text views keep what the layout gives
            // them and no default choice is selected.
            return;
        }
        // 账单
        List<SpecialUserLogoutInfoBean.WaitBillBean> waitBillList = infoBean.getWaitBillList();
        // The bean's bill list must be non-null because isEmpty is called on it directly; an empty
        // list hides both the bill recycler and its label.
        if (waitBillList.isEmpty()) {
            binding.recyclerBill.setVisibility(View.GONE);
            binding.labelBill.setVisibility(View.GONE);
        } else {
            // Header row whose fields hold column titles instead of values, marked with
            // billNeedDelay -1 and billIsShowDelay 1.
            SpecialUserLogoutInfoBean.WaitBillBean columnWaitBill = new SpecialUserLogoutInfoBean.WaitBillBean();
            columnWaitBill.setBillNeedDelay(-1);
            columnWaitBill.setBillTypeName("账单类型");
            columnWaitBill.setBillCycle("账单周期");
            columnWaitBill.setBillAmount("账单金额");
            columnWaitBill.setBillInvoicedAmount("已开票");
            columnWaitBill.setBillStatusName("账单状态");
            columnWaitBill.setBillSettledAmount("已结算");
            columnWaitBill.setBillUnInvoicedAmount("未开票");
            columnWaitBill.setBillUnsettledAmount("未结算");
            columnWaitBill.setBillIsShowDelay(1);
            // 添加表头
            waitBillList.add(0, columnWaitBill);
            // The header is inserted into the bean's own list at index 0, so 3 pending bills
            // become 4 rows with the header first, and running this again on the same bean would
            // insert a second header.
            billAdapter.setList(waitBillList);

            binding.recyclerBill.setVisibility(View.VISIBLE);
            binding.labelBill.setVisibility(View.VISIBLE);
        }

        // 合同
        List<SpecialUserLogoutInfoBean.WaitContractBean> waitContractList = infoBean.getWaitContractList();
        // Contracts get no header row; like bills, the list must be non-null, and an empty one
        // hides the recycler and its label.
        if (waitContractList.isEmpty()) {
            binding.recyclerContract.setVisibility(View.GONE);
            binding.labelContract.setVisibility(View.GONE);
        } else {
            contractAdapter.setList(waitContractList);

            binding.recyclerContract.setVisibility(View.VISIBLE);
            binding.labelContract.setVisibility(View.VISIBLE);
        }
        // 承诺书
        binding.tip.setText(infoBean.getTitle());
        // Party A, party B, content and commitment are copied from the bean as they are, with no
        // formatting.
        binding.tvPartA.setText(infoBean.getPartyA());
        binding.tvPartB.setText(infoBean.getPartyB());
        binding.tvStatementInfo.setText(infoBean.getContent());
        binding.labelAbortStatement.setText(infoBean.getCommitment());
        // 默认
        binding.cbChoose.setCheckItem("是");
    }

    /**
     * 确认特殊注销
     */
    public final void confirmCancellation() {
        // When the box is ticked, infoBean must already be set, because its demander info is read
        // without a null check; when it is unticked, only a delayed toast is shown.
        if (binding.checkbox.isChecked()) {
            // 去提交
            SpecialUserLogoutInfoBean.DemanderInfoBean demanderInfoBean = infoBean.getDemanderInfo();
            if (null == demanderInfoBean) {
                // With no demander info, no dialog opens and no message is shown, so the click has
                // no visible effect.
                return;
            }
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "提示";
            // %1$S is the upper-case string conversion, so the enterprise name appears in
            // capitals, e.g. "abc co" is shown as "ABC CO".
            builder.content = String.format("您确定要向甲方【%1$S】发起协商未完结的业务终止封存吗", demanderInfoBean.getEnterprise());
            builder.cancelable = false;
            builder.callback = new SpecialCancelSubmitCallback(this, demanderInfoBean);
            // Shown through the child fragment manager, so the dialog is tied to this fragment
            // rather than to the activity.
            builder.show(getChildFragmentManager());
        } else {
            ToastUtils.showDelayedMessage("您还未同意承诺");
        }
    }

    @Override
    public final String getToolbarTitle() {
        return "特殊注销";
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        // Only usable after onCreateView has set binding; before that, the field is null and this
        // call throws NullPointerException.
        return binding.uploadImg;
    }
}
