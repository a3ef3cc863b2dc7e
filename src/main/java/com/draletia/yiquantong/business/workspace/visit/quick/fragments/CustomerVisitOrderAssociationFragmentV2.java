/*
 * Edits the order-association part of a visit record: platform, order number and description.
 * initUI parses the dataJson record, fills the fields from its stored order_correlation JSON into
 * bean or starts an empty bean, and locks everything when the record is absent or not editable.
 * Tapping the platform field loads the platform options once, then shows a single-choice dialog
 * whose pick sets the field and selectActivityPosition. submit copies the fields and a timestamp
 * into bean, sends it as JSON, and on success posts the same JSON in a NamedEvent and pops.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.VisitOptionEntity;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.OrderCorrelationBean;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.ResultEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.request.VisitRequest;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitOrderAssociationBinding;

import app.event.NamedEvent;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;
import app.util.ToastUtils;
import io.reactivex.Observable;
import paging.TextChangeListener;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class CustomerVisitOrderAssociationFragmentV2 extends ToolBarCompatFragment{
	
	private FragmentCustomerVisitOrderAssociationBinding binding;
	private VisitRecordDetailEntity dataBean;
	
	/**
	 * Last chooser shown, kept so onDestroyView can tear it down.
	 */
	private SingleChooseDialog dialog;
	/**
	 * Platform options; empty until the first successful requestData, after which taps reuse it
	 * without another request.
	 */
	private final ArrayList<VisitOptionEntity.ActivityTypeBean> dataSet = new ArrayList<>();
	/**
	 * -1 means nothing chosen yet and is passed to the dialog as its initial selection; after a
	 * pick it indexes dataSet.
	 */
	private int selectActivityPosition = -1;
	
	/**
	 * Order link being edited; initUI sets it on every path when arguments exist, and submit fills
	 * and serializes it.
	 */
	private OrderCorrelationBean bean;
	
	
	/**
	 * Stores the keys initUI reads: lookMode, dataJson and contract_id.
	 */
	public static CustomerVisitOrderAssociationFragmentV2 newInstance(boolean isLook, String dataBean, String id){
		final Bundle args = new Bundle();
		args.putBoolean("lookMode", isLook);
		args.putString("dataJson", dataBean);
		args.putString("contract_id", id);
		final CustomerVisitOrderAssociationFragmentV2 fragment = new CustomerVisitOrderAssociationFragmentV2();
		fragment.setArguments(args);
		return fragment;
	}
	
	
	/**
	 * Replaces dataSet with the platform list from the visit options and opens the chooser at
	 * once. A failure only shows a toast, and dataSet stays empty, so the next tap tries again.
	 */
	private void requestData(){
		Observable<CommonEntity<VisitOptionEntity>> visitOptions = VisitRequestFactory.getVisitOptions();
		Helpers.withLoading(_mActivity, visitOptions).compose(bindToLifecycle())
				.subscribe(new HttpSubscriber<VisitOptionEntity>(_mActivity) {
					@Override
					public void onSuccess(VisitOptionEntity data) {
						dataSet.clear();
						dataSet.addAll(data.getPlatform());
						showDialog();
					}
					
					@Override
					public void onFail(int code, String errorMsg) {
						ToastUtils.showInfo(errorMsg);
					}
				});
	}
	
	private void showDialog(){
		// A new dialog is built on each call, with the previous pick preselected.
		dialog = SingleChooseDialog.newInstance(dataSet, selectActivityPosition, false, false, false);
		dialog.showWithListener(getChildFragmentManager(), pos -> {
			selectActivityPosition = pos;
			// Setting the text fires the shared watcher, which may enable submit.
			binding.platformField.setText(dataSet.get(selectActivityPosition).getName());
		});
	}
	
	@Override
	public int getLayoutRes() {
		return R.layout.fragment_customer_visit_order_association;
	}
	
	@Override
	public String getToolbarTitle() {
		return "订单关联";
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		final View view = super.onCreateView(inflater, container, savedInstanceState);
		binding = FragmentCustomerVisitOrderAssociationBinding.bind(getContent());
		return view;
	}
	
	@Override
	public void onDestroyView() {
		// Tears down the dialog's view and drops the reference before the fragment's own view is
		// destroyed.
		if (dialog != null) {
			dialog.onDestroyView();
			dialog = null;
		}
		
		super.onDestroyView();
	}
	
	private void submit(){
		// The four form values overwrite the bean's fields, while any other fields parsed from the
		// stored JSON are kept.
		bean.setDescribe(binding.describeField.getText());
		bean.setPlatform(binding.platformField.getText());
		bean.setNum(binding.orderIdField.getText());
		bean.setOrder_correlation_time(DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(System.currentTimeMillis())));
		// Positional call: only the record id, the section key order_correlation and the bean as
		// Gson JSON are filled; all other slots are null.
		Observable<CommonEntity<ResultEntity>> call = VisitRequest.
				visitGradingInterviewDetails(String.valueOf
						(dataBean.getId()),
						null,
						"order_correlation",
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						new Gson().toJson(bean),
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						null
				);
		// Shows loading, applies ViewDisabler to the submit button and binds the subscription to
		// this fragment's lifecycle.
		Helpers.withLoading(_mActivity, call).
				compose(ViewDisabler.disable(binding.submitButton)).
				compose(bindToLifecycle())
				.subscribe(new HttpSubscriber<ResultEntity>(_mActivity) {
					@Override
					public void onSuccess(ResultEntity data) {
						// The event is named after CustomerListFragmentV2 and carries the key
						// order_correlation with the same JSON that was sent.
						EventBus.getDefault()
								.post(new NamedEvent(CustomerListFragmentV2.class.getName(), "order_correlation", new Gson().toJson(bean)));
						pop();
					}
					
					@Override
					public void onFail(int code, String errorMsg) {
						ToastUtils.showInfo(errorMsg);
					}
				});
	}
	
	@Override
	public void initUI(Bundle savedInstanceState) {
		// One watcher on both required fields: submit is enabled only when platform and order
		// number are both non-empty, and the description is optional.
		final TextChangeListener listener = new TextChangeListener() {
			@Override
			public void afterTextChanged(Editable s) {
				binding.submitButton.setEnabled(!TextUtils.isEmpty(binding.platformField.getText()) && !TextUtils.isEmpty(binding.orderIdField.getText()));
			}
		};
		binding.platformField.addTextWatcher(listener);
		binding.orderIdField.addTextWatcher(listener);
		
		final Bundle arguments = getArguments();
		if (arguments != null) {
			arguments.getBoolean("lookMode");
			final String dataJson = arguments.getString("dataJson");
			if (dataJson != null) {
				dataBean = Helpers.parseJson(dataJson, VisitRecordDetailEntity.class);
				//是否可以编辑
				binding.submitButton.setVisibility(dataBean.isAllowEdit() ? View.VISIBLE : View.GONE);
			}
			
			// Stored JSON is parsed with fastjson; a null result or no stored value falls back to
			// an empty bean, so submit always has one to fill.
			if (dataBean != null && !TextUtils.isEmpty(dataBean.getOrder_correlation())) {
				bean = JSON.parseObject(dataBean.getOrder_correlation(), OrderCorrelationBean.class);
				if (bean != null) {
					binding.orderIdField.setText(bean.getNum());
					binding.platformField.setText(bean.getPlatform());
					binding.describeField.setText(bean.getDescribe());
				} else {
					bean = new OrderCorrelationBean();
				}
			} else {
				bean = new OrderCorrelationBean();
			}
			
			// A missing record, or a record that cannot be edited, is read-only: the button is
			// hidden and all three fields are locked.
			if (dataBean == null || !dataBean.isAllowEdit()){
				binding.submitButton.setVisibility(View.GONE);
				binding.describeField.setEnabled(false);
				binding.platformField.setEnabled(false);
				binding.orderIdField.setEnabled(false);
			}
		}
		
		// The first tap fetches the options, and later taps reuse the cached list.
		binding.platformField.setOnClickListener(v->{
			if(dataSet.size()>0){
				showDialog();
			}else{
				requestData();
			}
		});
		
		binding.submitButton.setOnClickListener(v -> submit());
	}
}
