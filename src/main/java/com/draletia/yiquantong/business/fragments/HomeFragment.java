/*
 * Hosts the home screen list: a header view plus a paged document list inside a pull-to-refresh
 * layout. initUI wires the adapter, the header and the refresh listener, then registers for
 * EventBus. A refresh or load-more reaches loadPage, which requests one page of the index and
 * hands the result to HomeIndexSubscriber. The header's navigation comes from JSON menu arguments
 * stored under the night-grid and index keys. Login, reset and named events reload page 1 or the
 * current page, and the login and reset handlers share mLastTime as a one-second throttle.
 * checkSupplementNotice and checkRenewNotice store dated preference keys and skip their request
 * when the stored date counts as today, falling through the chain to loadVisitRemind.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draletia.yiquantong.R;
import app.callbacks2.ViewClickListener;
import app.event.LoginSuccessEvent;
import app.event.NamedEvent;
import app.event.ResetEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.session.UserSession;
import app.util.DateUtils2;
import app.util.DensityUtils;
import app.util.SpUtils;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import api.ContractApi;
import com.draletia.yiquantong.business.requests.IndexApi;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.HomeHeaderView;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseCompatFragment;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.databinding.FragmentHomeBinding;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class HomeFragment extends BaseCompatFragment implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    /**
     * onDestroy calls this dialog's onDestroy and drops the reference when it is non-null.
     */
    public AlertDialogFragment dialog;
    public FragmentHomeBinding mBinding;
    public HomeHeaderView mHeaderView;
    public HomeDocumentAdapter mAdapter;
    /**
     * Page number used for fresh loads. onRefresh and the login and reset handlers set it to 1,
     * onLoadMore asks for the page after it, and a nameless NamedEvent reloads it.
     */
    public int mCurrentPage;
    public static final int INITIAL_PAGE = 0;

    /**
     * Passes both fragments straight to UrlRouter.startFragmentOnParent; no HomeFragment state is
     * read or changed.
     */
    public static void attachFragment(HomeFragment fragment, RxSupportFragment target) {
        UrlRouter.startFragmentOnParent(fragment, target);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in turn, and id always holds the id just looked up.
        // When a lookup returns null, the nested ifs fall through and the exception below names
        // that first missing view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        int id = R.id.fake_status_bar;
        // fake_status_bar is only checked for presence and is not stored in the binding.
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.iv_message;
            ImageView ivMessage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivMessage != null) {
                id = R.id.iv_message_unread;
                TextView ivMessageUnread = (TextView) ViewBindings.findChildViewById(view, id);
                if (ivMessageUnread != null) {
                    id = R.id.recycler_list;
                    RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerList != null) {
                        id = R.id.smartRefreshLayout;
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                        if (smartRefreshLayout != null) {
                            id = R.id.titleView;
                            FrameLayout titleView = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (titleView != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvTitle != null) {
                                    mBinding = new FragmentHomeBinding((ConstraintLayout) view, ivMessage, ivMessageUnread,
                                            recyclerList, smartRefreshLayout, tvTitle);
                                    return view;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // A new adapter and header are created on each initUI call. The header is set on the
        // adapter before the adapter is given to the RecyclerView.
        mAdapter = new HomeDocumentAdapter(this, _mActivity);
        mHeaderView = new HomeHeaderView(_mActivity);
        mHeaderView.setCallback(new androidx.constraintlayout.core.state.a_2(this, 8));
        mHeaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mAdapter.setHeaderView(mHeaderView);
        mBinding.recyclerList.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.recyclerList.setAdapter(mAdapter);
        mAdapter.setAnimationsLocked(true);
        // Schedules a refresh 200 ms later. The listener set on the next line is in place by then,
        // so the refresh reaches onRefresh and loads page 1.
        mBinding.smartRefreshLayout.autoRefresh(200);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Paired with the unregister in onDestroyView, so each created view is registered once.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // Requires arguments to be set, because the result is used without a null check.
        Bundle arguments = getArguments();
        // JSON for the children of the index menu entry. It uses the same URI-key scheme that
        // HomeMainFragment.setupTabs uses when it builds tab bundles, and it is only parsed below
        // as a fallback.
        String value = arguments.getString("yiquantong://view/index");

        // The night-grid key holds the whole night-grid list that setupTabs puts into every tab
        // bundle. The header gets the children of the first entry whose URI is the night-grid URI.
        // If that list parses to null or empty, the index children are searched the same way. When
        // the night-grid string itself is empty, neither list is read and setNavigation is not
        // called.
        String goDetail = arguments.getString("yiquantong://view/night_grid");
        if(!TextUtils.isEmpty(goDetail)){
            List<FrameworkMenuEntity> entities = JSON.parseArray(goDetail, FrameworkMenuEntity.class);
            if(entities!=null&&!entities.isEmpty()){
                for (FrameworkMenuEntity entity : entities) {
                    if("yiquantong://view/night_grid".equals(entity.getUri())){
                        mHeaderView.setNavigation(entity.getChild());
                        break;
                    }
                }
            }else{
                entities=JSON.parseArray(value, FrameworkMenuEntity.class);
                if(entities!=null&&!entities.isEmpty()){
                    for (FrameworkMenuEntity entity : entities) {
                        if("yiquantong://view/night_grid".equals(entity.getUri())){
                            mHeaderView.setNavigation(entity.getChild());
                            break;
                        }
                    }
                }
            }
        }

        // The title comes from a separate "title" argument; a missing key gives null, which the
        // TextView shows as empty text.
        String title = getArguments().getString("title");
        mBinding.tvTitle.setText(title);
        mBinding.ivMessage.setOnClickListener(new ViewClickListener(this, 8));

        mBinding.ivMessage.setOnLongClickListener(new HomeLongClickListener(this));
    }

    /**
     * Static and takes the fragment as a parameter. bindToLifecycle ties the subscription to that
     * fragment's lifecycle, and HomeFeeAgreementSubscriber receives the result.
     */
    public static void requestFeeAgreement(HomeFragment fragment) {
        com.alibaba.fastjson.asm.Helpers.onMainThread(BusinessRequestFactory.getPopUserServiceFeeAgreementList())
                .compose(fragment.bindToLifecycle())
                .subscribe(new HomeFeeAgreementSubscriber(fragment, fragment._mActivity));
    }

    /**
     * A dialog choice that carries no state. getItem returns a fixed key, describeContents is 0
     * and writeToParcel writes nothing, so a parceled copy holds no data beyond its class. The
     * four classes below follow the same pattern with their own keys.
     */
    static class MsgBoxItem implements SingleChooseDialog.Item {

        @Override
        public String getItem() {
            return "msg_box";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }

    static class NoShowBoxItem implements SingleChooseDialog.Item {

        @Override
        public String getItem() {
            return "msg_no_show_box";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }

    static class ConfirmBoxItem implements SingleChooseDialog.Item {

        @Override
        public String getItem() {
            return "msg_confirm_box";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }

    static class UrlBoxItem implements SingleChooseDialog.Item {

        @Override
        public String getItem() {
            return "msg_url_box";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }

    static class ConfirmUrlBoxItem implements SingleChooseDialog.Item {

        @Override
        public String getItem() {
            return "msg_confirm_url_box";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }

    /**
     * Builds a new centered TextView on each call. The empty-list icon sits in the top
     * compound-drawable slot, above the text, and 102 dp converted to pixels is used as both top
     * and bottom padding. setTextSize(16) is in sp.
     */
    public final View getDefaultEmptyView() {
        TextView defaultEmpty = new TextView(_mActivity);
        defaultEmpty.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        defaultEmpty.setGravity(Gravity.CENTER);
        defaultEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_empty_list, 0, 0);
        defaultEmpty.setText("暂无内容");
        defaultEmpty.setTextColor(getResources().getColor(R.color.color_686B72));
        defaultEmpty.setPadding(0, DensityUtils.dp2px(_mActivity, 102.0F), 0,
                DensityUtils.dp2px(_mActivity, 102.0F));
        defaultEmpty.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.x60));
        defaultEmpty.setTextSize(16);
        return defaultEmpty;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        // The page counter goes back to 1 before the fetch. With no other change to mCurrentPage,
        // a load-more right after this asks for page 2.
        mCurrentPage = 1;
        //执行刷新数据请求
        loadPage(1);
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        //执行加载更多数据请求
        loadPage(mCurrentPage + 1);
    }

    /**
     * Does not change mCurrentPage itself. It only sends the request for the given page, bound to
     * the lifecycle, and HomeIndexSubscriber receives the result.
     */
    public final void loadPage(int page) {
        com.alibaba.fastjson.asm.Helpers.onMainThread(IndexApi.fetchIndex(page))
                .compose(bindToLifecycle())
                .subscribe(new HomeIndexSubscriber(this, _mActivity));
    }

    /**
     * Starts at construction time and is shared by the login and reset handlers as a one-second
     * throttle. Example: created at t=0, a login event at t=800 ms is ignored. One at t=1500
     * reloads page 1 and sets mLastTime to 1500, so a reset event at t=2000, 500 ms later, is also
     * ignored.
     */
    public long mLastTime = System.currentTimeMillis();

    @Subscribe
    public void onSubscribe(LoginSuccessEvent event) {
        if (event == null) {
            return;
        }
        if (System.currentTimeMillis() - mLastTime > 1000) {
            mCurrentPage = 1;
            loadPage(1);
            mLastTime = System.currentTimeMillis();
        }
    }

    @Subscribe
    public void onSubscribe(ResetEvent event) {
        if (event == null) {
            return;
        }
        if (System.currentTimeMillis() - mLastTime > 1000) {
            mCurrentPage = 1;
            loadPage(1);
            mLastTime = System.currentTimeMillis();

            // Clears the dated keys. checkSupplementNotice and checkRenewNotice read two of them,
            // and an empty stored value fails their isEmpty guard, so each of those notices is
            // requested again on its next check. The quick-interrupt content is set to an empty
            // string instead of null.
            SpUtils.putString("lastShowTimeFee", null);
            SpUtils.putString("lastShowTimeAuth", null);
            SpUtils.putString("lastShowTimeSign", null);
            SpUtils.putString("lastShowTimeSupplement", null);
            SpUtils.putString("lastShowNeedReNew", null);
            SpUtils.putString("lastShowNeedFinishVisitV2", null);
            SpUtils.putString("lastShowNeedFinishVisit", null);
            SpUtils.putString("visit_quick_interrupt_content", "");
        }
    }

    @Subscribe
    public void onSubscribe(NamedEvent params) {
        // Only an event with an empty or null name triggers a reload, and it reloads mCurrentPage
        // rather than page 1; named events are ignored here.
        if (TextUtils.isEmpty(params.name)) {
            loadPage(mCurrentPage);
        }
    }

    @Override
    public final void onSupportVisible() {
        super.onSupportVisible();
        // Runs every time the fragment becomes visible in Fragmentation's sense, not just once.
        // Logged-out users trigger no request.
        if (UserSession.getInstance().isLoggedIn()) {
            com.alibaba.fastjson.asm.Helpers.onMainThread(BusinessRequestFactory.getUserInfo())
                    .compose(bindToLifecycle())
                    .subscribe(new HomeAgreementSubscriber(this, _mActivity, 1));
        }
    }

    /**
     * Last step of the notice chain; checkRenewNotice calls it directly when today's renew check
     * is already stored.
     */
    public final void loadVisitRemind() {
        com.alibaba.fastjson.asm.Helpers.onMainThread(VisitRequestFactory.visitApi.getCustomersRemind())
                .compose(bindToLifecycle())
                .subscribe(new HomeVisitRemindSubscriber(this, _mActivity));
    }

    /**
     * First step of the daily notice chain. Today's date is stored before the request is sent, so
     * a failed request still counts as today's check. When today is already stored, the chain goes
     * straight to checkRenewNotice.
     */
    public final void checkSupplementNotice() {
        String lastTime = SpUtils.getString("lastShowTimeSupplement", "");
        if (!TextUtils.isEmpty(lastTime) && DateUtils2.isToday(lastTime)) {
            checkRenewNotice();
        } else {
            SpUtils.putString("lastShowTimeSupplement", DateUtils2.formatDate(System.currentTimeMillis()));
            com.alibaba.fastjson.asm.Helpers.onMainThread(ContractApi.InformationApi.getSupplementList())
                    .compose(bindToLifecycle())
                    .subscribe(new SupplementContractSubscriber(this, _mActivity));
        }
    }

    public final void checkRenewNotice() {
        String lastTime = SpUtils.getString("lastShowNeedReNew", "");
        // Same once-a-day rule as the supplement check. When it is skipped, loadVisitRemind runs
        // directly.
        if (!TextUtils.isEmpty(lastTime) && DateUtils2.isToday(lastTime)) {
            loadVisitRemind();
        } else {
            SpUtils.putString("lastShowNeedReNew", DateUtils2.formatDate(System.currentTimeMillis()));
            com.alibaba.fastjson.asm.Helpers.onMainThread(RequestHelper.getUserServiceAgreementInfo())
                    .compose(bindToLifecycle())
                    .subscribe(new HomeRenewFeeSubscriber(this, _mActivity));
        }
    }

    @Override
    public final void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public final void onDestroy() {
        // Destroys the dialog before super.onDestroy and drops the reference so it is not held
        // after the fragment ends.
        if (dialog != null) {
            dialog.onDestroy();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregistering here mirrors the register in initUI, so a later initUI on a new view can
        // register again without a duplicate.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
