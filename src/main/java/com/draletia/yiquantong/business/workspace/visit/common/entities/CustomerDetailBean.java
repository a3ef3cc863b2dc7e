/*
 * Full customer record deserialized by Gson. It holds the same contact and location fields as the
 * summary, plus licence data, status, a list of change-log entries and a list of status options.
 * The two nested classes model the log entries and the id/value option pairs. Apart from
 * RecordEntity.isCreator it is plain getters and setters with no validation.
 */
package com.draletia.yiquantong.business.workspace.visit.common.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerDetailBean {
    private int id;
    private int type;
    @SerializedName("poi_id")
    private int poiId;
    private String contacts;
    @SerializedName("corporate_name")
    private String corporateName;
    @SerializedName("contact_number")
    private String contactNumber;
    private String longitude;
    private String latitude;
    private String address;
    @SerializedName("license_number")
    private String licenseNumber;
    @SerializedName("business_license")
    private String businessLicense;
    private int status;
    private int source;
    @SerializedName("type_name")
    private String typeName;
    /**
     * Gson leaves this list null when the JSON has no "logs" key, so callers must handle null as
     * well as an empty list.
     */
    private List<RecordEntity> logs;
    /**
     * Filled from the JSON key status_arr. Each entry pairs an int id with a display value.
     */
    @SerializedName("status_arr")
    private List<KeyMapBean> keyMaps;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<RecordEntity> getLogs() {
        return logs;
    }

    public void setLogs(List<RecordEntity> logs) {
        this.logs = logs;
    }

    public List<KeyMapBean> getKeyMaps() {
        return keyMaps;
    }

    public void setKeyMaps(List<KeyMapBean> keyMaps) {
        this.keyMaps = keyMaps;
    }

    /**
     * One change-log entry: a type code, the name before and after the change, and the creation
     * time, kept as a raw string.
     */
    public static final class RecordEntity {
        private String type;
        @SerializedName("after_name")
        private String afterName;
        @SerializedName("before_name")
        private String beforeName;
        @SerializedName("created_time")
        private String createdTime;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAfterName() {
            return afterName;
        }

        public void setAfterName(String afterName) {
            this.afterName = afterName;
        }

        public String getBeforeName() {
            return beforeName;
        }

        public void setBeforeName(String beforeName) {
            this.beforeName = beforeName;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        /**
         * Compares with the literal on the left, so a null type gives false instead of throwing.
         * Only the exact string "1" gives true.
         */
        public boolean isCreator() {
            return "1".equals(type);
        }
    }

    /**
     * An id/value pair, one option inside status_arr.
     */
    public static final class KeyMapBean {
        private int id;
        private String value;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
