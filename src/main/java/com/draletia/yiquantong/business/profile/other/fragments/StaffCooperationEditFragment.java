/*
 * Edits an employee's cooperation proof. onCreateView builds binding from the layout. initUI then
 * reads user_id and employee_id, wires the agreement checkbox, the submit button and the type
 * picker, and starts two requests: one loads the cooperationType dictionary into the type list,
 * the other loads the current labor info to preselect the type and status. submit reads the chosen
 * status, type, group photo and relationship images from the form and sends them with
 * editLaborInfo. laborType keeps the loaded type so that submit still has a value when the user
 * never picks one.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.DictionaryResult;
import com.draletia.yiquantong.business.entities.LaborInfoEntity;
import com.draletia.yiquantong.business.requests.EmployeeApiHolder;
import com.draletia.yiquantong.business.requests.HttpRequestHelper;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.business.widget.SingleImageNewView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.LoadingSubscriber;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentStaffCooperationEditBinding;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 协作证明编辑页
 */
public class StaffCooperationEditFragment extends MultiUploadImageCompatFragment {
    
    /**
     * Assigned only in onCreateView; initUI and submit both dereference it.
     */
    public FragmentStaffCooperationEditBinding binding;
    public String userId;//员工userId
    public String employeeId;//员工id
    /**
     * Set only when the edit info loads, and it stays 0 until then. submit sends the type chosen in
     * formType (its tag), else this value.
     */
    public int laborType;//证明类型
    /**
     * 1 when the collaborator is a natural person (personal commitment wording).
     */
    public int isNaturalPerson;
    /**
     * A loaded status equal to this value (0) means there is no status to show, so no status
     * option is checked when the form loads.
     */
    public static final int defaultStatus = 0;
    public final ArrayList cooperationTypes = new ArrayList<>();
    
    @Override
    public final String getToolbarTitle() {
        return "协作证明";
    }
    
    
    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_staff_cooperation_edit;
    }
    
    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        //获取id
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("user_id");
            employeeId = arguments.getString("employee_id");
        }
        
        // Submit is enabled only while the agreement box is checked; unchecking the box disables
        // it again.
        binding.ctvAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.btnSubmit.setEnabled(isChecked);
        });
        binding.btnSubmit.setOnClickListener(v -> {
            submit(this);
        });
        
        binding.formType.setOnClickListener(v -> {
            //选择协作类型
            binding.formType.showChooseDialog();
        });
        
        binding.imgGroup.fragment = this;
        // The entries of the cooperationType dictionary become the options that formType offers.
        Helpers.onMainThread(HttpRequestHelper.getDictionary("cooperationType"))
           .compose(bindToLifecycle())
           .subscribe(new LoadingSubscriber<CommonEntity<DictionaryResult[]>>(
                   _mActivity) {
               @Override
               public void next(CommonEntity<DictionaryResult[]> result) {
                   binding.formType.setData(result.getData());
               }
           });
        // The third argument "edit" is what sets this call apart from the detail screen's, which
        // passes null.
        Observable<CommonEntity<LaborInfoEntity>> observable = EmployeeApiHolder.employeeApi
                .getLaborInfo(employeeId, userId, "edit");
        Helpers.withLoading(_mActivity, observable)
           .compose(bindToLifecycle())
           .subscribe(new LoadingSubscriber<CommonEntity<LaborInfoEntity>>(_mActivity) {
               @Override
               public void next(CommonEntity<LaborInfoEntity> result) {
                   LaborInfoEntity data = result.getData();
                   // The loaded type both preselects the picker and is kept in laborType as
                   // submit's fallback.
                   binding.formType.setSelectionValue(data.getType());
                   laborType = data.getType();
                   //回显协作状态 status
                   if (data.getStatusX() != defaultStatus) {
                       // A status of 1 checks 协作中 and any other non-zero value checks 终止协作,
                       // mirroring the 1 or 2 that submit sends back.
                       binding.formCooperation.setCheckItem(data.getStatusX() == 1 ? "协作中" : "终止协作");
                   }
               }
           });
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 查找布局中的控件，缺少任一控件时抛出异常
        int id;
        // Each lookup records its ID before searching. A null result breaks out with id naming the
        // missing view, for example form_type, and the code below throws with that view's resource
        // name. label_statement and linear_layout must exist but are not passed to the binding.
        missingId:
        {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(content, id);
            if (btnSubmit == null) break missingId;
            id = R.id.ctv_agree;
            AppCompatCheckBox ctvAgree = ViewBindings.findChildViewById(content, id);
            if (ctvAgree == null) break missingId;
            id = R.id.form_cooperation;
            FormSingleChooseView formCooperation = ViewBindings.findChildViewById(content, id);
            if (formCooperation == null) break missingId;
            id = R.id.form_type;
            FormListView formType = ViewBindings.findChildViewById(content, id);
            if (formType == null) break missingId;
            id = R.id.img_group;
            SingleImageNewView imgGroup = ViewBindings.findChildViewById(content, id);
            if (imgGroup == null) break missingId;
            id = R.id.img_relationship;
            MultiUploadImageView imgRelationship = ViewBindings.findChildViewById(content, id);
            if (imgRelationship == null) break missingId;
            id = R.id.label_statement;
            TextView labelStatement = ViewBindings.findChildViewById(content, id);
            if (labelStatement == null) break missingId;
            id = R.id.linear_layout;
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(content, id);
            if (linearLayout == null) break missingId;
            id = R.id.tv_statement;
            TextView tvStatement = ViewBindings.findChildViewById(content, id);
            if (tvStatement == null) break missingId;
            id = R.id.tv_statement_info;
            TextView tvStatementInfo = ViewBindings.findChildViewById(content, id);
            if (tvStatementInfo == null) break missingId;
            binding = new FragmentStaffCooperationEditBinding((NestedScrollView) content,
                                                              btnSubmit, ctvAgree, formCooperation, formType,
                                                              imgGroup, imgRelationship, tvStatement, tvStatementInfo);
            return view;
        }
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * 提交表单
     */
    public static void submit(StaffCooperationEditFragment fragment) {
        
        String employeeId = fragment.employeeId;
        String userId = fragment.userId;
        // Status is 1 only when the checked text is exactly 协作中, and any other text gives 2;
        // equals is called on the returned text, so getCheckedText must not return null here.
        int status = fragment.binding.formCooperation.getCheckedText().equals("协作中") ? 1 : 2;
        // A tag on formType must be an Integer for the cast to int. For example, with no pick made
        // and a loaded type of 3, type is 3.
        int type = fragment.binding.formType.getTag() != null ? (int) fragment.binding.formType.getTag() : fragment.laborType;
        // Both image sets go as JSON strings: the group photo as the JSON stored on its view, and
        // the relationship images as a JSON list of full paths.
        String groupPhoto = fragment.binding.imgGroup.getImaJson();
        String laborList = fragment.binding.imgRelationship.getImageFullPathJsonList();
        // The fifth argument is always 1 when sent from this screen.
        Observable<CommonEntity<Object>> observable = EmployeeApiHolder.employeeApi
                .editLaborInfo(employeeId, userId, status, type, 1, groupPhoto, laborList);
        // Saved: the staff lists and the proof's detail reload, and the form closes.
        Helpers.withLoading(fragment._mActivity, observable)
           .compose(fragment.bindToLifecycle())
           .subscribe(new StaffCooperationLoadSubscriber(fragment, fragment._mActivity, 2));
    }
    
    @Override
    public final MultiUploadImageView getUploadImgView() {
        // The base class reaches the relationship gallery through this method, so it must not run
        // before onCreateView has set binding.
        return binding.imgRelationship;
    }
}
