package app.document.bind;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.document.entities.BillApplyBean;
import com.draletia.yiquantong.business.workspace.document.fragments.ChooseBindTargetFragment;
import com.draletia.yiquantong.business.workspace.document.view.ChooseBindTargetView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

/**
 * “选择绑定目标”页面的列表Adapter类。
 * <p>
 * 这是一个继承自项目通用基类 {@link BaseAdapter} 的RecyclerView适配器。
 * 它将 {@link BillApplyBean} 对象列表渲染成由 {@link ChooseBindTargetView} 展示的列表项，
 * 并为每个列表项设置回调。
 *
 * @see BaseAdapter
 * @see ChooseBindTargetView
 * @see ChooseBindTargetFragment
 */
public final class ChooseBindTargetAdapter extends BaseAdapter {

    /**
     * 对宿主Fragment的引用。
     */
    public final ChooseBindTargetFragment fragment;

    /**
     * 构造函数。
     *
     * @param fragment 对宿主 {@link ChooseBindTargetFragment} 的引用。
     * @param activity 用于初始化基类 {@link BaseAdapter} 的Activity上下文。
     */
    public ChooseBindTargetAdapter(ChooseBindTargetFragment fragment, FragmentActivity activity) {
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
        // getView binds only when this layout's root is a ChooseBindTargetView.
        return R.layout.recycler_item_choose_target;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 将单个数据对象 ({@link BillApplyBean}) 与其对应的Item视图 ({@link ChooseBindTargetView}) 进行绑定，
     * 并为该视图设置回调。
     *
     * @param holder   Item的ViewHolder。
     * @param data     当前位置的 {@link BillApplyBean} 数据对象。
     * @param position 当前Item在列表中的位置。
     */
    @Override
    public final void getView(BaseViewHolder holder, Object data, int position) {
        // Data and callback are set only when the root is a ChooseBindTargetView; otherwise the
        // row stays unbound and has no callback. The callback is rebuilt on every bind with this
        // adapter and the current bean, so a recycled row acts on the bean it shows.
        final BillApplyBean bean = (BillApplyBean)data;

        // 获取Item视图的根容器
        View root = holder.itemView;

        // 检查根视图是否是我们自定义的 ChooseBindTargetView 类型
        if (root instanceof ChooseBindTargetView) {
            // 1. 将数据设置到自定义视图中，由其负责UI的展示
            ((ChooseBindTargetView) root).setData(bean);

            // 2. 为自定义视图设置回调，携带本Adapter和当前数据对象。
            ((ChooseBindTargetView) holder.itemView).setCallback(new com.facebook.imagepipeline.cache.d(25, this, bean));
        }
    }
}
