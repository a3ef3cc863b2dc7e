/*
 * Binds customer records into the client list's rows, each using the recycler_item_client layout
 * and its CustomerVisitView. The type name goes in as the sixth argument of setVisitInfo, while
 * the search adapter passes it as the fifth, so the two lists place it differently. Row clicks go
 * to a ClickDispatcher carrying code 6, this adapter and the row's item.
 */
package app.client.ui;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.workspace.client.ClientListFragment;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class ClientListAdapter extends BaseAdapter {
    public final ClientListFragment fragment;

    public ClientListAdapter(ClientListFragment fragment, FragmentActivity activity) {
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
        // The fifth argument is null here; only the sixth receives the type name.
        customerVisitView.setVisitInfo(item.getCorporateName(), item.getContacts(), item.getContactNumber(),
                item.getAddress(), null, item.getTypeName());
        holder.itemView.setOnClickListener(new ClickDispatcher(6, this, item));
    }
}
