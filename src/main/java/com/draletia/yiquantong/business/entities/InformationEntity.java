/*
 * Holds one information record, with a title, cover and video addresses, visit and access counts,
 * category and type codes, and text or article content, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the twelve fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must always
 * be edited together. Getters and setters expose each field with no checks.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class InformationEntity implements Parcelable {
    private String video_url_name;
    private int visits;
    private String cover_url;
    private String video_url;
    private int access_number;
    private int cate_id;
    private int id;
    private String title;
    private int video_type;
    private int info_type;
    private String info;
    private String article_content;

    /**
     * Leaves every string null and every int zero until the setters fill them; the Parcel
     * constructor is the other way to build one.
     */
    public InformationEntity() {
    }

    /**
     * Writes strings and ints interleaved in field order, and a Parcel carries no field names.
     * Inserting, removing or swapping a line here without the same change in the Parcel
     * constructor makes each later read take the wrong value or type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.video_url_name);
        dest.writeInt(this.visits);
        dest.writeString(this.cover_url);
        dest.writeString(this.video_url);
        dest.writeInt(this.access_number);
        dest.writeInt(this.cate_id);
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.video_type);
        dest.writeInt(this.info_type);
        dest.writeString(this.info);
        dest.writeString(this.article_content);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote: the first value is video_url_name, the
     * second visits and the third cover_url. A null written by writeString reads back as null.
     */
    public InformationEntity(Parcel in) {
        this.video_url_name = in.readString();
        this.visits = in.readInt();
        this.cover_url = in.readString();
        this.video_url = in.readString();
        this.access_number = in.readInt();
        this.cate_id = in.readInt();
        this.id = in.readInt();
        this.title = in.readString();
        this.video_type = in.readInt();
        this.info_type = in.readInt();
        this.info = in.readString();
        this.article_content = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public,
     * static and named CREATOR; newArray only allocates an empty array of the given size.
     */
    public static final Creator<InformationEntity> CREATOR = new Creator<InformationEntity>() {
        @Override
        public InformationEntity createFromParcel(Parcel source) {
            return new InformationEntity(source);
        }

        @Override
        public InformationEntity[] newArray(int size) {
            return new InformationEntity[size];
        }
    };

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getAccess_number() {
        return access_number;
    }

    public String getArticle_content() {
        return article_content;
    }

    public int getCate_id() {
        return cate_id;
    }

    public String getCover_url() {
        return cover_url;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public int getInfo_type() {
        return info_type;
    }

    public String getTitle() {
        return title;
    }

    public int getVideo_type() {
        return video_type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_url_name() {
        return video_url_name;
    }

    public int getVisits() {
        return visits;
    }

    public void setAccess_number(int access_number) {
        this.access_number = access_number;
    }

    public void setArticle_content(String article_content) {
        this.article_content = article_content;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfo_type(int info_type) {
        this.info_type = info_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setVideo_url_name(String video_url_name) {
        this.video_url_name = video_url_name;
    }

    public void setVisits(int visits) {
        this.visits = visits;
    }

}
