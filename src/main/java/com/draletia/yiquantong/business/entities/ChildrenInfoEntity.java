/*
 * Holds one person record linked to an employee_id and a user_id, with image, name, phone, sex,
 * identity card number, an isuse value and a child_account string. Its accessors store and return
 * values as given.
 */
package com.draletia.yiquantong.business.entities;

public class ChildrenInfoEntity {

    private int employee_id;
    private int user_id;
    private String img;
    private String name;
    private String phone;
    /**
     * sex and isuse are raw ints with no checks; both read 0 until set, so 0 cannot be told apart
     * from an unset value.
     */
    private int sex;
    /**
     * The card number is text, which keeps any leading zeros or letters that a numeric type would
     * drop.
     */
    private String idcard_no;
    private int isuse;
    private String child_account;

    public int getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getIdcard_no() {
        return idcard_no;
    }

    public void setIdcard_no(String idcard_no) {
        this.idcard_no = idcard_no;
    }

    public int getIsuse() {
        return isuse;
    }

    public void setIsuse(int isuse) {
        this.isuse = isuse;
    }

    public String getChild_account() {
        return child_account;
    }

    public void setChild_account(String child_account) {
        this.child_account = child_account;
    }
}
