/*
 * Wraps a single LastUserServiceFeeOfflineInfoEntity one level deep under the field
 * last_user_service_fee_offline_info.
 */
package com.draletia.yiquantong.business.entities;

public class LastUserServiceFeeOfflineInfoWrapEntity {
    /**
     * Package-private rather than private, so classes in this package can read it without the
     * getter; null until set.
     */
    LastUserServiceFeeOfflineInfoEntity last_user_service_fee_offline_info;

    public LastUserServiceFeeOfflineInfoEntity getLast_user_service_fee_offline_info() {
        return last_user_service_fee_offline_info;
    }

    public void setLast_user_service_fee_offline_info(LastUserServiceFeeOfflineInfoEntity last_user_service_fee_offline_info) {
        this.last_user_service_fee_offline_info = last_user_service_fee_offline_info;
    }
}
