/*
 * Shows one finance order's settlement bill for the task side: a header with the bill data and a
 * vertical list of progress steps, each with its own buttons or custom view. requestData zips a
 * site-config flag and the order detail into one request that runs behind a loading indicator and
 * is tied to the lifecycle. bindDetail turns the detail's operator list into StepBean rows in the
 * shared steps list and then refreshes the adapter. Buttons in the rows lead to handleAction,
 * which opens a confirmation dialog, starts another screen, or fires a request. A
 * NegotiateChangedEvent from EventBus reloads everything.
 */
package com.draletia.yiquantong.business.workspace.financial.task.fragments;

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
import com.draletia.yiquantong.business.workspace.financial.task.entities.TAFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.task.request.FinancialTaskRequests;
import com.draletia.yiquantong.business.workspace.financial.task.view.TASettlementHeaderView;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentTaskFinancialSteelementDetailBinding;
import com.draletia.yiquantong.databinding.TaskFinancialSettlementHeaderBinding;

import helper.BundleUtil;

import app.api2.FinanceConsultApi;

import app.callback2.AlertDialogBuilder;

import app.listeners.FinancialActionListener;
import app.listeners.FinancialHttpSubscriber;
import app.listeners.MultiTypeListener;
import app.listeners.TaxApplyClickListener;

import io.reactivex.Observable;

import event.NegotiateChangedEvent;

import cache.PairConfirmCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * The static helpers below get the fragment as a parameter and read or write its public fields
 * (binding, adapter, financeOrder, detailBean, steps), so these fields are the state that the
 * listener and subscriber objects share with this class.
 */
public class TAFinancialSettlementDetailFragment extends ToolBarCompatFragment {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Built by hand in onCreateView from the inflated content, not through an inflate call, so it
     * is null until onCreateView has returned.
     */
    public FragmentTaskFinancialSteelementDetailBinding binding;

    public FinancialProgressAdapter adapter;

    public static final int FIRST = 0;
    /**
     * Read from the "finance_order" argument; every request uses it, and handleAction falls back
     * to it when an action carries no order number.
     */
    public String financeOrder;
    /**
     * Assigned in bindDetail and sent as JSON to the negotiation screen, so it holds the most
     * recently bound detail.
     */
    public TAFinancialDetailBean detailBean;

    // 当前是否未到月底
    public boolean isBeforeMonthEnd;


    public TAFinancialSettlementDetailFragment() {
    }

    /**
     * The adapter gets this exact list instance and bindDetail refills it in place, so it must
     * never be replaced by another list; only clear and add are used on it.
     */
    public final ArrayList<StepBean> steps = new ArrayList<>();

    @Override
    public final String getToolbarTitle() {
        return "账单详情";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_task_financial_steelement_detail;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {

        // The adapter is created before requestData runs, so bindDetail always has an adapter to
        // notify; binding must already have been set by onCreateView at this point.
        adapter = new FinancialProgressAdapter(steps, _mActivity, new FinancialActionListener(this, 2));
        binding.recyclerProgress.setAdapter(adapter);
        binding.recyclerProgress.setLayoutManager(new LinearLayoutManager(_mActivity));

        Bundle arguments = getArguments();
        // With no arguments, financeOrder stays null, nothing is loaded and the screen stays
        // empty.
        if (arguments != null) {
            financeOrder = arguments.getString("finance_order");
            requestData();
        }

        // Registration here pairs with the guarded unregister in onDestroyView, so a recreated
        // view can register again without a duplicate.
        EventBus.getDefault().register(this);

        setToolRightText("查看服务");
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // Without an order number there is nothing to look up, so the click does nothing.
        if (TextUtils.isEmpty(financeOrder)) return;
        // The key passed on here is "financeOrder", while this fragment itself reads
        // "finance_order", so the target screen's own key has to match this one.
        Bundle args = BundleUtil.newBundle("financeOrder", financeOrder);
        FacilitatingOrdersFragment facilitatingOrdersFragment = new FacilitatingOrdersFragment();
        facilitatingOrdersFragment.setArguments(args);
        UrlRouter.startFragmentOnParent(this, facilitatingOrdersFragment);
    }

    public final void requestData() {
        // Both sources must emit before the combined value is produced, and if either request
        // fails the whole zip fails.
        Observable zip = Observable.zip(RequestHelper.getSiteConfig("fax_is_show"),
                FinancialTaskRequests.getDetail(financeOrder),
                new com.google.android.exoplayer2.metadata.id3.a_2(20));// 结合两个对象为一个
        // FinancialHttpSubscriber gets a different integer from each request method in this class
        // (0 to 6 are used once each), together with the fragment it reports back to.
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, zip)
                .compose(bindToLifecycle()).subscribe(new FinancialHttpSubscriber(this, _mActivity, 2));
    }

    /**
     * 数据显示
     */
    public static void bindDetail(TAFinancialSettlementDetailFragment fragment, TAFinancialDetailBean data, boolean isSigInfo) {
        // A null detail leaves the previous header and steps unchanged.
        if (data == null) return;
        fragment.detailBean = data;
        fragment.binding.contentHeader.setData(data);

        // When consultation isn't allowed, both the action area and the extra area of the header
        // are hidden; nothing here shows them again, so they stay hidden until the header is
        // rebuilt.
        if (!data.isAllowCreateConsult()) {// 不允许协商
            TaskFinancialSettlementHeaderBinding bind = fragment.binding.contentHeader.binding;
            bind.actionView.setVisibility(View.GONE);
            bind.extraView.setVisibility(View.GONE);
        }

        // The listener holds this data object, so it is replaced on every bind and never points to
        // an older detail.
        fragment.binding.contentHeader.setCallback(new MultiTypeListener(0, fragment, data));
        ArrayList<StepBean> steps = fragment.steps;
        // Each bind starts from an empty list, so a reload rebuilds every row instead of appending
        // to the old ones.
        steps.clear();

        List<OperatorActionBean> operatorLists = data.getOperatorLists();
        // Each operator entry becomes exactly one StepBean, added at the end of the loop, so row i
        // of steps always matches entry i here.
        for (int i = 0; i < operatorLists.size(); i++) {
            OperatorActionBean action = operatorLists.get(i);
            StepBean stepBean = new StepBean(action.getTypeName(), action.isComplete());
            OperatorActionBean.ActionBean allInfo = action.getChild();

            // getChild may be null, so every case below reads child fields only under a null check
            // and otherwise keeps the defaults set by the constructor.
            if(allInfo != null) {
                stepBean.setTime(allInfo.getCreatedAt());// 设置创建时间
            }
            switch (action.getType()) {// 通过type判断当前项为哪一项

                case 1:
                    stepBean.setStepType(0);
                    break;

                case 2: {// 账单提醒
                    // The flag is 1 while this step is unfinished and 0 once it is done; a remind
                    // action is added only for content lines whose text contains the remind
                    // keyword.
                    ArrayList<OperationActionBean> confirmActions = BundleUtil.createActionList(stepBean, !stepBean.isFinish() ? 1 : 0);
                    if (allInfo != null) {
                        List<OperatorActionContentBean> content = allInfo.getContent();
                        if (content != null && !content.isEmpty()) {
                            for (OperatorActionContentBean it : content) {
                                if (it.getInfo().contains("提醒")) {
                                    confirmActions.add(new OperationActionBean(it.getInfo(), "账单提醒", "action_remind"));
                                }
                            }
                        }
                        // When there is no child info, no action list is set at all, so the row
                        // shows no buttons.
                        stepBean.setActionEntities(confirmActions);
                    }

                    break;
                }

                // 刷新账单、撤销确认、确认账单
                case 3: {
                    ArrayList<OperationActionBean> actionData = BundleUtil.createActionList(stepBean, 1);
                    if(allInfo != null) {
                        List<OperatorActionContentBean> content = allInfo.getContent();
                        if (content != null && !content.isEmpty()) {
                            for (OperatorActionContentBean it : content) {
                                // The keyword checks run in this order, so a line containing both
                                // the revoke word and the confirm phrase becomes a revoke-confirm
                                // action and nothing else; a line that matches none of the three
                                // adds nothing.
                                if (it.getInfo().contains("撤销")) {
                                    actionData.add(new OperationActionBean(it.getInfo(),
                                                "撤销确认",
                                            "action_cancel_bill_confirm"));
                                } else if (it.getInfo().contains("确认账单")) {
                                    actionData.add(new OperationActionBean(it.getInfo(),
                                             "确认账单", "bill_confirm"));
                                } else if (it.getInfo().contains("刷新账单")) {
                                    actionData.add(new OperationActionBean(it.getInfo(),
                                             "刷新账单", "bill_refresh"));
                                }
                            }
                        }
                        stepBean.setActionEntities(actionData);
                    }

                    break;
                }

                case 4:// 申请代账
                    if (allInfo != null) {
                        // A child waiting on the agent gets step type 2 and only a plain grey text
                        // with the invoice type name, with the custom-view background made
                        // transparent.
                        if (allInfo.isWaitAgentStatus()) {
                            stepBean.setStepType(2);
                            TextView textView = new TextView(fragment._mActivity);
                            textView.setText(allInfo.getInvoiceTypeName());
                            textView.setTextSize(12);
                            textView.setTextColor(fragment.getResources().getColor(R.color.color_686B72));
                            stepBean.setTransparentCustomViewBG(true);
                            stepBean.setCustomerView(textView);
                        } else {
                            // Otherwise a finished step gets type 1 and an unfinished one type 2;
                            // an unfinished step shows the tax-apply view and a finished one shows
                            // revoke buttons.
                            stepBean.setStepType(stepBean.isFinish() ? 1 : 2);
                            if (!stepBean.isFinish()) {
                                TaxApplyCustomView customView = new TaxApplyCustomView(fragment._mActivity);
                                // The tax-apply view is filled with the child content only when
                                // the caller passes isSigInfo as true; otherwise it stays empty
                                // but still has its click callback.
                                if (isSigInfo) {
                                    customView.setData(allInfo.getContent());
                                }
                                customView.setCallback(new TaxApplyClickListener(fragment));
                                stepBean.setCustomerView(customView);
                            } else {

                                ArrayList<OperationActionBean> actions = new ArrayList<>();
                                List<OperatorActionContentBean> content = allInfo.getContent();
                                if (content != null && !content.isEmpty()) {
                                    for (OperatorActionContentBean it : content) {
                                        if (it.getInfo().contains("申请代账")) {
                                            actions.add(new OperationActionBean(it.getInfo(),
                                                    "撤销代账", "action_cancel_apply",
                                                    String.valueOf(allInfo.getRelationId()), allInfo.getFinanceOrder()));
                                        }
                                    }
                                    stepBean.setActionEntities(actions);
                                } else  {
                                    // A finished apply step with no content lines falls back to
                                    // type 0 and gets no action list.
                                    stepBean.setStepType(0);
                                }
                            }
                        }
                    }

                    // 上一步未完成时本步不可操作
                    if (i > 0) {
                         // steps already holds the row for entry i-1, because rows are added in
                         // order, so this reads the previous step; if that one isn't finished,
                         // this step is forced to type 0 whatever was set above.
                         StepBean lastStep = steps.get(i - 1);
                        if (!lastStep.isFinish()) {
                            stepBean.setStepType(0);
                        }
                    }

                    break;

                case 6:
                    // Type 3 with pictures once finished, type 0 before; the picture list is
                    // copied only when child info exists, and the extra is cleared here but not in
                    // case 8.
                    stepBean.setStepType(stepBean.isFinish() ? 3 : 0);
                    if(allInfo != null) {
                        stepBean.setPicUrl(allInfo.getPicLists());
                    }
                    stepBean.setExtra(null);

                    break;

                case 8:
                    stepBean.setStepType(stepBean.isFinish() ? 3 : 0);
                    if(allInfo != null) {
                        stepBean.setPicUrl(allInfo.getPicLists());
                    }

                    break;

                case 10: {// 取消申请代账
                    // Works like case 2: the flag is 1 while the step is unfinished, and a null
                    // content list is treated as empty, so there is no loop over null.
                    ArrayList<OperationActionBean> cancelApplyActions = BundleUtil.createActionList(stepBean, !stepBean.isFinish() ? 1 : 0);
                    if (allInfo != null) {
                        // Only lines containing the cancel-apply phrase become buttons, using the
                        // same action_cancel_apply key as the revoke buttons in case 4, but
                        // without a relation id or order number, so handleAction falls back to
                        // financeOrder.
                        for (OperatorActionContentBean it : allInfo.getContent() != null ? allInfo.getContent() : new ArrayList<OperatorActionContentBean>()) {
                            if (it.getInfo().contains("取消申请代账")) {
                                cancelApplyActions.add(new OperationActionBean(it.getInfo(),
                                        "取消申请代账", "action_cancel_apply"));
                            }
                        }
                        stepBean.setActionEntities(cancelApplyActions);
                    }

                    break;
                }

                case 12: {
                    stepBean.setStepType(2);
                    FinancialAuthCustomView authView = new FinancialAuthCustomView(fragment._mActivity);
                    if (allInfo != null) {
                        String operation = allInfo.getOperation();
                        String invoiceTypeName = allInfo.getInvoiceTypeName();
                        // The view gets both the old and the new invoice type and agent amount
                        // along with the adjust value, so it can show the change; without child
                        // info the view is still attached but left empty.
                        int adjust = allInfo.getAdjust();
                        authView.showAdjustmentInfo(operation, invoiceTypeName, allInfo.getOldInvoiceTypeName(),
                                allInfo.getNewInvoiceTypeName(), allInfo.getOldAgentAmount(),
                                adjust, allInfo.getNewAgentAmount());
                    }
                    stepBean.setCustomerView(authView);

                    break;
                }

                case 13: {
                    stepBean.setStepType(2);
                    FinancialAuthCustomView authView = new FinancialAuthCustomView(fragment._mActivity);
                    if (allInfo != null) {
                        authView.showRejectReason(allInfo.getOperation(), allInfo.getInvoiceTypeName(),
                                allInfo.getRemarks());
                        // The click callback is set only when child info exists, so a reject view
                        // without data can't be clicked.
                        authView.setCallback(new TaxApplyClickListener(fragment));
                    }
                    stepBean.setCustomerView(authView);

                    break;
                }

                case 18:
                case 19:// 账单协商待确认
                    // The starting type is 1 when unfinished and 0 when finished; the branches
                    // below override it: a finished step with child info becomes 2, and a finished
                    // step without it stays 0.
                    stepBean.setStepType(!stepBean.isFinish() ? 1 : 0);

                    if (stepBean.isFinish()) {
                        if (allInfo != null) {
                            stepBean.setStepType(2);
                            StringBuilder renewalTips = new StringBuilder();
                            for (OperatorActionContentBean it : allInfo.getContent() != null ? allInfo.getContent() : new ArrayList<OperatorActionContentBean>()) {
                                renewalTips.append(it.getInfo()).append("\n");
                            }
                            // This removes only the trailing newline; for lines "A" and "B" the
                            // builder holds "A\nB\n" and the text shown is "A\nB". With no lines
                            // it stays empty and the text view is blank.
                            if (renewalTips.length() > 0) {
                                renewalTips.deleteCharAt(renewalTips.lastIndexOf("\n"));
                            }
                            TextView reasonTv = new TextView(fragment._mActivity);
                            reasonTv.setText(renewalTips.toString());
                            // The x10 dimension is used as the left padding and doubled for top
                            // and bottom; the right padding is zero.
                            int padding10 = (int) fragment.getResources().getDimension(R.dimen.x10);
                            reasonTv.setPadding(padding10, padding10 * 2, 0, padding10 * 2);
                            reasonTv.setTextSize(12);
                            reasonTv.setTextColor(fragment.getResources().getColor(R.color.color_686B72));
                            stepBean.setTransparentCustomViewBG(true);
                            stepBean.setCustomerView(reasonTv);
                        } else {
                            stepBean.setStepType(0);
                        }
                    } else if (allInfo != null) {
                        ArrayList<OperationActionBean> actions = new ArrayList<>();
                        // The label is an empty string, and the relation id and order number
                        // travel with the action to open the negotiation screen.
                        actions.add(new OperationActionBean("",
                                "去确认", "action_bill_negotiate",
                                String.valueOf(allInfo.getRelationId()), allInfo.getFinanceOrder()));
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
                case 29:// 账单协商中，可撤销

                    if (allInfo != null) {
                        ArrayList<OperationActionBean> actions = BundleUtil.createActionList(stepBean, 1);
                        List<OperatorActionContentBean> content = allInfo.getContent();
                        if (content != null && !content.isEmpty()) {
                            for (OperatorActionContentBean it : content) {
                                // A "txt" line is shown with no label or action key, so it
                                // displays only its text; a line with any other attr value is
                                // skipped.
                                if ("txt".equals(it.getAttr())) {
                                    actions.add(new OperationActionBean(it.getInfo(), null, null));
                                } else if ("button".equals(it.getAttr())) {
                                    actions.add(new OperationActionBean(it.getInfo(),
                                            "撤销账单协商", "action_cancel_bill_negation",
                                            String.valueOf(allInfo.getRelationId()), allInfo.getFinanceOrder()));
                                }
                            }
                        }
                        stepBean.setActionEntities(actions);
                    }

                    break;
                default:
                    break;
            }

            // The row is added even for unknown types from the default branch, so the positions in
            // steps and in the operator list stay in step.
            steps.add(stepBean);
        }
        // A full refresh is needed, because the list was cleared and refilled rather than changed
        // item by item.
        fragment.adapter.notifyDataSetChanged();
    }

    // 刷新账单
    public static void requestBillRefresh(TAFinancialSettlementDetailFragment ag) {
        // Sends FinancialTaskRequests.setConfirm for the fragment's order; handleAction only
        // reaches this after the refresh dialog, through FinancialActionListener with code 4.
        Observable billRefetch = FinancialTaskRequests.setConfirm(ag.financeOrder);

        com.alibaba.fastjson.asm.Helpers.withLoading(ag._mActivity, billRefetch).compose(ag.bindToLifecycle())
                .subscribe(new FinancialHttpSubscriber(ag, ag._mActivity, 4));
    }

    // 确认账单
    public static void requestBillConfirm(TAFinancialSettlementDetailFragment ag) {
        // Sends syncApiOrder for the order; it runs with the loading indicator and stops with the
        // fragment's lifecycle, like the other requests.
        Observable syncApiOrder = FinancialTaskRequests.syncApiOrder(ag.financeOrder);

        com.alibaba.fastjson.asm.Helpers.withLoading(ag._mActivity, syncApiOrder)
                .compose(ag.bindToLifecycle()).subscribe(new FinancialHttpSubscriber(ag, ag._mActivity, 3));
    }

    // 撤销确认账单
    public static void requestBillCancelConfirm(TAFinancialSettlementDetailFragment ag) {
        // Sends revokeConfirmState for the fragment's order; it takes no relation id, unlike the
        // cancel-apply request below.
        Observable billCancel = FinancialTaskRequests.revokeConfirmState(ag.financeOrder);
        com.alibaba.fastjson.asm.Helpers.withLoading(ag._mActivity, billCancel).compose(ag.bindToLifecycle())
                .subscribe(new FinancialHttpSubscriber(ag, ag._mActivity, 0));
    }

    // 撤销代账
    public static void requestBillCancelApplyTA(TAFinancialSettlementDetailFragment ag, String relationId, String orderNo) {
        // Unlike the other request helpers, this one takes the relation id and order number from
        // the tapped action instead of only using financeOrder.
        Observable revokeAgent = FinancialTaskRequests.revokeAgent(relationId, orderNo);
        com.alibaba.fastjson.asm.Helpers.withLoading(ag._mActivity, revokeAgent).compose(ag.bindToLifecycle())
                .subscribe(new FinancialHttpSubscriber(ag, ag._mActivity, 1));
    }


    /**
     * Dispatches on the action keys that bindDetail stores in each OperationActionBean; an unknown
     * key falls to default and does nothing.
     */
    public static void handleAction(TAFinancialSettlementDetailFragment ag, String action, String relationId, String orderNo) {
        // An empty or null orderNo is replaced with the fragment's order, so actions built without
        // one still target the bill being shown.
        if (TextUtils.isEmpty(orderNo)) orderNo = ag.financeOrder;
        switch (action) {
            case "action_cancel_bill_confirm": {
                AlertDialogBuilder cancelBuilder = new AlertDialogBuilder();
                cancelBuilder.title = "提示";
                cancelBuilder.content = "您确定要撤销确认账单吗？";
                cancelBuilder.callback = new FinancialActionListener(ag, 3);
                cancelBuilder.show(ag.getChildFragmentManager());
                break;
            }

            case "action_cancel_bill_negation": {// 撤销协商
                // Revoking a negotiation uses only relationId and goes out right away, with no
                // confirmation dialog.
                Observable<CommonEntity<Object>> unregisters = FinanceConsultApi.service.revoke(relationId);
                com.alibaba.fastjson.asm.Helpers.withLoading(ag._mActivity, unregisters).compose(ag.bindToLifecycle())
                        .subscribe(new FinancialHttpSubscriber(ag, ag._mActivity, 6));
                break;
            }

            case "action_bill_negotiate": //账单申请协商
                // The detail is sent on as a JSON string, so it reflects whatever detailBean held
                // at the last bind.
                ag.start(BillNegotiateDealFragment.newInstance(BillType.TAG_TASK, orderNo, JSON.toJSONString(ag.detailBean), relationId));
                break;

            case "action_cancel_apply": {// 撤销代账
                AlertDialogBuilder revokeBuilder = new AlertDialogBuilder();
                revokeBuilder.title = "提示";
                revokeBuilder.content = "确定取消申请代账吗?";
                // The relation id and order number are kept in the callback, so they are still
                // available after the user confirms the dialog.
                revokeBuilder.callback = new PairConfirmCallback(ag, relationId, orderNo, 13);
                revokeBuilder.show(ag.getChildFragmentManager());
                break;
            }

            case "action_remind": {// 账单提醒
                Observable remind = FinancialTaskRequests.setBillRemind(orderNo);
                com.alibaba.fastjson.asm.Helpers.withLoading(ag._mActivity, remind)
                        .compose(ag.bindToLifecycle())
                        .subscribe(new FinancialHttpSubscriber(ag, ag._mActivity, 5));
                break;
            }

            case "bill_confirm":// 确认账单
                // The flag decides both the message and the listener code: 0 for the
                // before-month-end dialog and 1 for the normal one.
                if(ag.isBeforeMonthEnd) {
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "提示";
                    builder.content = "当前时间未到月底，您确定要确认本月账单吗";
                    // In this dialog the positive button is labelled "否" and the negative one "是",
                    // so the code-0 listener has to match that button layout.
                    builder.positive = "否";
                    builder.negative = "是";
                    builder.callback = new FinancialActionListener(ag, 0);
                    builder.show(ag.getChildFragmentManager());
                } else {
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "提示";
                    builder.content = "确定当前账单您已核对完成，确认账单无误吗?";
                    builder.callback = new FinancialActionListener(ag, 1);
                    builder.show(ag.getChildFragmentManager());
                }
                break;

            case "bill_refresh": {
                AlertDialogBuilder cancelFetchBuilder = new AlertDialogBuilder();
                cancelFetchBuilder.title = "提示";
                cancelFetchBuilder.content = "您确定要刷新当前账单吗？";
                cancelFetchBuilder.callback = new FinancialActionListener(ag, 4);
                cancelFetchBuilder.show(ag.getChildFragmentManager());
                break;
            }

            case "action_apply":// 申请代账
                UrlRouter.startFragmentOnParent(ag, InvoiceTaxApplyFragment.newInstance(orderNo, TaxType.mode_task));
                break;

            default:
                break;
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout first; getContent is then searched for the three
        // views the binding needs, and id always holds the id of the last lookup, so the exception
        // names the first view that is missing.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        int id = R.id.content_header;
        TASettlementHeaderView contentHeader = (TASettlementHeaderView) ViewBindings.findChildViewById(content, id);
        if (contentHeader != null) {
            id = R.id.label_progress;
            // The progress label is only checked for presence and isn't stored in the binding.
            if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.recycler_progress;
                RecyclerView recyclerProgress = (RecyclerView) ViewBindings.findChildViewById(content, id);
                if (recyclerProgress != null) {
                    binding = new FragmentTaskFinancialSteelementDetailBinding((NestedScrollView) content, contentHeader, recyclerProgress);
                    return view;
                }
            }
        }
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The isRegistered check keeps unregister from running when initUI never registered, for
        // example if the view is destroyed before it is set up.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSubscribe(NegotiateChangedEvent event) {
        // Any negotiation change reloads both the site config and the detail, which rebuilds all
        // rows through bindDetail.
        if (event != null) {
            requestData();
        }
    }
}
