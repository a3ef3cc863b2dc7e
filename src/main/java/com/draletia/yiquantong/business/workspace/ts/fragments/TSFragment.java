/*
 * Runs the form for adding or editing one technical service log; a positive "id" argument selects
 * editing. For an edit, initUI fetches the existing record and hands it to TSLoadSubscriber. For a
 * new entry, it fills in today's date, fetches the demand list for targetDate and starts a locked
 * location request. Four form fields share one SubmitButtonWatcher, and updateSubmitState enables
 * the complete button only when all five required inputs are filled. Location fixes arrive in
 * onGetLocation and are converted and sent for a place lookup, at most once per second; submit
 * then calls edit or add on TechApi depending on itemId.
 */
package com.draletia.yiquantong.business.workspace.ts.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;
import app.callback.DialogCallbackRouter;
import app.callback.LocationSubscriber;
import app.network.CoordTransform;
import app.network.LocationCallback;
import app.network.client.ViewDisabler;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.ts.history.TSClickListener;
import app.ts.history.TSConfigSubscriber;
import app.ts.history.TSLoadSubscriber;
import app.ts.history.TSSelectionListener;
import app.util.DateUtils2;
import app.util.ToastUtils;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CalendarChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.ts.entity.TSDetailBean;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentServiceTsBinding;

import io.reactivex.Observable;

import tech.TechApi;

import java.util.ArrayList;

public class TSFragment extends MultiUploadImageCompatFragment implements LocationCallback {

    /**
     * Built by hand in onCreateView; initUI, updateSubmitState and submit dereference it without a
     * null check.
     */
    public FragmentServiceTsBinding binding;

    public String title;
    public CalendarChooseDialog calendarDialog;
    public SingleChooseDialog chooseDialog;
    /**
     * These two fields are separate from the tags on formTarget and formProtocol; submit sends
     * both, passing these through String.valueOf.
     */
    public String demandId;
    public String contractId;

    //请求时间
    public long targetDate = System.currentTimeMillis();

    //详情时的id
    public long itemId;
    public final ArrayList<DemandEntity> items = new ArrayList<>();
    /**
     * Starts at -1, which is no valid index of items; DEFAULT_INDEX below is 0, the first entry.
     */
    public int selectedIndex = -1;
    public static final int DEFAULT_INDEX = 0;
    //定位时间间隔，超出一秒允许执行地图定位
    public long lastLocationTime = System.currentTimeMillis();

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_service_ts;
    }

    @Override
    public final String getToolbarTitle() {
        return "服务日志";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // One watcher instance is shared by all four fields, so a change in any of them goes
        // through the same handler.
        SubmitButtonWatcher textWatcher = new SubmitButtonWatcher(this, 13);
        binding.formTime.addTextWatcher(textWatcher);
        binding.inputNote.addTextWatcher(textWatcher);
        binding.formTarget.addTextWatcher(textWatcher);
        binding.formProtocol.addTextWatcher(textWatcher);

        // The same listener class, with numbers 0 to 3, serves the target, protocol, time and
        // complete views; only the number differs.
        binding.formTarget.setOnClickListener(new TSClickListener(this, 0));
        binding.formProtocol.setOnClickListener(new TSClickListener(this, 1));
        binding.formTime.setOnClickListener(new TSClickListener(this, 2));
        binding.btnComplete.setOnClickListener(new TSClickListener(this, 3));

        binding.locationView.setCallback(new DialogCallbackRouter(this, 14));

        Bundle bundle = getArguments();
        if (bundle != null) {
            itemId = bundle.getLong("id");
            title = bundle.getString("title");

            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }

            // A positive id means edit mode: the record is loaded, and none of the history icon,
            // date default, demand list or location request is set up here.
            if (itemId > 0) {
                Observable<CommonEntity<TSDetailBean>> observable = TechApi.service.show(itemId);

                Helpers.withLoading(_mActivity, observable)
                        .compose(bindToLifecycle())
                        .subscribe(new TSLoadSubscriber(this, _mActivity, 0));

            } else {
                // The history icon is set only for a new entry; onToolbarRightClick below handles
                // clicks on it.
                setToolRightImage(R.mipmap.ic_history);
                binding.formTime.setText(DateUtils2.formatDate(System.currentTimeMillis()));
                requestTargetData();

                LocationView locationView = binding.locationView;
                // The lock must be set before requestLocation is called.
                locationView.locked = true;
                locationView.requestLocation();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // id always holds the last id tried, so the exception below names the first missing view;
        // for example, it names R.id.input_note when the first five lookups succeed.
        int id = R.id.btn_complete;
        Button btnComplete = (Button) ViewBindings.findChildViewById(content, id);
        if (btnComplete != null) {
            id = R.id.constraints;
            if ((ConstraintLayout) ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.form_protocol;
                FormListView formProtocol = (FormListView) ViewBindings.findChildViewById(content, id);
                if (formProtocol != null) {
                    id = R.id.form_target;
                    FormListView formTarget = (FormListView) ViewBindings.findChildViewById(content, id);
                    if (formTarget != null) {
                        id = R.id.form_time;
                        FormListView formTime = (FormListView) ViewBindings.findChildViewById(content, id);
                        if (formTime != null) {
                            id = R.id.input_note;
                            FormTextFieldView inputNote = (FormTextFieldView) ViewBindings.findChildViewById(content, id);
                            if (inputNote != null) {
                                id = R.id.location_view;
                                LocationView locationView = (LocationView) ViewBindings.findChildViewById(content, id);
                                if (locationView != null) {
                                    id = R.id.scroll_view;
                                    if ((NestedScrollView) ViewBindings.findChildViewById(content, id) != null) {
                                        id = R.id.upload_img;
                                        MultiUploadImageView uploadImg = (MultiUploadImageView) ViewBindings.findChildViewById(content, id);
                                        if (uploadImg != null) {
                                            binding = new FragmentServiceTsBinding((ConstraintLayout) content,
                                                    btnComplete, formProtocol, formTarget, formTime, inputNote,
                                                    locationView, uploadImg);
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
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onDestroy() {
        // Recorder and player are released here, beyond the pause handling in onPause; the dialogs
        // are then released and their references cleared.
        AudioRecordManager.getInstance(_mActivity).release();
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
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadImg;
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // Opens the history list on the parent, passing this screen's title and a title_extra of
        // "记录".
        TSHistoryFragment fragment = new TSHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("title_extra", "记录");
        fragment.setArguments(bundle);
        UrlRouter.startFragmentOnParent(this, fragment);
    }


    public final void requestTargetData() {
        // targetDate starts at the fragment's creation time and is sent as the date for the demand
        // list; the result is untyped here and goes to TSLoadSubscriber with 1.
        Observable observable = VisitRequestFactory.getDemandList(targetDate);
        Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle())
                .subscribe(new TSLoadSubscriber(this, _mActivity, 1));
    }


    @Override
    public final void onGetLocation(double longitude, double latitude) {
        // A fix is handled only if more than 1000 ms have passed since lastLocationTime, which
        // starts at creation. A fix at 800 ms is dropped, while one at 1500 ms passes and resets
        // the clock; a gap of exactly 1000 ms is still dropped.
        if (System.currentTimeMillis() - lastLocationTime > 1000) {
            lastLocationTime = System.currentTimeMillis();
            // The converted pair comes back with longitude at index 0 and latitude at index 1, and
            // only the converted values are used from here on.
            double[] result = CoordTransform.transform(longitude, latitude);
            double transLon = result[0];
            double transLat = result[1];

            // getPoi is handed the latitude first, the reverse of onGetLocation's parameter order.
            Helpers.onMainThread(RequestHelper.getPoi(transLat, transLon))
                    .compose(bindToLifecycle())
                    .subscribe(new LocationSubscriber(this, _mActivity, transLon, transLat, 3));
        }
    }

    /**
     * Location errors are ignored, so the form keeps whatever address it had, and
     * updateSubmitState still needs a non-empty address.
     */
    @Override
    public final void error(Exception ex) {

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each pause puts the recorder into state 5, and playback is released only while it is
        // playing.
        AudioRecordManager.getInstance(getContext()).setState(5);
        AudioPlayManager manager = AudioPlayManagerHolder.instance;
        if (manager.isPlaying()) {
            manager.release();
        }
    }

    /**
     * Takes the fragment as a parameter instead of using this. All five checks must pass, so a
     * filled form with an empty location address keeps the button disabled.
     */
    public static void updateSubmitState(TSFragment fragment) {
        fragment.binding.btnComplete.setEnabled(
                !TextUtils.isEmpty(fragment.binding.formTime.getText())
                        && !TextUtils.isEmpty(fragment.binding.formTarget.getText())
                        && !TextUtils.isEmpty(fragment.binding.formProtocol.getText())
                        && fragment.binding.inputNote.isMinLengthMet()
                        && !TextUtils.isEmpty(fragment.binding.locationView.getAddress())
        );
    }

    /**
     * The button state comes from isMinLengthMet, but submit applies its own rule: 19 characters
     * show a toast and stop, while 20 go through.
     */
    public final void submit() {
        String timestamp = binding.formTime.getText();
        String content = binding.inputNote.getText();
        if (content.length() < 20) {
            ToastUtils.showDelayedMessage("输入字数不足，请重新输入后提交");
            return;
        }
        String path = binding.uploadImg.getImageFullPathJsonList();

        // The picker tags are read as the contract and demand ids and cast to String. These locals
        // shadow the fields of the same names, so this.contractId and this.demandId below read the
        // fields.
        String contractId = (String) binding.formTarget.getTag();
        String demandId = (String) binding.formProtocol.getTag();

        Observable<CommonEntity<Object>> observable;

        // A positive itemId means edit, which sends itemId first; otherwise add sends the same
        // values without it.
        if (itemId > 0) {
            observable = TechApi.service.edit(itemId, contractId, timestamp, content, demandId, String.valueOf(this.contractId), String.valueOf(this.demandId), binding.locationView.getAddress(), path);
        } else {
            observable = TechApi.service.add(contractId, timestamp, content, demandId, String.valueOf(this.contractId), String.valueOf(this.demandId), binding.locationView.getAddress(), path);
        }

        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .compose(ViewDisabler.disable(binding.btnComplete))
                .subscribe(new TSLoadSubscriber(this, _mActivity, 2));

    }

    /**
     * 加载配置
     */
    public static void loadConfig(TSFragment fragment) {
        // The same route string is the key for the cached config and for the request, so a cached
        // entry skips the network.
        DailyServiceConfigInfoDTO.DailyServiceConfigInfo info = BaseApplication.instance.getConfigInfo("yiquantong://view/daily_server/technical_service");
        if (info != null) {
            fragment.showCalendarDialog(info);
        } else {
            // Without a cached entry the config is fetched and handed to TSConfigSubscriber; this
            // branch does not show the dialog directly.
            Helpers.withLoading(fragment._mActivity, VisitRequestFactory.getDailyServiceConfig("yiquantong://view/daily_server/technical_service"))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new TSConfigSubscriber(fragment, fragment._mActivity));
        }
    }

    public final void showCalendarDialog(DailyServiceConfigInfoDTO.DailyServiceConfigInfo info) {
        // Stored in a field so that onDestroy can release it; the pre-day, after-day and delay
        // values come straight from the config.
        calendarDialog = CalendarChooseDialog.newInstance(
                info.getDelayPreDay(),
                info.getDelayAftDay(),
                info.isDelay()
        );
        calendarDialog.showDialog(getChildFragmentManager(), new TSSelectionListener(this));
    }

}
