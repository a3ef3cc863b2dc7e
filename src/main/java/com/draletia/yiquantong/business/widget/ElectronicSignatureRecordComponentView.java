/*
 * Read-only card for one electronic-seal record, showing the company name, a status label, the
 * seal image, site, social credit code and legal person. The constructor inflates the layout,
 * requires each listed child to exist, keeps in the binding only the views setData fills, and then
 * attaches the inflated root. setData copies the bean's fields into the text views and styles the
 * status label and the seal image according to the record's status flag.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.ElectronicSignatureRecordBean;
import com.draletia.yiquantong.component.SingleUploadImageView;
import com.draletia.yiquantong.databinding.ViewElectronicSignatureRecordComponentBinding;

import app.glide.ImageLoader;

/**
 * 电子签章状态记录的组件
 *
 */
public class ElectronicSignatureRecordComponentView extends ConstraintLayout {
    
    public final ViewElectronicSignatureRecordComponentBinding binding;
    
    public ElectronicSignatureRecordComponentView(Context context) {
        this(context, null);
    }
    
    public ElectronicSignatureRecordComponentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public ElectronicSignatureRecordComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated unattached and added at the end of the constructor as this layout's single
        // child.
        View view = LayoutInflater.from(context).inflate(R.layout.view_electronic_signature_record_component, this, false);
        // The label views and uploadLicense below are looked up only to require that they exist;
        // the binding keeps just the seal image and the six value text views.
        ImageView ivSign = findRequiredView(view, R.id.iv_sign);
        TextView labelLegalId = findRequiredView(view, R.id.label_legal_id);
        TextView labelLegalName = findRequiredView(view, R.id.label_legal_name);
        TextView labelLicense = findRequiredView(view, R.id.label_license);
        TextView labelLicenseRegisterDate = findRequiredView(view, R.id.label_license_register_date);
        TextView labelSite = findRequiredView(view, R.id.label_site);
        TextView labelSocialCode = findRequiredView(view, R.id.label_social_code);
        TextView labelValidDate = findRequiredView(view, R.id.label_valid_date);
        TextView tvAuthStatus = findRequiredView(view, R.id.tv_auth_status);
        TextView tvCompanyName = findRequiredView(view, R.id.tv_company_name);
        TextView tvLegalId = findRequiredView(view, R.id.tv_legal_id);
        TextView tvLegalName = findRequiredView(view, R.id.tv_legal_name);
        TextView tvLicenseRegisterDate = findRequiredView(view, R.id.tv_license_register_date);
        TextView tvSite = findRequiredView(view, R.id.tv_site);
        TextView tvSocialCode = findRequiredView(view, R.id.tv_social_code);
        TextView tvValidDate = findRequiredView(view, R.id.tv_valid_date);
        SingleUploadImageView uploadLicense = findRequiredView(view, R.id.upload_license);
        // The cast assumes the layout root is a ConstraintLayout. Any other root type would throw
        // ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new ViewElectronicSignatureRecordComponentBinding(root, ivSign, tvAuthStatus, tvCompanyName,
                                                                    tvLegalId, tvLegalName, tvSite, tvSocialCode);
        addView(root);
    }
    
    /**
     * 查找布局中必需的子视图, 缺失时抛出异常
     */
    private static <T extends View> T findRequiredView(View root, int id) {
        // A missing id throws NullPointerException naming the resource, so a layout mismatch fails
        // at construction.
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
    
    
    /**
     * 设置签章状态的数据
     *
     * @param item 数据实体
     */
    public void setData(ElectronicSignatureRecordBean item) {
        // 企业名称 & 状态
        binding.tvCompanyName.setText(item.getEnterprise());
        // The status text comes from the bean's name field, separate from the numeric flag that
        // drives the styling below. item must not be null.
        binding.tvAuthStatus.setText(item.getHaveAnXinFlagName());
        // Flag 1 gets an orange label and a hidden seal. Flags 2 and 3 load the seal from
        // getSealPath and show it, with a blue or a grey label. Any other value changes neither
        // the background nor the seal, so both keep what an earlier setData left, which matters
        // when the view is reused.
        switch (item.getHaveAnXinFlag()) {
            case 1:
                binding.tvAuthStatus.setBackgroundResource(R.drawable.shape_label_orange_solid_corner_12px);
                binding.ivSign.setVisibility(GONE);
                break;
            case 2:
                // 已领取
                ImageLoader.loadImageFromContext(getContext(), item.getSealPath(), binding.ivSign);
                binding.ivSign.setVisibility(VISIBLE);
                binding.tvAuthStatus.setBackgroundResource(R.drawable.shape_label_4477ff_solid_corner_12px);
                break;
            case 3:
                binding.ivSign.setVisibility(VISIBLE);
                ImageLoader.loadImageFromContext(getContext(), item.getSealPath(), binding.ivSign);
                binding.tvAuthStatus.setBackgroundResource(R.drawable.shape_label_lt_ccced5_solid_corner_12px);
                break;
        }
        // 网点
        binding.tvSite.setText(item.getSiteName());
        // 信用代码
        binding.tvSocialCode.setText(item.getItNo());
        // 法定人
        binding.tvLegalName.setText(item.getLegalPerson());
        // Each bound text view is set on every call, so no field keeps text from a previous
        // record.
        binding.tvLegalId.setText(item.getIdCardNo());
    }
}
