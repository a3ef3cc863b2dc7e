/*
 * Wraps one list of CustomerVisitTypeEntity under type_config; the getter returns that list
 * itself, which may be null.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

public class CustomerVisitTypeWrapEntity {
    List<CustomerVisitTypeEntity> type_config;

    public List<CustomerVisitTypeEntity> getType_config() {
        return type_config;
    }

    public void setType_config(List<CustomerVisitTypeEntity> type_config) {
        this.type_config = type_config;
    }
}
