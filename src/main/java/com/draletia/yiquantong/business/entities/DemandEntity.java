/*
 * Holds a name, an int id and a list of ProtocolEntity, and serves as a SingleChooseDialog.Item
 * whose item text is the name. As a Parcelable it writes name, id, then the typed list, and the
 * Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

import java.util.List;

public class DemandEntity implements SingleChooseDialog.Item, Parcelable {
    public static final Creator<DemandEntity> CREATOR = new Creator<DemandEntity>() {
        @Override
        public DemandEntity createFromParcel(Parcel in) {
            return new DemandEntity(in);
        }

        @Override
        public DemandEntity[] newArray(int size) {
            return new DemandEntity[size];
        }
    };
    private String name;
    private int id;
    private List<ProtocolEntity> protocol;

    public DemandEntity(Parcel in) {
        this.name = in.readString();
        this.id = in.readInt();
        // ProtocolEntity.CREATOR rebuilds each element; a list written as null comes back null
        // rather than empty.
        this.protocol = in.createTypedArrayList(ProtocolEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeTypedList(this.protocol);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Accessor names differ from the fields: getDemand and setDemand use name, and getDemand_id
     * and setDemand_id use id.
     */
    public String getDemand() {
        return name;
    }

    public void setDemand(String demand) {
        this.name = demand;
    }

    public int getDemand_id() {
        return id;
    }

    public void setDemand_id(int demand_id) {
        this.id = demand_id;
    }

    public List<ProtocolEntity> getProtocolList() {
        return protocol;
    }

    public void setProtocolList(List<ProtocolEntity> protocolList) {
        this.protocol = protocolList;
    }

    @Override
    public String getItem() {
        return name;
    }
}
