/*
 * Wraps one LastUserServiceFeeOfflineInfoEntity behind a getter and setter; without
 * SerializedName, Gson matches the key userServiceFeeOfflineInfo by field name.
 */
package com.draletia.yiquantong.business.entities;

public class UserServiceFeeOfflineInfoEntity {
    LastUserServiceFeeOfflineInfoEntity userServiceFeeOfflineInfo;

    public LastUserServiceFeeOfflineInfoEntity getUserServiceFeeOfflineInfo() {
        return userServiceFeeOfflineInfo;
    }

    public void setUserServiceFeeOfflineInfo(LastUserServiceFeeOfflineInfoEntity userServiceFeeOfflineInfo) {
        this.userServiceFeeOfflineInfo = userServiceFeeOfflineInfo;
    }
}
