/*
 * Shows a list filled by the getAnxinReReasonList request and sends updateAnxinAccount for a given
 * contract id. onCreateView must build the binding before initUI attaches the adapter and starts
 * the list request. Both requests go through ReElectronicSignatureSubscriber, built with 1 for the
 * list and 0 for the update.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentReElectronicSignatureBinding;
import io.reactivex.Observable;

public class ReElectronicSignatureFragment extends ToolBarCompatFragment {

    public FragmentReElectronicSignatureBinding binding;
    public ReSignReasonAdapter adapter;

    /**
     * Static and takes the fragment explicitly. The lifecycle binding is composed before the
     * loading wrapper, so the update is tied to that fragment's lifecycle.
     */
    public static void requestSignature(ReElectronicSignatureFragment fragment, int contractInfoId) {
        Observable observable = BusinessRequestFactory
                .updateAnxinAccount(contractInfoId)
                .compose(fragment.bindToLifecycle());
        Helpers.withLoading(fragment._mActivity, observable)
                .subscribe(new ReElectronicSignatureSubscriber(fragment, fragment._mActivity, 0));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_re_electronic_signature;
    }

    @Override
    public final String getToolbarTitle() {
        return "电子签章";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        adapter = new ReSignReasonAdapter(this, _mActivity);
        binding.recyclerView.setAdapter(adapter);
        // getDimension gives a float pixel size, and the int cast truncates it, so 13.3 becomes
        // 13.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x10)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));

        Observable observable = BusinessRequestFactory
                .getAnxinReReasonList().compose(bindToLifecycle());
        Helpers.withLoading(_mActivity, observable)
                .subscribe(new ReElectronicSignatureSubscriber(this, _mActivity, 1));

        // A title argument replaces the text from getToolbarTitle. A bundle without that key
        // passes null to setToolTitle.
        Bundle bundle = getArguments();
        if (bundle != null) {
            setToolTitle(bundle.getString("title"));
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View contentView = getContent();
        // As in the other screens, id names the view being looked up, so the throw reports the
        // first missing one. card_view is required but not stored in the binding, and the content
        // root must be a ConstraintLayout.
        int id = R.id.card_view;
        CardView cardView = (CardView) ViewBindings.findChildViewById(contentView, id);
        if (cardView != null) {
            id = R.id.recycler_list;
            RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(contentView, id);
            if (recyclerList != null) {
                ConstraintLayout webScroll = (ConstraintLayout) contentView;
                this.binding = new FragmentReElectronicSignatureBinding(webScroll, recyclerList);
                return view;
            }
        }
        String missingId = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
