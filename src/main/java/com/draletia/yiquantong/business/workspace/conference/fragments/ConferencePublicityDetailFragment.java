/*
 * Shows one conference publicity record and lets the user delete it. initUI reads the id and title
 * arguments and loads the record when the id is positive. It also registers with EventBus so that
 * a ConferenceChangedEvent reloads the record, and onDestroy unregisters. onCreateView looks up
 * every required child view and builds the binding, which initUI and getUploadImgView later
 * dereference, so both depend on it having run. The toolbar's right action opens a confirmation
 * dialog, and fetchDetail sends the delete request for the current conferenceId.
 */
package com.draletia.yiquantong.business.workspace.conference.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentConferencePublicityDetailBinding;

import app.client.ui.DispatchObserver;

import app.callback2.AlertDialogBuilder;

import app.conference.publicity.PublicityDetailCallback;

import app.listeners2.DispatchClickListener;

import events.ConferenceChangedEvent;

import network2.CallTransformer;

import network2.ConferenceApiProvider;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;

/**
 * 会议宣传详情
 */
public class ConferencePublicityDetailFragment extends MultiUploadImageCompatFragment {
    /**
     * Marks "no conference": conferenceId starts at this value, and only ids greater than it
     * trigger a load in initUI.
     */
    public static final int NO_ID = 0;

    /**
     * Null until onCreateView assigns it, so any access before that throws a NullPointerException.
     */
    public FragmentConferencePublicityDetailBinding binding;

    /**
     * 标题参数
     */
    public static final java.lang.String ARGS_PARAM_TITLE = "title";
    /**
     * 标题
     */
    public java.lang.String title;

    /**
     * 会议ID参数
     */
    public static final java.lang.String ARGS_PARAM_ID = "id";
    /**
     * 会议ID
     */
    public int conferenceId = NO_ID;

    /**
     * Reloads with the current conferenceId whenever a ConferenceChangedEvent arrives; the check
     * skips a null event. Events arrive only between the register call in initUI and the
     * unregister call in onDestroy.
     */
    @Subscribe
    public void onSubscribe(ConferenceChangedEvent msg) {
        if (msg != null) {
            requestData(conferenceId);
        }
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // Without arguments, conferenceId keeps NO_ID and title stays null, so nothing is loaded
        // and no delete label is set.
        Bundle args = getArguments();
        if (args != null) {
            conferenceId = args.getInt(ARGS_PARAM_ID);
            title = args.getString(ARGS_PARAM_TITLE);
            // Example: a title argument X sets the toolbar title to X followed by the app_detail
            // string. A null or empty title leaves the toolbar title untouched by this method.
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + getString(R.string.app_detail));
            }
            // Bundle.getInt returns 0 for a missing key, so a missing id and any negative id both
            // skip the load and the delete label.
            if (conferenceId > NO_ID) {
                requestData(conferenceId);
                setToolRightText("删除");
            }
        }
        // EventBus throws if the same object registers twice, so this method must run once per
        // instance before onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // Both lines dereference binding, so onCreateView must already have built it or a
        // NullPointerException follows.
        binding.uploadPics.setCallback(new PublicityDetailCallback(this));
        binding.btnSubmit.setOnClickListener(new DispatchClickListener(this, 28));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_conference_publicity_detail;
    }

    @Override
    public final java.lang.String getToolbarTitle() {
        return "会议宣传详情";
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);

        // The dialog's callback is a new PublicityDetailCallback for this fragment. Showing the
        // dialog on the child fragment manager keeps it scoped to this fragment.
        AlertDialogBuilder dialog = new AlertDialogBuilder();
        dialog.title = "提示";
        dialog.content = "您确定要删除数据吗？";
        dialog.negative = "取消";
        dialog.positive = "确认";
        dialog.callback = new PublicityDetailCallback(this);
        dialog.show(getChildFragmentManager());
    }


    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // The base class inflates first, and getContent then supplies the view that every lookup
        // below searches.
        android.view.View rootView = super.onCreateView(inflater, container, savedInstanceState);
        android.view.View view = getContent();

        // viewId always holds the id currently being looked up, so when a lookup returns null, the
        // exception at the end can name that missing resource.
        int viewId;

        // Each required view is fetched in turn, and the next lookup runs only if the previous
        // view was found; the first missing view drops straight through to the throw.
        viewId = R.id.btn_submit;
        android.widget.Button btnSubmit = ViewBindings.findChildViewById(view, viewId);
        if (btnSubmit != null) {
            viewId = R.id.form_address;
            com.draletia.yiquantong.business.widget.FormTextFieldView formAddress = ViewBindings.findChildViewById(view, viewId);
            if (formAddress != null) {
                viewId = R.id.form_contact;
                com.draletia.yiquantong.business.widget.FormListView formContact = ViewBindings.findChildViewById(view, viewId);
                if (formContact != null) {
                    viewId = R.id.form_cooperation;
                    com.draletia.yiquantong.business.widget.FormListView formCooperation = ViewBindings.findChildViewById(view, viewId);
                    if (formCooperation != null) {
                        viewId = R.id.form_create;
                        com.draletia.yiquantong.business.widget.FormInputView formCreate = ViewBindings.findChildViewById(view, viewId);
                        if (formCreate != null) {
                            viewId = R.id.form_create_time;
                            com.draletia.yiquantong.business.widget.FormInputView formCreateTime = ViewBindings.findChildViewById(view, viewId);
                            if (formCreateTime != null) {
                                viewId = R.id.form_data;
                                com.draletia.yiquantong.business.widget.FormListView formData = ViewBindings.findChildViewById(view, viewId);
                                if (formData != null) {
                                    viewId = R.id.form_meeting_effect;
                                    com.draletia.yiquantong.business.widget.FormInputView formMeetingEffect = ViewBindings.findChildViewById(view, viewId);
                                    if (formMeetingEffect != null) {
                                        viewId = R.id.form_note;
                                        com.draletia.yiquantong.business.widget.FormInputView formNote = ViewBindings.findChildViewById(view, viewId);
                                        if (formNote != null) {
                                            viewId = R.id.form_number;
                                            com.draletia.yiquantong.business.widget.FormInputView formNumber = ViewBindings.findChildViewById(view, viewId);
                                            if (formNumber != null) {
                                                viewId = R.id.form_theme;
                                                com.draletia.yiquantong.business.widget.FormInputView formTheme = ViewBindings.findChildViewById(view, viewId);
                                                if (formTheme != null) {
                                                    viewId = R.id.form_time;
                                                    com.draletia.yiquantong.business.widget.FormListView formTime = ViewBindings.findChildViewById(view, viewId);
                                                    if (formTime != null) {
                                                        viewId = R.id.form_type;
                                                        com.draletia.yiquantong.business.widget.FormListView formType = ViewBindings.findChildViewById(view, viewId);
                                                        if (formType != null) {
                                                            viewId = R.id.iv_auth_status;
                                                            com.draletia.yiquantong.business.widget.AuthResultView ivAuthStatus = ViewBindings.findChildViewById(view, viewId);
                                                            if (ivAuthStatus != null) {
                                                                viewId = R.id.label_location;
                                                                android.widget.TextView labelLocation = ViewBindings.findChildViewById(view, viewId);
                                                                if (labelLocation != null) {
                                                                    viewId = R.id.label_voice;
                                                                    android.widget.TextView labelVoice = ViewBindings.findChildViewById(view, viewId);
                                                                    if (labelVoice != null) {
                                                                        viewId = R.id.play_component;
                                                                        com.draletia.yiquantong.component.PlayComponent playComponent = ViewBindings.findChildViewById(view, viewId);
                                                                        if (playComponent != null) {
                                                                            viewId = R.id.tv_location;
                                                                            android.widget.TextView tvLocation = ViewBindings.findChildViewById(view, viewId);
                                                                            if (tvLocation != null) {
                                                                                viewId = R.id.upload_pics;
                                                                                com.draletia.yiquantong.component.MultiUploadImageView uploadPics = ViewBindings.findChildViewById(view, viewId);
                                                                                if (uploadPics != null) {
                                                                                    viewId = R.id.upload_sign;
                                                                                    com.draletia.yiquantong.component.MultiUploadImageView uploadSign = ViewBindings.findChildViewById(view, viewId);
                                                                                    if (uploadSign != null) {
                                                                                        // The searched view is cast to NestedScrollView, so
                                                                                        // the layout must use that type there or a
                                                                                        // ClassCastException is thrown. The method returns
                                                                                        // the base class's rootView, not the searched view.
                                                                                        binding = new FragmentConferencePublicityDetailBinding(((androidx.core.widget.NestedScrollView) view), btnSubmit, formAddress, formContact, formCooperation, formCreate, formCreateTime, formData, formMeetingEffect, formNote, formNumber, formTheme, formTime, formType, ivAuthStatus, labelVoice, playComponent, tvLocation, uploadPics, uploadSign);
                                                                                        return rootView;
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
                    }
                }
            }
        }
        // Reached only when a lookup failed. Example: if form_note is absent, viewId still holds
        // its id, and the message names that resource.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Loads the record for the given id. The show call passes through CallTransformer and then
     * Helpers.unwrap, and withLoading receives the activity together with the stream.
     * bindToLifecycle ties the subscription to this fragment, and a DispatchObserver receives the
     * result. The Observable is raw, so its element type is not checked at compile time.
     */
    public final void requestData(int conferenceId) {
        Observable observable = Helpers.unwrap(5, ConferenceApiProvider.api.show(conferenceId)
                .compose(new CallTransformer()));

        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new DispatchObserver(this, 3));
    }

    /**
     * Sends a delete request for the fragment's conferenceId as read at call time. The request
     * goes through Helpers.onMainThread, is bound to the fragment's lifecycle, and its result goes
     * to a MultiTypeSubscriber built with the fragment and its activity.
     */
    public static void fetchDetail(ConferencePublicityDetailFragment detailFragment) {
        int conferenceId = detailFragment.conferenceId;
        Helpers.onMainThread(ConferenceApiProvider.api.delete(conferenceId))
                .compose(detailFragment.bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(detailFragment, detailFragment._mActivity, 22));
    }

    /**
     * Gives the base class uploadSign rather than uploadPics; like initUI, it requires binding to
     * be set.
     */
    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadSign;
    }
}
