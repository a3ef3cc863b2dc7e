/*
 * Routes the outcome of an HTTP request to the fragment that made it, with the handling chosen by
 * an integer case id that is fixed at construction. onFail and onSuccess override HttpSubscriber's
 * callbacks. Each switch casts the stored fragment to the concrete class for that id, then drives
 * its list, header, dialog or navigation. Paged results go through the onSuccess(PageWrapBean)
 * overload, and cases 27 and 28 go through handleResult. Several cases post EventBus events to
 * refresh other screens and then close the current page. The id and the fragment class must agree,
 * or the cast throws ClassCastException.
 */
package app.callbacks;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeeRatePayFragment;
import com.draletia.yiquantong.business.workspace.financial.actual.fragments.FinancialSettlementListFragment;
import com.draletia.yiquantong.business.workspace.financial.common.entities.TaxApplyResultBean;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.InvoiceTaxApplyFragment;
import com.draletia.yiquantong.business.workspace.financial.task.entities.FacilitatingOrdersBean;
import com.draletia.yiquantong.business.workspace.financial.task.fragments.FacilitatingOrdersFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.BillConfirmBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.PaymentRecordDTO;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialHistoryFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialPaymentRecordFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.NewestFinancialFragment;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceHistoryFragment;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordHistoryFragment;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgDetailFragment;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoHistoryFragment;
import com.draletia.yiquantong.business.workspace.plan.entity.PlanRecordBean;
import com.draletia.yiquantong.business.workspace.plan.entity.PlanRecordDTO;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanHistoryFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadDetailFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireHistoryFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireListFragment;
import com.draletia.yiquantong.business.workspace.task.evaluate.entity.TaskEvaluateDetailBean;
import com.draletia.yiquantong.business.workspace.task.evaluate.fragments.TaskEvaluateDetailFragment;
import com.draletia.yiquantong.business.workspace.task.mine.fragments.TaskListFragment;
import com.draletia.yiquantong.business.workspace.taxes.invoice.InvoiceDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.invoice.beans.InvoiceRecordDetailBean;
import com.draletia.yiquantong.business.workspace.taxes.tax.TaxPaymentRecordFragment;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.ChooseCustomerFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.CustomerDetailFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.ResultEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerListFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerSearchFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitDetailFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitProductReportFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitTakePhotoFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerListFragment;
import com.draletia.yiquantong.core.app.BaseCompatFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;
import app.callback2.AlertDialogBuilder;
import app.event.NamedEvent;
import app.glide.ImageLoader;
import app.holder.TextHolder;
import org.greenrobot.eventbus.EventBus;
import app.event.RefreshEvent;
import bill.BillListRefreshEvent;
import event.FacilitatingOrdersRefreshEvent;
import event.NegotiateChangedEvent;
import events.DeleteSuccessEvent;
import brand.callback.DispatchingCallback;

/**
 * 按 caseId 将请求结果分发给对应的 Fragment
 */
public final class FragmentHttpSubscriber
        extends HttpSubscriber {
    // 区分回调所属的业务场景
    public final int caseId;
    /**
     * The fragment that receives the result. It is stored with the base type and cast in each
     * case, so its runtime class must match what the chosen caseId expects. For example, caseId 10
     * needs an InvoiceHistoryFragment.
     */
    public final BaseCompatFragment fragment;

    /**
     * The caller picks caseId to match the concrete class of fragment. The two cannot be changed
     * afterwards because both fields are final.
     */
    public FragmentHttpSubscriber(BaseCompatFragment fragment, FragmentActivity activity, int caseId) {
        // The activity is handed to HttpSubscriber. Only the fragment and the id are kept here.
        super(activity);
        this.caseId = caseId;
        this.fragment = fragment;
    }


    /**
     * Failure handling has three shapes. List screens get loadDataFail(msg) so they can end their
     * loading state. Action screens (1, 3, 5, 7, 13, 18, 20, 23, 27, 28) get a toast. The delete
     * screens (12, 15, 26) get a dialog when the message contains the delete-failure phrase.
     */
    @Override
    public void onFail(int code, String msg) {
        // In Java the position of default does not matter: it runs only when caseId matches none
        // of the listed values 0 to 28. So an id such as 29 or -1 lands on CustomerListFragment.
        switch (caseId) {
            // Any unlisted id is treated as the plain customer list, so the fragment must then be
            // a CustomerListFragment.
            default: {
                ((CustomerListFragment)fragment).loadDataFail(msg);
                break;
            }

            // Cases 0, 2, 4 and 8 use four different classes that all share the simple name
            // FinancialSettlementListFragment. Only case 0 uses the imported one; the others are
            // written fully qualified to pick the right package.
            case 0: {
                ((FinancialSettlementListFragment)fragment).loadDataFail(msg);
                break;
            }

            // Submission-type requests only report the server message and leave the page as it is.
            case 1: {
                ToastUtils.showDelayedMessage(msg);
                break;
            }

            case 2: {
                ((com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialSettlementListFragment)fragment).loadDataFail(msg);
                break;
            }

            case 3: {
                ToastUtils.showDelayedMessage(msg);
                break;
            }

            case 4: {
                ((com.draletia.yiquantong.business.workspace.financial.task.fragments.FinancialSettlementListFragment)fragment).loadDataFail(msg);
                break;
            }

            case 5: {
                ToastUtils.showDelayedMessage(msg);
                break;
            }

            case 6: {
                ((FinancialHistoryFragment)fragment).loadDataFail(msg);
                break;
            }

            case 7: {
                ToastUtils.showDelayedMessage(msg);
                break;
            }

            case 8: {
                ((com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialSettlementListFragment)fragment).loadDataFail(msg);
                break;
            }

            case 9: {
                ((NewestFinancialFragment)fragment).loadDataFail(msg);
                break;
            }

            case 10: {
                ((InvoiceHistoryFragment)fragment).loadDataFail(msg);
                break;
            }

            case 11: {
                ((ServiceRecordHistoryFragment)fragment).loadDataFail(msg);
                break;
            }

            // msg must not be null here, because contains is called on it directly. The same holds
            // for cases 15 and 26.
            case 12: {
                // When the server says the delete failed, the message is shown in a blocking
                // dialog with a single acknowledge button. Any other error stays a short toast.
                if (msg.contains("删除失败")) {
                    AlertDialogBuilder dialog = new AlertDialogBuilder();
                    dialog.title = "提示";
                    dialog.content = msg;
                    dialog.positive = "知道了";
                    dialog.needNegative = false;
                    // The dialog is attached to the fragment's child fragment manager, so it
                    // belongs to this page rather than the activity.
                    dialog.show(((CongressOrgDetailFragment)fragment).getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(msg);
                }

                break;
            }

            case 13: {
                ToastUtils.showDelayedMessage(msg);
                break;
            }

            case 14: {
                ((PlanHistoryFragment)fragment).loadDataFail(msg);
                break;
            }

            // Same delete-failure handling as case 12, but shown on the plan upload detail page.
            case 15: {
                if (msg.contains("删除失败")) {
                    AlertDialogBuilder dialog = new AlertDialogBuilder();
                    dialog.title = "提示";
                    dialog.content = msg;
                    dialog.positive = "知道了";
                    dialog.needNegative = false;
                    dialog.show(((PlanUploadDetailFragment)fragment).getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(msg);
                }
                break;
            }

            case 16: {
                ((QuestionnaireHistoryFragment)fragment).loadDataFail(msg);
                break;
            }

            case 17: {
                ((QuestionnaireListFragment)fragment).loadDataFail(msg);
                break;
            }

            case 18: {
                ToastUtils.showDelayedMessage(msg);
                break;
            }

            case 19: {
                ((TaskListFragment)fragment).loadDataFail(msg);
                break;
            }

            case 20: {
                ToastUtils.showDelayedMessage(msg);
                break;
            }

            case 21: {
                ((TaxPaymentRecordFragment)fragment).loadDataFail(msg);
                break;
            }

            case 22: {
                ((ChooseCustomerFragment)fragment).loadDataFail(msg);
                break;
            }

            case 23: {
                ToastUtils.showDelayedMessage(msg);
                break;
            }

            case 24: {
                ((CustomerListFragmentV2)fragment).loadDataFail(msg);
                break;
            }

            case 25: {
                ((CustomerSearchFragment)fragment).loadDataFail(msg);
                break;
            }

            // Same delete-failure handling as case 12, but shown on the customer visit detail
            // page.
            case 26: {
                if (msg.contains("删除失败")) {
                    AlertDialogBuilder dialog = new AlertDialogBuilder();
                    dialog.title = "提示";
                    dialog.content = msg;
                    dialog.positive = "知道了";
                    dialog.needNegative = false;
                    dialog.show(((CustomerVisitDetailFragment)fragment).getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(msg);
                }

                break;
            }

            case 27: {
                ToastUtils.showDelayedMessage(msg);
                break;
            }

            case 28: {
                ToastUtils.showDelayedMessage(msg);
                break;
            }
        }
    }


    /**
     * The response object arrives untyped, and each case casts it to the bean its request returns.
     * For example, case 1 expects a TaxApplyResultBean and case 3 a FacilitatingOrdersBean. A
     * mismatched id therefore fails at the cast.
     */
    @Override
    public void onSuccess(final Object o) {
        // As in onFail, default only catches ids outside the listed ones. Those ids are assumed to
        // carry a PageWrapBean.
        switch (caseId) {
            // The cast to PageWrapBean makes the compiler pick the onSuccess(PageWrapBean)
            // overload instead of calling this method again. With no cast, the call would recurse.
            default: {
                onSuccess((PageWrapBean)o);
                break;
            }
            // Cases 28 and 27 deliver a ResultEntity. handleResult then tells them apart by caseId
            // again.
            case 28: {
                handleResult((ResultEntity)o);
                break;
            }
            case 27: {
                handleResult((ResultEntity)o);
                break;
            }

            // Paged list results are forwarded unchanged. The typed overload decides which
            // fragment method receives the page.
            case 0: {
                onSuccess((PageWrapBean)o);
                break;
            }
            // A successful tax or invoice application first tells the matching list screen to
            // refresh, then decides whether a service-fee step follows.
            case 1: {
                TaxApplyResultBean resultBean = (TaxApplyResultBean)o;
                ToastUtils.showDelayedTip("提交成功");

                // This local variable shadows the field, so later uses of fragment in this block
                // mean the InvoiceTaxApplyFragment.
                InvoiceTaxApplyFragment fragment = (InvoiceTaxApplyFragment)this.fragment;

                // Each tax mode posts its own refresh event. A taxType not listed here posts
                // nothing, but the fee handling below still runs.
                switch (fragment.taxType) {
                    case mode_actual:
                        EventBus.getDefault().post(new RefreshEvent());
                        break;
                    case mode_activity: {
                        EventBus.getDefault().post(new BillListRefreshEvent());
                        break;
                    }
                    // Posts the same RefreshEvent class as mode_actual, written with its full
                    // name, so both modes wake the same subscribers.
                    case mode_transaction:
                        EventBus.getDefault().post(new app.event.RefreshEvent());
                        break;

                    case mode_service: {
                        EventBus.getDefault().post(new FacilitatingOrdersRefreshEvent());
                        break;
                    }

                    case mode_task: {
                        EventBus.getDefault().post(new NegotiateChangedEvent());
                        break;
                    }
                }

                // When payment is required (serviceFeeShown, the fee shown on the form), the apply
                // state (percentFeeVoucher) picks the next step. State 3 shows a notice, state 4 only closes the
                // page, and any other state opens the payment page. Without it the page is simply
                // closed.
                if (fragment.serviceFeeShown) {
                    if (fragment.percentFeeVoucher == 3) {
                        AlertDialogBuilder builder = new AlertDialogBuilder();
                        builder.needNegative = false;
                        builder.content = "根据服务费收费标准，系统已为您自动生成一笔待支付的服务费结算单，您可以到【我的】-【服务费】功能进行处理。";
                        builder.positive = "好的，我知道了";

                        //点击监听
                        builder.callback = new DispatchingCallback(this, 16);
                        //显示
                        builder.show(fragment.getChildFragmentManager());
                    }
                    else if (fragment.percentFeeVoucher == 4) {
                        // State 4 needs no payment page and no notice, so the form is just closed.
                        fragment.pop();
                    } else {
                        //跳转支付页面
                        int financeAgentFeeId = resultBean.getFinanceAgentFeeId();
                        // The pay page reads the fee id from its arguments under the key "id". For
                        // example, a financeAgentFeeId of 57 gives arguments {"id": 57}.
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", financeAgentFeeId);
                        YearServiceFeeRatePayFragment payFragment = new YearServiceFeeRatePayFragment();
                        payFragment.setArguments(bundle);
                        // startWithPop is used instead of pop so the form is not left behind the
                        // pay page.
                        fragment.startWithPop(payFragment);
                    }
                } else {
                    // No service fee applies, so the form is closed after the refresh event has
                    // been posted.
                    fragment.pop();
                }
                break;
            }
            case 2: {
                onSuccess((PageWrapBean)o);
                break;
            }

            case 4: {
                onSuccess((PageWrapBean)o);
                break;
            }

            // The header gets the whole bean, while the list adapter only gets its order list.
            // Both come from the same response.
            case 3: {
                FacilitatingOrdersBean orderBean = (FacilitatingOrdersBean)o;
                FacilitatingOrdersFragment fragment = (FacilitatingOrdersFragment)this.fragment;

                fragment.header.setData(orderBean);
                fragment.loadDataFinish(orderBean.getFinanceOrderLists());
                break;
            }

            // A different FacilitatingOrdersFragment, from the transaction package. Its response
            // is a BillConfirmBean rather than a FacilitatingOrdersBean.
            case 5: {
                BillConfirmBean confirmBean = (BillConfirmBean)o;
                com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FacilitatingOrdersFragment fragment = (com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FacilitatingOrdersFragment)this.fragment;

                fragment.header.setData(confirmBean);
                fragment.loadDataFinish(confirmBean.getFinanceOrderLists());
                break;
            }

            case 6: {
                onSuccess((PageWrapBean)o);
                break;
            }

            // A null record leaves the screen untouched, including its refresh indicator.
            case 7: {
                PaymentRecordDTO paymentRecordBean = (PaymentRecordDTO)o;
                if (paymentRecordBean != null) {
                    FinancialPaymentRecordFragment fragment = (FinancialPaymentRecordFragment)this.fragment;
                    fragment.loadDataFinish(paymentRecordBean.getLists());

                    // All the records come in one list, so the pull-to-refresh is finished,
                    // load-more is switched off, and any pending load-more is ended. The three
                    // calls go through separate binding accessors on the fragment.
                    FinancialPaymentRecordFragment.bindingOf(fragment).smartRefreshLayout.finishRefresh();
                    FinancialPaymentRecordFragment.listBindingOf(fragment).smartRefreshLayout.setEnableLoadMore(false);
                    FinancialPaymentRecordFragment.refreshBindingOf(fragment).smartRefreshLayout.finishLoadMore();
                }
                break;
            }

            case 8: {
                onSuccess((PageWrapBean)o);
                break;
            }

            case 9: {
                onSuccess((PageWrapBean)o);
                break;
            }

            case 10: {
                onSuccess((PageWrapBean)o);
                break;
            }

            case 11: {
                onSuccess((PageWrapBean)o);
                break;
            }

            // Order matters: the success tip and the DeleteSuccessEvent go out while the page is
            // still open, and only then is the page closed.
            case 12: {
                ToastUtils.showDelayedTip("删除成功");

                EventBus.getDefault().post(new DeleteSuccessEvent());
                //pop(),关闭页面
                ((CongressOrgDetailFragment)fragment).pop();
                break;
            }

            case 13: {
                onSuccess((PageWrapBean)o);
                break;
            }

            // The page of plans sits inside the DTO under getUserProgramList. If the DTO or that
            // page is null, nothing is updated.
            case 14: {
                PlanRecordDTO planRecordDTO = (PlanRecordDTO)o;
                if (planRecordDTO != null) {
                    PageWrapBean<PlanRecordBean> listPageWrapBean = planRecordDTO.getUserProgramList();
                    if (listPageWrapBean != null) {
                        PlanHistoryFragment fragment = (PlanHistoryFragment)this.fragment;
                        // The header count comes from the page total, not from the number of rows
                        // in this page. For example, a total of 42 shows 42 even when only 10 rows
                        // arrive.
                        fragment.dateHeader.setTotalCount(listPageWrapBean.getTotal());
                        fragment.loadDataFinish(listPageWrapBean);
                    }
                }
                break;
            }

            // The upload detail page closes first, and then a TextHolder event is posted for other
            // listeners.
            case 15: {
                PlanUploadDetailFragment fragment = (PlanUploadDetailFragment)this.fragment;

                fragment.pop();
                // The event carries no data; only its type signals that the upload succeeded.
                EventBus.getDefault().post(new TextHolder());
                break;
            }

            case 16: {
                onSuccess((PageWrapBean)o);
                break;
            }

            case 17: {
                onSuccess((PageWrapBean)o);
                break;
            }

            // The task item, the evaluation list and both counters are filled from one
            // TaskEvaluateDetailBean.
            case 18: {
                TaskEvaluateDetailBean taskBean = (TaskEvaluateDetailBean)o;
                final TaskEvaluateDetailFragment fragment = (TaskEvaluateDetailFragment)this.fragment;

                fragment.binding.taskItem.setData(taskBean);
                fragment.adapter.setList(taskBean.getEvaluationData());

                fragment.binding.tvCount.setText(taskBean.getTaskItemTotalCounts());
                fragment.binding.tvOver.setText(taskBean.getTaskItemOverCounts());

                //完成数与总数一致时隐藏
                final boolean completeEq = taskBean.getTaskItemOverCounts().equals(taskBean.getTaskItemTotalCounts());
                // Both counters are compared as objects with equals, so the over count must not be
                // null. For example, over "5" and total "5" hide the label, while "3" and "5" show
                // it.
                fragment.binding.labelDescribe.setVisibility(completeEq ? View.GONE
                        : View.VISIBLE);
                break;
            }

            case 19: {
                onSuccess((PageWrapBean)o);
                break;
            }
            case 21: {
                onSuccess((PageWrapBean)o);
                break;
            }

            // Filling in the detail page is left to the static InvoiceDetailFragment.bindDetail.
            case 20: {
                InvoiceRecordDetailBean bean = (InvoiceRecordDetailBean)o;
                InvoiceDetailFragment.bindDetail((InvoiceDetailFragment)this.fragment, bean);
                break;
            }

            case 22: {
                onSuccess((PageWrapBean)o);
                break;
            }

            // A null bean leaves the customer detail page as it was.
            case 23: {
                CustomerDetailBean bean = (CustomerDetailBean)o;

                if (bean != null) {
                    CustomerDetailFragment fragment = (CustomerDetailFragment)this.fragment;
                    // A source value of 1 picks the first label and any other value picks the
                    // second. The view is then set GONE, so the text is filled in but not shown.
                    fragment.fragmentCustomerDetailBinding.sourceText.setText(bean.getSource() == 1 ? "医全通" : "全药通");
                    fragment.fragmentCustomerDetailBinding.sourceText.setVisibility(View.GONE);

                    // The header view gets the customer's company, contact, phone, address and
                    // type name. Its last argument is passed as null.
                    fragment.fragmentCustomerDetailBinding.headerView.setVisitInfo(bean.getCorporateName(), bean.getContacts(), bean.getContactNumber(), bean.getAddress(),
                            bean.getTypeName(), null);

                    //初始化信息
                    fragment.fragmentCustomerDetailBinding.corporateNameText.setText(bean.getCorporateName());
                    fragment.fragmentCustomerDetailBinding.addressText.setText(bean.getAddress());
                    fragment.fragmentCustomerDetailBinding.contactsText.setText(bean.getContacts());
                    fragment.fragmentCustomerDetailBinding.contactNumberText.setText(bean.getContactNumber());

                    //营业执照记录
                    String recordDetail = bean.getBusinessLicense();
                    //营业执照注册号
                    String licenseNumber = bean.getLicenseNumber();
                    fragment.fragmentCustomerDetailBinding.licenseNumberText.setText(licenseNumber);

                    // The license record is JSON text. It is skipped when it is null or empty, or
                    // when it is the two-character literal of an empty JSON string. In those cases
                    // the image view is hidden.
                    if (!TextUtils.isEmpty(recordDetail) && !"\"\"".equals(recordDetail)) {
                        //图片显示
                        UploadingImageEntity entity = com.alibaba.fastjson.asm.Helpers.parseJson(recordDetail, UploadingImageEntity.class);

                        // The image view is made visible only after the record has been parsed
                        // into an UploadingImageEntity. Its image URL then feeds both the loader
                        // and the view tag.
                        fragment.fragmentCustomerDetailBinding.licenseImage.setVisibility(View.VISIBLE);
                        ImageLoader.loadImageFromActivity(CustomerDetailFragment.getAttachedActivity(fragment), fragment.fragmentCustomerDetailBinding.licenseImage,
                                entity.getImageUrl());
                        // The URL is also kept as the view's tag, so it can be read back from the
                        // view later.
                        fragment.fragmentCustomerDetailBinding.licenseImage.setTag(entity.getImageUrl());
                    } else {
                        // With no license record, the image view is removed from the layout
                        // instead of showing an empty frame.
                        fragment.fragmentCustomerDetailBinding.licenseImage.setVisibility(View.GONE);
                    }

                    //列表拉取
                    fragment.recordAdapter.setList(bean.getLogs());
                }

                break;
            }

            case 24: {
                onSuccess((PageWrapBean)o);
                break;
            }

            case 25: {
                onSuccess((PageWrapBean)o);
                break;
            }

            // A NamedEvent with no arguments is posted before the visit detail page is closed.
            case 26: {
                EventBus.getDefault().post(new NamedEvent());
                ((CustomerVisitDetailFragment)this.fragment).pop();
                break;
            }
        }
    }

    /**
     * Handles paged results. From onSuccess(Object) it is reached for cases 0, 2, 4, 6, 8, 9, 10,
     * 11, 13, 16, 17, 19, 21, 22, 24 and 25, and for any unlisted id. Some screens receive only
     * bean.getData(), others the whole bean with its total.
     */
    public void onSuccess(PageWrapBean bean) {
        // Cases 0, 2, 6 and 8 pass only getData(), so bean must not be null for them. Cases 10,
        // 11, 13 and 16 check for null first.
        switch (caseId) {
            case 0: {
                ((FinancialSettlementListFragment)fragment).loadDataFinish(bean.getData());
                break;
            }

            case 2: {
                ((com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialSettlementListFragment)fragment).loadDataFinish(bean.getData());
                break;
            }

            case 4: {
                ((com.draletia.yiquantong.business.workspace.financial.task.fragments.FinancialSettlementListFragment)fragment).loadDataFinish(bean);
                break;
            }

            case 6: {
                ((FinancialHistoryFragment)fragment).loadDataFinish(bean.getData());
                break;
            }

            case 8: {
                ((com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialSettlementListFragment)fragment).loadDataFinish(bean.getData());
                break;
            }

            case 9: {
                break;
            }

            // Returning early on null skips both the header count and the list update.
            case 10: {
                // The date header shows the server total before the page is handed to the list.
                if (bean == null) return;

                InvoiceHistoryFragment fragment = (InvoiceHistoryFragment)this.fragment;
                fragment.dateHeader.setTotalCount(bean.getTotal());
                fragment.loadDataFinish(bean);
                break;
            }

            // Same pattern as case 10: the header total first, then the list, and nothing at all
            // when the bean is null.
            case 11: {
                if (bean != null) {
                    ServiceRecordHistoryFragment fragment = (ServiceRecordHistoryFragment)this.fragment;
                    fragment.headerView.setTotalCount(bean.getTotal());
                    fragment.loadDataFinish(bean);
                }

                break;
            }

            case 13: {
                if (bean != null) {
                    PhotoHistoryFragment fragment = (PhotoHistoryFragment)this.fragment;
                    fragment.dateHeaderView.setTotalCount(bean.getTotal());
                    fragment.loadDataFinish(bean);
                }
                break;
            }

            case 16: {
                if (bean != null) {
                    QuestionnaireHistoryFragment fragment = (QuestionnaireHistoryFragment)this.fragment;
                    fragment.dateHeader.setTotalCount(bean.getTotal());
                    fragment.loadDataFinish(bean);
                }
                break;
            }

            case 17: {
                ((QuestionnaireListFragment)fragment).loadDataFinish(bean);
                break;
            }

            case 19: {
                ((TaskListFragment)fragment).loadDataFinish(bean);
                break;
            }

            case 21: {
                ((TaxPaymentRecordFragment)fragment).loadDataFinish(bean);
                break;
            }

            case 22: {
                ((ChooseCustomerFragment)fragment).loadDataFinish(bean);
                break;
            }

            case 24: {
                ((CustomerListFragmentV2)fragment).loadDataFinish(bean);
                break;
            }

            // The search screen takes the page through showPageResult instead of loadDataFinish.
            case 25: {
                ((CustomerSearchFragment)fragment).showPageResult(bean);
                break;
            }

            // Unlisted ids fall to the plain customer list, which matches the default in onFail.
            default: {
                ((CustomerListFragment)fragment).loadDataFinish(bean);
                break;
            }
        }
    }

    /**
     * Only cases 27 and 28 reach this method from onSuccess. Both send their result back to
     * CustomerListFragmentV2 as a NamedEvent tagged with that class name and a key, then
     * close the page.
     */
    public void handleResult(ResultEntity entity) {
        // The payload posted here comes from the fragment's own state, not from the entity that
        // was passed in. The entity only shows that the server accepted the submission.
        switch (caseId) {
            // The fragment's report object is turned into a JSON string with Gson, and that string
            // is what the listener receives.
            case 27: {
                EventBus.getDefault().post(new NamedEvent(CustomerListFragmentV2.class.getName(), "competition_report",
                        new Gson().toJson(((CustomerVisitProductReportFragmentV2)fragment).report)));
                ((CustomerVisitProductReportFragmentV2)fragment).pop();
                break;
            }

            // Case 28, and any other id that reaches this method, is treated as the shop-photo
            // page. It posts the uploaded images' full-path JSON list from the fragment's binding.
            default: {
                EventBus.getDefault()
                        .post(new NamedEvent(CustomerListFragmentV2.class.getName(), "shop_photograph",
                                ((CustomerVisitTakePhotoFragmentV2)fragment).binding.uploadImage.getImageFullPathJsonList()));
                ((CustomerVisitTakePhotoFragmentV2)fragment).pop();
                break;
            }
        }
    }
}
