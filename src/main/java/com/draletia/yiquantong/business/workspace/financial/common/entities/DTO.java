/*
 * Holds a status code and message together with a list of config entries, a site config and a
 * tax-apply bean, all read and written through plain getters and setters. Fields start as 0 or
 * null until something sets them.
 */
package com.draletia.yiquantong.business.workspace.financial.common.entities;

import com.draletia.yiquantong.business.entities.ConfigInfoEntity;
import com.draletia.yiquantong.business.entities.SiteConfigBean;

import java.util.List;

public class DTO {
    /**
     * The fields are package-private, so code in this package can also set them directly without
     * going through the setters.
     */
    int                         code;
    String                      message;
    List<ConfigInfoEntity>      configInfoEntity;
    SiteConfigBean              siteConfigBean;
    InvoiceTaxApplyBean         taxApplyBean;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ConfigInfoEntity> getConfigInfoEntity() {
        return configInfoEntity;
    }

    public void setConfigInfoEntity(List<ConfigInfoEntity> configInfoEntity) {
        this.configInfoEntity = configInfoEntity;
    }

    public SiteConfigBean getSiteConfigBean() {
        return siteConfigBean;
    }

    public void setSiteConfigBean(SiteConfigBean siteConfigBean) {
        this.siteConfigBean = siteConfigBean;
    }

    public InvoiceTaxApplyBean getTaxApplyBean() {
        return taxApplyBean;
    }

    public void setTaxApplyBean(InvoiceTaxApplyBean taxApplyBean) {
        this.taxApplyBean = taxApplyBean;
    }
}
