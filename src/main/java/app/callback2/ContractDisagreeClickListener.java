/*
 * Handles the two buttons of the contract disagree dialog: type 0 just dismisses it, and any other
 * type validates the typed reason and sends it with the matching contract API call. The dialog's
 * callback carries the triggering view in first, the operation in second and the
 * ContractDetailFragment in third. The view is disabled and its progress shown when the request is
 * sent. Each request is subscribed with a ContractOperationSubscriber that gets the fragment's
 * view model, its context and a numeric code per operation.
 */
package app.callback2;

import android.text.TextUtils;
import android.view.View;

import app.contract.action.ContractOperationSubscriber;
import api.ContractApi;
import app.util.ToastUtils;
import com.draletia.yiquantong.business.dialogs.ContractDisagreeDialog;
import com.draletia.yiquantong.business.widget.ProgressButton;
import com.draletia.yiquantong.business.workspace.contract.fragments.ContractDetailFragment;
import com.draletia.yiquantong.business.workspace.contract.fragments.viewmodel.OperationAction;

/**
 * 协议否决对话框点击监听器
 */
public final class ContractDisagreeClickListener implements View.OnClickListener {
    public final int type;
    public final ContractDisagreeDialog dialog;

    public ContractDisagreeClickListener(ContractDisagreeDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: // 取消
                dialog.dismiss();
                break;
                
            default: // 确定
                // The reason is trimmed, so input made only of spaces counts as empty.
                String content = dialog.binding.content.getText().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showDelayedMessage("");
                    // Returning here leaves the dialog open so the user can type a reason.
                    return;
                }
                
                // With no callback nothing is sent, and the click only closes the dialog.
                if (dialog.callback != null) {
                    ContractDetailFragment fragment = (ContractDetailFragment) dialog.callback.third;
                    View view = (View) dialog.callback.first;
                    OperationAction operation = (OperationAction) dialog.callback.second;
                    
                    // 处理否决操作逻辑
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showDelayedMessage("请输入不同意原因");
                        view.setEnabled(true);
                    } else {
                        view.setEnabled(false);
                        if (view instanceof ProgressButton) {
                            ((ProgressButton) view).setProgressVisible(true);
                        }
                        
                        // operation must not be null, because switching on a null enum throws
                        // NullPointerException.
                        switch (operation) {
                            // Plain disagree and disagree-and-continue both call
                            // ContractApi.disagree with the same arguments; only the subscriber
                            // code, 2 or 3, tells them apart.
                            case DISAGREE_PROTOCOL:
                                // 合同否决
                                com.alibaba.fastjson.asm.Helpers.onMainThread(ContractApi.disagree(
                                        fragment.viewModel.contractType, 
                                        "", 
                                        false, 
                                        content))
                                .subscribe(new ContractOperationSubscriber(fragment.viewModel, fragment.viewModel.contextRef.get(), operation, 2));
                                break;
                            case DISAGREE_ABORT_PROTOCOL:
                                // Abort and platform disagreements go through ContractApi.service
                                // with only the contract type and reason, using subscriber codes 5
                                // and 4.
                                com.alibaba.fastjson.asm.Helpers.onMainThread(ContractApi.service.disagreeAbort(
                                        fragment.viewModel.contractType, 
                                        content))
                                .subscribe(new ContractOperationSubscriber(fragment.viewModel, fragment.viewModel.contextRef.get(), operation, 5));
                                break;
                            case PLATFORM:
                                com.alibaba.fastjson.asm.Helpers.onMainThread(ContractApi.service.platformDisagree(
                                        fragment.viewModel.contractType, 
                                        content))
                                .subscribe(new ContractOperationSubscriber(fragment.viewModel, fragment.viewModel.contextRef.get(), operation, 4));
                                break;
                            case DISAGREE_PROTOCOL_CONTINUE:
                                // 合同否决并继续
                                com.alibaba.fastjson.asm.Helpers.onMainThread(ContractApi.disagree(
                                        fragment.viewModel.contractType, 
                                        "", 
                                        false, 
                                        content))
                                .subscribe(new ContractOperationSubscriber(fragment.viewModel, fragment.viewModel.contextRef.get(), operation, 3));
                                break;
                            default:
                                // Operations with no request undo the disabling and progress set
                                // above, so the view is usable again.
                                view.setEnabled(true);
                                if (view instanceof ProgressButton) {
                                    ((ProgressButton) view).setProgressVisible(false);
                                }
                                break;
                        }
                    }
                }
                // Reached for every confirm with a non-empty reason, whether or not a callback was
                // set.
                dialog.dismiss();
                break;
        }
    }
}
