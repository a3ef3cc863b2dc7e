/*
 * Shows a collaborator's profile with three read-only ID images (front, back and handheld) and a
 * button that opens StaffCooperationEditFragment for the same employee. initUI reads employee_id
 * and user_id, wires a preview for each image, and loads data only when employee_id is non-empty.
 * requestData fetches the staff info and hands it to StaffDetailInfoSubscriber. While the fragment
 * is registered, any NamedEvent triggers a reload; the EventBus registration made in initUI is
 * dropped in onDestroyView.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.StaffInfoEntity;
import com.draletia.yiquantong.business.requests.EmployeeApiHolder;
import com.draletia.yiquantong.business.widget.SingleImageView;
import com.draletia.yiquantong.component.StaffCard;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.LoadingSubscriber;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentStaffDetailBinding;

import app.event.NamedEvent;
import io.reactivex.Observable;
import util.LocalPhotoUtils;
import app.util.PictureSelectorHelper;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 员工详情页
 */
public class StaffDetailFragment extends ToolBarCompatFragment {
    
    public static final int defaultState = 0;
    public String employeeId;//员工id
    public String userId;//员工userId
    /**
     * Assigned only in onCreateView; initUI dereferences it as soon as it runs.
     */
    public FragmentStaffDetailBinding binding;
    
    @Override
    public final String getToolbarTitle() {
        return "协作人信息";
    }
    
    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_staff_detail;
    }
    
    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.employeeId = arguments.getString("employee_id");
            this.userId = arguments.getString("user_id");
        }
        // With edit mode off, the three ID images can be viewed but not changed on this page.
        binding.imgIdNegative.setEditMode(false);
        binding.imgIdPositive.setEditMode(false);
        binding.imgIdHand.setEditMode(false);
        // All three listeners build the same three-item list in the order front, back, handheld,
        // and open the preview at the tapped image's position: handheld 2, back 1, front 0. The
        // tapped image contributes its bean serialized with Gson, and the other two their stored
        // JSON.
        binding.imgIdHand.setOnClickListener(v -> {
            //手持
            if (!binding.imgIdHand.isHaveData()) return;
            List localMedia = PictureSelectorHelper.toLocalMediaExistedNet(
                    binding.imgIdPositive.getImaJson(),
                    binding.imgIdNegative.getImaJson(),
                    new Gson().toJson(binding.imgIdHand.getBean()));
            LocalPhotoUtils.previewImage(_mActivity, localMedia, 2, false, true);
        });
        binding.imgIdNegative.setOnClickListener(v -> {
            //反面
            if (!binding.imgIdNegative.isHaveData()) return;
            List localMedia = PictureSelectorHelper.toLocalMediaExistedNet(
                    binding.imgIdPositive.getImaJson(),
                    new Gson().toJson(binding.imgIdNegative.getBean()),
                    binding.imgIdHand.getImaJson());
            LocalPhotoUtils.previewImage(_mActivity, localMedia, 1, false, true);
        });
        binding.imgIdPositive.setOnClickListener(v -> {
            //正面
            if (!binding.imgIdPositive.isHaveData()) return;
            List localMedia = PictureSelectorHelper.toLocalMediaExistedNet(
                    new Gson().toJson(binding.imgIdPositive.getBean()),
                    binding.imgIdNegative.getImaJson(),
                    binding.imgIdHand.getImaJson());
            LocalPhotoUtils.previewImage(_mActivity, localMedia, 0, false, true);
        });
        binding.btnSubmit.setOnClickListener(v -> {
            //去签订协议
            // The agreement is the cooperation proof (协作证明) that the company signs; its edit
            // screen reads the same two keys.
            StaffCooperationEditFragment fragment = new StaffCooperationEditFragment();
            Bundle args = new Bundle();
            args.putString("employee_id", employeeId);
            args.putString("user_id", userId);
            fragment.setArguments(args);
            start(fragment);
        });
        // Without an employee_id no request is made at start, but a later event still calls
        // requestData with whatever IDs are set.
        if (!TextUtils.isEmpty(employeeId)) {
            requestData();
        }
        EventBus.getDefault().register(this);
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 查找布局中的控件，缺少任一控件时抛出异常
        int id;
        // A null lookup breaks out of the labeled block with id naming the missing view, for
        // example staff_card, and the code after the block throws with that view's resource name.
        missingId:
        {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(content, id);
            if (btnSubmit == null) break missingId;
            id = R.id.img_id_hand;
            SingleImageView imgIdHand = ViewBindings.findChildViewById(content, id);
            if (imgIdHand == null) break missingId;
            id = R.id.img_id_negative;
            SingleImageView imgIdNegative = ViewBindings.findChildViewById(content, id);
            if (imgIdNegative == null) break missingId;
            id = R.id.img_id_positive;
            SingleImageView imgIdPositive = ViewBindings.findChildViewById(content, id);
            if (imgIdPositive == null) break missingId;
            id = R.id.staff_card;
            StaffCard staffCard = ViewBindings.findChildViewById(content, id);
            if (staffCard == null) break missingId;
            binding = new FragmentStaffDetailBinding((NestedScrollView) content, btnSubmit, imgIdHand,
                                                     imgIdNegative, imgIdPositive, staffCard);
            return view;
        }
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Subscribe
    public void onSubscribe(NamedEvent params) {
        // Unlike the cooperation detail screen, this one reloads on any NamedEvent it receives,
        // whatever the event's name.
        if (params != null) {
            requestData();
        }
    }
    
    /**
     * 获取协作人信息
     */
    public final void requestData() {
        // Both IDs go to getStaffInfo; bindToLifecycle stops delivery to the subscriber once the
        // fragment's lifecycle has ended.
        Observable<CommonEntity<StaffInfoEntity>> observable = EmployeeApiHolder.employeeApi
                .getStaffInfo(employeeId, userId);
        // The subscriber fills the card and the three ID images. Signing is allowed only when all
        // three ID images are present; every reload recomputes this state.
        Helpers.withLoading(_mActivity, observable)
           .compose(bindToLifecycle())
           .subscribe(new StaffDetailInfoSubscriber(this, _mActivity));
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
