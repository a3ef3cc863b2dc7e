/*
 * Shows a settings screen whose menu entries arrive as a JSON array in the arguments. initUI
 * parses that array into FrameworkMenuEntity items and shows them in the recycler list, then
 * routes logout button clicks to ViewClickListener with code 22. logout sends the logout request,
 * disables the button while it runs and passes the result to MultiTypeSubscriber in mode 0.
 * onCreateView must bind contentBinding before initUI and logout use it, and onViewCreated paints
 * the toolbar white.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.business.requests.UserRequests;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentSettingBinding;
import app.callbacks2.ViewClickListener;
import app.network.client.ViewDisabler;

import java.util.List;

public class SettingFragment extends ToolBarCompatFragment {
    // binding
    public FragmentSettingBinding contentBinding;

    /**
     * The request is bound to the lifecycle first and then disables btnLogout until it completes,
     * so contentBinding must already be bound.
     */
    public static void logout(SettingFragment fragment) {
        Helpers.withLoading(fragment._mActivity, UserRequests.logout()).compose(fragment.bindToLifecycle())
                .compose(ViewDisabler.disable(fragment.contentBinding.btnLogout))
                .subscribe(new MultiTypeSubscriber(fragment, fragment._mActivity, 0));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_setting;
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.menu_setting);
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        // If the title key is absent, getString returns null, and that null is what reaches
        // setToolTitle.
        if (arguments != null) {
            setToolTitle(arguments.getString("title"));
        }

        // setup list
        final String menuJson = arguments != null ? arguments.getString("menuJson") : null;
        if (!TextUtils.isEmpty(menuJson)) {
            // fastjson maps each array element to a FrameworkMenuEntity, and malformed JSON makes
            // parseArray throw.
            final List<FrameworkMenuEntity> entities = JSON.parseArray(menuJson, FrameworkMenuEntity.class);
            contentBinding.recyclerList.setAdapter(new SettingMenuAdapter(this, _mActivity, entities));
            contentBinding.recyclerList.setLayoutManager(new LinearLayoutManager(_mActivity));
            contentBinding.recyclerList.addItemDecoration(
                    new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
        }

        // set logout listener
        contentBinding.btnLogout.setOnClickListener(new ViewClickListener(this, 22));
    }

    /**
     * Both views are required. missingId names the first one not found in the thrown exception.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();

        // bind the content views; the first missing one is reported below
        int missingId = R.id.btn_logout;
        missing:
        {
            Button btnLogout = ViewBindings.findChildViewById(content, missingId);
            if (btnLogout == null) break missing;
            missingId = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(content, missingId);
            if (recyclerList == null) break missing;

            // The content root must be a NestedScrollView, or this cast throws.
            contentBinding = new FragmentSettingBinding((NestedScrollView) content, btnLogout, recyclerList);
            return view;
        }
        String resourceName = content.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the superclass has finished its own view setup, and sets the toolbar
        // background to the white color resource.
        setToolbarBackground(getResources().getColor(R.color.white));
    }
}
