/*
 * Shows one employee's cooperation proof (协作证明) as a read-only page. onCreateView resolves the
 * layout's views into binding. initUI then reads the user_id and employee_id arguments, wires a
 * group-photo preview and an edit button, requests the proof and registers on EventBus.
 * requestData fetches the labor info and passes it to bindDetail, which fills the texts, picks the
 * personal or company form of the statement, and loads the group photo and relationship images. A
 * NamedEvent carrying this class's name runs requestData again, so another screen can make this
 * one refresh; onDestroyView removes the registration.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.LaborInfoEntity;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.requests.EmployeeApiHolder;
import com.draletia.yiquantong.business.widget.SingleImageView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.LoadingSubscriber;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentStaffCooperationDetailBinding;

import app.event.NamedEvent;
import app.glide.ImageLoader;
import io.reactivex.Observable;
import util.LocalPhotoUtils;
import app.util.PictureSelectorHelper;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 协作证明详情
 */
public class StaffCooperationDetailFragment extends MultiUploadImageCompatFragment {
    
    /**
     * userId and employeeId come from the fragment arguments and are passed unchanged to both the
     * labor-info request and the edit screen; either stays null when no arguments were supplied.
     */
    public String userId;
    public String employeeId;
    
    @Override
    public final String getToolbarTitle() {
        return "协作证明";
    }
    
    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_staff_cooperation_detail;
    }
    
    /**
     * Assigned only in onCreateView; initUI, bindDetail and getUploadImgView all dereference it,
     * so they depend on onCreateView having completed first.
     */
    public FragmentStaffCooperationDetailBinding binding;
    
    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // Both picture areas are display-only on this page; any change to the images has to go
        // through the edit screen.
        binding.imgGroup.setEditMode(false);
        binding.imgRelationship.setLookMode(true);
        //获取id
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("user_id");
            employeeId = arguments.getString("employee_id");
        }
        binding.imgGroup.setOnClickListener(v -> {
            //预览集团截图
            SingleImageView view = (SingleImageView) v;
            // The preview needs the bean that bindDetail stored as JSON with setJsonStr; when the
            // view has no image or no JSON, the tap is ignored rather than parsed.
            if (!view.isHaveData()) return;
            if (TextUtils.isEmpty(view.getImaJson())) return;
            LaborInfoEntity.GroupPhotoBean photoBean = new Gson().fromJson(view.getImaJson(),
                                                                           LaborInfoEntity.GroupPhotoBean.class);
            // Turns the single network photo into the media list the previewer accepts; the
            // preview opens at index 0 because the list holds only that one entry.
            List images = PictureSelectorHelper.toLocalMediaExistedNet(photoBean);
            LocalPhotoUtils.previewImage(_mActivity, images, 0, false, true);
        });
        binding.btnEdit.setOnClickListener(v -> {
            //编辑协作证明
            Bundle args = new Bundle();
            args.putString("user_id", userId);
            args.putString("employee_id", employeeId);
            StaffCooperationEditFragment fragment = new StaffCooperationEditFragment();
            fragment.setArguments(args);
            start(fragment);
        });
        // Data is requested first, and only then does the fragment subscribe to the refresh events
        // handled by onSubscribe.
        this.requestData();
        EventBus.getDefault().register(this);
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The lookups run on the layout root, and that root is later cast to NestedScrollView for
        // the binding, so the layout's root must be of that type.
        View content = getContent();
        // 查找布局中的控件，缺少任一控件时抛出异常
        int id;
        // Each step stores the view ID in id before searching. A null result breaks out of the
        // labeled block with id still naming the missing view, and the code after the block turns
        // it into the exception message. For example, if iv_sign is absent, the checks stop there
        // and the message reports iv_sign's resource name.
        missingId:
        {
            id = R.id.btn_edit;
            Button btnEdit = ViewBindings.findChildViewById(content, id);
            if (btnEdit == null) break missingId;
            id = R.id.card_view;
            ConstraintLayout cardView = ViewBindings.findChildViewById(content, id);
            if (cardView == null) break missingId;
            id = R.id.img_group;
            SingleImageView imgGroup = ViewBindings.findChildViewById(content, id);
            if (imgGroup == null) break missingId;
            id = R.id.img_relationship;
            MultiUploadImageView imgRelationship = ViewBindings.findChildViewById(content, id);
            if (imgRelationship == null) break missingId;
            id = R.id.iv_sign;
            ImageView ivSign = ViewBindings.findChildViewById(content, id);
            if (ivSign == null) break missingId;
            id = R.id.label_cooperation;
            TextView labelCooperation = ViewBindings.findChildViewById(content, id);
            if (labelCooperation == null) break missingId;
            id = R.id.label_cooperation_type;
            TextView labelCooperationType = ViewBindings.findChildViewById(content, id);
            if (labelCooperationType == null) break missingId;
            id = R.id.label_statement;
            TextView labelStatement = ViewBindings.findChildViewById(content, id);
            if (labelStatement == null) break missingId;
            id = R.id.label_statement_date;
            TextView labelStatementDate = ViewBindings.findChildViewById(content, id);
            if (labelStatementDate == null) break missingId;
            id = R.id.label_statement_department;
            TextView labelStatementDepartment = ViewBindings.findChildViewById(content, id);
            if (labelStatementDepartment == null) break missingId;
            id = R.id.label_statement_id_no;
            TextView labelStatementIdNo = ViewBindings.findChildViewById(content, id);
            if (labelStatementIdNo == null) break missingId;
            id = R.id.label_statement_person;
            TextView labelStatementPerson = ViewBindings.findChildViewById(content, id);
            if (labelStatementPerson == null) break missingId;
            id = R.id.label_statement_phone;
            TextView labelStatementPhone = ViewBindings.findChildViewById(content, id);
            if (labelStatementPhone == null) break missingId;
            id = R.id.tv_cooperation;
            TextView tvCooperation = ViewBindings.findChildViewById(content, id);
            if (tvCooperation == null) break missingId;
            id = R.id.tv_cooperation_type;
            TextView tvCooperationType = ViewBindings.findChildViewById(content, id);
            if (tvCooperationType == null) break missingId;
            id = R.id.tv_statement;
            TextView tvStatement = ViewBindings.findChildViewById(content, id);
            if (tvStatement == null) break missingId;
            id = R.id.tv_statement_date;
            TextView tvStatementDate = ViewBindings.findChildViewById(content, id);
            if (tvStatementDate == null) break missingId;
            id = R.id.tv_statement_department;
            TextView tvStatementDepartment = ViewBindings.findChildViewById(content, id);
            if (tvStatementDepartment == null) break missingId;
            id = R.id.tv_statement_id_no;
            TextView tvStatementIdNo = ViewBindings.findChildViewById(content, id);
            if (tvStatementIdNo == null) break missingId;
            id = R.id.tv_statement_person;
            TextView tvStatementPerson = ViewBindings.findChildViewById(content, id);
            if (tvStatementPerson == null) break missingId;
            id = R.id.tv_statement_phone;
            TextView tvStatementPhone = ViewBindings.findChildViewById(content, id);
            if (tvStatementPhone == null) break missingId;
            // cardView, labelCooperation, labelCooperationType, labelStatement, labelStatementDate
            // and labelStatementPerson must exist for this point to be reached, but only the views
            // listed here go into the binding.
            binding = new FragmentStaffCooperationDetailBinding((NestedScrollView) content,
                                                                btnEdit, imgGroup, imgRelationship, ivSign,
                                                                labelStatementDepartment, labelStatementIdNo,
                                                                labelStatementPhone, tvCooperation, tvCooperationType,
                                                                tvStatement, tvStatementDate, tvStatementDepartment,
                                                                tvStatementIdNo, tvStatementPerson, tvStatementPhone);
            return view;
        }
        // getResourceName gives the full package:type/entry name, so the message identifies
        // exactly which layout ID is missing.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * 获取员工协作信息
     */
    public final void requestData() {
        // Passes null as the third argument; the edit screen makes the same call with "edit".
        Observable<CommonEntity<LaborInfoEntity>> observable = EmployeeApiHolder.employeeApi
                .getLaborInfo(employeeId, userId, null);
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so a response that
        // arrives after that lifecycle has ended does not reach bindDetail.
        Helpers.withLoading(_mActivity, observable)
           .compose(bindToLifecycle())
           .subscribe(new LoadingSubscriber<CommonEntity<LaborInfoEntity>>(_mActivity) {
               @Override
               public void next(CommonEntity<LaborInfoEntity> result) {
                   bindDetail(StaffCooperationDetailFragment.this, result.getData());
               }
           });
    }
    
    /**
     * Writes one LaborInfoEntity into the fragment's views and may run again on every reload, each
     * time resetting visibility and text from the new data. data must be non-null, since its
     * getters are called straight away.
     */
    public static void bindDetail(StaffCooperationDetailFragment fragment, LaborInfoEntity data) {
        
        // A status of 0 leaves the status text as it was. A status of 1 shows 协作中 (cooperating),
        // and any other value, for example 2, shows 终止协作 (terminated), matching the 1 or 2 that
        // the edit screen submits.
        if (data.getStatusX() != 0) {
            fragment.binding.tvCooperation.setText(data.getStatusX() == 1 ? "协作中" : "终止协作");
        }
        // isNatural 1 selects the personal form: the ID-number and phone rows show, the department
        // row and signature image hide, and the statement inserts company_user and idcard_no
        // twice, in the pattern 本人【name - ID】…【name - ID】.
        if (data.getIsNatural() == 1) {
            fragment.binding.tvStatementDepartment.setVisibility(View.GONE);
            fragment.binding.labelStatementDepartment.setVisibility(View.GONE);
            fragment.binding.labelStatementIdNo.setVisibility(View.VISIBLE);
            fragment.binding.tvStatementIdNo.setVisibility(View.VISIBLE);
            fragment.binding.labelStatementPhone.setVisibility(View.VISIBLE);
            fragment.binding.tvStatementPhone.setVisibility(View.VISIBLE);
            fragment.binding.ivSign.setVisibility(View.GONE);
            fragment.binding.tvStatement.setText(String.format(
                    "本人【%1$s - %2$s】承诺以上填写的协作人信息真实、有效，若信息不属实造成的影响由本人【%3$s - %4$s】全权负责。",
                    data.getCompany_user(), data.getIdcard_no(),
                    data.getCompany_user(), data.getIdcard_no()));
        } else {
            // Any other isNatural value selects the company form: the department row shows, the ID
            // and phone rows hide, and the signature shows only when an image URL is present.
            // Empty fields become placeholder words; with an empty company_name, both the first
            // and the fourth slot read 个体户全称.
            fragment.binding.tvStatementDepartment.setVisibility(View.VISIBLE);
            fragment.binding.labelStatementDepartment.setVisibility(View.VISIBLE);
            fragment.binding.labelStatementIdNo.setVisibility(View.GONE);
            fragment.binding.tvStatementIdNo.setVisibility(View.GONE);
            fragment.binding.labelStatementPhone.setVisibility(View.GONE);
            fragment.binding.tvStatementPhone.setVisibility(View.GONE);
            fragment.binding.ivSign.setVisibility(
                    TextUtils.isEmpty(data.getCompany_anxin_img()) ? View.GONE : View.VISIBLE);
            fragment.binding.tvStatement.setText(String.format("本单位【%1$s - %2$s - %3$s】承诺以上填写的协作人信息真实、有效，若信息不属实造成的影响由本单位【%4$s】全权负责",
                                                     TextUtils.isEmpty(data.getCompany_name()) ? "个体户全称" : data.getCompany_name(),
                                                     TextUtils.isEmpty(data.getCompany_user()) ? "个体户姓名" : data.getCompany_user(),
                                                     TextUtils.isEmpty(data.getIdcard_no()) ? "身份证号" : data.getIdcard_no(),
                                                     !TextUtils.isEmpty(data.getCompany_name()) ? data.getCompany_name() : "个体户全称"));
        }
        // These texts are set in both forms, so rows hidden above still hold the current values if
        // their visibility changes later.
        fragment.binding.tvStatementIdNo.setText(data.getIdcard_no());
        fragment.binding.tvStatementPhone.setText(data.getPhone());
        fragment.binding.tvCooperationType.setText(data.getType_name());
        fragment.binding.tvStatementDepartment.setText(data.getCompany_name());
        fragment.binding.tvStatementPerson.setText(data.getCompany_user());
        fragment.binding.tvStatementDate.setText(data.getSubmit_day());
        // The signature is loaded even when its view was hidden above, so a hidden view still
        // receives the image request.
        ImageLoader.loadImageFromActivity(fragment._mActivity, fragment.binding.ivSign, data.getCompany_anxin_img());
        // ================================ 绑定图片 ================================
        
        LaborInfoEntity.GroupPhotoBean groupPhotoBean = data.getGroup_photo();
        // The photo is kept on the view as Gson JSON so that the click listener in initUI can
        // rebuild the bean for the preview; when there is no group photo, the view is hidden
        // instead.
        if (groupPhotoBean != null) {
            SingleImageView imgGroup = fragment.binding.imgGroup;
            imgGroup.setImage(groupPhotoBean.getImage_path(), groupPhotoBean.getImage_url());
            fragment.binding.imgGroup.setJsonStr(new Gson().toJson(groupPhotoBean));
            fragment.binding.imgGroup.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.imgGroup.setVisibility(View.GONE);
        }
        List<UploadingImageEntity> list = data.getLabor_photo();
        // A null or empty list hides the gallery and ends the method early; every step above has
        // already been applied by then.
        if (list == null || list.isEmpty()) {
            fragment.binding.imgRelationship.setVisibility(View.GONE);
            return;
        }
        // Clearing first makes each load replace the gallery's contents, which matters when
        // onSubscribe triggers a second load.
        fragment.binding.imgRelationship.clearImages();
        List media = new ArrayList<>();
        for (UploadingImageEntity bean : list) {
            media.add(PictureSelectorHelper.toLocalMedia(bean));
        }
        fragment.binding.imgRelationship.addImages(media);
        fragment.binding.imgRelationship.setVisibility(View.VISIBLE);
    }
    
    @Subscribe
    public void onSubscribe(NamedEvent params) {
        // Only a NamedEvent whose name equals this class's fully qualified name causes a reload;
        // events with any other name are ignored.
        if (StaffCooperationDetailFragment.class.getName().equals(params.name)) {
            requestData();
        }
    }
    
    /**
     * The base class reaches the relationship gallery through this method; it reads binding, so it
     * fails if called before onCreateView has set binding.
     */
    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.imgRelationship;
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The isRegistered check stops unregister from running for an instance whose initUI never
        // registered it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
