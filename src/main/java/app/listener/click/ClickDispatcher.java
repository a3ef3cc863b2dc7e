/*
 * Turns one view click into one of thirty actions, chosen by an integer code fixed when the
 * dispatcher is built. Each code pairs a holder, usually a list adapter or a fragment, with a
 * payload such as a row bean, a TextView, a File or a URL string. onClick casts both to the types
 * that code expects and then acts. It may open a detail fragment on the holder's parent through
 * UrlRouter, preview or download an attachment, show a date dialog, toggle a file selection, or
 * hand an action string to a header callback. The only state touched outside the dispatcher lives
 * on the holder: a dialog field, a selection collection or an adapter's data.
 */
package app.listener.click;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import brand.callback.DispatchingCallback;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.entities.FinancialConfirmLabel;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.entities.WebEssFile;
import com.draletia.yiquantong.business.fragments.OrderDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.adapter.FinancialBillConfirmAdapter;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialBillConfirmFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialHistoryFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.TRFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.flow.entity.FlowBean;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowDetailFragment;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowHistoryFragment;
import com.draletia.yiquantong.business.workspace.inventory.entity.TerminalDisplayBean;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryDetailFragment;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryHistoryFragment;
import com.draletia.yiquantong.business.workspace.invoice.entity.InvoiceBean;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceDetailFragment;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceHistoryFragment;
import com.draletia.yiquantong.business.workspace.log.entity.ServiceLogBean;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordHistoryFragment;
import com.draletia.yiquantong.business.workspace.lus.entity.LUSDetailBean;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSDetailFragment;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSHistoryFragment;
import com.draletia.yiquantong.business.workspace.market.entity.MarketBean;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketDetailFragment;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketHistoryFragment;
import com.draletia.yiquantong.business.workspace.meeting.entities.MeetBean;
import com.draletia.yiquantong.business.workspace.meeting.fragments.ConferencePublicityHistoryFragment;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgDetailFragment;
import com.draletia.yiquantong.business.workspace.photo.entities.PhotoTakingBean;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoHistoryFragment;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoTakingDetailFragment;
import com.draletia.yiquantong.business.workspace.plan.entity.PlanRecordBean;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanHistoryFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadDetailFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.WeiChatFileScanFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QuestionnaireRecordBean;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireDetailFragment;
import com.draletia.yiquantong.business.workspace.task.evaluate.entity.TaskEvaluateBean;
import com.draletia.yiquantong.business.workspace.task.evaluate.entity.TaskEvaluateDetailBean;
import com.draletia.yiquantong.business.workspace.task.evaluate.fragments.TaskEvaluateDetailFragment;
import com.draletia.yiquantong.business.workspace.task.mine.entity.TaskBean;
import com.draletia.yiquantong.business.workspace.task.mine.fragments.TaskDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.composite.CompositePaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.composite.entity.CompositePaymentRecordBean;
import com.draletia.yiquantong.business.workspace.taxes.invoice.InvoiceListFragment;
import com.draletia.yiquantong.business.workspace.taxes.invoice.beans.InvoiceRecordBean;
import com.draletia.yiquantong.business.workspace.taxes.invoice.beans.InvoiceRecordDetailBean;
import com.draletia.yiquantong.business.workspace.taxes.tax.TaxPaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.tax.TaxPaymentRecordFragment;
import com.draletia.yiquantong.business.workspace.taxes.tax.entity.TaxPaymentRecordEntity;
import com.draletia.yiquantong.business.workspace.taxes.vat.VatPaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.vat.entity.InvoiceImageBean;
import com.draletia.yiquantong.business.workspace.taxes.vat.entity.VatImageBean;
import com.draletia.yiquantong.business.workspace.taxes.vat.entity.VatPaymentRecordEntity;
import com.draletia.yiquantong.constant.UrlRouter;

import app.callback.LusRecordAdapter;

import helper.BundleUtil;

import app.composite.adapter.PaymentRecordAdapter;

import app.financial.ui.FacilitatingOrdersAdapter;
import app.financial.ui.FinancialHistoryAdapter;
import app.financial.ui.FinancialSettlementListAdapter;

import app.flow.FlowHistoryAdapter;

import app.invoice.ui.InvoiceHistoryAdapter;

import app.listeners.MultiTypeListener;

import app.meeting.congress.ConferencePublicityHistoryAdapter;

import app.photo.PhotoHistoryAdapter;

import app.plan.ui.PlanHistoryAdapter;
import app.plan.ui.PlanUploadDetailAdapter;
import app.plan.ui.WeiChatFileAdapter;

import app.questionnaire.QuestionnaireHistoryAdapter;

import app.servicerecord.ServiceLogHistoryAdapter;

import app.task.callbacks.TaskListAdapter;

import evaluate.EvaluateDetailAdapter;
import evaluate.EvaluateListAdapter;

import invoice.InvoiceRecordAdapter;

import app.util.PictureSelectorHelper;

import app.vat.adapter.VatImageAdapter;
import app.vat.adapter.VatPaymentRecordAdapter;

import inventory.upload.InventoryHistoryAdapter;

import market.callbacks.MarketHistoryAdapter;

import taxes.paymentrecord.detail.InvoiceImageAdapter;
import taxes.paymentrecord.detail.TaxPaymentRecordAdapter;

import orders.FacilitatingOrdersCallback;
import workspace.financial.adapters.FinancialLabelAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * Codes 0 through 28 each have their own case, and every other value, negative ones included, goes
 * to the default branch. A new kind of click therefore needs its own case number. Otherwise it is
 * routed to the default branch and its holder is cast to VatPaymentRecordAdapter.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick. It must agree with the runtime types of holder and payload,
     * because each branch casts them without checking first.
     */
    public final int type;
    /**
     * The object that owns the click target, most often an adapter exposing a fragment field.
     * Codes 2, 22 and 23 pass the fragment itself instead.
     */
    public final Object holder;
    /**
     * The item the click is about. It is cast per case to a row bean, a TextView, a File, a String
     * or an image bean.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them. A mismatched code and holder only surfaces
     * later, as a ClassCastException on the first click. All fields are final, so to change what a
     * view does, a new dispatcher must be set as its listener.
     */
    public ClickDispatcher(int type, Object holder, Object payload) {
        this.type = type;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // The result depends only on the three fields and never on the clicked view. The same
        // dispatcher can therefore be attached to several views that should act alike.
        switch (type) {
            case 0: {
                FinancialBillConfirmAdapter adapter = (FinancialBillConfirmAdapter) holder;
                UploadingImageEntity entity = (UploadingImageEntity) payload;
                // With no listener set on the adapter, the click does nothing. Otherwise the image
                // URL of the entity is downloaded in the context of the listener's fragment.
                if (adapter.listener != null) {
                    String url = entity.getImageUrl();
                    FinancialBillConfirmFragment.downloadAttachment(adapter.listener.fragment, url);
                }
                break;
            }
            case 1: {
                FacilitatingOrdersAdapter adapter = (FacilitatingOrdersAdapter) holder;
                OrderDetailBean bean = (OrderDetailBean) payload;
                // The detail screen is keyed by two values from the row, the order list id and the
                // finance order. It is opened on the parent of the adapter's fragment, not inside
                // it.
                OrderDetailFragment fragment = OrderDetailFragment.newInstance(bean.getQytOrderListId(), bean.getFinanceOrder());
                UrlRouter.startFragmentOnParent(adapter.fragment, fragment);
                break;
            }
            case 2: {
                FinancialHistoryFragment fragment = (FinancialHistoryFragment) holder;
                TextView tv = (TextView) payload;
                // Each click builds a fresh dialog and stores it in the fragment's dateDialog
                // field, replacing any earlier reference. The fragment's current dateMillis is the
                // starting value.
                fragment.dateDialog = DateChooseDialog.newInstance(true, null, 5, fragment.dateMillis);
                // The dialog is shown with the fragment's child fragment manager, so it is tied to
                // that fragment's lifecycle. Its result goes to a MultiTypeListener of kind 1,
                // which receives both the fragment and the TextView that was clicked.
                fragment.dateDialog.showDialog(fragment.getChildFragmentManager(), new MultiTypeListener(1, fragment, tv));
                break;
            }
            case 3: {
                FinancialHistoryAdapter adapter = (FinancialHistoryAdapter) holder;
                FinancialBean bean = (FinancialBean) payload;
                // Codes 3 and 4 take the same route from two different adapters. Both open the
                // settlement detail for the bean's finance order on the parent of the adapter's
                // fragment.
                TRFinancialSettlementDetailFragment fragment = TRFinancialSettlementDetailFragment.newInstance(bean.getFinanceOrder());
                UrlRouter.startFragmentOnParent(adapter.fragment, fragment);
                break;
            }
            case 4: {
                FinancialSettlementListAdapter adapter = (FinancialSettlementListAdapter) holder;
                FinancialBean bean = (FinancialBean) payload;
                // Kept identical to code 3. Changing what one list opens without the other makes
                // the two lists lead to different screens for the same bean.
                TRFinancialSettlementDetailFragment fragment = TRFinancialSettlementDetailFragment.newInstance(bean.getFinanceOrder());
                UrlRouter.startFragmentOnParent(adapter.fragment, fragment);
                break;
            }
            case 5: {
                FinancialLabelAdapter adapter = (FinancialLabelAdapter) holder;
                FinancialConfirmLabel label = (FinancialConfirmLabel) payload;
                // The field is typed FacilitatingOrdersCallback, but only a DispatchingCallback works here;
                // any other implementation throws ClassCastException. A null callback skips the
                // click.
                FacilitatingOrdersCallback listener = adapter.header.callback;
                if (listener != null) {
                    // The label carries its own action string, and the callback receives that
                    // string unchanged.
                    String action = label.getAction();
                    ((DispatchingCallback) listener).showMessage(action);
                }
                break;
            }
            case 6: {
                FlowHistoryAdapter adapter = (FlowHistoryAdapter) holder;
                FlowBean bean = (FlowBean) payload;
                int position = FlowHistoryFragment.FIRST_PAGE;
                FlowHistoryFragment fragment = adapter.historyFragment;
                int id = bean.getId();
                String title = fragment.title;
                // The detail arguments hold the row id, the fixed title_extra text and, added
                // next, the history fragment's own title. The detail screen is therefore titled
                // after the list it came from.
                Bundle args = com.alibaba.fastjson.asm.Helpers.bundleOf("id", id, "title_extra", "" + "详情");
                args.putString("title", title);
                FlowDetailFragment detailFragment = new FlowDetailFragment();
                detailFragment.setArguments(args);
                UrlRouter.startFragmentOnParent(fragment, detailFragment);
                break;
            }
            case 7: {
                InventoryHistoryAdapter adapter = (InventoryHistoryAdapter) holder;
                TerminalDisplayBean bean = (TerminalDisplayBean) payload;
                int position = InventoryHistoryFragment.DEFAULT_VALUE;
                InventoryHistoryFragment fragment = adapter.fragment;
                int id = bean.getId();
                String title = fragment.title;
                // Same argument layout as code 6: id and title_extra from the helper, then the
                // inventory history fragment's title.
                Bundle bundle = com.alibaba.fastjson.asm.Helpers.bundleOf("id", id, "title_extra", "详情");
                bundle.putString("title", title);
                InventoryDetailFragment detailFragment = new InventoryDetailFragment();
                detailFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment, detailFragment);
                break;
            }
            case 8: {
                InvoiceHistoryAdapter adapter = (InvoiceHistoryAdapter) holder;
                InvoiceBean bean = (InvoiceBean) payload;
                int position = InvoiceHistoryFragment.DEFAULT_TYPE;
                InvoiceHistoryFragment fragment = adapter.fragment;
                int id = bean.getId();
                String title = fragment.title;
                // Here the two strings go in through the helper and the id is stored as a long. A
                // row id of 42 is therefore put as 42L under "id".
                Bundle bundle = BundleUtil.withStrings("title", title, "title_extra", "详情");
                bundle.putLong("id", id);
                InvoiceDetailFragment detailFragment = new InvoiceDetailFragment();
                detailFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment, detailFragment);
                break;
            }
            case 9: {
                ServiceLogHistoryAdapter adapter = (ServiceLogHistoryAdapter) holder;
                ServiceLogBean bean = (ServiceLogBean) payload;
                int position = ServiceRecordHistoryFragment.FIRST_PAGE;
                ServiceRecordHistoryFragment fragment = adapter.fragment;
                int id = bean.getId();
                String title = fragment.title;
                // The int id is widened to a long under "id". Codes 12, 17 and 24 store it as an
                // int instead. Each receiving fragment must read with the matching getter, because
                // a Bundle returns the default value when the stored type differs.
                Bundle bundle = new Bundle();
                bundle.putLong("id", id);
                bundle.putString("title", title);
                // This code alone uses a different title_extra literal than the other history
                // screens.
                bundle.putString("title_extra", "记录");
                ServiceRecordDetailFragment detailFragment = new ServiceRecordDetailFragment();
                detailFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment, detailFragment);
                break;
            }
            case 10: {
                LusRecordAdapter adapter = (LusRecordAdapter) holder;
                LUSDetailBean bean = (LUSDetailBean) payload;
                int position = LUSHistoryFragment.DEFAULT_VALUE;
                LUSHistoryFragment fragment = adapter.fragment;
                int id = bean.getId();
                String title = fragment.title;
                // Same layout as code 9, with the usual title_extra literal: id as a long, plus
                // the LUS history fragment's title.
                Bundle bundle = new Bundle();
                bundle.putLong("id", id);
                bundle.putString("title", title);
                bundle.putString("title_extra", "详情");
                LUSDetailFragment detailFragment = new LUSDetailFragment();
                detailFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment, detailFragment);
                break;
            }
            case 11: {
                MarketHistoryAdapter adapter = (MarketHistoryAdapter) holder;
                MarketBean bean = (MarketBean) payload;
                int position = MarketHistoryFragment.defaultType;
                MarketHistoryFragment fragment = adapter.fragment;
                int id = bean.getId();
                String title = fragment.title;
                // Same layout as codes 6 and 7, built for the market history fragment.
                Bundle bundle = com.alibaba.fastjson.asm.Helpers.bundleOf("id", id, "title_extra", "详情");
                bundle.putString("title", title);
                MarketDetailFragment detailFragment = new MarketDetailFragment();
                detailFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment, detailFragment);
                break;
            }
            case 12: {
                ConferencePublicityHistoryAdapter adapter = (ConferencePublicityHistoryAdapter) holder;
                MeetBean bean = (MeetBean) payload;
                int position = ConferencePublicityHistoryFragment.DEFAULT_INDEX;
                ConferencePublicityHistoryFragment fragment = adapter.fragment;
                int id = bean.getId();
                String title = fragment.title;
                // Only title and an int id are passed, with no title_extra. The congress detail
                // fragment must read "id" with getInt.
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putInt("id", id);
                CongressOrgDetailFragment detailFragment = new CongressOrgDetailFragment();
                detailFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment, detailFragment);
                break;
            }
            case 13: {
                PhotoHistoryAdapter adapter = (PhotoHistoryAdapter) holder;
                PhotoTakingBean bean = (PhotoTakingBean) payload;
                int position = PhotoHistoryFragment.defaultValue;
                PhotoHistoryFragment fragment = adapter.fragment;
                int id = bean.getId();
                String title = fragment.title;
                // Only id, as a long, and title are set, with no title_extra entry.
                Bundle bundle = new Bundle();
                bundle.putLong("id", id);
                bundle.putString("title", title);
                PhotoTakingDetailFragment detailFragment = new PhotoTakingDetailFragment();
                detailFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment, detailFragment);
                break;
            }
            case 14: {
                PlanHistoryAdapter adapter = (PlanHistoryAdapter) holder;
                PlanRecordBean bean = (PlanRecordBean) payload;
                int position = PlanHistoryFragment.DEFAULT_MODE;
                PlanHistoryFragment fragment = adapter.fragment;
                int id = bean.getId();
                String title = fragment.title;
                // Same long id, title and title_extra layout as codes 9 and 10.
                Bundle bundle = new Bundle();
                bundle.putLong("id", id);
                bundle.putString("title", title);
                bundle.putString("title_extra", "详情");
                PlanUploadDetailFragment detailFragment = new PlanUploadDetailFragment();
                detailFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment, detailFragment);
                break;
            }
            case 15: {
                PlanUploadDetailAdapter adapter = (PlanUploadDetailAdapter) holder;
                WebEssFile file = (WebEssFile) payload;
                // The download gets both the stored path and the display name, so the saved file
                // can keep its original name rather than one derived from the path.
                String url = file.getFilePath();
                String name = file.getFileName();
                PlanUploadDetailFragment.downloadAttachment(adapter.fragment, url, name);
                break;
            }
            case 16: {
                WeiChatFileAdapter adapter = (WeiChatFileAdapter) holder;
                File file = (File) payload;
                WeiChatFileScanFragment fragment = adapter.fragment;
                // The absolute path is the selection key. Two File objects for the same path
                // therefore count as one entry, and a second click on a selected file removes it.
                if (fragment.selectedFiles.contains(file.getAbsolutePath())) {
                    fragment.selectedFiles.remove(file.getAbsolutePath());
                } else {
                    fragment.selectedFiles.add(file.getAbsolutePath());
                }
                // The whole list is redrawn rather than one row. Any row showing a selected state
                // is refreshed after the toggle.
                adapter.notifyDataSetChanged();
                break;
            }
            case 17: {
                QuestionnaireHistoryAdapter adapter = (QuestionnaireHistoryAdapter) holder;
                QuestionnaireRecordBean bean = (QuestionnaireRecordBean) payload;
                int id = bean.getId();
                // The detail title comes from the row's demander name, not from the fragment's
                // title as in the history cases. The id is stored as an int.
                String title = bean.getDemanderName();
                QuestionnaireDetailFragment fragment = new QuestionnaireDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putInt("id", id);
                fragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(adapter.fragment, fragment);
                break;
            }
            case 18: {
                EvaluateDetailAdapter adapter = (EvaluateDetailAdapter) holder;
                TaskEvaluateDetailBean.EvaluationDataBean bean = (TaskEvaluateDetailBean.EvaluationDataBean) payload;
                // The bean's scheme string is handed to UrlRouter as a URL, with the adapter's
                // fragment as context. Where the click leads is therefore decided by that string,
                // not by this class.
                String url = bean.getScheme();
                UrlRouter.dispatchUrl(url, null, adapter.fragment);
                break;
            }
            case 19: {
                EvaluateListAdapter adapter = (EvaluateListAdapter) holder;
                TaskEvaluateBean dataBean = (TaskEvaluateBean) payload;
                String taskId = dataBean.getId();
                int id = TaskEvaluateDetailFragment.DEFAULT_INDEX;
                // The detail screen expects its key as a string under "taskId". Code 20 uses "id"
                // for the same kind of string id.
                Bundle bundle = BundleUtil.withString("taskId", taskId);
                TaskEvaluateDetailFragment fragment = new TaskEvaluateDetailFragment();
                fragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(adapter.fragment, fragment);
                break;
            }
            case 20: {
                TaskListAdapter adapter = (TaskListAdapter) holder;
                TaskBean dataBean = (TaskBean) payload;
                String id = dataBean.getId();
                int type = TaskDetailFragment.DEFAULT_FLAG;
                // The task id is already a string and goes in under "id" with no title entries.
                Bundle bundle = BundleUtil.withString("id", id);
                TaskDetailFragment fragment = new TaskDetailFragment();
                fragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(adapter.fragment, fragment);
                break;
            }
            case 21: {
                PaymentRecordAdapter adapter = (PaymentRecordAdapter) holder;
                CompositePaymentRecordBean entity = (CompositePaymentRecordBean) payload;
                String id = entity.getId();
                int startPage = CompositePaymentRecordDetailFragment.START_PAGE;
                // The composite payment record id is a string stored under "id". No title is
                // passed.
                Bundle args = BundleUtil.withString("id", id);
                CompositePaymentRecordDetailFragment detailFragment = new CompositePaymentRecordDetailFragment();
                detailFragment.setArguments(args);
                UrlRouter.startFragmentOnParent(adapter.fragment, detailFragment);
                break;
            }
            case 22: {
                // The holder is the invoice detail fragment itself, not an adapter. This is the
                // screen that code 24 opens, and here a click previews that invoice's image.
                com.draletia.yiquantong.business.workspace.taxes.invoice.InvoiceDetailFragment fragment = (com.draletia.yiquantong.business.workspace.taxes.invoice.InvoiceDetailFragment) holder;
                InvoiceRecordDetailBean bean = (InvoiceRecordDetailBean) payload;
                int position = com.draletia.yiquantong.business.workspace.taxes.invoice.InvoiceDetailFragment.DEFAULT_INT;
                // The preview uses the URL held by the clicked record detail bean, and shows it in
                // the context of the same fragment.
                final String invoiceImageUrl = bean.getInvoiceImageUrl();
                PictureSelectorHelper.previewImage(fragment, invoiceImageUrl);
                break;
            }
            case 23: {
                InvoiceListFragment fragment = (InvoiceListFragment) holder;
                TextView tv = (TextView) payload;
                // Mirrors code 2 for the invoice list, with the fragment's selectedMillis as the
                // starting value. The result goes to MultiTypeListener kind 14.
                fragment.dateDialog = DateChooseDialog.newInstance(true, null, 4, fragment.selectedMillis);
                fragment.dateDialog.showDialog(fragment.getChildFragmentManager(), new MultiTypeListener(14, fragment, tv));
                break;
            }
            case 24: {
                InvoiceRecordAdapter adapter = (InvoiceRecordAdapter) holder;
                InvoiceRecordBean entity = (InvoiceRecordBean) payload;
                // The invoice id is an int under "id". That must match how the invoice detail
                // fragment reads it back.
                int invoiceId = entity.getInvoiceId();
                com.draletia.yiquantong.business.workspace.taxes.invoice.InvoiceDetailFragment fragment = new com.draletia.yiquantong.business.workspace.taxes.invoice.InvoiceDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("id", invoiceId);
                fragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(adapter.fragment, fragment);
                break;
            }
            case 25: {
                InvoiceImageAdapter adapter = (InvoiceImageAdapter) holder;
                // The payload is already the image URL, so no bean is unwrapped before the
                // preview.
                String invoiceImageUrl = (String) payload;
                PictureSelectorHelper.previewImage(adapter.fragment, invoiceImageUrl);
                break;
            }
            case 26: {
                TaxPaymentRecordAdapter adapter = (TaxPaymentRecordAdapter) holder;
                TaxPaymentRecordEntity bean = (TaxPaymentRecordEntity) payload;
                TaxPaymentRecordFragment fragment = adapter.fragment;
                int noViewType = TaxPaymentRecordDetailFragment.NO_VIEW_TYPE;
                // The detail title is built from two fixed literals joined together, not from the
                // list fragment's title.
                String title = ("" + "完税记录") + "详情";
                String id = bean.getId();
                // Both title and id are stored as strings through the helper, so the id is never
                // widened to a number here.
                Bundle bundle = BundleUtil.withStrings("title", title, "id", id);
                TaxPaymentRecordDetailFragment detailFragment = new TaxPaymentRecordDetailFragment();
                detailFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment, detailFragment);
                break;
            }
            case 27: {
                VatImageAdapter adapter = (VatImageAdapter) holder;
                VatImageBean picture = (VatImageBean) payload;
                // The VAT image bean exposes its address as getImageUrl, and it is previewed in
                // the adapter's fragment.
                PictureSelectorHelper.previewImage(adapter.fragment, picture.getImageUrl());
                break;
            }
            case 28: {
                app.vat.adapter.InvoiceImageAdapter adapter = (app.vat.adapter.InvoiceImageAdapter) holder;
                InvoiceImageBean picture = (InvoiceImageBean) payload;
                // This adapter's bean uses getImagePath instead of a URL getter. The value is
                // still passed to the same preview helper.
                PictureSelectorHelper.previewImage(adapter.fragment, picture.getImagePath());
                break;
            }
            default: {
                // Also reached by any code not listed above, so the holder here must be a
                // VatPaymentRecordAdapter for every such code.
                VatPaymentRecordAdapter adapter = (VatPaymentRecordAdapter) holder;
                VatPaymentRecordEntity entity = (VatPaymentRecordEntity) payload;
                String id = entity.getId();
                int noViewType = VatPaymentRecordDetailFragment.DEFAULT_VALUE;
                // The VAT record id is a string under "id", opened on the parent of the adapter's
                // fragment like the other detail screens.
                Bundle bundle = BundleUtil.withString("id", id);
                VatPaymentRecordDetailFragment fragment = new VatPaymentRecordDetailFragment();
                fragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(adapter.fragment, fragment);
                break;
            }
        }
    }
}
