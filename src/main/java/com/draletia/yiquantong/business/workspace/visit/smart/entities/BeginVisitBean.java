/*
 * Gson maps intellectual_visit_id from the response into an int; if the key is absent, the id
 * stays 0.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.entities;

import com.google.gson.annotations.SerializedName;

/**
 * 智能拜访--开始拜访返回的拜访id
 */
public class BeginVisitBean {
    @SerializedName("intellectual_visit_id")
    private int intellectualVisitId;

    public int getIntellectualVisitId() {
        return intellectualVisitId;
    }

    public void setIntellectualVisitId(int intellectualVisitId) {
        this.intellectualVisitId = intellectualVisitId;
    }
}
