/*
 * Shows one daily-work record and lets the user delete it. initUI reads the record id and title
 * from the arguments and asks DailyWorkServiceHolder.service for the detail, whose result goes to
 * a DetailHttpSubscriber. initUI dereferences binding, so it relies on onCreateView having built
 * the binding first. The toolbar's right action opens a confirmation dialog, and deleteData sends
 * the delete request for dataId. While the fragment is registered on EventBus, each
 * SubmitSuccessEvent triggers a new detail request, and pausing resets the recorder state and
 * stops any playback.
 */
package com.draletia.yiquantong.business.workspace.daily.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import workspace.daily.api.DailyWorkServiceHolder;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;

import org.greenrobot.eventbus.EventBus;

import brand.callback.DispatchingCallback;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.daily.entity.DailyWorkDetailBean;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.PlayComponent;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentDailyWorkDetailBinding;

import app.dispatch.DetailHttpSubscriber;
import app.dispatch.SwitchClickListener;

import app.callback2.AlertDialogBuilder;

import events.SubmitSuccessEvent;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;

public class DailyWorkDetailFragment extends MultiUploadImageCompatFragment {

    /**
     * Assigned by hand in onCreateView; stays null until then, so getUploadImgView and initUI must
     * only run after it.
     */
    public FragmentDailyWorkDetailBinding binding;
    public String title;
    /**
     * Record id from the "id" argument; Bundle.getInt gives 0 when the key is absent, and initUI
     * then makes no detail request.
     */
    public int dataId;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_daily_work_detail;
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadImg;
    }

    @Override
    public final String getToolbarTitle() {
        return "工作详情";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            dataId = bundle.getInt("id");
            title = bundle.getString("title");
            // Appended directly to title with no separator; the empty default leaves a plain title
            // unchanged, so "A" with extra "B" shows "AB".
            String titleExtra = bundle.getString("title_extra", "");
            // When title is null or empty the toolbar keeps the text from getToolbarTitle, even if
            // an extra was supplied.
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + titleExtra);
            }
            // Ids of zero or below skip the request, so the form stays unfilled.
            if (dataId > 0) {
                requestData(dataId);
            }
        }
        setToolRightText("删除");
        // Registration here is paired with unregister in onDestroyView and in deleteData;
        // onSubscribe only receives events between these points.
        EventBus.getDefault().register(this);
        binding.btnComplete.setOnClickListener(new SwitchClickListener(this, 0));
    }

    public final void requestData(int dataId) {
        // The request is wrapped by Helpers.withLoading and composed with bindToLifecycle, so the
        // subscription follows this fragment's lifecycle; the subscriber receives this fragment
        // and 0.
        Observable<CommonEntity<DailyWorkDetailBean>> observable = DailyWorkServiceHolder.service.getDailyWorkDetail(dataId);
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new DetailHttpSubscriber(this, _mActivity, 0));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds the most recent dialog from onToolbarRightClick so onDestroy can destroy it; each
     * toolbar click replaces it.
     */
    public AlertDialogFragment confirmDialog;

    @Override
    public final void onDestroy() {
        // The dialog is destroyed before super.onDestroy and the reference cleared, so the
        // fragment stops holding it.
        if (confirmDialog != null) {
            confirmDialog.onDestroy();
            confirmDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // A new builder and dialog are made on every click, with DispatchingCallback built from
        // this fragment as the callback.
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗？";
        builder.negative = "取消";
        builder.positive = "确认";
        builder.callback = new DispatchingCallback(this, 6);
        confirmDialog = builder.show(getChildFragmentManager());
    }

    /**
     * 取消事件订阅后删除当前数据
     */
    public static void deleteData(DailyWorkDetailFragment fragment) {
        // Unregistering first means a SubmitSuccessEvent posted while the delete is running no
        // longer calls requestData for the record being removed.
        EventBus.getDefault().unregister(fragment);
        Helpers.onMainThread(DailyWorkServiceHolder.service.deleteDailyWork(fragment.dataId))
                .compose(fragment.bindToLifecycle())
                .subscribe(new DetailHttpSubscriber(fragment, fragment._mActivity, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from super is what gets returned; the child lookups search getContent()
        // instead.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View rootView = getContent();
        // 逐个查找布局中的必需控件，缺失时抛出异常
        int viewId;
        // A failed lookup breaks out of this labeled block to the throw below; the return inside
        // the block is reached only when every lookup found its view.
        missingId:
        {
            viewId = R.id.btn_complete;
            Button btnComplete = ViewBindings.findChildViewById(rootView, viewId);
            if (btnComplete == null) {
                break missingId;
            }
            viewId = R.id.constraints;
            ConstraintLayout constraints = ViewBindings.findChildViewById(rootView, viewId);
            if (constraints == null) {
                break missingId;
            }
            viewId = R.id.form_create;
            FormInputView formCreate = ViewBindings.findChildViewById(rootView, viewId);
            if (formCreate == null) {
                break missingId;
            }
            viewId = R.id.form_create_time;
            FormInputView formCreateTime = ViewBindings.findChildViewById(rootView, viewId);
            if (formCreateTime == null) {
                break missingId;
            }
            viewId = R.id.form_protocol;
            FormListView formProtocol = ViewBindings.findChildViewById(rootView, viewId);
            if (formProtocol == null) {
                break missingId;
            }
            viewId = R.id.form_target;
            FormListView formTarget = ViewBindings.findChildViewById(rootView, viewId);
            if (formTarget == null) {
                break missingId;
            }
            viewId = R.id.form_time;
            FormListView formTime = ViewBindings.findChildViewById(rootView, viewId);
            if (formTime == null) {
                break missingId;
            }
            viewId = R.id.form_type;
            FormListView formType = ViewBindings.findChildViewById(rootView, viewId);
            if (formType == null) {
                break missingId;
            }
            viewId = R.id.input_note;
            FormTextFieldView inputNote = ViewBindings.findChildViewById(rootView, viewId);
            if (inputNote == null) {
                break missingId;
            }
            viewId = R.id.label_voice;
            TextView labelVoice = ViewBindings.findChildViewById(rootView, viewId);
            if (labelVoice == null) {
                break missingId;
            }
            viewId = R.id.play_component;
            PlayComponent playComponent = ViewBindings.findChildViewById(rootView, viewId);
            if (playComponent == null) {
                break missingId;
            }
            viewId = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, viewId);
            if (scrollView == null) {
                break missingId;
            }
            viewId = R.id.tv_auth_result;
            AuthResultView tvAuthResult = ViewBindings.findChildViewById(rootView, viewId);
            if (tvAuthResult == null) {
                break missingId;
            }
            viewId = R.id.upload_img;
            MultiUploadImageView uploadImg = ViewBindings.findChildViewById(rootView, viewId);
            if (uploadImg == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so getContent must return one or a
            // ClassCastException is thrown here.
            binding = new FragmentDailyWorkDetailBinding((ConstraintLayout) rootView, btnComplete, formCreate,
                    formCreateTime, formProtocol, formTarget, formTime, formType, inputNote, labelVoice,
                    playComponent, tvAuthResult, uploadImg);
            return view;
        }
        // getResourceName gives the full "package:id/entry" form, so the message shows the missing
        // entry name, not a bare number.
        String missingName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        AudioRecordManager.getInstance(getContext()).setState(5);
        AudioPlayManager audioPlayManager = AudioPlayManagerHolder.instance;
        // Playback is released only when something is playing; pausing while idle leaves the
        // player alone.
        if (audioPlayManager.isPlaying()) {
            audioPlayManager.release();
        }
    }

    /**
     * 接收通知，刷新详情
     */
    @Subscribe
    public void onSubscribe(SubmitSuccessEvent loadDataEvent) {
        // Unlike initUI there is no dataId > 0 check here, so the stored id is requested whatever
        // its value.
        if (loadDataEvent != null) {
            requestData(dataId);
        }
    }
}
