/*
 * Holds one commodity display record as strings (name, price, effect, feedback, photos and display
 * time) through plain getters and setters.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.entities;

public class CommodityDisplayEntity {


    private String commodity_display_time;
    private String effect;
    private String feedback;
    private String name;
    private String photos;
    /**
     * price is a String, so a value such as "12.50" stays text; arithmetic needs parsing by the
     * caller, and an unset price is null rather than zero.
     */
    private String price;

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
