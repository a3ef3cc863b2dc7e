/*
 * Routes a click on a list row, header or popup to that screen's action. The int kind chosen at
 * construction picks one switch branch, which casts owner to the adapter or view that created the
 * listener and item to the bound bean. Most branches read an id or finance order number from the
 * bean and pass it to a new detail fragment, through a Bundle or a newInstance factory. They then
 * open it with UrlRouter.startFragmentOnParent, using the owner's host fragment as parent. The
 * other branches hand the click to a callback held by the owner, mark one entry of a fee-scope
 * list as selected, or build a filter string from checked options in a popup. All three fields are
 * fixed at construction, so a kind that does not match the owner and item types fails only when
 * clicked, with a ClassCastException.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.PopupWindow;

import com.draletia.yiquantong.business.entities.FinancialConfirmLabel;
import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.business.entities.UserAnnualIncomeRangeInfoEntity;
import com.draletia.yiquantong.business.entities.UserBankInfoBean;
import com.draletia.yiquantong.business.fragments.HomeFragment;
import com.draletia.yiquantong.business.fragments.OrderDetailFragment;
import com.draletia.yiquantong.business.profile.site.entity.AreaChangeBean;
import com.draletia.yiquantong.business.profile.site.fragments.AreaChangeAuthResultFragment;
import com.draletia.yiquantong.business.widget.AccountPublicHeaderView;
import com.draletia.yiquantong.business.workspace.academic.entity.AcademicBean;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicDetailFragment;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicHistoryFragment;
import com.draletia.yiquantong.business.workspace.brand.entity.BrandBean;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandDetailFragment;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandHistoryFragment;
import com.draletia.yiquantong.business.workspace.client.ClientDetailFragment;
import com.draletia.yiquantong.business.workspace.conclusion.entities.ConclusionBean;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionDetailFragment;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionHistoryFragment;
import com.draletia.yiquantong.business.workspace.conference.entities.MeetBean;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityDetailFragment;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityHistoryFragment;
import com.draletia.yiquantong.business.workspace.contract.entities.ContractBean;
import com.draletia.yiquantong.business.workspace.contract.fragments.ContractDetailFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.ContractTypeFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.SupplementaryAgreementFragment;
import com.draletia.yiquantong.business.workspace.daily.entity.DailyWorkBean;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkDetailFragment;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkHistoryFragment;
import com.draletia.yiquantong.business.workspace.display.entity.TerminalDisplayBean;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisplayDetailFragment;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisplayHistoryFragment;
import com.draletia.yiquantong.business.workspace.document.entities.BindDocumentBean;
import com.draletia.yiquantong.business.workspace.document.fragments.ChooseBindTargetFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.MineBindWinFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.NewestBidFragment;
import com.draletia.yiquantong.business.workspace.document.view.BindPopView;
import com.draletia.yiquantong.business.workspace.document.view.DocumentViewMarkerOne;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.activity.fragments.ATYFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.actual.fragments.ACTFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OperationActionBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.service.fragments.ServiceFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.task.fragments.TAFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.adapter.FinancialBillConfirmAdapter;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.FinancialBillConfirmWrapBean;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.databinding.PopmenuBindBinding;

import helper.BundleUtil;
import app.callback2.AlertDialogBuilder;
import app.cancellation.ActionCallback;
import app.areachange.callbacks.AreaChangeListAdapter;
import app.callback3.PublicRecordListener;
import app.callback3.NavigationMenuAdapter;
import widgetsupport.HomeHeaderCallback;
import com.draletia.yiquantong.business.widget.CustomPopWindow;
import app.callback3.ChoiceCallback;
import app.callbacks.FacilitatingOrderAdapter;
import app.client.ui.ClientListAdapter;
import app.client.ui.ClientSearchAdapter;
import app.conclusion.ConclusionHistoryAdapter;
import app.conference.publicity.PublicityHistoryAdapter;
import app.dispatch.DailyWorkHistoryAdapter;
import app.document.bind.BindDocumentAdapter;
import app.document.bind.NewestBidAdapter;
import app.terminaldisplay.callbacks.TerminalDisplayHistoryAdapter;
import app.financial.ui.FinancialBillConfirmCallback;
import app.financial.adapter.FinancialConfirmLabelAdapter;
import app.util.PictureSelectorHelper;
import academic.upload.listeners.AcademicHistoryAdapter;
import brand.callback.BrandHistoryAdapter;
import adapter.LabelAdapter;
import orders.FacilitatingOrdersCallback;
import contract.ui.ContractTypeAdapter;
import app.workspace.steps.StepActionAdapter;

import java.util.List;

/**
 * Shared click listener for list items; {@code kind} selects which owner and item types are handled.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch. Values 0 through 28 each have their own case, and any other
     * value, negatives included, falls to the default branch. The default branch expects a
     * FinancialBillConfirmAdapter owner and a FinancialBillConfirmWrapBean item.
     */
    public final int kind;
    /**
     * The adapter or view that created this listener. Every branch casts it to the type its kind
     * expects without checking, so the creator must pass the matching object.
     */
    public final Object owner;
    /**
     * The row's bound data object, except for kind 15, where it is the popup's PopmenuBindBinding.
     * It is cast per branch like owner.
     */
    public final Object item;

    /**
     * Stores the three values as given with no validation. A wrong pairing of kind with owner or
     * item types only surfaces as a cast failure in onClick.
     */
    public ClickDispatcher(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    /**
     * The clicked view v is not read. Everything the branch needs comes from the three fields
     * captured at construction.
     */
    @Override
    public final void onClick(View v) {
        // Each case is wrapped in braces so its locals (vh, item1, bundle, fragment) are scoped to
        // that branch and the same names can be reused in the next one.
        switch (kind) {
            case 0: {
                // Choosing an annual income range shows a one-button notice about the choice, then
                // marks the clicked entry as the list's only selected one.
                YearServiceFeeScopeAdapter vh = (YearServiceFeeScopeAdapter) owner;
                UserAnnualIncomeRangeInfoEntity.ApprovedTaxRateConfigListBean item1 = (UserAnnualIncomeRangeInfoEntity.ApprovedTaxRateConfigListBean) item;
                // The %1$s positional placeholder wraps the range text in 【】 brackets. For
                // example, a range string "10-50" gives tipStr "【10-50】".
                String select_tips = "【%1$s】";
                String tipStr = String.format(select_tips, item1.getApp_range_str());
                int mCurrentDefaultIndex = YearServiceFeeScopeFragment.DEFAULT_INDEX;

                YearServiceFeeScopeFragment yearServiceFeeScopeFragment = vh.fragment;

                AlertDialogBuilder alertDialog = new AlertDialogBuilder();
                alertDialog.title = "提示";
                String content = "您当前选择的年度收入范围为%1$s，请注意该选项与您的核定征收税率相关且当前年度内不可变更，请注意合理评估。";
                // The same bracketed tipStr is inserted into the message and set as highLightText,
                // so the dialog can find and highlight that exact substring in the content.
                String info = String.format(content, tipStr);
                alertDialog.content = info;
                alertDialog.highLightText = tipStr;
                alertDialog.positive = "我知道了";
                // With needNegative false the dialog has only the positive button.
                alertDialog.needNegative = false;
                // The button result is delivered through an ActionCallback built from the host
                // fragment and the code 21.
                alertDialog.callback = new ActionCallback(yearServiceFeeScopeFragment, 21);
                // The dialog is shown with the fragment's child FragmentManager, which ties it to
                // that fragment. The returned instance is kept on the fragment so it can be
                // reached later.
                yearServiceFeeScopeFragment.alertDialog = alertDialog.show(yearServiceFeeScopeFragment.getChildFragmentManager());

                List<UserAnnualIncomeRangeInfoEntity.ApprovedTaxRateConfigListBean> beans = vh.getList();
                // Clearing every bean first keeps selection exclusive. With three rows and the
                // second selected, clicking the third clears all three, and only the third is then
                // set true.
                for (UserAnnualIncomeRangeInfoEntity.ApprovedTaxRateConfigListBean bean : beans) {
                    bean.setSelected(false);
                }
                // The fragment's field named year receives the chosen bean's id; the range text is
                // only used in the dialog.
                yearServiceFeeScopeFragment.year = item1.getId();
                item1.setSelected(true);
                // The whole list is redrawn rather than one row, because both the old and the new
                // selection change their checked state.
                vh.notifyDataSetChanged();
                break;
            }
            case 1: {
                AreaChangeListAdapter vh = (AreaChangeListAdapter) owner;
                AreaChangeBean item1 = (AreaChangeBean) item;
                // The area change record's int id is the only argument the result fragment
                // receives, under the key "id".
                int cid = item1.getId();
                int defaultValue = AreaChangeAuthResultFragment.DEFAULT_VALUE;
                Bundle bundle1 = new Bundle();
                bundle1.putInt("id", cid);
                AreaChangeAuthResultFragment areaChangeAuthResultFragment = new AreaChangeAuthResultFragment();
                areaChangeAuthResultFragment.setArguments(bundle1);
                // The new fragment is opened with the adapter's fragment field as its parent.
                UrlRouter.startFragmentOnParent(vh.fragment, areaChangeAuthResultFragment);
                break;
            }
            case 2: {
                AccountPublicHeaderView vh = (AccountPublicHeaderView) owner;
                UserBankInfoBean target = (UserBankInfoBean) item;
                // Nothing happens when the header has no callback set; the click is then a no-op.
                PublicRecordListener listener = vh.callback;
                if (listener != null) {
                    // The listener is cast to androidx.constraintlayout.core.state.a_2 and its b_3
                    // field is read as the record fragment. A PublicRecordListener of any other
                    // class would throw ClassCastException here.
                    AccountPublicRecordFragment fragment = (AccountPublicRecordFragment) ((androidx.constraintlayout.core.state.a_2) listener).b_3;
                    int mCurrentDefaultIndex = AccountPublicRecordFragment.defaultValue;
                    fragment.getClass();
                    // The account page gets the bank record's id, its log flag and a fixed true,
                    // and is opened on the record fragment.
                    AccountPublicFragment instance = AccountPublicFragment.newInstance(target.getId(),target.getIsLog(),true);
                    UrlRouter.startFragmentOnParent(fragment, instance);
                }
                break;
            }
            case 3: {
                NavigationMenuAdapter vh = (NavigationMenuAdapter) owner;
                FrameworkMenuEntity menu = (FrameworkMenuEntity) item;
                // The callback is reached through the adapter's headerView. A null callback makes
                // the menu click do nothing.
                HomeHeaderCallback listener = vh.headerView.callback;
                if (listener != null) {
                    String uri = menu.getUri();
                    String titleString = menu.getTitle();
                    // Same cast pattern as kind 2, here yielding the HomeFragment that owns the
                    // header.
                    HomeFragment homeFragment = (HomeFragment) ((androidx.constraintlayout.core.state.a_2) listener).b_3;
                    int mCurrentDefaultIndex = HomeFragment.INITIAL_PAGE;
                    homeFragment.getClass();
                    // The menu entry is not opened as a fixed fragment. Its uri and title go to
                    // UrlRouter.dispatchUrl, which uses the home fragment as the starting point.
                    UrlRouter.dispatchUrl(uri,titleString,homeFragment);
                }
                break;
            }
            case 4: {
                AcademicHistoryAdapter vh = (AcademicHistoryAdapter) owner;
                AcademicBean item1 = (AcademicBean) item;
                int defaultPageInt = AcademicHistoryFragment.START_PAGE;
                AcademicHistoryFragment academicHistoryFragment = vh.fragment;
                academicHistoryFragment.getClass();
                int id = item1.getId();
                String title = academicHistoryFragment.title;
                String title_extra = "详情";
                // The fastjson Helpers.bundleOf call builds the Bundle with the int id and the
                // suffix in title_extra. The history page's own title is added after with
                // putString, so the detail page gets both the parent title and the suffix.
                Bundle bundle = com.alibaba.fastjson.asm.Helpers.bundleOf("id", id, "title_extra", title_extra);
                bundle.putString("title", title);
                AcademicDetailFragment instance = new AcademicDetailFragment();
                instance.setArguments(bundle);
                UrlRouter.startFragmentOnParent(academicHistoryFragment, instance);
                break;
            }
            case 5: {
                BrandHistoryAdapter vh = (BrandHistoryAdapter) owner;
                BrandBean item1 = (BrandBean) item;
                // Same history-to-detail pattern as kind 4. The brand's int id, the history title
                // and the detail suffix go into one Bundle.
                int defaultPageInt = BrandHistoryFragment.DEFAULT_FLAG;
                BrandHistoryFragment brandHistoryFragment = vh.fragment;
                brandHistoryFragment.getClass();
                int id = item1.getId();
                String title = brandHistoryFragment.title;
                String title_extra = "详情";
                // The keys "id", "title_extra" and "title" match the other history branches, so
                // detail fragments read the same argument names.
                Bundle bundle = com.alibaba.fastjson.asm.Helpers.bundleOf("id", id, "title_extra", title_extra);
                bundle.putString("title", title);
                BrandDetailFragment instance = new BrandDetailFragment();
                instance.setArguments(bundle);
                UrlRouter.startFragmentOnParent(brandHistoryFragment, instance);
                break;
            }
            case 6: {
                ClientListAdapter vh = (ClientListAdapter) owner;
                CustomerBean item1 = (CustomerBean) item;
                // The customer's member id is turned into a String and stored under "vid". The
                // detail fragment therefore receives text, not a number.
                String strId = String.valueOf(item1.getMemberId());
                ClientDetailFragment clientDetailFragment = new ClientDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("vid", strId);
                clientDetailFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(vh.fragment, clientDetailFragment);
                break;
            }
            case 7: {
                ClientSearchAdapter vh = (ClientSearchAdapter) owner;
                CustomerBean item1 = (CustomerBean) item;
                // The search adapter opens the client detail page exactly as the client list does
                // in kind 6, from its own host fragment.
                String strId = String.valueOf(item1.getMemberId());
                ClientDetailFragment clientDetailFragment = new ClientDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("vid", strId);
                clientDetailFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(vh.fragment, clientDetailFragment);
                break;
            }
            case 8: {
                ConclusionHistoryAdapter vh = (ConclusionHistoryAdapter) owner;
                ConclusionBean item1 = (ConclusionBean) item;
                int defaultPageInt = ConclusionHistoryFragment.INITIAL_PAGE;
                ConclusionHistoryFragment conclusionHistoryFragment = vh.fragment;
                conclusionHistoryFragment.getClass();
                // Here the id is a long, put with putLong after BundleUtil.bundleOf builds the two
                // title keys. The detail fragment must read "id" as a long; a Bundle getInt on a
                // long entry returns the default instead.
                long id = item1.getId();
                String title = conclusionHistoryFragment.title;
                String title_extra = "详情";
                Bundle bundle = BundleUtil.bundleOf("title", title, "title_extra", title_extra);
                bundle.putLong("id", id);
                ConclusionDetailFragment conclusionDetailFragment = new ConclusionDetailFragment();
                conclusionDetailFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(conclusionHistoryFragment, conclusionDetailFragment);
                break;
            }
            case 9: {
                PublicityHistoryAdapter vh = (PublicityHistoryAdapter) owner;
                MeetBean item1 = (MeetBean) item;
                int defaultTag = ConferencePublicityHistoryFragment.NO_VALUE;
                ConferencePublicityHistoryFragment conferencePublicityHistoryFragment = vh.fragment;
                conferencePublicityHistoryFragment.getClass();
                int id = item1.getId();
                String title = conferencePublicityHistoryFragment.title;
                // Unlike the sibling history branches, no title_extra is added; only the history
                // title and the int id are passed.
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putInt("id", id);
                ConferencePublicityDetailFragment conferencePublicityDetailFragment = new ConferencePublicityDetailFragment();
                conferencePublicityDetailFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(conferencePublicityHistoryFragment, conferencePublicityDetailFragment);
                break;
            }
            case 10: {
                ContractTypeAdapter vh = (ContractTypeAdapter) owner;
                ContractBean item1 = (ContractBean) item;
                int defaultValue = ContractTypeFragment.DEFAULT_VALUE;
                ContractTypeFragment fragment = vh.fragment;
                fragment.getClass();
                // The supplementary-agreement flag picks the target page. When it is false,
                // ContractDetailFragment opens; when it is true, SupplementaryAgreementFragment
                // opens. Both get the same contract id and the type fragment's title.
                UrlRouter.startFragmentOnParent(fragment,
                        !item1.isSupplementaryAgreement() ? ContractDetailFragment.newInstance(item1.getId(), fragment.title)
                        : SupplementaryAgreementFragment.newInstance(item1.getId(), fragment.title));
                break;
            }
            case 11: {
                DailyWorkHistoryAdapter vh = (DailyWorkHistoryAdapter) owner;
                DailyWorkBean item1 = (DailyWorkBean) item;
                int defaultType = DailyWorkHistoryFragment.DEFAULT_TYPE;
                DailyWorkHistoryFragment dailyWorkHistoryFragment = vh.fragment;
                dailyWorkHistoryFragment.getClass();
                int id = item1.getId();
                String title = dailyWorkHistoryFragment.title;
                String title_extra = "详情";
                // Same Bundle layout as kind 4: int id and title_extra from bundleOf, then the
                // history fragment's title.
                Bundle bundle = com.alibaba.fastjson.asm.Helpers.bundleOf("id", id, "title_extra", title_extra);
                bundle.putString("title", title);
                DailyWorkDetailFragment dailyWorkDetailFragment = new DailyWorkDetailFragment();
                dailyWorkDetailFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(dailyWorkHistoryFragment, dailyWorkDetailFragment);
                break;
            }
            case 12: {
                TerminalDisplayHistoryAdapter vh = (TerminalDisplayHistoryAdapter) owner;
                TerminalDisplayBean item1 = (TerminalDisplayBean) item;
                int defaultPageInt = TerminalDisplayHistoryFragment.INITIAL_PAGE;
                TerminalDisplayHistoryFragment terminalDisplayHistoryFragment = vh.fragment;
                terminalDisplayHistoryFragment.getClass();
                int id = item1.getId();
                String title = terminalDisplayHistoryFragment.title;
                String title_extra = "详情";
                // Terminal display records use the same id, title_extra and title keys as the
                // other history-to-detail branches.
                Bundle bundle = com.alibaba.fastjson.asm.Helpers.bundleOf("id", id, "title_extra", title_extra);
                bundle.putString("title", title);
                TerminalDisplayDetailFragment terminalDisplayDetailFragment = new TerminalDisplayDetailFragment();
                terminalDisplayDetailFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(terminalDisplayHistoryFragment, terminalDisplayDetailFragment);
                break;
            }
            case 13: {
                BindDocumentAdapter vh = (BindDocumentAdapter) owner;
                BindDocumentBean item1 = (BindDocumentBean) item;
                // The target chooser is opened with the document id and a null title, whereas kind
                // 14 passes its fragment's title.
                ChooseBindTargetFragment instance = ChooseBindTargetFragment.newInstance(item1.getId(), null);
                UrlRouter.startFragmentOnParent(vh.fragment, instance);
                break;
            }
            case 14: {
                NewestBidAdapter vh = (NewestBidAdapter) owner;
                BindDocumentBean item1 = (BindDocumentBean) item;
                int id = item1.getId();
                NewestBidFragment fragment = vh.fragment;
                // The chooser receives the bid's id together with the NewestBidFragment's title.
                ChooseBindTargetFragment instance = ChooseBindTargetFragment.newInstance(id, fragment.title);
                UrlRouter.startFragmentOnParent(fragment, instance);
                break;
            }
            case 15: {
                // The popup's confirm click turns the four checkable status options into one
                // filter value for the bound-documents list.
                BindPopView vh = (BindPopView) owner;
                PopmenuBindBinding binding =  (PopmenuBindBinding) item;
                int initialState = BindPopView.INITIAL_STATE;
                vh.getClass();
                // Collect the tags of all checked options as a comma-separated list
                StringBuilder stringBuilder = new StringBuilder();
                // Tags are appended in a fixed order: apply, cancel, checked, fail. Each tag is
                // appended in its string form, so the result depends on what tag objects the
                // layout sets.
                if (binding.tvStatusApply.isChecked()) {
                    stringBuilder.append(binding.tvStatusApply.getTag());
                    stringBuilder.append(',');
                }

                CheckedTextView checkedTextView = binding.tvStatusCancel;
                if (checkedTextView.isChecked()) {
                    stringBuilder.append(checkedTextView.getTag());
                    stringBuilder.append(',');
                }

                CheckedTextView checkedTextView1 = binding.tvStatusChecked;
                if (checkedTextView1.isChecked()) {
                    stringBuilder.append(checkedTextView1.getTag());
                    stringBuilder.append(',');
                }

                // The fail option is last, so it gets no trailing comma.
                CheckedTextView checkedTextView2 = binding.tvStatusFail;
                if (checkedTextView2.isChecked()) {
                    stringBuilder.append(checkedTextView2.getTag());
                }
                // When fail is not checked, the string ends with a comma, which is removed here.
                // For example, apply and checked selected give "A,C," and then "A,C". When nothing
                // is checked, the length is 0 and an empty string is passed on.
                int length1 = stringBuilder.length();
                if (length1 > 0) {
                    int i = stringBuilder.lastIndexOf(",");
                    if (i == (length1 - 1)) {
                        stringBuilder.deleteCharAt(length1 - 1);
                    }
                }
                DocumentViewMarkerOne listener = vh.callback;

                if (listener != null) {
                    String string = stringBuilder.toString();
                    // The popup's callback is cast to ChoiceCallback, and its target is cast to
                    // MineBindWinFragment. A listener of any other type would fail the cast.
                    ChoiceCallback callback = (ChoiceCallback) listener;
                    MineBindWinFragment mineBindWinFragment = (MineBindWinFragment) callback.target;
                    // bindType is assigned before autoRefresh, so the refresh runs with the newly
                    // selected filter.
                    mineBindWinFragment.bindType = string;
                    mineBindWinFragment.autoRefresh();
                    CustomPopWindow popupMenuController = mineBindWinFragment.popupController;
                    PopupWindow popupWindow = popupMenuController.popupWindow;
                    // The popup is dismissed only when its window exists and is currently showing,
                    // which avoids calling dismiss on a null window.
                    boolean showing = popupWindow != null && popupWindow.isShowing();
                    if (showing) {
                        PopupWindow popupWindow1 = popupMenuController.popupWindow;
                        popupWindow1.dismiss();
                    }
                }
                break;
            }
            case 16: {
                financial.settlement.FacilitatingOrdersAdapter vh = (financial.settlement.FacilitatingOrdersAdapter) owner;
                OrderDetailBean bean = (OrderDetailBean) item;

                // The order detail page is keyed by two values from the bean: the order list id
                // and the finance order number.
                OrderDetailFragment fragment1 = OrderDetailFragment.newInstance(bean.getQytOrderListId(),bean.getFinanceOrder());
                UrlRouter.startFragmentOnParent(vh.fragment, fragment1);
                break;
            }
            case 17: {
                financial.settlement.FinancialSettlementAdapter vh = (financial.settlement.FinancialSettlementAdapter) owner;
                FinancialBean item1 = (FinancialBean)item;
                String orderNo = item1.getFinanceOrder();
                int defaultType = ATYFinancialSettlementDetailFragment.DEFAULT_TYPE;
                // The settlement detail page gets only the finance order number, under the key
                // "finance_order".
                Bundle bundle = BundleUtil.bundleOf("finance_order",orderNo);
                ATYFinancialSettlementDetailFragment fragment = new ATYFinancialSettlementDetailFragment();
                fragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(vh.fragment, fragment);
                break;
            }
            case 18: {
                LabelAdapter vh = (LabelAdapter) owner;
                FinancialConfirmLabel label = (FinancialConfirmLabel) item;

                // The label click is forwarded through the header's callback. With no callback
                // set, the click does nothing.
                final FacilitatingOrdersCallback listener = vh.header.callback;
                if (listener != null) {
                    String action = label.getAction();
                    FacilitatingOrdersCallback callback = listener; // DispatchingCallback (Kotlin) is the one implementation
                    // Only the label's action string is passed on; the label object itself is not
                    // forwarded.
                    callback.showMessage(action);
                }
                break;
            }
            case 19: {
                FacilitatingOrderAdapter vh = (FacilitatingOrderAdapter) owner;
                OrderDetailBean item1 = (OrderDetailBean) item;
                // Same order-detail navigation as kind 16, started from this adapter's host
                // fragment.
                OrderDetailFragment fragment1 = OrderDetailFragment.newInstance(item1.getQytOrderListId(), item1.getFinanceOrder());
                UrlRouter.startFragmentOnParent(vh.fragment, fragment1);
                break;
            }
            case 20: {
                app.callbacks.FinancialSettlementAdapter vh = (app.callbacks.FinancialSettlementAdapter) owner;
                com.draletia.yiquantong.business.workspace.financial.actual.entities.FinancialBean item1 = (com.draletia.yiquantong.business.workspace.financial.actual.entities.FinancialBean)item;
                // This settlement variant uses the fragment's newInstance factory with the finance
                // order number instead of building the Bundle here.
                ACTFinancialSettlementDetailFragment fragment = ACTFinancialSettlementDetailFragment.newInstance(item1.getFinanceOrder());
                UrlRouter.startFragmentOnParent(vh.fragment, fragment);
                break;
            }
            case 21: {
                FinancialConfirmLabelAdapter vh = (FinancialConfirmLabelAdapter) owner;
                FinancialConfirmLabel label =  (FinancialConfirmLabel) item;

                // Same forwarding as kind 18 for the confirm-label adapter: the label's action
                // goes to showMessage only when the header callback is set.
                final FacilitatingOrdersCallback listener = vh.header.callback;
                if (listener != null) {
                    String action = label.getAction();
                    FacilitatingOrdersCallback callback = listener; // DispatchingCallback (Kotlin) is the one implementation
                    callback.showMessage(action);
                }
                break;
            }
            case 22: {
                StepActionAdapter vh = (StepActionAdapter) owner;
                OperationActionBean item1 = (OperationActionBean) item;
                // The step action's callback lives on the adapter's actionView; a null callback
                // makes the click a no-op.
                app.workspace.steps.ActionCallback listener = vh.actionView.callback;
                if (listener != null) {
                    String action = item1.getAction();
                    String actionId = item1.getActionId();
                    String financeOrder = item1.getFinanceOrder();
                    // The three strings are passed in the order action, actionId, financeOrder, as
                    // read from the bean.
                    listener.onActionSelected(action, actionId, financeOrder);
                }
                break;
            }
            case 23: {
                financialservice.ui.FacilitatingOrdersAdapter vh = (financialservice.ui.FacilitatingOrdersAdapter) owner;
                OrderDetailBean bean = (OrderDetailBean) item;

                // Identical to kinds 16 and 19, for the service settlement's order adapter.
                OrderDetailFragment fragment1 = OrderDetailFragment.newInstance(bean.getQytOrderListId(),bean.getFinanceOrder());
                UrlRouter.startFragmentOnParent(vh.fragment, fragment1);
                break;
            }
            case 24: {
                financialservice.ui.FinancialSettlementAdapter vh = (financialservice.ui.FinancialSettlementAdapter) owner;
                com.draletia.yiquantong.business.workspace.financial.service.entities.FinancialBean item1 = (com.draletia.yiquantong.business.workspace.financial.service.entities.FinancialBean)item;
                String orderNo = item1.getFinanceOrder();
                int i = ServiceFinancialSettlementDetailFragment.INDEX_START;

                // The service settlement detail page gets the finance order number under
                // "finance_order", as kinds 17 and 26 do for their own detail pages.
                Bundle bundle = BundleUtil.bundleOf("finance_order",orderNo);
                ServiceFinancialSettlementDetailFragment fragment = new ServiceFinancialSettlementDetailFragment();
                fragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(vh.fragment, fragment);
                break;
            }
            case 25: {
                app.listeners.FacilitatingOrdersAdapter vh = (app.listeners.FacilitatingOrdersAdapter) owner;
                OrderDetailBean bean = (OrderDetailBean) item;

                // Identical order-detail navigation for the adapter in app.listeners.
                OrderDetailFragment fragment1 = OrderDetailFragment.newInstance(bean.getQytOrderListId(), bean.getFinanceOrder());
                UrlRouter.startFragmentOnParent(vh.fragment, fragment1);
                break;
            }
            case 26: {
                app.listeners.FinancialSettlementAdapter vh = (app.listeners.FinancialSettlementAdapter) owner;
                com.draletia.yiquantong.business.workspace.financial.task.entities.FinancialBean item1 = (com.draletia.yiquantong.business.workspace.financial.task.entities.FinancialBean)item;
                String orderNo = item1.getFinanceOrder();
                int defaultType = TAFinancialSettlementDetailFragment.DEFAULT_TYPE;
                // The task settlement detail page receives the finance order number under the same
                // "finance_order" key.
                Bundle bundle = BundleUtil.bundleOf("finance_order",orderNo);
                TAFinancialSettlementDetailFragment fragment = new TAFinancialSettlementDetailFragment();
                fragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(vh.fragment, fragment);
                break;
            }
            case 27: {
                taskview.FacilitatingOrdersAdapter vh = (taskview.FacilitatingOrdersAdapter) owner;
                FinancialConfirmLabel label = (FinancialConfirmLabel)item;

                // Same label forwarding as kinds 18 and 21, read from this adapter's header.
                final FacilitatingOrdersCallback listener = vh.header.callback;
                if (listener != null) {
                    String action = label.getAction();
                    FacilitatingOrdersCallback callback = listener; // DispatchingCallback (Kotlin) is the one implementation
                    callback.showMessage(action);
                }
                break;
            }
            case 28: {
                FinancialBillConfirmAdapter vh = (FinancialBillConfirmAdapter) owner;
                OrderDetailBean item1 = (OrderDetailBean) item;

                // Navigation here depends on the adapter's listener being set, unlike the other
                // order-detail branches.
                FinancialBillConfirmCallback listener = vh.listener;
                if (listener != null) {
                    final FinancialBillConfirmCallback callback = listener;

                    OrderDetailFragment fragment1 = OrderDetailFragment.newInstance(item1.getQytOrderListId(),item1.getFinanceOrder());
                    // The parent is the callback's fragment field rather than an adapter field, so
                    // the page opens from whichever fragment the listener holds.
                    UrlRouter.startFragmentOnParent(callback.fragment, fragment1);
                }
                break;
            }
            default: {
                // Reached for kind 29 or any other value outside 0 to 28. It expects the
                // bill-confirm adapter with a wrapper bean that holds an image.
                FinancialBillConfirmAdapter vh = (FinancialBillConfirmAdapter) owner;
                FinancialBillConfirmWrapBean item1 = (FinancialBillConfirmWrapBean) item;

                FinancialBillConfirmCallback callback = vh.listener;
                if (callback != null) {
                    final FinancialBillConfirmCallback callback1 = callback;
                    // The bean's image entity is dereferenced directly, so a wrapper must carry
                    // one when this listener is attached.
                    String imageUrl = item1.getImageEntity().getImageUrl();
                    // The image URL is previewed through PictureSelectorHelper, with the
                    // listener's fragment as the host. Nothing happens when the adapter has no
                    // listener.
                    PictureSelectorHelper.previewImage(callback1.fragment, imageUrl);
                }
                break;
            }
        }
    }
}
