/*
 * Toolbar screen with a single button whose click goes to a shared ViewClickListener (index 7).
 * onCreateView binds the content layout, and initUI then sets the toolbar title from the "title"
 * argument. The static requestVersionInfo fetches version records on the main thread and passes
 * them to UpdateCheckSubscriber; getHostActivity exposes the fragment's activity to static
 * callers.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentEmptyBinding;
import app.callbacks2.ViewClickListener;

public class EmptyFragment extends ToolBarCompatFragment {
    public FragmentEmptyBinding binding;

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // With no arguments the title keeps its default, which getToolbarTitle gives as an empty
        // string.
        Bundle bundle = getArguments();
        if(bundle != null){
            setToolTitle(bundle.getString("title"));
        }

        binding.button.setOnClickListener(new ViewClickListener(this, 7));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_empty;
    }

    @Override
    public final String getToolbarTitle() {
        return "";
    }



    /**
     * Static so listeners can start the version check with just the fragment reference; the stream
     * is bound to that fragment's lifecycle.
     */
    public static void requestVersionInfo(EmptyFragment fragment) {
        com.alibaba.fastjson.asm.Helpers.onMainThread(RequestHelper.getVersionRecords())
                .compose(fragment.bindToLifecycle())
                .subscribe(new UpdateCheckSubscriber(fragment, fragment._mActivity));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Lookups run on getContent() rather than on the returned view, because the base class
        // wraps the content; the binding root is the content, which must be a ConstraintLayout.
        View content = getContent();
        int id = R.id.btn_get_version;
        missingId: {
            Button btnGetVersion = ViewBindings.findChildViewById(content, id);
            if (btnGetVersion == null) break missingId;
            id = R.id.label;
            // label is only checked for presence and is not stored in the binding.
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            binding = new FragmentEmptyBinding((ConstraintLayout) content, btnGetVersion);
            return view;
        }
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentActivity getHostActivity(EmptyFragment fragment) {
        return fragment._mActivity;
    }
}
