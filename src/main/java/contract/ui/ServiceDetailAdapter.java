/*
 * Binds SupplementaryChangeDetailBean rows into the same recycler_item_more_service_item layout,
 * with the same field mapping as MoreServiceItemAdapter, so both depend on the same view ids. The
 * base adapter takes the row layout from setLayoutId and calls getView per position with the row
 * item as an Object.
 */
package contract.ui;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementaryChangeDetailBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class ServiceDetailAdapter extends BaseAdapter {

    public ServiceDetailAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_more_service_item;
    }

    @Override
    public void getView(BaseViewHolder holder, Object o, int position) {
        // Casting fails with ClassCastException for any other item type.
        SupplementaryChangeDetailBean bean = (SupplementaryChangeDetailBean) o;
        // left is used only for the title, and only when extra is null.
        String left = bean.getLeft();
        BaseBundle extra = bean.getExtra();
        // A missing bundle key yields an empty string, never null. With no extra, the title comes
        // from getLeft() and the other fields are cleared.
        if (extra != null) {
            holder.setTextString(R.id.tv_title, extra.getString("common_name", ""));
            holder.setTextString(R.id.tv_specifications, extra.getString("specs", ""));
            holder.setTextString(R.id.tv_manufacturer, extra.getString("factory_name", ""));
            holder.setTextString(R.id.tv_approval_number, extra.getString("batch_number", ""));
        } else {
            holder.setTextString(R.id.tv_title, left);
            holder.setTextString(R.id.tv_specifications, "");
            holder.setTextString(R.id.tv_manufacturer, "");
            holder.setTextString(R.id.tv_approval_number, "");
        }
    }
}
