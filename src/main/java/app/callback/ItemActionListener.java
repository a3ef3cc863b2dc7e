/*
 * Routes a click on a list row or header menu entry to one of nineteen behaviours, chosen by the
 * integer type fixed at construction. Each branch casts a target object and a data item captured
 * at bind time; the target is usually an adapter that exposes its host fragment or dialog. Most
 * branches turn the click into a delete confirmation. They read the item's id, build an
 * AlertDialogBuilder and show it on the host fragment's child fragment manager, with a callback
 * that receives the id or item and the row position. The other branches toggle a questionnaire
 * option, pick a short-visit reason, open a customer visit screen or a notice, or collapse or
 * navigate from the working header menu. The casts only hold when the target and data given to the
 * constructor match the type, so a mismatched pair throws ClassCastException on the first click.
 */
package app.callback;

import android.view.View;
import android.widget.CheckedTextView;

import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.business.fragments.WorkingFragment;
import com.draletia.yiquantong.business.workspace.lus.entity.LUSDetailBean;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSHistoryFragment;
import com.draletia.yiquantong.business.workspace.market.entity.MarketBean;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketHistoryFragment;
import com.draletia.yiquantong.business.workspace.meeting.entities.MeetBean;
import com.draletia.yiquantong.business.workspace.meeting.fragments.ConferencePublicityHistoryFragment;
import com.draletia.yiquantong.business.workspace.photo.entities.PhotoTakingBean;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoHistoryFragment;
import com.draletia.yiquantong.business.workspace.plan.entity.PlanRecordBean;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanHistoryFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QuestionnaireRecordBean;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireHistoryFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.view.QuestionnaireMultiChooseView;
import com.draletia.yiquantong.business.workspace.ts.entity.TSDetailBean;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSHistoryFragment;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.interview.dialog.VisitShortTimeReasonDialogFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.CustomerVisitEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerHistoryAdapter;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerHistoryFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerListAdapter;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerListFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerSearchAdapter;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerSearchFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.FindShortEndVisitExpBean;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.VisitRecordBean;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerHistoryFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.SmartVisitBean;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.SmartVisitDetailBean;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.VisitCustomerBean;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitHistoryFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.VisitConfirmListener;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.VisitCustomerAdapter;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.VisitCustomerMultiAdapter;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.VisitHistoryAdapter;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.VisitRecordAdapter2;
import com.draletia.yiquantong.component.WorkingHeaderView;
import com.draletia.yiquantong.constant.UrlRouter;

import app.attachment.ExpandAdapter;
import app.attachment.WorkingHeaderHost;
import app.bridge.ActionDispatcher;
import app.callback2.AlertDialogBuilder;
import app.delete.DeleteConfirmListener;
import app.document.bind.BindDialogCallback;
import app.plan.ui.PlanHistoryAdapter;
import app.photo.PhotoHistoryAdapter;
import app.meeting.congress.ConferencePublicityHistoryAdapter;
import app.questionnaire.QuestionnaireHistoryAdapter;
import app.reason.ReasonAdapter;
import app.reason.normal.NormalReasonAdapter;
import app.ts.history.TsHistoryAdapter;
import market.callbacks.MarketHistoryAdapter;

/**
 * Shared click listener for list items; {@code type} selects which action runs.
 */
public final class ItemActionListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Values 0 through 18 each have a branch, and any other
     * value makes a click do nothing.
     */
    public final int type;
    /**
     * The object the branch acts on, cast per type: an adapter for most branches, a
     * QuestionnaireMultiChooseView for type 6 and an ExpandAdapter for type 18.
     */
    public final Object target;
    /**
     * The item the click refers to, cast per type. For type 6 it is the CheckedTextView that was
     * tapped rather than a bean.
     */
    public final Object data;
    /**
     * Row position captured when the listener was built. It is handed to delete callbacks, stored
     * as a selected index or used to index the answers list, depending on the branch.
     */
    public final int position;

    /**
     * Shortcut for the working header menu that fixes type at 18. onClick then either collapses
     * the header on the last entry or dispatches the entry's URI.
     */
    public ItemActionListener(ExpandAdapter target, int position, FrameworkMenuEntity data) {
        this.type = 18;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    /**
     * General form. The argument order (position, target, data, type) differs from the field
     * order, so passing target and data the wrong way round still compiles but throws
     * ClassCastException on click.
     */
    public ItemActionListener(int position, Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied to locals once. Each branch then casts target and data to the
        // types it expects and returns without falling through.
        int type = this.type;
        int position = this.position;
        Object data = this.data;
        Object target = this.target;
        switch (type) {
            // Delete flow shared by types 0–5, 7, 9, 13 and 15. The item's id and this row's
            // position go into a DeleteConfirmListener together with the host fragment and a
            // selector, one per branch from 11 to 20. The dialog is then shown on that fragment's
            // child fragment manager. This listener removes nothing itself; it only builds and
            // shows the dialog.
            case 0:
                LusRecordAdapter lusRecordAdapter = (LusRecordAdapter) target;
                LUSDetailBean lUSDetailBean = (LUSDetailBean) data;
                lusRecordAdapter.getClass();
                int id = lUSDetailBean.getId();
                int lusDefaultValue = LUSHistoryFragment.DEFAULT_VALUE;
                // The adapter's fragment supplies both the callback's host and the fragment
                // manager, so it must be set before a row can be clicked. If it is null,
                // getChildFragmentManager throws NullPointerException.
                LUSHistoryFragment lUSHistoryFragment = lusRecordAdapter.fragment;
                AlertDialogBuilder lusDialog = new AlertDialogBuilder();
                lusDialog.title = "提示";
                lusDialog.content = "您确定要删除数据吗";
                lusDialog.callback = new DeleteConfirmListener(lUSHistoryFragment, id, position, 11);
                lusDialog.show(lUSHistoryFragment.getChildFragmentManager());
                return;
            // Same delete flow for market records, with selector 12.
            case 1:
                MarketHistoryAdapter marketHistoryAdapter = (MarketHistoryAdapter) target;
                MarketBean marketBean = (MarketBean) data;
                marketHistoryAdapter.getClass();
                int marketId = marketBean.getId();
                int marketDefaultType = MarketHistoryFragment.defaultType;
                MarketHistoryFragment marketHistoryFragment = marketHistoryAdapter.fragment;
                AlertDialogBuilder marketDialog = new AlertDialogBuilder();
                marketDialog.title = "提示";
                marketDialog.content = "您确定要删除数据吗";
                marketDialog.callback = new DeleteConfirmListener(marketHistoryFragment, marketId, position, 12);
                marketDialog.show(marketHistoryFragment.getChildFragmentManager());
                return;
            // Same delete flow for meeting records, with selector 13.
            case 2:
                ConferencePublicityHistoryAdapter conferencePublicityHistoryAdapter = (ConferencePublicityHistoryAdapter) target;
                MeetBean meetBean = (MeetBean) data;
                conferencePublicityHistoryAdapter.getClass();
                int meetId = meetBean.getId();
                int conferenceDefaultIndex = ConferencePublicityHistoryFragment.DEFAULT_INDEX;
                ConferencePublicityHistoryFragment conferencePublicityHistoryFragment = conferencePublicityHistoryAdapter.fragment;
                AlertDialogBuilder meetDialog = new AlertDialogBuilder();
                meetDialog.title = "提示";
                meetDialog.content = "您确定要删除数据吗";
                meetDialog.callback = new DeleteConfirmListener(conferencePublicityHistoryFragment, meetId, position, 13);
                meetDialog.show(conferencePublicityHistoryFragment.getChildFragmentManager());
                return;
            // Same delete flow for photo records, with selector 14.
            case 3:
                PhotoHistoryAdapter photoHistoryAdapter = (PhotoHistoryAdapter) target;
                PhotoTakingBean photoTakingBean = (PhotoTakingBean) data;
                photoHistoryAdapter.getClass();
                int photoId = photoTakingBean.getId();
                int photoDefaultValue = PhotoHistoryFragment.defaultValue;
                PhotoHistoryFragment photoHistoryFragment = photoHistoryAdapter.fragment;
                AlertDialogBuilder photoDialog = new AlertDialogBuilder();
                photoDialog.title = "提示";
                photoDialog.content = "您确定要删除数据吗";
                photoDialog.callback = new DeleteConfirmListener(photoHistoryFragment, photoId, position, 14);
                photoDialog.show(photoHistoryFragment.getChildFragmentManager());
                return;
            // Same delete flow for plan records, with selector 15.
            case 4:
                PlanHistoryAdapter planHistoryAdapter = (PlanHistoryAdapter) target;
                PlanRecordBean planRecordBean = (PlanRecordBean) data;
                planHistoryAdapter.getClass();
                int planId = planRecordBean.getId();
                int planDefaultMode = PlanHistoryFragment.DEFAULT_MODE;
                PlanHistoryFragment planHistoryFragment = planHistoryAdapter.fragment;
                AlertDialogBuilder planDialog = new AlertDialogBuilder();
                planDialog.title = "提示";
                planDialog.content = "您确定要删除数据吗";
                planDialog.callback = new DeleteConfirmListener(planHistoryFragment, planId, position, 15);
                planDialog.show(planHistoryFragment.getChildFragmentManager());
                return;
            // Same delete flow for questionnaire records, with selector 16.
            case 5:
                QuestionnaireHistoryAdapter questionnaireHistoryAdapter = (QuestionnaireHistoryAdapter) target;
                QuestionnaireRecordBean questionnaireRecordBean = (QuestionnaireRecordBean) data;
                questionnaireHistoryAdapter.getClass();
                int questionnaireId = questionnaireRecordBean.getId();
                int questionnaireDefaultValue = QuestionnaireHistoryFragment.DEFAULT_VALUE;
                QuestionnaireHistoryFragment questionnaireHistoryFragment = questionnaireHistoryAdapter.fragment;
                AlertDialogBuilder questionnaireDialog = new AlertDialogBuilder();
                questionnaireDialog.title = "提示";
                questionnaireDialog.content = "您确定要删除数据吗";
                questionnaireDialog.callback = new DeleteConfirmListener(questionnaireHistoryFragment, questionnaireId, position, 16);
                questionnaireDialog.show(questionnaireHistoryFragment.getChildFragmentManager());
                return;
            // Toggles one option of a multi-choice questionnaire. A disabled view ignores the tap,
            // leaving both the checkbox and the answers list unchanged.
            case 6:
                QuestionnaireMultiChooseView questionnaireMultiChooseView = (QuestionnaireMultiChooseView) target;
                CheckedTextView checkedTextView = (CheckedTextView) data;
                int chooseDefaultValue = QuestionnaireMultiChooseView.DEFAULT_VALUE;
                if (questionnaireMultiChooseView.isEnabled()) {
                    checkedTextView.setChecked(!checkedTextView.isChecked());
                    // isChecked is read after the toggle, so the stored answer matches what the
                    // user now sees. position must be a valid index into answers, or get throws
                    // IndexOutOfBoundsException.
                    questionnaireMultiChooseView.answers.get(position).setCheck(checkedTextView.isChecked());
                }
                return;
            // Same delete flow for TS records, with selector 17.
            case 7:
                TsHistoryAdapter tsHistoryAdapter = (TsHistoryAdapter) target;
                TSDetailBean tSDetailBean = (TSDetailBean) data;
                tsHistoryAdapter.getClass();
                int tsId = tSDetailBean.getId();
                int tsInitialPage = TSHistoryFragment.INITIAL_PAGE;
                TSHistoryFragment tSHistoryFragment = tsHistoryAdapter.fragment;
                AlertDialogBuilder tsDialog = new AlertDialogBuilder();
                tsDialog.title = "提示";
                tsDialog.content = "您确定要删除数据吗";
                tsDialog.callback = new DeleteConfirmListener(tSHistoryFragment, tsId, position, 17);
                tsDialog.show(tSHistoryFragment.getChildFragmentManager());
                return;
            // Picks a short-visit reason in the interview dialog. The update runs when nothing is
            // selected yet (selectedIndex below 0) or when the tapped reason's content differs
            // from that of the currently selected one.
            case 8:
                ReasonAdapter reasonAdapter = (ReasonAdapter) target;
                FindShortEndVisitExpBean.ReasonConfigBean reasonConfigBean = (FindShortEndVisitExpBean.ReasonConfigBean) data;
                VisitShortTimeReasonDialogFragment visitShortTimeReasonDialogFragment = reasonAdapter.dialog;
                // Only content is compared, not position. Example: selectedIndex is 1 with content
                // "A"; tapping position 3 with content "B" sets selectedIndex to 3 and rebinds the
                // list, while tapping another row that also reads "A" is ignored.
                if (visitShortTimeReasonDialogFragment.selectedIndex < 0 || !reasonAdapter.getList().get(visitShortTimeReasonDialogFragment.selectedIndex).getContent().equals(reasonConfigBean.getContent())) {
                    visitShortTimeReasonDialogFragment.selectedIndex = position;
                    reasonAdapter.notifyDataSetChanged();
                    // The summary view is updated only when a listener is attached. Its text shows
                    // the chosen reason's content and its tag carries that reason's id.
                    if (visitShortTimeReasonDialogFragment.listener != null) {
                        FindShortEndVisitExpBean.ReasonConfigBean selectedReason = reasonAdapter.getList().get(visitShortTimeReasonDialogFragment.selectedIndex);
                        visitShortTimeReasonDialogFragment.binding.tvSelectedReason.setText(selectedReason.getContent());
                        visitShortTimeReasonDialogFragment.binding.tvSelectedReason.setTag(selectedReason.getId());
                    }
                }
                return;
            // Same delete flow for interview visit history, with selector 18.
            case 9:
                CustomerHistoryAdapter customerHistoryAdapter = (CustomerHistoryAdapter) target;
                CustomerVisitEntity customerVisitEntity = (CustomerVisitEntity) data;
                customerHistoryAdapter.getClass();
                int customerVisitId = customerVisitEntity.getId();
                int historyDefaultValue = CustomerHistoryFragmentV2.DEFAULT_VALUE;
                CustomerHistoryFragmentV2 customerHistoryFragmentV2 = customerHistoryAdapter.fragment;
                AlertDialogBuilder customerVisitDialog = new AlertDialogBuilder();
                customerVisitDialog.title = "提示";
                customerVisitDialog.content = "您确定要删除数据吗";
                customerVisitDialog.callback = new DeleteConfirmListener(customerHistoryFragmentV2, customerVisitId, position, 18);
                customerVisitDialog.show(customerHistoryFragmentV2.getChildFragmentManager());
                return;
            // Customer list row. A customer that allows a visit opens CustomerVisitFragmentV2 with
            // its id as a string and its corporate name; any other customer gets a one-button
            // notice instead.
            case 10:
                CustomerListAdapter customerListAdapter = (CustomerListAdapter) target;
                CustomerBean customerBean = (CustomerBean) data;
                customerListAdapter.getClass();
                if (customerBean.isAllowVisit()) {
                    CustomerListFragmentV2 customerListFragmentV2 = customerListAdapter.fragment;
                    // Recorded on the list fragment before navigation. The search branch (type 11)
                    // stores no position.
                    customerListFragmentV2.selectedPosition = position;
                    UrlRouter.startFragmentOnParent(customerListFragmentV2, CustomerVisitFragmentV2.newInstance(String.valueOf(customerBean.getId()), customerBean.getCorporateName()));
                } else {
                    // A notice with only a positive button (needNegative false), saying the
                    // customer was already visited today and that edits are made in the visit
                    // records.
                    AlertDialogBuilder visitedListDialog = new AlertDialogBuilder();
                    visitedListDialog.title = "提示";
                    visitedListDialog.content = "当前客户今日已走访，如需修订走访信息请于走访记录中编辑修订。";
                    visitedListDialog.positive = "知道了";
                    visitedListDialog.needNegative = false;
                    visitedListDialog.show(customerListAdapter.fragment.getChildFragmentManager());
                }
                return;
            // Same as type 10 for search results, except that no selected position is stored on
            // the search fragment.
            case 11:
                CustomerSearchAdapter customerSearchAdapter = (CustomerSearchAdapter) target;
                CustomerBean searchCustomerBean = (CustomerBean) data;
                customerSearchAdapter.getClass();
                if (searchCustomerBean.isAllowVisit()) {
                    CustomerSearchFragment customerSearchFragment = customerSearchAdapter.fragment;
                    customerSearchFragment.getClass();
                    UrlRouter.startFragmentOnParent(customerSearchFragment, CustomerVisitFragmentV2.newInstance(String.valueOf(searchCustomerBean.getId()), searchCustomerBean.getCorporateName()));
                } else {
                    AlertDialogBuilder visitedSearchDialog = new AlertDialogBuilder();
                    visitedSearchDialog.title = "提示";
                    visitedSearchDialog.content = "当前客户今日已走访，如需修订走访信息请于走访记录中编辑修订。";
                    visitedSearchDialog.positive = "知道了";
                    visitedSearchDialog.needNegative = false;
                    visitedSearchDialog.show(customerSearchAdapter.fragment.getChildFragmentManager());
                }
                return;
            // Same reason-selection rule as type 8, but for the normal-visit dialog class, whose
            // listener field is named callback.
            case 12:
                NormalReasonAdapter normalReasonAdapter = (NormalReasonAdapter) target;
                FindShortEndVisitExpBean.ReasonConfigBean normalReasonBean = (FindShortEndVisitExpBean.ReasonConfigBean) data;
                com.draletia.yiquantong.business.workspace.visit.normal.dialog.VisitShortTimeReasonDialogFragment normalReasonDialog = normalReasonAdapter.dialog;
                if (normalReasonDialog.selectedIndex < 0 || !normalReasonAdapter.getList().get(normalReasonDialog.selectedIndex).getContent().equals(normalReasonBean.getContent())) {
                    normalReasonDialog.selectedIndex = position;
                    normalReasonAdapter.notifyDataSetChanged();
                    if (normalReasonDialog.callback != null) {
                        FindShortEndVisitExpBean.ReasonConfigBean normalSelectedReason = normalReasonAdapter.getList().get(normalReasonDialog.selectedIndex);
                        normalReasonDialog.binding.tvSelectedReason.setText(normalSelectedReason.getContent());
                        normalReasonDialog.binding.tvSelectedReason.setTag(normalSelectedReason.getId());
                    }
                }
                return;
            // Same delete flow for normal visit records, using the normal-package
            // CustomerHistoryAdapter, with selector 19.
            case 13:
                com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerHistoryAdapter normalHistoryAdapter = (com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerHistoryAdapter) target;
                VisitRecordBean visitRecordBean = (VisitRecordBean) data;
                normalHistoryAdapter.getClass();
                int visitRecordId = visitRecordBean.getId();
                int visitDefaultFilter = CustomerHistoryFragment.defaultFilter;
                CustomerHistoryFragment customerHistoryFragment = normalHistoryAdapter.fragment;
                AlertDialogBuilder visitRecordDialog = new AlertDialogBuilder();
                visitRecordDialog.title = "提示";
                visitRecordDialog.content = "您确定要删除数据吗";
                visitRecordDialog.callback = new DeleteConfirmListener(customerHistoryFragment, visitRecordId, position, 19);
                visitRecordDialog.show(customerHistoryFragment.getChildFragmentManager());
                return;
            // Smart-visit detail record. The confirmation explicitly requests a negative button
            // and hands the adapter, the whole record and the position to VisitConfirmListener
            // rather than a listener keyed by id.
            case 14:
                VisitRecordAdapter2 visitRecordAdapter2 = (VisitRecordAdapter2) target;
                SmartVisitDetailBean.RecordBean recordBean = (SmartVisitDetailBean.RecordBean) data;
                visitRecordAdapter2.getClass();
                AlertDialogBuilder smartRecordDialog = new AlertDialogBuilder();
                smartRecordDialog.title = "提示";
                smartRecordDialog.content = "您确定要删除该数据吗？";
                smartRecordDialog.needNegative = true;
                smartRecordDialog.callback = new VisitConfirmListener(visitRecordAdapter2, recordBean, position);
                // The dialog is hosted by the parent adapter's fragment, so parentAdapter and its
                // fragment must both be set.
                smartRecordDialog.show(visitRecordAdapter2.parentAdapter.fragment.getChildFragmentManager());
                return;
            // Same delete flow for smart visit history, with selector 20.
            case 15:
                VisitHistoryAdapter visitHistoryAdapter = (VisitHistoryAdapter) target;
                SmartVisitBean smartVisitBean = (SmartVisitBean) data;
                visitHistoryAdapter.getClass();
                int smartVisitId = smartVisitBean.getId();
                int smartVisitDefaultState = SmartVisitHistoryFragment.DEFAULT_STATE;
                SmartVisitHistoryFragment smartVisitHistoryFragment = visitHistoryAdapter.fragment;
                AlertDialogBuilder smartVisitDialog = new AlertDialogBuilder();
                smartVisitDialog.title = "提示";
                smartVisitDialog.content = "您确定要删除数据吗";
                smartVisitDialog.callback = new DeleteConfirmListener(smartVisitHistoryFragment, smartVisitId, position, 20);
                smartVisitDialog.show(smartVisitHistoryFragment.getChildFragmentManager());
                return;
            // Visit customer rows. The whole bean, not just its id, goes to BindDialogCallback
            // together with the position and selector 2.
            case 16:
                VisitCustomerAdapter visitCustomerHolder = (VisitCustomerAdapter) target;
                VisitCustomerBean visitCustomerBean = (VisitCustomerBean) data;
                visitCustomerHolder.getClass();
                AlertDialogBuilder visitCustomerDialog = new AlertDialogBuilder();
                visitCustomerDialog.title = "提示";
                visitCustomerDialog.content = "您确定要删除该数据吗？";
                visitCustomerDialog.needNegative = true;
                visitCustomerDialog.callback = new BindDialogCallback(visitCustomerHolder, visitCustomerBean, position, 2);
                visitCustomerDialog.show(visitCustomerHolder.fragment.getChildFragmentManager());
                return;
            // Multi-select counterpart of type 16; only the adapter class and selector 3 differ.
            case 17:
                VisitCustomerMultiAdapter visitCustomerMultiAdapter = (VisitCustomerMultiAdapter) target;
                VisitCustomerBean multiCustomerBean = (VisitCustomerBean) data;
                visitCustomerMultiAdapter.getClass();
                AlertDialogBuilder multiCustomerDialog = new AlertDialogBuilder();
                multiCustomerDialog.title = "提示";
                multiCustomerDialog.content = "您确定要删除该数据吗？";
                multiCustomerDialog.needNegative = true;
                multiCustomerDialog.callback = new BindDialogCallback(visitCustomerMultiAdapter, multiCustomerBean, position, 3);
                multiCustomerDialog.show(visitCustomerMultiAdapter.fragment.getChildFragmentManager());
                return;
            // Working header menu click, normally reached through the ExpandAdapter constructor.
            case 18:
                ExpandAdapter buttonClickListener2 = (ExpandAdapter) target;
                FrameworkMenuEntity frameworkMenuEntity = (FrameworkMenuEntity) data;
                // Example: with five entries, position 4 is the last and collapses the header,
                // while positions 0 to 3 dispatch their URI. For an empty list, size minus one is
                // -1, which no row position matches.
                boolean isLast = position == buttonClickListener2.getList().size() - 1;
                WorkingHeaderView workingHeaderView = buttonClickListener2.headerView;
                if (isLast) {
                    // The last menu entry collapses the header
                    workingHeaderView.expanded = false;
                    // Switches the views back: the edit layout becomes visible and the expanded
                    // menu list is removed from layout.
                    workingHeaderView.binding.layoutEdit.setVisibility(View.VISIBLE);
                    workingHeaderView.binding.recyclerExpand.setVisibility(View.GONE);
                    return;
                } else {
                    // Without a header callback, a click on any entry other than the last does
                    // nothing.
                    WorkingHeaderHost workingHeaderHost = workingHeaderView.callback;
                    if (workingHeaderHost != null) {
                        // The callback must be an ActionDispatcher whose target is a
                        // WorkingFragment, or these casts throw. The entry's URI is dispatched
                        // from that fragment with a null second argument.
                        UrlRouter.dispatchUrl(frameworkMenuEntity.getUri(), null, (WorkingFragment) ((ActionDispatcher) workingHeaderHost).target);
                        return;
                    }
                    return;
                }
        }
    }
}
