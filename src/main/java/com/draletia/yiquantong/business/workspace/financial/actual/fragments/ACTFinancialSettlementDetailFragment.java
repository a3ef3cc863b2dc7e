/*
 * Shows the detail of one settlement bill: a header plus a progress list in which each operator
 * entry becomes a StepBean with a step type, action buttons or a custom view. requestData zips a
 * site config request with the bill detail request and sends the combined result to
 * SettlementResultSubscriber. bindDetail rebuilds the shared steps list that
 * FinancialProgressAdapter renders. handleAction maps the action strings that bindDetail attaches
 * to steps onto a confirm dialog, a direct request or a new screen. The static request helpers
 * each send one request and pass the result to SettlementResultSubscriber with their own code. A
 * RefreshEvent on the EventBus reloads everything, and the toolbar's right text opens the related
 * service orders.
 */
package com.draletia.yiquantong.business.workspace.financial.actual.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.asm.Helpers;
import com.facebook.imagepipeline.cache.d;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.workspace.financial.actual.entities.ACTFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.actual.request.FinancialRequest;
import com.draletia.yiquantong.business.workspace.financial.actual.views.ACTFinancialSettlementHeaderView;
import com.draletia.yiquantong.business.workspace.financial.common.adapter.FinancialProgressAdapter;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OperationActionBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OperatorActionBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OperatorActionContentBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.StepBean;
import com.draletia.yiquantong.business.workspace.financial.common.enums.BillType;
import com.draletia.yiquantong.business.workspace.financial.common.enums.TaxType;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.BillNegotiateDealFragment;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.InvoiceTaxApplyFragment;
import com.draletia.yiquantong.business.workspace.financial.common.views.FinancialAuthCustomView;
import com.draletia.yiquantong.business.workspace.financial.common.views.TaxApplyCustomView;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.ActualFinancialSettlementHeaderBinding;
import com.draletia.yiquantong.databinding.FragmentHsFinancialSteelementDetailBinding;

import app.api2.FinanceConsultApi;
import org.greenrobot.eventbus.EventBus;
import cache.PairConfirmCallback;
import app.callback2.AlertDialogBuilder;
import app.callbacks.SettlementDetailActionHandler;
import app.callbacks.SettlementDialogListener;
import app.callbacks.SettlementResultSubscriber;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;

import helper.BundleUtil;

import app.event.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and most logic sits in static methods that take the fragment as a parameter,
 * which lets the listener, handler and subscriber objects built with this fragment reach
 * financeOrder, detailBean and steps.
 */
public class ACTFinancialSettlementDetailFragment extends ToolBarCompatFragment {
    /**
     * Step type 0, used as the fallback step type and, for finished steps, as the flag passed to
     * BundleUtil.createActionList.
     */
    public static final int DEFAULT_STATE = 0;
    /**
     * Bill number read from the "finance_order" argument; when it is empty or null the toolbar
     * action does nothing, and handleAction uses it when no order is passed in.
     */
    public String financeOrder;
    public FragmentHsFinancialSteelementDetailBinding binding;
    public FinancialProgressAdapter progressAdapter;
    /**
     * Final and handed to the adapter once in initUI, so bindDetail must clear and refill this
     * same list rather than replace it; index i always matches progress entry i because each loop
     * pass adds exactly one StepBean.
     */
    public final ArrayList<StepBean> steps = new ArrayList<>();
    /**
     * Last bean accepted by bindDetail; serialized to JSON when the negotiation screen opens, and
     * null until the first successful load.
     */
    public ACTFinancialDetailBean detailBean;
    /**
     * Chooses which prompt bill_confirm shows; false unless a caller sets it.
     */
    public boolean beforeMonthEnd;

    /**
     * Stores the id under "finance_order", the key initUI reads back; without arguments initUI
     * skips loading entirely.
     */
    public static ACTFinancialSettlementDetailFragment newInstance(String id) {
        Bundle args = BundleUtil.createArgs("finance_order", id);
        ACTFinancialSettlementDetailFragment fragment = new ACTFinancialSettlementDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        return "\u8d26\u5355\u8be6\u60c5";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_hs_financial_steelement_detail;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // The adapter must exist before requestData runs, because bindDetail ends by notifying it;
        // it gets a SettlementDialogListener with code 2 bound to this fragment.
        FinancialProgressAdapter adapter = progressAdapter = new FinancialProgressAdapter(steps, _mActivity, new SettlementDialogListener(this, 2));
        binding.recyclerProgress.setAdapter(adapter);
        binding.recyclerProgress.setLayoutManager(new LinearLayoutManager(_mActivity));
        Bundle bundle = getArguments();
        if (bundle != null) {
            financeOrder = bundle.getString("finance_order");
            // Loading happens only when arguments exist, so a fragment created without newInstance
            // stays empty.
            requestData();
        }
        // Registered after the first request starts; onDestroyView unregisters, and each
        // RefreshEvent received in between reloads the bill.
        EventBus.getDefault().register(this);
        setToolRightText("查看服务");
    }


    /**
     * Builds the view binding by hand by looking up the header, label and recycler views in order;
     * id always holds the last id tried, so when one is missing the thrown message names that
     * view's resource.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View mView = getContent();
        int id = R.id.content_header;
        ACTFinancialSettlementHeaderView headerView = ViewBindings.findChildViewById(mView, id);
        if (headerView != null) {
            id = R.id.label_progress;
            TextView labelView = ViewBindings.findChildViewById(mView, id);
            if (labelView != null) {
                id = R.id.recycler_progress;
                RecyclerView recyclerView = ViewBindings.findChildViewById(mView, id);
                if (recyclerView != null) {
                    // The cast assumes the content root is a NestedScrollView.
                    binding = new FragmentHsFinancialSteelementDetailBinding((NestedScrollView) mView, headerView, recyclerView);
                    return view;
                }
            }
        }
        String resourceName = mView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * zip waits for both the site config value and the bill detail before emitting one combined
     * value, so neither result reaches the subscriber alone; that value goes to
     * SettlementResultSubscriber with code 2.
     */
    public final void requestData() {
        Observable observable = Observable.zip(RequestHelper.getSiteConfig("fax_is_show"),
                FinancialRequest.getFinancialDetail(financeOrder),
                new com.google.android.exoplayer2.metadata.id3.a_2(17));
        // bindToLifecycle ends the subscription with the fragment's lifecycle, so a late response
        // is not delivered to a destroyed screen.
        Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle())
                .subscribe(new SettlementResultSubscriber(this, _mActivity, 2));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The isRegistered check keeps unregister from failing when registration never happened or
        // has already ended.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Any non-null RefreshEvent, whatever it holds, triggers a full reload of both config and
     * detail.
     */
    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        if (event != null) {
            requestData();
        }
    }

    /**
     * Passes the order under "financeOrder", the key FacilitatingOrdersFragment reads, not the
     * "finance_order" key this fragment uses for itself.
     */
    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        if (TextUtils.isEmpty(financeOrder)) {
            return;
        }
        Bundle bundle = BundleUtil.createArgs("financeOrder", financeOrder);
        FacilitatingOrdersFragment fragment = new FacilitatingOrdersFragment();
        fragment.setArguments(bundle);
        UrlRouter.startFragmentOnParent(this, fragment);
    }

    /**
     * 处理进度步骤中的操作按钮
     *
     * @param financeOrder 为空时使用当前账单号
     */
    public static void handleAction(ACTFinancialSettlementDetailFragment fragment, String action, String relationId, String financeOrder) {
        // An empty or null order falls back to the fragment's own bill. action must be non-null,
        // because switching on a null String throws NullPointerException.
        if (TextUtils.isEmpty(financeOrder)) {
            financeOrder = fragment.financeOrder;
        }
        // Action strings that match no case fall to default and do nothing.
        switch (action) {
            // Only asks for confirmation here; a SettlementDialogListener with code 3 receives the
            // answer.
            case "action_cancel_bill_confirm": {
                AlertDialogBuilder builder = new AlertDialogBuilder();
                builder.title = "\u63d0\u793a";
                builder.content = "\u60a8\u786e\u5b9a\u8981\u64a4\u9500\u786e\u8ba4\u8d26\u5355\u5417\uff1f";
                builder.callback = new SettlementDialogListener(fragment, 3);
                builder.show(fragment.getChildFragmentManager());
                break;
            }
            case "action_cancel_bill_negation": {
                // Unlike the other cancel actions, this revokes at once with no dialog, using the
                // relation id carried by the step's button.
                Observable<CommonEntity<Object>> observable = FinanceConsultApi.service.revoke(relationId);
                Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle())
                        .subscribe(new SettlementResultSubscriber(fragment, fragment._mActivity, 4));
                break;
            }
            case "action_bill_negotiate":
                // Passes the bill type, the resolved order, the whole detail bean as JSON and the
                // relation id.
                fragment.start(BillNegotiateDealFragment.newInstance(BillType.TAG_ACTUAL, financeOrder,
                        JSON.toJSONString(fragment.detailBean), relationId));
                break;
            case "action_cancel_apply": {
                AlertDialogBuilder builder = new AlertDialogBuilder();
                builder.title = "\u63d0\u793a";
                builder.content = "\u786e\u5b9a\u53d6\u6d88\u7533\u8bf7\u4ee3\u8d26\u5417?";
                // PairConfirmCallback gets both relationId and the resolved order, the same pair
                // that cancelApply takes.
                builder.callback = new PairConfirmCallback(fragment, relationId, financeOrder, 11);
                builder.show(fragment.getChildFragmentManager());
                break;
            }
            case "action_remind": {
                // Sends the reminder at once for the resolved order, with result code 5.
                Observable observable = FinancialRequest.setBillRemind(financeOrder);
                Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle())
                        .subscribe(new SettlementResultSubscriber(fragment, fragment._mActivity, 5));
                break;
            }
            // The prompt depends only on beforeMonthEnd; the break inside the if keeps the regular
            // prompt from also opening.
            case "bill_confirm": {
                // Before month end, confirming shows a different prompt with custom yes/no labels
                // and hands the listener code 0 instead of 1: as in the task settlement, its
                // positive button is labelled 否 and its negative button 是, which code 0 confirms.
                if (fragment.beforeMonthEnd) {
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "\u63d0\u793a";
                    builder.content = "\u5f53\u524d\u65f6\u95f4\u672a\u5230\u6708\u5e95\uff0c\u60a8\u786e\u5b9a\u8981\u786e\u8ba4\u672c\u6708\u8d26\u5355\u5417";
                    builder.negative = "\u662f";
                    builder.positive = "\u5426";
                    builder.callback = new SettlementDialogListener(fragment, 0);
                    builder.show(fragment.getChildFragmentManager());
                    break;
                }
                AlertDialogBuilder builder = new AlertDialogBuilder();
                builder.title = "\u63d0\u793a";
                builder.content = "\u786e\u5b9a\u5f53\u524d\u8d26\u5355\u60a8\u5df2\u6838\u5bf9\u5b8c\u6210\uff0c\u786e\u8ba4\u8d26\u5355\u65e0\u8bef\u5417?";
                builder.callback = new SettlementDialogListener(fragment, 1);
                builder.show(fragment.getChildFragmentManager());
                break;
            }
            // A refresh is confirmed first; listener code 4 gets the answer.
            case "bill_refresh": {
                AlertDialogBuilder builder = new AlertDialogBuilder();
                builder.title = "\u63d0\u793a";
                builder.content = "\u60a8\u786e\u5b9a\u8981\u5237\u65b0\u5f53\u524d\u8d26\u5355\u5417\uff1f";
                builder.callback = new SettlementDialogListener(fragment, 4);
                builder.show(fragment.getChildFragmentManager());
                break;
            }
            case "action_apply":
                // Opens the tax application for the resolved order in actual mode.
                UrlRouter.startFragmentOnParent(fragment, InvoiceTaxApplyFragment.newInstance(financeOrder, TaxType.mode_actual));
                break;
            default:
                break;
        }
    }

    /**
     * Reads fragment.financeOrder at call time, so it targets whatever bill is current; result
     * code 6.
     */
    public static void requestBillProgress(ACTFinancialSettlementDetailFragment fragment) {
        Observable observable = FinancialRequest.syncOrder(fragment.financeOrder);
        Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle())
                .subscribe(new SettlementResultSubscriber(fragment, fragment._mActivity, 6));
    }

    /**
     * Takes the order as a parameter instead of reading the fragment's, which keeps the pair
     * chosen in handleAction; result code 1.
     */
    public static void cancelApply(ACTFinancialSettlementDetailFragment fragment, String relationId, String financeOrder) {
        Observable observable = FinancialRequest.revokeAgent(relationId, financeOrder);
        Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle())
                .subscribe(new SettlementResultSubscriber(fragment, fragment._mActivity, 1));
    }

    /**
     * Confirms the current bill, with result code 3.
     */
    public static void confirmBill(ACTFinancialSettlementDetailFragment fragment) {
        Observable observable = FinancialRequest.setConfirm(fragment.financeOrder);
        Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle())
                .subscribe(new SettlementResultSubscriber(fragment, fragment._mActivity, 3));
    }

    /**
     * Revokes the confirmed state, with result code 0.
     */
    public static void cancelBillConfirm(ACTFinancialSettlementDetailFragment fragment) {
        Observable observable = FinancialRequest.revokeConfirmState(fragment.financeOrder);
        Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle())
                .subscribe(new SettlementResultSubscriber(fragment, fragment._mActivity, 0));
    }

    /**
     * Financial account progress
     *
     * @param isAddAction whether the tax apply view is filled with the step content
     */
    public static void bindDetail(ACTFinancialSettlementDetailFragment fragment, ACTFinancialDetailBean bean, boolean isAddAction) {
        // A null bean leaves the previous detail, header and steps untouched.
        if (bean == null) {
            return;
        }
        // Stored first, so later negotiation actions serialize this bean.
        fragment.detailBean = bean;
        fragment.binding.contentHeader.setData(bean);
        // When consultation is not allowed, the header's action and extra views are hidden.
        if (!bean.isAllowCreateConsult()) {
            ActualFinancialSettlementHeaderBinding headerBinding = fragment.binding.contentHeader.binding;
            headerBinding.actionView.setVisibility(View.GONE);
            headerBinding.extraView.setVisibility(View.GONE);
        }
        fragment.binding.contentHeader.setCallback(new d(28, fragment, bean));
        ArrayList<StepBean> steps = fragment.steps;
        // The list is rebuilt from scratch on every call, so a reload never keeps stale steps.
        steps.clear();
        List<OperatorActionBean> progress = bean.getOperatorLists();
        // Each operator entry becomes exactly one StepBean, which is added at the end of the pass
        // even when its type is not handled; this keeps steps and progress aligned by index.
        for (int i = 0; i < progress.size(); i++) {
            OperatorActionBean next = progress.get(i);
            StepBean stepBean = new StepBean(next.getTypeName(), next.isComplete());
            OperatorActionBean.ActionBean pgBeanChild = next.getChild();
            // A step without a child gets no time, and the branches below check the child before
            // reading it.
            if (pgBeanChild != null) {
                stepBean.setTime(pgBeanChild.getCreatedAt());
            }
            switch (next.getType()) {
                case 1:
                    stepBean.setStepType(DEFAULT_STATE);
                    break;
                case 2: {
                    //账单提醒
                    ArrayList<OperationActionBean> actions = BundleUtil.createActionList(stepBean, !stepBean.isFinish() ? 1 : DEFAULT_STATE);
                    if (pgBeanChild != null) {
                        List<OperatorActionContentBean> contents = pgBeanChild.getContent();
                        if (contents != null && !contents.isEmpty()) {
                            for (OperatorActionContentBean content : contents) {
                                if (!content.getInfo().contains("\u63d0\u9192")) {
                                    continue;
                                }
                                OperationActionBean action = new OperationActionBean(content.getInfo(),
                                        "\u8d26\u5355\u63d0\u9192",
                                        "action_remind");
                                actions.add(action);
                            }
                            stepBean.setActionEntities(actions);
                        }
                    }
                    break;
                }
                case 3: {
                    // Flag 1 is used whether or not the step is finished.
                    ArrayList<OperationActionBean> actions = BundleUtil.createActionList(stepBean, 1);
                    if (pgBeanChild != null) {
                        List<OperatorActionContentBean> contents = pgBeanChild.getContent();
                        if (contents != null && !contents.isEmpty()) {
                            // Each content line is tested against three marker strings in order
                            // and yields at most one action (cancel confirmation, confirm or
                            // refresh); lines that match none are dropped.
                            for (OperatorActionContentBean content : contents) {
                                if (content.getInfo().contains("\u64a4\u9500")) {
                                    OperationActionBean action = new OperationActionBean(content.getInfo(),
                                            "\u64a4\u9500\u786e\u8ba4",
                                            "action_cancel_bill_confirm");
                                    actions.add(action);
                                } else if (content.getInfo().contains("\u786e\u8ba4\u8d26\u5355")) {
                                    OperationActionBean action = new OperationActionBean(content.getInfo(),
                                            "\u786e\u8ba4\u8d26\u5355",
                                            "bill_confirm");
                                    actions.add(action);
                                } else if (content.getInfo().contains("\u5237\u65b0\u8d26\u5355")) {
                                    OperationActionBean action = new OperationActionBean(content.getInfo(),
                                            "\u5237\u65b0\u8d26\u5355",
                                            "bill_refresh");
                                    actions.add(action);
                                }
                            }
                            stepBean.setActionEntities(actions);
                        }
                    }
                    break;
                }
                case 4:
                    if (pgBeanChild != null) {
                        // When not waiting for an agent, a finished step gets type 1 and an
                        // unfinished one type 2.
                        if (!pgBeanChild.isWaitAgentStatus()) {
                            stepBean.setStepType(stepBean.isFinish() ? 1 : 2);
                            if (!stepBean.isFinish()) {
                                // An unfinished step shows the tax apply view, filled with the
                                // child's content only when isAddAction is true; its callback is
                                // always set.
                                TaxApplyCustomView customView = new TaxApplyCustomView(fragment._mActivity);
                                if (isAddAction) {
                                    customView.setData(pgBeanChild.getContent());
                                }
                                customView.setCallback(new SettlementDetailActionHandler(fragment));
                                stepBean.setCustomerView(customView);
                            } else {
                                // A finished step lists cancel-apply buttons carrying the child's
                                // relation id and order. No content resets the step to default,
                                // while content with no match leaves an empty action list.
                                ArrayList<OperationActionBean> actions = new ArrayList<>();
                                List<OperatorActionContentBean> contents = pgBeanChild.getContent();
                                if (contents != null && !contents.isEmpty()) {
                                    for (OperatorActionContentBean content : contents) {
                                        if (!content.getInfo().contains("\u7533\u8bf7\u4ee3\u8d26")) {
                                            continue;
                                        }
                                        OperationActionBean action = new OperationActionBean(
                                                content.getInfo(),
                                                "\u64a4\u9500\u4ee3\u8d26",
                                                "action_cancel_apply",
                                                String.valueOf(pgBeanChild.getRelationId()),
                                                pgBeanChild.getFinanceOrder());
                                        actions.add(action);
                                    }
                                    stepBean.setActionEntities(actions);
                                } else {
                                    stepBean.setStepType(DEFAULT_STATE);
                                }
                            }
                        } else {
                            // When waiting for an agent, the step gets type 2 and shows the
                            // invoice type name as plain text on a transparent background.
                            stepBean.setStepType(2);
                            TextView invoiceTypeNameText = new TextView(fragment._mActivity);
                            invoiceTypeNameText.setText(pgBeanChild.getInvoiceTypeName());
                            invoiceTypeNameText.setTextSize(12);
                            invoiceTypeNameText.setTextColor(fragment.getResources().getColor(R.color.color_686B72));
                            stepBean.setTransparentCustomViewBG(true);
                            stepBean.setCustomerView(invoiceTypeNameText);
                        }
                    }
                    // 上一步未完成时，本步骤不可操作
                    if (i > 0) {
                        // steps[i-1] is valid because of the index alignment. This check runs
                        // last, so it overrides every state set above, with or without a child.
                        // Example: progress [type 3 unfinished, type 4 finished] gives the type 4
                        // step type 0.
                        StepBean pre = steps.get(i - 1);
                        if (!pre.isFinish()) {
                            stepBean.setStepType(DEFAULT_STATE);
                        }
                    }
                    break;
                case 6:
                    // Types 6 and 8 both get type 3 with pictures when finished and type 0
                    // otherwise; type 6 also clears the extra.
                    stepBean.setStepType(stepBean.isFinish() ? 3 : DEFAULT_STATE);
                    if (pgBeanChild != null) {
                        stepBean.setPicUrl(pgBeanChild.getPicLists());
                    }
                    stepBean.setExtra(null);
                    break;
                case 8:
                    stepBean.setStepType(stepBean.isFinish() ? 3 : DEFAULT_STATE);
                    if (pgBeanChild != null) {
                        stepBean.setPicUrl(pgBeanChild.getPicLists());
                    }
                    break;
                case 10: {
                    // Uses the same flag rule as type 2. The cancel-apply buttons here use the
                    // three-argument constructor, without the relation id and order that type 4
                    // attaches; null content attaches no actions.
                    ArrayList<OperationActionBean> actions = BundleUtil.createActionList(stepBean, !stepBean.isFinish() ? 1 : DEFAULT_STATE);
                    if (pgBeanChild != null && pgBeanChild.getContent() != null) {
                        for (OperatorActionContentBean content : pgBeanChild.getContent()) {
                            if (!content.getInfo().contains("\u53d6\u6d88\u7533\u8bf7\u4ee3\u8d26")) {
                                continue;
                            }
                            OperationActionBean action = new OperationActionBean(content.getInfo(),
                                    "\u53d6\u6d88\u7533\u8bf7\u4ee3\u8d26",
                                    "action_cancel_apply");
                            actions.add(action);
                        }
                        stepBean.setActionEntities(actions);
                    }
                    break;
                }
                case 12: {
                    // Types 12 and 13 always get type 2 and a FinancialAuthCustomView; without a
                    // child the view is attached empty.
                    stepBean.setStepType(2);
                    FinancialAuthCustomView customView = new FinancialAuthCustomView(fragment._mActivity);
                    if (pgBeanChild != null) {
                        customView.showAdjustmentInfo(pgBeanChild.getOperation(),
                                pgBeanChild.getInvoiceTypeName(),
                                pgBeanChild.getOldInvoiceTypeName(),
                                pgBeanChild.getNewInvoiceTypeName(),
                                pgBeanChild.getOldAgentAmount(),
                                pgBeanChild.getAdjust(),
                                pgBeanChild.getNewAgentAmount());
                    }
                    stepBean.setCustomerView(customView);
                    break;
                }
                case 13: {
                    stepBean.setStepType(2);
                    FinancialAuthCustomView customView = new FinancialAuthCustomView(fragment._mActivity);
                    if (pgBeanChild != null) {
                        customView.showRejectReason(pgBeanChild.getOperation(),
                                pgBeanChild.getInvoiceTypeName(),
                                pgBeanChild.getRemarks());
                        // Only the reject view gets a callback, and only when a child exists.
                        customView.setCallback(new SettlementDetailActionHandler(fragment));
                    }
                    stepBean.setCustomerView(customView);
                    break;
                }
                case 18:
                case 19:
                    //账单协商
                    stepBean.setStepType(!stepBean.isFinish() ? 1 : DEFAULT_STATE);
                    if (stepBean.isFinish()) {
                        if (pgBeanChild != null) {
                            stepBean.setStepType(2);
                            StringBuilder record = new StringBuilder();
                            if (pgBeanChild.getContent() != null) {
                                for (OperatorActionContentBean content : pgBeanChild.getContent()) {
                                    record.append(content.getInfo()).append("\n");
                                }
                            }
                            // Every line was followed by a newline, so removing the last one trims
                            // only the trailing break. Contents A and B give "A\nB\n" and then
                            // "A\nB"; with no content the index is -1 and the text stays empty.
                            int lastBreak = record.lastIndexOf("\n");
                            if (lastBreak >= 0) {
                                record.deleteCharAt(lastBreak);
                            }
                            TextView recordText = new TextView(fragment._mActivity);
                            recordText.setText(record.toString());
                            // Padding uses the x10 dimension: px on the left, twice px at top and
                            // bottom, none on the right.
                            int px = (int) fragment.getResources().getDimension(R.dimen.x10);
                            recordText.setPadding(px, px * 2, 0, px * 2);
                            recordText.setTextSize(12);
                            recordText.setTextColor(fragment.getResources().getColor(R.color.color_686B72));
                            stepBean.setTransparentCustomViewBG(true);
                            stepBean.setCustomerView(recordText);
                        } else {
                            // A finished step without a child stays at default.
                            stepBean.setStepType(DEFAULT_STATE);
                        }
                    } else if (pgBeanChild != null) {
                        // An unfinished step with a child gets one negotiate button with empty
                        // text, carrying the child's relation id and order; the step type stays 1.
                        ArrayList<OperationActionBean> actions = new ArrayList<>();
                        OperationActionBean action = new OperationActionBean("",
                                "\u53bb\u786e\u8ba4", "action_bill_negotiate",
                                String.valueOf(pgBeanChild.getRelationId()),
                                pgBeanChild.getFinanceOrder());
                        actions.add(action);
                        stepBean.setActionEntities(actions);
                    }
                    break;
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                    // Types 20 to 29 share one layout. Without a child nothing is attached.
                    // Otherwise flag 1 is used, txt content becomes info-only entries with no
                    // label or action, button content becomes a cancel-negotiation button, and
                    // other attr values are skipped.
                    if (pgBeanChild != null) {
                        ArrayList<OperationActionBean> actions = BundleUtil.createActionList(stepBean, 1);
                        List<OperatorActionContentBean> contents = pgBeanChild.getContent();
                        if (contents != null && !contents.isEmpty()) {
                            for (OperatorActionContentBean content : contents) {
                                if ("txt".equals(content.getAttr())) {
                                    OperationActionBean action = new OperationActionBean(content.getInfo(), null, null);
                                    actions.add(action);
                                } else if ("button".equals(content.getAttr())) {
                                    OperationActionBean action = new OperationActionBean(
                                            content.getInfo(),
                                            "\u64a4\u9500\u8d26\u5355\u534f\u5546",
                                            "action_cancel_bill_negation",
                                            String.valueOf(pgBeanChild.getRelationId()),
                                            pgBeanChild.getFinanceOrder()
                                    );
                                    actions.add(action);
                                }
                            }
                        }
                        // Attached even when the contents are null or empty, leaving whatever
                        // createActionList returned.
                        stepBean.setActionEntities(actions);
                    }
                    break;
                // Types not listed are added unchanged, with only their name, finish state and
                // time.
                default:
            }
            steps.add(stepBean);
        }
        // A full rebind is needed because every StepBean is new.
        fragment.progressAdapter.notifyDataSetChanged();
    }

}
