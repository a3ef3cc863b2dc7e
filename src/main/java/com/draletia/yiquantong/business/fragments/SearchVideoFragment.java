/*
 * Searches videos by keyword one page at a time, feeding VideoRequests results through
 * FragmentHttpSubscriber into the AbsSearchFragment list that VideoListAdapter renders. The
 * overrides below supply the empty-result header and the search history key.
 */
package com.draletia.yiquantong.business.fragments;

import androidx.fragment.app.FragmentActivity;

import app.callback2.FragmentHttpSubscriber;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.InformationEntity;
import com.draletia.yiquantong.business.requests.VideoRequests;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;

/**
 * 搜索视频的页面
 */
public class SearchVideoFragment extends AbsSearchFragment<InformationEntity> {
    public boolean loading = false;

    @Override
    public final void requestData(int page) {
        // Calls made while loading is true return at once, so overlapping page requests are not
        // started; the flag is set before the request is issued.
        if (loading) {
            return;
        }
        loading = true;
        com.alibaba.fastjson.asm.Helpers.onMainThread(VideoRequests.getVideoList(page, null, keyword))
                .compose(this.bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(_mActivity, this, 9));
    }

    public static FragmentActivity activityOf(SearchVideoFragment fragment) {
        return fragment._mActivity;
    }

    public static FragmentActivity hostActivityOf(SearchVideoFragment fragment) {
        return fragment._mActivity;
    }

    @Override
    public final int getHeaderLayoutRes() {
        return R.layout.view_search_empty_video;
    }

    @Override
    public final String getCacheKey() {
        return "company_search_history";
    }

    @Override
    public final BaseAdapter<InformationEntity> getAdapter() {
        return new VideoListAdapter(this, _mActivity);
    }
}
