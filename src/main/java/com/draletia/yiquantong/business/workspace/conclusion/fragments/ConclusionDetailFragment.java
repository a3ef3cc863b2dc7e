/*
 * Shows one conclusion's detail screen and offers deletion from the toolbar. initUI reads the id
 * and title from the fragment arguments, starts loadDetail, registers with EventBus and wires the
 * complete button, so onCreateView must already have built the binding. A RefreshEvent reloads the
 * same id. The toolbar's right text opens a confirm dialog whose answer goes to a
 * DispatchingCallback. deleteConclusion drops the EventBus registration before sending the delete
 * request, and onDestroyView drops it again, which greenrobot EventBus handles by logging a
 * warning rather than throwing. onPause stops the recorder and any audio that is playing.
 */
package com.draletia.yiquantong.business.workspace.conclusion.fragments;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;

import app.callback2.AlertDialogBuilder;

import app.client.ui.DispatchObserver;

import app.listeners2.DispatchClickListener;

import brand.callback.DispatchingCallback;

import com.alibaba.fastjson.asm.Helpers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.component.PlayComponent;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentConclusionDetailBinding;

import conclusion.ConclusionApi;

import io.reactivex.Observable;

import network2.CallTransformer;

import app.event.RefreshEvent;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

public class ConclusionDetailFragment extends ToolBarCompatFragment {
    /**
     * This is set only in onCreateView, once every required child view has been found, and is null
     * before that.
     */
    public FragmentConclusionDetailBinding binding;

    public AlertDialogFragment confirmDialog;
    /**
     * This comes from the "id" argument and stays 0 when there are no arguments or no such key;
     * reload and delete both reuse it.
     */
    public long conclusionId;
    public String title;

    /**
     * Takes the fragment explicitly because the method is static. The long id is sent as a string,
     * whereas loadDetail passes the long itself. The response goes to MultiTypeSubscriber with
     * code 21, through the fragment's bindToLifecycle() transformer.
     */
    public static void deleteConclusion(ConclusionDetailFragment fragment) {
        // stop listening first so the deletion does not trigger a reload
        EventBus.getDefault().unregister(fragment);
        String id = String.valueOf(fragment.conclusionId);
        Helpers.onMainThread(ConclusionApi.service.delete(id)).compose(fragment.bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(fragment, fragment._mActivity, 21));
    }

    /**
     * Requests the record through ConclusionApi.service.show, applies CallTransformer and unwraps
     * the result with Helpers.unwrap. Helpers.withLoading then wraps it with the host activity,
     * and the result goes to DispatchObserver with code 1. This runs at start-up and on each
     * RefreshEvent, and every call starts a new request.
     */
    public final void loadDetail(long id) {
        Observable requestObservable = Helpers.unwrap(3, ConclusionApi.service.show(id)
                .compose(new CallTransformer()));
        Helpers.withLoading(_mActivity, requestObservable).compose(bindToLifecycle())
                .subscribe(new DispatchObserver(this, 1));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // With no arguments the id stays 0 and nothing is loaded, but the toolbar text, EventBus
        // registration and button listener below still run.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.conclusionId = bundle.getLong("id");
            this.title = bundle.getString("title");
            // The suffix defaults to empty, so a title "Plan" with no title_extra shows "Plan".
            // With no title at all, setToolTitle is not called here.
            String str = bundle.getString("title_extra", "");
            if (!TextUtils.isEmpty(this.title)) {
                this.setToolTitle(this.title + str);
            }
            // Bundle.getLong returns 0 for a missing key, so this check also skips loading when no
            // id was passed.
            if (this.conclusionId > 0) {
                this.loadDetail(this.conclusionId);
            }
        }
        this.setToolRightText("删除");
        EventBus.getDefault().register(this);
        // This reads binding, so onCreateView must already have run.
        this.binding.btnComplete.setOnClickListener(new DispatchClickListener(this, 27));
    }

    /**
     * Looks up each required child of the content view in a fixed order and keeps the id being
     * checked in i, so the exception names the first missing view. For example, if form_target is
     * absent, i holds R.id.form_target when the chain falls through. constraints and scroll_view
     * are checked but not stored in the binding. The method returns the view from super, while the
     * binding's root is the content view cast to ConstraintLayout.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View view2 = this.getContent();
        int i = R.id.btn_complete;
        Button button = ViewBindings.findChildViewById(view2, R.id.btn_complete);
        if (button != null) {
            i = R.id.constraints;
            if (ViewBindings.findChildViewById(view2, R.id.constraints) != null) {
                i = R.id.form_create;
                FormInputView formInputView = ViewBindings.findChildViewById(view2, R.id.form_create);
                if (formInputView != null) {
                    i = R.id.form_create_time;
                    FormInputView formInputView2 = ViewBindings.findChildViewById(view2, R.id.form_create_time);
                    if (formInputView2 != null) {
                        i = R.id.form_protocol;
                        FormListView formListView = ViewBindings.findChildViewById(view2, R.id.form_protocol);
                        if (formListView != null) {
                            i = R.id.form_target;
                            FormListView formListView2 = ViewBindings.findChildViewById(view2, R.id.form_target);
                            if (formListView2 != null) {
                                i = R.id.form_time;
                                FormListView formListView3 = ViewBindings.findChildViewById(view2, R.id.form_time);
                                if (formListView3 != null) {
                                    i = R.id.input_note;
                                    FormTextFieldView formTextFieldView = ViewBindings.findChildViewById(view2, R.id.input_note);
                                    if (formTextFieldView != null) {
                                        i = R.id.label_voice;
                                        TextView textView = ViewBindings.findChildViewById(view2, R.id.label_voice);
                                        if (textView != null) {
                                            i = R.id.play_component;
                                            PlayComponent playComponent = ViewBindings.findChildViewById(view2, R.id.play_component);
                                            if (playComponent != null) {
                                                i = R.id.scroll_view;
                                                if (ViewBindings.findChildViewById(view2, R.id.scroll_view) != null) {
                                                    i = R.id.tv_auth_result;
                                                    AuthResultView authResultView = ViewBindings.findChildViewById(view2, R.id.tv_auth_result);
                                                    if (authResultView != null) {
                                                        i = R.id.tv_end_time;
                                                        TextView textView2 = ViewBindings.findChildViewById(view2, R.id.tv_end_time);
                                                        if (textView2 != null) {
                                                            this.binding = new FragmentConclusionDetailBinding((ConstraintLayout) view2, button, formInputView, formInputView2, formListView, formListView2, formListView3, formTextFieldView, textView, playComponent, authResultView, textView2);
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
        // getResourceName returns the full package:type/entry name for the id left in i.
        String resourceName = view2.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }

    @Override
    public final void onDestroy() {
        // Clears the reference after tearing the dialog down, so this fragment no longer holds it.
        AlertDialogFragment alertDialogFragment = this.confirmDialog;
        if (alertDialogFragment != null) {
            alertDialogFragment.onDestroy();
            this.confirmDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // This matches the register call in initUI; after it, RefreshEvent no longer reaches this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Sets the shared recorder to state 5 on every pause. The shared player is released only
        // while it is playing; a player that is not playing is left as it is.
        AudioRecordManager.getInstance(this.getContext()).setState(5);
        AudioPlayManager audioPlayManager = AudioPlayManagerHolder.instance;
        if (audioPlayManager.isPlaying()) {
            audioPlayManager.release();
        }
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // Each tap builds a new dialog and overwrites confirmDialog, which onDestroy later tears
        // down. The user's choice is routed to DispatchingCallback with code 1.
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗？";
        builder.negative = "取消";
        builder.positive = "确认";
        builder.callback = new DispatchingCallback(this, 1);
        this.confirmDialog = builder.show(this.getChildFragmentManager());
    }

    /**
     * With the default thread mode, EventBus calls this on the thread that posted the event, so
     * loadDetail runs there. Unlike initUI, this does not check that conclusionId is above 0.
     */
    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        if (event != null) {
            this.loadDetail(this.conclusionId);
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_conclusion_detail;
    }

    @Override
    public final String getToolbarTitle() {
        return "工作总结详情";
    }

}
