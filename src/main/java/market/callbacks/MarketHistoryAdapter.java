/*
 * Binds each MarketBean row of the market history list to the recycler_item_market_history layout.
 * Each row gets labelled text for the partner, contract, description, service date, customer type
 * and creator, plus an audit status icon. The description and creator rows collapse to GONE when
 * their source values are empty. Delete and detail taps are handed to shared listener classes,
 * which receive this adapter and the row's bean.
 */
package market.callbacks;

import android.text.TextUtils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import app.callback.ItemActionListener;
import app.listener.click.ClickDispatcher;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.market.entity.MarketBean;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class MarketHistoryAdapter extends BaseAdapter {
    public final MarketHistoryFragment fragment;

    public MarketHistoryAdapter(MarketHistoryFragment marketHistoryFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = marketHistoryFragment;
    }

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final void getView(BaseViewHolder recyclerViewHolder, Object obj, int i3) {
        // Rows must hold MarketBean, and any other element type fails this cast.
        MarketBean marketBean = (MarketBean) obj;
        recyclerViewHolder.setTextString(R.id.tv_cooperation, String.format("合作标方：%s", marketBean.getDemand()));
        recyclerViewHolder.setTextString(R.id.tv_protocol, String.format("中标协议：%s", marketBean.getContractName()));
        recyclerViewHolder.setTextString(R.id.tv_desc, String.format("准入说明：%s", marketBean.getContent()));
        recyclerViewHolder.setViewVisibility(R.id.tv_desc, TextUtils.isEmpty(marketBean.getContent()) ? View.GONE : View.VISIBLE);
        recyclerViewHolder.setTextString(R.id.tv_cooperation_name, String.format("服务日期：%s", marketBean.getStartTime()));
        recyclerViewHolder.setTextString(R.id.tv_company_type, marketBean.getCustomerTypeName());
        // Visibility is set before the text, so with an empty name the row is hidden even though
        // its label text is still formatted and set.
        recyclerViewHolder.setViewVisibility(R.id.tv_create, TextUtils.isEmpty(marketBean.getName()) ? View.GONE : View.VISIBLE);
        recyclerViewHolder.setTextString(R.id.tv_create, String.format("创建人：%s", marketBean.getName()));
        ((AuthResultImageView) recyclerViewHolder.getView(R.id.iv_auth_status)).setData(marketBean.getAuditStatus());
        // Delete carries the row position i3 and action code 1, while detail uses ClickDispatcher
        // code 11 and passes no position.
        recyclerViewHolder.setClickListener(R.id.tv_delete, new ItemActionListener(i3, this, marketBean, 1));
        recyclerViewHolder.setClickListener(R.id.tv_detail, new ClickDispatcher(11, this, marketBean));
    }

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final int setLayoutId() {
        return R.layout.recycler_item_market_history;
    }
}
