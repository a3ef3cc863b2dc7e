/*
 * Holds a customer's details for a visit (company and contact data, licence fields, coordinates
 * and several integer codes), each with a plain getter and setter.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.entities;

public class VisitCustomerInfoBean {


    /**
     * String fields read null until set. The int fields (id, site_id, status, type, user_id and
     * visit_type) default to 0, so an explicit 0 cannot be told apart from a value never set.
     */
    private String address;
    private String business_license;
    private String contact_number;
    private String contacts;
    private String corporate_name;
    private int id;
    /**
     * Latitude and longitude are Strings, so a caller needing numbers must parse them. For
     * example, Double.parseDouble("30.5") gives 30.5, but null throws NullPointerException and
     * malformed text throws NumberFormatException.
     */
    private String latitude;
    private String license_number;
    private String longitude;
    private String reason;

    private int site_id;
    private int status;
    private int type;
    private int user_id;

    /**
     * visit_time_diff is kept as text, and nothing here computes or checks it.
     */
    private String visit_time_diff;
    private int visit_type;

    public String getAddress() {
        return address;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public String getContact_number() {
        return contact_number;
    }

    public String getContacts() {
        return contacts;
    }

    public String getCorporate_name() {
        return corporate_name;
    }

    /**
     * getId() returns 0 when no id was set, the same as the other int getters.
     */
    public int getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLicense_number() {
        return license_number;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getReason() {
        return reason;
    }

    public int getSite_id() {
        return site_id;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getVisit_time_diff() {
        return visit_time_diff;
    }

    public int getVisit_type() {
        return visit_type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCorporate_name(String corporate_name) {
        this.corporate_name = corporate_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLicense_number(String license_number) {
        this.license_number = license_number;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVisit_time_diff(String visit_time_diff) {
        this.visit_time_diff = visit_time_diff;
    }

    public void setVisit_type(int visit_type) {
        this.visit_type = visit_type;
    }
}
