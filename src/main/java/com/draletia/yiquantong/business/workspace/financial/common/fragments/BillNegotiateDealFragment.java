/*
 * Shows an existing bill negotiation so a reviewer can agree to it or reject it. newInstance packs
 * the bill type, order number, header JSON and consult id into the fragment arguments.
 * onCreateView checks the required child views and builds the binding. initUI reads the arguments,
 * renders a header for the bill type with its action and extra views hidden, loads the consult
 * detail for the order and consult id, and wires the agree toggle and submit button.
 * submitDecision picks the agree or reject call from the chosen option. Every response goes to a
 * NegotiateDealSubscriber told apart by its last argument: 2 for the detail, 0 for agree, 1 for
 * reject.
 */
package com.draletia.yiquantong.business.workspace.financial.common.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ToggleCheckListener;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.ATYFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.activity.view.ATYFinancialSettlementHeaderView;
import com.draletia.yiquantong.business.workspace.financial.actual.entities.ACTFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.actual.views.ACTFinancialSettlementHeaderView;
import com.draletia.yiquantong.business.workspace.financial.common.entities.FinanceInfoDetailBean;
import com.draletia.yiquantong.business.workspace.financial.common.enums.BillType;
import com.draletia.yiquantong.business.workspace.financial.task.entities.TAFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.task.view.TASettlementHeaderView;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.TRFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.views.TRSFinancialSettlementHeaderView;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.ActsFinancialSettlementHeaderBinding;
import com.draletia.yiquantong.databinding.ActualFinancialSettlementHeaderBinding;
import com.draletia.yiquantong.databinding.FragmentBillNegotiateDealBinding;
import com.draletia.yiquantong.databinding.TaskFinancialSettlementHeaderBinding;
import com.draletia.yiquantong.databinding.TransactionFinancialSettlementHeaderBinding;

import io.reactivex.Observable;

import app.negotiate.NegotiateDealSubscriber;

import app.api2.FinanceConsultApi;

import app.dispatch.SwitchClickListener;

public class BillNegotiateDealFragment extends ToolBarCompatFragment {
    /**
     * Assigned in onCreateView once every required view is found. initUI and submitDecision both
     * dereference it, so onCreateView must have completed before either runs.
     */
    public FragmentBillNegotiateDealBinding binding;
    /**
     * Filled from the "finance_order" argument in initUI and used for the detail request.
     */
    public String financeOrder;
    /**
     * Filled from the "consult_id" argument in initUI. Both the detail request and submitDecision
     * send it, so it is null until initUI runs.
     */
    public String consultId;
    /**
     * Read by submitDecision at call time and never assigned in this class, so it is sent as
     * whatever a caller set, or null.
     */
    public String deviceNo;
    public String confirmRealName;
    public static final int DEFAULT_STATE = 0x000;

    /**
     * Writes the same keys as the apply fragment plus "consult_id". Each key must match what
     * initUI reads. A null or empty headerJson means no header view is added.
     */
    public static BillNegotiateDealFragment newInstance(BillType type, String financeOrder, String headerJson, String consultId) {

        BillNegotiateDealFragment fragment = new BillNegotiateDealFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putString("finance_order", financeOrder);
        bundle.putString("headerJson", headerJson);
        bundle.putString("consult_id", consultId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUI(final Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Both fields are set before the header switch, so they hold their values even when the
        // header is skipped.
        this.financeOrder = bundle.getString("finance_order");
        this.consultId = bundle.getString("consult_id");
        String headerJson = bundle.getString("headerJson");
        BillType type = (BillType) bundle.getSerializable("type");

        // Each case builds its type's header view, hides the actionView and extraView, parses
        // headerJson into the matching bean, and adds the view to contentHeader. A null type
        // throws at the switch. An empty headerJson only skips the header, and the detail request
        // still runs.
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
        // Loads the negotiation detail by order and consult id. The observable goes through
        // Helpers.withLoading and compose(bindToLifecycle()) before a NegotiateDealSubscriber
        // built with 2 receives it.
        Observable<CommonEntity<FinanceInfoDetailBean>> ob = FinanceConsultApi.service.detail(financeOrder, consultId);
        Helpers.withLoading(_mActivity, ob).compose(bindToLifecycle())
                .subscribe(new NegotiateDealSubscriber(this, _mActivity, 2));
        // Only the agree toggle and the submit button get listeners here. Unlike the apply form,
        // this fragment has no text watchers and no refreshSubmitState of its own.
        this.binding.ctvAgree.setOnCheckedChangeListener(new ToggleCheckListener(this, 2));
        this.binding.btnSubmit.setOnClickListener(new SwitchClickListener(this, 7));
    }

    /**
     * Only the exact text 同意 sends agree. Any other text, or null, sends reject. Both calls send
     * the current statement text, consultId and deviceNo.
     */
    public static void submitDecision(BillNegotiateDealFragment fragment) {
        if ("同意".equals(fragment.binding.formType.getCheckedText())) {
            // Agree path. Its subscriber is built with 0.
            Observable<CommonEntity<Object>> ob = FinanceConsultApi.service.setSuccess(fragment.binding.tvStatement.getText().toString(), fragment.consultId, fragment.deviceNo);
            Helpers.withLoading(fragment._mActivity, ob).compose(fragment.bindToLifecycle())
                    .subscribe(new NegotiateDealSubscriber(fragment, fragment._mActivity, 0));
        } else {
            // Reject path. Its subscriber is built with 1, a different code from the agree path.
            Observable<CommonEntity<Object>> ob = FinanceConsultApi.service.setFail(fragment.binding.tvStatement.getText().toString(), fragment.consultId, fragment.deviceNo);
            Helpers.withLoading(fragment._mActivity, ob).compose(fragment.bindToLifecycle())
                    .subscribe(new NegotiateDealSubscriber(fragment, fragment._mActivity, 1));
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_bill_negotiate_deal;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // getContent is read after super.onCreateView has run. Its root is cast to
        // NestedScrollView below, so the layout root must be of that type.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // id always tracks the view currently being looked up, so a failed lookup leaves id naming
        // it for the exception. Example: a missing tv_title stops the chain with id equal to
        // R.id.tv_title.
        int id = R.id.btn_submit;
        Button btnSubmit = ViewBindings.findChildViewById(content, id);
        if (btnSubmit != null) {
            id = R.id.content_header;
            FrameLayout contentHeader = ViewBindings.findChildViewById(content, id);
            if (contentHeader != null) {
                id = R.id.content_view;
                // content_view, label_content and label_statement must exist, but they are only
                // checked and not stored in the binding.
                if (ViewBindings.<LinearLayoutCompat>findChildViewById(content, id) != null) {
                    id = R.id.ctv_agree;
                    AppCompatCheckBox ctvAgree = ViewBindings.findChildViewById(content, id);
                    if (ctvAgree != null) {
                        id = R.id.form_type;
                        FormSingleChooseView formType = ViewBindings.findChildViewById(content, id);
                        if (formType != null) {
                            id = R.id.label_content;
                            if (ViewBindings.<TextView>findChildViewById(content, id) != null) {
                                id = R.id.label_statement;
                                if (ViewBindings.<TextView>findChildViewById(content, id) != null) {
                                    id = R.id.tv_content;
                                    TextView tvContent = ViewBindings.findChildViewById(content, id);
                                    if (tvContent != null) {
                                        id = R.id.tv_statement;
                                        TextView tvStatement = ViewBindings.findChildViewById(content, id);
                                        if (tvStatement != null) {
                                            id = R.id.tv_statement_info;
                                            TextView tvStatementInfo = ViewBindings.findChildViewById(content, id);
                                            if (tvStatementInfo != null) {
                                                id = R.id.tv_title;
                                                TextView tvTitle = ViewBindings.findChildViewById(content, id);
                                                if (tvTitle != null) {
                                                    // Reached only when every lookup succeeded. The root
                                                    // and the eight stored views are passed in the order
                                                    // the binding's constructor expects.
                                                    this.binding = new FragmentBillNegotiateDealBinding((NestedScrollView) content,
                                                            btnSubmit, contentHeader, ctvAgree, formType, tvContent,
                                                            tvStatement, tvStatementInfo, tvTitle);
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
        // The last attempted id is turned into its resource name so the NullPointerException names
        // the missing view.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public String getToolbarTitle() {
        return "账单协商";
    }
}
