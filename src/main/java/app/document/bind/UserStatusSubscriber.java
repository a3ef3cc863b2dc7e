/*
 * Handles the user-profile response fetched before binding a target in the search fragment, and
 * decides from the branch which dialog to show or whether to bind at once. Branch 0 checks the
 * platform service fee: status 1 binds directly, any other value shows a fee dialog backed by
 * PayFeeConfirmListener. Any other branch checks the authentication status and shows a confirm,
 * notice or redirect dialog with BindDialogCallback, PayFeeConfirmListener or
 * AuthNavigateListener. Every dialog shown is stored in fragment.dialog.
 */
package app.document.bind;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.workspace.document.fragments.SearchBindTargetFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;

public final class UserStatusSubscriber extends HttpSubscriber<UserBean> {
    public final SearchBindTargetFragment fragment;
    public final int position;
    /**
     * 0 selects the service-fee check; any other value selects the authentication check.
     */
    public final int branch;
    public final View anchorView;

    public UserStatusSubscriber(SearchBindTargetFragment fragment, FragmentActivity activity, int position, View anchorView, int branch) {
        super(activity);
        this.branch = branch;
        this.fragment = fragment;
        this.position = position;
        this.anchorView = anchorView;
    }

    @Override
    public void onSuccess(UserBean bean) {
        AlertDialogBuilder builder;
        switch (branch) {
            default:
                // Without a selected bill the response is ignored and no dialog appears.
                if (fragment.bill != null) {
                    // Statuses outside 1 to 4 match no case and show nothing.
                    int authenticateStatus = bean.getAuthenticateStatus();
                    // 1: authenticated, 2: not authenticated yet, 3: review failed, 4: under review
                    switch (authenticateStatus) {
                        case 1:
                            builder = new AlertDialogBuilder();
                            builder.title = "提示";
                            builder.content = "确认申请当前选中的招标项目吗？";
                            // Confirming hands the same row position and anchor view to
                            // BindDialogCallback, built with the value 1.
                            builder.callback = new BindDialogCallback(fragment, position, anchorView, 1);
                            fragment.dialog = builder.show(fragment.getChildFragmentManager());
                            break;
                        case 4:
                            builder = new AlertDialogBuilder();
                            builder.title = "提示";
                            builder.content = "用户认证审核中...";
                            builder.positive = "知道了";
                            builder.needNegative = false;
                            // Built with mode 1, so the single button starts nothing.
                            builder.callback = new PayFeeConfirmListener(fragment, 1);
                            fragment.dialog = builder.show(fragment.getChildFragmentManager());
                            break;
                        case 2:
                            builder = new AlertDialogBuilder();
                            builder.title = "提示";
                            builder.content = "您还未进行用户认证，是否立即前往认证？";
                            builder.negative = "稍后认证";
                            builder.positive = "立即认证";
                            // Any service status other than -1 leads to company verification; for
                            // example -1 gives false and opens the personal real-name screen.
                            boolean b = bean.getServiceStatus() != -1;
                            builder.callback = new AuthNavigateListener(fragment, b, 1);
                            fragment.dialog = builder.show(fragment.getChildFragmentManager());
                            break;
                        case 3:
                            builder = new AlertDialogBuilder();
                            builder.title = "提示";
                            builder.positive = "知道了";
                            builder.needNegative = false;
                            builder.content = "用户认证审核失败，请重新提交";
                            // The rule differs from the not-authenticated case: only service
                            // status 2 picks the personal screen, so -1 here leads to company
                            // verification.
                            b = bean.getServiceStatus() != 2;
                            builder.callback = new AuthNavigateListener(fragment, b, 0);
                            fragment.dialog = builder.show(fragment.getChildFragmentManager());
                            break;
                    }
                }
                break;
            case 0:
                // Status 1 means the fee is in force and binding proceeds without a dialog; 2
                // selects the unpaid text and every other value the expired text.
                if (bean.getStatus() != 1) {
                    builder = new AlertDialogBuilder();
                    builder.title = "年服务费";
                    if (bean.getStatus() == 2) {
                        builder.content = "您还未缴交平台服务费，\n为避免影响您的使用，请及时缴费";
                    } else {
                        builder.content = "您的平台服务费已到期，\n为避免影响您的使用，请及时续费";
                    }
                    builder.callback = new PayFeeConfirmListener(fragment, 0);
                    fragment.dialog = builder.show(fragment.getChildFragmentManager());
                } else {
                    // Binds immediately with the row position and anchor view, skipping any
                    // confirmation.
                    SearchBindTargetFragment.submitBindDirect(fragment, position, anchorView);
                }
                break;
        }
    }

    @Override
    public void onFail(int code, String message) {
        // Both branches show the server message as a delayed toast, and no dialog is stored.
        switch (branch) {
            default:
                ToastUtils.showDelayedMessage(message);
                break;
            case 0:
                ToastUtils.showDelayedMessage(message);
                break;
        }
    }
}
