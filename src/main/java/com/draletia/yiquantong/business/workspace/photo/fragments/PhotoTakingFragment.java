/*
 * Drives a form for creating or editing a photo report. onCreateView binds the views by hand, and
 * initUI then attaches watchers and click listeners and sends the startup requests. Every request
 * reply goes to a PhotoTakingCallback2 whose integer code marks which call answered: 0 detail, 1
 * example config, 2 demand list, 3 ticket types, 4 submit. Callbacks and click listeners reach
 * back into the public fields (lists, selected indexes, binding, recordId), so those fields are
 * shared state. The static loadServiceConfig and submitPhotoTaking receive the fragment as an
 * argument instead of working on this.
 */
package com.draletia.yiquantong.business.workspace.photo.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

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
import com.draletia.yiquantong.business.workspace.photo.entities.PhotoTakingDetailBean;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentPhotoTakingBinding;

import api.BillServiceHolder;
import photoapi.PhotoApi;

import helper.BundleUtil;

import app.terminaldisplay.callbacks.SubmitButtonWatcher;

import app.photo.DailyServiceConfigCallback;
import app.photo.PhotoTakingCallback;
import app.photo.PhotoTakingClickListener;
import app.photo.PhotoTakingCallback2;

import io.reactivex.Observable;

import app.network.client.ViewDisabler;

import app.util.DateUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoTakingFragment extends MultiUploadImageCompatFragment {

    /**
     * Null until onCreateView succeeds; every method that touches a view relies on it being set
     * there first.
     */
    public FragmentPhotoTakingBinding binding;

    public static final int DEFAULT_TYPE = 0;
    /**
     * Demand choices and the chosen position; -1 means none is chosen, and submitPhotoTaking then
     * sends a null flag instead of indexing the list.
     */
    public final ArrayList<DemandEntity> demandList = new ArrayList<>();
    public int selectedDemandIndex = -1;
    /**
     * Ticket-type choices with their chosen position, starting at -1 like the demand pair.
     */
    public final ArrayList<TicketTypeEntity> itemList = new ArrayList<>();
    public int selectedItemIndex = -1;
    /**
     * Fixed when the fragment instance is created; in create mode it fills the time field and is
     * the key for the demand-list request.
     */
    public long createdTime = System.currentTimeMillis();
    /**
     * The dialog references are kept so that onDestroyView can release them.
     */
    public CalendarChooseDialog calendarDialog;
    public SingleChooseDialog firstChooseDialog;
    public SingleChooseDialog secondChooseDialog;
    public String title;
    /**
     * Stays 0 unless the arguments carry a positive id; a positive value switches both initUI and
     * submitPhotoTaking into edit mode.
     */
    public long recordId;

    /**
     * Reads through binding, so it works only after onCreateView has built the binding.
     */
    @Override
    public final MultiUploadImageView getUploadImgView() {
        return this.binding.uploadImg;
    }

    @Override
    public final String getToolbarTitle() {
        return "专项汇报";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_photo_taking;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View innerView = super.onCreateView(inflater, container, savedInstanceState);

        // Bind the views of the content layout inflated by the base class
        View content = getContent();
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
                                if ((NestedScrollView) ViewBindings.findChildViewById(content, id) != null) {
                                    id = R.id.upload_img;
                                    MultiUploadImageView uploadImg = ViewBindings.findChildViewById(content, id);
                                    if (uploadImg != null) {
                                        this.binding = new FragmentPhotoTakingBinding((ConstraintLayout) content,
                                                btnComplete, formProtocol, formTarget, formTime, inputNote, listTicket,
                                                uploadImg);
                                        return innerView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of that id goes into the
        // exception message.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // Hands the current title to the history fragment as its arguments.
        Bundle bundle = BundleUtil.create("title", title);
        PhotoHistoryFragment fragment = new PhotoHistoryFragment();
        fragment.setArguments(bundle);
        UrlRouter.startFragment(this, fragment);
    }

    @Override
    public final void initUI(final Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        // One watcher is shared by the four pick-list fields; the note field gets no watcher.
        SubmitButtonWatcher buttonWatcher = new SubmitButtonWatcher(this, 10);
        binding.listTicket.addTextWatcher(buttonWatcher);
        binding.formTime.addTextWatcher(buttonWatcher);
        binding.formTarget.addTextWatcher(buttonWatcher);
        binding.formProtocol.addTextWatcher(buttonWatcher);

        // Ticket types are requested on every start, whatever the arguments hold.
        loadTicketTypes();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getLong returns 0 when the key is missing, which leaves the screen in create
            // mode.
            recordId = bundle.getLong("id");
            title = bundle.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }

            // Edit mode loads the saved record through callback code 0. Create mode instead
            // defaults the time to createdTime, loads the demands and sets the history icon, so
            // the history button is shown only when creating.
            if (recordId > 0) {
                Observable<CommonEntity<PhotoTakingDetailBean>> observable = PhotoApi.api.detail(String.valueOf(recordId));
                Helpers.withLoading(_mActivity, observable)
                        .compose(bindToLifecycle())
                        .subscribe(new PhotoTakingCallback2(this, _mActivity, 0));
            } else {
                binding.formTime.setText(DateUtils2.formatDate(createdTime));
                requestTargetData();
                setToolRightImage(R.mipmap.ic_history);
            }
        }

        // Listener codes 0 to 4 go to time, ticket type, target, protocol and the complete button,
        // in that order. They are attached after the startup requests have been sent.
        binding.formTime.setOnClickListener(new PhotoTakingClickListener(this, 0));
        binding.listTicket.setOnClickListener(new PhotoTakingClickListener(this, 1));
        binding.formTarget.setOnClickListener(new PhotoTakingClickListener(this, 2));
        binding.formProtocol.setOnClickListener(new PhotoTakingClickListener(this, 3));
        binding.btnComplete.setOnClickListener(new PhotoTakingClickListener(this, 4));
    }

    /**
     * Builds the date picker from the config's getDelayPreDay and getDelayAftDay values and its
     * delay flag, and keeps it in calendarDialog. The picked date comes back through
     * PhotoTakingCallback with code 1.
     */
    public final void showCalendarDialog(DailyServiceConfigInfoDTO.DailyServiceConfigInfo serviceConfigInfo) {
        boolean delayChosen = serviceConfigInfo.isDelay();
        calendarDialog = CalendarChooseDialog.newInstance(serviceConfigInfo.getDelayPreDay(), serviceConfigInfo.getDelayAftDay(), delayChosen);
        calendarDialog.showDialog(getChildFragmentManager(), new PhotoTakingCallback(this, 1));
    }

    @Override
    public final void onExampleClick() {
        super.onExampleClick();
        // Fetches the example configuration under a fixed key; callback code 1 handles the reply.
        Observable observable = RequestHelper.getAdvertiseConfig("mexam_photo")
                .compose(bindToLifecycle());
        Helpers.withLoading(_mActivity, observable)
                .subscribe(new PhotoTakingCallback2(this, _mActivity, 1));
    }

    public final void loadTicketTypes() {
        Observable<CommonEntity<List<TicketTypeEntity>>> observable = BillServiceHolder.billService.fetchBillTypes();
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new PhotoTakingCallback2(this, _mActivity, 3));
    }

    /**
     * Uses the config cached in BaseApplication when present and opens the calendar at once.
     * Otherwise it requests the config for the same route key and leaves the response to
     * DailyServiceConfigCallback.
     */
    public static void loadServiceConfig(final PhotoTakingFragment fragment) {
        DailyServiceConfigInfoDTO.DailyServiceConfigInfo configInfo = BaseApplication.instance.getConfigInfo("yiquantong://view/daily_service/photo/list");
        if (configInfo != null) {
            fragment.showCalendarDialog(configInfo);
        } else {
            Observable observable = VisitRequestFactory.getDailyServiceConfig("yiquantong://view/daily_service/photo/list");
            Helpers.withLoading(fragment._mActivity, observable)
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new DailyServiceConfigCallback(fragment, fragment._mActivity));
        }
    }

    public static void submitPhotoTaking(final PhotoTakingFragment fragment) {

        // Nothing is sent while checkImagesValid fails; the user gets a toast instead.
        if (fragment.binding.uploadImg.checkImagesValid()) {

            // The ticket list's tag must be set before submitting, because toString on a null tag
            // throws.
            String type = fragment.binding.listTicket.getTag().toString();
            String visitTime = fragment.binding.formTime.getText();
            String explain = fragment.binding.inputNote.getText();
            String imgPaths = fragment.binding.uploadImg.getImageFullPathJsonList();

            String isImportant = null;
            // Example: selectedDemandIndex 2 sends the third demand's id as a string, while -1
            // sends null.
            if (fragment.selectedDemandIndex >= 0) {
                isImportant = String.valueOf(fragment.demandList.get(fragment.selectedDemandIndex).getDemand_id());
            }

            // The protocol tag must be a String or null, or the cast throws; a null tag is passed
            // on as the contract id.
            String contractId = (String) fragment.binding.formProtocol.getTag();

            Observable<CommonEntity<Object>> observable;
            // A positive recordId edits that record; otherwise a new record is added from the same
            // fields.
            if (fragment.recordId > 0) {
                observable = PhotoApi.api.editPhotoTaking(type, imgPaths, explain, isImportant, visitTime, fragment.recordId, contractId);
            } else {
                observable = PhotoApi.api.addPhotoTaking(type, imgPaths, explain, isImportant, visitTime, contractId);
            }
            // The complete button is handed to ViewDisabler for this request, and callback code 4
            // handles the reply.
            Helpers.withLoading(fragment._mActivity, observable)
                    .compose(ViewDisabler.disable(fragment.binding.btnComplete))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new PhotoTakingCallback2(fragment, fragment._mActivity, 4));
        } else {
            ToastUtils.showDelayedMessage("请上传图片或等待图片上传成功");
        }
    }

    public final void requestTargetData() {
        // The demand list is queried by createdTime, so in create mode it matches the default
        // visit time.
        Observable observable = VisitRequestFactory.getDemandList(createdTime);
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new PhotoTakingCallback2(this, _mActivity, 2));
    }

    @Override
    public final void onDestroyView() {
        // Each choose dialog gets its onDestroyView call before its reference is dropped, while
        // the calendar dialog is only dereferenced. super runs last, after these fields are
        // cleared.
        if (firstChooseDialog != null) {
            firstChooseDialog.onDestroyView();
            firstChooseDialog = null;
        }

        if (secondChooseDialog != null) {
            secondChooseDialog.onDestroyView();
            secondChooseDialog = null;
        }

        if (calendarDialog != null) {
            calendarDialog = null;
        }
        super.onDestroyView();
    }
}
