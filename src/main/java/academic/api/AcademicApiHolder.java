/*
 * Creates one shared AcademicApi from the common Retrofit instance when the class is first loaded.
 */
package academic.api;

import app.network.client.RetrofitProvider;

public final class AcademicApiHolder {
    public final static AcademicApi academicApi =
            RetrofitProvider.getRetrofit().create(AcademicApi.class);

}
