/*
 * Recycler adapter that lists search-history strings for an AbsSearchFragment. It inflates
 * recycler_item_search_history for each row and attaches a click dispatcher built from that row's
 * text.
 */
package com.draletia.yiquantong.business.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.List;

import app.callback2.ViewClickDispatcher;

public final class SearchHistoryAdapter extends BaseAdapter {
    public final AbsSearchFragment searchFragment;

    public SearchHistoryAdapter(AbsSearchFragment absSearchFragment, FragmentActivity fragmentActivity, List list) {
        super(fragmentActivity, list);
        this.searchFragment = absSearchFragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_search_history;
    }

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object obj, int i) {
        final String str = (String) obj;
        View view = baseViewHolder.itemView;
        // The text is set only when the row's root view is a TextView. With another layout the row
        // stays blank but still gets the click listener.
        if (view instanceof TextView) {
            ((TextView) view).setText(str);
        }
        baseViewHolder.itemView.setOnClickListener(new ViewClickDispatcher(5, this, str));
    }
}
