/*
 * Reports the outcome of one contract operation request to a ContractViewModel and, on success,
 * triggers follow-up work. A success also calls loadContract on the view model and posts a
 * ContractChangedEvent on the default EventBus, so subscribers elsewhere learn that a contract
 * changed. The type given at construction changes only the success message and whether a failure
 * also shows a toast. Every type posts exactly one ActionResult per response.
 */
package app.contract.action;

import android.content.Context;

import com.draletia.yiquantong.business.workspace.contract.fragments.viewmodel.ContractViewModel;
import com.draletia.yiquantong.business.workspace.contract.fragments.viewmodel.OperationAction;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.contract.event.ContractChangedEvent;
import org.greenrobot.eventbus.EventBus;
import app.util.ToastUtils;

/**
 * 合同操作订阅
 */
public final class ContractOperationSubscriber extends HttpSubscriber {

    /**
     * Posts the outcome of one contract operation, success or failure, to actionResultLiveData, tagged
     * with the action.
     */
    public final ContractViewModel viewModel;
    /**
     * Passed unchanged into every ActionResult, so observers can tell which operation finished.
     */
    public final OperationAction action;
    /**
     * Values outside 0 to 7 fall into the default branch, which behaves exactly like 0.
     */
    public final int type;

    public ContractOperationSubscriber(ContractViewModel viewModel, Context context, OperationAction action, int type) {
        super(context);
        this.type = type;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final void onFail(int code, String msg) {
        // Every branch posts a failure result carrying the server message. Only type 4 also shows
        // the message as a toast, after posting the result.
        switch (type) {
            default:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, false, msg));
                break;
            case 0:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, false, msg));
                break;
            case 1:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, false, msg));
                break;
            case 2:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, false, msg));
                break;
            case 3:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, false, msg));
                break;
            case 4:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, false, msg));
                ToastUtils.showDelayedMessage(msg);
                break;
            case 5:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, false, msg));
                break;
            case 6:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, false, msg));
                break;
            case 7:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, false, msg));
                break;
        }
    }

    /**
     * Each branch posts the result first, then reloads the contract, then posts the event. Type 1
     * reports 操作成功; every other type reports 提交成功.
     */
    @Override
    public final void onSuccess(Object data) {
        switch (type) {
            default:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, true, "提交成功"));
                // 刷新数据
                viewModel.loadContract();
                // The event is built with no arguments, so subscribers learn only that some
                // contract changed.
                EventBus.getDefault().post(new ContractChangedEvent());
                break;
            case 0:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, true, "提交成功"));
                viewModel.loadContract();
                EventBus.getDefault().post(new ContractChangedEvent());
                break;
            case 1:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, true, "操作成功"));
                viewModel.loadContract();
                EventBus.getDefault().post(new ContractChangedEvent());
                break;
            case 2:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, true, "提交成功"));
                viewModel.loadContract();
                EventBus.getDefault().post(new ContractChangedEvent());
                break;
            case 3:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, true, "提交成功"));
                viewModel.loadContract();
                EventBus.getDefault().post(new ContractChangedEvent());
                break;
            case 4:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, true, "提交成功"));
                viewModel.loadContract();
                EventBus.getDefault().post(new ContractChangedEvent());
                break;
            case 5:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, true, "提交成功"));
                viewModel.loadContract();
                EventBus.getDefault().post(new ContractChangedEvent());
                break;
            case 6:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, true, "提交成功"));
                viewModel.loadContract();
                EventBus.getDefault().post(new ContractChangedEvent());
                break;
            case 7:
                viewModel.actionResultLiveData.postValue(new ActionResult(action, true, "提交成功"));
                viewModel.loadContract();
                EventBus.getDefault().post(new ContractChangedEvent());
                break;
        }
    }
}
