/*
 * Shows a form for requesting a change to a bill. newInstance packs the bill type, order number
 * and header JSON into the fragment arguments. onCreateView checks that every required child view
 * exists and builds the binding. initUI then reads the arguments, renders a header for the bill
 * type with its action and extra views hidden, requests finance info for the order, and wires the
 * form's listeners. refreshSubmitState recomputes whether the button is enabled. submit reads the
 * form and posts the request. Both server responses go to NegotiateApplySubscriber instances,
 * which are told apart by their last argument, 1 for the info load and 0 for the submit.
 */
package com.draletia.yiquantong.business.workspace.financial.common.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ToggleCheckListener;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.ATYFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.activity.view.ATYFinancialSettlementHeaderView;
import com.draletia.yiquantong.business.workspace.financial.actual.entities.ACTFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.actual.views.ACTFinancialSettlementHeaderView;
import com.draletia.yiquantong.business.workspace.financial.common.entities.FinanceInfoBean;
import com.draletia.yiquantong.business.workspace.financial.common.enums.BillType;
import com.draletia.yiquantong.business.workspace.financial.task.entities.TAFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.task.view.TASettlementHeaderView;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.TRFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.views.TRSFinancialSettlementHeaderView;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.ActsFinancialSettlementHeaderBinding;
import com.draletia.yiquantong.databinding.ActualFinancialSettlementHeaderBinding;
import com.draletia.yiquantong.databinding.FragmentBillNegotiateApplyBinding;
import com.draletia.yiquantong.databinding.TaskFinancialSettlementHeaderBinding;
import com.draletia.yiquantong.databinding.TransactionFinancialSettlementHeaderBinding;

import app.api2.FinanceConsultApi;

import app.negotiate.NegotiateApplySubscriber;

import io.reactivex.Observable;

import app.terminaldisplay.callbacks.SubmitButtonWatcher;

import app.callback3.ChoiceCallback;

import app.dispatch.SwitchClickListener;

public class BillNegotiateApplyFragment extends ToolBarCompatFragment {
    public static final int DEFAULT_CODE = 0x000;
    /**
     * Order number read from the "finance_order" argument in initUI and sent by submit, so it
     * stays null until initUI has run.
     */
    public String financeOrder;
    /**
     * Sent as the operator name by submit. This class never assigns it, so submit sends whatever
     * value a caller set, or null if none was set.
     */
    public String opRealName;
    /**
     * Like opRealName, submit reads it at call time and this class never assigns it.
     */
    public String deviceNo;
    /**
     * Assigned in onCreateView only after every required child view is found. initUI,
     * refreshSubmitState and submit all dereference it, so each needs onCreateView to have
     * completed first.
     */
    public FragmentBillNegotiateApplyBinding binding;

    /**
     * The bundle keys written here must match the ones initUI reads back. The type is stored as a
     * Serializable and recovered by a cast. headerJson may be null or empty, and then no header
     * view is added.
     */
    public static BillNegotiateApplyFragment newInstance(BillType type, String financeOrder,String headerJson) {
        BillNegotiateApplyFragment fragment = new BillNegotiateApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putString("finance_order", financeOrder);
        bundle.putString("headerJson", headerJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUI(final Bundle savedInstanceState) {
        this.binding.formType.setCallback(new ChoiceCallback(this, 15));
        Bundle bundle = getArguments();
        String headerJson = bundle.getString("headerJson");
        // A switch on a null enum throws NullPointerException, so the arguments must carry a
        // BillType, as newInstance puts there.
        BillType type = (BillType) bundle.getSerializable("type");
        // Each case builds the header view for its bill type, hides its actionView and extraView,
        // parses headerJson with fastjson into that type's detail bean, and adds the view to
        // contentHeader. A null or empty headerJson skips the header, but the finance info request
        // below still runs.
        switch (type) {
            case TAG_TASK:
                if (!TextUtils.isEmpty(headerJson)) {
                    TASettlementHeaderView headerView = new TASettlementHeaderView(_mActivity);
                    TaskFinancialSettlementHeaderBinding headerBinding = headerView.binding;
                    headerBinding.actionView.setVisibility(View.GONE);
                    headerBinding.extraView.setVisibility(View.GONE);
                    TAFinancialDetailBean bean = JSON.parseObject(headerJson, TAFinancialDetailBean.class);
                    headerView.setData(bean);
                    binding.contentHeader.addView(headerView);
                }
                break;
            case TAG_TRANSACTION:
                if (!TextUtils.isEmpty(headerJson)) {
                    TRSFinancialSettlementHeaderView headerView = new TRSFinancialSettlementHeaderView(_mActivity);
                    TransactionFinancialSettlementHeaderBinding headerBinding = headerView.binding;
                    headerBinding.actionView.setVisibility(View.GONE);
                    headerBinding.extraView.setVisibility(View.GONE);
                    TRFinancialDetailBean bean = JSON.parseObject(headerJson, TRFinancialDetailBean.class);
                    headerView.setData(bean);
                    binding.contentHeader.addView(headerView);
                }
                break;
            case TAG_ACTUAL:
                if (!TextUtils.isEmpty(headerJson)) {
                    ACTFinancialSettlementHeaderView headerView = new ACTFinancialSettlementHeaderView(_mActivity);
                    ActualFinancialSettlementHeaderBinding headerBinding = headerView.binding;
                    headerBinding.actionView.setVisibility(View.GONE);
                    headerBinding.extraView.setVisibility(View.GONE);
                    ACTFinancialDetailBean bean = JSON.parseObject(headerJson, ACTFinancialDetailBean.class);
                    headerView.setData(bean);
                    binding.contentHeader.addView(headerView);
                }
                break;
            case TAG_ACTIVITY:
                if (!TextUtils.isEmpty(headerJson)) {
                    ATYFinancialSettlementHeaderView headerView = new ATYFinancialSettlementHeaderView(_mActivity);
                    ActsFinancialSettlementHeaderBinding headerBinding = headerView.binding;
                    headerBinding.extraView.setVisibility(View.GONE);
                    headerBinding.actionView.setVisibility(View.GONE);
                    ATYFinancialDetailBean bean = JSON.parseObject(headerJson, ATYFinancialDetailBean.class);
                    headerView.setData(bean);
                    binding.contentHeader.addView(headerView);
                }
                break;
        }

        // Kept on the field because submit later reads it from the fragment, not from the bundle.
        this.financeOrder = bundle.getString("finance_order");
        // Requests finance info for this order. The observable is passed through
        // Helpers.withLoading and compose(bindToLifecycle()) before a NegotiateApplySubscriber
        // built with 1 receives the result.
        Observable<CommonEntity<FinanceInfoBean>> infoData = FinanceConsultApi.service.getFinanceInfo(financeOrder);
        Helpers.withLoading(_mActivity, infoData).compose(bindToLifecycle())
                .subscribe(new NegotiateApplySubscriber(this, _mActivity, 1));

        //设置复选框的选中默认
        for (CheckedTextView ctv : this.binding.formType.options) {
            // Clears every option so no type is preselected. With none checked, refreshSubmitState
            // keeps the button disabled until the user picks one.
            ctv.setChecked(false);
        }
        // A single watcher instance serves both the amount field and the reason field.
        SubmitButtonWatcher watcher = new SubmitButtonWatcher(this, 1);
        this.binding.formInputMoney.addTextWatcher(watcher);
        this.binding.formReason.addTextWatcher(watcher);

        this.binding.ctvAgree.setOnCheckedChangeListener(new ToggleCheckListener(this, 1));
        this.binding.btnSubmit.setOnClickListener(new SwitchClickListener(this, 6));
    }

    // 金额、理由已填写，已勾选同意且选择了类型时才可提交
    public void refreshSubmitState() {
        // Starts false, so any unmet condition leaves the button disabled. Example: with amount
        // "100", a reason filled in, agree checked and no option checked, enabled stays false.
        // Checking any one option sets it to true, and the loop stops at that option.
        boolean enabled = false;
        if (!TextUtils.isEmpty(binding.formInputMoney.getText()) && !TextUtils.isEmpty(binding.formReason.getText())
                && binding.ctvAgree.isChecked()) {
            for (CheckedTextView ctv : binding.formType.options) {
                if (ctv.isChecked()) {
                    enabled = true;
                    break;
                }
            }
        }
        binding.btnSubmit.setEnabled(enabled);
    }

    /**
     * Static so listeners can call it with the fragment. Only the exact label 变更账单金额 gives "1";
     * any other text, null included, gives "2". opRealName and deviceNo are sent as the fields hold
     * them at call time.
     */
    public static void submit(BillNegotiateApplyFragment fragment) {
        //更改类型 (变更账单金额为 1,否则为 2)
        String changeType = "变更账单金额".equals(fragment.binding.formType.getCheckedText()) ? "1" : "2";
        //变更金额
        String changeAmount = fragment.binding.formInputMoney.getText();
        //变更理由
        String changeReason = fragment.binding.formReason.getText();
        // TextView.getText returns a CharSequence, and toString turns it into the String that is
        // sent to add.
        String statement = fragment.binding.tvStatement.getText().toString();

        String financeOrder = fragment.financeOrder;
        String deviceNo = fragment.deviceNo;
        String opRealName = fragment.opRealName;
        // Arguments go in this order: order, change type, amount, reason, operator name,
        // statement, the fixed "1", then device number. The result goes to a
        // NegotiateApplySubscriber built with 0, unlike the 1 used for the info load.
        Observable<CommonEntity<Object>> submitApply = FinanceConsultApi.service.add(financeOrder, changeType, changeAmount, changeReason, opRealName, statement, "1", deviceNo);
        Helpers.withLoading(fragment._mActivity, submitApply)
                .compose(fragment.bindToLifecycle())
                .subscribe(new NegotiateApplySubscriber(fragment, fragment._mActivity, 0));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // getContent is queried only after super.onCreateView has run. Its root is cast to
        // NestedScrollView below, so the layout's root view must be of that type.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception at the end names that view. Example: if ctv_agree is absent, the chain stops
        // with id equal to R.id.ctv_agree, and the message names it.
        int id = R.id.btn_submit;
        Button btnSubmit = ViewBindings.findChildViewById(content, id);
        if (btnSubmit != null) {
            id = R.id.content_header;
            FrameLayout contentHeader = ViewBindings.findChildViewById(content, id);
            if (contentHeader != null) {
                id = R.id.ctv_agree;
                AppCompatCheckBox ctvAgree = ViewBindings.findChildViewById(content, id);
                if (ctvAgree != null) {
                    id = R.id.form_complete_unsettle_invoice_money;
                    FormInputView formCompleteUnsettleInvoiceMoney = ViewBindings.findChildViewById(content, id);
                    if (formCompleteUnsettleInvoiceMoney != null) {
                        id = R.id.form_input_money;
                        FormInputView formInputMoney = ViewBindings.findChildViewById(content, id);
                        if (formInputMoney != null) {
                            id = R.id.form_no_invoice_money;
                            FormInputView formNoInvoiceMoney = ViewBindings.findChildViewById(content, id);
                            if (formNoInvoiceMoney != null) {
                                id = R.id.form_reason;
                                FormTextFieldView formReason = ViewBindings.findChildViewById(content, id);
                                if (formReason != null) {
                                    id = R.id.form_type;
                                    FormSingleChooseView formType = ViewBindings.findChildViewById(content, id);
                                    if (formType != null) {
                                        id = R.id.label_content;
                                        // label_content, label_statement and tip_describe must
                                        // exist, but they are only checked and not kept in the
                                        // binding.
                                        if (ViewBindings.<TextView>findChildViewById(content, id) != null) {
                                            id = R.id.label_statement;
                                            if (ViewBindings.<TextView>findChildViewById(content, id) != null) {
                                                id = R.id.tip_describe;
                                                if (ViewBindings.<TextView>findChildViewById(content, id) != null) {
                                                    id = R.id.tv_statement;
                                                    TextView tvStatement = ViewBindings.findChildViewById(content, id);
                                                    if (tvStatement != null) {
                                                        id = R.id.tv_statement_info;
                                                        TextView tvStatementInfo = ViewBindings.findChildViewById(content, id);
                                                        if (tvStatementInfo != null) {
                                                            // Reached only when every lookup succeeded. The root
                                                            // and the ten stored views are passed in the order
                                                            // the binding's constructor expects.
                                                            this.binding = new FragmentBillNegotiateApplyBinding((NestedScrollView) content,
                                                                    btnSubmit, contentHeader, ctvAgree, formCompleteUnsettleInvoiceMoney,
                                                                    formInputMoney, formNoInvoiceMoney, formReason, formType,
                                                                    tvStatement, tvStatementInfo);
                                                            return view;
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
        // getResourceName turns the last attempted id into a resource name for the exception
        // message.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getLayoutRes() {
        // This is the layout whose child views onCreateView looks up by id.
        return R.layout.fragment_bill_negotiate_apply;
    }

    @Override
    public String getToolbarTitle() {
        return "账单协商";
    }
}
