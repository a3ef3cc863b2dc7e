/*
 * Gson-mapped record of a document entry the user has won, with contract details. It holds the
 * contract status code, document, item, area and contract names, three separate ids (entry,
 * contract, document) and several times kept as strings. getContractState maps the status code
 * through ContractStatus.statusOf, while getContractStatus returns the raw int.
 */
package com.draletia.yiquantong.business.workspace.document.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.workspace.contract.enums.ContractStatus;

public class MyWinBindDocumentBean {
    /**
     * Raw code behind both getContractStatus() and getContractState(); setContractStatus changes
     * both views.
     */
    @SerializedName("contract_status")
    private int contractStatus;
    @SerializedName("docs_name")
    private String docsName;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("docs_area_name")
    private String docsAreaName;
    /**
     * The row's own id, distinct from contractId and docsId below.
     */
    private int id;
    @SerializedName("contract_id")
    private int contractId;
    @SerializedName("docs_id")
    private int docsId;
    /**
     * Sign, effective, refuse and apply times are all stored as unparsed strings.
     */
    @SerializedName("contract_sign_time")
    private String contractSignTime;
    @SerializedName("contract_sign_effective_time")
    private String contractSignEffectiveTime;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("contract_refuse_time")
    private String contractRefuseTime;
    @SerializedName("apply_time")
    private String applyTime;

    /**
     * 合同状态
     */
    public ContractStatus getContractState() {
        // The mapping is delegated to ContractStatus.statusOf and is redone on each call, so it
        // always reflects the current int field.
        return ContractStatus.statusOf(contractStatus);
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getContractRefuseTime() {
        return contractRefuseTime;
    }

    public void setContractRefuseTime(String contractRefuseTime) {
        this.contractRefuseTime = contractRefuseTime;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getDocsName() {
        return docsName;
    }

    public void setDocsName(String docsName) {
        this.docsName = docsName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getDocsAreaName() {
        return docsAreaName;
    }

    public void setDocsAreaName(String docsAreaName) {
        this.docsAreaName = docsAreaName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getDocsId() {
        return docsId;
    }

    public void setDocsId(int docsId) {
        this.docsId = docsId;
    }

    public String getContractSignTime() {
        return contractSignTime;
    }

    public void setContractSignTime(String contractSignTime) {
        this.contractSignTime = contractSignTime;
    }

    public String getContractSignEffectiveTime() {
        return contractSignEffectiveTime;
    }

    public void setContractSignEffectiveTime(String contractSignEffectiveTime) {
        this.contractSignEffectiveTime = contractSignEffectiveTime;
    }

}
