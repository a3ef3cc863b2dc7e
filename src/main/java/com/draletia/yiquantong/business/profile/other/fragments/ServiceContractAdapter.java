/*
 * Binds each service agreement to a contract list row. The title, both parties, the validity
 * range, the signing and expiry times and the invalid reason are formatted into labelled Chinese
 * strings. The detail link is wired to ViewClickDispatcher with the row's entity.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.content.Context;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserServiceFeeAgreementListDTO;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

/**
 * 合同适配器
 */
public final class ServiceContractAdapter extends BaseAdapter {
    public final ServiceContractRecordFragment fragment;

    public ServiceContractAdapter(ServiceContractRecordFragment serviceContractRecordFragment, Context context) {
        super(context);
        this.fragment = serviceContractRecordFragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_service_contract;
    }

    @Override
    public void getView(BaseViewHolder viewHolder, Object o, int p2) {
        UserServiceFeeAgreementListDTO.AgreementInfoBean entity = (UserServiceFeeAgreementListDTO.AgreementInfoBean)o;
        viewHolder.setTextString(R.id.tv_contract_name,entity.getAgreementTitle());
        // Each label uses a positional %1$s placeholder; String.format prints a null getter value
        // as "null" rather than throwing.
        viewHolder.setTextString(R.id.tv_part_a,String.format("甲方：%1$s", entity.getPartyAName()));
        viewHolder.setTextString(R.id.tv_part_b,String.format("乙方：%1$s", entity.getPartyBName()));
        // The start time fills %1$s and the end time fills %2$s, so the line reads as a range from
        // the start to the end.
        viewHolder.setTextString(R.id.tv_time_duration,String.format("有效期限：%1$s 至 %2$s", entity.getStartTime(),entity.getEndTime()));
        viewHolder.setTextString(R.id.tv_sign_date,String.format("签订时间：%1$s", entity.getSignAt()));
        viewHolder.setTextString(R.id.tv_invalid_sign_date,String.format("失效时间：%1$s", entity.getExpiryAt()));

        // Both branches write the same reason text, so the status value does not change what this
        // row shows.
        String status = entity.getStatus();
        if ("1".equals(status)){
            viewHolder.setTextString(R.id.tv_invalid_reason,String.format("失效原因：%1$s", entity.getReason()));
        }else {
            viewHolder.setTextString(R.id.tv_invalid_reason,String.format("失效原因：%1$s", entity.getReason()));
        }

        // The detail link repeats the agreement title followed by ">>".
        viewHolder.setTextString(R.id.tv_detail,String.format("%1$s>>", entity.getAgreementTitle()));
        // A new dispatcher is built on every bind with the bound entity, so a tap acts on the
        // agreement currently shown in the row.
        viewHolder.setClickListener(R.id.tv_detail, new ViewClickDispatcher(27, ServiceContractAdapter.this, entity));
    }

}
