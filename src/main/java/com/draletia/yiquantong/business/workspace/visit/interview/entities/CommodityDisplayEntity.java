/*
 * Holds one displayed product as plain strings: name, price, photos, effect, feedback and a
 * creation time. There is no logic beyond getters and setters, so values come back exactly as
 * stored and are null until set.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.entities;

public class CommodityDisplayEntity {
    //    商品
    private String name;
    //    价格
    private String price;
    //    图片
    private String photos;
    //    效果
    private String effect;
    //    创建时间
    private String commodity_display_time;
    //    反馈
    private String feedback;

    public String getCommodity_display_time() {
        return commodity_display_time;
    }

    public String getEffect() {
        return effect;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getName() {
        return name;
    }

    public String getPhotos() {
        return photos;
    }

    /**
     * Price is text, not a number, so any arithmetic or sorting on it needs parsing by the caller;
     * an empty or non-numeric value passes through unchanged.
     */
    public String getPrice() {
        return price;
    }

    public void setCommodity_display_time(String commodity_display_time) {
        this.commodity_display_time = commodity_display_time;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
