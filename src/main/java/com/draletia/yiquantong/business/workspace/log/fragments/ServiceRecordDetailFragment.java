/*
 * Shows one saved service log and lets the user delete it, loading the log by the "id" argument
 * through the work report API. onCreateView builds the view binding by hand before initUI runs,
 * and initUI and getUploadImgView read fields from that binding. Loading and deleting both hand
 * their responses to ServiceRecordDetailSubscriber, built with this fragment and a different
 * integer. While this fragment is registered on the default EventBus, a RefreshEvent reloads the
 * same recordId. Registration starts in initUI, and deleteRecord and onDestroyView both
 * unregister. onPause stops the shared audio recorder and player.
 */
package com.draletia.yiquantong.business.workspace.log.fragments;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.eventbus.EventBus;
import app.event.RefreshEvent;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.log.entity.ServiceLogDetailBean;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.PlayComponent;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentServiceRecordDetailBinding;

import app.servicerecord.ServiceRecordDetailSubscriber;

import io.reactivex.Observable;

import app.callback2.AlertDialogBuilder;

import app.dispatch.SwitchClickListener;

import app.network.api.WorkReportApiHolder;

import brand.callback.DispatchingCallback;

import org.greenrobot.eventbus.Subscribe;

/**
 * 服务日志详情
 */
public class ServiceRecordDetailFragment extends MultiUploadImageCompatFragment {

    /**
     * Set only in onCreateView, when every required child view is found. If one is missing, that
     * method throws and this stays null.
     */
    public FragmentServiceRecordDetailBinding binding;
    /**
     * Holds the last delete prompt that was shown, so onDestroy can tear it down. Each toolbar tap
     * replaces it.
     */
    public AlertDialogFragment dialog;

    /**
     * Stays 0 when the arguments have no "id", because Bundle.getLong defaults to 0. In that case
     * initUI sends no detail request.
     */
    public long recordId;
    public String title;

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            recordId = arguments.getLong("id");
            title = arguments.getString("title");
            // Only the tool title gets the suffix. With title "A" and title_extra "B" the title
            // becomes "AB", and a missing extra defaults to "", which leaves the title unchanged.
            String title_extra = arguments.getString("title_extra", "");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + title_extra);
            }

            // A non-positive id skips the request, so the form stays empty.
            if (recordId > 0) {
                loadDetail(recordId);
            }
        }

        // The delete text goes on the right toolbar action, and taps on it reach
        // onToolbarRightClick.
        setToolRightText("删除");
        binding.btnComplete.setOnClickListener(new SwitchClickListener(this, 18));

        // Registering at the end of initUI means onSubscribe can fire only after the binding and
        // recordId are set.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass must inflate first, because getContent() is read right after it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        int viewId;
        // Each required child is looked up in order, and the labelled block is left at the first
        // one missing. viewId still holds that id, so the exception names exactly the view that
        // failed.
        bind:
        {
            viewId = R.id.btn_complete;
            Button btnComplete = ViewBindings.findChildViewById(content, viewId);
            if (btnComplete == null) {
                break bind;
            }
            // constraints and scroll_view are only checked for presence and are not passed to the
            // binding.
            viewId = R.id.constraints;
            if (ViewBindings.findChildViewById(content, viewId) == null) {
                break bind;
            }
            viewId = R.id.form_create;
            FormInputView formCreate = ViewBindings.findChildViewById(content, viewId);
            if (formCreate == null) {
                break bind;
            }
            viewId = R.id.form_create_time;
            FormInputView formCreateTime = ViewBindings.findChildViewById(content, viewId);
            if (formCreateTime == null) {
                break bind;
            }
            viewId = R.id.form_protocol;
            FormListView formProtocol = ViewBindings.findChildViewById(content, viewId);
            if (formProtocol == null) {
                break bind;
            }
            viewId = R.id.form_target;
            FormListView formTarget = ViewBindings.findChildViewById(content, viewId);
            if (formTarget == null) {
                break bind;
            }
            viewId = R.id.form_time;
            FormListView formTime = ViewBindings.findChildViewById(content, viewId);
            if (formTime == null) {
                break bind;
            }
            viewId = R.id.input_note;
            FormTextFieldView inputNote = ViewBindings.findChildViewById(content, viewId);
            if (inputNote == null) {
                break bind;
            }
            viewId = R.id.label_voice;
            TextView labelVoice = ViewBindings.findChildViewById(content, viewId);
            if (labelVoice == null) {
                break bind;
            }
            viewId = R.id.play_component;
            PlayComponent playComponent = ViewBindings.findChildViewById(content, viewId);
            if (playComponent == null) {
                break bind;
            }
            viewId = R.id.scroll_view;
            if (ViewBindings.findChildViewById(content, viewId) == null) {
                break bind;
            }
            viewId = R.id.tv_auth_result;
            AuthResultView tvAuthResult = ViewBindings.findChildViewById(content, viewId);
            if (tvAuthResult == null) {
                break bind;
            }
            viewId = R.id.upload_img;
            MultiUploadImageView uploadImg = ViewBindings.findChildViewById(content, viewId);
            if (uploadImg == null) {
                break bind;
            }
            // content is cast to ConstraintLayout, so the root of the layout must be one.
            binding = new FragmentServiceRecordDetailBinding((ConstraintLayout) content, btnComplete, formCreate,
                    formCreateTime, formProtocol, formTarget, formTime, inputNote, labelVoice, playComponent,
                    tvAuthResult, uploadImg);
            return view;
        }
        // Reached only through a break, with viewId set to the first missing view.
        String resourceName = content.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * 加载详情
     */
    public final void loadDetail(long id) {
        // Also called from onSubscribe, so a reload reuses the same request and subscriber path.
        Observable<CommonEntity<ServiceLogDetailBean>> observable = WorkReportApiHolder.api.getServiceLogDetail(id);
        // bindToLifecycle ties the request to this fragment. The subscriber built with 0 gets the
        // detail bean, and deleteRecord uses 1 on the same subscriber type.
        Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle()).subscribe(new ServiceRecordDetailSubscriber(this, _mActivity, 0));
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // Builds a two-button prompt. The chosen button goes to a DispatchingCallback bound to
        // this fragment, and the shown dialog is kept in dialog for onDestroy.
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗？";
        builder.negative = "取消";
        builder.positive = "确认";
        builder.callback = new DispatchingCallback(this, 28);
        dialog = builder.show(getChildFragmentManager());
    }


    /**
     * UI更新刷新
     */
    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        // A null event is ignored. Any other event refetches using the id read in initUI.
        if (event != null) {
            loadDetail(recordId);
        }
    }

    /**
     * 删除日志
     */
    public static void deleteRecord(ServiceRecordDetailFragment fragment) {
        // Unregistering first means a RefreshEvent that arrives while the delete is running no
        // longer reloads the record being removed.
        EventBus.getDefault().unregister(fragment);
        // Unlike loadDetail, this uses Helpers.onMainThread rather than withLoading. The result
        // goes to the subscriber built with 1.
        Helpers.onMainThread(WorkReportApiHolder.api.deleteServiceVoiceLog(fragment.recordId)).compose(fragment.bindToLifecycle())
                .subscribe(new ServiceRecordDetailSubscriber(fragment, fragment._mActivity, 1));
    }


    @Override
    public final void onDestroy() {
        // The field is cleared after teardown, so a later onDestroy does not act on it again.
        if (dialog != null) {
            dialog.onDestroy();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initUI, so a recreated view can register again without a
        // duplicate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Puts the shared recorder into state 5 when the screen leaves the foreground. The shared
        // player is released only if it is playing at that moment.
        AudioRecordManager notifier = AudioRecordManager.getInstance(getContext());
        notifier.setState(5);
        AudioPlayManager manager = AudioPlayManagerHolder.manager;
        if (manager.isPlaying()) {
            manager.release();
        }
    }


    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_service_record_detail;
    }

    @Override
    public final String getToolbarTitle() {
        return "日志详情";
    }


    @Override
    public final MultiUploadImageView getUploadImgView() {
        // Reads binding, so it can only be used after onCreateView has finished.
        return binding.uploadImg;
    }
}
