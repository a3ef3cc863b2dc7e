/*
 * Holds service-fee configuration parsed by Gson from four JSON keys. Activity costs, service fee
 * and zero settlement share the ServiceFeeBean shape, while commission fees use
 * CommissionServiceFeeBean. Every amount is kept as the String received, with no parsing or range
 * checks. A key missing from the JSON leaves its field null. Fields without @SerializedName are
 * matched by their Java name, so renaming one changes which key is read.
 */
package com.draletia.yiquantong.business.workspace.contract.entities;

import com.google.gson.annotations.SerializedName;

public class ContactServiceFeeConfigureBean {

	@SerializedName("activity_costs_arr")
	private ServiceFeeBean activityFeeBean;
	@SerializedName("service_fee_arr")
	private ServiceFeeBean serviceFeeBean;
	@SerializedName("commission_service_fee_arr")
	private CommissionServiceFeeBean commissionServiceFeeBean;
	/**
	 * Reuses ServiceFeeBean, so this group carries the same six string fields as the activity and
	 * service-fee groups.
	 */
	@SerializedName("zero_settlement_method_arr")
	private ServiceFeeBean zeroServiceFeeBean;

	public ServiceFeeBean getActivityFeeBean() {
		return activityFeeBean;
	}

	public void setActivityFeeBean(ServiceFeeBean activityFeeBean) {
		this.activityFeeBean = activityFeeBean;
	}

	public ServiceFeeBean getServiceFeeBean() {
		return serviceFeeBean;
	}

	public void setServiceFeeBean(ServiceFeeBean serviceFeeBean) {
		this.serviceFeeBean = serviceFeeBean;
	}

	public CommissionServiceFeeBean getCommissionServiceFeeBean() {
		return commissionServiceFeeBean;
	}

	public void setCommissionServiceFeeBean(CommissionServiceFeeBean commissionServiceFeeBean) {
		this.commissionServiceFeeBean = commissionServiceFeeBean;
	}

	public ServiceFeeBean getZeroServiceFeeBean() {
		return zeroServiceFeeBean;
	}

	public void setZeroServiceFeeBean(ServiceFeeBean zeroServiceFeeBean) {
		this.zeroServiceFeeBean = zeroServiceFeeBean;
	}

	/**
	 * One shape shared by three groups; any key absent from a group's JSON leaves that field null
	 * rather than an empty or zero amount.
	 */
	public static class ServiceFeeBean{

		@SerializedName("base_service_fee")
		private String baseServiceFee;
		/**
		 * current, adjustment and after carry no annotation, so Gson reads the JSON keys
		 * "current", "adjustment" and "after" by these exact field names.
		 */
		private String current;
		private String adjustment;
		private String after;
		@SerializedName("free_difference")
		private String freeDifference;
		@SerializedName("main_service_fee")
		private String main_service_fee;

		/**
		 * These accessors keep the underscore of the field name instead of camel case, unlike the
		 * other accessors in this class.
		 */
		public String getMain_service_fee() {
			return main_service_fee;
		}

		public void setMain_service_fee(String main_service_fee) {
			this.main_service_fee = main_service_fee;
		}

		public String getBaseServiceFee() {
			return baseServiceFee;
		}

		public void setBaseServiceFee(String baseServiceFee) {
			this.baseServiceFee = baseServiceFee;
		}

		public String getCurrent() {
			return current;
		}

		public void setCurrent(String current) {
			this.current = current;
		}

		public String getAdjustment() {
			return adjustment;
		}

		public void setAdjustment(String adjustment) {
			this.adjustment = adjustment;
		}

		public String getAfter() {
			return after;
		}

		public void setAfter(String after) {
			this.after = after;
		}

		public String getFreeDifference() {
			return freeDifference;
		}

		public void setFreeDifference(String freeDifference) {
			this.freeDifference = freeDifference;
		}
	}

	/**
	 * Commission fees have their own shape: commission-specific amounts in place of the base fee
	 * and free difference, plus the same current, adjustment and after strings.
	 */
	public static class CommissionServiceFeeBean{

		/**
		 * The key's capital D must match the JSON exactly, because Gson compares names
		 * case-sensitively.
		 */
		@SerializedName("commission_Difference")
		private String commissionDifference;
		@SerializedName("commission_service_fee")
		private String commissionServiceFee;
		/**
		 * Matched by field name, like the same-named fields of ServiceFeeBean.
		 */
		private String current;
		@SerializedName("main_commission_fee")
		private String mainCommissionFee;
		private String adjustment;
		private String after;

		public String getCommissionDifference() {
			return commissionDifference;
		}

		public void setCommissionDifference(String commissionDifference) {
			this.commissionDifference = commissionDifference;
		}

		public String getCommissionServiceFee() {
			return commissionServiceFee;
		}

		public void setCommissionServiceFee(String commissionServiceFee) {
			this.commissionServiceFee = commissionServiceFee;
		}

		public String getCurrent() {
			return current;
		}

		public void setCurrent(String current) {
			this.current = current;
		}

		public String getMainCommissionFee() {
			return mainCommissionFee;
		}

		public void setMainCommissionFee(String mainCommissionFee) {
			this.mainCommissionFee = mainCommissionFee;
		}

		public String getAdjustment() {
			return adjustment;
		}

		public void setAdjustment(String adjustment) {
			this.adjustment = adjustment;
		}

		public String getAfter() {
			return after;
		}

		public void setAfter(String after) {
			this.after = after;
		}
	}
}
