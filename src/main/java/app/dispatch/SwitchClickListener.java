/*
 * Routes clicks for many workspace screens through one listener class: the type given at
 * construction picks the action, and target holds the screen or view the action runs on. Most
 * types open an upload or edit fragment through UrlRouter, passing the target's id and title in a
 * Bundle. Other types forward the click to a callback held by a header view, run a static submit
 * helper, or show a confirmation dialog. Each branch casts target to the class it expects, so a
 * type must be paired with a target of that class or the click throws ClassCastException. Both
 * fields are final, so one instance serves one fixed action.
 */
package app.dispatch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkDetailFragment;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkUploadFragment;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisPlayUploadFragment;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisplayDetailFragment;
import com.draletia.yiquantong.business.workspace.document.entities.BillApplyBean;
import com.draletia.yiquantong.business.workspace.document.fragments.ChooseBindTargetFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.SearchBindTargetFragment;
import com.draletia.yiquantong.business.workspace.document.view.ChooseBindTargetHeaderView;
import com.draletia.yiquantong.business.workspace.document.view.ChooseBindTargetView;
import com.draletia.yiquantong.business.workspace.financial.activity.view.ATYFinancialSettlementHeaderView;
import com.draletia.yiquantong.business.workspace.financial.actual.views.ACTFinancialSettlementHeaderView;
import com.draletia.yiquantong.business.workspace.financial.common.enums.TaxType;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.BillNegotiateApplyFragment;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.BillNegotiateDealFragment;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.InvoiceTaxApplyFragment;
import com.draletia.yiquantong.business.workspace.financial.common.views.TaxApplyCustomView;
import com.draletia.yiquantong.business.workspace.financial.service.view.ServiceFinancialSettlementHeaderView;
import com.draletia.yiquantong.business.workspace.financial.task.view.TASettlementHeaderView;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialBillingInformationFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.views.FinancialBillingInformationHeader;
import com.draletia.yiquantong.business.workspace.financial.transaction.views.TRSFinancialSettlementHeaderView;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowDetailFragment;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowUploadFragment;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryDetailFragment;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryUploadFragment;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceDetailFragment;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceUploadFragment;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordFragment;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSDetailFragment;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSFragment;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketDetailFragment;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketUploadFragment;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgDetailFragment;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgUploadFragment;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoTakingDetailFragment;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoTakingFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadDetailFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireDetailFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireListFragment;
import com.draletia.yiquantong.business.workspace.task.mine.fragments.TaskDetailFragment;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSDetailFragment;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.AddCustomerFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.ChooseCustomerFragment;
import com.draletia.yiquantong.business.workspace.visit.common.view.ChooseCustomerHeaderView;
import com.draletia.yiquantong.constant.UrlRouter;

import adapter.AtySettlementCallback;
import app.callback.DialogCallbackRouter;
import app.callback2.AlertDialogBuilder;
import app.document.bind.ChooseBindTargetAdapter;
import app.document.bind.ChooseBindTargetAdapter2;
import app.financial.adapter.SettlementHeaderCallback;
import app.finance.ServiceSettlementCallback;
import app.listeners.MultiTypeListener;
import app.session.UserSession;
import app.result.ResultCallback;
import app.workspace.steps.TaxApplyCallback;
import brand.callback.DispatchingCallback;
import workspace.financial.adapters.ClickCallback;

/**
 * Shared click listener; {@code type} selects which action is run for {@code target}.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 28 have their own cases, and any other value
     * falls to the default branch.
     */
    public final int type;
    /**
     * Object the chosen action works on. Its runtime class must match the class cast to in the
     * branch for type.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // The fields are copied into locals once, then a single switch runs exactly one action and
        // returns.
        int type = this.type;
        Object target = this.target;
        switch (type) {
            // Opens the daily work upload screen for the record shown in the detail fragment. The
            // id and title go into a Bundle under the keys id and title, that Bundle becomes the
            // new fragment's arguments, and UrlRouter starts it from the detail fragment. Types 1,
            // 15, 16, 20 and 21 repeat this pattern for other screens with int ids.
            case 0:
                DailyWorkDetailFragment fragment = (DailyWorkDetailFragment) target;
                int dailyWorkId = fragment.dataId;
                String dailyWorkTitle = fragment.title;
                int dailyWorkUploadType = DailyWorkUploadFragment.DEFAULT_TYPE;
                Bundle dailyWorkBundle = Helpers.bundleOf("id", dailyWorkId, "title", dailyWorkTitle);
                DailyWorkUploadFragment dailyWorkUploadFragment = new DailyWorkUploadFragment();
                dailyWorkUploadFragment.setArguments(dailyWorkBundle);
                UrlRouter.startFragmentOnParent(fragment, dailyWorkUploadFragment);
                return;
            case 1:
                // Same id-and-title handoff as type 0, from the terminal display detail screen to
                // its upload screen.
                TerminalDisplayDetailFragment displayDetailFragment = (TerminalDisplayDetailFragment) target;
                int displayId = displayDetailFragment.displayId;
                String displayTitle = displayDetailFragment.title;
                int displayUploadType = TerminalDisPlayUploadFragment.DEFAULT_VALUE;
                Bundle displayBundle = Helpers.bundleOf("id", displayId, "title", displayTitle);
                TerminalDisPlayUploadFragment terminalDisPlayUploadFragment = new TerminalDisPlayUploadFragment();
                terminalDisPlayUploadFragment.setArguments(displayBundle);
                UrlRouter.startFragmentOnParent(displayDetailFragment, terminalDisPlayUploadFragment);
                return;
            case 2:
                ChooseBindTargetHeaderView headerView = (ChooseBindTargetHeaderView) target;
                int headerMode = ChooseBindTargetHeaderView.INITIAL_STATE;
                headerView.getClass();
                return;
            case 3:
                // Nothing happens when the choose-target view has no callback. Otherwise, the
                // callback's fields supply a selector, the bill item that was clicked, and the
                // adapter that owns the list.
                com.facebook.imagepipeline.cache.d bindHandler = ((ChooseBindTargetView) target).callback;
                if (bindHandler != null) {
                    int bindHandlerType = bindHandler.a;
                    Object bindItem = bindHandler.c;
                    Object bindAdapter = bindHandler.b_3;
                    // A selector of 25 means the adapter of ChooseBindTargetFragment, and any
                    // other selector is handled as the adapter of SearchBindTargetFragment. Every
                    // path in the first branch ends in break, so it never falls into the default.
                    switch (bindHandlerType) {
                        case 25:
                            ChooseBindTargetAdapter chooseBindTargetAdapter = (ChooseBindTargetAdapter) bindAdapter;
                            BillApplyBean billApplyBean = (BillApplyBean) bindItem;
                            chooseBindTargetAdapter.getClass();
                            // Binding is offered only while the win count differs from the needed
                            // count; when the two are equal, the click does nothing.
                            if (billApplyBean.getWinNum() != billApplyBean.getNeedNum()) {
                                // A logged-in user who has a parent user is asked to confirm
                                // first. Anyone else goes straight to authAndBind with the bill id
                                // and the clicked view.
                                if (UserSession.getInstance().isLoggedIn() && UserSession.getInstance().hasParentUser()) {
                                    ChooseBindTargetFragment.showConfirmDialog(chooseBindTargetAdapter.fragment, billApplyBean.getId(), view);
                                    break;
                                } else {
                                    ChooseBindTargetFragment.authAndBind(chooseBindTargetAdapter.fragment, billApplyBean.getId(), view);
                                    break;
                                }
                            } else {
                                break;
                            }
                        default:
                            ChooseBindTargetAdapter2 searchBindTargetAdapter = (ChooseBindTargetAdapter2) bindAdapter;
                            BillApplyBean searchBillApplyBean = (BillApplyBean) bindItem;
                            searchBindTargetAdapter.getClass();
                            // Same count check as above. In addition, the click is ignored while
                            // the search fragment's submitting flag is set, so a second tap during
                            // a pending bind does not start another one.
                            if (searchBillApplyBean.getWinNum() != searchBillApplyBean.getNeedNum()) {
                                SearchBindTargetFragment searchBindTargetFragment = searchBindTargetAdapter.fragment;
                                if (!searchBindTargetFragment.submitting) {
                                    SearchBindTargetFragment.submitBind(searchBindTargetFragment, searchBillApplyBean.getId(), view);
                                    break;
                                }
                            }
                            break;
                    }
                }
                return;
            case 4:
                // Types 4, 5 and 10 hand the click to the callback held by their settlement header
                // view, and do nothing when the header has no callback.
                AtySettlementCallback atySettlementCallback = ((ATYFinancialSettlementHeaderView) target).callback;
                if (atySettlementCallback != null) {
                    ((com.facebook.imagepipeline.cache.d) atySettlementCallback).c();
                    return;
                }
                return;
            case 5:
                SettlementHeaderCallback settlementHeaderCallback = ((ACTFinancialSettlementHeaderView) target).callback;
                if (settlementHeaderCallback != null) {
                    ((com.facebook.imagepipeline.cache.d) settlementHeaderCallback).c();
                    return;
                }
                return;
            case 6:
                // Types 6, 7 and 8 delegate to static helpers on the target fragment, which submit
                // that fragment's form.
                BillNegotiateApplyFragment.submit((BillNegotiateApplyFragment) target);
                return;
            case 7:
                BillNegotiateDealFragment.submitDecision((BillNegotiateDealFragment) target);
                return;
            case 8:
                InvoiceTaxApplyFragment.submit((InvoiceTaxApplyFragment) target);
                return;
            case 9:
                // The tax apply view's callback is told to apply; a null callback makes the click
                // do nothing.
                TaxApplyCallback taxApplyCallback = ((TaxApplyCustomView) target).callback;
                if (taxApplyCallback != null) {
                    taxApplyCallback.apply();
                    return;
                }
                return;
            case 10:
                ServiceSettlementCallback serviceSettlementCallback = ((ServiceFinancialSettlementHeaderView) target).callback;
                if (serviceSettlementCallback != null) {
                    ((com.facebook.imagepipeline.cache.d) serviceSettlementCallback).c();
                    return;
                }
                return;
            case 11:
                // Types 11 and 14 start bill negotiation through the header's callback, which is
                // cast to MultiTypeListener. Nothing happens when there is no callback.
                ResultCallback resultCallback = ((TASettlementHeaderView) target).callback;
                if (resultCallback != null) {
                    ((MultiTypeListener) resultCallback).startBillNegotiate();
                    return;
                }
                return;
            case 12:
                FinancialBillingInformationFragment financialBillingInformationFragment = (FinancialBillingInformationFragment) target;
                // The click is ignored when there is no finance order number.
                if (!TextUtils.isEmpty(financialBillingInformationFragment.financeOrder)) {
                    // When a fee tip is pending, a dialog shows the tip text, and cancelable is
                    // false so back or an outside touch cannot dismiss it. Its buttons go to
                    // DispatchingCallback with selector 22 on this fragment, and the invoice tax
                    // screen is not opened from here in that case.
                    if (financialBillingInformationFragment.showFeeTip) {
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                        alertDialogBuilder.title = "年服务费续费";
                        alertDialogBuilder.positive = "立即续费";
                        alertDialogBuilder.negative = "下次提醒我";
                        alertDialogBuilder.cancelable = false;
                        alertDialogBuilder.content = financialBillingInformationFragment.feeTipInfo;
                        alertDialogBuilder.callback = new DispatchingCallback(financialBillingInformationFragment, 22);
                        alertDialogBuilder.show(financialBillingInformationFragment.getChildFragmentManager());
                        return;
                    }
                    // With no fee tip pending, the invoice tax apply screen opens for the finance
                    // order in transaction mode.
                    UrlRouter.startFragmentOnParent(financialBillingInformationFragment, InvoiceTaxApplyFragment.newInstance(financialBillingInformationFragment.financeOrder, TaxType.mode_transaction));
                    return;
                }
                return;
            case 13:
                // Passes the clicked view unchanged to the header's own click listener, if one is
                // set.
                View.OnClickListener onClickListener = ((FinancialBillingInformationHeader) target).simpleClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 14:
                ClickCallback clickCallback = ((TRSFinancialSettlementHeaderView) target).callback;
                if (clickCallback != null) {
                    ((MultiTypeListener) clickCallback).startBillNegotiate();
                    return;
                }
                return;
            case 15:
                // Flow detail to flow upload, with the int id and title handled as in type 0.
                FlowDetailFragment flowDetailFragment = (FlowDetailFragment) target;
                int flowId = flowDetailFragment.id;
                String flowTitle = flowDetailFragment.title;
                int flowUploadType = FlowUploadFragment.DEFAULT_REQUEST_CODE;
                Bundle flowBundle = Helpers.bundleOf("id", flowId, "title", flowTitle);
                FlowUploadFragment flowUploadFragment = new FlowUploadFragment();
                flowUploadFragment.setArguments(flowBundle);
                UrlRouter.startFragmentOnParent(flowDetailFragment, flowUploadFragment);
                return;
            case 16:
                // Inventory detail to inventory upload, same int-id pattern.
                InventoryDetailFragment inventoryDetailFragment = (InventoryDetailFragment) target;
                int inventoryId = inventoryDetailFragment.inventoryId;
                String inventoryTitle = inventoryDetailFragment.title;
                int inventoryUploadType = InventoryUploadFragment.DEFAULT_VALUE;
                Bundle inventoryBundle = Helpers.bundleOf("id", inventoryId, "title", inventoryTitle);
                InventoryUploadFragment inventoryUploadFragment = new InventoryUploadFragment();
                inventoryUploadFragment.setArguments(inventoryBundle);
                UrlRouter.startFragmentOnParent(inventoryDetailFragment, inventoryUploadFragment);
                return;
            case 17:
                // Invoice detail to invoice upload. This id is a long, so the Bundle is filled
                // with putLong and putString instead. Types 18, 19, 22, 23 and 27 follow the same
                // long-id pattern with the same id and title keys.
                InvoiceDetailFragment invoiceDetailFragment = (InvoiceDetailFragment) target;
                long invoiceId = invoiceDetailFragment.invoiceId;
                String invoiceTitle = invoiceDetailFragment.title;
                int invoiceUploadType = InvoiceUploadFragment.TYPE_DEFAULT;
                Bundle invoiceBundle = new Bundle();
                invoiceBundle.putLong("id", invoiceId);
                invoiceBundle.putString("title", invoiceTitle);
                InvoiceUploadFragment invoiceUploadFragment = new InvoiceUploadFragment();
                invoiceUploadFragment.setArguments(invoiceBundle);
                UrlRouter.startFragmentOnParent(invoiceDetailFragment, invoiceUploadFragment);
                return;
            case 18:
                // Service record detail to the service record form, using the long id.
                ServiceRecordDetailFragment serviceRecordDetailFragment = (ServiceRecordDetailFragment) target;
                long serviceRecordId = serviceRecordDetailFragment.recordId;
                String serviceRecordTitle = serviceRecordDetailFragment.title;
                int serviceRecordType = ServiceRecordFragment.DEFAULT_ZERO;
                Bundle serviceRecordBundle = new Bundle();
                serviceRecordBundle.putString("title", serviceRecordTitle);
                serviceRecordBundle.putLong("id", serviceRecordId);
                ServiceRecordFragment serviceRecordFragment = new ServiceRecordFragment();
                serviceRecordFragment.setArguments(serviceRecordBundle);
                UrlRouter.startFragmentOnParent(serviceRecordDetailFragment, serviceRecordFragment);
                return;
            case 19:
                // LUS detail to the LUS form, using the long id.
                LUSDetailFragment lusDetailFragment = (LUSDetailFragment) target;
                long lusId = lusDetailFragment.lusId;
                String lusTitle = lusDetailFragment.title;
                int lusType = LUSFragment.DEFAULT_VALUE;
                Bundle lusBundle = new Bundle();
                lusBundle.putString("title", lusTitle);
                lusBundle.putLong("id", lusId);
                LUSFragment lusFragment = new LUSFragment();
                lusFragment.setArguments(lusBundle);
                UrlRouter.startFragmentOnParent(lusDetailFragment, lusFragment);
                return;
            case 20:
                // Market detail to market upload, using the int id.
                MarketDetailFragment marketDetailFragment = (MarketDetailFragment) target;
                int marketId = marketDetailFragment.marketId;
                String marketTitle = marketDetailFragment.title;
                int marketUploadType = MarketUploadFragment.DEFAULT_INDEX;
                Bundle marketBundle = Helpers.bundleOf("id", marketId, "title", marketTitle);
                MarketUploadFragment marketUploadFragment = new MarketUploadFragment();
                marketUploadFragment.setArguments(marketBundle);
                UrlRouter.startFragmentOnParent(marketDetailFragment, marketUploadFragment);
                return;
            case 21:
                // Congress detail to congress upload, using the int id.
                CongressOrgDetailFragment congressOrgDetailFragment = (CongressOrgDetailFragment) target;
                int congressOrgId = congressOrgDetailFragment.congressId;
                String congressOrgTitle = congressOrgDetailFragment.title;
                int congressOrgUploadType = CongressOrgUploadFragment.DEFAULT_TYPE;
                Bundle congressOrgBundle = Helpers.bundleOf("id", congressOrgId, "title", congressOrgTitle);
                CongressOrgUploadFragment congressOrgUploadFragment = new CongressOrgUploadFragment();
                congressOrgUploadFragment.setArguments(congressOrgBundle);
                UrlRouter.startFragmentOnParent(congressOrgDetailFragment, congressOrgUploadFragment);
                return;
            case 22:
                // Photo taking detail to the photo taking form, using the long id.
                PhotoTakingDetailFragment photoTakingDetailFragment = (PhotoTakingDetailFragment) target;
                long photoId = photoTakingDetailFragment.photoId;
                String photoTitle = photoTakingDetailFragment.title;
                int photoTakingType = PhotoTakingFragment.DEFAULT_TYPE;
                Bundle photoBundle = new Bundle();
                photoBundle.putLong("id", photoId);
                photoBundle.putString("title", photoTitle);
                PhotoTakingFragment photoTakingFragment = new PhotoTakingFragment();
                photoTakingFragment.setArguments(photoBundle);
                UrlRouter.startFragmentOnParent(photoTakingDetailFragment, photoTakingFragment);
                return;
            case 23:
                // Plan detail to plan upload, using the long id.
                PlanUploadDetailFragment planUploadDetailFragment = (PlanUploadDetailFragment) target;
                long planId = planUploadDetailFragment.planId;
                String planTitle = planUploadDetailFragment.title;
                int planUploadType = PlanUploadFragment.DEFAULT_TYPE;
                Bundle planBundle = new Bundle();
                planBundle.putLong("id", planId);
                planBundle.putString("title", planTitle);
                PlanUploadFragment planUploadFragment = new PlanUploadFragment();
                planUploadFragment.setArguments(planBundle);
                UrlRouter.startFragmentOnParent(planUploadDetailFragment, planUploadFragment);
                return;
            case 24:
                // Opens the questionnaire for the shown record id and title, passing 0 as the
                // first argument and null as the last.
                QuestionnaireDetailFragment questionnaireDetailFragment = (QuestionnaireDetailFragment) target;
                UrlRouter.startFragmentOnParent(questionnaireDetailFragment, QuestionnaireFragment.newInstance(0, questionnaireDetailFragment.recordId, questionnaireDetailFragment.title, null));
                return;
            case 25:
                // Opens the add customer screen for the customer type held by the questionnaire
                // list.
                QuestionnaireListFragment questionnaireListFragment = (QuestionnaireListFragment) target;
                UrlRouter.startFragmentOnParent(questionnaireListFragment, AddCustomerFragment.newInstanceWithCustomerType(questionnaireListFragment.customerType));
                return;
            case 26:
                TaskDetailFragment taskDetailFragment = (TaskDetailFragment) target;
                int taskDetailType = TaskDetailFragment.DEFAULT_FLAG;
                taskDetailFragment.getClass();
                // Asks the user to confirm the task. The dialog's buttons go to
                // DialogCallbackRouter with selector 12 on the task detail fragment, and that
                // router decides what each answer does.
                AlertDialogBuilder confirmDialogBuilder = new AlertDialogBuilder();
                confirmDialogBuilder.title = "提示";
                confirmDialogBuilder.content = "是否确认当前任务单？";
                confirmDialogBuilder.positive = "是，现在确定";
                confirmDialogBuilder.negative = "否，下次确认";
                confirmDialogBuilder.callback = new DialogCallbackRouter(taskDetailFragment, 12);
                confirmDialogBuilder.show(taskDetailFragment.getChildFragmentManager());
                return;
            case 27:
                // TS detail to the TS form, using the long id.
                TSDetailFragment tsDetailFragment = (TSDetailFragment) target;
                long tsId = tsDetailFragment.itemId;
                String tsTitle = tsDetailFragment.title;
                int tsType = TSFragment.DEFAULT_INDEX;
                Bundle tsBundle = new Bundle();
                tsBundle.putString("title", tsTitle);
                tsBundle.putLong("id", tsId);
                TSFragment tsFragment = new TSFragment();
                tsFragment.setArguments(tsBundle);
                UrlRouter.startFragmentOnParent(tsDetailFragment, tsFragment);
                return;
            case 28:
                // Opens the add customer screen from the customer chooser, created through
                // newInstanceWithMemberId.
                ChooseCustomerFragment chooseCustomerFragment = (ChooseCustomerFragment) target;
                int chooseCustomerType = ChooseCustomerFragment.TYPE_DEFAULT;
                chooseCustomerFragment.getClass();
                UrlRouter.startFragmentOnParent(chooseCustomerFragment, AddCustomerFragment.newInstanceWithMemberId(""));
                return;
            default:
                // Any type above 28 or below 0 lands here and refreshes the customer header view
                // through onTextChanged, so the target must be a ChooseCustomerHeaderView.
                ChooseCustomerHeaderView chooseCustomerHeaderView = (ChooseCustomerHeaderView) target;
                int customerHeaderMode = ChooseCustomerHeaderView.DEFAULT_MODE;
                chooseCustomerHeaderView.onTextChanged();
                return;
        }
    }

    /**
     * The constructor takes target first and type second, the reverse of the field order, so
     * swapping the two arguments at a call site will not compile.
     */
    public SwitchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
