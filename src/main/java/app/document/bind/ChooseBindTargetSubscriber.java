package app.document.bind;

import androidx.fragment.app.FragmentActivity;

import event.DocumentUpdateEvent;
import org.greenrobot.eventbus.EventBus;
import app.util.ToastUtils;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.document.entities.BillApplyBean;
import com.draletia.yiquantong.business.workspace.document.entities.BillApplyDTO;
import com.draletia.yiquantong.business.workspace.document.fragments.ChooseBindTargetFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

/**
 * “选择绑定目标”页面相关操作的网络请求订阅者类。
 * <p>
 * 该类处理两种操作的成功与失败回调：
 * <ul>
 *     <li>提交申请 (type = 0)</li>
 *     <li>获取可绑定项目列表 (type = 1)</li>
 * </ul>
 */
public final class ChooseBindTargetSubscriber extends HttpSubscriber {
    /** 对发起请求的 {@link ChooseBindTargetFragment} 的引用。 */
    public final ChooseBindTargetFragment fragment;

    /**
     * 请求类型的标识符，用于在回调中区分不同类型的请求。
     * <ul>
     *     <li>0: 提交申请</li>
     *     <li>1: 获取可绑定项目列表</li>
     * </ul>
     */
    public final int type;

    /**
     * 构造函数。
     *
     * @param fragment 宿主Fragment的引用。
     * @param context  传给 {@link HttpSubscriber} 的Activity。
     * @param type     请求类型的标识符。
     */
    public ChooseBindTargetSubscriber(ChooseBindTargetFragment fragment, FragmentActivity context, int type) {
        super(context);
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 根据请求的 {@code type} 执行不同的成功后逻辑。
     *
     * @param result 从API返回的成功数据。
     *               <ul>
     *                   <li>当 {@code type} 为 0 时, 不使用 {@code result}。</li>
     *                   <li>当 {@code type} 为 1 时, {@code result} 是 {@link BillApplyDTO} 类型，包含了项目信息和分页后的列表数据。</li>
     *               </ul>
     */
    @Override
    public final void onSuccess(Object result) {
        // For type 0 the result is ignored. Any non-zero type is treated as the list load and cast
        // to BillApplyDTO.
        switch (type) {
            // 处理“提交申请”的成功回调
            case 0:
                // 1. 提示提交成功。
                ToastUtils.showDelayedTip("提交成功");
                // 2. 发送文档更新事件
                EventBus.getDefault().post(new DocumentUpdateEvent());

                // 3. 刷新当前页面的列表。
                fragment.page = 1;
                // Resetting page to 1 means a failure of this reload only stops the refresh and
                // does not step the page back.
                fragment.requestData(1);
                break;

            // 处理“获取可绑定项目列表”的成功回调
            default: {
                // 1. 获取项目信息和列表数据
                fragment.bill = (BillApplyDTO)result;

                // 2. 检查数据有效性
                if (fragment.bill == null) {
                    // A null DTO only stops the refresh or load-more indicator, then returns before the header is set.
                    finishLoading();
                    return;
                }

                // 3. 用获取到的项目信息更新头部View。
                fragment.headerView.setData(fragment.bill);

                // 4. 处理列表数据，更新RecyclerView
                PageWrapBean<BillApplyBean> item = fragment.bill.getAreaInfo();
                // 4.1 处理列表为空的情况
                if (item == null) {
                    // With no page wrapper, only the empty view is set and the indicator stopped; items already in the
                    // adapter are not cleared.
                    fragment.adapter.setEmptyView(fragment.getDefaultEmptyView());
                    finishLoading();
                    return;
                }

                // 4.2 处理列表有数据的情况
                List<BillApplyBean> data = item.getData();

                if (data == null) {
                    fragment.adapter.setEmptyView(fragment.getDefaultEmptyView());
                    finishLoading();
                } else {
                    // 4.3 数据量不少于每页条数时允许加载更多
                    int pageSize = item.getPerPage();
                    int count = data.size();
                    // A full page means there may be more. With perPage 20, 20 items enables
                    // loading more and 12 disables it; a perPage of 0 always enables it.
                    boolean hasMoreData = count >= pageSize;
                    // The page number is then taken from the response, so the server's currentPage
                    // decides between replacing and appending.
                    fragment.binding.smartRefreshLayout.setEnableLoadMore(hasMoreData);

                    // 4.4 更新当前页码
                    fragment.page = item.getCurrentPage();

                    // 4.5 根据是下拉刷新还是上拉加载更多，更新Adapter的数据
                    if (fragment.page == 1) {
                        // 第一页：结束刷新，设置新数据
                        fragment.binding.smartRefreshLayout.finishRefresh();
                        BaseAdapter adapter = fragment.adapter;
                        // With no adapter, the page number still advances but no data is shown.
                        if (adapter != null) {
                            adapter.setList(data);
                            fragment.adapter.setEmptyView(fragment.getDefaultEmptyView());
                        }

                    } else {
                        // 后续页：结束加载，在现有数据后追加新数据
                        fragment.binding.smartRefreshLayout.finishLoadMore();
                        BaseAdapter adapter = fragment.adapter;
                        if (adapter != null) {
                            adapter.addList(data);
                        }
                    }
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * 处理请求失败的情况，主要是通过Toast提示用户错误信息，并处理刷新组件的状态。
     *
     * @param code   HTTP或业务错误码。
     * @param result 错误信息描述。
     */
    @Override
    public final void onFail(int code, String result) {
        switch (type) {
            // 处理“提交申请”失败的回调
            case 0:
                // 仅提示错误信息
                ToastUtils.showDelayedMessage(result);
                break;

            // 处理“获取可绑定项目列表”失败的回调
            default: {
                // 1. 提示错误信息
                ToastUtils.showDelayedMessage(result);
                // 2. 根据当前页码，停止刷新或加载更多的动画，并回退页码。
                int page = fragment.page;
                // A page 1 failure keeps page at 1. A failure on a later page steps page back by
                // one, so failing page 3 leaves 2 and the next load-more asks for 3 again.
                if (page == 1) {
                    fragment.binding.smartRefreshLayout.finishRefresh();
                } else {
                    fragment.page = page - 1;
                    fragment.binding.smartRefreshLayout.finishLoadMore();
                }
            }
        }
    }

    /** 根据当前页码结束刷新或加载更多。 */
    private void finishLoading() {
        if (fragment.page == 1) {
            fragment.binding.smartRefreshLayout.finishRefresh();
        } else {
            fragment.binding.smartRefreshLayout.finishLoadMore();
        }
    }
}
