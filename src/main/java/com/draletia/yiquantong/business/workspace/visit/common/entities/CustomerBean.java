/*
 * Customer summary deserialized by Gson, using the annotated JSON names, and passed between
 * screens as a Parcelable. The Parcel constructor reads the twelve fields in exactly the order
 * that writeToParcel writes them. isAllowVisit and isPrivate turn integer codes into booleans.
 */
package com.draletia.yiquantong.business.workspace.visit.common.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CustomerBean implements Parcelable {
    private int id;
    @SerializedName("corporate_name")
    private String corporateName;
    private String contacts;
    @SerializedName("contact_number")
    private String contactNumber;
    private String address;
    /**
     * Coordinates are kept as strings, both as received and as parcelled.
     */
    private String longitude;
    private String latitude;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("member_id")
    private int memberId;
    @SerializedName("is_allow_visit")
    private int allowVisit;
    @SerializedName("have_lat_long")
    private int haveLatLong;
    @SerializedName("source")
    private int source;

    /**
     * The read order must match writeToParcel field for field: the four ints and eight strings
     * have no tags, so adding or moving a field on one side only would shift every later value.
     */
    public CustomerBean(Parcel in) {
        id = in.readInt();
        corporateName = in.readString();
        contacts = in.readString();
        contactNumber = in.readString();
        address = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        typeName = in.readString();
        memberId = in.readInt();
        allowVisit = in.readInt();
        haveLatLong = in.readInt();
        source = in.readInt();
    }

    /**
     * The write order is the contract that the Parcel constructor depends on; any new field must
     * go at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(corporateName);
        dest.writeString(contacts);
        dest.writeString(contactNumber);
        dest.writeString(address);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(typeName);
        dest.writeInt(memberId);
        dest.writeInt(allowVisit);
        dest.writeInt(haveLatLong);
        dest.writeInt(source);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<CustomerBean> CREATOR = new Creator<CustomerBean>() {
        @Override
        public CustomerBean createFromParcel(Parcel in) {
            return new CustomerBean(in);
        }

        @Override
        public CustomerBean[] newArray(int size) {
            return new CustomerBean[size];
        }
    };

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setAllowVisit(int allowVisit) {
        this.allowVisit = allowVisit;
    }

    public int getAllowVisit() {
        return allowVisit;
    }

    /**
     * True only when the raw value is exactly 2; 0, 1 or any other code gives false.
     */
    public boolean isAllowVisit() {
        return allowVisit == 2;
    }

    public void setHaveLatLong(int haveLatLong) {
        this.haveLatLong = haveLatLong;
    }

    public int getHaveLatLong() {
        return haveLatLong;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    /**
     * True only when source equals 1; every other value counts as not private.
     */
    public boolean isPrivate() {
        return this.source == 1;
    }
}
