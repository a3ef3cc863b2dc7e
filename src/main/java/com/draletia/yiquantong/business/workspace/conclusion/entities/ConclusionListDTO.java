/*
 * Wraps the list response, whose JSON holds a paged set of conclusion entries under the key list,
 * which Gson binds to the package-private field of the same name.
 */
package com.draletia.yiquantong.business.workspace.conclusion.entities;

import com.draletia.yiquantong.business.entities.PageWrapBean;

public class ConclusionListDTO {

    PageWrapBean<ConclusionBean> list;

    public PageWrapBean<ConclusionBean> getList() {
        return list;
    }

    public void setList(PageWrapBean<ConclusionBean> list) {
        this.list = list;
    }
}
