/*
 * Holds one string that Gson fills from the logout_application_url JSON key, with a plain getter
 * and setter.
 */
package com.draletia.yiquantong.business.profile.cancellation.beans;

import com.google.gson.annotations.SerializedName;

public class DownUserLogoutEnforcePdfBean {

    @SerializedName("logout_application_url")
    private String logoutApplicationUrl;

    public String getLogoutApplicationUrl() {
        return logoutApplicationUrl;
    }

    public void setLogoutApplicationUrl(String logoutApplicationUrl) {
        this.logoutApplicationUrl = logoutApplicationUrl;
    }
}
