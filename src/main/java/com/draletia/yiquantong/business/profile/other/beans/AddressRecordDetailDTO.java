/*
 * Holds a single address record under the field info, read and set without checks.
 */
package com.draletia.yiquantong.business.profile.other.beans;

public class AddressRecordDetailDTO {
    AddressRecordBean info;

    public AddressRecordBean getInfo() {
        return info;
    }

    public void setInfo(AddressRecordBean info) {
        this.info = info;
    }
}
