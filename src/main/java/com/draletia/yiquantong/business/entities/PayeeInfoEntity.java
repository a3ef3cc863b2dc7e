/*
 * Four private strings with only getters, so nothing outside the class can set them; the
 * snake_case spelling carries into getters such as getSub_name.
 */
package com.draletia.yiquantong.business.entities;

/**
 * 收款方信息。
 */
public class PayeeInfoEntity {

    private String company_name;
    private String name;
    private String sub_name;
    private String code;

    public String getCompany_name() {
        return company_name;
    }

    public String getName() {
        return name;
    }

    public String getSub_name() {
        return sub_name;
    }

    public String getCode() {
        return code;
    }
}
