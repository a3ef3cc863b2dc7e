/*
 * Search screen for bid documents: it gives the base search fragment its header layout, history
 * cache key, list adapter and a paged request that queries by the current keyword. Each request is
 * wrapped with Helpers.withLoading, bound to the fragment lifecycle and handed to a
 * MultiTypeSubscriber that receives this fragment, the activity and the tag 24.
 */
package com.draletia.yiquantong.business.workspace.document.fragments;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.fragments.AbsSearchFragment;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.workspace.document.entities.BindDocumentBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.CommonEntity;

import document.BidDocumentApiProvider;
import app.document.bind.BindDocumentAdapter;
import io.reactivex.Observable;

/**
 * description ：标书搜索界面
 */
public class BidSearchFragment extends AbsSearchFragment<BindDocumentBean> {
    public static final int REQUEST_CODE = 0;
    /**
     * While true, requestData ignores every call, so another page cannot be requested until this
     * flag is cleared.
     */
    public boolean loading = false;

    @Override
    public final int getHeaderLayoutRes() {
        return R.layout.view_search_empty_bid;
    }

    @Override
    public final String getCacheKey() {
        return "bid_search_history";
    }

    /**
     * 分页请求标书
     * @param page int
     */
    @Override
    public final void requestData(final int page) {
        if (loading) {
            return;
        }

        loading = true;
        // Only keyword and page are sent; the six trailing filter arguments are all null.
        Observable<CommonEntity<PageWrapBean<BindDocumentBean>>> listRequestObservable
                = BidDocumentApiProvider.api.getBindDocuments(
                keyword, page, null, null, null, null, null, null);

        Helpers.withLoading(_mActivity, listRequestObservable)
                .compose(bindToLifecycle()).subscribe(new MultiTypeSubscriber(this, _mActivity,
                24));
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new BindDocumentAdapter(this, _mActivity);
    }

}
