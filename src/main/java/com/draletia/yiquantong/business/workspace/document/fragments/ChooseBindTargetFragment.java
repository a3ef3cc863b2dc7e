/*
 * Paged list of bill targets for one document, shown under a header view inside a
 * SmartRefreshLayout, from which the user applies for a target. initUI reads id and bid from the
 * arguments, installs the adapter and starts an automatic refresh. onRefresh and onLoadMore both
 * call requestData, whose results go to ChooseBindTargetSubscriber with tag 1. The static helpers
 * take the fragment as an argument. Each starts one request bound to that fragment's lifecycle and
 * passes an integer tag, plus position and the tapped view where it has them, to its subscriber.
 * applyTarget reads the bill field, which must be set before it runs.
 */
package com.draletia.yiquantong.business.workspace.document.fragments;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.workspace.document.entities.BillApplyDTO;
import com.draletia.yiquantong.business.workspace.document.view.ChooseBindTargetHeaderView;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentChooseBindTargetBinding;

import document.BidDocumentApiProvider;
import app.callback2.AlertDialogBuilder;
import app.document.bind.BindDialogCallback;
import app.document.bind.ChooseBindTargetAdapter;
import app.document.bind.ChooseBindTargetSubscriber;
import app.document.bind.UserCheckSubscriber;
import helper.BundleUtil;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import io.reactivex.Observable;
import app.network.client.ViewDisabler;
import app.util.DensityUtils;

/**
 * description ：选择绑定目标
 */
public class ChooseBindTargetFragment extends ToolBarCompatFragment implements OnRefreshLoadMoreListener {
    public static final int REQUEST_CODE = 0;
    public FragmentChooseBindTargetBinding binding;
    public ChooseBindTargetAdapter adapter;
    public ChooseBindTargetHeaderView headerView;
    public AlertDialogFragment dialog;
    /**
     * Must be set before applyTarget runs, which reads its id; it is not assigned in this class.
     */
    public BillApplyDTO bill;
    /**
     * Document id from the arguments, -1 when absent; it is sent with bid on every list request
     * and passed on to the search screen.
     */
    public int id;
    /**
     * Defaults to 0, and the two-argument newInstance never sets it.
     */
    public int bid;
    /**
     * Set to 1 by onRefresh; onLoadMore requests the page after it, for example 2 right after a
     * refresh.
     */
    public int page;

    @Override
    public final String getToolbarTitle() {
        return "标书详情";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_choose_bind_target;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // viewId tracks the view being looked up, so the exception below names whichever one was
        // missing.
        int viewId = R.id.recycler_list;
        RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(content, viewId);
        if (recyclerList != null) {
            viewId = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(content, viewId);
            if (smartRefreshLayout != null) {
                // The root must be a FrameLayout for this cast to succeed.
                binding = new FragmentChooseBindTargetBinding((FrameLayout) content, recyclerList, smartRefreshLayout);
                return view;
            }
        }
        String resourceName = content.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        BaseBundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        this.id = arguments.getInt("id", -1);
        this.bid = arguments.getInt("bid", 0);
        String title = arguments.getString("title");
        if (!TextUtils.isEmpty(title)) {
            setToolTitle(BundleUtil.builderOf(title).append(getString(R.string.app_detail)).toString());
        }
        // The search icon on the right opens SearchBindTargetFragment through onToolbarRightClick.
        setToolRightImage(R.mipmap.ic_search);
        adapter = new ChooseBindTargetAdapter(this, _mActivity);
        headerView = new ChooseBindTargetHeaderView(_mActivity);
        adapter.setHeaderView(headerView);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerList.setAdapter(adapter);
        adapter.setAnimationsLocked(true);
        try {
            // Triggers the first refresh after 100 ms; exceptions are only printed, so the
            // listener below is still attached.
            binding.smartRefreshLayout.autoRefresh(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Asks the user to confirm the selected project; BindDialogCallback receives bindId and the
     * tapped view, and the dialog is kept in fragment.dialog so it can be reached later.
     */
    public static void showConfirmDialog(ChooseBindTargetFragment fragment, int bindId, final View v) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "确认申请当前选中的招标项目吗？";
        builder.callback = new BindDialogCallback(fragment, bindId, v, 0);
        fragment.dialog = builder.show(fragment.getChildFragmentManager());
    }

    /**
     * Built in code rather than inflated: centred "no content" text with the empty-list icon above
     * it and 102 dp of padding above and below.
     */
    public final View getDefaultEmptyView() {
        TextView view = new TextView(_mActivity);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_empty_list, 0, 0);
        view.setText("暂无内容");
        view.setTextColor(getResources().getColor(R.color.color_686B72));
        view.setPadding(0, DensityUtils.dp2px(_mActivity, 102.0F), 0, DensityUtils.dp2px(_mActivity, 102.0F));
        view.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.x60));
        view.setTextSize(16.0F);
        return view;
    }

    @Override
    public final void onToolbarRightClick(final View view) {
        super.onToolbarRightClick(view);
        Bundle bundle = new Bundle();
        // Passes the same id and bid on to the search screen.
        bundle.putInt("id", id);
        bundle.putInt("bid", bid);
        SearchBindTargetFragment fragment = new SearchBindTargetFragment();
        fragment.setArguments(bundle);
        UrlRouter.start(this, fragment);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        requestData(page);
    }

    public static void authAndBind(ChooseBindTargetFragment fragment, int position, View v) {
        // Same user-info request as loadAuthStatus, but wrapped with withLoading and ViewDisabler
        // on v and tagged 0; loadAuthStatus uses tag 1 and only Helpers.onMainThread.
        Observable requestObservable = BusinessRequestFactory.getUserInfo();
        Helpers.withLoading(fragment._mActivity, requestObservable)
                .compose(fragment.bindToLifecycle()).compose(ViewDisabler.disable(v))
                    .subscribe(new UserCheckSubscriber(fragment, fragment._mActivity, position, v, 0));
    }

    public static void loadAuthStatus(ChooseBindTargetFragment fragment, int position, View v) {
        Helpers.onMainThread(BusinessRequestFactory.getUserInfo())
                .compose(fragment.bindToLifecycle()).subscribe(new UserCheckSubscriber(fragment, fragment._mActivity, position, v,
                1));

    }

    public static void applyTarget(ChooseBindTargetFragment fragment, int position, View v) {
        // position is sent as the bid string, so position 5 becomes "5", together with the current
        // bill's id.
        String bid = String.valueOf(position);
        int id = fragment.bill.getId();
        Observable<CommonEntity<Object>> requestObservable = BidDocumentApiProvider.api.doAfterApply(bid, id);
        Helpers.withLoading(fragment._mActivity, requestObservable).compose(fragment.bindToLifecycle()).compose(ViewDisabler.disable(v))
                .subscribe(new ChooseBindTargetSubscriber(fragment, fragment._mActivity, 0));
    }

    public static void cancelBind(ChooseBindTargetFragment fragment, int position, final View v) {
        // Runs checkPeakFee and passes position and v to UserCheckSubscriber with tag 2, which
        // receives the result of the check.
        Observable<CommonEntity<Object>> requestObservable = BidDocumentApiProvider.api.checkPeakFee();
        Helpers.withLoading(fragment._mActivity, requestObservable).compose(fragment.bindToLifecycle())
                .compose(ViewDisabler.disable(v)).subscribe(new UserCheckSubscriber(fragment, fragment._mActivity,
                position, v, 2));
    }

    public final void requestData(int page) {
        // Reads the id and bid current at call time; the third request argument is always null.
        int id = this.id;
        int bid = this.bid;

        Helpers.onMainThread(BidDocumentApiProvider.api.getBillApplyDetail(id, bid, null, page))
                .compose(bindToLifecycle())
                .subscribe(new ChooseBindTargetSubscriber(this, _mActivity, 1));
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Next page relative to the page field, for example 2 right after a refresh.
        int p = this.page + 1;
        requestData(p);
    }

    /**
     * Stores id, bid and title; the two-argument form omits bid, which initUI then reads as 0.
     */
    public static ChooseBindTargetFragment newInstance(int id, int bid, String title) {

        ChooseBindTargetFragment fragment = new ChooseBindTargetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("bid", bid);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ChooseBindTargetFragment newInstance(int id, String title) {
        ChooseBindTargetFragment fragment = new ChooseBindTargetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

}
