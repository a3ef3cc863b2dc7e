/*
 * Top-level detail of a supplementary contract, which Gson fills from five keys: the contract
 * info, a configuration object and three arrays. Callers reach each part through its getter, and
 * the contract info in turn nests the signer and party records.
 */
package com.draletia.yiquantong.business.workspace.contract.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupplementaryContractDetailDTO {

    public List<ServiceCategoryBean> getCategoryBeans() {
        return categoryBeans;
    }

    public ContactServiceFeeConfigureBean getConfigureBean() {
        return configureBean;
    }

    public SupplementaryContractInfoBean getContractInfo() {
        return contractInfo;
    }

    public List<ServiceItemBean> getRegionItemBeans() {
        return regionItemBeans;
    }

    public List<ServiceItemBean> getServiceItemBeans() {
        return serviceItemBeans;
    }

    public void setCategoryBeans(List<ServiceCategoryBean> categoryBeans) {
        this.categoryBeans = categoryBeans;
    }

    public void setConfigureBean(ContactServiceFeeConfigureBean configureBean) {
        this.configureBean = configureBean;
    }

    public void setContractInfo(SupplementaryContractInfoBean contractInfo) {
        this.contractInfo = contractInfo;
    }

    public void setRegionItemBeans(List<ServiceItemBean> regionItemBeans) {
        this.regionItemBeans = regionItemBeans;
    }

    public void setServiceItemBeans(List<ServiceItemBean> serviceItemBeans) {
        this.serviceItemBeans = serviceItemBeans;
    }

    /**
     * Any key absent from the JSON leaves its field null, lists included, which are not replaced
     * by empty ones.
     */
    @SerializedName("contract_info")
    private SupplementaryContractInfoBean contractInfo;
    @SerializedName("to_configure")
    private ContactServiceFeeConfigureBean configureBean;
    /**
     * region_arr and service_arr both decode to ServiceItemBean lists, so only the key, not the
     * element type, tells them apart.
     */
    @SerializedName("region_arr")
    private List<ServiceItemBean> regionItemBeans;
    @SerializedName("service_arr")
    private List<ServiceItemBean> serviceItemBeans;
    @SerializedName("varieties_arr")
    private List<ServiceCategoryBean> categoryBeans;


}
