/*
 * Shows one daily invoice record, loaded by the id in the fragment arguments, and lets the user
 * delete it from the toolbar. initUI reads the arguments, starts the detail request and registers
 * for RefreshEvent, which re-runs the same request. The toolbar's right button opens a confirm
 * dialog, and reloadDetail sends the delete for the same id. The binding that initUI and
 * getUploadImgView use is built in onCreateView.
 */
package com.draletia.yiquantong.business.workspace.invoice.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.callback2.AlertDialogBuilder;
import api.BillServiceHolder;
import org.greenrobot.eventbus.EventBus;
import brand.callback.DispatchingCallback;
import app.dispatch.SwitchClickListener;
import app.event.RefreshEvent;
import app.invoice.ui.InvoiceDetailSubscriber;
import io.reactivex.Observable;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.invoice.entity.InvoiceDetailBean;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentInvoiceDetailBinding;

import org.greenrobot.eventbus.Subscribe;

public class InvoiceDetailFragment extends MultiUploadImageCompatFragment{

    /**
     * Set only in onCreateView, once every required child view has been found; null before that.
     */
    public FragmentInvoiceDetailBinding binding;

    /**
     * Id of the record shown, taken from the "id" argument. Refreshes and the delete in
     * reloadDetail reuse it.
     */
    public long invoiceId;
    public String title;

    /**
     * Kept so that onDestroyView can tear the confirm dialog down together with this view.
     */
    public AlertDialogFragment confirmDialog;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_invoice_detail;
    }

    @Override
    public final String getToolbarTitle() {
        return "日常发票详情";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        // Without arguments, no title is set and no detail is requested. The delete text, the
        // EventBus registration and the button listener are still installed.
        Bundle bundle =getArguments();
        //接收参数
        if (bundle != null) {
            // getLong yields 0 when the key is missing, and the detail request only runs for an id
            // above 0.
            invoiceId = bundle.getLong("id");
            title = bundle.getString("title");
            String titleExtra = bundle.getString("title_extra", "");
            // The extra part defaults to an empty string, so when only "title" is given the
            // toolbar shows that title unchanged.
            setToolTitle(title + titleExtra);
            //请求详情
            if (invoiceId > 0) requestDetail(invoiceId);
        }

        setToolRightText("删除");
        EventBus.getDefault().register(this);
        //确定
        binding.btnComplete.setOnClickListener(new SwitchClickListener(this, 17));
    }

    /**
     * Sends the id as a decimal string to fetchBillDetail and passes the stream through
     * Helpers.withLoading with the host activity. The subscription is tied to this fragment's
     * lifecycle, and the result goes to an InvoiceDetailSubscriber created with 0.
     */
    public final void requestDetail(long invoiceId) {
        String id = String.valueOf(invoiceId);
        Observable<CommonEntity<InvoiceDetailBean>> observable = BillServiceHolder.billService.fetchBillDetail(id);
        Helpers
                .withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new InvoiceDetailSubscriber(this, _mActivity, 0));
    }

    /**
     * Sends deleteBill for the fragment's invoiceId, and the result goes to an
     * InvoiceDetailSubscriber created with 1 rather than the 0 used for the detail request. It
     * unregisters from EventBus first, so a RefreshEvent arriving afterwards no longer calls
     * requestDetail for this id.
     */
    public static void reloadDetail(InvoiceDetailFragment fragment) {
        EventBus.getDefault().unregister(fragment);
        Helpers
                .onMainThread(BillServiceHolder.billService.deleteBill(fragment.invoiceId))
                .compose(fragment.bindToLifecycle())
                .subscribe(new InvoiceDetailSubscriber(fragment, fragment._mActivity, 1));
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadImg;
    }

    /**
     * Each tap builds a new dialog and replaces confirmDialog with it. The confirm choice is
     * handed to a DispatchingCallback bound to this fragment.
     */
    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        //初始化弹窗
        AlertDialogBuilder dialog = new AlertDialogBuilder();
        dialog.title = "提示";
        dialog.content = "您确定要删除数据吗？";
        dialog.negative = "取消";
        dialog.positive = "确认";
        dialog.callback = new DispatchingCallback(this, 27);
        confirmDialog = dialog.show(getChildFragmentManager());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. The required views are then looked up inside
        // getContent(), while the view returned from this method is contentView.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // bind the page views; the id of the first missing one is reported
        int viewId = R.id.btn_complete;
        Button btnComplete = ViewBindings.findChildViewById(content, viewId);
        if (btnComplete != null) {
            viewId = R.id.form_create;
            FormInputView formCreate = ViewBindings.findChildViewById(content, viewId);
            if (formCreate != null) {
                viewId = R.id.form_create_time;
                FormInputView formCreateTime = ViewBindings.findChildViewById(content, viewId);
                if (formCreateTime != null) {
                    viewId = R.id.form_protocol;
                    FormListView formProtocol = ViewBindings.findChildViewById(content, viewId);
                    if (formProtocol != null) {
                        viewId = R.id.form_target;
                        FormListView formTarget = ViewBindings.findChildViewById(content, viewId);
                        if (formTarget != null) {
                            viewId = R.id.form_time;
                            FormListView formTime = ViewBindings.findChildViewById(content, viewId);
                            if (formTime != null) {
                                viewId = R.id.input_note;
                                FormTextFieldView inputNote = ViewBindings.findChildViewById(content, viewId);
                                if (inputNote != null) {
                                    viewId = R.id.list_ticket;
                                    FormListView listTicket = ViewBindings.findChildViewById(content, viewId);
                                    if (listTicket != null) {
                                        viewId = R.id.scroll_view;
                                        NestedScrollView scrollView = ViewBindings.findChildViewById(content, viewId);
                                        if (scrollView != null) {
                                            viewId = R.id.tv_auth_result;
                                            AuthResultView tvAuthResult = ViewBindings.findChildViewById(content, viewId);
                                            if (tvAuthResult != null) {
                                                viewId = R.id.upload_img;
                                                MultiUploadImageView uploadImg = ViewBindings.findChildViewById(content, viewId);
                                                if (uploadImg != null) {
                                                    // The root is cast to ConstraintLayout, so
                                                    // getContent() must return one; any other root type
                                                    // throws ClassCastException.
                                                    binding = new FragmentInvoiceDetailBinding((ConstraintLayout) content,
                                                            btnComplete, formCreate, formCreateTime, formProtocol,
                                                            formTarget, formTime, inputNote, listTicket,
                                                            tvAuthResult, uploadImg);
                                                    return contentView;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the failed id, which becomes
        // the exception message.
        String resourceName = content.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The dialog is destroyed and the reference dropped before super.onDestroyView, so no
        // reference to it outlives this view.
        if (confirmDialog != null) {
            confirmDialog.onDestroyView();
            confirmDialog = null;
        }
        super.onDestroyView();
    }

    /**
     * Any non-null RefreshEvent re-requests the current invoiceId. Unlike initUI, this path does
     * not check that the id is above 0.
     */
    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        if (event == null) {
            return;
        }
        requestDetail(invoiceId);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
