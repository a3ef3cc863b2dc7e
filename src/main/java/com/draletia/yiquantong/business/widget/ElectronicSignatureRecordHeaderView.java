/*
 * List header that embeds one ElectronicSignatureRecordComponentView above a submit button. Clicks
 * on the button and on the embedded record go to separate SignatureHeaderClickListener instances
 * built with this view and 0 or 1. setData forwards the record to the embedded view and labels the
 * button by its status. callback holds a SignatureHeaderCallback exposed through getCallback.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.ElectronicSignatureRecordBean;
import com.draletia.yiquantong.databinding.ViewElectronicSignatureRecordHeaderBinding;

import app.callback3.SignatureHeaderCallback;
import app.callback3.SignatureHeaderClickListener;

/**
 * 电子签章状态记录的列表头
 *
 */
public class ElectronicSignatureRecordHeaderView extends ConstraintLayout {
    
    public final ViewElectronicSignatureRecordHeaderBinding binding;
    
    public ElectronicSignatureRecordHeaderView(Context context) {
        this(context, null);
    }
    
    public ElectronicSignatureRecordHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public ElectronicSignatureRecordHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_electronic_signature_record_header, this, false);
        Button btnSubmit = findRequiredView(view, R.id.btn_submit);
        // T is inferred from the variable type, so the layout must declare this child as an
        // ElectronicSignatureRecordComponentView, or the assignment throws ClassCastException.
        ElectronicSignatureRecordComponentView componentView = findRequiredView(view, R.id.component_view);
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new ViewElectronicSignatureRecordHeaderBinding(root, btnSubmit, componentView);
        addView(root);
        // Listeners are attached after the binding exists because both read views through it.
        binding.btnSubmit.setOnClickListener(new SignatureHeaderClickListener(this, 0));
        binding.componentView.setOnClickListener(new SignatureHeaderClickListener(this, 1));
    }
    
    /**
     * 查找布局中必需的子视图, 缺失时抛出异常
     */
    private static <T extends View> T findRequiredView(View root, int id) {
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
    
    public SignatureHeaderCallback callback;
    
    public SignatureHeaderCallback getCallback() {
        return callback;
    }
    
    public void setCallback(SignatureHeaderCallback callback) {
        this.callback = callback;
    }
    
    
    /**
     * 设置签章状态的数据
     *
     * @param item 数据实体
     */
    public void setData(ElectronicSignatureRecordBean item) {
        // A null record is ignored and leaves the previous content and button text in place.
        if (item == null) {
            return;
        }
        // Fills the embedded view first. The button text then follows the same flag: 2 gives 重新领取,
        // and any other value, including unexpected ones, gives 领取签章.
        binding.componentView.setData(item);
        // 判断状态
        if (item.getHaveAnXinFlag() == 2) {
            // 已领取
            binding.btnSubmit.setText("重新领取");
        } else {
            binding.btnSubmit.setText("领取签章");
        }
    }
}
