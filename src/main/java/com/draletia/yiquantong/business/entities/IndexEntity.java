/*
 * Holds the home page payload: a page of bid entries, a set of icon values, a message count,
 * banner images and the list of function entries. BidListsBean implements PagedData and exposes
 * its page size, current page and rows through getPerPage, getCurrentPage and getData, so generic
 * paging code can read it without knowing its snake_case field names. BannerListsBean is the only
 * Parcelable type here, so banners can be passed to another screen; the outer class and the other
 * beans are plain holders.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paging.PagedData;

/**
 * 首页数据
 */

public class IndexEntity {

    private BidListsBean bid_lists;
    private IconListsBean icon_lists;
    /**
     * Because this is an int, it reads 0 when the response leaves it out.
     */
    private int msg_nums;
    private List<BannerListsBean> banner_lists;
    private List<FunctionEntity> main_model;

    /**
     * The list of FunctionEntity grid entries, stored by reference as given.
     */
    public List<FunctionEntity> getMain_model() {
        return main_model;
    }

    public void setMain_model(List<FunctionEntity> main_model) {
        this.main_model = main_model;
    }

    public BidListsBean getBid_lists() {
        return bid_lists;
    }

    public void setBid_lists(BidListsBean bid_lists) {
        this.bid_lists = bid_lists;
    }

    public IconListsBean getIcon_lists() {
        return icon_lists;
    }

    public void setIcon_lists(IconListsBean icon_lists) {
        this.icon_lists = icon_lists;
    }

    public int getMsg_nums() {
        return msg_nums;
    }

    public void setMsg_nums(int msg_nums) {
        this.msg_nums = msg_nums;
    }

    public List<BannerListsBean> getBanner_lists() {
        return banner_lists;
    }

    public void setBanner_lists(List<BannerListsBean> banner_lists) {
        this.banner_lists = banner_lists;
    }

    /**
     * A page of DataBean rows laid out like a page-based server response: a total, page numbers,
     * page URLs and the row range from..to.
     */
    public static class BidListsBean implements PagedData {

        private int                        total;
        private int                        per_page;
        private int                        current_page;
        private int                        last_page;
        private String                     next_page_url;
        /**
         * Typed Object, unlike next_page_url, so it holds whatever type the parser produced;
         * callers must check its type before treating it as a URL string.
         */
        private Object                     prev_page_url;
        /**
         * Stored as received; nothing here checks that from..to agrees with per_page and
         * current_page.
         */
        private int                        from;
        private int                        to;
        private String                     path;
        private String                     first_page_url;
        private String                     last_page_url;
        private List<DataBean> data;

        public String getFirst_page_url() {
            return first_page_url;
        }

        public void setFirst_page_url(String first_page_url) {
            this.first_page_url = first_page_url;
        }

        public String getLast_page_url() {
            return last_page_url;
        }

        public void setLast_page_url(String last_page_url) {
            this.last_page_url = last_page_url;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * PagedData accessor for the per_page field, whose setter is named setPer_page; both names
         * refer to the same value.
         */
        @Override
        public int getPerPage() {
            return per_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        /**
         * PagedData accessor for current_page, set through setCurrent_page.
         */
        @Override
        public int getCurrentPage() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public String getNext_page_url() {
            return next_page_url;
        }

        public void setNext_page_url(String next_page_url) {
            this.next_page_url = next_page_url;
        }

        public Object getPrev_page_url() {
            return prev_page_url;
        }

        public void setPrev_page_url(Object prev_page_url) {
            this.prev_page_url = prev_page_url;
        }

        public int getFrom() {
            return from;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /**
         * PagedData accessor that returns the stored list itself, so callers get null if the
         * response had no rows, and changes to the returned list alter this page.
         */
        @Override
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One bid row: id, name, issuing enterprise, issue time as a raw string, and three counts.
         */
        public static class DataBean {

            private int    id;
            private String name;
            private String create_enterprise_name;
            /**
             * Left as a string; any parsing into a date happens outside this class.
             */
            private String issuing_time;
            /**
             * nums, win_nums and total_nums are independent ints, and no relation between them is
             * enforced here.
             */
            private int    nums;
            private int    win_nums;
            private int total_nums;

            public int getTotal_nums() {
                return total_nums;
            }

            public void setTotal_nums(int total_nums) {
                this.total_nums = total_nums;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCreate_enterprise_name() {
                return create_enterprise_name;
            }

            public void setCreate_enterprise_name(String create_enterprise_name) {
                this.create_enterprise_name = create_enterprise_name;
            }

            public String getIssuing_time() {
                return issuing_time;
            }

            public void setIssuing_time(String issuing_time) {
                this.issuing_time = issuing_time;
            }

            public int getNums() {
                return nums;
            }

            public void setNums(int nums) {
                this.nums = nums;
            }

            public int getWin_nums() {
                return win_nums;
            }

            public void setWin_nums(int win_nums) {
                this.win_nums = win_nums;
            }
        }
    }

    /**
     * Nine int values, one per home page entry, each defaulting to 0 when absent from the
     * response. This class only stores them, and their meaning is decided by the code that reads
     * them.
     */
    public static class IconListsBean {

        private int bid_lists_icon;
        private int financial_settlement_icon;
        private int daily_invoice_icon;
        private int custom_icon;
        private int contract_icon;
        private int win_bid_icon;
        private int apply_bid_icon;
        private int service_log_icon;
        /**
         * Named without the _icon suffix the others use, but it is an int that is read and written
         * the same way.
         */
        private int events_photo;

        public int getBid_lists_icon() {
            return bid_lists_icon;
        }

        public void setBid_lists_icon(int bid_lists_icon) {
            this.bid_lists_icon = bid_lists_icon;
        }

        public int getFinancial_settlement_icon() {
            return financial_settlement_icon;
        }

        public void setFinancial_settlement_icon(int financial_settlement_icon) {
            this.financial_settlement_icon = financial_settlement_icon;
        }

        public int getDaily_invoice_icon() {
            return daily_invoice_icon;
        }

        public void setDaily_invoice_icon(int daily_invoice_icon) {
            this.daily_invoice_icon = daily_invoice_icon;
        }

        public int getCustom_icon() {
            return custom_icon;
        }

        public void setCustom_icon(int custom_icon) {
            this.custom_icon = custom_icon;
        }

        public int getContract_icon() {
            return contract_icon;
        }

        public void setContract_icon(int contract_icon) {
            this.contract_icon = contract_icon;
        }

        public int getWin_bid_icon() {
            return win_bid_icon;
        }

        public void setWin_bid_icon(int win_bid_icon) {
            this.win_bid_icon = win_bid_icon;
        }

        public int getApply_bid_icon() {
            return apply_bid_icon;
        }

        public void setApply_bid_icon(int apply_bid_icon) {
            this.apply_bid_icon = apply_bid_icon;
        }

        public int getService_log_icon() {
            return service_log_icon;
        }

        public void setService_log_icon(int service_log_icon) {
            this.service_log_icon = service_log_icon;
        }

        public int getEvents_photo() {
            return events_photo;
        }

        public void setEvents_photo(int events_photo) {
            this.events_photo = events_photo;
        }
    }

    /**
     * Holds just an image URL, and its writeToParcel and Parcel constructor move that one string.
     */
    public static class BannerListsBean implements Parcelable {

        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        /**
         * Must read in the same order writeToParcel writes; with a single string, that is just
         * img_url.
         */
        public BannerListsBean(Parcel in) {
            img_url = in.readString();
        }
        /**
         * No-argument constructor for building a banner by hand or through a deserializer, since
         * the other constructor needs a Parcel.
         */
        public BannerListsBean() {

        }

        /**
         * Android uses CREATOR to rebuild banners from a Parcel; newArray supplies arrays when
         * parcelling lists of them.
         */
        public static final Creator<BannerListsBean> CREATOR = new Creator<BannerListsBean>() {
            @Override
            public BannerListsBean createFromParcel(Parcel in) {
                return new BannerListsBean(in);
            }

            @Override
            public BannerListsBean[] newArray(int size) {
                return new BannerListsBean[size];
            }
        };

        /**
         * Returning 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(img_url);
        }
    }
}
