/*
 * Wraps the list of plan types. Each PlanTypeBean gives the single-choice dialog its label and can
 * travel in a Parcel. The wrapper itself is not Parcelable, so only the beans, not the DTO, can go
 * into a Bundle.
 */
package com.draletia.yiquantong.business.workspace.plan.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

import java.util.List;

/**
 * 方案类型列表。
 */
public class PlanTypeDTO {

    /**
     * Has no setter; getList hands back this field itself, which stays null until something fills
     * it.
     */
    private List<PlanTypeBean> list;

    public List<PlanTypeBean> getList() {
        return list;
    }

    /**
     * 方案类型选项，对话框显示 item。
     */
    public static class PlanTypeBean implements SingleChooseDialog.Item, Parcelable {
        /**
         * item is both the stored label and the text the dialog shows through getItem.
         */
        private int id;
        private String item;

        /**
         * Reads id, then item, in the order writeToParcel writes them.
         */
        protected PlanTypeBean(Parcel in) {
            id = in.readInt();
            item = in.readString();
        }

        public static final Creator<PlanTypeBean> CREATOR = new Creator<PlanTypeBean>() {
            @Override
            public PlanTypeBean createFromParcel(Parcel in) {
                return new PlanTypeBean(in);
            }

            @Override
            public PlanTypeBean[] newArray(int size) {
                return new PlanTypeBean[size];
            }
        };

        public int getId() {
            return id;
        }

        @Override
        public String getItem() {
            return item;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(item);
        }
    }
}
