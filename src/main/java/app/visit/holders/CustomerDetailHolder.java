/*
 * Holds one customer detail bean in a final field that only the constructor sets.
 */
package app.visit.holders;

import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;

public final class CustomerDetailHolder {

    public final CustomerDetailBean customer;

    public CustomerDetailHolder(CustomerDetailBean customer) {
        this.customer = customer;
    }

}
