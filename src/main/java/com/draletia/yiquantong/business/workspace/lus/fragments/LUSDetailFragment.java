/*
 * Shows one record fetched by id from HandlingApi.service and lets the user delete it after a
 * confirmation dialog. onCreateView must run first: it looks up every required child view and
 * builds the binding that initUI, getUploadImgView and the click wiring read. initUI then takes
 * the id and title from the fragment arguments, starts the detail load, wires the complete button
 * and the toolbar delete text, and registers with EventBus. From then until onDestroyView, each
 * RefreshEvent reloads the same id. Both the load and the delete request are tied to the fragment
 * lifecycle through bindToLifecycle and handled by LusDetailSubscriber, and onPause stops audio.
 */
package com.draletia.yiquantong.business.workspace.lus.fragments;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;
import app.callback.DialogCallbackRouter;
import app.callback.LusDetailSubscriber;
import app.callback2.AlertDialogBuilder;
import app.dispatch.SwitchClickListener;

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

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.lus.entity.LUSDetailBean;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.PlayComponent;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentLusDetailBinding;

import io.reactivex.Observable;

import app.event.RefreshEvent;

import handling.HandlingApi;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

public class LUSDetailFragment extends MultiUploadImageCompatFragment {

    /**
     * Null until onCreateView has found all the views it needs. Anything that reads it earlier
     * throws a NullPointerException.
     */
    public FragmentLusDetailBinding binding;
    /**
     * Set when the delete confirmation is shown, and torn down and cleared in onDestroy.
     */
    public AlertDialogFragment alertDialog;

    public String title;
    /**
     * Read from the "id" argument. Bundle.getLong returns 0 when the key is absent, and initUI
     * skips loading in that case.
     */
    public long lusId;

    /**
     * Unregisters from EventBus before deleting, so a RefreshEvent posted while the delete is in
     * flight cannot reload the record being removed.
     */
    public static void deleteLus(LUSDetailFragment fragment) {
        EventBus.getDefault().unregister(fragment);
        // The id is read before the request is built, so the delete targets the record the screen
        // was opened with.
        final long id = fragment.lusId;
        // Uses the same subscriber class as loadDetail but passes 1 instead of 0, and does not go
        // through Helpers.withLoading.
        Helpers.onMainThread(HandlingApi.service.delete(id)).compose(fragment.bindToLifecycle()).subscribe(new LusDetailSubscriber(fragment, fragment._mActivity, 1));
    }

    public final void loadDetail(long lusId) {
        // Shared by the first load and every RefreshEvent reload, so each call sends a fresh show
        // request for the given id.
        final Observable<CommonEntity<LUSDetailBean>> requestObservable = HandlingApi.service.show(lusId);
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so a response that
        // arrives after the fragment is gone is not delivered to LusDetailSubscriber.
        Helpers.withLoading(_mActivity, requestObservable).compose(bindToLifecycle()).subscribe(new LusDetailSubscriber(LUSDetailFragment.this, _mActivity, 0));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            lusId = arguments.getLong("id");
            title = arguments.getString("title");
            // The suffix defaults to an empty string, so a title of "A" with no title_extra gives
            // "A". With title_extra "-B" it gives "A-B".
            String tag = arguments.getString("title_extra", "");
            // When title is null or empty, setToolTitle is not called here and the suffix is
            // dropped even if one was given.
            if (!TextUtils.isEmpty(title)) {
                String toolTitle = title + tag;
                setToolTitle(toolTitle);
            }

            if (lusId > 0) {
                // 加载详情
                loadDetail(lusId);
            }
        }

        setToolRightText("删除");
        // Reads binding, so this depends on onCreateView having set it before initUI runs.
        binding.btnComplete.setOnClickListener(new SwitchClickListener(this, 19));

        // Registered last, after the first load has been started. Each register here is matched by
        // the unregister in onDestroyView, and deleteLus also unregisters early.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are looked up inside getContent() rather than inside the view returned by super,
        // and content's root is cast to ConstraintLayout for the binding.
        View content = getContent();
        // id always holds the last ID looked up. When a lookup returns null the nesting falls
        // through with id still naming that view. For example, a missing form_target leaves id at
        // R.id.form_target, and the exception below names it.
        int id = R.id.btn_complete;
        Button btnComplete = ViewBindings.findChildViewById(content, id);
        if (btnComplete != null) {
            id = R.id.constraints;
            ConstraintLayout constraints = ViewBindings.findChildViewById(content, id);
            if (constraints != null) {
                id = R.id.form_create;
                FormInputView formCreate = ViewBindings.findChildViewById(content, id);
                if (formCreate != null) {
                    id = R.id.form_create_time;
                    FormInputView formCreateTime = ViewBindings.findChildViewById(content, id);
                    if (formCreateTime != null) {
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
                                        id = R.id.label_voice;
                                        TextView labelVoice = ViewBindings.findChildViewById(content, id);
                                        if (labelVoice != null) {
                                            id = R.id.location_view;
                                            LocationView locationView = ViewBindings.findChildViewById(content, id);
                                            if (locationView != null) {
                                                id = R.id.play_component;
                                                PlayComponent playComponent = ViewBindings.findChildViewById(content, id);
                                                if (playComponent != null) {
                                                    id = R.id.scroll_view;
                                                    NestedScrollView scrollView = ViewBindings.findChildViewById(content, id);
                                                    if (scrollView != null) {
                                                        id = R.id.tv_auth_result;
                                                        AuthResultView tvAuthResult = ViewBindings.findChildViewById(content, id);
                                                        if (tvAuthResult != null) {
                                                            id = R.id.upload_img;
                                                            MultiUploadImageView uploadImg = ViewBindings.findChildViewById(content, id);
                                                            if (uploadImg != null) {
                                                                // The binding is built only once every lookup has
                                                                // succeeded. It is the sole path that returns
                                                                // normally.
                                                                this.binding = new FragmentLusDetailBinding((ConstraintLayout) content, btnComplete, formCreate, formCreateTime, formProtocol, formTarget, formTime, inputNote, labelVoice, locationView, playComponent, tvAuthResult, uploadImg);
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
        String resourceName = content.getResources().getResourceName(id);
        // Reached only when one of the required views is missing from the layout, with
        // resourceName naming the first one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onDestroy() {
        // The dialog is torn down and the reference dropped before super.onDestroy, so the
        // fragment no longer holds it after destruction.
        if (alertDialog != null) {
            alertDialog.onDestroy();
            alertDialog = null;
        }

        super.onDestroy();
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops RefreshEvent reloads once the view is gone, since loadDetail results would
        // otherwise arrive with no view to show them.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AudioRecordManager instance = AudioRecordManager.getInstance(getContext());
        // Sets the shared recorder's state to 5 whenever the screen pauses, whether or not a
        // recording was running.
        instance.setState(5);

        final AudioPlayManager playManager = AudioPlayManagerHolder.manager;
        // The shared player is released only if it is currently playing, so pausing this screen
        // stops playback started from it.
        if (playManager.isPlaying()) {
            playManager.release();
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
        // The dialog's button presses are routed back to this fragment with code 0, and the dialog
        // is kept in alertDialog so onDestroy can close it.
        builder.callback = new DialogCallbackRouter(LUSDetailFragment.this, 0);
        alertDialog = builder.show(getChildFragmentManager());
    }

    @Override
    public final String getToolbarTitle() {
        // A fixed default title. initUI calls setToolTitle separately when a title argument is
        // present.
        return "装卸服务详情";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_lus_detail;
    }

    @Override

    public final MultiUploadImageView getUploadImgView() {
        // Depends on binding, so calling this before onCreateView completes throws a
        // NullPointerException.
        return binding.uploadImg;
    }

    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        //noinspection ConstantConditions
        if (event != null) {
            final long id = this.lusId;
            loadDetail(id);
        }
    }

}
