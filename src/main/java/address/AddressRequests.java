/*
 * Wraps CustomerService calls for the visit and client screens. One shared Retrofit proxy is built
 * when the class loads, and each method forwards to it, fixing the page size and converting
 * arguments.
 */
package address;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import app.network.client.RetrofitProvider;

import io.reactivex.Observable;

/**
 * Customer requests of the visit and client screens.
 */
public final class AddressRequests {
    /**
     * Created once from the shared Retrofit instance, and every method here goes through this
     * proxy.
     */
    public static final CustomerService service = RetrofitProvider.getRetrofit().create(CustomerService.class);

    /**
     * One page of 10 customers; isInterview goes out as its decimal text.
     */
    public static Observable<CommonEntity<PageWrapBean<CustomerBean>>> getCustomerList(int page, int isInterview, String type) {
        // No company-name filter is sent, because Retrofit leaves out null query values. For
        // example, (2, 1, t) asks for is_interview=1, page 2 and per_page 10.
        return service.searchCustomers(String.valueOf(isInterview), page, 10, null, type);
    }

    public static Observable<CommonEntity<CustomerDetailBean>> getCustomerDetail(String id) {
        return service.getCustomerDetail(id);
    }

    public static Observable<CommonEntity<Object>> updateVisitLocation(String id, String address, double latitude, double longitude) {
        return service.updateVisitLocation(id, address, latitude, longitude);
    }
}
