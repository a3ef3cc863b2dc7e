package app.document.bind;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import app.util.DensityUtils;
import brand.callback.DispatchingCallback;
import com.draletia.yiquantong.business.workspace.document.entities.MyApplyBindDocumentBean;
import com.draletia.yiquantong.business.workspace.document.fragments.MineBindAnswerFragment;
import com.draletia.yiquantong.business.workspace.document.view.BindDocumentApplyView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

/**
 * “我的绑标应答”页面的列表适配器。
 * <p>
 * 它使用 {@link BindDocumentApplyView} 来显示列表中的每一项，
 * 并为该视图设置回调。
 *
 * @see BaseAdapter
 * @see BindDocumentApplyView
 * @see MineBindAnswerFragment
 */
public final class MineBindAnswerAdapter extends BaseAdapter {

    /**
     * 对宿主Fragment的引用。
     */
    public final MineBindAnswerFragment fragment;

    /**
     * 构造函数。
     *
     * @param fragment 对宿主 {@link MineBindAnswerFragment} 的引用。
     * @param activity 用于初始化基类 {@link BaseAdapter} 的Activity上下文。
     */
    public MineBindAnswerAdapter(MineBindAnswerFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    /**
     * {@inheritDoc}
     * 返回此Adapter所使用的RecyclerView Item的布局资源ID。
     *
     * @return Item布局的资源ID。
     */
    @Override
    public final int setLayoutId() {
        // getView binds only when this layout's root is a BindDocumentApplyView.
        return R.layout.recycler_item_bind_answer;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 为列表中的每一项绑定数据，设置上边距并为自定义视图设置回调。
     *
     * @param holder   Item的ViewHolder。
     * @param data     当前位置的 {@link MyApplyBindDocumentBean} 数据对象。
     * @param position 当前Item在列表中的位置。
     */
    @Override
    public final void getView(BaseViewHolder holder, Object data, final int position) {
        // Data and callback are set only when the root is a BindDocumentApplyView. The callback
        // carries this adapter and code 11, with no bean and no position.
        final MyApplyBindDocumentBean bean = (MyApplyBindDocumentBean)data;
        // 第一个Item的上边距为10dp，其余为0。
        ViewGroup.LayoutParams rootParams = holder.itemView.getLayoutParams();
        // Margins are reset to 0 for other positions because holders are recycled; without the
        // reset, a view that once showed item 0 would keep its 10dp gap. Roots without
        // MarginLayoutParams get no margin.
        if (rootParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams)rootParams).topMargin = position == 0 ? DensityUtils.dpToPx(MineBindAnswerFragment.getHostActivity(fragment), 10.0F) : 0;
        }

        // 获取Item视图的根容器
        View root = holder.itemView;

        // 检查根视图是否是我们自定义的 BindDocumentApplyView 类型
        if (root instanceof BindDocumentApplyView) {
            // 1. 将数据设置到自定义视图中，由其负责UI的展示
            ((BindDocumentApplyView) root).setData(bean);


            // 2. 为自定义视图设置回调。
            ((BindDocumentApplyView) holder.itemView).setCallback(new DispatchingCallback(this, 11));
        }
    }
}
