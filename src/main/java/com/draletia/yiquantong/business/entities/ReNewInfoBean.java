/*
 * Holds renewal and service-fee status, which Gson reads through @SerializedName keys, and passes
 * it between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * read and write the five fields in the same order and with the same types. Otherwise values land
 * in the wrong field.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReNewInfoBean implements Parcelable {

    /**
     * A String here, so whatever text the server sends is kept without conversion to a number.
     */
    @SerializedName("renew_allow_day")
    private String renewAllowDay;
    @SerializedName("is_renew")
    private int isRenew;
    @SerializedName("service_fee_status")
    private int serviceFeeStatus;

    @SerializedName("end_time")
    private String endTime;

    @SerializedName("service_fee_name")
    private String serviceFeeName;

    /**
     * Android uses this to rebuild the object from a Parcel and to make typed arrays; it delegates
     * to the Parcel constructor.
     */
    public static final Creator<ReNewInfoBean> CREATOR = new Creator<ReNewInfoBean>() {
        @Override
        public ReNewInfoBean createFromParcel(Parcel in) {
            return new ReNewInfoBean(in);
        }

        @Override
        public ReNewInfoBean[] newArray(int size) {
            return new ReNewInfoBean[size];
        }
    };

    /**
     * Reads String, int, int, String, String in that order. readString can return null, matching a
     * null written by writeString.
     */
    public ReNewInfoBean(Parcel in) {
        renewAllowDay = in.readString();
        isRenew = in.readInt();
        serviceFeeStatus = in.readInt();
        endTime = in.readString();
        serviceFeeName = in.readString();
    }

    /**
     * Returns 0, meaning no special objects such as file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(renewAllowDay);
        dest.writeInt(isRenew);
        dest.writeInt(serviceFeeStatus);
        dest.writeString(endTime);
        dest.writeString(serviceFeeName);
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsRenew() {
        return isRenew;
    }

    public String getRenewAllowDay() {
        return renewAllowDay;
    }

    public String getServiceFeeName() {
        return serviceFeeName;
    }

    public int getServiceFeeStatus() {
        return serviceFeeStatus;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsRenew(int isRenew) {
        this.isRenew = isRenew;
    }

    public void setRenewAllowDay(String renewAllowDay) {
        this.renewAllowDay = renewAllowDay;
    }

    public void setServiceFeeName(String serviceFeeName) {
        this.serviceFeeName = serviceFeeName;
    }

    public void setServiceFeeStatus(int serviceFeeStatus) {
        this.serviceFeeStatus = serviceFeeStatus;
    }
}
