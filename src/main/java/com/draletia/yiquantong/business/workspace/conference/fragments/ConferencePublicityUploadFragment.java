/*
 * Drives a conference publicity form that either creates a new record or edits an existing one,
 * chosen by the "id" argument. initUI reads the arguments, wires the form fields to watchers,
 * click listeners and the voice recorder, then loads either the stored record or the create-mode
 * defaults. onCreateView must run first, because it builds the binding that every other method
 * reads. The static helpers take the fragment explicitly; they load lookup data, show choice
 * dialogs, upload and recognise voice, and post the form. Results go to the numbered subscriber
 * and callback objects.
 */
package com.draletia.yiquantong.business.workspace.conference.fragments;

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

import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CalendarChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.widget.NumberInputView;
import com.draletia.yiquantong.business.workspace.conference.entities.ImageBean;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.VoiceComponent;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentConferencePublicityBinding;

import academic.upload.listeners.TouchListener;

import app.callback2.AlertDialogBuilder;
import app.callback2.FormTextWatcher;

import app.util.DateUtils2;
import app.util.ToastUtils;

import app.conference.publicity.DailyServiceConfigSubscriber;
import app.conference.publicity.RecordPermissionCallback;
import app.conference.publicity.UploadChoiceCallback;
import app.conference.publicity.UploadClickListener;
import app.conference.publicity.UploadDetailSubscriber;
import app.conference.publicity.UploadSubscriber;

import io.reactivex.Observable;

import permission.PermissionHelper;

import network2.CallTransformer;
import network2.ConferenceApiProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lookup results, the two time bounds and the conference id are held as public fields so the
 * subscriber and callback helpers can read and write them between requests.
 */
public class ConferencePublicityUploadFragment extends MultiUploadImageCompatFragment {
    public final ArrayList items = new ArrayList<>();

    /**
     * Both bounds start at creation time; requestTargetData sends startTime and submit combines
     * the two into the visit time.
     */
    public long startTime = System.currentTimeMillis();
    public long endTime = System.currentTimeMillis();

    /**
     * Cached type choices; chooseType fetches them only while this list is empty, so one
     * successful load serves every later tap.
     */
    public final ArrayList choices = new ArrayList<>();
    /**
     * -1 means no choice has been made yet.
     */
    public int selectedIndex = -1;

    public FragmentConferencePublicityBinding binding;

    public static final int NO_ID = 0;
    /**
     * A value above zero switches initUI and submit into edit mode; zero or a missing argument
     * means a new record.
     */
    public int conferenceId;
    public String title;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_conference_publicity;
    }

    @Override
    public final String getToolbarTitle() {
        return "会议宣传";
    }

    /**
     * The history icon that triggers this is only set in create mode. The current title is
     * forwarded so the history screen can show it.
     */
    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        String mTitle = title;
        ConferencePublicityHistoryFragment fragment = new ConferencePublicityHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", mTitle);
        fragment.setArguments(bundle);
        UrlRouter.startFragmentOnParent(this, fragment);
    }

    /**
     * Reads this.binding, so it relies on onCreateView having already built the binding.
     */
    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // One shared watcher instance serves the four text fields, so a change in any of them
        // triggers the same handler.
        FormTextWatcher formTextWatcher = new FormTextWatcher(this, 28);
        this.binding.formData.addTextWatcher(formTextWatcher);
        this.binding.formCooperation.addTextWatcher(formTextWatcher);
        this.binding.formContact.addTextWatcher(formTextWatcher);
        this.binding.formTheme.addTextWatcher(formTextWatcher);
        this.binding.uploadPics.setCallback(new RecordPermissionCallback(this));
        Bundle arguments = getArguments();
        // Without arguments neither branch runs, so no data is loaded, no date is prefilled and
        // the history icon is not shown.
        if (arguments != null) {
            conferenceId = arguments.getInt("id");
            title = arguments.getString("title");

            // The default toolbar title is replaced only by a non-empty passed title.
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }

            // Edit mode: the stored record is fetched and handed to UploadDetailSubscriber in mode
            // 1, which presumably fills the form.
            if (conferenceId > 0) {
                Observable o = ConferenceApiProvider.api.show(conferenceId)
                        .compose(new CallTransformer());
                Observable newObservable = Helpers.unwrap(5, o);
                Helpers.withLoading(_mActivity, newObservable)
                        .compose(bindToLifecycle())
                        .subscribe(new UploadDetailSubscriber(this, 1));
            } else {
                // Create mode: show the history entry point, prefill the date field with today,
                // and load the lookup data for startTime.
                setToolRightImage(R.mipmap.ic_history);
                binding.formData.setText(DateUtils2.formatDate(System.currentTimeMillis()));
                requestTargetData();
            }
        }

        // 录制语音
        this.binding.voiceComponent.voiceListener = new RecordPermissionCallback(this);
        // Gives the recorder the fragment's root content view.
        this.binding.voiceComponent.contentView = getContent();
        this.binding.voiceComponent.setOnTouchListener(new TouchListener(this, 3));

        // Each clickable field and the submit button share the UploadClickListener class and
        // differ only by the index passed: 0 for date, 1 for cooperation, 2 for contact, 3 for
        // time, 4 for type and 5 for submit.
        this.binding.formData.setOnClickListener(new UploadClickListener(this, 0));

        this.binding.formCooperation.setOnClickListener(new UploadClickListener(this, 1));

        this.binding.formContact.setOnClickListener(new UploadClickListener(this, 2));

        this.binding.formTime.setOnClickListener(new UploadClickListener(this, 3));

        this.binding.formType.setOnClickListener(new UploadClickListener(this, 4));

        this.binding.btnSubmit.setOnClickListener(new UploadClickListener(this, 5));
    }

    /**
     * Builds the view binding by hand. Each required child view is looked up in turn, and the
     * binding is created only when all fifteen are found.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // id always holds the view currently being looked up, so after a failed lookup it names
        // exactly the missing view for the exception below.
        int id = R.id.btn_submit;
        Button btnSubmit = ViewBindings.findChildViewById(content, id);
        if (btnSubmit != null) {
            id = R.id.form_address;
            FormTextFieldView formAddress = ViewBindings.findChildViewById(content, id);
            if (formAddress != null) {
                id = R.id.form_contact;
                FormListView formContact = ViewBindings.findChildViewById(content, id);
                if (formContact != null) {
                    id = R.id.form_cooperation;
                    FormListView formCooperation = ViewBindings.findChildViewById(content, id);
                    if (formCooperation != null) {
                        id = R.id.form_data;
                        FormListView formData = ViewBindings.findChildViewById(content, id);
                        if (formData != null) {
                            id = R.id.form_meeting_effect;
                            FormInputView formMeetingEffect = ViewBindings.findChildViewById(content, id);
                            if (formMeetingEffect != null) {
                                id = R.id.form_number;
                                NumberInputView formNumber = ViewBindings.findChildViewById(content, id);
                                if (formNumber != null) {
                                    id = R.id.form_theme;
                                    FormInputView formTheme = ViewBindings.findChildViewById(content, id);
                                    if (formTheme != null) {
                                        id = R.id.form_time;
                                        FormListView formTime = ViewBindings.findChildViewById(content, id);
                                        if (formTime != null) {
                                            id = R.id.form_type;
                                            FormListView formType = ViewBindings.findChildViewById(content, id);
                                            if (formType != null) {
                                                id = R.id.input_note;
                                                FormTextFieldView inputNote = ViewBindings.findChildViewById(content, id);
                                                if (inputNote != null) {
                                                    id = R.id.label_voice;
                                                    TextView labelVoice = ViewBindings.findChildViewById(content, id);
                                                    if (labelVoice != null) {
                                                        id = R.id.scroll_view;
                                                        NestedScrollView scrollView = ViewBindings.findChildViewById(content, id);
                                                        if (scrollView != null) {
                                                            id = R.id.upload_pics;
                                                            MultiUploadImageView uploadPics = ViewBindings.findChildViewById(content, id);
                                                            if (uploadPics != null) {
                                                                id = R.id.upload_sign;
                                                                MultiUploadImageView uploadSign = ViewBindings.findChildViewById(content, id);
                                                                if (uploadSign != null) {
                                                                    id = R.id.voice_component;
                                                                    VoiceComponent voiceComponent = ViewBindings.findChildViewById(content, id);
                                                                    if (voiceComponent != null) {
                                                                        // The root content is cast to ConstraintLayout; a
                                                                        // different root type in the layout would fail here
                                                                        // with a ClassCastException.
                                                                        this.binding = new FragmentConferencePublicityBinding((ConstraintLayout) content,
                                                                                btnSubmit, formAddress, formContact, formCooperation, formData,
                                                                                formMeetingEffect, formNumber, formTheme, formTime, formType,
                                                                                inputNote, scrollView, uploadPics, uploadSign, voiceComponent);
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
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; the fragment cannot work without its full
        // binding, so it fails fast with that view's resource name.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Loads the lookup list for the day in startTime and passes it to UploadSubscriber in mode 3.
     */
    public final void requestTargetData() {
        Observable visitConfig = VisitRequestFactory.getDemandList(startTime);
        Helpers.withLoading(_mActivity, visitConfig)
                .compose(bindToLifecycle())
                .subscribe(new UploadSubscriber(this, _mActivity, 3));
    }

    /**
     * The overridden upload hook returns the uploadSign view, not uploadPics.
     */
    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadSign;
    }

    /**
     * The dialog's allowed range comes from the config: getDelayPreDay and getDelayAftDay days
     * around the current date, with isDelay passed as the delay flag. UploadChoiceCallback mode 2
     * receives the pick.
     */
    public final void showDateDialog(DailyServiceConfigInfoDTO.DailyServiceConfigInfo serviceConfigInfo) {
        boolean delay = serviceConfigInfo.isDelay();
        CalendarChooseDialog.newInstance(serviceConfigInfo.getDelayPreDay(), serviceConfigInfo.getDelayAftDay(), delay)
                .showDialog(getChildFragmentManager(), new UploadChoiceCallback(this, 2));
    }

    /**
     * Validation covers only the uploadPics view; if it reports invalid images, nothing is sent
     * and a toast asks the user to upload or wait.
     */
    public static void submit(ConferencePublicityUploadFragment fragment) {
        boolean valid = fragment.binding.uploadPics.checkImagesValid();
        if (valid) {
            // posPics is built from uploadSign and signPics from uploadPics. Either one is null
            // when its view yields no parsable images.
            String posPics = fragment.buildImagesJson(fragment.binding.uploadSign);
            String signPics = fragment.buildImagesJson(fragment.binding.uploadPics);

            // The time field's text only decides whether a visit time is sent at all; an empty
            // field sends null in that slot.
            String audio = fragment.binding.formTime.getText();
            String expand = fragment.binding.inputNote.getText();
            // The recorder's tag is read as the recorded audio path, and its duration is sent as a
            // string in the last argument.
            String audioPath = (String) fragment.binding.voiceComponent.getTag();
            String todayVolunteerNum = String.valueOf(fragment.binding.voiceComponent.getDuration());
            String groupGuid = fragment.binding.formAddress.getText();

            boolean isEndTime = !TextUtils.isEmpty(audio);

            String visitTime;
            // When start and end fall on the same day, the formatted endTime is used as it is.
            String date = DateUtils2.formatDateTime(fragment.endTime);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(fragment.startTime);
            if (DateUtils2.isSameDay(fragment.endTime, fragment.startTime)) {
                // 时间为同一天
                visitTime = date;
            } else {
                // 时间不为同一天
                Calendar calendar = Calendar.getInstance();
                // Different days: keep endTime's clock time but move it onto startTime's calendar
                // date. For example, a start at 09:00 on one day and an end at 17:30 two days
                // later give 17:30 on the start day.
                calendar.setTimeInMillis(fragment.endTime);
                calendar.set(Calendar.YEAR, cal.get(Calendar.YEAR));
                calendar.set(Calendar.MONTH, cal.get(Calendar.MONTH));
                calendar.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH));
                visitTime = DateUtils2.formatDateTime(calendar.getTimeInMillis());
            }

            // Both branches pass the same form values in the same order. The add call also takes
            // the date, contact tag and cooperation tag, while the edit call takes the record id
            // in their place.
            Observable<CommonEntity<Object>> visitAdd;
            // Edit mode uses conferenceId; the date, contact and cooperation choices are not sent
            // on edit.
            if (fragment.conferenceId > 0) {
                visitAdd = ConferenceApiProvider.api.edit(String.valueOf(fragment.conferenceId),
                        isEndTime ? visitTime : null, null,
                        fragment.binding.formTheme.getText(),
                        fragment.binding.formAddress.getText(),
                        fragment.binding.formType.getTag() != null ? (String) fragment.binding.formType.getTag() : null,
                        fragment.binding.formNumber.getText(),
                        fragment.binding.formMeetingEffect.getText(),
                        posPics, signPics,
                        groupGuid, null, null,
                        expand, audioPath, todayVolunteerNum);
            } else {
                // Contact and cooperation send their view tags, not the visible text; the tags are
                // cast straight to String.
                String time = fragment.binding.formData.getText();
                String visitType = (String) fragment.binding.formContact.getTag();
                String visitObject = (String) fragment.binding.formCooperation.getTag();
                visitAdd = ConferenceApiProvider.api.add(
                        time,
                        isEndTime ? visitTime : null, null,
                        visitType,
                        visitObject,
                        fragment.binding.formTheme.getText(),
                        fragment.binding.formAddress.getText(),
                        fragment.binding.formType.getTag() != null ? (String) fragment.binding.formType.getTag() : null,
                        fragment.binding.formNumber.getText(),
                        fragment.binding.formMeetingEffect.getText(),
                        posPics, signPics,
                        groupGuid, null, null,
                        expand, audioPath, todayVolunteerNum);

            }

            // The save result goes to UploadSubscriber in mode 0, with a loading indicator and
            // tied to the fragment's lifecycle.
            Helpers.withLoading(fragment._mActivity, visitAdd)
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new UploadSubscriber(fragment, fragment._mActivity, 0));
        } else {
            ToastUtils.showDelayedMessage("请上传图片或等待图片上传成功");
        }
    }

    /**
     * Lets outside helpers reach the host activity.
     */
    public static FragmentActivity getHostActivity(ConferencePublicityUploadFragment fragment) {
        return fragment._mActivity;
    }

    /**
     * Each media item's cut path is parsed as JSON describing an uploaded image; the upload path
     * is taken from it and the file name from the local path. Items that fail to parse, or throw
     * for any other reason, are logged and skipped rather than stopping the loop.
     */
    public final String buildImagesJson(MultiUploadImageView upload) {
        List<LocalMedia> data = upload.getDataBeans();
        ArrayList<ImageBean> items = new ArrayList<>();
        for (LocalMedia media : data) {
            String cutPath = media.getCutPath();
            try {
                UploadingImageEntity entity = new Gson().fromJson(cutPath, UploadingImageEntity.class);
                ImageBean bean = new ImageBean();
                bean.setFilePath(entity.getImagePath());
                bean.setFileName(new File(media.getPath()).getName());
                items.add(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns null instead of "[]" when nothing is usable, so the request omits the field.
        return items.isEmpty() ? null : new Gson().toJson(items);
    }

    /**
     * Sends the recorded file with no loading indicator; results are moved to the main thread and
     * handled by UploadSubscriber mode 1.
     */
    public static void uploadVoice(ConferencePublicityUploadFragment fragment, String url) {
        Observable observable = RequestHelper.uploadFile(url);
        Helpers.onMainThread(observable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new UploadSubscriber(fragment, fragment._mActivity, 1));
    }

    /**
     * Sends the key for speech recognition; UploadSubscriber mode 2 handles the recognised text on
     * the main thread.
     */
    public static void recognizeVoice(ConferencePublicityUploadFragment fragment, String kwd) {
        Observable observable = RequestHelper.recognizeVoice(kwd);
        Helpers.onMainThread(observable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new UploadSubscriber(fragment, fragment._mActivity, 2));
    }

    /**
     * On first use the terminal list is fetched, and UploadDetailSubscriber mode 0 receives it.
     * Later taps open the choice dialog straight from the cached list.
     */
    public static void chooseType(ConferencePublicityUploadFragment fragment) {
        if (fragment.choices.isEmpty()) {
            Observable typeReq = ConferenceApiProvider.api.terminalList()
                    .compose(new CallTransformer());
            Observable newObservable = Helpers.unwrap(6, typeReq);
            Helpers.withLoading(fragment._mActivity, newObservable)
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new UploadDetailSubscriber(fragment, 0));
        } else {
            // The dialog opens with -1, so no item is preselected even if one was chosen before.
            // UploadChoiceCallback mode 3 receives the pick.
            SingleChooseDialog.newInstance(fragment.choices, -1,
                            false, false, false)
                    .showWithListener(fragment.getChildFragmentManager(),
                            new UploadChoiceCallback(fragment, 3));
        }
    }

    /**
     * Reuses the meet_ad daily service config cached in the application. Only when it is absent is
     * the config fetched, and DailyServiceConfigSubscriber then handles it.
     */
    public static void chooseDate(ConferencePublicityUploadFragment fragment) {
        DailyServiceConfigInfoDTO.DailyServiceConfigInfo cacheBasic =
                BaseApplication.instance.getConfigInfo("yiquantong://view/daily_service/meet_ad");
        if (cacheBasic == null) {
            String meet_ad = "yiquantong://view/daily_service/meet_ad";
            Observable observable = VisitRequestFactory.getDailyServiceConfig(meet_ad);
            Helpers.withLoading(fragment._mActivity, observable)
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new DailyServiceConfigSubscriber(fragment, fragment._mActivity));
        } else {
            fragment.showDateDialog(cacheBasic);
        }
    }

    /**
     * Submit is enabled only when date, cooperation and contact all have text. The theme field
     * shares the same watcher, but its text does not affect the button.
     */
    public static void updateSubmitEnabled(ConferencePublicityUploadFragment fragment) {
        FragmentConferencePublicityBinding vb = fragment.binding;
        vb.btnSubmit.setEnabled(!TextUtils.isEmpty(vb.formData.getText())
                && !TextUtils.isEmpty(fragment.binding.formCooperation.getText())
                && !TextUtils.isEmpty(fragment.binding.formContact.getText()));
    }

    /**
     * Shows a rationale dialog only while RECORD_AUDIO is not granted; when it is already granted,
     * this method does nothing. A user can cancel the dialog.
     */
    public static void requestRecordPermission(ConferencePublicityUploadFragment fragment) {
        if (!PermissionHelper.isGranted(fragment._mActivity, "android.permission.RECORD_AUDIO")) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.cancelable = true;
            builder.title = "权限申请";
            builder.content = "该功能需要您授权权麦克风权限以支持语音录入";
            builder.callback = new RecordPermissionCallback(fragment);
            builder.show(fragment.getChildFragmentManager());
        }
    }
}
