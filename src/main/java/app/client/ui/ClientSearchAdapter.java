/*
 * Binds search results into rows with the same recycler_item_client layout and CustomerVisitView
 * as the client list. Here the type name is the fifth argument of setVisitInfo and the sixth is
 * null, the reverse of the list adapter. Row clicks go to a ClickDispatcher with code 7, this
 * adapter and the item.
 */
package app.client.ui;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.workspace.client.ClientSearchFragment;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class ClientSearchAdapter extends BaseAdapter {
    public final ClientSearchFragment fragment;

    public ClientSearchAdapter(ClientSearchFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_client;
    }

    @Override
    public void getView(BaseViewHolder holder, Object obj, int position) {
        CustomerBean item = (CustomerBean) obj;
        final CustomerVisitView customerVisitView = (CustomerVisitView) holder.getView(R.id.customer_visit);
        customerVisitView.setVisitInfo(item.getCorporateName(), item.getContacts(), item.getContactNumber(),
                item.getAddress(), item.getTypeName(), null);
        // Code 7 lets the dispatcher tell a search-row click apart from a client-list click, which
        // uses 6.
        holder.itemView.setOnClickListener(new ClickDispatcher(7, this, item));
    }
}
