/*
 * Binds each AcademicBean to a row of the academic history list, filling labelled text fields,
 * hiding empty ones and wiring the delete and detail taps. Rows use the layout returned by
 * setLayoutId, and getView runs for each bound position with its item and index.
 */
package academic.upload.listeners;

import android.text.TextUtils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback2.ClickDispatcher;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.academic.entity.AcademicBean;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class AcademicHistoryAdapter extends BaseAdapter<AcademicBean> {

    public final AcademicHistoryFragment fragment;

    public AcademicHistoryAdapter(AcademicHistoryFragment academicHistoryFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = academicHistoryFragment;
    }

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final void getView(BaseViewHolder baseViewHolder, AcademicBean academicBean, int i) {
        AcademicBean academicBean2 = academicBean;
        baseViewHolder.setTextString(R.id.tv_cooperation, String.format("合作标方：%s", academicBean2.getDemand()));
        baseViewHolder.setTextString(R.id.tv_protocol, String.format("中标协议：%s", academicBean2.getContractName()));
        baseViewHolder.setTextString(R.id.tv_desc, String.format("活动说明：%s", academicBean2.getContent()));
        // The description row and the creator row are each hidden when their source string is
        // empty or null; the other rows always show.
        baseViewHolder.setViewVisibility(R.id.tv_desc, TextUtils.isEmpty(academicBean2.getContent()) ? View.GONE : View.VISIBLE);
        baseViewHolder.setTextString(R.id.tv_cooperation_name, String.format("服务日期：%s", academicBean2.getStartTime()));
        baseViewHolder.setViewVisibility(R.id.tv_create, TextUtils.isEmpty(academicBean2.getName()) ? View.GONE : View.VISIBLE);
        baseViewHolder.setTextString(R.id.tv_create, String.format("创建人：%s", academicBean2.getName()));
        ((AuthResultImageView) baseViewHolder.getView(R.id.iv_auth_status)).setData(academicBean2.getAuditStatus());
        // The delete dispatcher receives the adapter, the item, its position and 15. The detail
        // dispatcher is a different class, given 4, the adapter and the item, with no position.
        baseViewHolder.setClickListener(R.id.tv_delete, new ClickDispatcher(this, academicBean2, i, 15));
        baseViewHolder.setClickListener(R.id.tv_detail, new com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher(4, this, academicBean2));
    }

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final int setLayoutId() {
        return R.layout.recycler_item_academic_history;
    }
}
