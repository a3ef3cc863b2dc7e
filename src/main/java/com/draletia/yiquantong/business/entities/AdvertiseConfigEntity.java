/*
 * Holds one advertisement configuration record as plain fields with getters and setters, plus a
 * nested ImageBean list for its pictures. Only ImageBean is Parcelable. An image list can
 * therefore be handed across Android components on its own, while the outer record cannot be
 * parcelled as a whole.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AdvertiseConfigEntity {

    private String advertise;
    private String advertise_id;
    private int branch;
    private String description;
    private int id;
    /**
     * An int flag kept as a number, not a boolean; it reads 0 when never set.
     */
    private int is_url;
    private int state;
    /**
     * Declared as ArrayList rather than List, which matches the ArrayList parameter of
     * Bundle.putParcelableArrayList; it stays null until setImage is called.
     */
    private ArrayList<ImageBean> image;

    public String getAdvertise() {
        return advertise;
    }

    public String getAdvertise_id() {
        return advertise_id;
    }

    public int getBranch() {
        return branch;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public ArrayList<ImageBean> getImage() {
        return image;
    }

    public int getIs_url() {
        return is_url;
    }

    public int getState() {
        return state;
    }

    public void setAdvertise(String advertise) {
        this.advertise = advertise;
    }

    public void setAdvertise_id(String advertise_id) {
        this.advertise_id = advertise_id;
    }

    public void setBranch(int branch) {
        this.branch = branch;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(ArrayList<ImageBean> image) {
        this.image = image;
    }

    public void setIs_url(int is_url) {
        this.is_url = is_url;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static class ImageBean implements Parcelable {

        private String iamge_url;
        private String out_url;
        private String new_image_url;

        public String getNew_image_url() {
            return new_image_url;
        }

        public void setNew_image_url(String new_image_url) {
            this.new_image_url = new_image_url;
        }

        public ImageBean() {
        }

        /**
         * Writes the three URL strings in a fixed order that the Parcel constructor below reads
         * back; null strings come back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.iamge_url);
            dest.writeString(this.out_url);
            dest.writeString(this.new_image_url);
        }

        /**
         * Must read in exactly the order writeToParcel writes: iamge_url, out_url, new_image_url.
         * Adding a field means adding it at the same position in both methods.
         */
        public ImageBean(Parcel in) {
            this.iamge_url = in.readString();
            this.out_url = in.readString();
            this.new_image_url = in.readString();
        }

        /**
         * Android looks up this public static field named CREATOR when unparcelling, so the name
         * and modifiers must stay as they are.
         */
        public static final Parcelable.Creator<ImageBean> CREATOR = new Parcelable.Creator<ImageBean>() {
            @Override
            public ImageBean createFromParcel(Parcel source) {
                return new ImageBean(source);
            }

            @Override
            public ImageBean[] newArray(int size) {
                return new ImageBean[size];
            }
        };


        public String getIamge_url() {
            return iamge_url;
        }

        public void setIamge_url(String iamge_url) {
            this.iamge_url = iamge_url;
        }

        public String getOut_url() {
            return out_url;
        }

        public void setOut_url(String out_url) {
            this.out_url = out_url;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
