/*
 * Detail screen for one congress organisation record, identified by the id argument. onCreateView
 * binds fifteen content views into binding. initUI then reads the arguments, loads the detail when
 * the id is positive, registers with EventBus and wires the photo and submit listeners. The
 * toolbar's right action opens a confirmation dialog, loadDetail sends a delete request for
 * congressId, and a DeleteSuccessEvent loads the detail again. Uploads requested by the base class
 * go through uploadSign, which getUploadImgView returns.
 */
package com.draletia.yiquantong.business.workspace.meeting.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCongressOrgDetailBinding;

import api.ConferenceApi;
import network2.CallTransformer;

import org.greenrobot.eventbus.EventBus;

import app.dispatch.SwitchClickListener;

import app.callback2.AlertDialogBuilder;

import events.DeleteSuccessEvent;

import app.callbacks.FragmentHttpSubscriber;

import app.meeting.congress.CongressOrgDetailPhotoListener;

import app.client.ui.DispatchObserver;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;

public class CongressOrgDetailFragment extends MultiUploadImageCompatFragment {

    public String title;
    /**
     * Assigned only in onCreateView, once every view has been found; initUI and getUploadImgView
     * dereference it.
     */
    public FragmentCongressOrgDetailBinding binding;
    /**
     * Taken from the id argument. It stays 0 without arguments, and a value of 0 or less skips
     * both the load and the delete action.
     */
    public int congressId;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_congress_org_detail;
    }

    @Override
    public final String getToolbarTitle() {
        return "专业会议组织详情";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from super is what gets returned, while the lookups below run inside
        // getContent().
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Bind the content views; a missing required view ends in an exception naming its id.
        int id = R.id.btn_submit;
        Button btnSubmit = (Button) ViewBindings.findChildViewById(content, id);
        if (btnSubmit != null) {
            id = R.id.form_address;
            FormInputView formAddress = (FormInputView) ViewBindings.findChildViewById(content, id);
            if (formAddress != null) {
                id = R.id.form_contact;
                FormListView formContact = (FormListView) ViewBindings.findChildViewById(content, id);
                if (formContact != null) {
                    id = R.id.form_cooperation;
                    FormListView formCooperation = (FormListView) ViewBindings.findChildViewById(content, id);
                    if (formCooperation != null) {
                        id = R.id.form_create;
                        FormInputView formCreate = (FormInputView) ViewBindings.findChildViewById(content, id);
                        if (formCreate != null) {
                            id = R.id.form_create_time;
                            FormInputView formCreateTime = (FormInputView) ViewBindings.findChildViewById(content, id);
                            if (formCreateTime != null) {
                                id = R.id.form_data;
                                FormListView formData = (FormListView) ViewBindings.findChildViewById(content, id);
                                if (formData != null) {
                                    id = R.id.form_meeting_effect;
                                    FormTextFieldView formMeetingEffect = (FormTextFieldView) ViewBindings.findChildViewById(content, id);
                                    if (formMeetingEffect != null) {
                                        id = R.id.form_time;
                                        FormListView formTime = (FormListView) ViewBindings.findChildViewById(content, id);
                                        if (formTime != null) {
                                            id = R.id.form_type;
                                            FormListView formType = (FormListView) ViewBindings.findChildViewById(content, id);
                                            if (formType != null) {
                                                id = R.id.iv_auth_status;
                                                AuthResultView ivAuthStatus = (AuthResultView) ViewBindings.findChildViewById(content, id);
                                                if (ivAuthStatus != null) {
                                                    id = R.id.location_view;
                                                    LocationView locationView = (LocationView) ViewBindings.findChildViewById(content, id);
                                                    if (locationView != null) {
                                                        id = R.id.upload_notify_letter;
                                                        MultiUploadImageView uploadNotifyLetter = (MultiUploadImageView) ViewBindings.findChildViewById(content, id);
                                                        if (uploadNotifyLetter != null) {
                                                            id = R.id.upload_pics;
                                                            MultiUploadImageView uploadPics = (MultiUploadImageView) ViewBindings.findChildViewById(content, id);
                                                            if (uploadPics != null) {
                                                                id = R.id.upload_sign;
                                                                MultiUploadImageView uploadSign = (MultiUploadImageView) ViewBindings.findChildViewById(content, id);
                                                                if (uploadSign != null) {
                                                                    // The content root is cast to NestedScrollView, so a
                                                                    // root of another type throws ClassCastException
                                                                    // here.
                                                                    binding = new FragmentCongressOrgDetailBinding((NestedScrollView) content,
                                                                            btnSubmit, formAddress, formContact, formCooperation,
                                                                            formCreate, formCreateTime, formData, formMeetingEffect,
                                                                            formTime, formType, ivAuthStatus, locationView,
                                                                            uploadNotifyLetter, uploadPics, uploadSign);
                                                                    // Returns the view from super, not content.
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
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // package:type/name form for the message.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onToolbarRightClick(View menu) {
        super.onToolbarRightClick(menu);
        // A new builder is made on each click, so no dialog state carries over between clicks.
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗？";
        builder.negative = "取消";
        builder.positive = "确认";
        // 点击确认删除
        builder.callback = new CongressOrgDetailPhotoListener(this);
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        builder.show(getChildFragmentManager());
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt yields 0 when the key is absent.
            congressId = arguments.getInt("id");
            title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                // Appends the app_detail string to the title argument; an absent or empty title
                // keeps the one from getToolbarTitle.
                setToolTitle(title + getString(R.string.app_detail));
            }
            // Only a positive id loads data and shows the right-side delete text.
            if (congressId > 0) {
                requestData(congressId);
                setToolRightText("删除");
            }
        }
        // Registered without an isRegistered check, so initUI must run only once per instance;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        // binding must already be set by onCreateView here, or these calls throw
        // NullPointerException.
        binding.uploadPics.setCallback(new CongressOrgDetailPhotoListener(this));
        binding.btnSubmit.setOnClickListener(new SwitchClickListener(this, 21));
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        // The base class gets uploadSign, not uploadPics or uploadNotifyLetter.
        return binding.uploadSign;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initUI.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSubscribe(DeleteSuccessEvent event) {
        if (event == null) return;
        // Reloads the same record using the stored congressId.
        requestData(congressId);
    }

    /**
     * Sends a delete request for congressId rather than a detail request; the result goes to
     * FragmentHttpSubscriber, bound to the fragment's lifecycle.
     */
    public static void loadDetail(CongressOrgDetailFragment fragment) {
        Helpers.onMainThread(ConferenceApi.api.delete(fragment.congressId)).compose(fragment.bindToLifecycle()).subscribe(new FragmentHttpSubscriber(fragment, fragment._mActivity, 12));
    }

    /**
     * The parameter shadows the field; initUI and onSubscribe both pass the field's value.
     */
    public final void requestData(int congressId) {
        // The raw Observable type means no element type is checked when it is passed on.
        Observable data = Helpers.unwrap(9, ConferenceApi.api.getCongressOrgDetail(congressId).compose(new CallTransformer()));
        // The request is wrapped with the activity for loading and bound to the lifecycle, and
        // DispatchObserver receives the outcome.
        Helpers.withLoading(_mActivity, data)
                .compose(bindToLifecycle())
                .subscribe(new DispatchObserver(this, 5));
    }
}
