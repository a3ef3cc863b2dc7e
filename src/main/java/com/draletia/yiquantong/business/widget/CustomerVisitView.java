/*
 * Card that shows one customer's visit details (company, type, a data-source label, contact
 * person, phone and address) plus an end button. The constructor inflates the layout, checks that
 * each required child exists, wraps them in a ViewCustomerVisitBinding and attaches the inflated
 * root to this layout. setVisitInfo fills all fields and hides the ones whose value is empty.
 * setHasFlag reuses the data-source label to show whether a position is marked, so whichever of
 * the two runs last decides that label. End-button clicks go through a DispatchClickListener built
 * with this view.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.ViewCustomerVisitBinding;

import app.listeners2.DispatchClickListener;
import app.callback3.CustomerVisitCallback;

/**
 * 客户拜访信息子视图
 *
 */
public class CustomerVisitView extends ConstraintLayout {
    
    public final ViewCustomerVisitBinding binding;
    
    public static final int DEFAULT_FLAG = 0;
    
    public CustomerVisitView(Context context) {
        this(context, null);
    }
    
    public CustomerVisitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public CustomerVisitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false and added explicitly at the end, so the inflated root
        // becomes this layout's single child.
        View view = LayoutInflater.from(context).inflate(R.layout.view_customer_visit, this, false);
        Button btnEnd = findRequiredView(view, R.id.btn_end);
        // The constraints child is only checked for presence and is not kept in the binding.
        findRequiredView(view, R.id.constraints);
        TextView tvAddress = findRequiredView(view, R.id.tv_address);
        TextView tvCompany = findRequiredView(view, R.id.tv_company);
        TextView tvCompanyType = findRequiredView(view, R.id.tv_company_type);
        TextView tvDataSource = findRequiredView(view, R.id.tv_data_source);
        TextView tvPhone = findRequiredView(view, R.id.tv_phone);
        TextView tvUser = findRequiredView(view, R.id.tv_user);
        // The cast assumes the layout root is a ConstraintLayout. Any other root type would throw
        // ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new ViewCustomerVisitBinding(root, btnEnd, tvAddress, tvCompany, tvCompanyType, tvDataSource,
                                               tvPhone, tvUser);
        binding.btnEnd.setOnClickListener(new DispatchClickListener(this, 10));
        addView(root);
    }
    
    /**
     * 查找布局中必需的子视图, 缺失时抛出异常
     */
    private static <T extends View> T findRequiredView(View root, int id) {
        // Searches root's descendants for the id. A missing view throws NullPointerException
        // naming the resource, so a layout mismatch fails at construction rather than at first
        // use.
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
    
    /**
     * 设置拜访信息
     *
     * @param company     公司名称
     * @param userName    负责人
     * @param phone       手机号码
     * @param address     地址
     * @param dataSource  数据来源
     * @param companyType 单位类别
     */
    public final void setVisitInfo(String company, String userName, String phone, String address, String dataSource, String companyType) {
        binding.tvCompany.setText(company);
        binding.tvCompanyType.setText(companyType);
        // Each optional field is hidden with GONE when its value is null or empty, so the
        // remaining rows close up.
        binding.tvCompanyType.setVisibility(TextUtils.isEmpty(companyType) ? View.GONE : View.VISIBLE);
        binding.tvDataSource.setVisibility(TextUtils.isEmpty(dataSource) ? GONE : VISIBLE);
        binding.tvDataSource.setText(dataSource);
        // Only the exact text 自有 gets the green label. Any other source, including an empty one,
        // gets the blue label.
        if ("自有".equals(dataSource)) {
            binding.tvDataSource.setBackgroundResource(R.drawable.shape_label_green_solid_corner_12px);
        } else {
            binding.tvDataSource.setBackgroundResource(R.drawable.shape_label_4477ff_solid_corner_12px);
        }
        binding.tvUser.setText(userName);
        // An 11-character value is split 3-4-4, so 13812345678 becomes "138 1234 5678 " with a
        // trailing space. Any other length is shown unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            binding.tvPhone.setText(new StringBuilder().append(phone, 0, 3).append(" ")
                                                       .append(phone, 3, 7).append(" ")
                                                       .append(phone, 7, 11).append(" "));
        } else {
            binding.tvPhone.setText(phone);
        }
        binding.tvUser.setVisibility(TextUtils.isEmpty(userName) ? GONE : VISIBLE);
        binding.tvPhone.setVisibility(TextUtils.isEmpty(phone) ? GONE : VISIBLE);
        binding.tvAddress.setVisibility(TextUtils.isEmpty(address) ? GONE : VISIBLE);
        binding.tvAddress.setText(address);
    }
    
    /**
     * 设置客户是否已被标注
     *
     * @param hasFlag true: 客户已被标注, false: 客户未被标注
     */
    public void setHasFlag(boolean hasFlag) {
        // Forces the label visible and overwrites the text and background set by setVisitInfo. A
        // later setVisitInfo call overwrites them back.
        binding.tvDataSource.setVisibility(VISIBLE);
        binding.tvDataSource.setText(hasFlag ? "已标位置" : "未标位置");
        if (hasFlag) {
            binding.tvDataSource.setBackgroundResource(R.drawable.shape_label_green_solid_corner_12px);
        } else {
            binding.tvDataSource.setBackgroundResource(R.drawable.shape_label_lt_ccced5_solid_corner_12px);
        }
    }
    
    public CustomerVisitCallback getCallback() {
        return null;
    }
    
    public void setCallback(CustomerVisitCallback callback) {
    }
    
    
    public void setBtnEndVisibility(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        binding.btnEnd.setVisibility(visible ? VISIBLE : GONE);
    }
    
}
