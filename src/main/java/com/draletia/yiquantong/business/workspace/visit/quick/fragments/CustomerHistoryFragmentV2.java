/*
 * Shows a paged list of visit records for the date range picked in a header view, and labels the
 * header with the total count the server reports. onLazyInitView builds the header, hooks its date
 * callback and EventBus to reloads, then starts autoRefresh. Each reload goes to requestData,
 * whose result goes to the base class through loadDataFinish. Each row shows status labels and
 * offers delete and detail actions. A delete first goes through showConfirmDialog, then
 * deleteItem, and the row is removed only after the server accepts it. Registration on EventBus in
 * onLazyInitView is paired with unregistering in onDestroyView.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.CustomerVisitEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.request.VisitRequest;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import app.callback2.AlertDialogBuilder;
import app.callback2.ConfirmCallback;
import app.event.NamedEvent;
import app.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import helper.BundleUtil;

import io.reactivex.annotations.NonNull;

import org.greenrobot.eventbus.Subscribe;

/**
 * 客户走访记录.
 */
public class CustomerHistoryFragmentV2 extends RefreshLoadFragment<CustomerVisitEntity> {
    /**
     * Created in onLazyInitView; requestData reads its start and end times, so no request may run
     * before that method has built it.
     */
    private DateDurationHeaderView headerView;
    private DateChooseDialog dateChooseDialog;
    private long selectTimeMillis = System.currentTimeMillis();


    /**
     * The title is stored under the "title" key that onLazyInitView reads back; null or empty
     * skips the setToolTitle call there.
     */
    public static CustomerHistoryFragmentV2 newInstance(String title) {
        CustomerHistoryFragmentV2 fragment = new CustomerHistoryFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 删除记录请求.
     *
     * @param visitId  int
     * @param position int
     */
    private void deleteItem(int visitId, int position) {
        com.alibaba.fastjson.asm.Helpers.onMainThread(VisitRequest.visitInterviewDetailsDel(visitId, false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<Object>(_mActivity) {
                    @Override
                    public void onFail(int code, String message) {
                        // A failure message containing the Chinese text for "delete failed" is
                        // shown in a one-button alert that the user must dismiss; any other
                        // failure only shows a toast.
                        if (message.contains("删除失败")) {
                            AlertDialogBuilder builder = new AlertDialogBuilder();
                            builder.title = "提示";
                            builder.content = message;
                            builder.positive = "知道了";
                            builder.needNegative = false;
                            builder.show(getChildFragmentManager());
                        } else {
                            ToastUtils.showDelayedMessage(message);
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Removal happens only in this callback, so a failed request leaves the
                        // list as it was.
                        adapter.remove(position);
                        ToastUtils.showDelayedTip("删除成功");
                    }
                });
    }

    /**
     * 跳转到结束走访.
     *
     * @param customerVisitEntity entity
     */
    private void gotoTarget(CustomerVisitEntity customerVisitEntity) {
        UrlRouter.startFragmentOnParent(this, EndVisitDialogFragmentV2.newInstance(
                String.valueOf(customerVisitEntity.getId())
                , customerVisitEntity.getCorporateName(), getString(R.string.app_detail), true));
    }


    /**
     * 删除记录确认.
     *
     * @param visitId  int
     * @param position int
     */
    final void showConfirmDialog(int visitId, int position) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗";
        builder.callback = new ConfirmCallback() {
            @Override
            public void negative() {}

            @Override
            public void positive() {
                deleteItem(visitId, position);
            }
        };
        builder.show(getChildFragmentManager());
    }


    /**
     * 查看详情.
     *
     * @param customerVisitEntity entity
     */
    final void target(CustomerVisitEntity customerVisitEntity) {
        // The detail screen is keyed by the record id as a string, so id 42 is passed as "42".
        UrlRouter.startFragmentOnParent(this, CustomerVisitDetailFragment.newInstance(String.valueOf(customerVisitEntity.getId())));
    }


    @Override
    public void onDestroyView() {
        // The dialog is released and the fragment unregistered before the base teardown, so bus
        // events stop reloading a list whose view is gone.
        if (dateChooseDialog != null) {
            dateChooseDialog.onDestroyView();
            dateChooseDialog = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The header is built and added before any request, because requestData reads its date
        // range.
        headerView = new DateDurationHeaderView(_mActivity);
        headerView.fragmentManager = getChildFragmentManager();
        LinearLayoutCompat  layoutCompat = new LinearLayoutCompat(_mActivity);
        layoutCompat.setOrientation(LinearLayoutCompat.VERTICAL);
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(params);
        addHeaderView(headerView);

        // The start and end passed to the callback go unused, because requestData reads the range
        // from headerView again.
        headerView.setCallback((start, end) -> autoRefresh());
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String ownerName = bundle.getString("title");
            if (!TextUtils.isEmpty(ownerName)) {
                // The owner name and the app_list string are joined into the toolbar title;
                // without a non-empty argument the title is not changed here.
                String title = BundleUtil.builderOf(ownerName).append(getString(R.string.app_list)).toString();
                setToolTitle(title);
            }
        }
        // The first load starts only after the header, its callback and the bus registration are
        // all in place.
        autoRefresh();
    }

    @Override
    public void requestData(int page) {
        // Requests 10 records per page, filtered by the header's current start and end times.
        com.alibaba.fastjson.asm.Helpers.onMainThread(VisitRequest.visitInterviewRecords(page, 10
                , headerView.getStartTime(), headerView.getEndTime(), true, null))
                .compose(bindToLifecycle())
                .subscribe(new io.reactivex.observers.DisposableObserver<PageWrapBean<CustomerVisitEntity>>() {


                    @Override
                    public void onNext(@NonNull PageWrapBean<CustomerVisitEntity> pageWrapBean) {
                        // A null page returns early, leaving both the header label and the list
                        // unchanged.
                        if (pageWrapBean == null) {
                            return;
                        }
                        // The label is rebuilt from the server total on every page, including
                        // later pages.
                        SpannableStringBuilder totalBuilder = new SpannableStringBuilder();
                        totalBuilder.append("共");
                        String totalStr = String.valueOf(pageWrapBean.getTotal());
                        totalBuilder.append(totalStr);
                        // The coloured span starts at the builder length minus the digit count, so
                        // it begins at the first digit: for a total of 25 the text so far is "共25"
                        // of length 3, giving start 1.
                        com.alibaba.fastjson.asm.Helpers.spanAndAppend(totalBuilder, new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)),
                                totalBuilder.length() - totalStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "条走访记录");
                        headerView.setTotalLabel(totalBuilder);
                        loadDataFinish(pageWrapBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The throwable's message is passed on as is and may be null.
                        loadDataFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public BaseAdapter<CustomerVisitEntity> getAdapter() {
        return new BaseAdapter<CustomerVisitEntity>(_mActivity) {
            @Override
            public int setLayoutId() {
                return R.layout.recycler_item_customer_history_v2;
            }

            @Override
            public void getView(BaseViewHolder holder, CustomerVisitEntity entity, int position) {
                holder.setTextString(R.id.tv_time, entity.getBeginVisitTime());
                holder.setTextString(R.id.tv_customer, entity.getCorporateName());
                holder.setTextString(R.id.tv_duration, entity.getTimeInterval());
                holder.setTextString(R.id.tv_visitor, entity.getVisitName());
                holder.setTextString(R.id.tv_protocol, entity.getContractName());
                holder.setTextString(R.id.label_customer_type, entity.getCompanyTypeName());
                holder.setTextString(R.id.tv_bind_name, entity.getDemander());

                AuthResultImageView authResultImageView = (AuthResultImageView) holder.getView(R.id.iv_auth_status);
                authResultImageView.setData(entity.getAuditStatus());
                // Status 1 hides both labels, 2 shows only the unfinished label and 3 shows only
                // the finished one; any other value changes neither label.
                switch (entity.getStatus()) {
                    case 1:
                        holder.setViewVisibility(R.id.label_not_finish, View.GONE);
                        holder.setViewVisibility(R.id.label_ex_finish, View.GONE);

                        break;
                    case 2://未完成
                        holder.setViewVisibility(R.id.label_not_finish, View.VISIBLE);
                        holder.setViewVisibility(R.id.label_ex_finish, View.GONE);
                        break;
                    case 3://已完成
                        holder.setViewVisibility(R.id.label_ex_finish, View.VISIBLE);
                        holder.setViewVisibility(R.id.label_not_finish, View.GONE);
                        break;
                }

                //客户类型标签显示
                holder.setViewVisibility(R.id.label_customer_type, TextUtils.isEmpty(entity.getCompanyTypeName()) ? View.GONE : View.VISIBLE);

                //走访时间过短标签
                holder.setViewVisibility(R.id.label_short_visit, entity.isVisitShortStatus() ? View.VISIBLE : View.GONE);

                //隐藏继续走访
                holder.setViewVisibility(R.id.tv_continue, View.GONE);

                //删除
                holder.setClickListener(R.id.tv_delete, view -> showConfirmDialog(entity.getId(), position));
                //查看详情
                holder.setClickListener(R.id.tv_detail, view -> target(entity));
            }
        };
    }

    @Override
    public int getEmptyResId() {
        return R.mipmap.ic_empty_history;
    }

    @Override
    public String getEmptyString() {
        return "没有任何记录";
    }

    @Override
    public String getToolbarTitle() {
        return "走访记录";
    }

    /**
     * Any NamedEvent posted on the bus reloads from page 1. The event's contents are not
     * read.
     */
    @Subscribe
    public void onSubscribe(NamedEvent params) {
        // The page counter is reset before the request so it agrees with the page being fetched.
        mPage = 1;
        requestData(mPage);
    }

    @Override
    public void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
    }
}
