/*
 * Collects an offline payment for the annual service fee (bank id, bank, branch, area, ticket
 * number, payment time, note and a voucher image) and submits it. initUI wires one shared text
 * watcher and five click listeners, then either fetches the last offline info from the server or,
 * when a "historyDataJson" argument is given, parses it into offlineInfo and copies it into the
 * views with fillForm. The static queryBankBranch and submitOfflinePayment read the binding and
 * the province and city fields, and uploadImage sends a picked picture. Responses go to
 * OfflinePaymentSubscriber or BankListSubscriber, told apart by their trailing number.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.google.android.exoplayer2.offline.MainThreadTransformer;
import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.BankAreaEntity;
import com.draletia.yiquantong.business.entities.LastUserServiceFeeOfflineInfoEntity;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentOfflinePayBinding;

import app.callback2.FormTextWatcher;
import helper.BundleUtil;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import app.network.client.LoadingTransformer;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OfflinePayment extends MultiUploadImageCompatFragment {
    public static final int DEFAULT_VALUE;
    public FragmentOfflinePayBinding binding;
    /**
     * submitOfflinePayment reads ids and names from both province and city; queryBankBranch checks
     * only city for null before also reading province's name.
     */
    public BankAreaEntity province;
    public BankAreaEntity city;
    /**
     * Kept in fields so onDestroyView can release them.
     */
    public SingleChooseDialog singleChooseDialog;
    public DateChooseDialog dateChooseDialog;
    public LastUserServiceFeeOfflineInfoEntity offlineInfo;
    /**
     * Both start at -1, outside any list index.
     */
    public int provinceIndex = -1;
    public int cityIndex = -1;
    /**
     * The branch picked from the branch list, -1 before any pick.
     */
    public int selectedPosition = -1;
    public final ArrayList imageList = new ArrayList<>();
    /**
     * Defaults to the moment the fragment object is built and is replaced by the parsed pay_at
     * time when fillForm runs.
     */
    public long payTimeMillis = System.currentTimeMillis();

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        setToolRightText("帮助");
        final Bundle bundle = getArguments();
        // Without an arguments bundle the method returns before any listener is attached or any
        // data is loaded; newInstance always sets a bundle.
        if (bundle == null) {
            return;
        }
        final String historyDataJson = bundle.getString("historyDataJson");
        // One watcher with mode 4 serves five views and is attached before fillForm runs, so the
        // fields filled there already carry it.
        FormTextWatcher changeListener = new FormTextWatcher(this, 4);
        binding.areaView.addTextWatcher(changeListener);
        binding.bankBranchView.addTextWatcher(changeListener);
        binding.bankIdView.addTextWatcher(changeListener);
        binding.bankView.addTextWatcher(changeListener);
        binding.payTimeView.addTextWatcher(changeListener);
        // The numbers 0 to 4 tell the five click targets apart to the shared listener class.
        binding.areaView.setOnClickListener(new OfflinePaymentClickListener(this, 0));
        binding.bankView.setOnClickListener(new OfflinePaymentClickListener(this, 1));
        binding.bankBranchView.setOnClickListener(new OfflinePaymentClickListener(this, 2));
        binding.payTimeView.setOnClickListener(new OfflinePaymentClickListener(this, 3));
        binding.submitButton.setOnClickListener(new OfflinePaymentClickListener(this, 4));

        // A null or empty JSON means there is no saved data, so the last offline info is fetched
        // with mode 0; otherwise the JSON is parsed locally and no request is made.
        if (TextUtils.isEmpty(historyDataJson)) {
            Observable request = BusinessRequestFactory
                    .getLastUserServiceFeeOfflineInfo()
                    .compose(bindToLifecycle());
            // Here the lifecycle binding is applied before Helpers.withLoading, the reverse of the order used by
            // the other requests.
            Helpers.withLoading(_mActivity, request).subscribe(new OfflinePaymentSubscriber(this, _mActivity, 0));
        } else {
            // Helpers.parseJson turns the argument back into the entity, and fillForm then copies
            // it into the views.
            offlineInfo = Helpers.parseJson(historyDataJson,
                    LastUserServiceFeeOfflineInfoEntity.class);
            fillForm();
        }

    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadImgView;
    }

    public final void uploadImage(int position, String path, boolean changeType) {
        // Math.max makes positions 0 and 1 both send 1 while position 3 sends 3; a negative
        // position also sends 1 and, not being above 0, gets the loading dialog.
        Observable request = RequestHelper.getAllBankList(path, Math.max(position, 1));
        // later pictures upload without the loading dialog
        ObservableTransformer transformer;
        if (position > 0) {
            transformer = new MainThreadTransformer();
        } else {
            transformer = new LoadingTransformer(_mActivity);
        }
        // changeType and position are passed on to BankListSubscriber with mode 2.
        request.compose(transformer)
                .compose(bindToLifecycle())
                .subscribe(new BankListSubscriber(this, _mActivity, changeType, position, 2));
    }

    /**
     * Empty bank text shows the choose-bank toast, a null city shows the area toast, and otherwise
     * the branch list is requested with the bank text and the province and city names, with mode
     * 1.
     */
    public static void queryBankBranch(OfflinePayment payment) {
        if (TextUtils.isEmpty(payment.binding.bankView.getText())) {
            ToastUtils.showErrorResDelayed(R.string.toast_choose_bank);
            return;
        }
        if (payment.city == null) {
            ToastUtils.showErrorResDelayed(R.string.toast_bank_area);
            return;
        }
        Observable request = RequestHelper
                .getSubBankList(payment.binding.bankView.getText(), payment.province.getName(), payment.city.getName());
        Helpers.withLoading(payment._mActivity, request)
                .compose(payment.bindToLifecycle())
                .subscribe(new OfflinePaymentSubscriber(payment, payment._mActivity, 1));
    }

    public static void submitOfflinePayment(OfflinePayment payment) {
        FragmentOfflinePayBinding binding = payment.binding;
        // A submit is refused when the image view reports its images as not valid.
        if (!binding.uploadImgView.checkImagesValid()) {
            ToastUtils.showDelayedMessage("请上传图片或等待图片上传成功");
            return;
        }

        UploadingImageEntity image = null;
        if (binding.uploadImgView.getDataBeans() != null && !binding.uploadImgView.getDataBeans().isEmpty()) {
            if (!binding.uploadImgView.checkImagesValid()) {
                ToastUtils.showDelayedMessage("请等待图片上传完成");
                return;
            }
            // Only the first entry of getImagePathJsonList is parsed with Gson, so extra images
            // are not sent, and with no images the image path argument stays null.
            List l = binding.uploadImgView.getImagePathJsonList();
            if (!l.isEmpty()) {
                image = new Gson().fromJson((String) l.get(0), UploadingImageEntity.class);
            }
        }

        // The branch id comes from the tag on the branch view, which fillForm sets, and the
        // province and city ids are turned into strings with String.valueOf; lifecycle binding is
        // applied inside Helpers.onMainThread, before ViewDisabler wraps the call.
        Helpers.onMainThread(BusinessRequestFactory
                .operateOffline(binding.bankIdView.getText(),
                        binding.bankView.getText(),
                        (String) binding.bankBranchView.getTag(), binding.bankBranchView.getText(),
                        String.valueOf(payment.province.getId()), payment.province.getName(),
                        String.valueOf(payment.city.getId()), payment.city.getName(),
                        binding.bankIdView.getText(), binding.bankTicketIdView.getText(),
                        binding.payTimeView.getText(), binding.noteView.getText(),
                        image == null ? null : image.getImagePath())
                .compose(payment.bindToLifecycle()))
                // Enables the button again once the answer is back on the main thread, as it must.
                .compose(ViewDisabler.disable(binding.submitButton))
                .subscribe(new OfflinePaymentSubscriber(payment, payment._mActivity, 2));
    }

    public static OfflinePayment newInstance(String historyDataJson) {
        // Stores the JSON under the key that initUI reads; a null or empty value makes initUI
        // fetch the data from the server instead.
        Bundle bundle = BundleUtil.createStringBundle("historyDataJson", historyDataJson);
        OfflinePayment fragment = new OfflinePayment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onDestroyView() {
        // Each dialog releases its view and its field is cleared before super.onDestroyView, so a
        // later view starts with no dialogs.
        if(singleChooseDialog!=null){
            singleChooseDialog.onDestroyView();
            singleChooseDialog=null;
        }
        if(dateChooseDialog!=null){
            dateChooseDialog.onDestroyView();
            dateChooseDialog=null;
        }
        super.onDestroyView();
    }

    public final void fillForm() {
        // Returns at once when there is no saved info.
        if (offlineInfo == null) return;
        binding.bankIdView.setText(offlineInfo.getBank_no());
        binding.bankView.setText(offlineInfo.getBank_name());
        binding.bankBranchView.setText(offlineInfo.getBranch_name());
        // The branch id goes in the tag, where submitOfflinePayment reads it back.
        binding.bankBranchView.setTag(offlineInfo.getBranch_id());
        binding.bankTicketIdView.setText(offlineInfo.getPay_no());
        binding.noteView.setText(offlineInfo.getRemark());

        binding.payTimeView.setText(offlineInfo.getPay_at());
        payTimeMillis = DateUtils2.parseDate(offlineInfo.getPay_at());

        // province and city are rebuilt from their names and ids, the only fields the submit and
        // the branch query read.
        this.province = new BankAreaEntity(offlineInfo.getProvince_name());
        province.setId(offlineInfo.getProvince_id());
        this.city = new BankAreaEntity(offlineInfo.getCity_name());
        city.setId(offlineInfo.getCity_id());
        // The names are joined with no separator, so a province Guangdong and a city Shenzhen show
        // as GuangdongShenzhen.
        binding.areaView.setText(province.getName() + city.getName());
        // The voucher is added only when its URL is not empty, as a one-item list holding both the
        // stored path and the URL.
        if (!TextUtils.isEmpty(offlineInfo.getUrl_pay_voucher())) {
            UploadingImageEntity item = new UploadingImageEntity();
            item.setImagePath(offlineInfo.getPay_voucher());
            item.setImageUrl(offlineInfo.getUrl_pay_voucher());
            ArrayList files = new ArrayList<>();
            files.add(PictureSelectorHelper.toLocalMedia(item));
            binding.uploadImgView.addImages(files);
        }
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // The help button opens PayeeInformationFragment with an empty bundle on the parent
        // through UrlRouter.
        Bundle bundle = new Bundle();
        PayeeInformationFragment fragment = new PayeeInformationFragment();
        fragment.setArguments(bundle);
        UrlRouter.startFragmentOnParent(this, fragment);
    }

    @Override
    public final String getToolbarTitle() {
        return "年服务费";
    }


    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_offline_pay;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Views are looked up in getContent() and the binding is rooted there, but the method
        // returns root, the view from the superclass.
        View content = getContent();
        // id holds the view currently looked up, so a missing one can be reported
        int id = R.id.btn_submit;
        Button submitButton = (Button) ViewBindings.findChildViewById(content, id);
        if (submitButton != null) {
            id = R.id.form_area;
            FormListView areaView = (FormListView) ViewBindings.findChildViewById(content, id);
            if (areaView != null) {
                id = R.id.form_bank;
                FormListView bankView = (FormListView) ViewBindings.findChildViewById(content, id);
                if (bankView != null) {
                    id = R.id.form_bank_branch;
                    FormListView bankBranchView = (FormListView) ViewBindings.findChildViewById(content, id);
                    if (bankBranchView != null) {
                        id = R.id.form_bank_id;
                        FormInputView bankIdView = (FormInputView) ViewBindings.findChildViewById(content, id);
                        if (bankIdView != null) {
                            id = R.id.form_bank_ticket_id;
                            FormInputView bankTicketIdView = (FormInputView) ViewBindings.findChildViewById(content, id);
                            if (bankTicketIdView != null) {
                                id = R.id.form_note;
                                FormTextFieldView noteView = (FormTextFieldView) ViewBindings.findChildViewById(content,
                                        id);
                                if (noteView != null) {
                                    id = R.id.form_pay_time;
                                    FormListView payTimeView = (FormListView) ViewBindings.findChildViewById(content,
                                            id);
                                    if (payTimeView != null) {
                                        id = R.id.tip;
                                        // The tip text view is only checked for presence, not
                                        // kept.
                                        if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                                            id = R.id.upload_img;
                                            MultiUploadImageView uploadImgView = (MultiUploadImageView) ViewBindings
                                                    .findChildViewById(content, id);
                                            if (uploadImgView != null) {
                                                binding = new FragmentOfflinePayBinding((NestedScrollView) content,
                                                        submitButton, areaView, bankView, bankBranchView, bankIdView,
                                                        bankTicketIdView, noteView, payTimeView, uploadImgView);
                                                return root;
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
        // Reached when any lookup gives null, with id naming that view; a missing form_note, for
        // example, is reported as form_note.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
