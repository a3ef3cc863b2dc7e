/*
 * Wraps the detail response, whose JSON object holds the conclusion under the key info, which Gson
 * binds to the package-private field of the same name.
 */
package com.draletia.yiquantong.business.workspace.conclusion.entities;

public class ConclusionDetailDTO {

    ConclusionDetailBean info;

    public ConclusionDetailBean getInfo() {
        return info;
    }

    public void setInfo(ConclusionDetailBean info) {
        this.info = info;
    }
}
