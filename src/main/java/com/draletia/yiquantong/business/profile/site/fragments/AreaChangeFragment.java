/*
 * Runs the area change application form. onCreateView resolves the required child views and builds
 * the binding. initUI then loads the site change data through AreaChangeHttpSubscriber in mode 0
 * and wires up one shared text watcher and two click listeners. searchTargetArea sends the chosen
 * target area and reason and reports back through the same subscriber type in mode 1.
 */
package com.draletia.yiquantong.business.profile.site.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentAreaChangeBinding;

import app.areachange.callbacks.AreaChangeClickListener;
import app.areachange.callbacks.AreaChangeHttpSubscriber;
import app.callback2.FormTextWatcher;
import app.network.client.ViewDisabler;

import io.reactivex.Observable;

import java.util.ArrayList;

public class AreaChangeFragment extends ToolBarCompatFragment {
    public FragmentAreaChangeBinding binding;
    /**
     * An untyped list that starts empty, while selectedIndex starts at -1, outside every valid
     * list index; both are public and can be changed from outside the fragment.
     */
    public final ArrayList selectedItems = new ArrayList<>();
    public int selectedIndex = -1;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_area_change;
    }

    @Override
    public String getToolbarTitle() {
        return "区域变更申请";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView runs first and getContent is read only after it returns; the view
        // returned by super is what this method hands back on success.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Each lookup records its id before the null check, so a missing view is named in the
        // exception at the end.
        int id = R.id.btn_submit;
        Button btnSubmit = ViewBindings.findChildViewById(content, id);
        if (btnSubmit != null) {
            id = R.id.form_reason;
            FormTextFieldView formReason = ViewBindings.findChildViewById(content, id);
            if (formReason != null) {
                id = R.id.form_target_area;
                FormListView formTargetArea = ViewBindings.findChildViewById(content, id);
                if (formTargetArea != null) {
                    id = R.id.layout_current;
                    ConstraintLayout layoutCurrent = ViewBindings.findChildViewById(content, id);
                    if (layoutCurrent != null) {
                        id = R.id.tv_current_province;
                        TextView tvCurrentProvince = ViewBindings.findChildViewById(content, id);
                        if (tvCurrentProvince != null) {
                            binding = new FragmentAreaChangeBinding((NestedScrollView) content, btnSubmit, formReason,
                                    formTargetArea, tvCurrentProvince);
                            return view;
                        }
                    }
                }
            }
        }
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        Observable messageRequest;
        messageRequest = BusinessRequestFactory.getSiteChange();
        Helpers.withLoading(_mActivity, messageRequest)
                .compose(bindToLifecycle())
                .subscribe(new AreaChangeHttpSubscriber(this, _mActivity, 0));

        // One watcher, created with code 19, is registered on both fields, so edits to either
        // field reach the same watcher. These calls use binding, so onCreateView must already have
        // built it.
        FormTextWatcher watcher = new FormTextWatcher(this, 19);
        binding.formTargetArea.addTextWatcher(watcher);
        binding.formReason.addTextWatcher(watcher);
        // Both click listeners are AreaChangeClickListener and are told apart by the second
        // argument: 0 for the target area field, 1 for the submit button.
        binding.formTargetArea.setOnClickListener(new AreaChangeClickListener(this, 0));
        binding.btnSubmit.setOnClickListener(new AreaChangeClickListener(this, 1));
    }


    public static void searchTargetArea(AreaChangeFragment fragment) {
        FormListView formTargetArea = fragment.binding.formTargetArea;
        FormTextFieldView formReason = fragment.binding.formReason;
        Button btnSubmit = fragment.binding.btnSubmit;
        Observable request;
        // The target area's tag is cast to Integer, so it must hold an Integer or null when this
        // runs, or a ClassCastException is thrown.
        request = BusinessRequestFactory.addSiteChange((Integer) formTargetArea.getTag(), formReason.getText());
        // Besides the lifecycle binding, the request is composed with ViewDisabler.disable on the
        // submit button before AreaChangeHttpSubscriber in mode 1 subscribes.
        Helpers.withLoading(fragment._mActivity, request)
                .compose(fragment.bindToLifecycle())
                .compose(ViewDisabler.disable(btnSubmit))
                .subscribe(new AreaChangeHttpSubscriber(fragment, fragment._mActivity, 1));
    }

}
