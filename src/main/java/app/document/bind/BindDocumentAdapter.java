package app.document.bind;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.workspace.document.entities.BindDocumentBean;
import com.draletia.yiquantong.business.workspace.document.fragments.BidSearchFragment;
import com.draletia.yiquantong.business.workspace.document.view.BindDocumentNewestView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

/**
 * {@link BidSearchFragment} 中文档列表的Adapter类。
 * <p>
 * 该适配器继承自项目的通用基类 {@link BaseAdapter}，用于展示
 * {@link BindDocumentBean} 数据列表，每个Item由 {@link BindDocumentNewestView} 渲染。
 *
 * @see BaseAdapter
 * @see BindDocumentNewestView
 * @see BidSearchFragment
 * @see BindDocumentBean
 */
public final class BindDocumentAdapter extends BaseAdapter {

    /**
     * 对宿主Fragment的引用。
     */
    public final BidSearchFragment fragment;

    /**
     * 构造函数。
     *
     * @param fragment 对宿主 {@link BidSearchFragment} 的引用。
     * @param activity 用于初始化基类 {@link BaseAdapter} 的Activity上下文。
     */
    public BindDocumentAdapter(BidSearchFragment fragment, FragmentActivity activity) {
        // The activity only initialises the base adapter; the fragment is kept as a public field
        // so other code can reach the host page.
        super(activity);
        this.fragment = fragment;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 返回此Adapter所使用的RecyclerView Item的布局资源ID。
     *
     * @return Item布局的资源ID。
     */
    @Override
    public final int setLayoutId() {
        // getView binds data only when the item root is a BindDocumentNewestView, so this layout's
        // root must be that view or items stay blank.
        return R.layout.recycler_item_bind_document;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 将数据模型 ({@link BindDocumentBean}) 与Item视图 ({@link BindDocumentNewestView}) 进行绑定，
     * 并为每个Item设置点击事件。
     *
     * @param holder   Item的ViewHolder。
     * @param data     当前位置的 {@link BindDocumentBean} 数据对象。
     * @param position 当前Item在列表中的位置。
     */
    @Override
    public final void getView(BaseViewHolder holder, Object data, int position) {
        // Throws ClassCastException if the list holds anything but BindDocumentBean. The click
        // listener is replaced on every bind, so a recycled view always dispatches for the bean it
        // last showed.
        final BindDocumentBean bean = (BindDocumentBean)data;

        // 获取Item视图的根容器
        View root = holder.itemView;

        // 检查根视图是否是我们自定义的 BindDocumentNewestView 类型
        if (root instanceof BindDocumentNewestView) {
            // 将数据设置到自定义视图中，由自定义视图负责其内部UI的更新
            ((BindDocumentNewestView)root).setData(bean);
        }

        // 为Item设置点击事件
        holder.itemView.setOnClickListener(new ClickDispatcher(13, this, bean));
    }
}
