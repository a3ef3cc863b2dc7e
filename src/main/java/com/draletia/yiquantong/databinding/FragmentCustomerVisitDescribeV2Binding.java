/*
 * Binds a visit-description layout whose ConstraintLayout root holds a submit button, a
 * FormTextFieldView for content and a VoiceComponent. bind checks four IDs in order, including
 * label_voice, and builds the binding only when all exist; otherwise it throws naming the first
 * missing ID.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.component.VoiceComponent;

public final class FragmentCustomerVisitDescribeV2Binding implements ViewBinding {
    public final Button btnSubmit;
    public final FormTextFieldView tfContent;
    public final VoiceComponent voiceComponent;

    public final ConstraintLayout rootLayout;
    public FragmentCustomerVisitDescribeV2Binding(ConstraintLayout constraintLayout, Button button, FormTextFieldView formTextFieldView,
                                                  VoiceComponent voiceComponent) {
        this.rootLayout = constraintLayout;
        this.btnSubmit = button;
        this.tfContent = formTextFieldView;
        this.voiceComponent = voiceComponent;
    }

    public static FragmentCustomerVisitDescribeV2Binding bind(View view) {
        // id always names the lookup in progress, so the exception reports the first view that was
        // missing.
        int id = R.id.btn_submit;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_submit);
        if (button != null) {
            // label_voice must be found for binding to succeed, but the TextView is not kept in
            // any field.
            id = R.id.label_voice;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.label_voice);
            if (textView != null) {
                id = R.id.tf_content;
                FormTextFieldView formTextFieldView = (FormTextFieldView) ViewBindings.findChildViewById(view, R.id.tf_content);
                if (formTextFieldView != null) {
                    id = R.id.voice_component;
                    VoiceComponent voiceComponent = (VoiceComponent) ViewBindings.findChildViewById(view, R.id.voice_component);
                    if (voiceComponent != null) {
                        // The ConstraintLayout cast on the root runs only after all four lookups
                        // pass; a different root type raises ClassCastException.
                        return new FragmentCustomerVisitDescribeV2Binding((ConstraintLayout) view, button, formTextFieldView, voiceComponent);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
