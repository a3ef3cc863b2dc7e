/*
 * Handles two staff-list requests for one employee, chosen by action. Action 0 reads cooperation
 * info and opens either an edit page or a detail page, passing employee_id and user_id to each.
 * Any other action reads a delete check and shows a dialog. The dialog is stored in the staff
 * fragment's alertDialog. Its callback is a StaffListConfirmListener built from this subscriber
 * and code 0 or 1, so that listener can read the employee and user ids held here.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.CheckEntity;
import com.draletia.yiquantong.business.entities.LaborInfoEntity;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;
import app.callback2.AlertDialogBuilder;

public final class StaffCheckSubscriber extends HttpSubscriber {
    /**
     * 0 means the cooperation-info lookup; any other value means the delete check.
     */
    public final int action;
    public final String employeeId;
    public final String userId;
    public final StaffListFragment staffFragment;

    public StaffCheckSubscriber(StaffListFragment staffFragment, FragmentActivity activity, String employeeId, String userId, int action) {
        super(activity);
        this.action = action;
        this.staffFragment = staffFragment;
        this.employeeId = employeeId;
        this.userId = userId;
    }

    @Override
    public void onSuccess(Object data) {

        switch (action) {
            case 0:
                LaborInfoEntity entity = (LaborInfoEntity) data;
                // Only statusX 0 together with type 0 opens the edit page; any other combination,
                // such as status 0 with type 1, opens the detail page.
                if (entity.getStatusX() == 0 && entity.getType() == 0) {
                    StaffCooperationEditFragment fragment = new StaffCooperationEditFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("employee_id", employeeId);
                    bundle.putString("user_id", userId);
                    fragment.setArguments(bundle);
                    UrlRouter.startFragmentOnParent(staffFragment, fragment);
                } else {
                    StaffCooperationDetailFragment fragment = new StaffCooperationDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("employee_id", employeeId);
                    bundle.putString("user_id", userId);
                    fragment.setArguments(bundle);
                    UrlRouter.startFragmentOnParent(staffFragment, fragment);
                }
                break;
            default:
                CheckEntity checkEntity = (CheckEntity) data;
                // A null result shows no dialog and gives no message.
                if (checkEntity != null) {
                    // Only canDel equal to 1 offers deletion. Any other value shows a one-button
                    // notice.
                    if (checkEntity.getCanDel() == 1) {

                        AlertDialogBuilder builder = new AlertDialogBuilder();
                        builder.title = "提示";
                        builder.content = "确定要删除选中的员工信息吗？";
                        // Code 0 tells the listener that this dialog confirms a deletion.
                        builder.callback = new StaffListConfirmListener(this, 0);
                        staffFragment.alertDialog = builder.show(staffFragment.getFragmentManager());

                    } else {

                        AlertDialogBuilder builder = new AlertDialogBuilder();
                        builder.title = "提示";
                        builder.content = "当前员工已提交证据链，不可删除，若员工已离职请设置在职状态。";
                        // needNegative false leaves only the single acknowledge button.
                        builder.needNegative = false;
                        builder.positive = "我知道了";
                        // Code 1 marks the notice dialog, which offers nothing beyond
                        // acknowledging it.
                        builder.callback = new StaffListConfirmListener(this, 1);
                        staffFragment.alertDialog = builder.show(staffFragment.getFragmentManager());
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // Both branches show the server message, so the action does not change failure handling.
        switch (action) {
            case 0:
                ToastUtils.showDelayedMessage(msg);

                break;
            default:
                ToastUtils.showDelayedMessage(msg);
                break;
        }
    }

}
