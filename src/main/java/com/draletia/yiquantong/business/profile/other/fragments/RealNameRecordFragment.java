/*
 * Shows the user's real-name history as a list. onCreateView binds the single RecyclerView by
 * hand; initUI then attaches a RealNameRecordAdapter with a vertical LinearLayoutManager and
 * requests the personal log under a loading indicator. FragmentResponseSubscriber2 handles the
 * reply with code 3, and the subscription is bound to this fragment's lifecycle.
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
import com.draletia.yiquantong.databinding.FragmentRealNameRecordBinding;
import io.reactivex.Observable;

public class RealNameRecordFragment extends ToolBarCompatFragment {
    public RealNameRecordAdapter adapter;

    public FragmentRealNameRecordBinding binding;

    @Override
    public final void initUI(Bundle bundle) {
        // The adapter is created with the host activity and set on the list before any data is
        // requested, so the reply always finds an adapter in place.
        this.adapter = new RealNameRecordAdapter(_mActivity);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.adapter.setAnimationsLocked(true);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Observable request = BusinessRequestFactory.getUserPersonalLog();
        com.alibaba.fastjson.asm.Helpers.withLoading(getActivity(), request).compose(bindToLifecycle())
                .subscribe(new FragmentResponseSubscriber2(this, getContext(), 3));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_real_name_record;
    }

    @Override
    public final String getToolbarTitle() {
        return "历史记录";
    }

    /**
     * Requires the inflated content root to be a ScrollView containing recycler_list. If the list
     * is missing, a NullPointerException naming that id is thrown before binding is assigned.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        View content = getContent();
        int recyclerListId = R.id.recycler_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(content, recyclerListId);
        if (recyclerView == null) {
            String resourceName = content.getResources().getResourceName(recyclerListId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new FragmentRealNameRecordBinding((ScrollView) content, recyclerView);
        return onCreateView;
    }
}
