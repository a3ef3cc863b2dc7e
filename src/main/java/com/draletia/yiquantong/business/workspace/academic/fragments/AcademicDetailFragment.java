/*
 * Shows one academic activity record, loaded by the id passed in the fragment arguments, and lets
 * the user delete it after confirming in a dialog. initUI reads the id and title, requests the
 * detail bound to the fragment lifecycle, and registers on EventBus so that each PopBackEvent
 * reloads the same id. The toolbar's right action opens a confirmation dialog with an
 * ActionCallback, and the static delete unregisters from the bus before it sends the delete
 * request. onPause resets the shared recorder's state and releases playback, and onDestroy tears
 * down any dialog still held.
 */
package com.draletia.yiquantong.business.workspace.academic.fragments;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.workspace.academic.entity.AcademicDTO;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentAcademicDetailBinding;

import academic.api.AcademicApiHolder;

import io.reactivex.Observable;

import app.callback2.AlertDialogBuilder;
import app.cancellation.ActionCallback;
import app.listeners2.DispatchClickListener;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import event.PopBackEvent;

import academic.upload.listeners.AcademicDetailSubscriber;

/**
 * 学术活动-----学术记录详情
 */
public class AcademicDetailFragment extends MultiUploadImageCompatFragment {
    /**
     * Assigned in onCreateView from the base content view; initUI dereferences it to wire both
     * buttons, so it must already be bound by then.
     */
    public FragmentAcademicDetailBinding binding;
    /**
     * Holds the latest confirmation dialog so onDestroy can destroy it and drop the reference; it
     * stays null until the toolbar action is first clicked.
     */
    public @Nullable AlertDialogFragment dialog;

    /**
     * 学术活动 id
     */
    public int academicId;
    public String title;

    /**
     * Unregisters from the event bus and deletes the current record.
     */
    public static void delete(AcademicDetailFragment fragment) {
        // Unregistering first means a PopBackEvent that arrives while the delete is in flight no
        // longer reloads the record being removed.
        EventBus.getDefault().unregister(fragment);
        int id = fragment.academicId;
        com.alibaba.fastjson.asm.Helpers.onMainThread(AcademicApiHolder.academicApi.deleteAcademic(id))
                .compose(fragment.bindToLifecycle())
                .subscribe(new AcademicDetailSubscriber(fragment, fragment._mActivity, 1));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_academic_detail;
    }

    @Override
    public final String getToolbarTitle() {
        return "学术活动详情";
    }

    @Override
    public final void initUI(@Nullable Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            //id
            academicId = arguments.getInt("id");
            title = arguments.getString("title");
            // Defaults to an empty string, so a title "A" with no extra gives "A" rather than
            // "Anull".
            String sub = arguments.getString("title_extra", "");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + sub);
            }

            if (academicId > 0) {
                requestData(academicId);
            }
        }

        setToolRightText("删除");


        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        binding.btnComplete.setOnClickListener(v -> pop());
        binding.editButton.setOnClickListener(new DispatchClickListener(this, 29));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to getContent() rather than the returned view, so the binding covers the content
        // area the base class inflates from getLayoutRes.
        binding = FragmentAcademicDetailBinding.bind(getContent());
        return view;
    }

    public final void requestData(int id) {
        Observable<CommonEntity<AcademicDTO>> observable = AcademicApiHolder.academicApi.getAcademicDetail(id);
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle())
                .subscribe(new AcademicDetailSubscriber(this, _mActivity, 0));
    }

    /**
     * The picture view from the layout serves as the upload image view for the base class.
     */
    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.pictureView;
    }

    @Override
    public final void onDestroy() {
        if (dialog != null) {
            dialog.onDestroy();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Applied on every pause, whether or not a recording is active.
        AudioRecordManager.getInstance(getContext()).setState(5);

        AudioPlayManager player = AudioPlayManagerHolder.instance;
        // Release happens only when playback is running; an idle player is left untouched.
        if (player.isPlaying()) {
            player.release();
        }
    }

    @Subscribe
    public void onSubscribe(PopBackEvent event) {
        // Reloads the current academicId; unlike initUI, this path does not check that the id is
        // positive.
        if (event != null) {
            requestData(academicId);
        }
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);

        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗？";
        builder.negative = "取消";
        builder.positive = "确认";
        builder.callback = new ActionCallback(this, 27);
        // The returned dialog is stored so that onDestroy can release it.
        dialog = builder.show(getChildFragmentManager());
    }
}
