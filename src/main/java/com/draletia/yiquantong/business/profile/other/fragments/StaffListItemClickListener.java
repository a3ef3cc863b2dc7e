/*
 * Acts on one staff row by an action index fixed at construction. Index 0 opens the staff detail
 * page, 2 opens the sub-account page, 1 requests labor info, and any other index requests a staff
 * check through the list fragment. Every branch reads employee_id and user_id from the same bean.
 * Navigation and requests start from the adapter's list fragment.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.business.entities.StaffListEntity;
import com.draletia.yiquantong.constant.UrlRouter;

import helper.BundleUtil;

/**
 * 员工列表项的点击事件
 */
public final class StaffListItemClickListener implements View.OnClickListener {
    
    public final StaffListAdapter adapter;
    public final StaffListEntity.ListBean staffBean;
    /**
     * Set by the adapter: 0 for detail, 1 for labor info, 2 for sub-accounts, and 3 or any other
     * value for the check.
     */
    public final int actionIndex;
    
    public StaffListItemClickListener(StaffListAdapter adapter, StaffListEntity.ListBean staffBean, int actionIndex) {
        this.actionIndex = actionIndex;
        this.adapter = adapter;
        this.staffBean = staffBean;
    }
    
    @Override
    public void onClick(View view) {
        switch (actionIndex) {
            case 0: {
                // 查看详情
                final String id = staffBean.getEmployee_id();
                final String userId = staffBean.getUser_id();
                // The detail page receives arguments under the keys employee_id and user_id.
                Bundle bundle = BundleUtil.create("employee_id", id, "user_id", userId);
                StaffDetailFragment fragment = new StaffDetailFragment();
                fragment.setArguments(bundle);
                UrlRouter.start(adapter.staffListFragment, fragment);
                break;
            }
            case 1: {
                final String answerIdCardNo = staffBean.getEmployee_id();
                final String answerUserId = staffBean.getUser_id();
                // Arguments are passed as the employee id first and the user id second.
                StaffListFragment.requestLaborInfo(adapter.staffListFragment, answerIdCardNo, answerUserId);
                break;
            }
            case 2: {
                // 查看子账户
                final String accountUserId = staffBean.getEmployee_id();
                final String accountId = staffBean.getUser_id();
                StaffSubAccountFragment fragment = new StaffSubAccountFragment();
                // The sub-account page is given the same two keys as the detail page, written here
                // directly into a Bundle.
                Bundle bundle = new Bundle();
                bundle.putString("employee_id", accountUserId);
                bundle.putString("user_id", accountId);
                fragment.setArguments(bundle);
                UrlRouter.start(adapter.staffListFragment, fragment);
                break;
            }
            default: {
                final String inviteUserId = staffBean.getEmployee_id();
                final String inviteEmployeeId = staffBean.getUser_id();
                // As in case 1, the employee id goes first and the user id second.
                StaffListFragment.requestCheckStaff(adapter.staffListFragment, inviteUserId, inviteEmployeeId);
                break;
            }
        }
    }
}
