/*
 * Shows a paged list of customers and lets the user open a customer's detail, start a visit, add a
 * customer or open the history list. Each page is fetched in requestData and handed to the base
 * class through loadDataFinish or loadDataFail. The adapter draws each row with CustomerVisitView
 * and wires the detail and visit buttons. currentSelectPosition links a visit tap to the later
 * fragment result, which marks that row. The fragment is registered on EventBus from onCreate to
 * onDestroy, so a NamedEvent posted by another screen can reload page 1.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.callback2.AlertDialogBuilder;
import app.event.NamedEvent;
import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.AddCustomerFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.CustomerDetailFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;

import address.AddressRequests;
import io.reactivex.Observable;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * 客户列表
 */
public class CustomerListFragmentV2 extends RefreshLoadFragment<CustomerBean> {

    /**
     * Request code for the visit screen; onFragmentResult tests the same value, 17, written out.
     */
    private static final int REQUEST_VISIT = 17;
    private String            title;
    /**
     * Adapter index of the row whose visit button was last tapped while visiting was allowed; -1
     * means no row has been chosen yet.
     */
    public  int             currentSelectPosition = -1;

    /**
     * The title goes into the arguments bundle under "title" and is read back in onLazyInitView.
     */
    public static CustomerListFragmentV2 newInstance(String title) {
        Bundle bundle = new Bundle();
        CustomerListFragmentV2 fragment = new CustomerListFragmentV2();

        bundle.putString("title", title);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getEmptyView() {
        // Empty-state view; its add button opens AddCustomerFragment with a null member id, the
        // same call as the first toolbar menu entry.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.empty_view_customer, null);
        view.findViewById(R.id.btn_add).setOnClickListener(v -> UrlRouter.startFragmentOnParent(this, AddCustomerFragment.newInstanceWithMemberId(null)));
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a successful result with code 17 changes a row; any other request code or a
        // cancelled result leaves the list as it is.
        if (requestCode == 17 && resultCode == RESULT_OK) {
            // Guards the -1 start value, so a result that arrives before any visit tap does not
            // index the list. If row 3 was tapped, row 3 gets allowVisit 1 and the whole list is
            // redrawn.
            if (currentSelectPosition > -1) {
                adapter.getList().get(currentSelectPosition).setAllowVisit(1);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The right toolbar icon opens the menu built in onToolbarRightClick.
        setToolRightImage(R.mipmap.ic_more);

        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            // An empty or missing title keeps the toolbar title from getToolbarTitle.
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
        }

        autoRefresh();

    }

    /**
     * Both event names give the same reload: the page counter goes back to 1 so that later paging
     * starts over, then the first page is fetched again. The activity report screen posts the
     * first name after a successful submit.
     */
    @Subscribe
    public void onSubscribe(NamedEvent requestParams) {
        if (CustomerListFragmentV2.class.getName().equals(requestParams.name)) {
            mPage = 1;
            requestData(1);
        } else if ("AddCustomerFragment".equals(requestParams.name)) {
            mPage = 1;
            requestData(1);
        }
    }

    @Override
    public void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        ArrayList<MenuItemEntity> data = new ArrayList<>();
        data.add(new MenuItemEntity("新增客户", R.mipmap.ic_add_customers));
        // The second entry's label is the title, or "" when there is none, followed by the
        // app_list string.
        data.add(new MenuItemEntity((title == null ? "" : title) + getString(R.string.app_list), R.mipmap.ic_history));
        // Menu index 0 adds a customer; any other index opens CustomerHistoryFragmentV2 with the
        // same title.
        CustomerMenuDialog.newInstance(data).showDialog(getChildFragmentManager(), position ->{
            if (position == 0) {
                UrlRouter.startFragmentOnParent(this, AddCustomerFragment.newInstanceWithMemberId(null));
            } else {
                UrlRouter.startFragmentOnParent(this, CustomerHistoryFragmentV2.newInstance(title));
            }
        });
    }

    @Override
    public void requestData(int page) {
        // Requests the given page; the other two arguments are passed as 1 and null.
        Observable ob = AddressRequests.getCustomerList(page, 1, null);
        Helpers.onMainThread(ob)
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<PageWrapBean<CustomerBean>>(_mActivity) {
                    @Override
                    public void onSuccess(PageWrapBean<CustomerBean> data) {
                        loadDataFinish(data.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        loadDataFail(msg);
                    }
                });
    }

    @Override
    public BaseAdapter<CustomerBean> getAdapter() {
        // The adapter is rebuilt on each call, and rows are inflated from
        // recycler_item_customer_v2.
        return new BaseAdapter<CustomerBean>(_mActivity) {

            @Override
            public void getView(BaseViewHolder holder, CustomerBean bean, int position) {
                CustomerVisitView customerVisitView = holder.getView(R.id.customer_visit);
                customerVisitView.setVisitInfo(bean.getCorporateName(), bean.getContacts(), bean
                        .getContactNumber(), bean.getAddress(),null,
                        bean.getTypeName());

                // The detail screen gets the customer's member id as a string, not the row id.
                holder.setClickListener(R.id.btn_detail, v -> {
                    UrlRouter.startFragmentOnParent(CustomerListFragmentV2.this, CustomerDetailFragment.newInstance(String.valueOf(bean.getMemberId())));
                });

                holder.setClickListener(R.id.btn_visit, v -> {
                    // A customer who may be visited opens the visit screen with the row id and
                    // company name, and the row index is saved for onFragmentResult. Otherwise a
                    // one-button dialog says the customer was already visited today.
                    if (bean.isAllowVisit()) {
                        currentSelectPosition = position;
                        UrlRouter.startFragmentOnParent(CustomerListFragmentV2.this, CustomerVisitFragmentV2.newInstance(String.valueOf(bean.getId()), bean.getCorporateName()));
                    } else {
                        AlertDialogBuilder alert = new AlertDialogBuilder();
                        alert.title = "提示";
                        alert.content = "当前客户今日已走访，如需修订走访信息请于走访记录中编辑修订。";
                        alert.positive = "知道了";
                        alert.needNegative = false;
                        alert.show(getChildFragmentManager());
                    }
                });
            }

            @Override
            public int setLayoutId() {
                return R.layout.recycler_item_customer_v2;
            }
        };
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.txt_customers2);
    }

}
