/*
 * A data holder filled by Gson from the JSON keys named in its @SerializedName annotations, and
 * passable between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * move the same eight fields in the same order. The nested reason list goes through
 * ReasonConfigBean's own writeToParcel and CREATOR. Two int fields also have boolean readers, and
 * each reader tests against a different constant.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.timepicker.ValueProvider;

public class FindShortEndVisitExpBean implements Parcelable {

    /**
     * isAllowTipFlag counts only the value 2 as true, so 0, 1 or any other number reads as false.
     */
    @SerializedName("allow_tip_flag")
    private int allowTipFlag;
    @SerializedName("have_time")
    private String haveTime;
    @SerializedName("have_time_min")
    private String haveTimeMin;
    @SerializedName("visit_detail_id")
    private String visitDetailId;
    @SerializedName("time_interval")
    private String timeInterval;
    @SerializedName("corporate_name")
    private String corporateName;
    @SerializedName("reason_config_txt")
    private List<ReasonConfigBean> reasonConfigBeans;
    @SerializedName("need_short_start_tip")
    private int needShortStartTip;

    /**
     * Reads an int, five strings, a typed list and an int, in exactly the order writeToParcel
     * writes them. Moving a read here or a write there shifts every later field.
     */
    public FindShortEndVisitExpBean(Parcel in) {
        allowTipFlag = in.readInt();
        haveTime = in.readString();
        haveTimeMin = in.readString();
        visitDetailId = in.readString();
        timeInterval = in.readString();
        corporateName = in.readString();
        // If writeToParcel was given a null list, writeTypedList wrote a -1 count, and
        // createTypedArrayList turns that back into null rather than an empty list.
        reasonConfigBeans = in.createTypedArrayList(ReasonConfigBean.CREATOR);
        needShortStartTip = in.readInt();
    }

    /**
     * Android calls this CREATOR to rebuild instances from a Parcel; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<FindShortEndVisitExpBean> CREATOR = new Creator<FindShortEndVisitExpBean>() {
        @Override
        public FindShortEndVisitExpBean createFromParcel(Parcel in) {
            return new FindShortEndVisitExpBean(in);
        }

        @Override
        public FindShortEndVisitExpBean[] newArray(int size) {
            return new FindShortEndVisitExpBean[size];
        }
    };

    public int getAllowTipFlag() {
        return allowTipFlag;
    }

    /**
     * True only for 2. For example, a server value of 1 gives false here, while getAllowTipFlag
     * still returns the raw 1.
     */
    public boolean isAllowTipFlag() {
        return allowTipFlag == 2;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public String getHaveTime() {
        return haveTime;
    }

    public String getHaveTimeMin() {
        return haveTimeMin;
    }

    public List<ReasonConfigBean> getReasonConfigBeans() {
        return reasonConfigBeans;
    }

    public int getNeedShortStartTip() {
        return needShortStartTip;
    }

    /**
     * This flag is tested against 1, unlike allowTipFlag, which is tested against 2.
     */
    public boolean isNeedShortStartTip() {
        return needShortStartTip == 1;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public String getVisitDetailId() {
        return visitDetailId;
    }

    public void setAllowTipFlag(int allowTipFlag) {
        this.allowTipFlag = allowTipFlag;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setHaveTime(String haveTime) {
        this.haveTime = haveTime;
    }

    public void setHaveTimeMin(String haveTimeMin) {
        this.haveTimeMin = haveTimeMin;
    }

    public void setReasonConfigBeans(List<ReasonConfigBean> reasonConfigBeans) {
        this.reasonConfigBeans = reasonConfigBeans;
    }

    public void setNeedShortStartTip(int needShortStartTip) {
        this.needShortStartTip = needShortStartTip;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setVisitDetailId(String visitDetailId) {
        this.visitDetailId = visitDetailId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.allowTipFlag);
        dest.writeString(this.haveTime);
        dest.writeString(this.haveTimeMin);
        dest.writeString(this.visitDetailId);
        dest.writeString(this.timeInterval);
        dest.writeString(this.corporateName);
        // Each element is flattened by ReasonConfigBean.writeToParcel; the constructor reads it
        // back with ReasonConfigBean.CREATOR.
        dest.writeTypedList(this.reasonConfigBeans);
        dest.writeInt(this.needShortStartTip);
    }

    /**
     * One selectable reason entry, carried in the reason_config_txt list. It is parceled as two
     * strings, and through ValueProvider.getItem it exposes only its content text.
     */
    public static class ReasonConfigBean implements Parcelable, ValueProvider {

        private String id;
        private String content;

        /**
         * The order is id then content, matching writeToParcel below.
         */
        public ReasonConfigBean(Parcel in) {
            id = in.readString();
            content = in.readString();
        }

        public static final Creator<ReasonConfigBean> CREATOR = new Creator<ReasonConfigBean>() {
            @Override
            public ReasonConfigBean createFromParcel(Parcel in) {
                return new ReasonConfigBean(in);
            }

            @Override
            public ReasonConfigBean[] newArray(int size) {
                return new ReasonConfigBean[size];
            }
        };

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.content);
        }

        /**
         * Returns content, never id, so whatever consumes ValueProvider sees only the text. An
         * entry with null content yields null.
         */
        @Override
        public String getItem() {
            return content;
        }
    }

}
