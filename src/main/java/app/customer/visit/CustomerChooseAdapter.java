/*
 * Lists customers for selection. Each CustomerBean fills a CustomerVisitView with its name,
 * contact, phone, address and type name. A tap goes to a TsClickDispatcher that carries code 1,
 * this adapter and that customer. The owning chooser fragment is kept in a public field.
 */
package app.customer.visit;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.ChooseCustomerFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.ts.history.TsClickDispatcher;

public final class CustomerChooseAdapter extends BaseAdapter {
    public final ChooseCustomerFragment fragment;

    public CustomerChooseAdapter(ChooseCustomerFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_customer_choose;
    }

    @Override
    public void getView(BaseViewHolder holder, Object data, int position) {
        CustomerBean customer = (CustomerBean) data;

        CustomerVisitView customerVisitView = (CustomerVisitView) holder.getView(R.id.customer_visit);
        // Passes null as the fifth argument; the other five values come straight from the bean, in
        // the view's argument order.
        customerVisitView.setVisitInfo(
                customer.getCorporateName(),
                customer.getContacts(),
                customer.getContactNumber(),
                customer.getAddress(),
                null,
                customer.getTypeName());
        // A new listener is set on every bind, so a recycled row always reports the customer it
        // currently shows.
        customerVisitView.setOnClickListener(new TsClickDispatcher(1, this, customer));
    }
}
