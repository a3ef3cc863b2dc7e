/*
 * Binds the customer-visit activity report form: a NestedScrollView root with a submit button, a
 * describe text field, a theme input, time and type list fields, an end-time text and a
 * multi-image upload view. bind checks seven child IDs in a fixed order and constructs the binding
 * only when all are found; otherwise it throws a NullPointerException carrying the resource name
 * of the first missing one. getRoot returns the NestedScrollView.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.component.MultiUploadImageView;

public final class FragmentCustomerVisitActivityReportBinding implements ViewBinding {
    public final Button btnSubmit;
    public final FormTextFieldView formDescribe;
    public final FormInputView formTheme;
    public final FormListView formTime;
    public final FormListView formType;

    public final NestedScrollView nestedScrollView;
    public final TextView tvEndTime;
    public final MultiUploadImageView uploadImg;
    /**
     * The two FormListView arguments map by position: the first becomes formTime and the second
     * formType, so swapping them at a call site swaps the fields with no error.
     */
    public FragmentCustomerVisitActivityReportBinding(NestedScrollView nestedScrollView, Button button, FormTextFieldView formTextFieldView,
                                                      FormInputView formInputView, FormListView formListView, FormListView formListView2, TextView textView,
                                                      MultiUploadImageView multiUploadImageView) {
        this.nestedScrollView = nestedScrollView;
        this.btnSubmit = button;
        this.formDescribe = formTextFieldView;
        this.formTheme = formInputView;
        this.formTime = formListView;
        this.formType = formListView2;
        this.tvEndTime = textView;
        this.uploadImg = multiUploadImageView;
    }

    public static FragmentCustomerVisitActivityReportBinding bind(View view) {
        // id is advanced before each lookup; e.g. if btn_submit through form_type are found but
        // tv_end_time is not, id equals R.id.tv_end_time when the throw runs.
        int id = R.id.btn_submit;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_submit);
        if (button != null) {
            id = R.id.form_describe;
            FormTextFieldView formTextFieldView = (FormTextFieldView) ViewBindings.findChildViewById(view, R.id.form_describe);
            if (formTextFieldView != null) {
                id = R.id.form_theme;
                FormInputView formInputView = (FormInputView) ViewBindings.findChildViewById(view, R.id.form_theme);
                if (formInputView != null) {
                    id = R.id.form_time;
                    FormListView formListView = (FormListView) ViewBindings.findChildViewById(view, R.id.form_time);
                    if (formListView != null) {
                        id = R.id.form_type;
                        FormListView formListView2 = (FormListView) ViewBindings.findChildViewById(view, R.id.form_type);
                        if (formListView2 != null) {
                            id = R.id.tv_end_time;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_end_time);
                            if (textView != null) {
                                id = R.id.upload_img;
                                MultiUploadImageView multiUploadImageView = (MultiUploadImageView) ViewBindings.findChildViewById(view, R.id.upload_img);
                                if (multiUploadImageView != null) {
                                    // form_time's view goes in as the fifth argument and
                                    // form_type's as the sixth, matching formTime then formType;
                                    // the root cast to NestedScrollView happens only here, after
                                    // all lookups.
                                    return new FragmentCustomerVisitActivityReportBinding((NestedScrollView) view, button, formTextFieldView, formInputView, formListView, formListView2, textView, multiUploadImageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the seven lookups returns null; getResourceName turns the remembered
        // id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.nestedScrollView;
    }
}
