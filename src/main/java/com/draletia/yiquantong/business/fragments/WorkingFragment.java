/*
 * Workbench screen that shows menu groups read from JSON in its arguments. onCreateView binds the
 * content view. onLazyInitView turns off refresh and load-more, registers with the EventBus and
 * builds the group list with a WorkingHeaderView as its header. It then parses the arguments: one
 * JSON array supplies the header's items and the other fills the list. onDestroy unregisters from
 * the EventBus.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.component.WorkingHeaderView;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentWorkingBinding;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.bridge.ActionDispatcher;
import app.event.LoginSuccessEvent;
import app.event.NamedEvent;
import app.callback2.WorkingRefreshListener;

public class WorkingFragment extends ToolBarCompatFragment {
    public static final int DEFAULT_STATE = 0;
    public FragmentWorkingBinding binding;
    public WorkingHeaderView headerView;
    public MenuGroupAdapter adapter;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_working;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {

    }

    @Override
    public final String getToolbarTitle() {
        return "工作台";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Binds the content view by hand and reports the first missing view
        int id;
        // Each id is set before its lookup, so a break leaves id naming the missing view for the
        // exception below.
        missingId:
        {
            id = R.id.recycler_all_functions;
            RecyclerView recyclerAllFunctions = ViewBindings.findChildViewById(content, id);
            if (recyclerAllFunctions == null) {
                break missingId;
            }
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(content, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            // The content view is cast to FrameLayout, so the layout root has to be one.
            binding = new FragmentWorkingBinding((FrameLayout) content, recyclerAllFunctions, smartRefreshLayout);
            return view;
        }
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Registration happens in onLazyInitView, which may not have run, so unregister is called
        // only when registered.
        if(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)){
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        binding.smartRefreshLayout.setOnRefreshListener(new WorkingRefreshListener(this));
        // Auto load-more, pull refresh and load-more are all off.
        binding.smartRefreshLayout.setEnableAutoLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);

        hideBack();
        // EventBus throws when an object registers twice, so the check guards against a repeated
        // lazy init.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().register(this);

        adapter = new MenuGroupAdapter(this, getContext());
        adapter.setAnimationsLocked(true);

        binding.recyclerAllFunctions.setLayoutManager(new ConfigurableLinearLayoutManager(this, getContext(), 2));
        binding.recyclerAllFunctions.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));

        headerView = new WorkingHeaderView(_mActivity);
        headerView.setCallback(new ActionDispatcher(this, 28));

        adapter.setHeaderView(headerView);

        binding.recyclerAllFunctions.setAdapter(adapter);

        Bundle arguments = getArguments();
        if(arguments != null){
            String workPlatformJson = arguments.getString("yiquantong://view/work_platform");
            setToolTitle(arguments.getString("title"));
            String nightGridJson = arguments.getString("yiquantong://view/night_grid");
            // The header takes the children of the first menu whose uri equals the same key that
            // fetched this JSON; without a match the header gets no data.
            if(!TextUtils.isEmpty(nightGridJson)){
                List<FrameworkMenuEntity> beans = JSON.parseArray(nightGridJson, FrameworkMenuEntity.class);
                if(beans != null && !beans.isEmpty()){
                    for (FrameworkMenuEntity bean : beans) {
                        if("yiquantong://view/night_grid".equals(bean.getUri())){
                            headerView.setData(bean.getChild());
                            break;
                        }
                    }
                }
            }

            // An absent or empty value leaves the list empty; otherwise the array is parsed as
            // FrameworkMenuEntity items and shown as the groups.
            if(!TextUtils.isEmpty(workPlatformJson)){
                List<FrameworkMenuEntity> menus = JSON.parseArray(workPlatformJson, FrameworkMenuEntity.class);
                adapter.setList(menus);
            }
        }
    }

    @Subscribe
    public void onSubscribe(LoginSuccessEvent event) {
    }

    @Subscribe
    public void onSubscribe(NamedEvent requestParams) {
    }
}
