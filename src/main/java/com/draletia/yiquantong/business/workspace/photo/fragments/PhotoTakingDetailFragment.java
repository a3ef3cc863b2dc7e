/*
 * Shows one report record in detail, lets the user delete it and reloads it after a submission.
 * onCreateView checks that every required child view exists and builds the view binding; initUI
 * reads the id and title from the arguments, starts the detail request and wires the toolbar
 * action and complete button. The toolbar's right action opens a confirmation dialog, and
 * deletePhoto sends the delete for the current photoId. Detail and delete results both go to a
 * PhotoDetailSubscriber, created with 0 for the detail and 1 for the delete. The dialog reference
 * is dropped in onDestroyView.
 */
package com.draletia.yiquantong.business.workspace.photo.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
import com.draletia.yiquantong.business.workspace.photo.entities.PhotoTakingDetailBean;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentPhotoTakingDetailBinding;

import app.callback.DialogCallbackRouter;

import app.callback2.AlertDialogBuilder;

import app.dispatch.SwitchClickListener;

import events.SubmitSuccessEvent;

import org.greenrobot.eventbus.Subscribe;

import app.photo.PhotoDetailSubscriber;

import photoapi.PhotoApi;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;

public class PhotoTakingDetailFragment extends MultiUploadImageCompatFragment {
    /**
     * Held as a long and sent to the API as decimal text; deletePhoto and onSubscribe both reuse
     * whatever value initUI stored.
     */
    public long photoId;
    public AlertDialogFragment deleteDialog;
    public String title;
    public FragmentPhotoTakingDetailBinding binding;

    @Override
    public final String getToolbarTitle() {
        return "专项汇报";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_photo_taking_detail;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 依次查找布局中的必需控件，缺失时报告第一个缺失的 ID
        Button btnComplete = ViewBindings.findChildViewById(content, R.id.btn_complete);
        FormInputView formCreate = ViewBindings.findChildViewById(content, R.id.form_create);
        FormInputView formCreateTime = ViewBindings.findChildViewById(content, R.id.form_create_time);
        FormListView formProtocol = ViewBindings.findChildViewById(content, R.id.form_protocol);
        FormListView formTarget = ViewBindings.findChildViewById(content, R.id.form_target);
        FormListView formTime = ViewBindings.findChildViewById(content, R.id.form_time);
        FormTextFieldView inputNote = ViewBindings.findChildViewById(content, R.id.input_note);
        FormListView listTicket = ViewBindings.findChildViewById(content, R.id.list_ticket);
        // scroll_view has to be present for the binding to be built, although the scroll view
        // itself is not passed to the binding constructor.
        NestedScrollView scrollView = ViewBindings.findChildViewById(content, R.id.scroll_view);
        AuthResultView tvAuthResult = ViewBindings.findChildViewById(content, R.id.tv_auth_result);
        MultiUploadImageView uploadImg = ViewBindings.findChildViewById(content, R.id.upload_img);
        // For instance, if form_protocol and upload_img are both absent, form_protocol is reported
        // because its check comes earlier in the chain.
        int missingId;
        if (btnComplete == null) {
            missingId = R.id.btn_complete;
        } else if (formCreate == null) {
            missingId = R.id.form_create;
        } else if (formCreateTime == null) {
            missingId = R.id.form_create_time;
        } else if (formProtocol == null) {
            missingId = R.id.form_protocol;
        } else if (formTarget == null) {
            missingId = R.id.form_target;
        } else if (formTime == null) {
            missingId = R.id.form_time;
        } else if (inputNote == null) {
            missingId = R.id.input_note;
        } else if (listTicket == null) {
            missingId = R.id.list_ticket;
        } else if (scrollView == null) {
            missingId = R.id.scroll_view;
        } else if (tvAuthResult == null) {
            missingId = R.id.tv_auth_result;
        } else if (uploadImg == null) {
            missingId = R.id.upload_img;
        } else {
            // The root is cast to ConstraintLayout, so the layout's root must be that type or this
            // throws a ClassCastException.
            binding = new FragmentPhotoTakingDetailBinding((ConstraintLayout) content, btnComplete, formCreate,
                    formCreateTime, formProtocol, formTarget, formTime, inputNote, listTicket, tvAuthResult, uploadImg);
            return view;
        }
        String resourceName = content.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            photoId = bundle.getLong("id");
            title = bundle.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + getString(R.string.app_detail));
            }
            // Bundle.getLong gives 0 for a missing key, and a negative id also fails this test, so
            // neither triggers a detail request.
            if (photoId > 0) {
                loadDetail(photoId);
            }
        }
        // Runs even when there are no arguments, so the delete action and the click listener are
        // set up whether or not a detail was loaded.
        setToolRightText("删除");
        EventBus.getDefault().register(this);
        // Uses binding, so it depends on onCreateView having built it first.
        binding.btnComplete.setOnClickListener(new SwitchClickListener(this, 22));
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
        dialogBuilder.title = "提示";
        dialogBuilder.content = "您确定要删除数据吗？";
        dialogBuilder.negative = "取消";
        dialogBuilder.positive = "确认";
        dialogBuilder.callback = new DialogCallbackRouter(this, 7);
        // The dialog is kept so onDestroyView can call its onDestroyView and drop the reference.
        deleteDialog = dialogBuilder.show(getChildFragmentManager());
    }

    /**
     * 获取详情
     */
    public final void loadDetail(long photoId) {
        // The id becomes a string by concatenation, e.g. 42 becomes "42".
        Observable<CommonEntity<PhotoTakingDetailBean>> observable = PhotoApi.api.detail(photoId + "");
        // The same subscriber class serves deletePhoto, which passes 1 instead of this 0.
        PhotoDetailSubscriber subscriber = new PhotoDetailSubscriber(this, _mActivity, 0);
        Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle()).subscribe(subscriber);
    }

    public static void deletePhoto(PhotoTakingDetailFragment mObj) {
        // Static and taking the fragment explicitly, it deletes by the fragment's current photoId,
        // so that field must already hold the id from the arguments.
        Helpers.onMainThread(PhotoApi.api.delete(mObj.photoId)).compose(mObj.bindToLifecycle()).subscribe(new PhotoDetailSubscriber(mObj, mObj._mActivity, 1));
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        // Valid only once binding is set; called before onCreateView completes, this throws a
        // NullPointerException.
        return binding.uploadImg;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        // After this call, SubmitSuccessEvent no longer reaches onSubscribe; onDestroy calls
        // unregister again for the same subscriber.
        EventBus.getDefault().unregister(this);
        if (deleteDialog != null) {
            deleteDialog.onDestroyView();
            deleteDialog = null;
        }
        super.onDestroyView();
    }

    @Subscribe
    public void onSubscribe(SubmitSuccessEvent event) {
        if (event != null) {
            // Unlike initUI, there is no photoId > 0 check here, so with no id in the arguments
            // this requests the detail for "0".
            loadDetail(photoId);
        }
    }
}
