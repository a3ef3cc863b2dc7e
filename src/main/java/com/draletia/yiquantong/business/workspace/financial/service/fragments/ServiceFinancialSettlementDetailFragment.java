/*
 * Shows one service settlement bill: a header view above a vertical list of progress steps, with
 * the steps built from the bill's operator list. requestData zips a site-config lookup with the
 * detail request and hands the result to a ServiceDetailObserver. The static bindSteps takes a
 * parsed detail bean, rebuilds the shared steps list and refreshes the FinancialProgressAdapter
 * that draws it. Step and dialog actions are routed by their action key through handleAction,
 * which opens another fragment, shows a confirm dialog or sends a request. A
 * FacilitatingOrdersRefreshEvent on the EventBus reloads the detail; the subscription lasts from
 * initUI until onDestroyView.
 */
package com.draletia.yiquantong.business.workspace.financial.service.fragments;

import helper.BundleUtil;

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
import com.facebook.imagepipeline.cache.d;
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
import com.draletia.yiquantong.business.workspace.financial.service.entities.ServiceFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.service.request.FinancialServiceRequests;
import com.draletia.yiquantong.business.workspace.financial.service.view.ServiceFinancialSettlementHeaderView;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentServiceFinancialSteelementDetailBinding;

import io.reactivex.Observable;

import app.api2.FinanceConsultApi;

import app.callback2.AlertDialogBuilder;

import event.FacilitatingOrdersRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import financialservice.ui.ServiceSettlementDetailCallbacks;
import financialservice.ServiceDetailObserver;
import financialservice.ServiceSettlementActionListener;

import cache.PairConfirmCallback;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

public class ServiceFinancialSettlementDetailFragment extends ToolBarCompatFragment {

    /**
     * Built by hand in onCreateView from the content view, not by inflating; bindSteps reaches the
     * header and its inner binding through it.
     */
    public FragmentServiceFinancialSteelementDetailBinding binding;

    /**
     * Bill key read from the "finance_order" argument; handleAction falls back to it when an
     * action carries no order of its own.
     */
    public String financeOrder;

    public static final int INDEX_START = 0;
    /**
     * The same list instance is handed to the adapter in initUI, so bindSteps must clear and
     * refill it in place and then notify the adapter rather than replace it.
     */
    public final ArrayList<StepBean> steps = new ArrayList<>();

    public FinancialProgressAdapter adapter;

    /**
     * Last bean passed to bindSteps; the negotiate action serializes it to JSON for the next
     * screen.
     */
    public ServiceFinancialDetailBean detailBean;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_service_financial_steelement_detail;
    }

    @Override
    public final void initUI(Bundle arguments) {
        // The listener gets this fragment so that taps inside the progress list can reach it.
        adapter = new FinancialProgressAdapter(steps, _mActivity, new ServiceSettlementActionListener(this));

        this.binding.recyclerProgress.setAdapter(adapter);
        this.binding.recyclerProgress.setLayoutManager(new LinearLayoutManager(_mActivity));

        Bundle args = getArguments();
        // With no arguments there is no bill key, so nothing is requested and the list stays empty
        // until a refresh event arrives.
        if (args != null) {
            financeOrder = args.getString("finance_order");
            requestData();
        }

        // Registered here and unregistered in onDestroyView, so refresh events only reach the
        // fragment while its view exists.
        EventBus.getDefault().register(this);
        setToolRightText("查看结算单");
    }

    @Override
    public final String getToolbarTitle() {
        return "账单详情";
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);

        // Without a bill key there is nothing to open, so the tap is ignored.
        if (TextUtils.isEmpty(financeOrder)) return;

        // Same route that handleAction uses for "bill_confirm" and "action_cancel_bill_confirm".
        Bundle bundle = BundleUtil.createBundle("financeOrder", financeOrder);
        FacilitatingOrdersFragment facilitatingOrdersFragment = new FacilitatingOrdersFragment();
        facilitatingOrdersFragment.setArguments(bundle);
        UrlRouter.startFragmentOnParent(this, facilitatingOrdersFragment);
    }

    /**
     * Each call sends both requests again, so a refresh event also reloads the "fax_is_show" site
     * config along with the bill detail.
     */
    public final void requestData() {

        Observable o1 = RequestHelper.getSiteConfig("fax_is_show");
        Observable o2 = FinancialServiceRequests.getDetail(financeOrder);
        // zip emits only once both sources have emitted, pairing their results through the
        // combiner passed here; if either request fails, the zipped stream fails.
        Observable request = Observable.zip(o1, o2, new com.google.android.exoplayer2.metadata.id3.a_2(19));
        // The observer gets code 1 here; each of the five request paths in this class hands it a
        // different code, so its handling can tell them apart. bindToLifecycle ties the
        // subscription to this fragment's lifecycle.
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, request).compose(bindToLifecycle()).subscribe(new ServiceDetailObserver(ServiceFinancialSettlementDetailFragment.this, _mActivity, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Every lookup below runs against getContent(), the view this fragment's layout was
        // inflated into, not against the view returned by super.
        View content = getContent();
        // id is reassigned before each lookup so that, on failure, it holds the first view that
        // could not be found. Example: header found but label missing leaves id at
        // R.id.label_progress, and the exception names that resource.
        int id = R.id.content_header;
        ServiceFinancialSettlementHeaderView contentHeader = ViewBindings.findChildViewById(content, id);
        if (contentHeader != null) {
            // the progress label is required by the layout but not kept in the binding
            id = R.id.label_progress;
            if (ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.recycler_progress;
                RecyclerView recyclerProgress = ViewBindings.findChildViewById(content, id);
                if (recyclerProgress != null) {
                    // The content root is cast to NestedScrollView, so the layout's root must be
                    // that type or this line throws ClassCastException.
                    this.binding = new FragmentServiceFinancialSteelementDetailBinding((NestedScrollView) content, contentHeader, recyclerProgress);
                    return view;
                }
            }
        }
        String resourceName = content.getResources().getResourceName(id);
        // Only reached when a required child is missing; the message uses the resource name of the
        // id left over from the checks above.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The isRegistered check keeps unregister from running on a fragment that never
        // registered, as when initUI did not run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onSubscribe(FacilitatingOrdersRefreshEvent event) {
        // Any non-null event reloads the whole detail; the event's fields are not read.
        if (event != null) {
            requestData();
        }
    }

    /**
     * Sends revokeAgent for the given type and relation id, with observer code 0; it is static and
     * takes the fragment, so callers outside the class can reach it.
     */
    public static void requestOperation(ServiceFinancialSettlementDetailFragment fragment, String type, String relationId) {

        Observable o = FinancialServiceRequests.revokeAgent(type, relationId);

        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, o).compose(fragment.bindToLifecycle()).subscribe(new ServiceDetailObserver(fragment, fragment._mActivity, 0));
    }

    /**
     * Rebuilds every step from scratch on each call; a null bean returns early and leaves the old
     * steps, header and adapter untouched.
     */
    public static void bindSteps(ServiceFinancialSettlementDetailFragment fragment, ServiceFinancialDetailBean param, boolean fax_is_show) {

        if (param == null) return;

        fragment.detailBean = param;
        fragment.binding.contentHeader.setData(param);
        // Both the negotiate button and its label are hidden when the bill does not allow a
        // consult; nothing here makes them visible again.
        if (!param.isAllowCreateConsult()) {
            fragment.binding.contentHeader.binding.buttonNegotiate.setVisibility(View.GONE);
            fragment.binding.contentHeader.binding.consultLabel.setVisibility(View.GONE);
        }

        fragment.binding.contentHeader.setCallback(new d(29, fragment, param));

        // 绑定step信息
        fragment.steps.clear();
        // Steps are appended in the same order as the operator items, so steps.get(i - 1) is the
        // step built from the previous item.
        List<OperatorActionBean> items = param.getOperatorListEntities();

        for (int i = INDEX_START; i < items.size(); i++) {
            StepBean stepBean;
            OperatorActionBean item = items.get(i);
            stepBean = new StepBean(item.getTypeName(), item.isComplete());

            OperatorActionBean.ActionBean action = item.getChild();
            if (action != null) {
                // Only the child action's creation time is shown; an item without a child has no
                // time set.
                stepBean.setTime(action.getCreatedAt());
            }

            switch (item.getType()) {
                case 1:
                    stepBean.setStepType(0);
                    break;
                case 2:
                    // The starting list depends on the finish state: an unfinished step passes 1,
                    // a finished one 0. Only content lines containing "提醒" become remind actions
                    // keyed "action_remind".
                    ArrayList<OperationActionBean> remindActions = BundleUtil.createActionList(stepBean, !stepBean.isFinish() ? 1 : 0);

                    // 添加action (有可能有多个动作)
                    if (action != null) {
                        List<OperatorActionContentBean> content = action.getContent();
                        if (content != null && !content.isEmpty()) {
                            for (OperatorActionContentBean action1 : content) {
                                if (action1.getInfo().contains("提醒")) {
                                    OperationActionBean remind = new OperationActionBean(action1.getInfo(), "账单提醒", "action_remind");
                                    remindActions.add(remind);
                                }
                            }
                        }
                        // The list is attached only when a child action exists; without one, the
                        // seeded list is dropped.
                        stepBean.setActionEntities(remindActions);
                    }
                    break;
                case 3:
                    // Each content line is checked against the three phrases in turn, so a line
                    // containing both "撤销" and "确认账单" becomes only a cancel-confirm action. Lines
                    // matching none are skipped.
                    ArrayList<OperationActionBean> confirmActions = BundleUtil.createActionList(stepBean, 1);

                    if (action != null) {
                        List<OperatorActionContentBean> content = action.getContent();
                        if (content != null && !content.isEmpty()) {
                            for (OperatorActionContentBean actionContentBean : content) {
                                if (actionContentBean.getInfo().contains("撤销")) {
                                    OperationActionBean remind = new OperationActionBean(actionContentBean.getInfo(), "撤销确认", "action_cancel_bill_confirm");
                                    confirmActions.add(remind);
                                } else if (actionContentBean.getInfo().contains("确认账单")) {
                                    OperationActionBean remind = new OperationActionBean(actionContentBean.getInfo(), "确认账单", "bill_confirm");
                                    confirmActions.add(remind);
                                } else if (actionContentBean.getInfo().contains("刷新账单")) {
                                    OperationActionBean remind = new OperationActionBean(actionContentBean.getInfo(), "刷新账单", "bill_refresh");
                                    confirmActions.add(remind);
                                }
                            }
                        }
                        stepBean.setActionEntities(confirmActions);
                    }
                    break;
                // 申请代账
                case 4:
                    if (action != null) {
                        // A step still waiting on the agent shows its invoice type name as grey
                        // plain text on a transparent background instead of buttons.
                        if (action.isWaitAgentStatus()) {
                            stepBean.setStepType(2);
                            TextView v = new TextView(fragment._mActivity);
                            v.setText(action.getInvoiceTypeName());
                            v.setTextSize(12);
                            v.setTextColor(fragment.getResources().getColor(R.color.color_686B72));
                            stepBean.setTransparentCustomViewBG(true);
                            stepBean.setCustomerView(v);
                        } else {
                            // Finished gives step type 1 with cancel-apply actions; unfinished
                            // gives type 2 with the tax-apply form.
                            stepBean.setStepType(stepBean.isFinish() ? 1 : 2);

                            if (!stepBean.isFinish()) {
                                TaxApplyCustomView customView = new TaxApplyCustomView(fragment._mActivity);
                                // The form is filled from the action's content only when the fax
                                // flag is true; otherwise it appears empty but still gets the
                                // callback.
                                if (fax_is_show) customView.setData(action.getContent());
                                customView.setCallback(new ServiceSettlementDetailCallbacks(fragment));
                                stepBean.setCustomerView(customView);
                            } else {
                                ArrayList<OperationActionBean> list = new ArrayList<>();
                                List<OperatorActionContentBean> actions = action.getContent();

                                if (actions != null && !actions.isEmpty()) {
                                    for (OperatorActionContentBean operationActionBean : actions) {
                                        if (operationActionBean.getInfo().contains("申请代账")) {
                                            // Unlike the other cancel-apply entries, this one
                                            // carries the relation id and finance order, which
                                            // handleAction receives as id and financeOrder.
                                            OperationActionBean actionBean = new OperationActionBean(operationActionBean.getInfo(), "撤销代账", "action_cancel_apply", String.valueOf(action.getRelationId()), action.getFinanceOrder());
                                            list.add(actionBean);
                                        }
                                    }
                                    stepBean.setActionEntities(list);
                                } else {
                                    // A finished step with no content lines gets step type 0 and
                                    // no actions.
                                    stepBean.setStepType(0);
                                }
                            }
                        }
                    }

                    // 上一步未完成时, 当前步骤不可操作
                    if (i > 0) {
                        StepBean lastStepBean = fragment.steps.get(i - 1);
                        if (!lastStepBean.isFinish()) {
                            stepBean.setStepType(0);
                        }
                    }

                    break;
                case 6:
                    // Finished steps get type 3 and show the action's pictures; unfinished ones
                    // get type 0. Case 6 also clears the extra, which case 8 leaves alone.
                    stepBean.setStepType(stepBean.isFinish() ? 3 : 0);
                    if (action != null) {
                        stepBean.setPicUrl(action.getPicLists());
                    }
                    stepBean.setExtra(null);
                    break;
                case 8:
                    stepBean.setStepType(stepBean.isFinish() ? 3 : 0);
                    if (action != null) {
                        stepBean.setPicUrl(action.getPicLists());
                    }
                    break;
                case 10:
                    ArrayList<OperationActionBean> cancelApplyActions = BundleUtil.createActionList(stepBean, !stepBean.isFinish() ? 1 : 0);
                    if (action != null) {
                        List<OperatorActionContentBean> content = action.getContent();
                        // Unlike cases 2 and 3, there is no empty check here, but an empty list
                        // just adds nothing.
                        if (content != null) {
                            for (OperatorActionContentBean action1 : content) {
                                if (action1.getInfo().contains("取消申请代账")) {
                                    OperationActionBean remind = new OperationActionBean(action1.getInfo(), "取消申请代账", "action_cancel_apply");
                                    cancelApplyActions.add(remind);
                                }
                            }
                        }
                        stepBean.setActionEntities(cancelApplyActions);
                    }
                    break;
                case 12:
                    // Always type 2 with an auth view, even without a child action; the adjustment
                    // details are only filled in when the action exists.
                    stepBean.setStepType(2);
                    FinancialAuthCustomView adjustCustomView = new FinancialAuthCustomView(fragment._mActivity);

                    if (action != null) {
                        String operation = action.getOperation();
                        String invoiceTypeName = action.getInvoiceTypeName();
                        int adjust = action.getAdjust();

                        adjustCustomView.showAdjustmentInfo(operation, invoiceTypeName, action.getOldInvoiceTypeName(), action.getNewInvoiceTypeName(), action.getOldAgentAmount(), adjust, action.getNewAgentAmount());
                    }

                    stepBean.setCustomerView(adjustCustomView);
                    break;
                case 13:
                    stepBean.setStepType(2);
                    FinancialAuthCustomView authCustomView = new FinancialAuthCustomView(fragment._mActivity);
                    // Without a child action the view is still attached, but it has no reason text
                    // and no callback.
                    if (action != null) {
                        authCustomView.showRejectReason(action.getOperation(), action.getInvoiceTypeName(), action.getRemarks());
                        authCustomView.setCallback(new ServiceSettlementDetailCallbacks(fragment));
                    }
                    stepBean.setCustomerView(authCustomView);
                    break;
                case 18:
                case 19:
                    // This first value only survives for an unfinished step; a finished step is
                    // set to 2 with action or 0 without one below.
                    stepBean.setStepType(!stepBean.isFinish() ? 1 : 0);
                    if (stepBean.isFinish()) {
                        if (action != null) {
                            stepBean.setStepType(2);

                            StringBuilder str = new StringBuilder();
                            if (action.getContent() != null) {
                                for (OperatorActionContentBean contentBean : action.getContent()) {
                                    str.append(contentBean.getInfo());
                                    str.append("\n");
                                }
                            }
                            // Drops only the trailing newline. Example: lines "a" and "b" build
                            // "a\nb\n" and end as "a\nb"; with no lines the builder is empty,
                            // index is -1 and nothing is deleted.
                            int index = str.lastIndexOf("\n");
                            if (index >= 0) {
                                str.deleteCharAt(index);
                            }

                            TextView v = new TextView(fragment._mActivity);
                            v.setText(str.toString());
                            int padding = (int) fragment.getResources().getDimension(R.dimen.x10);
                            v.setPadding(padding, padding * 2, 0, padding * 2);
                            v.setTextSize(12);
                            v.setTextColor(fragment.getResources().getColor(R.color.color_686B72));
                            stepBean.setTransparentCustomViewBG(true);
                            stepBean.setCustomerView(v);
                        } else {
                            stepBean.setStepType(0);
                        }
                    } else {
                        if (action != null) {
                            ArrayList<OperationActionBean> actionList = new ArrayList<>();
                            // The empty first argument leaves the entry with no info text, only
                            // the "去确认" button; its relation id and order reach handleAction as id
                            // and financeOrder.
                            OperationActionBean actionBean = new OperationActionBean("", "去确认", "action_bill_negotiate", String.valueOf(action.getRelationId()), action.getFinanceOrder());
                            actionList.add(actionBean);
                            stepBean.setActionEntities(actionList);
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
                    // 一次性添加完所有的文本
                    if (action != null) {
                        // Every content line lands in one list in server order: "txt" lines become
                        // plain text with no label or key, and "button" lines become
                        // revoke-negotiation actions. Lines with any other attr are dropped.
                        ArrayList<OperationActionBean> actionBeans = BundleUtil.createActionList(stepBean, 1);
                        List<OperatorActionContentBean> beans = action.getContent();
                        if (beans != null && !beans.isEmpty()) {
                            for (OperatorActionContentBean bean : beans) {

                                // 取消账单协商
                                if ("txt".equals(bean.getAttr())) {
                                    OperationActionBean actionBean = new OperationActionBean(bean.getInfo(), null, null);
                                    actionBeans.add(actionBean);
                                } else if ("button".equals(bean.getAttr())) {
                                    OperationActionBean actionBean = new OperationActionBean(bean.getInfo(), "撤销账单协商", "action_cancel_bill_negation", String.valueOf(action.getRelationId()), action.getFinanceOrder());
                                    actionBeans.add(actionBean);
                                }
                            }
                        }

                        stepBean.setActionEntities(actionBeans);
                    }

                    break;
                // Any other type keeps the StepBean's constructor defaults and is still added to
                // the list.
                default:
                    break;
            }

            fragment.steps.add(stepBean);
        }
        // 刷新列表
        fragment.adapter.notifyDataSetChanged();
    }

    public static void handleAction(ServiceFinancialSettlementDetailFragment fragment, String actionType, String id, String financeOrder) {

        // An empty or null financeOrder from the action falls back to the fragment's own bill key.
        if (TextUtils.isEmpty(financeOrder)) { financeOrder = fragment.financeOrder; }

        // A switch on a String throws NullPointerException when actionType is null, and unknown
        // keys do nothing.
        switch (actionType) {
            // 申请代账
            case "action_apply":
                UrlRouter.startFragmentOnParent(fragment, InvoiceTaxApplyFragment.newInstance(financeOrder, TaxType.mode_service));
                break;
            // 取消申请代账
            case "action_cancel_apply":
                AlertDialogBuilder cancelApplyDialog = new AlertDialogBuilder();
                cancelApplyDialog.title = "提示";
                cancelApplyDialog.content = "确定取消申请代账吗?";
                // The dialog's confirm is handled by the callback, which gets the fragment, the
                // relation id, the bill key and code 12.
                cancelApplyDialog.callback = new PairConfirmCallback(fragment, id, financeOrder, 12);
                cancelApplyDialog.show(fragment.getChildFragmentManager());
                break;
            // 账单协商
            case "action_bill_negotiate":
                // Pushed with the fragment's own start rather than UrlRouter, and passes the
                // current detail bean as JSON along with the relation id.
                fragment.start(BillNegotiateDealFragment.newInstance(BillType.TAG_ACTIVITY, financeOrder, JSON.toJSONString(fragment.detailBean), id));
                break;
            // 刷新账单
            case "bill_refresh":
                AlertDialogBuilder refreshBill = new AlertDialogBuilder();
                refreshBill.title = "提示";
                refreshBill.content = "您确定要刷新当前账单吗？";
                // The confirm goes to a ServiceSettlementActionListener; nothing in this method
                // sends the refresh request.
                refreshBill.callback = new ServiceSettlementActionListener(fragment);
                refreshBill.show(fragment.getChildFragmentManager());
                break;
            // 取消协商账单
            case "action_cancel_bill_negation":
                // Revokes by the relation id alone; the bill key is not sent. The observer gets
                // code 4.
                Observable<CommonEntity<Object>> request = FinanceConsultApi.service.revoke(id);

                com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, request).compose(fragment.bindToLifecycle()).subscribe(new ServiceDetailObserver(fragment, fragment._mActivity, 4));
                break;
            // 确认账单
            case "bill_confirm":
            // Both keys open the same facilitating-orders screen as the toolbar's right button.
            case "action_cancel_bill_confirm":
                Bundle bundle = BundleUtil.createBundle("financeOrder", financeOrder);
                FacilitatingOrdersFragment facilitatingOrdersFragment = new FacilitatingOrdersFragment();
                facilitatingOrdersFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment, facilitatingOrdersFragment);
                break;
            // 账单提醒
            case "action_remind":
                Observable remindRequest = FinancialServiceRequests.remindFinanceBill(financeOrder);

                // The remind request uses the resolved bill key and observer code 3.
                com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, remindRequest).compose(fragment.bindToLifecycle()).subscribe(new ServiceDetailObserver(fragment, fragment._mActivity, 3));
                break;
            default:
                break;
        }
    }

    public static void fetchDetail(ServiceFinancialSettlementDetailFragment fragment) {

        // Despite the method's name, this sends syncOrder for the fragment's bill key rather than
        // the detail request, and its result goes to the observer with code 2.
        Observable request = FinancialServiceRequests.syncOrder(fragment.financeOrder);

        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, request)
                .compose(fragment.bindToLifecycle())
                .subscribe(new ServiceDetailObserver(fragment, fragment._mActivity, 2));
    }
}
