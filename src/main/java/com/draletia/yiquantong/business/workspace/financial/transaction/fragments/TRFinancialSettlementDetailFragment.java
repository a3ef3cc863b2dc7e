/*
 * Loads one transaction settlement bill and renders it as a header plus a vertical list of
 * progress steps. requestData zips a site-config lookup with the bill-detail request and hands the
 * pair to SettlementDetailSubscriber. populateSteps rebuilds the shared steps list from the bill's
 * operator entries, choosing a step type, custom view or action list per operator type.
 * handleAction maps each action key on a step to a network call, a confirmation dialog or another
 * screen. The static request helpers below it send further calls through the same subscriber
 * class, and any RefreshEvent from EventBus reloads the whole bill.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.fragments;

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
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.RequestHelper;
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
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.TRFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.request.TransactionRequests;
import com.draletia.yiquantong.business.workspace.financial.transaction.views.TRSFinancialSettlementHeaderView;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentTransactionFinancialSteelementDetailBinding;

import app.api2.FinanceConsultApi;

import io.reactivex.Observable;

import app.callback2.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import cache.PairConfirmCallback;

import app.listeners.MultiTypeListener;

import org.greenrobot.eventbus.Subscribe;

import app.financial.ui.SettlementDetailTaxCallback;
import app.financial.ui.SettlementDetailDialogCallback;
import app.financial.ui.SettlementDetailSubscriber;

import org.greenrobot.eventbus.EventBus;

import app.event.RefreshEvent;

import helper.BundleUtil;

public class TRFinancialSettlementDetailFragment extends ToolBarCompatFragment {
    public static final int INITIAL_STEP_TYPE = 0;

    /**
     * Built by hand in onCreateView from the header and recycler views; initUI and populateSteps
     * dereference it, so it must already be set when they run.
     */
    public FragmentTransactionFinancialSteelementDetailBinding binding;
    public FinancialProgressAdapter progressAdapter;
    /**
     * The adapter receives this exact instance in initUI, and populateSteps clears and refills it
     * in place, so the adapter sees each reload after notifyDataSetChanged.
     */
    public final ArrayList<StepBean> steps = new ArrayList<>();

    /**
     * Read from the "finance_order" argument; it is also the fallback order number when
     * handleAction gets an empty finance value.
     */
    public String financeOrder;
    /**
     * Null until populateSteps first receives non-null data, then replaced on each reload;
     * handleAction serializes it to JSON for the negotiate screen.
     */
    public TRFinancialDetailBean detailBean;

    public static TRFinancialSettlementDetailFragment newInstance(String order) {
        // Stores the order under "finance_order", the same key initUI reads back.
        Bundle args = BundleUtil.buildArgs("finance_order", order);
        TRFinancialSettlementDetailFragment fragment = new TRFinancialSettlementDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        progressAdapter = new FinancialProgressAdapter(steps, _mActivity, new SettlementDetailDialogCallback(this, 1));
        binding.recyclerProgress.setAdapter(progressAdapter);
        binding.recyclerProgress.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Without arguments, financeOrder stays null and nothing loads here; a later RefreshEvent
        // would then call requestData with a null order.
        Bundle args = getArguments();
        if (args != null) {
            financeOrder = args.getString("finance_order");
            requestData();
        }
        // Registration lets onSubscribe receive RefreshEvent; onDestroyView undoes it.
        EventBus.getDefault().register(this);
        setToolRightText("查看服务");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The content root is cast to NestedScrollView below, so the layout's content root must be
        // that type or the cast throws ClassCastException.
        View content = getContent();
        // bind the content views by hand, failing on the first missing one
        int id = R.id.content_header;
        TRSFinancialSettlementHeaderView header = ViewBindings.findChildViewById(content, id);
        if (header != null) {
            // This view is only checked for presence; the binding does not keep it.
            id = R.id.label_progress;
            if (ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.recycler_progress;
                RecyclerView recycler = ViewBindings.findChildViewById(content, id);
                if (recycler != null) {
                    binding = new FragmentTransactionFinancialSteelementDetailBinding((NestedScrollView) content, header,
                            recycler);
                    return view;
                }
            }
        }
        // id still holds the last ID looked up, so the message names the first missing view; for
        // example, if the header and label exist but the recycler does not, it names
        // recycler_progress.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_transaction_financial_steelement_detail;
    }

    @Override
    public String getToolbarTitle() {
        return "账单详情";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check skips unregistering when initUI never ran or the view is destroyed again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // With no order number there is nothing to pass on, so the click does nothing.
        if (TextUtils.isEmpty(financeOrder)) {
            return;
        }
        // The key here is "financeOrder", not the "finance_order" key this fragment uses for its
        // own arguments.
        Bundle args = BundleUtil.buildArgs("financeOrder", financeOrder);
        FacilitatingOrdersFragment fragment = new FacilitatingOrdersFragment();
        fragment.setArguments(args);
        UrlRouter.startFragmentOnParent(this, fragment);
    }

    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        // A null event is ignored; any other RefreshEvent refetches both the site config and the
        // bill.
        if (event == null) {
            return;
        }
        requestData();
    }

    public void requestData() {
        Observable taxApplyStatus = RequestHelper.getSiteConfig("fax_is_show");
        Observable detailRequest = TransactionRequests.getFinancialDetailRequest(financeOrder);
        // zip pairs the first item of each request and emits only when both have emitted; an error
        // from either one fails the combined stream.
        Observable request = Observable.zip(taxApplyStatus, detailRequest,
                new com.google.android.exoplayer2.metadata.id3.a_2(21));
        // Every request in this class uses this wrapping; bindToLifecycle ties the subscription to
        // the fragment's lifecycle. The number given to SettlementDetailSubscriber differs for
        // each request method here.
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, request).compose(bindToLifecycle())
                .subscribe(new SettlementDetailSubscriber(this, _mActivity, 2));
    }

    /**
     * Static and given the fragment explicitly; taxFinance only affects the view built for an
     * unfinished type-4 step.
     */
    public static void populateSteps(TRFinancialSettlementDetailFragment fragment, TRFinancialDetailBean data, boolean taxFinance) {
        // Null data leaves the previous steps, header and detailBean unchanged.
        if (data == null) {
            return;
        }
        fragment.detailBean = data;
        fragment.binding.contentHeader.setData(data);
        // When consulting is not allowed, both header views are hidden; nothing in this method
        // changes them when it is allowed.
        if (!data.isAllowCreateConsult()) {
            fragment.binding.contentHeader.binding.actionView.setVisibility(View.GONE);
            fragment.binding.contentHeader.binding.extraView.setVisibility(View.GONE);
        }
        //点击事件
        fragment.binding.contentHeader.setCallback(new MultiTypeListener(2, fragment, data));
        ArrayList<StepBean> steps = fragment.steps;
        // Clearing first prevents a reload from appending duplicates; getOperatorListEntities must
        // return a non-null list, or the loop below throws.
        steps.clear();
        List<OperatorActionBean> operators = data.getOperatorListEntities();
        for (int i = 0, size = operators.size(); i < size; i++) {
            OperatorActionBean bean = operators.get(i);
            // Each step starts with its name and completion flag; the switch then adjusts it, and
            // operator types not listed keep the constructor defaults.
            StepBean stepBean = new StepBean(bean.getTypeName(), bean.isComplete());
            OperatorActionBean.ActionBean actionBean = bean.getChild();
            // The time comes only from a child entry; without one the step has no time.
            if (actionBean != null) {
                stepBean.setTime(actionBean.getCreatedAt());
            }
            int type = bean.getType();
            switch (type) {
                case 1:
                    stepBean.setStepType(0);
                    break;
                // A finished type-6 step gets step type 3 and an unfinished one gets 0; type 8
                // below does the same but does not clear the extra.
                case 6:
                    stepBean.setStepType(stepBean.isFinish() ? 3 : 0);
                    if (actionBean != null) {
                        stepBean.setPicUrl(actionBean.getPicLists());
                    }
                    stepBean.setExtra(null);
                    break;
                case 3:
                    // The action list is created from BundleUtil with the value 1, and it is
                    // attached only when a child entry exists.
                    ArrayList<OperationActionBean> confirmBills = BundleUtil.createActionList(stepBean, 1);
                    if (actionBean != null) {
                        List<OperatorActionContentBean> content = actionBean.getContent();
                        if (content != null && !content.isEmpty()) {
                            for (OperatorActionContentBean contentBean : content) {
                                // The checks run in order, so an entry containing both "撤销" and
                                // "确认账单" gets only the "撤销确认" action; entries matching none of the
                                // three substrings are skipped.
                                if (contentBean.getInfo().contains("撤销")) {
                                    confirmBills.add(new OperationActionBean(contentBean.getInfo(), "撤销确认", "action_cancel_bill_confirm"));
                                } else if (contentBean.getInfo().contains("确认账单")) {
                                    confirmBills.add(new OperationActionBean(contentBean.getInfo(), "确认账单", "bill_confirm"));
                                } else if (contentBean.getInfo().contains("刷新账单")) {
                                    confirmBills.add(new OperationActionBean(contentBean.getInfo(), "刷新账单", "bill_refresh"));
                                }
                            }
                        }
                        stepBean.setActionEntities(confirmBills);
                    }
                    break;
                case 8:
                    stepBean.setStepType(stepBean.isFinish() ? 3 : 0);
                    if (actionBean != null) {
                        stepBean.setPicUrl(actionBean.getPicLists());
                    }
                    break;
                case 2:
                    // The value passed depends on completion: 0 for a finished step, 1 for an
                    // unfinished one. Only entries containing "提醒" add the remind action.
                    ArrayList<OperationActionBean> authBeans = BundleUtil.createActionList(stepBean, stepBean.isFinish() ? 0 : 1);
                    if (actionBean != null) {
                        List<OperatorActionContentBean> content = actionBean.getContent();
                        if (content != null && !content.isEmpty()) {
                            for (OperatorActionContentBean actionContentBean : content) {
                                if (actionContentBean.getInfo().contains("提醒")) {
                                    authBeans.add(new OperationActionBean(actionContentBean.getInfo(), "账单提醒", "action_remind"));
                                }
                            }
                        }
                        stepBean.setActionEntities(authBeans);
                    }
                    break;
                // Without a child, type 4 only gets the previous-step check below; with one, the
                // wait-agent status decides between a plain invoice-type label and the tax views.
                case 4:
                    if (actionBean != null) {
                        if (actionBean.isWaitAgentStatus()) {
                            stepBean.setStepType(2);
                            TextView customView = new TextView(fragment._mActivity);
                            customView.setText(actionBean.getInvoiceTypeName());
                            customView.setTextSize(12f);
                            customView.setTextColor(fragment.getResources().getColor(R.color.color_686B72));
                            stepBean.setTransparentCustomViewBG(true);
                            stepBean.setCustomerView(customView);
                        } else {
                            // Example: a finished step gets type 1 and the list of cancel actions,
                            // while an unfinished one gets type 2 and a TaxApplyCustomView.
                            stepBean.setStepType(stepBean.isFinish() ? 1 : 2);
                            if (!stepBean.isFinish()) {
                                TaxApplyCustomView customView = new TaxApplyCustomView(fragment._mActivity);
                                // The view receives the content only when taxFinance is true;
                                // otherwise it is shown without data but still gets the callback.
                                if (taxFinance) {
                                    customView.setData(actionBean.getContent());
                                }
                                customView.setCallback(new SettlementDetailTaxCallback(fragment));
                                stepBean.setCustomerView(customView);
                            } else {
                                ArrayList<OperationActionBean> list = new ArrayList<>();
                                List<OperatorActionContentBean> content = actionBean.getContent();
                                if (content != null && !content.isEmpty()) {
                                    for (OperatorActionContentBean contentBean : content) {
                                        // Each matching entry produces a cancel action carrying
                                        // the child's relation ID and finance order, which
                                        // handleAction receives as negotiateID and finance.
                                        if (contentBean.getInfo().contains("申请代账")) {
                                            String info = contentBean.getInfo();
                                            list.add(new OperationActionBean(info, "撤销代账", "action_cancel_apply", String.valueOf(actionBean.getRelationId()), actionBean.getFinanceOrder()));
                                        }
                                    }
                                    stepBean.setActionEntities(list);
                                } else {
                                    // A finished step with no content entries falls back to type 0
                                    // with no actions.
                                    stepBean.setStepType(0);
                                }
                            }
                        }
                    }
                    // a step is only usable once the previous step has finished
                    boolean smartStep = i <= 0 || steps.get(i - 1).isFinish();
                    // This overrides every type chosen above but keeps any custom view already
                    // attached; for example, i = 2 with step 1 unfinished forces type 0, and the
                    // first step (i = 0) is never overridden.
                    if (!smartStep) {
                        stepBean.setStepType(0);
                    }
                    break;
                case 13:
                    // Type 13 is always step type 2 with this view; the reject reason and callback
                    // are added only when a child exists.
                    stepBean.setStepType(2);
                    FinancialAuthCustomView customView = new FinancialAuthCustomView(fragment._mActivity);
                    if (actionBean != null) {
                        String operation = actionBean.getOperation();
                        String invoiceTypeName = actionBean.getInvoiceTypeName();
                        String remarks = actionBean.getRemarks();
                        customView.showRejectReason(operation, invoiceTypeName, remarks);
                        customView.setCallback(new SettlementDetailTaxCallback(fragment));
                    }
                    stepBean.setCustomerView(customView);
                    break;
                case 18:
                case 19:
                    // A finished step with a child shows its content as plain text (type 2), and a
                    // finished step without one falls back to 0. An unfinished step gets type 1
                    // and, when a child exists, a single "去确认" action.
                    stepBean.setStepType(stepBean.isFinish() ? 0 : 1);
                    if (stepBean.isFinish()) {
                        if (actionBean != null) {
                            stepBean.setStepType(2);
                            StringBuilder builder = new StringBuilder();
                            if (actionBean.getContent() != null) {
                                for (OperatorActionContentBean contentBean : actionBean.getContent()) {
                                    builder.append(contentBean.getInfo());
                                    builder.append("\n");
                                }
                            }
                            // This removes only the trailing separator, so entries "a" and "b"
                            // give "a\nb". With no content entries there is no separator to
                            // remove, and the text stays empty.
                            if (builder.length() > 0) {
                                builder.deleteCharAt(builder.lastIndexOf("\n"));
                            }
                            TextView negotiateView = new TextView(fragment._mActivity);
                            negotiateView.setText(builder.toString());
                            // The vertical padding is twice the horizontal and the right padding
                            // is zero; if x10 resolves to 10 px, the padding is left 10, top 20,
                            // right 0, bottom 20.
                            int padding = (int) fragment.getResources().getDimension(R.dimen.x10);
                            int verticalPadding = padding * 2;
                            negotiateView.setPadding(padding, verticalPadding, 0, verticalPadding);
                            negotiateView.setTextSize(12f);
                            negotiateView.setTextColor(fragment.getResources().getColor(R.color.color_686B72));
                            stepBean.setTransparentCustomViewBG(true);
                            stepBean.setCustomerView(negotiateView);
                        } else {
                            stepBean.setStepType(0);
                        }
                    } else {
                        if (actionBean != null) {
                            ArrayList<OperationActionBean> negotiateActions = new ArrayList<>();
                            // The empty first argument gives the action no info text; the relation
                            // ID becomes negotiateID in handleAction.
                            negotiateActions.add(new OperationActionBean("", "去确认", "action_bill_negotiate", String.valueOf(actionBean.getRelationId()), actionBean.getFinanceOrder()));
                            stepBean.setActionEntities(negotiateActions);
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
                case 30:
                    // Without a child these types keep the constructor defaults and get no action
                    // list.
                    if (actionBean != null) {
                        List<OperationActionBean> operatorActionList = BundleUtil.createActionList(stepBean, 1);
                        List<OperatorActionContentBean> content = actionBean.getContent();
                        if (content != null && !content.isEmpty()) {
                            for (OperatorActionContentBean actionContentBean : content) {
                                // "txt" entries become info-only rows with no label or key;
                                // "button" entries become revoke actions; entries with any other
                                // attr are skipped.
                                if ("txt".equals(actionContentBean.getAttr())) {
                                    operatorActionList.add(new OperationActionBean(actionContentBean.getInfo(), null, null));
                                } else if ("button".equals(actionContentBean.getAttr())) {
                                    operatorActionList.add(new OperationActionBean(actionContentBean.getInfo(), "撤销账单协商", "action_cancel_bill_negation", String.valueOf(actionBean.getRelationId()), actionBean.getFinanceOrder()));
                                }
                            }
                        }
                        stepBean.setActionEntities(operatorActionList);
                    }
                    break;
                case 10:
                    ArrayList<OperationActionBean> tax = BundleUtil.createActionList(stepBean, stepBean.isFinish() ? 0 : 1);
                    if (actionBean != null) {
                        List<OperatorActionContentBean> content = actionBean.getContent();
                        // Only null content is skipped here; an empty list simply adds nothing.
                        if (content != null) {
                            for (OperatorActionContentBean actionContentBean : content) {
                                if (actionContentBean.getInfo().contains("取消申请代账")) {
                                    tax.add(new OperationActionBean(actionContentBean.getInfo(), "取消申请代账", "action_cancel_apply"));
                                }
                            }
                        }
                        stepBean.setActionEntities(tax);
                    }
                    break;
                case 12:
                    // Type 12 always shows the adjustment view as step type 2 and, unlike type 13,
                    // sets no callback on it.
                    stepBean.setStepType(2);
                    FinancialAuthCustomView adjustView = new FinancialAuthCustomView(fragment._mActivity);
                    if (actionBean != null) {
                        String operation = actionBean.getOperation();
                        String invoiceTypeName = actionBean.getInvoiceTypeName();
                        String oldTax = actionBean.getOldInvoiceTypeName();
                        String newTax = actionBean.getNewInvoiceTypeName();
                        String oldAccount = actionBean.getOldAgentAmount();
                        int adjust = actionBean.getAdjust();
                        String newAccount = actionBean.getNewAgentAmount();
                        adjustView.showAdjustmentInfo(operation, invoiceTypeName, oldTax, newTax, oldAccount, adjust, newAccount);
                    }
                    stepBean.setCustomerView(adjustView);
                    break;
                default:
                    break;
            }
            // Each operator adds exactly one step, so steps index i - 1 is always the previous
            // operator's step, which the type-4 check relies on.
            steps.add(stepBean);
        }
        // Reports the whole list as changed, since it was rebuilt from scratch.
        fragment.progressAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the action keys that populateSteps puts on steps; negotiateID and finance come from
     * the chosen action and may be empty.
     */
    public static void handleAction(TRFinancialSettlementDetailFragment fragment, String action, String negotiateID, String finance) {
        // Actions built without a finance order fall back to the fragment's own order.
        if (TextUtils.isEmpty(finance)) {
            finance = fragment.financeOrder;
        }
        // A switch on a String throws NullPointerException when action is null, so callers must
        // pass a key.
        switch (action) {
            case "action_remind":
                // 账单提醒
                Observable remindRequest = TransactionRequests.setBillRemindRequest(finance);
                com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, remindRequest).compose(fragment.bindToLifecycle())
                        .subscribe(new SettlementDetailSubscriber(fragment, fragment._mActivity, 6));
                break;
            case "action_bill_negotiate":
                // Opens the negotiate screen with the current bill as JSON; if no bill has loaded
                // yet, detailBean is still null.
                fragment.start(BillNegotiateDealFragment.newInstance(BillType.TAG_TRANSACTION, finance, JSON.toJSONString(fragment.detailBean), negotiateID));
                break;
            case "action_cancel_bill_negation":
                // 撤销账单协商
                Observable<CommonEntity<Object>> cancelRequest = FinanceConsultApi.service.revoke(negotiateID);
                com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, cancelRequest).compose(fragment.bindToLifecycle())
                        .subscribe(new SettlementDetailSubscriber(fragment, fragment._mActivity, 3));
                break;
            case "action_cancel_apply":
                AlertDialogBuilder cancelApplyDialog = new AlertDialogBuilder();
                cancelApplyDialog.title = "提示";
                cancelApplyDialog.content = "确定取消申请代账吗?";
                // The dialog's callback receives the negotiation ID and finance order, so the
                // cancel request can run after the user confirms.
                cancelApplyDialog.callback = new PairConfirmCallback(fragment, negotiateID, finance, 15);
                cancelApplyDialog.show(fragment.getChildFragmentManager());
                break;
            case "action_cancel_bill_confirm":
                /*
                    撤销确认账单
                 */
                AlertDialogBuilder cancelBillDialog = new AlertDialogBuilder();
                cancelBillDialog.title = "提示";
                cancelBillDialog.content = "您确定要撤销确认账单吗？";
                // Each of the three bill dialogs passes a different number to
                // SettlementDetailDialogCallback, and that number is all that distinguishes them
                // here.
                cancelBillDialog.callback = new SettlementDetailDialogCallback(fragment, 2);
                cancelBillDialog.show(fragment.getChildFragmentManager());
                break;
            case "bill_confirm":
                /*
                    确认账单
                 */
                AlertDialogBuilder confirmDialog = new AlertDialogBuilder();
                confirmDialog.title = "提示";
                confirmDialog.content = "确定当前账单您已核对完成，确认账单无误吗?";
                confirmDialog.callback = new SettlementDetailDialogCallback(fragment, 0);
                confirmDialog.show(fragment.getChildFragmentManager());
                break;
            case "bill_refresh":
                AlertDialogBuilder refreshDialog = new AlertDialogBuilder();
                refreshDialog.title = "提示";
                refreshDialog.content = "您确定要刷新当前账单吗？";
                refreshDialog.callback = new SettlementDetailDialogCallback(fragment, 3);
                refreshDialog.show(fragment.getChildFragmentManager());
                break;
            case "action_apply":
                /*
                    申请代账
                 */
                UrlRouter.startFragmentOnParent(fragment, InvoiceTaxApplyFragment.newInstance(finance, TaxType.mode_transaction));
                break;
            default:
                break;
        }
    }

    public static void requestBillInfo(TRFinancialSettlementDetailFragment fragment) {
        // Uses the fragment's own order number, not the finance value resolved in handleAction.
        Observable request = TransactionRequests.syncApiOrderRequest(fragment.financeOrder);
        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, request).compose(fragment.bindToLifecycle())
                .subscribe(new SettlementDetailSubscriber(fragment, fragment._mActivity, 5));
    }

    public static void requestOperation(TRFinancialSettlementDetailFragment fragment, String negotiateID, String finance) {
        // Unlike the neighbouring helpers, this takes the finance order and negotiation ID from
        // its caller instead of reading them from the fragment.
        Observable request = TransactionRequests.revokeAgentRequest(finance, negotiateID);
        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, request).compose(fragment.bindToLifecycle())
                .subscribe(new SettlementDetailSubscriber(fragment, fragment._mActivity, 1));
    }

    public static void requestProgress(TRFinancialSettlementDetailFragment fragment) {
        // Sends the fragment's order to revokeConfirmStateRequest; the result goes to the
        // subscriber with the number 4.
        Observable request = TransactionRequests.revokeConfirmStateRequest(fragment.financeOrder);
        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, request).compose(fragment.bindToLifecycle())
                .subscribe(new SettlementDetailSubscriber(fragment, fragment._mActivity, 4));
    }

    public static void requestBillRecord(TRFinancialSettlementDetailFragment fragment) {
        // Sends the fragment's order to setConfirmRequest; the result goes to the subscriber with
        // the number 0.
        Observable request = TransactionRequests.setConfirmRequest(fragment.financeOrder);
        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, request).compose(fragment.bindToLifecycle())
                .subscribe(new SettlementDetailSubscriber(fragment, fragment._mActivity, 0));
    }

}
