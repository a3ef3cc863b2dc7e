/*
 * Handles button clicks on the bind-document detail page. Type 0 forwards to
 * BindDocumentDetailFragment.onBindClick. For any other type, a signed-out user goes to the login
 * page. A signed-in user whose detail has loaded goes to the company authentication page when the
 * session user's serviceStatus is 1, and to the real-name page otherwise.
 */
package app.document.bind;

import android.view.View;

import com.draletia.yiquantong.business.fragments.LoginFragment;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyAuthRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.RealNameAuthFragmentStep1;
import com.draletia.yiquantong.business.workspace.document.fragments.BindDocumentDetailFragment;
import com.draletia.yiquantong.constant.UrlRouter;
import app.session.UserSession;
import com.draletia.yiquantong.core.app.BaseApplication;

/**
 * {@link BindDocumentDetailFragment} 中按钮点击事件的委托监听器。
 * <p>
 * 根据 {@code type} 将点击事件转发给Fragment相应的处理逻辑。
 */
public final class BindDocumentClickListener implements View.OnClickListener {

    /** 对宿主Fragment的引用，用于在点击事件中调用Fragment的方法。 */
    public final BindDocumentDetailFragment fragment;
    /**
     * 一个类型标识符，用于区分此监听器的点击行为。
     * <ul>
     *     <li>0: 交给Fragment的绑定点击处理。</li>
     *     <li>其他: 检查登录状态后跳转认证页或登录页。</li>
     * </ul>
     */
    public final int type;

    /**
     * 构造函数。
     *
     * @param fragment 对宿主 {@link BindDocumentDetailFragment} 的引用。
     * @param type     一个整数标识符，用于区分不同的点击行为。
     */
    public BindDocumentClickListener(BindDocumentDetailFragment fragment, int type) {
        // type is fixed for each instance, so each button behaviour needs its own listener.
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 当点击事件发生时，根据 {@code type} 的值执行相应的处理。
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        // The clicked View argument is not used; the result depends only on type and the session
        // state.
        switch (type) {
            case 0:

                // 将事件委托给Fragment处理
                BindDocumentDetailFragment.onBindClick(fragment);
                break;
            // The login check comes first. A signed-in user gets no response while fragment.detail
            // is still null, and BindDocumentDetailSubscriber type 0 is what sets it. Only
            // serviceStatus exactly 1 picks the company page; values such as 0, 2 or -1 pick the
            // real-name page.
            default: {
                // 检查用户是否已登录
                if (UserSession.getInstance().isLoggedIn()) {
                    // 详情数据已加载时才继续
                    if (fragment.detail != null) {
                        // 根据用户的服务状态，决定跳转企业认证页还是实名认证页
                        if (UserSession.getInstance().getUser().getServiceStatus() == 1) {
                            // 启动企业认证页
                            UrlRouter.startFragmentOnParent(fragment, CompanyAuthRecordFragment.newInstance(BaseApplication.instance.getCachedString("yiquantong://view/user_center/user_commerce")));
                        } else {
                            // 启动实名认证页
                            UrlRouter.startFragmentOnParent(fragment, RealNameAuthFragmentStep1.newInstance(BaseApplication.instance.getCachedString("yiquantong://view/user_center/user_personal")));
                        }
                    }
                } else {
                    // 用户未登录，启动登录页
                    UrlRouter.startFragmentOnParent(fragment, new LoginFragment());
                }
                break;
            }
        }
    }
}
