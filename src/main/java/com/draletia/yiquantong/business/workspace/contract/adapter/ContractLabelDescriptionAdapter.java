/*
 * Shows a list of ContractDetailDescribeBean rows in a RecyclerView, picking one of two row views
 * from each bean's type code. getItemViewType reads getType() per position, onCreateViewHolder
 * turns code 0 into a ContractDetailNormalView and code 1 into a ContractDetailDescribeView
 * wrapped in a BaseViewHolder, and onBindViewHolder fills whichever view it finds. The constructor
 * keeps the caller's list by reference.
 */
package com.draletia.yiquantong.business.workspace.contract.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.business.workspace.contract.entities.ContractDetailDescribeBean;
import com.draletia.yiquantong.component.ContractDetailDescribeView;
import com.draletia.yiquantong.component.ContractDetailNormalView;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 内容信息标签
 */
public class ContractLabelDescriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final Context context;
	/**
	 * Raw List: every element must be a ContractDetailDescribeBean, because getItemViewType and
	 * onBindViewHolder both cast to it.
	 */
	public List dataList;

	public ContractLabelDescriptionAdapter(Context context, ArrayList<ContractDetailDescribeBean> dataList) {

		this.dataList = dataList;
		this.context = context;

	}

	@Override
	public int getItemViewType(int position) {

		Object obj = dataList.get(position);
		return ((ContractDetailDescribeBean) obj).getType();

	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){

		// Any other type code throws, so a new row kind needs a case here and a matching branch in
		// onBindViewHolder.
		switch (viewType) {
            case 0:
                return new BaseViewHolder(new ContractDetailNormalView(context));
            case 1:
                return new BaseViewHolder(new ContractDetailDescribeView(context));
            default:
                throw new UnsupportedOperationException("unknown view type");
        }

	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		Object obj = dataList.get(position);
		ContractDetailDescribeBean labelBean = (ContractDetailDescribeBean) obj;

		// The describe row is given only the label; the bean's value is ignored.
		if(holder.itemView instanceof ContractDetailDescribeView){
			((ContractDetailDescribeView) holder.itemView).setData(labelBean.getLabel());
		}

		if(holder.itemView instanceof ContractDetailNormalView){
			ContractDetailNormalView normalView = (ContractDetailNormalView) holder.itemView;
			String label = labelBean.getLabel();
			String value = labelBean.getValue();
			normalView.labelView.setText(label);
			normalView.valueView.setText(value);
		}

	}

	@Override
	public int getItemCount() {
		return dataList.size();
	}

}
