/*
 * Binds each PhotoTakingBean row of the photo history list. It fills labelled text fields, sets
 * the audit status icon, and attaches separate handlers for delete and detail.
 */
package app.photo;

import android.text.TextUtils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.photo.entities.PhotoTakingBean;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback.ItemActionListener;
import app.listener.click.ClickDispatcher;

public final class PhotoHistoryAdapter extends BaseAdapter {
    public final PhotoHistoryFragment fragment;

    /**
     * The activity goes to BaseAdapter, and the history fragment is kept on the adapter.
     */
    public PhotoHistoryAdapter(PhotoHistoryFragment photoHistoryFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = photoHistoryFragment;
    }

    @Override
    public void getView(BaseViewHolder baseViewHolder, Object obj, int i) {
        PhotoTakingBean photoTakingBean = (PhotoTakingBean) obj;
        baseViewHolder.setTextString(R.id.tv_cooperation, String.format("合作标方：%s", new Object[]{photoTakingBean.getDemand()}));
        baseViewHolder.setTextString(R.id.tv_create, String.format("创建人：%s", new Object[]{photoTakingBean.getName()}));
        baseViewHolder.setTextString(R.id.tv_protocol, String.format("中标协议：%s", new Object[]{photoTakingBean.getContractName()}));
        baseViewHolder.setTextString(R.id.tv_title, String.format("类型：%s", new Object[]{photoTakingBean.getType()}));
        baseViewHolder.setViewVisibility(R.id.tv_create, TextUtils.isEmpty(photoTakingBean.getName()) ? View.GONE : View.VISIBLE);
        baseViewHolder.setTextString(R.id.tv_time, String.format("服务日期：%s", new Object[]{photoTakingBean.getServiceDate()}));
        ((AuthResultImageView) baseViewHolder.getView(R.id.iv_auth_status)).setData(photoTakingBean.getAuditStatus());
        // Both listeners receive this adapter and a kind number (3 and 13) that selects their
        // behaviour.
        baseViewHolder.setClickListener(R.id.tv_delete, new ItemActionListener(i, this, (Object) photoTakingBean, 3));
        baseViewHolder.setClickListener(R.id.tv_detail, new ClickDispatcher(13, this, photoTakingBean));
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_photo_history;
    }
}
