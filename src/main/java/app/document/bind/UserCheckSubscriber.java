/*
 * Handles the responses of per-row requests on the choose-target page, routing by type. Types 0
 * and 1 treat the result as a UserBean and pass it to checkUserStatus; any other type calls
 * applyTarget with the stored row index and view. checkUserStatus branches on type again. The fee
 * check ends in a payment dialog or in loadAuthStatus. The auth check ends in showConfirmDialog or
 * in one of three dialogs built with AuthDialogCallback or FeeDialogCallback. Failures of types 0
 * and 1 only show a toast. For other types, codes 400 and 40044 open a dialog whose
 * RetryDialogCallback holds this subscriber.
 */
package app.document.bind;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback2.AlertDialogBuilder;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.workspace.document.fragments.ChooseBindTargetFragment;
import app.util.ToastUtils;
import com.draletia.yiquantong.core.http.HttpSubscriber;

/**
 * “选择绑定目标”页面中，针对列表某一项操作的网络请求订阅者类。
 * <p>
 * 根据 {@code type} 区分：
 * <ul>
 *     <li>0: 检查用户平台服务费状态</li>
 *     <li>1: 检查用户认证状态</li>
 *     <li>其他: 对列表项执行的请求</li>
 * </ul>
 */
public final class UserCheckSubscriber extends HttpSubscriber {

    /** 对发起请求的 {@link ChooseBindTargetFragment} 的引用。 */
    public final ChooseBindTargetFragment fragment;
    /** 请求类型的标识符，用于区分是从哪个接口发起的回调。 */
    public final int type;

    /**
     * 附加参数，列表中被操作项的位置。
     */
    public final int index;

    /**
     * 附加参数，UI上被点击的视图引用。
     */
    public final View view;

    /**
     * 构造函数。
     *
     * @param fragment 宿主Fragment的引用。
     * @param context  传给 {@link HttpSubscriber} 的Activity。
     * @param index    与此次请求关联的列表项位置。
     * @param view     与此次请求关联的UI视图。
     * @param type     请求的类型标识符。
     */
    public UserCheckSubscriber(ChooseBindTargetFragment fragment, FragmentActivity context, int index, View view, int type) {
        // index and view pass unchanged into applyTarget, loadAuthStatus and
        // showConfirmDialog, and into a retry after code 400.
        super(context);
        this.type = type;
        this.fragment = fragment;
        this.index = index;
        this.view = view;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 根据请求的 {@code type} 决定如何处理错误。
     *
     * @param code   HTTP或业务错误码。
     * @param result 错误信息描述。
     */
    @Override
    public final void onFail(int code, String result) {

        // Types 0 and 1 are the user status checks and only show a toast; the code value matters
        // only for other types.
        switch (type) {
            // 用户状态检查失败时仅提示错误信息。
            case 0:
            case 1:
                ToastUtils.showDelayedMessage(result);
                break;
            // 其他类型的请求，针对特定错误码显示对话框。
            default:
                switch (code) {
                    // Confirming a 400 dialog retries: RetryDialogCallback type 0 calls
                    // applyTarget with this subscriber's index and view. A user can therefore go
                    // through failure and retry again until the request stops failing with 400.
                    case 400: {
                        AlertDialogBuilder builder = new AlertDialogBuilder();
                        builder.title = "提示";
                        // 直接显示服务器返回的错误信息
                        builder.content = result;
                        builder.positive = "我知道了";
                        // 点击确认后重新执行该列表项的请求
                        builder.callback = new RetryDialogCallback(this, 0);
                        builder.show(fragment.getChildFragmentManager());
                        break;
                    }
                    // Code 40044 shows the same kind of dialog, but RetryDialogCallback type 1
                    // does nothing on confirm, so no retry follows.
                    case 40044: {
                        AlertDialogBuilder builder = new AlertDialogBuilder();
                        builder.title = "提示";
                        // 直接显示服务器返回的错误信息
                        builder.content = result;
                        builder.positive = "我知道了";
                        builder.callback = new RetryDialogCallback(this, 1);
                        builder.show(fragment.getChildFragmentManager());
                        break;
                    }

                    // Any other code, for example 500, only shows result as a toast.
                    default: {
                        // 对于其他错误，只显示一个简单的Toast提示。
                        ToastUtils.showDelayedMessage(result);
                    }
                }
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * 在请求成功后，将接口返回的数据分发给具体的处理方法。
     *
     * @param result 从API返回的成功数据。
     */
    @Override
    public final void onSuccess(Object result) {
        // Types 0 and 1 share the UserBean path; checkUserStatus branches on type again to choose
        // between fee handling and authentication handling.
        switch (type) {
            case 0: {
                UserBean user = (UserBean)result;
                checkUserStatus(user);
                break;
            }
            case 1: {
                UserBean user = (UserBean)result;
                checkUserStatus(user);
                break;
            }
            // Any other type calls applyTarget with the stored index and view, whatever result
            // holds.
            default:
                ChooseBindTargetFragment.applyTarget(fragment, index, view);
        }
    }

    /**
     * 处理用户状态检查成功后的业务逻辑分发。
     * <p>
     * 根据不同的 {@code type}，此方法的行为会有所不同。
     *
     * @param user 包含用户最新状态的实体对象。
     */
    public final void checkUserStatus(UserBean user) {

        // Type 0 moves on to loadAuthStatus only when the fee status is 1. Any other type
        // moves on to showConfirmDialog only when the auth status is 1.
        switch (type) {
            // type=0: 检查用户年服务费状态。
            case 0: {
                // 状态为1表示服务费正常。
                if (user.getStatus() != 1) {
                    // 弹窗提示用户缴纳年服务费。
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "年服务费";
                    // Status 2 gets the unpaid message. Any other value that is not 1, such as 0
                    // or 3, gets the expired message.
                    builder.content = user.getStatus() == 2 ? "您还未缴交平台服务费，\n为避免影响您的使用，请及时缴费" : "您的平台服务费已到期，\n为避免影响您的使用，请及时续费";
                    // Confirming opens ChoosePayFeeFragment through FeeDialogCallback type 0, and
                    // the shown dialog is kept in fragment.dialog.
                    builder.callback = new FeeDialogCallback(fragment, 0);
                    fragment.dialog = builder.show(fragment.getChildFragmentManager());
                } else {

                    // 缴费状态正常，继续后续操作。
                    ChooseBindTargetFragment.loadAuthStatus(fragment, index, view);
                }
                break;
            }

            // type=1: 根据用户认证状态进行处理。
            default: {
                // While fragment.bill is still null, the response is dropped and no dialog or
                // confirmation appears. ChooseBindTargetSubscriber sets bill after the list
                // request succeeds.
                if (fragment.bill != null) {
                    // Statuses 1 to 4 are handled below; any other value, including 0, does
                    // nothing.
                    switch (user.getAuthenticateStatus()) {
                        case 1: {
                            // 认证通过。
                            ChooseBindTargetFragment.showConfirmDialog(fragment, index, view);
                            break;
                        }
                        case 2: {
                            // 尚未进行用户认证。
                            boolean isCompany = user.getServiceStatus() != -1;
                            AlertDialogBuilder builder = new AlertDialogBuilder();
                            builder.title = "提示";
                            builder.content = "您还未进行用户认证，是否立即前往认证？";
                            builder.negative = "稍后认证";
                            builder.positive = "立即认证";
                            builder.callback = new AuthDialogCallback(fragment, isCompany, 0);
                            fragment.dialog = builder.show(fragment.getChildFragmentManager());
                            break;
                        }
                        case 3: {
                            // 认证审核失败
                            boolean isCompany = user.getServiceStatus() != 2;
                            AlertDialogBuilder builder = new AlertDialogBuilder();
                            builder.title = "提示";
                            builder.positive = "知道了";
                            builder.needNegative = false;
                            builder.content = "用户认证审核失败，请重新提交";
                            // Confirming goes through AuthDialogCallback type 1 to the page chosen
                            // by isCompany.
                            builder.callback = new AuthDialogCallback(fragment, isCompany, 1);
                            fragment.dialog = builder.show(fragment.getChildFragmentManager());
                            break;
                        }
                        case 4: {
                            // 认证审核中。
                            AlertDialogBuilder builder = new AlertDialogBuilder();
                            builder.title = "提示";
                            builder.content = "用户认证审核中...";
                            builder.positive = "知道了";
                            builder.needNegative = false;
                            // FeeDialogCallback type 1 does nothing on confirm, so this dialog
                            // only informs the user.
                            builder.callback = new FeeDialogCallback(fragment, 1);
                            fragment.dialog = builder.show(fragment.getChildFragmentManager());
                            break;
                        }
                        default: {

                        }
                    }
                }
            }
        }
    }
}
