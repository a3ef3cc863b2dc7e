/*
 * Holds the single EmployeeApi proxy, built from the shared Retrofit instance when the class first
 * loads.
 */
package com.draletia.yiquantong.business.requests;

import app.network.client.RetrofitProvider;

public final class EmployeeApiHolder {

    public static final EmployeeApi employeeApi =
            RetrofitProvider.getRetrofit().create(EmployeeApi.class);
}
