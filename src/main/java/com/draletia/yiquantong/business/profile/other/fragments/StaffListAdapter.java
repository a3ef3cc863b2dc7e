/*
 * Binds staff list beans into staff cards and wires four buttons in each row. Each button gets a
 * StaffListItemClickListener built with the row's bean and an action index from 0 to 3. The
 * listener then decides what a tap does.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.StaffListEntity;
import com.draletia.yiquantong.component.StaffCard;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class StaffListAdapter extends BaseAdapter {
    
    public final StaffListFragment staffListFragment;
    
    public StaffListAdapter(StaffListFragment fragment, FragmentActivity activity) {
        super(activity);
        this.staffListFragment = fragment;
    }
    
    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_staff_list;
    }
    
    @Override
    public void getView(BaseViewHolder holder, Object item, int position) {
        StaffListEntity.ListBean staffBean = (StaffListEntity.ListBean) item;
        // 展示数据
        StaffCard staffCard = (StaffCard) holder.getView(R.id.staff_card);
        // A sex of 1 is passed as male; every other value, including 0, is shown as not male.
        staffCard.bindData(
                staffBean.getImg(),//头像
                staffBean.getName(),//姓名
                staffBean.getIdcard_no(),//身份证号码
                staffBean.getPhone(),//手机号
                staffBean.getChild_account(),//子账号数
                (1 == staffBean.getSex()));//是否是男
        // 绑定事件
        holder.setClickListener(R.id.tv_info, new StaffListItemClickListener(this, staffBean, 0));// 查看详情
        // Index 1 asks the list fragment for labor info, and index 3 asks it to check the staff
        // member, both using this row's bean.
        holder.setClickListener(R.id.tv_relationship, new StaffListItemClickListener(this, staffBean, 1));
        holder.setClickListener(R.id.tv_sub_account, new StaffListItemClickListener(this, staffBean, 2));// 查看子账号
        holder.setClickListener(R.id.iv_delete, new StaffListItemClickListener(this, staffBean, 3));
    }
    
}
