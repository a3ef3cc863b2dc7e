/*
 * Drives a form for adding or editing a daily invoice. onCreateView builds the view binding by
 * hand, then initUI loads the ticket-type list and, based on the arguments, either fetches an
 * existing invoice by id or shows invoiceTime and loads the demand list for it. Each request is
 * wrapped with a loading indicator and the fragment lifecycle and handed to an
 * InvoiceUploadSubscriber with a numeric mode, while InvoiceUploadClickListener instances with
 * modes 0 to 4 handle the clickable views. Those helpers share state through the public fields
 * here, and submitInvoice reads that state back, editing when invoiceId is above zero and adding
 * otherwise.
 */
package com.draletia.yiquantong.business.workspace.invoice.fragments;

import app.invoice.ui.InvoiceUploadChoiceCallback;
import app.invoice.ui.InvoiceUploadClickListener;
import app.invoice.ui.InvoiceUploadSubscriber;
import app.invoice.ui.ServiceConfigSubscriber;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import api.BillServiceHolder;

import app.network.client.ViewDisabler;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.util.DateUtils2;
import app.util.ToastUtils;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CalendarChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.TicketTypeEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.invoice.entity.InvoiceDetailBean;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentInvoiceUploadBinding;

import io.reactivex.Observable;

import helper.BundleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 日常发票上传
 */
public class InvoiceUploadFragment extends MultiUploadImageCompatFragment {


    /**
     * Assigned only in onCreateView; every method here that touches a view reads through it.
     */
    public FragmentInvoiceUploadBinding binding;
    /**
     * 当前表单的发票业务id
     * <ol>
     *     <li>大于0，则认为是编辑</li>
     *     <li>否则认为是添加</li>
     * </ol>
     */
    public long invoiceId;

    public String title;
    /**
     * Set to the moment this object is created; in add mode it is shown, formatted, in formTime,
     * and requestTargetData sends it.
     */
    public long invoiceTime = System.currentTimeMillis();

    public final ArrayList<TicketTypeEntity> ticketTypeList = new ArrayList<>();
    /**
     * -1 means no ticket type is chosen; otherwise this is an index into ticketTypeList.
     */
    public int selectedTicketTypeIndex = -1;

    /**
     * Kept so that onDestroyView can tear it down and drop the reference.
     */
    public SingleChooseDialog firstSingleChooseDialog;


    public final ArrayList<DemandEntity> demandList = new ArrayList<>();
    /**
     * -1 means no demand is chosen, and submitInvoice then sends a null demand id; otherwise it
     * reads demand_id from demandList at this index.
     */
    public int selectedDemandIndex = -1;
    public SingleChooseDialog secondSingleChooseDialog;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_invoice_upload;
    }

    @Override
    public String getToolbarTitle() {
        return "日常发票";
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        // One watcher is shared by the four form fields below; the note field and the images are
        // not registered with it.
        SubmitButtonWatcher buttonWatcher = new SubmitButtonWatcher(this, 5);
        binding.listTicket.addTextWatcher(buttonWatcher);
        binding.formTime.addTextWatcher(buttonWatcher);
        binding.formTarget.addTextWatcher(buttonWatcher);
        binding.formProtocol.addTextWatcher(buttonWatcher);


        // The ticket types are requested before the arguments are read, so they load in add mode,
        // in edit mode, and with no arguments at all.
        requestData();

        Bundle arguments = getArguments();
        // With no arguments, invoiceId stays 0 but neither branch runs, so the time field stays
        // blank and no demand list is requested.
        if (arguments != null) {

            // 获取invoiceId
            invoiceId = arguments.getLong("id");

            // 获取标题
            title = arguments.getString("title");
            // A null or empty title leaves the toolbar title as it already was.
            if (!TextUtils.isEmpty(title)) setToolTitle(title);

            if (invoiceId > 0) {

                // 获取对应业务数据
                Observable<CommonEntity<InvoiceDetailBean>> observable = BillServiceHolder.billService.fetchBillDetail(invoiceId + "");
                Helpers.withLoading(_mActivity, observable).compose(this.bindToLifecycle())
                        .subscribe(new InvoiceUploadSubscriber(this, _mActivity, 1));

            } else {

                binding.formTime.setText(DateUtils2.formatDate(invoiceTime));

                // 拿目标列表
                requestTargetData();


                // 添加历史记录的图标跳转
                setToolRightImage(R.mipmap.ic_history);
            }
        }


        // 添加点击事件
        binding.formTime.setOnClickListener(new InvoiceUploadClickListener(this, 0));
        binding.listTicket.setOnClickListener(new InvoiceUploadClickListener(this, 1));
        binding.formProtocol.setOnClickListener(new InvoiceUploadClickListener(this, 2));
        binding.formTarget.setOnClickListener(new InvoiceUploadClickListener(this, 3));
        binding.btnComplete.setOnClickListener(new InvoiceUploadClickListener(this, 4));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by getContent is the root searched for each required child.
        View content = getContent();
        // 依次查找必需的控件，缺失时抛出异常
        int id = R.id.btn_complete;
        Button btnComplete = ViewBindings.findChildViewById(content, id);
        if (btnComplete != null) {
            id = R.id.form_protocol;
            FormListView formProtocol = ViewBindings.findChildViewById(content, id);
            if (formProtocol != null) {
                id = R.id.form_target;
                FormListView formTarget = ViewBindings.findChildViewById(content, id);
                if (formTarget != null) {
                    id = R.id.form_time;
                    FormListView formTime = ViewBindings.findChildViewById(content, id);
                    if (formTime != null) {
                        id = R.id.input_note;
                        FormTextFieldView inputNote = ViewBindings.findChildViewById(content, id);
                        if (inputNote != null) {
                            id = R.id.list_ticket;
                            FormListView listTicket = ViewBindings.findChildViewById(content, id);
                            if (listTicket != null) {
                                id = R.id.scroll_view;
                                // The scroll view is only checked for presence; it is not passed
                                // to the binding.
                                if (ViewBindings.<NestedScrollView>findChildViewById(content, id) != null) {
                                    id = R.id.upload_img;
                                    MultiUploadImageView uploadImg = ViewBindings.findChildViewById(content, id);
                                    if (uploadImg != null) {
                                        // The content root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        binding = new FragmentInvoiceUploadBinding((ConstraintLayout) content, btnComplete,
                                                formProtocol, formTarget, formTime, inputNote, listTicket, uploadImg);
                                        return parent;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if form_time is absent, id still
        // holds R.id.form_time and the message names it.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onDestroyView() {
        // Both choice dialogs tear down their views and their references are cleared before the
        // fragment's own view goes; the calendar dialog reference is only cleared.
        if (this.firstSingleChooseDialog != null) {
            this.firstSingleChooseDialog.onDestroyView();
            this.firstSingleChooseDialog = null;
        }

        if (this.secondSingleChooseDialog != null) {
            this.secondSingleChooseDialog.onDestroyView();
            this.secondSingleChooseDialog = null;
        }

        if (calendarChooseDialog != null) {
            calendarChooseDialog = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onExampleClick() {
        // The advertise config is fetched with the key mexam_receipt; here the lifecycle binding
        // is applied before the loading wrapper, the reverse of the other requests.
        Observable observable = RequestHelper.getAdvertiseConfig("mexam_receipt");
        Observable bindToLifecycle = observable.compose(this.bindToLifecycle());
        Helpers.withLoading(_mActivity, bindToLifecycle).subscribe(new InvoiceUploadSubscriber(this, _mActivity, 0));
    }

    @Override
    public MultiUploadImageView getUploadImgView() {
        return binding.uploadImg;
    }


    @Override
    public void onToolbarRightClick(View rightView) {
        super.onToolbarRightClick(rightView);
        // The history screen gets the same title, plus 记录 as title_extra, and is started on the
        // parent through UrlRouter.
        Bundle bundle = BundleUtil.of("title", title, "title_extra", "记录");
        InvoiceHistoryFragment fragment = new InvoiceHistoryFragment();
        fragment.setArguments(bundle);
        UrlRouter.startFragmentOnParent(this, fragment);
    }


    /**
     * 请求发票类型列表
     */
    public void requestData() {
        Observable<CommonEntity<List<TicketTypeEntity>>> observable = BillServiceHolder.billService.fetchBillTypes();
        Helpers.withLoading(_mActivity, observable).compose(this.bindToLifecycle())
                .subscribe(new InvoiceUploadSubscriber(this, _mActivity, 3));
    }

    /**
     * 拉取目标
     */
    public void requestTargetData() {
        // invoiceTime is sent, so the demand list returned matches whatever time is stored at the
        // moment of the call.
        Observable observable = VisitRequestFactory.getDemandList(invoiceTime);
        Helpers.withLoading(_mActivity, observable).compose(this.bindToLifecycle())
                .subscribe(new InvoiceUploadSubscriber(this, _mActivity, 2));
    }


    public static final int TYPE_DEFAULT = 0;

    public CalendarChooseDialog calendarChooseDialog;


    /**
     * 提交发票：图片全部上传成功后，已有发票id时编辑，否则新增
     */
    public static void submitInvoice(InvoiceUploadFragment fragment) {
        // Nothing is sent until every image reports as uploaded; otherwise only a toast is shown.
        if (fragment.binding.uploadImg.isAllUploaded()) {
            // The ticket type is read from the list view's tag, so a tag must already be set,
            // because toString on a null tag throws.
            String ticketType = fragment.binding.listTicket.getTag().toString();
            String time = fragment.binding.formTime.getText();
            String note = fragment.binding.inputNote.getText();
            String imageFullPathJsonList = fragment.binding.uploadImg.getImageFullPathJsonList();
            int demandIndex = fragment.selectedDemandIndex;
            // For example, selectedDemandIndex 2 sends demandList.get(2)'s demand_id as a string,
            // while -1 sends null.
            String demandId = demandIndex >= 0 ? String.valueOf(fragment.demandList.get(demandIndex).getDemand_id()) : null;
            // The protocol tag is cast, so it must be a String or null.
            String protocol = (String) fragment.binding.formProtocol.getTag();
            long invoiceId = fragment.invoiceId;
            // An invoiceId above 0 calls editBill with that id; 0 or below calls uploadBill. Both
            // calls pass null as the second and third arguments.
            Observable<CommonEntity<Object>> observable = invoiceId > 0L
                    ? BillServiceHolder.billService.editBill(ticketType, null, null, note, imageFullPathJsonList, demandId, time, invoiceId, protocol)
                    : BillServiceHolder.billService.uploadBill(ticketType, null, null, note, imageFullPathJsonList, demandId, time, protocol);
            // The complete button goes through ViewDisabler for this request, and the outcome goes
            // to the subscriber in mode 4.
            Helpers.withLoading(fragment._mActivity, observable).compose(ViewDisabler.disable(fragment.binding.btnComplete))
                    .compose(fragment.bindToLifecycle()).subscribe(new InvoiceUploadSubscriber(fragment, fragment._mActivity, 4));
        } else {
            ToastUtils.showDelayedMessage("请上传图片或等待图片上传成功");
        }
    }

    public static void loadServiceConfig(InvoiceUploadFragment fragment) {
        // A config that BaseApplication already holds under the invoice-list route is used
        // directly; only when none is held is it fetched, and ServiceConfigSubscriber handles the
        // result.
        DailyServiceConfigInfoDTO.DailyServiceConfigInfo info = BaseApplication.instance.getConfigInfo("yiquantong://view/daily_service/invoice/list");
        if (info != null) {
            fragment.showCalendarDialog(info);
        } else {
            Observable observable = VisitRequestFactory.getDailyServiceConfig("yiquantong://view/daily_service/invoice/list");
            Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle()).subscribe(new ServiceConfigSubscriber(fragment, fragment._mActivity));
        }
    }

    /**
     * 显示日期选择框
     *
     */
    public void showCalendarDialog(DailyServiceConfigInfoDTO.DailyServiceConfigInfo info) {
        boolean delay = info.isDelay();
        // The date range comes from the config's delay days before and after, plus its delay flag;
        // the dialog is stored so onDestroyView can clear it, and the chosen date goes to
        // InvoiceUploadChoiceCallback in mode 1.
        calendarChooseDialog = CalendarChooseDialog.newInstance(info.getDelayPreDay(), info.getDelayAftDay(), delay);
        calendarChooseDialog.showDialog(getChildFragmentManager(), new InvoiceUploadChoiceCallback(this, 1));
    }
}
