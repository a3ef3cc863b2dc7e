/*
 * Builds the form for creating or editing one service record and sends it as an add or an edit
 * request. The form holds a date, target, protocol, note, images, a voice clip and a location.
 * onCreateView binds the layout into `binding`, and initUI then wires the listeners. If the "id"
 * argument is positive, initUI loads that record; otherwise it fills in today's date, requests the
 * target list and starts locating. The submit, voice upload, voice recognition, detail and
 * target-list requests report to LusResultSubscriber with codes 0, 1, 2, 3 and 4. Location fixes
 * are throttled and sent to a POI lookup whose result goes to LocationSubscriber.
 */
package com.draletia.yiquantong.business.workspace.lus.fragments;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;
import app.callback.DailyServiceConfigSubscriber;
import app.callback.DemandSelectListener;
import app.callback.LocationSubscriber;
import app.callback.LusFragmentCallback;
import app.callback.LusFragmentClickListener;
import app.callback.LusResultSubscriber;
import app.callback2.AlertDialogBuilder;
import app.network.CoordTransform;
import app.network.LocationCallback;
import permission.PermissionHelper;
import io.reactivex.Observable;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CalendarChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.lus.entity.LUSDetailBean;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.VoiceComponent;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentServiceLusBinding;

import handling.HandlingApi;

import java.util.ArrayList;

public class LUSFragment extends MultiUploadImageCompatFragment implements LocationCallback {
    /**
     * Record ids at or below this value mean a new record. initUI and submit take the edit path
     * only when recordId is greater than it.
     */
    public static final int DEFAULT_VALUE = 0;
    public SingleChooseDialog singleChooseDialog;
    /**
     * Captured once, when the fragment is constructed. requestTargetData always sends this same
     * instant, not the time of the call.
     */
    public long startTime = System.currentTimeMillis();
    public final ArrayList items = new ArrayList();
    public FragmentServiceLusBinding binding;
    public int selectedIndex = -1;
    /**
     * title comes from the "title" argument and is forwarded to the history screen. latitude and
     * longitude are the values submit sends.
     */
    public String title, latitude, longitude;
    /**
     * Time in milliseconds of the last location fix that onGetLocation accepted. Starting at 0
     * lets the first fix always pass the 1000 ms throttle.
     */
    public long lastLocationTime = 0L;
    /**
     * Taken from the "id" argument in initUI. A positive value loads the existing record and makes
     * submit call edit instead of add.
     */
    public long recordId;
    public CalendarChooseDialog calendarDialog;

    /**
     * Uses the cached config for this route when there is one. Otherwise it fetches the config
     * behind a loading indicator and hands the result to DailyServiceConfigSubscriber. The request
     * is bound to the fragment lifecycle, so a late response is not delivered after teardown.
     */
    public static void chooseDate(LUSFragment fragment) {
        DailyServiceConfigInfoDTO.DailyServiceConfigInfo info = BaseApplication.instance.getConfigInfo("yiquantong://view/daily_server/load_unload_service");
        if (info != null) {
            fragment.showCalendarDialog(info);
        } else {
            Observable configRequest = VisitRequestFactory.getDailyServiceConfig("yiquantong://view/daily_server/load_unload_service");
            Helpers.withLoading(fragment._mActivity, configRequest).compose(fragment.bindToLifecycle())
                    .subscribe(new DailyServiceConfigSubscriber(fragment, fragment._mActivity));
        }
    }

    /**
     * The Complete button is enabled only when time, target, protocol and the location address all
     * have text; the note is not checked. For example, a filled form whose location has no address
     * yet keeps the button disabled.
     */
    public static void updateSubmitEnabled(LUSFragment fragment) {
        FragmentServiceLusBinding binding = fragment.binding;
        binding.btnComplete.setEnabled(!TextUtils.isEmpty(binding.formTime.getText()) && !TextUtils.isEmpty(fragment.binding.formTarget.getText()) &&
                !TextUtils.isEmpty(fragment.binding.formProtocol.getText()) && !TextUtils.isEmpty(fragment.binding.locationView.getAddress()));
    }

    public static void uploadVoice(LUSFragment fragment, String code) {
        // The upload result reaches LusResultSubscriber on the main thread with code 1.
        Helpers.onMainThread(RequestHelper.uploadFile(code)).compose(fragment.bindToLifecycle()).subscribe(new LusResultSubscriber(fragment, fragment._mActivity, 1));
    }

    /**
     * Acts only when the microphone permission is missing. It then shows a dialog with a negative
     * button whose callback is LusFragmentCallback. If the permission is already granted, nothing
     * happens.
     */
    public static void requestAudioPermission(LUSFragment fragment) {
        if (!PermissionHelper.hasPermission(fragment._mActivity, Manifest.permission.RECORD_AUDIO)) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.needNegative = true;
            builder.title = "权限申请";
            builder.content = "该功能需要您授权权麦克风权限以支持语音录入";
            builder.callback = new LusFragmentCallback(fragment);
            builder.show(fragment.getChildFragmentManager());
        }
    }

    /**
     * Same pattern as uploadVoice, but the recognition result reports with code 2.
     */
    public static void recognizeVoice(LUSFragment fragment, String code) {
        Helpers.onMainThread(RequestHelper.recognizeVoice(code)).compose(fragment.bindToLifecycle()).subscribe(new LusResultSubscriber(fragment, fragment._mActivity, 2));
    }

    /**
     * Exposes the host activity to helper classes that hold this fragment.
     */
    public static FragmentActivity accessActivity(LUSFragment fragment) {
        return fragment._mActivity;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_service_lus;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        // One watcher instance is shared by four fields, including the note, even though
        // updateSubmitEnabled does not require the note.
        SubmitButtonWatcher watcher = new SubmitButtonWatcher(this, 7);
        binding.formTime.addTextWatcher(watcher);
        binding.inputNote.addTextWatcher(watcher);
        binding.formTarget.addTextWatcher(watcher);
        binding.formProtocol.addTextWatcher(watcher);

        // The integer tells the shared listener class which action to run for each view: 0 target,
        // 1 protocol, 2 time, 3 complete.
        binding.formTarget.setOnClickListener(new LusFragmentClickListener(this, 0));
        binding.formProtocol.setOnClickListener(new LusFragmentClickListener(this, 1));
        binding.formTime.setOnClickListener(new LusFragmentClickListener(this, 2));
        binding.btnComplete.setOnClickListener(new LusFragmentClickListener(this, 3));

        VoiceComponent voiceComponent = binding.voiceComponent;
        LusFragmentCallback voiceCallback = new LusFragmentCallback(this);
        View content = getContent();
        // The voice component gets the callback and the fragment's root content view.
        voiceComponent.voiceListener = voiceCallback;
        voiceComponent.contentView = content;

        binding.locationView.setCallback(new LusFragmentCallback(this));

        // Without arguments, nothing is loaded, the date is not prefilled and location is not
        // requested.
        Bundle extra = getArguments();
        if (extra != null) {
            recordId = extra.getLong("id");
            title = extra.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
            // A positive id loads that record behind a loading indicator (code 3). Only the
            // new-record branch adds the history icon, prefills today's date, loads targets and
            // starts location.
            if (recordId > DEFAULT_VALUE) {
                Observable<CommonEntity<LUSDetailBean>> detailRequest = HandlingApi.service.show(recordId);
                Helpers.withLoading(_mActivity, detailRequest).compose(bindToLifecycle()).subscribe(new LusResultSubscriber(this, _mActivity, 3));
            } else {
                setToolRightImage(R.mipmap.ic_history);
                binding.formTime.setText(DateUtils2.formatDate(System.currentTimeMillis()));
                requestTargetData();
                LocationView locationView = binding.locationView;
                locationView.locked = true;
                locationView.requestLocation();
            }
        }
    }

    /**
     * The calendar's allowed range comes from the config's delay-before and delay-after days plus
     * its delay flag. The dialog is kept in a field so onDestroy can release it; a chosen date
     * goes to DemandSelectListener.
     */
    public void showCalendarDialog(DailyServiceConfigInfoDTO.DailyServiceConfigInfo info) {
        boolean isDelay = info.isDelay();

        calendarDialog = CalendarChooseDialog.newInstance(info.getDelayPreDay(), info.getDelayAftDay(), isDelay);
        calendarDialog.showDialog(getChildFragmentManager(), new DemandSelectListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in turn, and `id` always holds the id just tried. If
        // form_target is missing, the chain stops with id == R.id.form_target, so the exception
        // names that view. constraints and label_voice must exist but are not stored in the
        // binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        View contentView = getContent();
        int id = R.id.btn_complete;
        Button btnComplete = (Button) ViewBindings.findChildViewById(contentView, id);
        if (btnComplete != null) {
            id = R.id.constraints;
            if ((ConstraintLayout) ViewBindings.findChildViewById(contentView, id) != null) {
                id = R.id.form_protocol;
                FormListView formProtocol = (FormListView) ViewBindings.findChildViewById(contentView, id);
                if (formProtocol != null) {
                    id = R.id.form_target;
                    FormListView formTarget = (FormListView) ViewBindings.findChildViewById(contentView, id);
                    if (formTarget != null) {
                        id = R.id.form_time;
                        FormListView formTime = (FormListView) ViewBindings.findChildViewById(contentView, id);
                        if (formTime != null) {
                            id = R.id.input_note;
                            FormTextFieldView inputNote = (FormTextFieldView) ViewBindings.findChildViewById(contentView, id);
                            if (inputNote != null) {
                                id = R.id.label_voice;
                                if (((TextView) ViewBindings.findChildViewById(contentView, id)) != null) {
                                    id = R.id.location_view;
                                    LocationView locationView = (LocationView) ViewBindings.findChildViewById(contentView, id);
                                    if (locationView != null) {
                                        id = R.id.scroll_view;
                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(contentView, id);
                                        if (scrollView != null) {
                                            id = R.id.upload_img;
                                            MultiUploadImageView uploadImage = (MultiUploadImageView) ViewBindings.findChildViewById(contentView, id);
                                            if (uploadImage != null) {
                                                id = R.id.voice_component;
                                                VoiceComponent voiceComponent = (VoiceComponent) ViewBindings.findChildViewById(contentView, id);
                                                if (voiceComponent != null) {
                                                    // The content view is cast to ConstraintLayout, so
                                                    // the layout root must be one.
                                                    binding = new FragmentServiceLusBinding((ConstraintLayout) contentView, btnComplete, formProtocol, formTarget, formTime, inputNote, locationView, scrollView, uploadImage, voiceComponent);
                                                    return view;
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
        // Reached only when one of the lookups above returned null.
        String missingId = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroy() {
        // Releases the shared recorder and player and both dialogs before the superclass teardown.
        AudioRecordManager.getInstance(_mActivity).release();
        AudioPlayManagerHolder.INSTANCE.releaseMediaPlayer();
        if(singleChooseDialog != null) {
            singleChooseDialog.onDestroyView();
            singleChooseDialog = null;
        }

        if (calendarDialog != null) {
            calendarDialog.onDestroy();
            calendarDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public void error(Exception e) {
    }

    @Override
    public void onGetLocation(double longitude, double latitude) {
        // Fixes arriving within 1000 ms of the last accepted one are dropped. For example, with
        // one accepted at T, a fix at T+600 is ignored (600 ≤ 1000) and one at T+1200 is accepted.
        if (System.currentTimeMillis() - this.lastLocationTime > 1000) {
            this.lastLocationTime = System.currentTimeMillis();
            // The fix is converted with CoordTransform before the POI lookup.
            double[] gcj02 = CoordTransform.transform(longitude, latitude);

            // getPoi receives index 1 then index 0, while the subscriber receives 0 then 1.
            // Keep each order as it is.
            Helpers.onMainThread(RequestHelper.getPoi(gcj02[1], gcj02[0])).compose(bindToLifecycle()).subscribe(new LocationSubscriber(this, _mActivity, gcj02[0], gcj02[1], 0));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The recorder is set to state 5 on every pause, but the player is released only while it
        // is playing.
        AudioRecordManager.getInstance(getContext()).setState(5);
        var manager = AudioPlayManagerHolder.INSTANCE;
        if (manager.isPlaying()) {
            manager.release();
        }
    }

    @Override
    public void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);

        // The history screen shows this title followed by its "title_extra" suffix.
        String cacheTitle = this.title;

        LUSHistoryFragment fragment = new LUSHistoryFragment();

        Bundle bundle = new Bundle();
        bundle.putString("title", cacheTitle);
        bundle.putString("title_extra", "记录");
        fragment.setArguments(bundle);

        // The history fragment is started through the parent fragment rather than this one.
        UrlRouter.startFragmentOnParent(this, fragment);
    }

    public void requestTargetData() {
        // The target list is requested with the creation-time startTime, behind a loading
        // indicator, and reports with code 4.
        Helpers.withLoading(_mActivity, VisitRequestFactory.getDemandList(this.startTime)).compose(bindToLifecycle()).subscribe(new LusResultSubscriber(this, _mActivity, 4));
    }

    @Override
    public String getToolbarTitle() {
        return "装卸服务";
    }

    @Override
    public MultiUploadImageView getUploadImgView() {
        // Supplies the image upload view that the base class works with.
        return binding.uploadImg;
    }

    public void submit() {
        // Target and protocol are sent from the views' tags, while updateSubmitEnabled checks
        // their text. Both must be set for a valid submission.
        String forDate = binding.formTime.getText();
        String description = binding.inputNote.getText();
        // The images are sent as the JSON list of full paths that the upload view produces.
        String workPlace = binding.uploadImg.getImageFullPathJsonList();
        String target = (String) binding.formTarget.getTag();
        String protocol = (String) binding.formProtocol.getTag();
        int voiceTime = binding.voiceComponent.getDuration();
        String voicePath = (String) binding.voiceComponent.getTag();

        final Observable<CommonEntity<Object>> observable;
        // Edit and add receive the same fields in the same order; edit adds the record id in
        // front.
        if (this.recordId > DEFAULT_VALUE) {
            // Voice path and duration are both null when no recording is attached, so a duration
            // is never sent without a path. A null longitude or latitude is sent as the text "null"
            // by String.valueOf.
            observable = HandlingApi.service.edit(this.recordId, target, forDate, description,
                    TextUtils.isEmpty(voicePath) ? null : voicePath, TextUtils.isEmpty(voicePath) ? null : String.valueOf(voiceTime),
                    protocol, String.valueOf(longitude), String.valueOf(latitude), binding.locationView.getAddress(), workPlace);
        } else {

            observable = HandlingApi.service.add(target, forDate, description,
                    TextUtils.isEmpty(voicePath) ? null : voicePath, TextUtils.isEmpty(voicePath) ? null : String.valueOf(voiceTime),
                    protocol, String.valueOf(longitude), String.valueOf(latitude), binding.locationView.getAddress(), workPlace);
        }

        // ViewDisabler disables the Complete button while the request runs, so it cannot be tapped
        // twice. The result reports with code 0.
        Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle()).compose(ViewDisabler.disable(binding.btnComplete)).subscribe(new LusResultSubscriber(this, _mActivity, 0));
    }
}
