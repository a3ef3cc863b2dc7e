package app.document.bind;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;
import brand.callback.DispatchingCallback;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.fragments.NoNavigationWebViewClient;
import com.draletia.yiquantong.business.workspace.document.entities.BindDocumentDetailBean;
import com.draletia.yiquantong.business.workspace.document.fragments.BindDocumentDetailFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.ChooseBindTargetFragment;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.http.HttpSubscriber;

/**
 * 文档详情页相关网络请求的通用订阅者类。
 * <p>
 * 该类通过一个内部状态 {@code type} 来区分和处理不同的API请求回调，包括：
 * <ul>
 *     <li>获取文档详情 (type = 0)</li>
 *     <li>收藏/取消收藏 (type = 1)</li>
 *     <li>检查用户平台服务费状态 (type = 2)</li>
 * </ul>
 */
public final class BindDocumentDetailSubscriber extends HttpSubscriber {

    /**
     * 对发起请求的 {@link BindDocumentDetailFragment} 的引用。
     * 用于在回调中更新UI或调用其方法。
     */
    public final BindDocumentDetailFragment fragment;
    /**
     * 一个类型标识符，用于区分当前订阅者正在处理哪个网络请求的结果。
     * <ul>
     *     <li>0: 获取文档详情</li>
     *     <li>1: 收藏或取消收藏</li>
     *     <li>2: 检查平台服务费状态</li>
     * </ul>
     */
    public final int type;

    /**
     * 构造函数。
     *
     * @param fragment 宿主Fragment的引用。
     * @param activity 传给 {@link HttpSubscriber} 的Activity。
     * @param type     请求的类型标识符，用于在回调中区分不同的请求。
     */
    public BindDocumentDetailSubscriber(BindDocumentDetailFragment fragment, FragmentActivity activity, int type) {
        // type decides which class onSuccess casts data to and whether onFail shows a toast.
        super(activity);
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 根据 {@code type} 的值，执行不同的成功回调逻辑。
     * <ul>
     *     <li>{@code type=0}: 获取到详情数据，更新多个UI组件的显示。</li>
     *     <li>{@code type=1}: 收藏操作成功，刷新收藏按钮的图标状态。</li>
     *     <li>{@code type=2}: 根据服务费状态决定是显示“年服务费”提示还是跳转到选择绑定目标页面。</li>
     * </ul>
     *
     * @param data 从API返回的成功数据，其具体类型由新建时的type决定。
     */
    @Override
    public final void onSuccess(Object data) {
        // Types 1 and 2 read fragment.detail, so they rely on an earlier type 0 success having set
        // it. Case 1 flips the local status instead of reloading: 1 becomes 0, and any other value
        // becomes 1.
        switch (type) {
            // case 0: 处理获取文档详情接口的成功回调。
            case 0: {
                // 1. 强制转换为专用的详情数据类型。
                BindDocumentDetailBean bean = (BindDocumentDetailBean)data;
                // The detail is stored before the UI is filled, so the click listener and later
                // callbacks see the same bean the page shows.
                fragment.detail = bean;
                String content = bean.getContent();

                // 2. 使用详情数据填充UI界面。
                // 设置发布时间（使用格式化字符串）
                fragment.binding.tvTime.setText(fragment.getString(R.string.bind_document_time_create, bean.getIssuingTime()));
                // 设置标题
                fragment.binding.tvTitle.setText(bean.getName());
                // 3. 配置WebView以显示HTML格式的详情内容。
                fragment.binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                // The HTML is loaded with a null base URL and no history URL, so relative links in
                // it have nothing to resolve against.
                fragment.binding.webView.setWebViewClient(new NoNavigationWebViewClient(fragment, 3));

                // 4. 认证状态为1时隐藏绑定按钮，否则显示。
                boolean isApplyPass = fragment.detail.getAuthenticateStatus() == 1;
                // Only status 1 hides the button; 0 and any unknown value show it.
                if (isApplyPass) {
                    fragment.binding.button.setVisibility(View.GONE);
                } else {
                    fragment.binding.button.setVisibility(View.VISIBLE);
                }
                // 5. 根据收藏状态更新右上角的收藏图标。
                fragment.setToolRightImage(fragment.detail.isCollectStatus() ? R.mipmap.ic_favorite_select : R.mipmap.ic_favorite);
                break;
            }
            // case 1: 处理收藏或取消收藏的成功回调。
            case 1: {
                // 1. 在内存中反转收藏状态。
                fragment.detail.setCollectStatus(fragment.detail.getCollectStatus() == 1 ? 0 : 1);
                // 2. 更新UI，切换收藏图标。
                fragment.setToolRightImage(fragment.detail.isCollectStatus() ? R.mipmap.ic_favorite_select : R.mipmap.ic_favorite);
                break;
            }
            // case 2: 处理检查用户服务费状态接口的成功回调。
            default: {
                // 1. 强制转换为用户信息类型。
                UserBean user = (UserBean)data;
                // 2. 判断用户年服务费状态，状态为1表示正常。
                if (user.getStatus() != 1) {
                    // 服务费未缴或已到期，显示对话框提示
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "年服务费";
                    // Status 2 gets the unpaid text; every other non-1 status gets the expired
                    // text.
                    builder.content = user.getStatus() == 2 ? "您还未缴交平台服务费，\n为避免影响您的使用，请及时缴费" : "您的平台服务费已到期，\n为避免影响您的使用，请及时续费";
                    builder.callback = new DispatchingCallback(fragment, 10);
                    // The dialog is kept on fragment.dialog, so the host holds a handle to the one
                    // now showing.
                    fragment.dialog = builder.show(fragment.getChildFragmentManager());

                } else {
                    // 服务费正常，跳转到“选择绑定目标”页面。
                    UrlRouter.startFragmentOnParent(fragment, ChooseBindTargetFragment.newInstance(fragment.detail.getId(), fragment.detail.getName()));
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * 仅对特定类型的请求失败进行Toast提示。
     *
     * @param code   HTTP或业务错误码。
     * @param result 错误信息描述。
     */
    @Override
    public final void onFail(int code, String result) {
        // Type 2 failures are silent: no toast, no dialog, no navigation.
        switch (type) {
            // case 0: 获取详情失败。
            case 0:
            // case 1: 收藏或取消收藏失败。
            case 1: {
                // 直接提示错误信息。
                ToastUtils.showDelayedMessage(result);
                break;
            }
            // 对其他 type 的失败不做处理。
        }
    }
}
