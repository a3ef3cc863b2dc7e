/*
 * Listens for pull-to-refresh and load-more on a single Fragment, and each of its two callbacks
 * casts that Fragment to a different type. onRefresh expects a WorkingFragment and does nothing
 * beyond the cast. onLoadMore expects a SingleChooseDialog and asks it for the next page.
 */
package app.callback2;

import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.fragments.WorkingFragment;

public final /* synthetic */ class WorkingRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final /* synthetic */ Fragment fragment;

    public /* synthetic */ WorkingRefreshListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout contentLayoutProvider) {
        WorkingFragment holder = (WorkingFragment) this.fragment;
        int i = WorkingFragment.DEFAULT_STATE;
        holder.getClass();
    }

    @Override
    public final void onLoadMore(RefreshLayout contentLayoutProvider) {
        SingleChooseDialog holder = (SingleChooseDialog) this.fragment;
        // Without an extraListener, the load-more is ignored and layoutMode stays unchanged.
        OnChooseListener listener = holder.extraListener;
        if (listener != null) {
            // The post-increment sends the current page and then advances it. After a new search
            // sets layoutMode to 2, the first load-more asks for page 2 and leaves layoutMode at
            // 3. false marks the request as a continuation of the same keyword.
            listener.onChoose(holder.layoutMode++, holder.keyword, false);
        }
    }
}
