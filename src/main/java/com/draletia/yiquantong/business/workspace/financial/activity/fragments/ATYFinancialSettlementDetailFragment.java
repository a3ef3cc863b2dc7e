/*
 * Shows one settlement bill's detail: a header plus a progress list built from the bill's operator
 * steps. initUI attaches the adapter to the shared stepList, reads the order number from the
 * arguments, loads data and registers for EventBus refresh events. requestData zips a site-config
 * flag with the detail request and passes the result to FinancialDetailHttpCallback. bindDetail
 * receives the fragment explicitly and rebuilds stepList in place, turning each server step type
 * into a step style, action entries or a custom view. handleAction turns an action key into a
 * confirmation dialog, a screen change or a request, and each request reports to the same callback
 * class with its own code.
 */
package com.draletia.yiquantong.business.workspace.financial.activity.fragments;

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
import com.draletia.yiquantong.business.workspace.financial.activity.entities.ATYFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.activity.request.FinancialRequests;
import com.draletia.yiquantong.business.workspace.financial.activity.view.ATYFinancialSettlementHeaderView;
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
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.ActsFinancialSettlementHeaderBinding;
import com.draletia.yiquantong.databinding.FragmentActsFinancialSteelementDetailBinding;

import io.reactivex.Observable;

import app.api2.FinanceConsultApi;

import app.callback2.AlertDialogBuilder;

import helper.BundleUtil;

import financial.settlement.FinancialDetailActionListener;
import financial.settlement.FinancialDetailHttpCallback;
import financial.settlement.FinancialDetailTaxCallback;

import java.util.ArrayList;
import java.util.List;

import cache.PairConfirmCallback;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import bill.BillListRefreshEvent;

/**
 * 代账单详情
 */
public class ATYFinancialSettlementDetailFragment extends ToolBarCompatFragment {
    /**
     * Assigned in onCreateView; initUI and bindDetail dereference it, so both depend on
     * onCreateView having run first.
     */
    public FragmentActsFinancialSteelementDetailBinding binding;
    /**
     * Reads stepList, which bindDetail mutates and then refreshes through notifyDataSetChanged.
     */
    public FinancialProgressAdapter progressAdapter;
    /**
     * Final and refilled in place by bindDetail, never replaced, so it stays the same instance
     * handed to the adapter in initUI.
     */
    public final ArrayList<StepBean> stepList = new ArrayList<>();
    /**
     * Read from the "finance_order" argument and null when there are no arguments. It is the
     * default order for handleAction and the order used by the confirm, revoke and refresh
     * requests.
     */
    public String financeOrder;
    public static final int DEFAULT_TYPE = 0;
    /**
     * The last non-null bean passed to bindDetail, and null before the first bind; handleAction
     * serializes it to JSON for the negotiation screen.
     */
    public ATYFinancialDetailBean detailBean;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_acts_financial_steelement_detail;
    }

    @Override
    public final String getToolbarTitle() {
        return "账单详情";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // The code 1 given to the listener here differs from the codes 0, 2 and 3 used for the
        // dialog listeners in handleAction.
        progressAdapter = new FinancialProgressAdapter(stepList, _mActivity, new FinancialDetailActionListener(this, 1));
        binding.recyclerProgress.setAdapter(progressAdapter);
        binding.recyclerProgress.setLayoutManager(new LinearLayoutManager(_mActivity));

        // Data loads only when arguments exist. Without them the list stays empty, but the
        // EventBus registration below still happens.
        Bundle bundle = getArguments();
        if (bundle != null) {
            financeOrder = bundle.getString("finance_order");
            requestData();
        }
        // Paired with the e_2 calls in onDestroyView, which run only while EventBus.getDefault().isRegistered(this) holds.
        EventBus.getDefault().register(this);
        // Tapping this text calls onToolbarRightClick.
        setToolRightText("查看服务");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = super.onCreateView(inflater, container, savedInstanceState);
        View binderView = getContent();
        int id = R.id.content_header;
        ATYFinancialSettlementHeaderView contentHeader = ViewBindings.findChildViewById(binderView, id);
        if (contentHeader != null) {
            id = R.id.label_progress;
            if (ViewBindings.findChildViewById(binderView, id) != null) {
                id = R.id.recycler_progress;
                RecyclerView recyclerProgress = ViewBindings.findChildViewById(binderView, id);
                if (recyclerProgress != null) {
                    // The content root is cast to NestedScrollView, so the layout root must be
                    // that type.
                    binding = new FragmentActsFinancialSteelementDetailBinding((NestedScrollView) binderView, contentHeader, recyclerProgress);
                    return convertView;
                }
            }
        }
        String resourceName = binderView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * RxJava zip emits only after both sources emit, and it fails if either one fails, so the
     * detail is never delivered without the "fax_is_show" config. bindToLifecycle ties the
     * subscription to the fragment's lifecycle.
     */
    public final void requestData() {
        Observable observable = FinancialRequests.fetchDetail(financeOrder);
        Observable integerObservable = RequestHelper.getSiteConfig("fax_is_show");
        Observable zip = Observable.zip(integerObservable, observable, new com.google.android.exoplayer2.metadata.id3.a_2(16));

        Helpers.withLoading(_mActivity, zip)
                .compose(bindToLifecycle())
                .subscribe(new FinancialDetailHttpCallback(this, _mActivity, 2));
    }

    /**
     * A null bean returns at once, leaving the header, detailBean and the previous steps
     * unchanged. init only controls whether the unfinished type-4 tax view is filled with content.
     */
    public static void bindDetail(ATYFinancialSettlementDetailFragment fragment, ATYFinancialDetailBean bean, boolean init) {
        if (bean == null) {
            return;
        }
        fragment.detailBean = bean;

        fragment.binding.contentHeader.setData(bean);
        // Nothing in this method sets these two views back to VISIBLE, so once hidden they stay
        // hidden for later binds.
        if (!bean.isAllowCreateConsult()) {
            ActsFinancialSettlementHeaderBinding headerBinding = fragment.binding.contentHeader.binding;
            headerBinding.extraView.setVisibility(View.GONE);
            headerBinding.actionView.setVisibility(View.GONE);
        }
        // A new callback is created on every bind and holds this bean.
        fragment.binding.contentHeader.setCallback(new d(27, fragment, bean));

        ArrayList<StepBean> beans = fragment.stepList;
        // Cleared before the refill so repeated binds do not append duplicate steps.
        beans.clear();

        // The list must be non-null, because size() is called on it without a check.
        List<OperatorActionBean> stepBeans = bean.getOperatorListEntities();

        // Each pass appends exactly one entry, so beans.get(i - 1) is always the entry built for
        // the previous server step.
        for (int i = 0; i < stepBeans.size(); i++) {
            OperatorActionBean stepBean = stepBeans.get(i);

            StepBean stepEntity = new StepBean(stepBean.getTypeName(), stepBean.isComplete());
            OperatorActionBean.ActionBean actionBean = stepBean.getChild();
            // With no child, the step has no time, and most cases below skip their actions and
            // custom views.
            if (actionBean != null) {
                stepEntity.setTime(actionBean.getCreatedAt());
            }
            // Types not listed here keep the defaults set by the constructor and are still added
            // to the list.
            switch (stepBean.getType()) {
                case 1:
                    stepEntity.setStepType(0);
                    break;
                case 3://确认账单
                    // Infos are matched in order, so one containing both "撤销" and "确认账单", such as
                    // "撤销确认账单", becomes the cancel-confirm action and not bill_confirm. An info
                    // that matches none of the three is dropped.
                    ArrayList<OperationActionBean> actionEntities = BundleUtil.createActionList(stepEntity, 1);
                    if (actionBean != null) {
                        List<OperatorActionContentBean> actionContentBeans = actionBean.getContent();
                        if (actionContentBeans != null && !actionContentBeans.isEmpty()) {
                            for (OperatorActionContentBean actionContentBean : actionContentBeans) {
                                if (actionContentBean.getInfo().contains("撤销")) {
                                    actionEntities.add(new OperationActionBean(actionContentBean.getInfo(), "撤销确认", "action_cancel_bill_confirm"));
                                } else if (actionContentBean.getInfo().contains("确认账单")) {
                                    actionEntities.add(new OperationActionBean(actionContentBean.getInfo(), "确认账单", "bill_confirm"));
                                } else if (actionContentBean.getInfo().contains("刷新账单")) {
                                    actionEntities.add(new OperationActionBean(actionContentBean.getInfo(), "刷新账单", "bill_refresh"));
                                }
                            }
                        }
                        // The list is attached only when a child exists, so a type-3 step without
                        // one has no actions.
                        stepEntity.setActionEntities(actionEntities);
                    }
                    break;
                case 6:
                    // A finished step gets style 3 and an unfinished one style 0.
                    stepEntity.setStepType(stepEntity.isFinish() ? 3 : 0);
                    if (actionBean != null) {
                        stepEntity.setPicUrl(actionBean.getPicLists());
                    }
                    // Clearing extra is the only difference between type 6 and type 8.
                    stepEntity.setExtra(null);
                    break;
                case 8:
                    stepEntity.setStepType(stepEntity.isFinish() ? 3 : 0);
                    if (actionBean != null) {
                        stepEntity.setPicUrl(actionBean.getPicLists());
                    }
                    break;
                case 2:
                    // The flag passed is 1 while the step is unfinished and 0 once it is finished.
                    ArrayList<OperationActionBean> waitActionEntities = BundleUtil.createActionList(stepEntity, !stepEntity.isFinish() ? 1 : 0);
                    if (actionBean != null) {
                        List<OperatorActionContentBean> actionContentBeans = actionBean.getContent();
                        if (actionContentBeans != null && !actionContentBeans.isEmpty()) {
                            for (OperatorActionContentBean actionContentBean : actionContentBeans) {
                                // Only infos containing "提醒" become remind actions, which
                                // handleAction sends as a remindBill request.
                                if (actionContentBean.getInfo().contains("提醒")) {
                                    waitActionEntities.add(new OperationActionBean(actionContentBean.getInfo(), "账单提醒", "action_remind"));
                                }
                            }
                        }
                        stepEntity.setActionEntities(waitActionEntities);
                    }
                    break;
                // Has three outcomes. When the child waits for the agent, the step gets style 2
                // and a text view with the invoice type. When it is unfinished, it gets style 2
                // and a tax-apply view. When it is finished, it gets style 1 with cancel actions,
                // or style 0 if the content is empty.
                case 4://发起代账
                    if (actionBean != null) {
                        if (actionBean.isWaitAgentStatus()) {
                            stepEntity.setStepType(2);
                            TextView customerView = new TextView(fragment._mActivity);
                            customerView.setText(actionBean.getInvoiceTypeName());
                            customerView.setTextSize(12);
                            customerView.setTextColor(fragment.getResources().getColor(R.color.color_686B72));
                            stepEntity.setTransparentCustomViewBG(true);
                            stepEntity.setCustomerView(customerView);
                        } else {
                            if (stepEntity.isFinish()) {
                                stepEntity.setStepType(1);
                            } else {
                                stepEntity.setStepType(2);
                            }
                            if (!stepEntity.isFinish()) {
                                TaxApplyCustomView customView = new TaxApplyCustomView(fragment._mActivity);
                                // When init is false, the view is created empty and only its
                                // callback is set.
                                if (init) {
                                    customView.setData(actionBean.getContent());
                                }
                                customView.setCallback(new FinancialDetailTaxCallback(fragment));
                                stepEntity.setCustomerView(customView);
                            } else {
                                ArrayList<OperationActionBean> actionEntities1 = new ArrayList<>();
                                List<OperatorActionContentBean> actionContentBeans = actionBean.getContent();
                                if (actionContentBeans != null && !actionContentBeans.isEmpty()) {
                                    for (OperatorActionContentBean actionContentBean : actionContentBeans) {
                                        String  acitonInfo = actionContentBean.getInfo();
                                        if (acitonInfo.contains("申请代账")) {
                                            // Carries the child's relation id and finance order,
                                            // so handleAction uses them and falls back to the
                                            // fragment's order only when this one is empty.
                                            actionEntities1.add(new OperationActionBean(acitonInfo, "撤销代账", "action_cancel_apply", String.valueOf(actionBean.getRelationId()), actionBean.getFinanceOrder()));
                                        }
                                    }
                                    stepEntity.setActionEntities(actionEntities1);
                                } else {
                                    stepEntity.setStepType(0);
                                }
                            }
                        }

                    }
                    //上一步未完成时重置本步类型
                    if (i > 0) {
                        StepBean lastBean = beans.get(i - 1);
                        if (!lastBean.isFinish()) {
                            stepEntity.setStepType(0);
                        }
                    }
                    break;
                case 10:
                    // These cancel actions use the three-argument constructor, so they carry no
                    // relation id or order.
                    ArrayList<OperationActionBean> applyActionEntities = BundleUtil.createActionList(stepEntity, !stepEntity.isFinish() ? 1 : 0);
                    if (actionBean != null) {
                        if (actionBean.getContent() != null) {
                            for (OperatorActionContentBean actionContentBean : actionBean.getContent()) {
                                if (actionContentBean.getInfo().contains("取消申请代账")) {
                                    applyActionEntities.add(new OperationActionBean(actionContentBean.getInfo(), "取消申请代账", "action_cancel_apply"));
                                }
                            }
                        }
                        stepEntity.setActionEntities(applyActionEntities);
                    }
                    break;
                case 18:
                case 19:
                    // The style starts at 1 for unfinished and 0 for finished. A finished step is
                    // then raised to 2 when it has a child, or set back to 0 when it has none.
                    stepEntity.setStepType(!stepEntity.isFinish() ? 1 : 0);
                    if (stepEntity.isFinish()) {
                        if (actionBean != null) {
                            stepEntity.setStepType(2);
                            StringBuilder builder = new StringBuilder();
                            if (actionBean.getContent() != null) {
                                for (OperatorActionContentBean item : actionBean.getContent()) {
                                    builder.append(item.getInfo());
                                    builder.append("\n");
                                }
                            }
                            // Removes only the trailing separator. Infos "A" and "B" build
                            // "A\nB\n", which becomes "A\nB". Empty content leaves the builder
                            // empty, lastIndexOf returns -1 and nothing is deleted.
                            int lastBreak = builder.lastIndexOf("\n");
                            if (lastBreak >= 0) {
                                builder.deleteCharAt(lastBreak);
                            }
                            TextView customerView = new TextView(fragment._mActivity);
                            customerView.setText(builder.toString());
                            int padding = (int) fragment.getResources().getDimension(R.dimen.x10);
                            // Padding is applied on the left only horizontally, with twice that
                            // amount on the top and bottom.
                            customerView.setPadding(padding, padding * 2, 0, padding * 2);
                            customerView.setTextSize(12);
                            customerView.setTextColor(fragment.getResources().getColor(R.color.color_686B72));
                            stepEntity.setTransparentCustomViewBG(true);
                            stepEntity.setCustomerView(customerView);
                        } else {
                            stepEntity.setStepType(0);
                        }
                    } else {
                        if (actionBean != null) {
                            ArrayList<OperationActionBean> actionEntities1 = new ArrayList<>();
                            // The entry has an empty info text. Its action opens the negotiation
                            // screen with this child's relation id and order.
                            actionEntities1.add(new OperationActionBean("", "去确认", "action_bill_negotiate", String.valueOf(actionBean.getRelationId()), actionBean.getFinanceOrder()));
                            stepEntity.setActionEntities(actionEntities1);
                        }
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
                    // No step style is set for types 20 to 29. Content with attr "txt" becomes a
                    // plain entry with no action, "button" becomes the revoke-negotiation action,
                    // and any other attr is ignored.
                    if (actionBean != null) {
                        ArrayList<OperationActionBean> actionEntities1 = BundleUtil.createActionList(stepEntity, 1);
                        List<OperatorActionContentBean> content = actionBean.getContent();
                        if (content != null && !content.isEmpty()) {
                            for (OperatorActionContentBean actionContentBean : content) {
                                if ("txt".equals(actionContentBean.getAttr())) {
                                    actionEntities1.add(new OperationActionBean(actionContentBean.getInfo(), null, null));
                                } else if ("button".equals(actionContentBean.getAttr())) {
                                    actionEntities1.add(new OperationActionBean(actionContentBean.getInfo(), "撤销账单协商", "action_cancel_bill_negation", String.valueOf(actionBean.getRelationId()), actionBean.getFinanceOrder()));
                                }
                            }
                        }
                        stepEntity.setActionEntities(actionEntities1);
                    }
                    break;
                case 13:
                    // Always style 2. Without a child, the auth view has neither a reject reason
                    // nor a callback.
                    stepEntity.setStepType(2);
                    FinancialAuthCustomView customView = new FinancialAuthCustomView(fragment._mActivity);
                    if (actionBean != null) {
                        customView.showRejectReason(actionBean.getOperation(), actionBean.getInvoiceTypeName(), actionBean.getRemarks());
                        customView.setCallback(new FinancialDetailTaxCallback(fragment));
                    }
                    stepEntity.setCustomerView(customView);
                    break;
                case 12:
                    stepEntity.setStepType(2);
                    // Unlike type 13, this auth view is given no callback, even when a child
                    // exists.
                    FinancialAuthCustomView customView1 = new FinancialAuthCustomView(fragment._mActivity);
                    if (actionBean != null) {
                        String operation = actionBean.getOperation();
                        String invoiceTypeName = actionBean.getInvoiceTypeName();
                        int adjust = actionBean.getAdjust();
                        String first = actionBean.getOldInvoiceTypeName();
                        String second = actionBean.getNewInvoiceTypeName();
                        String oldAgentAmount = actionBean.getOldAgentAmount();
                        String newAgentAmount = actionBean.getNewAgentAmount();
                        customView1.showAdjustmentInfo(operation, invoiceTypeName, first, second, oldAgentAmount, adjust, newAgentAmount);
                    }
                    stepEntity.setCustomerView(customView1);
                    break;
            }
            // Every server step is appended, including those whose type matched no case.
            beans.add(stepEntity);
        }

        // One full refresh after the whole list is rebuilt, because the list was cleared and
        // refilled.
        fragment.progressAdapter.notifyDataSetChanged();
    }

    /**
     * action must not be null, because switching on a null String throws NullPointerException, and
     * an unknown key does nothing. TextUtils.isEmpty is true for both null and "", so either falls
     * back to the fragment's own order.
     */
    public static void handleAction(ATYFinancialSettlementDetailFragment fragment, String action, String organRelationId, String agentOrder) {
        if (TextUtils.isEmpty(agentOrder)) {
            agentOrder = fragment.financeOrder;
        }
        Observable observable;
        switch (action) {
            case "action_cancel_apply"://取消申请代账
                AlertDialogBuilder builder = new AlertDialogBuilder();
                builder.title = "提示";
                builder.content = "确定取消申请代账吗?";
                String finalAgentOrder = agentOrder;
                // The dialog callback receives the relation id and the order, which may be the
                // fallback order.
                builder.callback = new PairConfirmCallback(fragment, organRelationId, finalAgentOrder, 10);
                builder.show(fragment.getChildFragmentManager());
                break;
            case "bill_confirm":  //确认账单
                AlertDialogBuilder builder1 = new AlertDialogBuilder();
                builder1.title = "提示";
                builder1.content = "确定当前账单您已核对完成，确认账单无误吗?";
                // Dialog listener codes 0, 2 and 3 here share the listener class with the code 1
                // adapter listener from initUI.
                builder1.callback = new FinancialDetailActionListener(fragment, 0);
                builder1.show(fragment.getChildFragmentManager());
                break;
            case "action_cancel_bill_confirm"://撤销确认账单
                AlertDialogBuilder builder2 = new AlertDialogBuilder();
                builder2.title = "提示";
                builder2.content = "您确定要撤销确认账单吗？";
                builder2.callback = new FinancialDetailActionListener(fragment, 2);
                builder2.show(fragment.getChildFragmentManager());
                break;
            case "action_bill_negotiate"://账单协商
                // The negotiation screen receives the whole current detailBean as a JSON string.
                fragment.start(BillNegotiateDealFragment.newInstance(BillType.TAG_ACTIVITY, agentOrder, JSON.toJSONString(fragment.detailBean), organRelationId));
                break;
            case "action_cancel_bill_negation"://撤销账单协商
                // Revoking a negotiation is keyed by the relation id alone, and the order is not
                // used.
                observable = FinanceConsultApi.service.revoke(organRelationId);
                // The callback codes used in this file are 0 to 6, and each one is distinct:
                // confirm 0, agent revoke 1, detail 2, revoke confirm 3, refresh 4, remind 5,
                // negotiation revoke 6.
                Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle()).subscribe(new FinancialDetailHttpCallback(fragment, fragment._mActivity, 6));
                break;
            case "action_remind"://账单催办
                observable = FinancialRequests.remindBill(agentOrder);
                Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle()).subscribe(new FinancialDetailHttpCallback(fragment, fragment._mActivity, 5));
                break;
            case "bill_refresh"://账单刷新
                AlertDialogBuilder builder4 = new AlertDialogBuilder();
                builder4.title = "提示";
                builder4.content = "您确定要刷新当前账单吗？";
                builder4.callback = new FinancialDetailActionListener(fragment, 3);
                builder4.show(fragment.getChildFragmentManager());
                break;
            case "action_apply"://申请开税
                // Opened through the parent with the activity tax mode and the possibly defaulted
                // order.
                UrlRouter.startFragmentOnParent(fragment, InvoiceTaxApplyFragment.newInstance(agentOrder, TaxType.mode_activity));
                break;
        }
    }

    /**
     * Always confirms the fragment's own financeOrder, not a per-step order. The result goes to
     * callback code 0.
     */
    public static void requestBillConfirm(ATYFinancialSettlementDetailFragment fragment) {
        Observable observable = FinancialRequests.confirmSettlement(fragment.financeOrder);
        Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle()).subscribe(new FinancialDetailHttpCallback(fragment, fragment._mActivity, 0));
    }

    /**
     * Sends the revoke-confirmation request for the fragment's financeOrder, and the result goes
     * to callback code 3.
     */
    public static void requestOrderDetail(ATYFinancialSettlementDetailFragment fragment) {
        Observable observable = FinancialRequests.revokeConfirm(fragment.financeOrder);
        Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle()).subscribe(new FinancialDetailHttpCallback(fragment, fragment._mActivity, 3));
    }

    /**
     * Syncs the fragment's order and reports to callback code 4.
     */
    public static void requestBillRefresh(ATYFinancialSettlementDetailFragment fragment) {
        Observable observable = FinancialRequests.orderSync(fragment.financeOrder);
        Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle()).subscribe(new FinancialDetailHttpCallback(fragment, fragment._mActivity, 4));
    }

    /**
     * isAgree is passed through as a String without a check, and the result goes to callback code
     * 1.
     */
    public static void requestBillAction(ATYFinancialSettlementDetailFragment fragment, String actionNo, String isAgree) {
        Observable observable = FinancialRequests.revokeAgent(actionNo, isAgree);
        Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle()).subscribe(new FinancialDetailHttpCallback(fragment, fragment._mActivity, 1));
    }

    @Subscribe
    public void onSubscribe(BillListRefreshEvent event) {
        if (event != null) {
            requestData();
        }
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // Without an order number, no screen is opened.
        if (TextUtils.isEmpty(financeOrder)) {
            return;
        }

        // Uses the key "financeOrder", which FacilitatingOrdersFragment reads, and not the
        // "finance_order" key this fragment reads.
        Bundle bundle = BundleUtil.createBundle("financeOrder", financeOrder);
        FacilitatingOrdersFragment fragment = new FacilitatingOrdersFragment();
        fragment.setArguments(bundle);
        UrlRouter.startFragmentOnParent(this, fragment);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
