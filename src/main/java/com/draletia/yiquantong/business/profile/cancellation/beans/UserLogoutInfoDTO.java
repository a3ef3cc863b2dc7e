/*
 * Wraps the cancellation-detail response that Gson decodes. It holds two UserLogoutInfoBean
 * records under different keys, the enforce-application data as a UserLogoutApplicationInfoBean,
 * and a list of SpecialUserLogoutInfoBean entries. The accessors only read and write these
 * references, without copying or checking them.
 */
package com.draletia.yiquantong.business.profile.cancellation.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Describe 用户账号注销详情DTO
 */
public class UserLogoutInfoDTO {

    /**
     * Uses the same bean type as userLogoutInfoEntity, so both records share one field layout and
     * one Parcel format. Either can be null when its key is absent.
     */
    @SerializedName("last_user_logout_info")
    private UserLogoutInfoBean lastUserLogoutInfo;

    @SerializedName("user_logout_enforce_info")
    private UserLogoutApplicationInfoBean userLogoutEnforceInfo;

    @SerializedName("user_logout_info")
    private UserLogoutInfoBean userLogoutInfoEntity;

    /**
     * Stays null rather than empty when the key is missing, so check it before iterating.
     */
    @SerializedName("user_logout_special_info")
    private List<SpecialUserLogoutInfoBean> userLogoutSpecialInfo;

    public UserLogoutInfoBean getLastUserLogoutInfo() {
        return lastUserLogoutInfo;
    }

    public UserLogoutApplicationInfoBean getUserLogoutEnforceInfo() {
        return userLogoutEnforceInfo;
    }

    public UserLogoutInfoBean getUserLogoutInfoEntity() {
        return userLogoutInfoEntity;
    }

    public List<SpecialUserLogoutInfoBean> getUserLogoutSpecialInfo() {
        return userLogoutSpecialInfo;
    }

    public void setLastUserLogoutInfo(UserLogoutInfoBean lastUserLogoutInfo) {
        this.lastUserLogoutInfo = lastUserLogoutInfo;
    }

    public void setUserLogoutEnforceInfo(UserLogoutApplicationInfoBean userLogoutEnforceInfo) {
        this.userLogoutEnforceInfo = userLogoutEnforceInfo;
    }

    public void setUserLogoutInfoEntity(UserLogoutInfoBean userLogoutInfoEntity) {
        this.userLogoutInfoEntity = userLogoutInfoEntity;
    }

    public void setUserLogoutSpecialInfo(List<SpecialUserLogoutInfoBean> userLogoutSpecialInfo) {
        this.userLogoutSpecialInfo = userLogoutSpecialInfo;
    }
}
