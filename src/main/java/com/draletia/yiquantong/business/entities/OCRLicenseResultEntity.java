/*
 * Holds the fields of one recognition response. These are text values such as name, address,
 * person, registration number, capital, type and valid period, plus an angle, a success flag and a
 * request id. Two boxes, stamp and title, each carry left, top, width and height. All accessors
 * store and return values without checks or conversion.
 */
package com.draletia.yiquantong.business.entities;

/**
 * 营业执照OCR识别结果
 */
public class OCRLicenseResultEntity {

    private String address;
    /**
     * angle is a float passed through unchanged; no unit or range is enforced here.
     */
    private float angle;
    private String business;
    /**
     * capital and captial are two separate fields with their own getters and setters. A value
     * stored in one is not visible through the other, so code reading capital sees null if only
     * captial was filled.
     */
    private String capital;
    private String captial;
    private String emblem;
    private String name;
    private String person;
    private String qrcode;
    /**
     * reg_num is a string, so leading zeros and letters are kept as given.
     */
    private String reg_num;
    private String request_id;
    /**
     * Null when not set; check it before reading its coordinates.
     */
    private StampBean stamp;
    /**
     * Because this is a boolean, its getter is named isSuccess rather than getSuccess.
     */
    private boolean success;
    private TitleBean title;
    private String type;
    /**
     * valid_period is a single string; no start or end is parsed out of it.
     */
    private String valid_period;

    public String getAddress() {
        return address;
    }

    public float getAngle() {
        return angle;
    }

    public String getBusiness() {
        return business;
    }

    public String getCapital() {
        return capital;
    }

    public String getCaptial() {
        return captial;
    }

    public String getEmblem() {
        return emblem;
    }

    public String getName() {
        return name;
    }

    public String getPerson() {
        return person;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getReg_num() {
        return reg_num;
    }

    public String getRequest_id() {
        return request_id;
    }

    public StampBean getStamp() {
        return stamp;
    }

    public boolean isSuccess() {
        return success;
    }

    public TitleBean getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getValid_period() {
        return valid_period;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public void setCaptial(String captial) {
        this.captial = captial;
    }

    public void setEmblem(String emblem) {
        this.emblem = emblem;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setReg_num(String reg_num) {
        this.reg_num = reg_num;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setStamp(StampBean stamp) {
        this.stamp = stamp;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTitle(TitleBean title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValid_period(String valid_period) {
        this.valid_period = valid_period;
    }

    /**
     * A box of left, top, width and height floats, with no check that width or height are
     * non-negative.
     */
    public static class StampBean {
        private float height;
        private float left;
        private float top;
        private float width;

        public float getHeight() {
            return height;
        }

        public float getLeft() {
            return left;
        }

        public float getTop() {
            return top;
        }

        public float getWidth() {
            return width;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public void setLeft(float left) {
            this.left = left;
        }

        public void setTop(float top) {
            this.top = top;
        }

        public void setWidth(float width) {
            this.width = width;
        }
    }

    /**
     * Has the same four float fields as StampBean but is a distinct class, so an instance of one
     * cannot be assigned to the other.
     */
    public static class TitleBean {
        private float height;
        private float left;
        private float top;
        private float width;

        public float getHeight() {
            return height;
        }

        public float getLeft() {
            return left;
        }

        public float getTop() {
            return top;
        }

        public float getWidth() {
            return width;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public void setLeft(float left) {
            this.left = left;
        }

        public void setTop(float top) {
            this.top = top;
        }

        public void setWidth(float width) {
            this.width = width;
        }
    }
}
