/*
 * Holds one page of messages and exposes it through PagedData, whose getCurrentPage, getData and
 * getPerPage it implements. last_page and total have getters of their own outside that interface.
 * Each DataBean is one message with a title, content, icon, read flag, type codes and a creation
 * string.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

import paging.PagedData;

/**
 * 消息分页数据
 */
public class MessageEntity implements PagedData {

    /**
     * The field is named page, but its setter is setCurrent_page; getCurrentPage reads this same
     * field, so both names refer to one value.
     */
    private int page;
    private List<DataBean> data;
    private int last_page;
    private int per_page;
    private int total;

    @Override
    public int getCurrentPage() {
        return page;
    }

    /**
     * Returns the stored list of DataBean, or null if it was never set; callers going through
     * PagedData receive this same list.
     */
    @Override
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Not part of PagedData, so code holding only the interface cannot see the last page number or
     * the total.
     */
    public int getLast_page() {
        return last_page;
    }

    @Override
    public int getPerPage() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int page) {
        this.page = page;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One message entry with plain fields and no logic.
     */
    public static class DataBean {
        private String created_at;
        private String icon;
        private int id;
        /**
         * is_read is a raw int flag, with no constants for its values defined here.
         */
        private int is_read;
        private String menu_title;
        private String message_content;
        private int push_type;
        private String title;
        /**
         * Kept as a raw string; nothing here parses it.
         */
        private String to_message_condition;
        /**
         * type and typeTitle are set separately, so nothing keeps the title in step with the code.
         */
        private int type;
        private String typeTitle;

        public String getCreated_at() {
            return created_at;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public int getIs_read() {
            return is_read;
        }

        public String getMenu_title() {
            return menu_title;
        }

        public String getMessage_content() {
            return message_content;
        }

        public int getPush_type() {
            return push_type;
        }

        public String getTitle() {
            return title;
        }

        public String getTo_message_condition() {
            return to_message_condition;
        }

        public int getType() {
            return type;
        }

        public String getTypeTitle() {
            return typeTitle;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public void setMenu_title(String menu_title) {
            this.menu_title = menu_title;
        }

        public void setMessage_content(String message_content) {
            this.message_content = message_content;
        }

        public void setPush_type(int push_type) {
            this.push_type = push_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTo_message_condition(String to_message_condition) {
            this.to_message_condition = to_message_condition;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeTitle(String typeTitle) {
            this.typeTitle = typeTitle;
        }
    }
}
