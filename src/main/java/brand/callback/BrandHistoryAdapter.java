/*
 * Binds each BrandBean of the brand history list into one row of recycler_item_brand_history. Each
 * row gets labelled text lines for demand, protocol, description, service date and creator, plus
 * the customer type name and an audit status image. The delete and detail buttons get click
 * dispatchers carrying the bean, so those actions are handled outside this adapter.
 */
package brand.callback;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.brand.entity.BrandBean;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class BrandHistoryAdapter extends BaseAdapter {
    public final BrandHistoryFragment fragment;

    public BrandHistoryAdapter(BrandHistoryFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_brand_history;
    }

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object o, int position) {
        final BrandBean brandBean = (BrandBean) o;

        baseViewHolder.setTextString(R.id.tv_cooperation,
                String.format("合作标方：%s", brandBean.getDemand()));

        baseViewHolder.setTextString(R.id.tv_protocol,
                String.format("中标协议：%s", brandBean.getContractName()));

        baseViewHolder.setTextString(R.id.tv_desc,
                String.format("活动说明：%s", brandBean.getContent()));
        // The description line is hidden when content is empty; its label text is still set either
        // way.
        baseViewHolder.setViewVisibility(R.id.tv_desc,
                TextUtils.isEmpty(brandBean.getContent()) ? View.GONE : View.VISIBLE);

        baseViewHolder.setTextString(R.id.tv_cooperation_name,
                String.format("服务日期：%s", brandBean.getStartTime()));

        baseViewHolder.setTextString(R.id.tv_company_type,
                brandBean.getCustomerTypeName());

        // The creator line follows the same rule, hidden when the creator name is empty.
        baseViewHolder.setViewVisibility(R.id.tv_create,
                TextUtils.isEmpty(brandBean.getName()) ? View.GONE : View.VISIBLE);
        baseViewHolder.setTextString(R.id.tv_create,
                String.format("创建人：%s", brandBean.getName()));

        ((AuthResultImageView) baseViewHolder.getView(R.id.iv_auth_status))
                .setData(brandBean.getAuditStatus());

        // Delete uses the app.callback2 dispatcher with the row position and code 16, while detail
        // below uses a different ClickDispatcher class with code 5 and no position.
        baseViewHolder.setClickListener(R.id.tv_delete, new app.callback2.ClickDispatcher(this, brandBean, position, 16));

        baseViewHolder.setClickListener(R.id.tv_detail, new ClickDispatcher(5, this, brandBean));
    }
}
