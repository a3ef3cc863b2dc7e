/*
 * Describes one staff member bound from JSON by field name: identity values plus four photos. Each
 * photo is an object with a full image URL and path plus thumbnail versions of each. Gson fills
 * the fields straight from snake_case keys, so absent ints read as 0 and absent strings or photo
 * objects read as null. The four nested photo beans have identical fields and accessors but are
 * separate types, so one cannot be passed where another is expected.
 */
package com.draletia.yiquantong.business.entities;

public class StaffInfoEntity {

    /**
     * employee_id and user_id are separate ints. Both are 0 when absent, so 0 cannot be told apart
     * from a missing id.
     */
    private int employee_id;
    private String name;
    /**
     * sex is kept as the raw int; no mapping to labels happens here.
     */
    private int sex;
    private String phone;
    /**
     * idcard_no is a string, so it keeps any leading zeros and non-digit characters that a numeric
     * type would lose.
     */
    private String idcard_no;
    private int user_id;
    /**
     * Each photo field is null when its key is missing. Reading, for example,
     * getEmploy_photo().getImage_url() therefore needs a null check on the photo first.
     */
    private EmployPhotoBean employ_photo;
    private CardNationalPhotoBean card_national_photo;
    private CardHeadPhotoBean card_head_photo;
    private HandCardPhotoBean hand_card_photo;

    /**
     * Each photo getter returns the stored nested object itself, so changing it through its own
     * setters changes this entity.
     */
    public CardHeadPhotoBean getCard_head_photo() {
        return card_head_photo;
    }

    public CardNationalPhotoBean getCard_national_photo() {
        return card_national_photo;
    }

    public EmployPhotoBean getEmploy_photo() {
        return employ_photo;
    }

    public int getEmployee_id() {
        return employee_id;
    }

    public HandCardPhotoBean getHand_card_photo() {
        return hand_card_photo;
    }

    public String getIdcard_no() {
        return idcard_no;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCard_head_photo(CardHeadPhotoBean card_head_photo) {
        this.card_head_photo = card_head_photo;
    }

    public void setCard_national_photo(CardNationalPhotoBean card_national_photo) {
        this.card_national_photo = card_national_photo;
    }

    public void setEmploy_photo(EmployPhotoBean employ_photo) {
        this.employ_photo = employ_photo;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
    }

    public void setHand_card_photo(HandCardPhotoBean hand_card_photo) {
        this.hand_card_photo = hand_card_photo;
    }

    /**
     * Stores the string as given, with no validation or formatting.
     */
    public void setIdcard_no(String idcard_no) {
        this.idcard_no = idcard_no;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * No range check is done; any int is stored as is.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Bound from the employ_photo key. It holds four nullable strings: a full image URL and path,
     * and thumbnail versions of each.
     */
    public static class EmployPhotoBean {

        private String image_url;
        private String image_url_thumbnail;
        private String image_path;
        private String image_path_thumbnail;

        /**
         * image_path and image_url are independent stored strings; neither getter builds one value
         * from the other.
         */
        public String getImage_path() {
            return image_path;
        }

        public String getImage_path_thumbnail() {
            return image_path_thumbnail;
        }

        public String getImage_url() {
            return image_url;
        }

        /**
         * Returns image_url_thumbnail as stored. It is not derived from image_url, so it may be
         * null while the full URL is set.
         */
        public String getImage_url_thumbnail() {
            return image_url_thumbnail;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public void setImage_path_thumbnail(String image_path_thumbnail) {
            this.image_path_thumbnail = image_path_thumbnail;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setImage_url_thumbnail(String image_url_thumbnail) {
            this.image_url_thumbnail = image_url_thumbnail;
        }
    }

    /**
     * Bound from the card_national_photo key. It has the same field names as EmployPhotoBean, so
     * the same JSON shape fills it.
     */
    public static class CardNationalPhotoBean {

        private String image_url;
        private String image_url_thumbnail;
        private String image_path;
        private String image_path_thumbnail;

        public String getImage_path() {
            return image_path;
        }

        public String getImage_path_thumbnail() {
            return image_path_thumbnail;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getImage_url_thumbnail() {
            return image_url_thumbnail;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public void setImage_path_thumbnail(String image_path_thumbnail) {
            this.image_path_thumbnail = image_path_thumbnail;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setImage_url_thumbnail(String image_url_thumbnail) {
            this.image_url_thumbnail = image_url_thumbnail;
        }
    }

    /**
     * Bound from the card_head_photo key, with the same four string fields as the other photo
     * beans.
     */
    public static class CardHeadPhotoBean {

        private String image_url;
        private String image_url_thumbnail;
        private String image_path;
        private String image_path_thumbnail;

        public String getImage_path() {
            return image_path;
        }

        public String getImage_path_thumbnail() {
            return image_path_thumbnail;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getImage_url_thumbnail() {
            return image_url_thumbnail;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public void setImage_path_thumbnail(String image_path_thumbnail) {
            this.image_path_thumbnail = image_path_thumbnail;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setImage_url_thumbnail(String image_url_thumbnail) {
            this.image_url_thumbnail = image_url_thumbnail;
        }
    }

    /**
     * Bound from the hand_card_photo key; each of its four strings is null when its own key is
     * absent inside that object.
     */
    public static class HandCardPhotoBean {

        private String image_url;
        private String image_url_thumbnail;
        private String image_path;
        private String image_path_thumbnail;

        public String getImage_path() {
            return image_path;
        }

        public String getImage_path_thumbnail() {
            return image_path_thumbnail;
        }

        public String getImage_url() {
            return image_url;
        }

        /**
         * Like the other thumbnail getters, this returns the stored string without deriving it
         * from image_url.
         */
        public String getImage_url_thumbnail() {
            return image_url_thumbnail;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public void setImage_path_thumbnail(String image_path_thumbnail) {
            this.image_path_thumbnail = image_path_thumbnail;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setImage_url_thumbnail(String image_url_thumbnail) {
            this.image_url_thumbnail = image_url_thumbnail;
        }
    }
}
