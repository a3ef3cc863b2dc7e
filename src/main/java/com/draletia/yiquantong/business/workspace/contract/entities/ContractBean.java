/*
 * Holds one contract row of a list as parsed by Gson, keyed by the snake_case names in the
 * annotations. Besides plain accessors it derives three values from raw ints. getStatus() converts
 * the status code through ContractStatus.statusOf on every call, isSupplementaryAgreement() tests
 * the flag against 1, and isContinueAgreement() treats any positive oldContractId as a renewal.
 * Int fields absent from the JSON stay 0, which makes both boolean checks false.
 */
package com.draletia.yiquantong.business.workspace.contract.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.workspace.contract.enums.ContractStatus;

/**
 * @describe 合约列表数据
 */
public class ContractBean {

	private int id;
	private String name;
	@SerializedName("sign_time")
	private String signTime;
	/**
	 * Raw code from the "status" key; getStatusX returns it unchanged and getStatus gives the
	 * ContractStatus value.
	 */
	@SerializedName("status")
	private int statusX;
	@SerializedName("real_sign_time_date")
	private String realSignTimeDate;
	@SerializedName("docs_area_name")
	private String docsAreaName;
	@SerializedName("docs_item_name")
	private String docsItemName;
	@SerializedName("docs_name")
	private String docsName;
	@SerializedName("sign_effective_time")
	private String signEffectiveTime;
	@SerializedName("win_time")
	private String winTime;
	@SerializedName("refuse_time")
	private String refuseTime;
	/**
	 * Kept as the String sent rather than a number, so any arithmetic on it needs parsing first.
	 */
	@SerializedName("period_day")
	private String periodDay;
	@SerializedName("is_supplementary_agreement")
	private int supplementaryAgreement; 			//1补充协议,0非补充协议
	@SerializedName("master_agreement_id")
	private int masterAgreementId;
	@SerializedName("main_contract_name")
	private String mainContractName; 				//主合约名称
	@SerializedName("old_contract_id")
	private int oldContractId; //有值标识此合同为续签合同

	/**
	 * Only values above 0 count: 0 from a missing key and any negative value both give false.
	 */
	public boolean isContinueAgreement() {
		return oldContractId > 0;
	}

	public int getOldContractId() {
		return oldContractId;
	}

	public void setOldContractId(int oldContractId) {
		this.oldContractId = oldContractId;
	}

	public String getMainContractName() {
		return mainContractName;
	}

	public void setMainContractName(String mainContractName) {
		this.mainContractName = mainContractName;
	}

	public int getMasterAgreementId() {
		return masterAgreementId;
	}

	public void setMasterAgreementId(int masterAgreementId) {
		this.masterAgreementId = masterAgreementId;
	}

	/**
	 * Returns the raw flag; isSupplementaryAgreement treats only 1 as true, so a value such as 2
	 * reads as not supplementary.
	 */
	public int getSupplementaryAgreement() {
		return supplementaryAgreement;
	}

	public String getRefuseTime() {
		return refuseTime;
	}

	public void setRefuseTime(String refuseTime) {
		this.refuseTime = refuseTime;
	}

	public boolean isSupplementaryAgreement() {
		return supplementaryAgreement == 1;
	}

	public void setSupplementaryAgreement(int supplementaryAgreement) {
		this.supplementaryAgreement = supplementaryAgreement;
	}

	public String getPeriodDay() {
		return periodDay;
	}

	public void setPeriodDay(String periodDay) {
		this.periodDay = periodDay;
	}

	public String getWinTime() {
		return winTime;
	}

	public void setWinTime(String winTime) {
		this.winTime = winTime;
	}

	public String getSignEffectiveTime() {
		return signEffectiveTime;
	}

	public void setSignEffectiveTime(String signEffectiveTime) {
		this.signEffectiveTime = signEffectiveTime;
	}

	public String getDocsName() {
		return docsName;
	}

	public void setDocsName(String docsName) {
		this.docsName = docsName;
	}

	public String getDocsItemName() {
		return docsItemName;
	}

	public void setDocsItemName(String docsItemName) {
		this.docsItemName = docsItemName;
	}

	public String getDocsAreaName() {
		return docsAreaName;
	}

	public void setDocsAreaName(String docsAreaName) {
		this.docsAreaName = docsAreaName;
	}

	public String getRealSignTimeDate() {
		return realSignTimeDate;
	}

	public void setRealSignTimeDate(String realSignTimeDate) {
		this.realSignTimeDate = realSignTimeDate;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSignTime() {
		return signTime;
	}

	public void setSignTime(String signTime) {
		this.signTime = signTime;
	}

	public int getStatusX() {
		return statusX;
	}

	/**
	 * Converts afresh on each call; what an unknown code becomes is decided by
	 * ContractStatus.statusOf.
	 */
	public ContractStatus getStatus() {
		return ContractStatus.statusOf(statusX);
	}

	public void setStatusX(int statusX) {
		this.statusX = statusX;
	}
}
