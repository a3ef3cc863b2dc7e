/*
 * Shows the past submissions of one merchant certification in a vertical list. initUI creates the
 * adapter and layout manager, then requests the history for the "id" argument and sends the
 * response to FragmentResponseSubscriber2. initUI reads the binding that onCreateView assigns, so
 * it depends on onCreateView having run first.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber2;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCompanyAuthHistoryBinding;
import io.reactivex.Observable;

/**
 * Lists the past submissions of one merchant certification, named by the "id" argument.
 */
public class CompanyAuthHistoryFragment extends ToolBarCompatFragment {
    /**
     * Null until initUI creates it.
     */
    public CompanyAuthHistoryAdapter adapter;

    public FragmentCompanyAuthHistoryBinding binding;

    @Override
    public final void initUI(Bundle bundle) {
        this.adapter = new CompanyAuthHistoryAdapter(_mActivity);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.adapter.setAnimationsLocked(true);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The response goes to FragmentResponseSubscriber2 with code 2.
        Observable request = BusinessRequestFactory.getUserCommerceHistory(getArguments() == null ? null : getArguments().getString("id"));
        // bindToLifecycle ends the subscription with the fragment's lifecycle, so a late response
        // is not delivered to a destroyed fragment. With no arguments the request is built with a
        // null id.
        com.alibaba.fastjson.asm.Helpers.withLoading(getActivity(), request).compose(bindToLifecycle())
                .subscribe(new FragmentResponseSubscriber2(this, getContext(), 2));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_company_auth_history;
    }

    @Override
    public final String getToolbarTitle() {
        return "历史记录";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // The binding is built by hand here rather than through a generated bind call. The content
        // root is cast to ScrollView and the list is looked up by id inside it.
        View content = getContent();
        int recyclerViewId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(content, recyclerViewId);
        // A layout without R.id.recyclerView fails at once, with the resource name in the message,
        // instead of leaving a null binding for initUI.
        if (recyclerView == null) {
            String resourceName = content.getResources().getResourceName(recyclerViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the content root is a ScrollView; any other root type throws
        // ClassCastException here.
        this.binding = new FragmentCompanyAuthHistoryBinding((ScrollView) content, recyclerView);
        return onCreateView;
    }
}
