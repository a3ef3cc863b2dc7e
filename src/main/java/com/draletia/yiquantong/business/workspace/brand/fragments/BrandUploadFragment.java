/*
 * Drives a form that creates or edits a brand promotion record with date, customer, protocol,
 * contact, photos, location and a voice note. initUI wires the field watchers and click listeners,
 * then picks a mode from the arguments. A positive id loads the existing record; otherwise it
 * requests the location, customer types and demand list and sets the date to today. Network
 * replies and user choices go to subscribers and listeners built with this fragment and an integer
 * code, and they read and write the public fields and binding held here. submit gathers the form
 * into an add or edit request, and onPause and onDestroy release the shared audio recorder and
 * player.
 */
package com.draletia.yiquantong.business.workspace.brand.fragments;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.api.BrandApiHolder;
import app.callback2.AlertDialogBuilder;
import app.callback2.FormTextWatcher;
import permission.PermissionHelper;
import io.reactivex.Observable;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;

import academic.upload.listeners.TouchListener;
import academic.upload.listeners.WorkspaceHttpCallback;

import brand.callback.BrandConfigSubscriber;
import brand.callback.BrandUploadChoiceListener;
import brand.callback.BrandUploadClickListener;
import brand.callback.BrandUploadSubscriber;
import brand.callback.VoiceRecordCallback;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CalendarChooseDialog;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.workspace.brand.entity.AcademicTypeBean;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeBean;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.workspace.brand.entity.BrandDTO;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentBrandUploadBinding;

import java.util.ArrayList;

public class BrandUploadFragment extends MultiUploadImageCompatFragment {

    // update id
    public int brandId;

    public static final int DEFAULT_FLAG = 0;

    public String title;

    public int type;

    public int status;

    /**
     * Epoch milliseconds captured when the fragment is created; requestTargetData sends startTime
     * as it stands, so the demand list is for that instant unless something reassigns it.
     */
    public long startTime = System.currentTimeMillis();

    public long endTime = System.currentTimeMillis();


    /**
     * Bound in onCreateView; every method here reads through it, so none of them may run before
     * that binding exists.
     */
    public FragmentBrandUploadBinding binding;

    /**
     * Held so that onDestroy can tear the dialogs down; showCalendar assigns calendarDialog.
     */
    public SingleChooseDialog chooseDialog;

    public CalendarChooseDialog calendarDialog;

    public long serviceDate = System.currentTimeMillis();

    /**
     * These lists are final, so code that fills them must change their contents rather than
     * replace them.
     */
    public final ArrayList<DemandEntity> demandList = new ArrayList<>();

    public final ArrayList<AcademicTypeBean> academicTypeList = new ArrayList<>();

    public final ArrayList<CustomerTypeBean> customerTypeList = new ArrayList<>();

    /**
     * demandIndex starts at -1 while the other two start at 0, so only the demand choice begins
     * without a valid index.
     */
    public int demandIndex = -1, academicTypeIndex, customerTypeIndex;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_brand_upload;
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        // Returns a view from binding, so the base class must not ask for it before onCreateView
        // has bound the layout.
        return binding.uploadImg;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        // A single watcher instance, built with code 25, is shared by all ten fields, so an edit
        // in any of them triggers the same handling.
        FormTextWatcher watcher = new FormTextWatcher(this, 25);


        binding.formDate.addTextWatcher(watcher);


        binding.inputNote.addTextWatcher(watcher);
        binding.formTarget.addTextWatcher(watcher);
        binding.formProtocol.addTextWatcher(watcher);
        binding.formCustomer.addTextWatcher(watcher);
        binding.formCustomerType.addTextWatcher(watcher);
        binding.formPerson.addTextWatcher(watcher);
        binding.formPhone.addTextWatcher(watcher);
        binding.formTime.addTextWatcher(watcher);
        binding.formType.addTextWatcher(watcher);


        binding.locationView.setCallback(new VoiceRecordCallback(BrandUploadFragment.this));

        Bundle extras = getArguments();

        if (extras != null) {

            // A missing id reads as 0, which takes the create branch below.
            brandId = extras.getInt("id");
            title = extras.getString("title");

            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }

            if (brandId > 0) {
                // Edit mode loads that record, and the callback receives the id and code 3.
                Observable<CommonEntity<BrandDTO>> observable = BrandApiHolder.service.show(brandId);
                Helpers.withLoading(_mActivity, observable)
                        .compose(this.bindToLifecycle())
                        .subscribe(new WorkspaceHttpCallback(this, _mActivity, brandId, 3));
            } else {
                // Create mode asks for the current location, loads the customer types for
                // brand_promotion, shows the more-menu icon, sets the date to today and loads the
                // demand list.
                binding.locationView.requestLocation();
                Observable observable = VisitRequestFactory.getCustomerTypes("brand_promotion");

                Helpers.withLoading(_mActivity, observable)
                        .compose(this.bindToLifecycle())
                        .subscribe(new BrandUploadSubscriber(BrandUploadFragment.this, _mActivity, 1));


                setToolRightImage(R.mipmap.ic_more);

                binding.formDate.setText(DateUtils2.formatDate(System.currentTimeMillis()));
                requestTargetData();
            }
        }


        // The voice component gets the content view and its own VoiceRecordCallback, and its
        // touches go to TouchListener with code 1.
        binding.voiceComponent.voiceListener = new VoiceRecordCallback(BrandUploadFragment.this);
        binding.voiceComponent.contentView = getContent();

        binding.voiceComponent.setOnTouchListener(new TouchListener(BrandUploadFragment.this, 1));

        // Each clickable field gets a listener with its own index, 0 to 7. Changing an index here
        // changes which action that field triggers.
        binding.formTarget.setOnClickListener(new BrandUploadClickListener(BrandUploadFragment.this, 0));
        binding.formProtocol.setOnClickListener(new BrandUploadClickListener(BrandUploadFragment.this, 1));
        binding.btnComplete.setOnClickListener(new BrandUploadClickListener(BrandUploadFragment.this, 2));
        binding.formCustomerType.setOnClickListener(new BrandUploadClickListener(BrandUploadFragment.this, 3));
        binding.formCustomer.setOnClickListener(new BrandUploadClickListener(BrandUploadFragment.this, 4));
        binding.formDate.setOnClickListener(new BrandUploadClickListener(BrandUploadFragment.this, 5));
        binding.formTime.setOnClickListener(new BrandUploadClickListener(BrandUploadFragment.this, 6));
        binding.formType.setOnClickListener(new BrandUploadClickListener(BrandUploadFragment.this, 7));
    }

    @Override
    public final String getToolbarTitle() {
        return "活动服务";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, parent, savedInstanceState);

        // Binds to the content view after super has created it; binding stays null until this line
        // runs.
        binding = FragmentBrandUploadBinding.bind(getContent());

        return view;
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);

        ArrayList<MenuItemEntity> menuEntities = new ArrayList<>();
        menuEntities.add(new MenuItemEntity("新增客户", R.mipmap.ic_add_customers));
        menuEntities.add(new MenuItemEntity("查看记录", R.mipmap.ic_history));

        // The two menu entries are shown in a dialog whose choice is handled by
        // BrandUploadChoiceListener with code 0.
        CustomerMenuDialog.newInstance(menuEntities).showDialog(getChildFragmentManager(), new BrandUploadChoiceListener(BrandUploadFragment.this, 0));
    }

    @Override
    public final void onDestroy() {
        // Frees the recorder and the shared player, then disposes of any open dialogs and clears
        // the fields, and calls super last.
        AudioRecordManager.getInstance(this._mActivity).release();

        AudioPlayManagerHolder.instance.releaseMediaPlayer();

        if (chooseDialog != null) {
            chooseDialog.onDestroyView();
            chooseDialog = null;
        }

        if (calendarDialog != null) {
            calendarDialog.onDestroy();
            calendarDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public final void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // customer chosen
        if (requestCode == 2) {
            // Only a successful result is read. data is then assumed non-null and to hold a
            // CustomerBean, whose id is stored as a String tag that submit casts back.
            if (resultCode == Activity.RESULT_OK) {
                CustomerBean customerBean = data.getParcelable("choose_customer");
                binding.formCustomer.setText(customerBean.getCorporateName());
                binding.formCustomer.setTag(String.valueOf(customerBean.getId()));
            }
        }
    }

    /**
     * request permission
     */
    public static void requestRecordPermission(BrandUploadFragment fragment) {
        // Shows an explanatory dialog only when the microphone permission is missing; if it is
        // already granted, nothing happens here.
        if (!PermissionHelper.isGranted(fragment._mActivity, Manifest.permission.RECORD_AUDIO)) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.needNegative = true;
            builder.title = "权限申请";
            builder.content = "该功能需要您授权权麦克风权限以支持语音录入";
            builder.callback = new VoiceRecordCallback(fragment);
            builder.show(fragment.getChildFragmentManager());
        }
    }


    @Override
    public final void onPause() {
        super.onPause();

        // Puts the recorder into state 5 on every pause, but releases the player only if something
        // is playing.
        AudioRecordManager.getInstance(getContext()).setState(5);

        AudioPlayManager audioPlayer = AudioPlayManagerHolder.instance;

        if (audioPlayer.isPlaying()) {
            audioPlayer.release();
        }

    }

    public static FragmentActivity getWorkActivity(BrandUploadFragment fragment) {
        return fragment._mActivity;
    }

    /***
     * request remote target data
     */
    public final void requestTargetData() {
        // Sends the current startTime and loads with a visible indicator; code 4 tells the
        // subscriber how to handle the reply.
        Observable observable = VisitRequestFactory.getDemandList(startTime);

        Helpers.withLoading(_mActivity, observable)
                .compose(this.bindToLifecycle())
                .subscribe(new BrandUploadSubscriber(BrandUploadFragment.this, _mActivity, 4));

    }

    /**
     * upload audio file
     */
    public static void uploadAudio(BrandUploadFragment fragment, String audioPath) {
        // Uploads the recorded file; the reply is observed on the main thread and handled with
        // code 2.
        Helpers.onMainThread(RequestHelper.uploadFile(audioPath))
                .compose(fragment.bindToLifecycle())
                .subscribe(new BrandUploadSubscriber(fragment, fragment._mActivity, 2));
    }

    /**
     * upload submit data
     */
    public final void submit() {

        String reviewDay = binding.formDate.getText();

        // remarks
        String remarks = binding.inputNote.getText();

        // upload pictures
        String photos = binding.uploadImg.getImageFullPathJsonList();

        // Tags read in this method are cast to String, so whatever sets them must store Strings or
        // the cast throws ClassCastException.
        String audioFileName = (String) binding.voiceComponent.getTag();

        int duration = binding.voiceComponent.getDuration();

        // customer
        String customer = (String) binding.formCustomer.getTag();

        // location info
        String location = binding.locationView.getAddress();

        String lat = binding.locationView.getLat();

        String lng = binding.locationView.getLng();

        String username = binding.formPerson.getText();

        String phone = binding.formPhone.getText();

        String protocol = (String) binding.formProtocol.getTag();


        String getActivityType = (String) binding.formType.getTag();

        Observable<CommonEntity<Object>> submitObservable;

        // Edit sends only location, remarks, photos, contact, audio and activity type. The review
        // day, protocol and customer go only with create, which also passes two trailing nulls.
        if (brandId > 0) {
            // update
            submitObservable = BrandApiHolder.service.edit(brandId, location, lng, lat, remarks, photos, username, phone, audioFileName, duration, getActivityType);
        } else {
            // create
            submitObservable = BrandApiHolder.service.add(reviewDay, protocol, location, lng, lat, customer, remarks, photos, username, phone, audioFileName, duration, getActivityType, null, null);
        }


        // The complete button is disabled while the request runs, and the reply goes to the
        // subscriber with code 0.
        Helpers.withLoading(_mActivity, submitObservable)
                .compose(this.bindToLifecycle())
                .compose(ViewDisabler.disable(binding.btnComplete))
                .subscribe(new BrandUploadSubscriber(BrandUploadFragment.this, _mActivity, 0));

    }

    /**
     * Sends the named audio for speech recognition; the result is observed on the main thread and
     * handled with code 3.
     */
    public static void recognizeVoice(BrandUploadFragment fragment, String name) {
        Helpers.onMainThread(RequestHelper.recognizeVoice(name)).compose(fragment.bindToLifecycle())
                .subscribe(new BrandUploadSubscriber(fragment, fragment._mActivity, 3));

    }

    // get config data
    public static void loadBrandConfig(BrandUploadFragment fragment) {

        // 1.Read from local cache
        DailyServiceConfigInfoDTO.DailyServiceConfigInfo localConfig = BaseApplication.instance.getConfigInfo("yiquantong://view/daily_service/brand_promotion");

        // A cached config opens the calendar at once. Otherwise the config is fetched with a
        // loading indicator, and BrandConfigSubscriber takes the reply.
        if (localConfig != null) {
            fragment.showCalendar(localConfig);
        } else {

            // 2.Request pull data again
            Observable observable = VisitRequestFactory.getDailyServiceConfig("yiquantong://view/daily_service/brand_promotion");

            Helpers.withLoading(fragment._mActivity, observable)
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new BrandConfigSubscriber(fragment, fragment._mActivity));

        }
    }


    /**
     * select start time
     */
    public final void showStartTimePicker() {
        // Opens a date dialog with argument 3, preset to the current startTime; the pick goes to
        // the listener with code 3.
        DateChooseDialog.newInstance(false, "开始时间", 3, startTime)
                .showDialog(getChildFragmentManager(), new BrandUploadChoiceListener(BrandUploadFragment.this, 3));

    }

    /**
     * show calendar selector
     */
    public final void showCalendar(DailyServiceConfigInfoDTO.DailyServiceConfigInfo model) {

        // The day limits before and after, and whether a delay is allowed, come from the config.
        // The dialog is stored so that onDestroy can dispose of it.
        boolean allowDelay = model.isDelay();

        calendarDialog = CalendarChooseDialog.newInstance(model.getDelayPreDay(), model.getDelayAftDay(), allowDelay);
        calendarDialog.showDialog(getChildFragmentManager(), new BrandUploadChoiceListener(BrandUploadFragment.this, 2));
    }


    /**
     * refresh button state
     */
    public static void refreshSubmitState(BrandUploadFragment fragment) {
        FragmentBrandUploadBinding binding = fragment.binding;
        // The button is enabled only when target, protocol and date all have text. For example,
        // filled target and protocol with an empty date give false and a disabled button. The
        // other watched fields do not affect it.
        boolean state = !TextUtils.isEmpty(binding.formTarget.getText())
                && !TextUtils.isEmpty(fragment.binding.formProtocol.getText())
                && !TextUtils.isEmpty(fragment.binding.formDate.getText());

        binding.btnComplete.setEnabled(state);
    }

}
