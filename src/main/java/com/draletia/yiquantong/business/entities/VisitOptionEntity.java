/*
 * Holds the option lists for visit forms, which are activity types, commodity display types and
 * platforms, each a list of id/name pairs. ActivityTypeBean serves two roles: SingleChooseDialog
 * can show it as an entry through getItem, and it can travel in a Parcel. The lists are stored and
 * returned by reference, so a caller that edits a returned list edits the entity's own list, and
 * each list stays null until it is set.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

import java.util.List;

/**
 * 拜访相关字典类
 */
public class VisitOptionEntity {

    private List<ActivityTypeBean> activity_type;

    private List<ActivityTypeBean> commodity_display_type;

    private List<ActivityTypeBean> platform;

    public List<ActivityTypeBean> getActivity_type() {
        return activity_type;
    }

    public List<ActivityTypeBean> getCommodity_display_type() {
        return commodity_display_type;
    }

    public List<ActivityTypeBean> getPlatform() {
        return platform;
    }

    public void setActivity_type(List<ActivityTypeBean> activity_type) {
        this.activity_type = activity_type;
    }

    public void setCommodity_display_type(List<ActivityTypeBean> commodity_display_type) {
        this.commodity_display_type = commodity_display_type;
    }

    public void setPlatform(List<ActivityTypeBean> platform) {
        this.platform = platform;
    }

    /**
     * One id/name option. Its only constructor takes a Parcel, so code that builds one outside
     * CREATOR must pass a Parcel positioned at an id string followed by a name string.
     */
    public static class ActivityTypeBean implements SingleChooseDialog.Item, Parcelable {
        private String id;
        private String name;

        /**
         * Reads id then name, the order writeToParcel writes them; reversing either side would
         * swap the two values.
         */
        public ActivityTypeBean(Parcel in) {
            id = in.readString();
            name = in.readString();
        }

        /**
         * Android reads this static CREATOR field to rebuild beans, and arrays of them, from a
         * Parcel.
         */
        public static final Creator<ActivityTypeBean> CREATOR = new Creator<ActivityTypeBean>() {
            @Override
            public ActivityTypeBean createFromParcel(Parcel in) {
                return new ActivityTypeBean(in);
            }

            @Override
            public ActivityTypeBean[] newArray(int size) {
                return new ActivityTypeBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Gives SingleChooseDialog the name as display text; the id is not shown and is read back
         * through getId.
         */
        @Override
        public String getItem() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
        }
    }
}
