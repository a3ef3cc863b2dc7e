/*
 * Runs keyword searches through getBillApplyDetail for the bid identified by the "id" and "bid"
 * arguments, and sends the resulting application. requestData is guarded by loading and applyBid
 * by submitting. This class only ever sets those two flags to true, so another search or submit
 * needs them reset elsewhere. submitBind and submitBindDirect both fetch the user's info first and
 * pass classify and the clicked view to a UserStatusSubscriber: the first with a loading indicator
 * in mode 0, the second without one in mode 1. applyBid then posts doAfterApply for the chosen
 * bill.
 */
package com.draletia.yiquantong.business.workspace.document.fragments;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.fragments.AbsSearchFragment;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.workspace.document.entities.BillApplyBean;
import com.draletia.yiquantong.business.workspace.document.entities.BillApplyDTO;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.CommonEntity;

import app.document.bind.ChooseBindTargetAdapter2;
import app.document.bind.SearchBindTargetSubscriber;
import app.document.bind.UserStatusSubscriber;
import app.network.client.ViewDisabler;

import io.reactivex.Observable;

import document.BidDocumentApiProvider;

/**
 * 搜索竞标目标
 */
public class SearchBindTargetFragment extends AbsSearchFragment<BillApplyBean> {

    /**
     * Must be set before applyBid runs, since applyBid reads its id.
     */
    public BillApplyDTO bill;
    public int bidId;
    public int bid;
    public final static int DEFAULT_TYPE = 0;
    public boolean loading = false;
    public boolean submitting = false;// 正在提交申请
    public AlertDialogFragment dialog;

    @Override
    public final void initUI(final Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when "id" is absent; "bid" also defaults to 0.
            bidId = bundle.getInt("id");
            bid = bundle.getInt("bid", 0);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The dialog is only torn down if one was ever assigned.
        if (dialog != null) {
            dialog.onDestroy();
        }
    }

    @Override
    public final String getCacheKey() {
        return "bid_target_search_history";
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new ChooseBindTargetAdapter2(this, _mActivity);
    }

    @Override
    public final void requestData(int page) {
        // 请求进行中时不再重复请求
        if (loading) return;
        loading = true;
        String keywords = keyword;
        // keyword is the current query held by the search base class, read once before the
        // request.
        Helpers.onMainThread(BidDocumentApiProvider.api.getBillApplyDetail(bidId, bid, keywords, page))
                .compose(bindToLifecycle()).subscribe(new SearchBindTargetSubscriber(this, _mActivity, 0));
    }

    @Override
    public final int getHeaderLayoutRes() {
        return R.layout.view_search_empty_choose_bind;
    }

    public static void submitBind(SearchBindTargetFragment f, int classify, View v) {
        Observable observable = BusinessRequestFactory.getUserInfo();
        Helpers.withLoading(f._mActivity, observable).compose(f.bindToLifecycle()).subscribe(new UserStatusSubscriber(f, f._mActivity, classify, v, 0));
    }

    public static void submitBindDirect(SearchBindTargetFragment f, int classify, View v) {
        Helpers.onMainThread(BusinessRequestFactory.getUserInfo()).compose(f.bindToLifecycle()).subscribe(new UserStatusSubscriber(f, f._mActivity, classify, v, 1));
    }

    public static void applyBid(SearchBindTargetFragment f, int classify, View v) {
        if (!f.submitting) {
            f.submitting = true;
            // classify goes to the API as text, so 2 is sent as "2", together with the id of the
            // bill already chosen.
            String applyBidType = String.valueOf(classify);
            int id = f.bill.getId();
            Observable<CommonEntity<Object>> oo = BidDocumentApiProvider.api.doAfterApply(applyBidType, id);
            Helpers.withLoading(f._mActivity, oo)
                    .compose(f.bindToLifecycle())
                    .compose(ViewDisabler.disable(v))
                    .subscribe(new SearchBindTargetSubscriber(f, f._mActivity, 1));
        }
    }
}
