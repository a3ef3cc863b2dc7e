/*
 * Carries a list of CompanyAuthRecordBean records plus a single info record of the same type;
 * either may be null, since nothing here sets defaults.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

public class CompanyAuthRecordDTO {
    private List<CompanyAuthRecordBean> list;
    private CompanyAuthRecordBean info;

    public List<CompanyAuthRecordBean> getList() {
        return list;
    }

    public CompanyAuthRecordBean getInfo() {
        return info;
    }

    public void setInfo(CompanyAuthRecordBean info) {
        this.info = info;
    }

    public void setList(List<CompanyAuthRecordBean> list) {
        this.list = list;
    }
}
