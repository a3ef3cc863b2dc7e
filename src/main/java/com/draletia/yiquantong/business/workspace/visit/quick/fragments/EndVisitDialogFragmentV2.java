/*
 * Shows one customer visit record and moves it through its arrive and end steps. requestData loads
 * the record by the id from the arguments, fills the screen, and uses the stored arrive and end
 * addresses to decide whether each step is still pending. The user picks an arrival time
 * (applyArriveTime) and sends it with arriveVisit, then picks an end time (applyEndTime) and sends
 * it with submit. Both pickers pin the chosen time of day to the start date held in startCalendar.
 * Six report entries open child screens with the record serialized to JSON, and their results flow
 * back into the shared detailEntity through onFragmentResult or EventBus NamedEvents. In look mode
 * the refresh buttons are hidden and the toolbar offers deletion of the record.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.ResultEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.request.VisitRequest;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import com.draletia.yiquantong.databinding.FragmentEndCustomerVisitV2Binding;

import app.callback2.AlertDialogBuilder;
import app.callback2.ConfirmCallback;
import app.event.NamedEvent;
import app.network.client.ViewDisabler;
import io.reactivex.Observable;
import app.util.DateUtils2;
import app.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * Registers itself with EventBus in initUI and unregisters in onDestroy, or for a while during
 * deleteItem. detailEntity is the single state that the handlers read and write.
 */
public class EndVisitDialogFragmentV2 extends ToolBarCompatFragment {
    /**
     * Request codes matched in onFragmentResult, each selecting which detailEntity field a child
     * result fills. The values run from 1 to 6, and REQUEST_GOODS is 6 although it is declared
     * third.
     */
    private static final int REQUEST_PIC = 0x001;
    private static final int REQUEST_DESCRIBE = 0x002;
    private static final int REQUEST_GOODS = 0x006;
    private static final int REQUEST_PRODUCT = 0x003;
    private static final int REQUEST_ACTIVITY = 0x004;
    private static final int REQUEST_ASSOCIATION = 0x005;
    /**
     * Starts empty and is replaced wholesale by the record in requestData's onNext, so anything
     * written before the load arrives is lost. After that, the pickers, child results and events
     * update it in place, and arriveVisit and submit read their values from it.
     */
    private VisitRecordDetailEntity detailEntity = new VisitRecordDetailEntity();
    /**
     * Guards submit against a second request while one is in flight. It is cleared in both
     * onSuccess and onFail.
     */
    private boolean isSubmit = false;
    private FragmentEndCustomerVisitV2Binding binding;
    /**
     * Holds the visit start parsed in requestData. Its year, month and day are copied onto every
     * picked arrival and end time, and its instant is the lower bound for arrival.
     */
    Calendar startCalendar = Calendar.getInstance();
    /**
     * Lower bound for the end time. Like endCalendar it begins at fragment creation time and moves
     * only in requestData (when arrival is already recorded) or on a valid arrival pick. Until
     * then, an end time must not precede the moment the fragment was created.
     */
    private Calendar arriveCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    /**
     * Visit id taken from the "vid" argument and used for loading, for both status requests and
     * for deletion.
     */
    private String id;
    /**
     * Read-only flag from the arguments. It is passed to every child screen, and in initUI it
     * hides the refresh buttons and adds the delete action.
     */
    private boolean lookMode;
    /**
     * Kept so onDestroy can tear down the delete confirmation dialog if it is still open.
     */
    private AlertDialogFragment dialogFragment;

    /**
     * Packs the arguments under the keys that initUI reads ("vid", "lookMode" and "title"), and
     * also stores "title_extra".
     */
    public static RxSupportFragment newInstance(String id, String title, String titleExtra, boolean lookMode) {
        EndVisitDialogFragmentV2 fragment = new EndVisitDialogFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putString("vid", id);
        bundle.putBoolean("lookMode", lookMode);
        bundle.putString("title", title);
        bundle.putString("title_extra", titleExtra);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Validates and applies a time chosen in the end-time picker. The picked date is discarded
     * because year, month and day come from startCalendar, so only the time of day counts.
     * Example: with a start on day D at 09:00, a pick of 14:30 on another day becomes 14:30 on D.
     * That value must be no later than now and no earlier than arriveCalendar; if either check
     * fails, a toast is shown and nothing changes.
     */
    private void applyEndTime(long timestamp) {

        Calendar selected = Calendar.getInstance();
        selected.setTimeInMillis(timestamp);
        selected.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR));
        selected.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH));
        selected.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH));

        long selectedTime = selected.getTimeInMillis();
        if (selectedTime > System.currentTimeMillis()) {
            ToastUtils.showDelayedMessage("结束时间不能大于当前时间");
            return;

        } else if (selectedTime < arriveCalendar.getTimeInMillis()) {
            ToastUtils.showDelayedMessage("离开时间不能小于到达时间");
            return;
        }
        // Only a valid pick reaches here. It updates endCalendar, the picker label, and the end
        // fields of detailEntity that submit later sends.
        endCalendar = selected;
        binding.fixEndTimeText.setText(DateUtils2.formatDateTime(selectedTime));
        String arriveTime = DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(selectedTime));
        detailEntity.setEnd_visit_time(arriveTime);
        // No location lookup happens here. The end address is always set to this fixed failure
        // text and the coordinates to "0,0", so after any valid pick the end address is non-empty.
        detailEntity.setEnd_visit_address("定位失败");
        detailEntity.setEnd_longitude_latitude("0,0");
        binding.endTimeText.setText(detailEntity.getEnd_visit_time());
        binding.endAddressText.setText(detailEntity.getEnd_visit_address());
        binding.endAddressText.setTag(detailEntity.getEnd_longitude_latitude());
    }

    /**
     * Does for arrival what applyEndTime does for the end time: the same date pinning to
     * startCalendar, but with the start instant itself as the lower bound. Example: with a start
     * at 09:00, a pick of 08:45 becomes 08:45 on the start day, which is earlier than the start
     * and is rejected with a toast.
     */
    private void applyArriveTime(long timestamp) {
        Calendar selected = Calendar.getInstance();
        selected.setTimeInMillis(timestamp);
        selected.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR));
        selected.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH));
        selected.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH));

        long selectedTime = selected.getTimeInMillis();
        // The same check against the current time as in applyEndTime, so an arrival cannot be set
        // in the future.
        if (selectedTime > System.currentTimeMillis()) {
            ToastUtils.showDelayedMessage("结束时间不能大于当前时间");
            return;

        } else if (selectedTime < startCalendar.getTimeInMillis()) {
            ToastUtils.showDelayedMessage("到达时间不能小于出发时间");
            return;
        }
        // Moving arriveCalendar here also raises the minimum that applyEndTime accepts.
        arriveCalendar = selected;
        binding.fixArriveTimeText.setText(DateUtils2.formatDateTime(selectedTime));
        String arriveTime = DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(selectedTime));
        detailEntity.setArrive_visit_time(arriveTime);
        // Writing a non-empty arrive address makes checkHasLocate pass from now on, even before
        // arriveVisit has reached the server.
        detailEntity.setArrive_visit_address("定位失败");
        detailEntity.setArrive_longitude_latitude("0,0");
        binding.arriveTimeText.setText(detailEntity.getArrive_visit_time());
        binding.arriveAddressText.setText(detailEntity.getArrive_visit_address());
        binding.arriveAddressText.setTag(detailEntity.getArrive_longitude_latitude());
    }

    /**
     * Sends the "arrive_visit" action for this visit, with the arrive time, address and
     * coordinates from detailEntity in fixed argument positions and every other argument null.
     * applyArriveTime must already have set these values, which refreshArriveTime ensures by
     * checking the picker label.
     */
    private void arriveVisit() {
        Helpers.onMainThread(VisitRequest.visitGradingInterviewDetails(id, null, "arrive_visit",
                        null, null, null, null, null, null, null, null,
                        null, null, null, null,
                        null, null, null, null, detailEntity.getArrive_visit_time(),
                        detailEntity.getArrive_visit_address(), detailEntity.getArrive_longitude_latitude(), null, null, null))
                .compose(ViewDisabler.disable(binding.arriveButton))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<ResultEntity>(this._mActivity) {
                    @Override
                    public void onSuccess(ResultEntity result) {
                        // Swaps the pending-arrival view for the arrival details only on success.
                        // onFail shows the message, and the pending view stays as it was.
                        binding.arriveView.setVisibility(View.GONE);
                        binding.arriveLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail(int status, String msg) {
                        ToastUtils.showDelayedMessage(msg);
                    }
                });
    }

    /**
     * Entry point for both arrive buttons. Only a valid applyArriveTime fills the picker label, so
     * an empty label means no arrival time has been accepted yet and no request is sent.
     */
    private void refreshArriveTime() {
        String timeText = binding.fixArriveTimeText.getText().toString();
        if (TextUtils.isEmpty(timeText)) {
            ToastUtils.showDelayedMessage("请选择到达时间");
            return;
        }
        arriveVisit();
    }

    /**
     * Loads the visit record and renders every section from it. On error the message is shown in a
     * toast and popDelay(200) closes the screen.
     */
    private void requestData(String vid) {
        Observable<VisitRecordDetailEntity> observable = VisitRequest.visitInterviewRDetails(vid);
        Helpers.withLoading(this._mActivity, observable).compose(bindToLifecycle())
                .subscribe(new DisposableObserver<VisitRecordDetailEntity>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showDelayedMessage(e.getMessage());
                        popDelay(200);
                    }

                    @Override
                    public void onNext(@NonNull VisitRecordDetailEntity entity) {
                        // Replaces the whole local record, discarding any fields that pickers or
                        // child results set before the response arrived.
                        detailEntity = entity;
                        binding.customerVisitView.setVisitInfo(detailEntity.getCorporate_name(), detailEntity.getContacts(),
                                detailEntity.getContact_number(), detailEntity.getAddress(),
                                null, detailEntity.getCompany_typename());

                        binding.startAddressText.setText(detailEntity.getBegin_visit_address());

                        String startTimText = detailEntity.getBegin_visit_time();
                        // The start time must be in yyyy-MM-dd HH:mm:ss form. The parsed instant
                        // goes into startCalendar, which anchors the date of later arrival and end
                        // picks.
                        long startTime = DateUtils2.parseMillis(startTimText, "yyyy-MM-dd HH:mm:ss");
                        startCalendar.setTimeInMillis(startTime);
                        binding.startTimeText.setText(startTimText);

                        String arriveTimeText = detailEntity.getArrive_visit_time();
                        // An empty arrive address means arrival has not been recorded yet, so the
                        // pending view with its picker and buttons is shown. Otherwise
                        // arriveCalendar takes the stored time, so end picks are checked against
                        // it.
                        if (TextUtils.isEmpty(detailEntity.getArrive_visit_address())) {
                            binding.arriveView.setVisibility(View.VISIBLE);
                            binding.arriveLayout.setVisibility(View.GONE);

                        } else {
                            long arriveTime = DateUtils2.parseMillis(arriveTimeText, "yyyy-MM-dd HH:mm:ss");
                            arriveCalendar.setTimeInMillis(arriveTime);
                            binding.arriveView.setVisibility(View.GONE);
                            binding.arriveLayout.setVisibility(View.VISIBLE);
                        }
                        binding.tendererList.setText(detailEntity.getCorporate_name());
                        binding.protocolList.setText(detailEntity.getContract_name());
                        binding.protocolList.setTag(detailEntity.getContract_id());
                        // The company and contract labels are fixed once loaded. The contract id
                        // kept as the tag is passed to every child screen.
                        binding.protocolList.setEnabled(false);
                        //协议停止编辑
                        binding.tendererList.setEnabled(false);

                        // The arrive and end texts are set even when a step is pending. The
                        // end-time click handler reads arriveTimeText to decide whether an end
                        // time may be chosen.
                        binding.arriveTimeText.setText(arriveTimeText);
                        binding.arriveAddressText.setText(detailEntity.getArrive_visit_address());

                        binding.endAddressText.setText(detailEntity.getEnd_visit_address());
                        String endTimeText = detailEntity.getEnd_visit_time();
                        // The same pending-or-done choice for the end step, keyed on the end
                        // address. endCalendar takes the stored time only when the step is done.
                        if (TextUtils.isEmpty(detailEntity.getEnd_visit_address())) {
                            binding.endView.setVisibility(View.VISIBLE);
                            binding.endLayout.setVisibility(View.GONE);

                        } else {
                            long endTime = DateUtils2.parseMillis(endTimeText, "yyyy-MM-dd HH:mm:ss");
                            endCalendar.setTimeInMillis(endTime);
                            binding.endView.setVisibility(View.GONE);
                            binding.endLayout.setVisibility(View.VISIBLE);
                        }
                        binding.endTimeText.setText(endTimeText);

                        // Each report label switches to the uploaded text only when its field has
                        // content. Nothing here resets a label, so an empty field leaves the label
                        // as it was.
                        if(!TextUtils.isEmpty(detailEntity.getShop_photograph())){
                            binding.picUploadStatus.setText("已上传");
                        }
                        if(!TextUtils.isEmpty(detailEntity.getCommodity_display())){
                            binding.visitGoodsStatus.setText("已上传");
                        }
                        String visit_notes = detailEntity.getVisit_notes();
                        String notes_voice_path = detailEntity.getNotes_voice_path();
                        // The description counts as uploaded if either the text notes or the voice
                        // recording path is present.
                        if(!TextUtils.isEmpty(visit_notes) || !TextUtils.isEmpty(notes_voice_path)){
                            binding.visitDescribeStatus.setText("已上传");
                        }
                        if(!TextUtils.isEmpty(detailEntity.getCompetition_report())){
                            binding.competingProductReportStatus.setText("已上传");
                        }
                        if(!TextUtils.isEmpty(detailEntity.getActivity_report())){
                            binding.activityReportStatus.setText("已上传");
                        }
                        if(!TextUtils.isEmpty(detailEntity.getOrder_correlation())){
                            binding.orderAssociationStatus.setText("已上传");
                        }
                    }

                });
    }

    /**
     * Sends the "end_visit" action with the end time, address and coordinates that applyEndTime
     * put into detailEntity. The click handler requires a non-empty end picker label before
     * calling this. The end fields sit at different argument positions than the arrive fields in
     * arriveVisit, so their order must match the request's parameter list.
     */
    private void submit() {
        if (isSubmit) {
            return;
        }
        isSubmit = true;
        Observable<CommonEntity<ResultEntity>> observable = VisitRequest.visitGradingInterviewDetails(id, null, "end_visit",
                null, null, null, null, null, null, null, null,
                null, null, detailEntity.getEnd_visit_time(), detailEntity.getEnd_visit_address(),
                null, detailEntity.getEnd_longitude_latitude(), null, null, null, null, null, null, null, null);
        Helpers.withLoading(this._mActivity, observable)
                .compose(ViewDisabler.disable(binding.endVisitButton))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<ResultEntity>(this._mActivity) {
                    @Override
                    public void onSuccess(ResultEntity result) {
                        ToastUtils.showDelayedTip("提交成功");
                        // Reports result code -1 with no data. -1 is also the only code that this
                        // class's onFragmentResult acts on.
                        setFragmentResult(-1, null);
                        binding.endVisitButton.setEnabled(true);
                        //隐藏结束定位
                        binding.endView.setVisibility(View.GONE);
                        binding.endLayout.setVisibility(View.VISIBLE);
                        // Posts an empty NamedEvent. onSubscribe ignores events whose name is
                        // null.
                        EventBus.getDefault().post(new NamedEvent());
                        isSubmit = false;

                    }

                    @Override
                    public void onFail(int status, String msg) {
                        ToastUtils.showDelayedMessage(msg);
                        isSubmit = false;

                    }
                });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_end_customer_visit_v2;
    }

    /**
     * Reads the arguments, starts the load, and applies look mode before any listener exists. A
     * title longer than six characters is cut to its first five plus "...": an eight-character
     * title shows five characters and the ellipsis, while a six-character title stays whole.
     * Without arguments nothing is loaded, but EventBus registration and the listeners are still
     * set up.
     */
    @Override
    public void initUI(Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            if (!TextUtils.isEmpty(title) && title.length() > 6) {
                title = title.substring(0, 5).concat("...");
            }
            if (!TextUtils.isEmpty(title)) {
                setToolTitle("继续走访".concat(title));
            }
            lookMode = bundle.getBoolean("lookMode", false);
            id = bundle.getString("vid");
            // The load is asynchronous, so the look-mode changes below apply before the record is
            // shown.
            requestData(id);
            if (lookMode) {
                binding.refreshButton.setVisibility(View.GONE);
                binding.arriveRefreshButton.setVisibility(View.GONE);

                // In look mode each report label shows the "none" string as its hint. requestData
                // overwrites the text with the uploaded marker when content exists.
                binding.picUploadStatus.setHint(getResources().getString(R.string.txt_none));
                binding.activityReportStatus.setHint(getResources().getString(R.string.txt_none));
                binding.visitGoodsStatus.setHint(getResources().getString(R.string.txt_none));
                binding.competingProductReportStatus.setHint(getResources().getString(R.string.txt_none));
                binding.orderAssociationStatus.setHint(getResources().getString(R.string.txt_none));
                binding.visitDescribeStatus.setHint(getResources().getString(R.string.txt_none));


                // The right toolbar text appears only in look mode. Clicking it goes to
                // onToolbarRightClick, which asks for confirmation before deleting.
                setToolRightText(getString(R.string.app_delete));
            }

        }
        // Registering here lets onSubscribe receive results posted by child screens; onDestroy and
        // deleteItem undo the registration.
        EventBus.getDefault().register(this);
        //监听事件处理
        initViewListener();
    }

    /**
     * Wires every control. The two time labels open a DateChooseDialog whose callback runs the
     * matching apply method, the arrive and end buttons validate and then send, and the six report
     * labels open child screens.
     */
    public void initViewListener() {
        binding.fixArriveTimeText.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                // The millis chosen in the picker go through applyArriveTime, which validates them
                // and pins the date before anything is stored.
                DateChooseDialog.newInstance(
                        false,
                        "选择到达时间",
                        6,
                        System.currentTimeMillis()).showDialog(getChildFragmentManager(), millis -> applyArriveTime(millis));
            }
        });

        binding.fixEndTimeText.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {


                // An end time can only be chosen once an arrival time is displayed, either loaded
                // from the record or set by applyArriveTime.
                if (TextUtils.isEmpty(binding.arriveTimeText.getText())) {
                    ToastUtils.showDelayedMessage("请选择到达时间");
                    return;
                }

                DateChooseDialog.newInstance(
                        false,
                        "选择结束时间",
                        6,
                        System.currentTimeMillis()).showDialog(getChildFragmentManager(), millis -> applyEndTime(millis));
            }
        });
        binding.arriveButton.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                refreshArriveTime();
            }
        });

        binding.arriveRefreshButton.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                refreshArriveTime();
            }
        });

        binding.endVisitButton.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                // Submission requires a non-empty end picker label, which only a valid
                // applyEndTime sets.
                String timText = binding.fixEndTimeText.getText().toString();
                if (TextUtils.isEmpty(timText)) {
                    ToastUtils.showDelayedMessage("请选择到达时间");
                    return;
                }
                submit();
            }
        });

        // Each report entry follows the same pattern. checkHasLocate must pass, then the current
        // detailEntity is serialized with Gson and handed, with lookMode and the contract id tag,
        // to a child screen started on the parent. The JSON is a snapshot, so an open child does
        // not see later local changes.
        binding.picUploadLabel.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                if (!checkHasLocate()) {
                    return;
                }
                String json = new Gson().toJson(detailEntity);
                // The contract id tag is cast to String. It was set from getContract_id in
                // requestData and is read the same way by all six entries.
                UrlRouter.startFragmentOnParent(EndVisitDialogFragmentV2.this, CustomerVisitTakePhotoFragmentV2.newInstance(lookMode, json, (String) binding.protocolList.getTag()));
            }
        });

        binding.visitGoodsLabel.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                if (!checkHasLocate()) {
                    return;
                }
                String json = new Gson().toJson(detailEntity);
                UrlRouter.startFragmentOnParent(EndVisitDialogFragmentV2.this, CustomerVisitProductDisplaysFragmentV2.newInstance(lookMode, json, (String) binding.protocolList.getTag()));

            }
        });

        binding.visitDescribeLabel.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                if (!checkHasLocate()) {
                    return;
                }
                String json = new Gson().toJson(detailEntity);
                UrlRouter.startFragmentOnParent(EndVisitDialogFragmentV2.this, CustomerVisitDescribeFragmentV2.newInstance(lookMode, json, (String) binding.protocolList.getTag()));
            }
        });

        binding.competingProductReportLabel.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                if (!checkHasLocate()) {
                    return;
                }
                String json = new Gson().toJson(detailEntity);
                UrlRouter.startFragmentOnParent(EndVisitDialogFragmentV2.this, CustomerVisitProductReportFragmentV2.newInstance(lookMode, json, (String) binding.protocolList.getTag()));

            }
        });

        binding.activityReportLabel.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                if (!checkHasLocate()) {
                    return;
                }
                String json = new Gson().toJson(detailEntity);
                UrlRouter.startFragmentOnParent(EndVisitDialogFragmentV2.this, CustomerVisitActivityReportFragmentV2.newInstance(lookMode, json, (String) binding.protocolList.getTag()));
            }
        });

        binding.orderAssociationLabel.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                if (!checkHasLocate()) {
                    return;
                }
                String json = new Gson().toJson(detailEntity);
                UrlRouter.startFragmentOnParent(EndVisitDialogFragmentV2.this, CustomerVisitOrderAssociationFragmentV2.newInstance(lookMode, json, (String) binding.protocolList.getTag()));
            }
        });
    }

    /**
     * Gate for the report entries. The visit must have a begin address and then an arrive address
     * in detailEntity, checked in that order so that the first missing step is the one reported.
     * Because applyArriveTime writes a placeholder address, a valid local arrival pick is enough
     * to pass.
     */
    private boolean checkHasLocate() {
        if (TextUtils.isEmpty(detailEntity.getBegin_visit_address())) {
            ToastUtils.showDelayedMessage("您还未出发，无法走访");
            return false;
        }
        if (TextUtils.isEmpty(detailEntity.getArrive_visit_address())) {
            ToastUtils.showDelayedMessage("您还未到达约定地点，无法走访");
            return false;
        }
        return true;
    }

    /**
     * Lets the base class build the view, then binds the generated binding to its content view.
     * Every other method reaches widgets through this binding.
     */
    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentEndCustomerVisitV2Binding.bind(getContent());
        return v;
    }

    @Override
    public void onDestroy() {
        // Tears down the confirmation dialog opened by onToolbarRightClick, if there is one, and
        // drops the reference.
        if (dialogFragment != null) {
            dialogFragment.onDestroy();
            dialogFragment = null;
        }
        // The isRegistered check matters because deleteItem may have unregistered this fragment,
        // and it only registers again on failure.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Handles results by request code and accepts only result code -1. For that code, data is read
     * without a null check, so the caller must supply a bundle. Each case stores the returned
     * value in detailEntity and marks the matching label as uploaded.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode != -1) {
            return;
        }

        switch (requestCode) {
            case REQUEST_PIC:
                detailEntity.setShop_photograph(data.getString("photo"));
                binding.picUploadStatus.setText("已上传");
                break;
            case REQUEST_DESCRIBE:
                detailEntity.setVisit_notes(data.getString("describe"));
                detailEntity.setNotes_voice_path(data.getString("voice_url"));
                // Bundle.getInt returns 0 when the duration key is absent.
                detailEntity.setNotes_voice_duration(data.getInt("voice_duration"));
                binding.visitDescribeStatus.setText("已上传");
                break;
            case REQUEST_PRODUCT:
                detailEntity.setCompetition_report(data.getString("jsonData"));
                binding.competingProductReportStatus.setText("已上传");
                break;
            case REQUEST_ACTIVITY:
                detailEntity.setActivity_report(data.getString("jsonData"));
                binding.activityReportStatus.setText("已上传");
                break;
            case REQUEST_ASSOCIATION:
                detailEntity.setOrder_correlation(data.getString("jsonData"));
                binding.orderAssociationStatus.setText("已上传");
                break;
            case REQUEST_GOODS:
                detailEntity.setCommodity_display(data.getString("jsonData"));
                binding.visitGoodsStatus.setText("已上传");
                break;
            default:
                break;
        }
    }

    /**
     * EventBus counterpart to onFragmentResult, for results that child screens post. An event
     * needs a non-null name, and its params map is checked for keys in this order. Only the first
     * matching key is applied, so one event updates one section.
     */
    @Subscribe
    public void onSubscribe(NamedEvent params) {
        String name = params.name;
        HashMap data = params.params;
        if (name != null) {
            if (data.containsKey("shop_photograph")) {//拍照回传数据
                detailEntity.setShop_photograph((String) data.get("shop_photograph"));
                binding.picUploadStatus.setText("已上传");

            } else if (data.containsKey("commodity_display")) {//商品展示回传数据
                detailEntity.setCommodity_display((String) data.get("commodity_display"));
                binding.visitGoodsStatus.setText("已上传");

            } else if (data.containsKey("describe")) {//描述回传数据
                detailEntity.setVisit_notes((String) data.get("describe"));
                detailEntity.setNotes_voice_path((String) data.get("voice_url"));
                // The duration is cast to Integer, so the sender must put a boxed int under
                // voice_duration.
                detailEntity.setNotes_voice_duration((Integer) data.get("voice_duration"));
                binding.visitDescribeStatus.setText("已上传");

            } else if (data.containsKey("competition_report")) {//竞品报表回传数据
                detailEntity.setCompetition_report((String) data.get("competition_report"));
                binding.competingProductReportStatus.setText("已上传");

            } else if (data.containsKey("activity_report")) {//活动报表回传数据
                detailEntity.setActivity_report((String) data.get("activity_report"));
                binding.activityReportStatus.setText("已上传");

            } else if (data.containsKey("order_correlation")) {//订单关联回传数据
                detailEntity.setOrder_correlation((String) data.get("order_correlation"));
                binding.orderAssociationStatus.setText("已上传");

            }
        }
    }

    /**
     * Opens a confirmation dialog in which only the positive choice calls deleteItem; the negative
     * choice does nothing. The shown dialog is kept in dialogFragment so onDestroy can tear it
     * down.
     */
    @Override
    public void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗？";
        builder.negative = "取消";
        builder.positive = "确认";
        builder.callback = new ConfirmCallback() {
            @Override
            public void negative() {

            }

            @Override
            public void positive() {
                deleteItem();
            }
        };
        dialogFragment = builder.show(getChildFragmentManager());
    }

    /**
     * 删除走访记录
     */
    private void deleteItem() {
        // Without an id delete does nothing. A non-numeric id makes
        // Integer.parseInt throw NumberFormatException.
        if (id == null) {
            return;
        }
        // Unregisters before the request. On success the fragment posts an event and pops, and
        // onDestroy's isRegistered check then skips unregistering. onFail registers again so that
        // child results are received once more.
        EventBus.getDefault().unregister(this);
        Helpers.onMainThread(VisitRequest.visitInterviewDetailsDel(Integer.parseInt(id), false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<Object>(_mActivity) {
                    @Override
                    public void onSuccess(Object result) {
                        EventBus.getDefault().post(new NamedEvent());
                        pop();
                    }

                    @Override
                    public void onFail(int status, String msg) {
                        EventBus.getDefault().register(EndVisitDialogFragmentV2.this);
                        // A message containing the delete-failure text is shown in a single-button
                        // dialog; any other message is shown as a toast.
                        if (msg.contains("删除失败")) {
                            AlertDialogBuilder builder = new AlertDialogBuilder();
                            builder.title = "提示";
                            builder.content = msg;
                            builder.positive = "知道了";
                            builder.needNegative = false;
                            builder.show(EndVisitDialogFragmentV2.this.getChildFragmentManager());
                        } else {
                            ToastUtils.showDelayedMessage(msg);
                        }
                    }
                });
    }

    /**
     * Returns a fixed title regardless of the arguments.
     */
    @Override
    public String getToolbarTitle() {
        return "走访详情";
    }

    /**
     * Both back handlers only delegate to the base class.
     */
    @Override
    public boolean onBackClick() {
        return super.onBackClick();
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }
}
