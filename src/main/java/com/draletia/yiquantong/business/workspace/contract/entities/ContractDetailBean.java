/*
 * Holds the full detail of one contract as parsed by Gson. It covers identity, both signing
 * parties, personal and settlement info, the service-standard PDF, electronic-signing data and the
 * termination and renewal workflow. Most workflow fields are stored as raw int codes that getters
 * turn into ContractExtensionStatus values through stateOf on each read, while the matching
 * setters still take ints. The contract status is exposed only as a ContractStatus through
 * getStatus(). Gson writes the fields directly, so these conversions happen only on read, never
 * during parsing.
 */
package com.draletia.yiquantong.business.workspace.contract.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.workspace.contract.enums.ContractExtensionStatus;
import com.draletia.yiquantong.business.workspace.contract.enums.ContractStatus;

import java.util.List;

/**
 * @describe 合约详细数据
 */
public class ContractDetailBean {

	private int id;
	private String name;
	/**
	 * The JSON key info_id lands in bid, so getBid returns the info_id value.
	 */
	@SerializedName("info_id")
	private int bid;
	/**
	 * There is no raw getter; the only read path is getStatus, which converts with
	 * ContractStatus.statusOf.
	 */
	@SerializedName("status")
	private int statusX;
	/**
	 * statusMark is a plain int; status_mark_array_new is a separate list of StatusMarkBean that
	 * stays null when its key is missing.
	 */
	@SerializedName("status_mark")
	private int statusMark;
	@SerializedName("status_mark_array_new")
	private List<StatusMarkBean> statusMarkArrayNew;
	/**
	 * statusRenewal and statusRevoke are returned as raw ints, without the enum conversion used
	 * for the renewal and termination application states below.
	 */
	@SerializedName("status_renewal")
	private int statusRenewal;
	@SerializedName("status_revoke")
	private int statusRevoke;
	@SerializedName("confirmed_date")
	private String confirmedDate;
	private String content;
	/**
	 * Both parties share the SignInfoBean shape; only the part_a and part_b keys tell them apart.
	 */
	@SerializedName("part_a")
	private SignInfoBean partA;
	@SerializedName("part_b")
	private SignInfoBean partB;
	/**
	 * Stored as one String exactly as sent; no splitting into separate pictures happens here.
	 */
	@SerializedName("protocol_pictures")
	private String protocolPictures;
	@SerializedName("personal_info")
	private SignPersonInfoBean personalInfo;
	@SerializedName("service_settlement_info")
	private ServiceSettlementInfoBean serviceSettlementInfo;
	@SerializedName("service_standard_config_pdf_name")
	private String serviceStandardConfigPdfName;
	@SerializedName("service_standard_config_pdf_url")
	private String serviceStandardConfigPdfUrl;
	/**
	 * Read and written as a raw int; this class attaches no meaning to the code.
	 */
	@SerializedName("service_setting_type")
	private int serviceSettingType;         //结算方式
	@SerializedName("settled_day")
	private int settledDay;                 //结算时间
	/**
	 * Returned unchanged by getApplyIsSettlement; there is no boolean helper for it.
	 */
	@SerializedName("apply_is_settlement")
	private int applyIsSettlement;
	@SerializedName("refuse_reason")
	private String refuseReason;
	/**
	 * Read back through getServerApplyTerminationStatus as a ContractExtensionStatus.
	 */
	@SerializedName("server_apply_termination_status")
	private int serverApplyTerminationStatus;       //服务方主动解约审核状态
	@SerializedName("server_apply_termination_reason")
	private String serverApplyTerminationReason;    //服务方主动解约申请理由
	/**
	 * Converted with ContractExtensionStatus.stateOf on read, like the other application states.
	 */
	@SerializedName("demand_apply_renewal_status")
	private int demandApplyRenewalStatus;           //需求方主动申请续签状态
	@SerializedName("sign_effective_time")
	private String signEffectiveTime;               //签署生效时间
	@SerializedName("closing_date_time_ymd")
	private String closingDateTimeYmd;              //合同到期日
	/**
	 * isLocked() is true only for 2; getIsLocked() returns the raw code, and 0 from a missing key
	 * reads as unlocked.
	 */
	@SerializedName("is_locked")
	private int isLocked;                           //合同是否锁定 2锁定
	/**
	 * This and the server-side term status below are both read through stateOf, so each getter
	 * returns a ContractExtensionStatus.
	 */
	@SerializedName("platform_demand_term_status")
	private int platformDemandTermStatus;           //平台管理 合同需求方审批状态
	@SerializedName("platform_server_term_status")
	private int platformServerTermStatus;           //平台管理 合同服务方审批状态
	/**
	 * Returned unchanged; no enum conversion is applied.
	 */
	@SerializedName("termination_type")
	private int terminationType;
	@SerializedName("refuse_time")
	private String refuseTime;
	/**
	 * Read through getServerApplyRenewalStatus as a ContractExtensionStatus.
	 */
	@SerializedName("server_apply_renewal_status")
	private int serverApplyRenewalStatus;           //服务方主动申请续签状态
	@SerializedName("server_apply_renewal_time")
	private String serverApplyRenewalTime;          //服务方续签申请时间
	/**
	 * Read through getDemandApplyTerminationStatus as a ContractExtensionStatus.
	 */
	@SerializedName("demand_apply_termination_status")
	private int demandApplyTerminationStatus;       //需求方主动解约申请状态
	@SerializedName("demand_apply_termination_reason")
	private String demandApplyTerminationReason;    //需求方主动申请解约理由
	/**
	 * Gson fills this boolean from is_axq_sign through the field itself, so the accessor names
	 * isAxqSign and setAxqSign play no part in parsing.
	 */
	@SerializedName("is_axq_sign")
	private boolean isAxqSign;
	@SerializedName("axq_contract_url")
	private String axqContractUrl;                   //安心签签署合同地址
	@SerializedName("effective_start_date")
	private String effectiveStartDate;               //上一个有效合同有效开始日
	@SerializedName("server_name")
	private String serverName;                       //当前有效服务方名称
	@SerializedName("docs_id")
	private int docsId;
	@SerializedName("docs_company_name")
	private String docsCompanyName;
	@SerializedName("docs_name")
	private String docsName;
	@SerializedName("apply_closing_date_time")
	private String applyClosingDateTime;   //退约或续约服务费之类的数据的日期
	/**
	 * Only the raw id is exposed; this class offers no derived renewal check.
	 */
	@SerializedName("old_contract_id")
	private int oldContractId; //有值标识此合同为续签合同


	public int getTerminationType() {
		return terminationType;
	}

	public void setTerminationType(int terminationType) {
		this.terminationType = terminationType;
	}

	public int getOldContractId() {
		return oldContractId;
	}

	public void setOldContractId(int oldContractId) {
		this.oldContractId = oldContractId;
	}

	public String getRefuseTime() {
		return refuseTime;
	}

	public void setRefuseTime(String refuseTime) {
		this.refuseTime = refuseTime;
	}

	public String getApplyClosingDateTime() {
		return applyClosingDateTime;
	}

	public void setApplyClosingDateTime(String applyClosingDateTime) {
		this.applyClosingDateTime = applyClosingDateTime;
	}

	/**
	 * Converts the stored int on every call; the setter further down takes the raw int, so a value
	 * set there is interpreted only when read here.
	 */
	public ContractExtensionStatus getServerApplyRenewalStatus() {
		return ContractExtensionStatus.stateOf(serverApplyRenewalStatus);
	}

	public String getServerApplyRenewalTime() {
		return serverApplyRenewalTime;
	}

	public void setServerApplyRenewalTime(String serverApplyRenewalTime) {
		this.serverApplyRenewalTime = serverApplyRenewalTime;
	}

	public void setServerApplyRenewalStatus(int serverApplyRenewalStatus) {
		this.serverApplyRenewalStatus = serverApplyRenewalStatus;
	}

	public ContractExtensionStatus getDemandApplyRenewalStatus() {
		return ContractExtensionStatus.stateOf(demandApplyRenewalStatus);
	}

	public void setDemandApplyRenewalStatus(int demandApplyRenewalStatus) {
		this.demandApplyRenewalStatus = demandApplyRenewalStatus;
	}

	public ContractExtensionStatus getDemandApplyTerminationStatus() {
		return ContractExtensionStatus.stateOf(demandApplyTerminationStatus);
	}

	public void setDemandApplyTerminationStatus(int demandApplyTerminationStatus) {
		this.demandApplyTerminationStatus = demandApplyTerminationStatus;
	}

	public String getDemandApplyTerminationReason() {
		return demandApplyTerminationReason;
	}

	public void setDemandApplyTerminationReason(String demandApplyTerminationReason) {
		this.demandApplyTerminationReason = demandApplyTerminationReason;
	}

	public ContractExtensionStatus getPlatformDemandTermStatus() {
		return ContractExtensionStatus.stateOf(platformDemandTermStatus);
	}

	public void setPlatformDemandTermStatus(int platformDemandTermStatus) {
		this.platformDemandTermStatus = platformDemandTermStatus;
	}

	public ContractExtensionStatus getPlatformServerTermStatus() {
		return ContractExtensionStatus.stateOf(platformServerTermStatus);
	}

	public void setPlatformServerTermStatus(int platformServerTermStatus) {
		this.platformServerTermStatus = platformServerTermStatus;
	}

	public int getIsLocked() {
		return isLocked;
	}

	/**
	 * Compares with 2 only; any other code, including 0 and 1, reads as not locked.
	 */
	public boolean isLocked() {
		return isLocked == 2;
	}

	public void setIsLocked(int isLocked) {
		this.isLocked = isLocked;
	}

	public ContractExtensionStatus getServerApplyTerminationStatus() {
		return ContractExtensionStatus.stateOf(serverApplyTerminationStatus);
	}

	public void setServerApplyTerminationStatus(int serverApplyTerminationStatus) {
		this.serverApplyTerminationStatus = serverApplyTerminationStatus;
	}

	public String getServerApplyTerminationReason() {
		return serverApplyTerminationReason;
	}

	public void setServerApplyTerminationReason(String serverApplyTerminationReason) {
		this.serverApplyTerminationReason = serverApplyTerminationReason;
	}

	public String getRefuseReason() {
		return refuseReason;
	}

	public void setRefuseReason(String refuseReason) {
		this.refuseReason = refuseReason;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getBid() {
		return bid;
	}

	public void setBid(int bid) {
		this.bid = bid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Converts on each call; setStatusX is the only way to change the code and no getter returns
	 * it raw.
	 */
	public ContractStatus getStatus() {
		return ContractStatus.statusOf(statusX);
	}

	public void setStatusX(int statusX) {
		this.statusX = statusX;
	}

	public int getStatusMark() {
		return statusMark;
	}

	public void setStatusMark(int statusMark) {
		this.statusMark = statusMark;
	}

	/**
	 * Returns the stored list itself, so a caller that changes the list also changes this bean.
	 */
	public List<StatusMarkBean> getStatusMarkArrayNew() {
		return statusMarkArrayNew;
	}

	public void setStatusMarkArrayNew(List<StatusMarkBean> statusMarkArrayNew) {
		this.statusMarkArrayNew = statusMarkArrayNew;
	}

	public int getStatusRenewal() {
		return statusRenewal;
	}

	public void setStatusRenewal(int statusRenewal) {
		this.statusRenewal = statusRenewal;
	}

	public int getStatusRevoke() {
		return statusRevoke;
	}

	public void setStatusRevoke(int statusRevoke) {
		this.statusRevoke = statusRevoke;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public SignInfoBean getPartA() {
		return partA;
	}

	public void setPartA(SignInfoBean partA) {
		this.partA = partA;
	}

	public SignInfoBean getPartB() {
		return partB;
	}

	public void setPartB(SignInfoBean partB) {
		this.partB = partB;
	}

	public String getProtocolPictures() {
		return protocolPictures;
	}

	public void setProtocolPictures(String protocolPictures) {
		this.protocolPictures = protocolPictures;
	}

	public SignPersonInfoBean getPersonalInfo() {
		return personalInfo;
	}

	public void setPersonalInfo(SignPersonInfoBean personalInfo) {
		this.personalInfo = personalInfo;
	}

	public int getServiceSettingType() {
		return serviceSettingType;
	}

	public void setServiceSettingType(int serviceSettingType) {
		this.serviceSettingType = serviceSettingType;
	}

	public int getSettledDay() {
		return settledDay;
	}

	public void setSettledDay(int settledDay) {
		this.settledDay = settledDay;
	}

	public ServiceSettlementInfoBean getServiceSettlementInfo() {
		return serviceSettlementInfo;
	}

	public void setServiceSettlementInfo(ServiceSettlementInfoBean serviceSettlementInfo) {
		this.serviceSettlementInfo = serviceSettlementInfo;
	}

	public String getServiceStandardConfigPdfName() {
		return serviceStandardConfigPdfName;
	}

	public void setServiceStandardConfigPdfName(String serviceStandardConfigPdfName) {
		this.serviceStandardConfigPdfName = serviceStandardConfigPdfName;
	}

	public String getServiceStandardConfigPdfUrl() {
		return serviceStandardConfigPdfUrl;
	}

	public void setServiceStandardConfigPdfUrl(String serviceStandardConfigPdfUrl) {
		this.serviceStandardConfigPdfUrl = serviceStandardConfigPdfUrl;
	}

	public int getApplyIsSettlement() {
		return applyIsSettlement;
	}

	public void setApplyIsSettlement(int applyIsSettlement) {
		this.applyIsSettlement = applyIsSettlement;
	}

	public String getConfirmedDate() {
		return confirmedDate;
	}

	public void setConfirmedDate(String confirmedDate) {
		this.confirmedDate = confirmedDate;
	}

	public String getSignEffectiveTime() {
		return signEffectiveTime;
	}

	public void setSignEffectiveTime(String signEffectiveTime) {
		this.signEffectiveTime = signEffectiveTime;
	}

	public String getClosingDateTimeYmd() {
		return closingDateTimeYmd;
	}

	public void setClosingDateTimeYmd(String closingDateTimeYmd) {
		this.closingDateTimeYmd = closingDateTimeYmd;
	}

	public boolean isAxqSign() {
		return isAxqSign;
	}

	public void setAxqSign(boolean axqSign) {
		isAxqSign = axqSign;
	}

	public String getAxqContractUrl() {
		return axqContractUrl;
	}

	public void setAxqContractUrl(String axqContractUrl) {
		this.axqContractUrl = axqContractUrl;
	}

	public String getEffectiveStartDate() {
		return effectiveStartDate;
	}

	public void setEffectiveStartDate(String effectiveStartDate) {
		this.effectiveStartDate = effectiveStartDate;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public int getDocsId() {
		return docsId;
	}

	public void setDocsId(int docsId) {
		this.docsId = docsId;
	}

	public String getDocsCompanyName() {
		return docsCompanyName;
	}

	public void setDocsCompanyName(String docsCompanyName) {
		this.docsCompanyName = docsCompanyName;
	}

	public String getDocsName() {
		return docsName;
	}

	public void setDocsName(String docsName) {
		this.docsName = docsName;
	}
}
