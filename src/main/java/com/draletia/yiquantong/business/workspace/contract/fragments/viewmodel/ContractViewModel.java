/*
 * Holds the state of one contract's detail screen. Factory passes a Context and an int into the
 * constructor, which at once requests the contract detail from ContractApi. A
 * ContractDetailSubscriber receives this view model, so it can deliver the response. The
 * MutableLiveData fields carry results to observers. The static helpers add OperationItem entries
 * to a list, depending on the contract's termination and renewal statuses.
 */
package com.draletia.yiquantong.business.workspace.contract.fragments.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.contract.entities.ContractDetailBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import api.ContractApi;
import app.contract.action.ContractDetailSubscriber;
import app.contract.action.OperationHolder;
import app.contract.action.OperationItem;

public class ContractViewModel extends ViewModel {

    /**
     * Used with ViewModelProvider, because the view model needs constructor arguments that the
     * default factory cannot supply.
     */
    public static class Factory implements ViewModelProvider.Factory {

        public final Context context;
        public final int contractType;

        public Factory(Context context, int contractType) {
            this.context = context;
            this.contractType = contractType;
        }

        @NonNull
        @Override
        public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom also accepts a request for ViewModel.class itself. Any other class,
            // such as an unrelated subclass, gets an IllegalArgumentException.
            if (modelClass.isAssignableFrom(ContractViewModel.class)) {
                return (T) new ContractViewModel(context, contractType);
            }
            throw new IllegalArgumentException("Unknown ViewModel View");
        }
    }

    /**
     * Held weakly so the view model does not keep the Context alive. get() returns null once the
     * Context has been collected, and that null is then what the subscriber receives.
     */
    public final WeakReference<Context> contextRef;
    /**
     * This int is the only argument passed to getContractDetail.
     */
    public final int contractType;

    public ContractDetailBean contractDetail;

    /**
     * The LiveData fields have no declared element type, so observers must cast the values they
     * receive.
     */
    public final MutableLiveData detailLiveData = new MutableLiveData<>();
    public final MutableLiveData operationsLiveData = new MutableLiveData<>();

    public final MutableLiveData contractFileLiveData = new MutableLiveData<>();
    public final MutableLiveData serviceStandardFileLiveData = new MutableLiveData<>();
    public final MutableLiveData actionResultLiveData = new MutableLiveData<>();
    public final MutableLiveData statusLabelLiveData = new MutableLiveData<>();
    public final MutableLiveData descriptionLiveData = new MutableLiveData<>();
    public final MutableLiveData statusMarkLiveData = new MutableLiveData<>();

    public int roundingIndex;
    /**
     * Entries 2 to 5 describe rounding the monthly settlement amount down to whole units, tens,
     * hundreds and thousands, in that order. An index outside 0 to 5 would throw.
     */
    public final String[] roundingTips = {
            "",
            "",
            "每月结算金额保留整数，个位数之后位数自动抹零。",
            "每月结算金额保留十位整数，十位数之后位数自动抹零。",
            "每月结算金额保留百位整数，百位数之后位数自动抹零。",
            "每月结算金额保留千位整数，千位数之后位数自动抹零。"
    };

    public ContractViewModel(@NonNull Context context, int contractType) {
        contextRef = new WeakReference<>(context);
        this.contractType = contractType;
        // The request starts during construction, so each view model the factory creates sends
        // exactly one load at once.
        loadContract();
    }

    public final void loadContract() {
        // The subscriber gets this view model and the Context from the weak reference, which may
        // already be null. The call is not bound to any lifecycle.
        Helpers.onMainThread(ContractApi.service.getContractDetail(contractType))
                .subscribe(new ContractDetailSubscriber(this, contextRef.get(), 1));
    }

    /**
     * Same as addAction, but also stores a style resource in item.code. addAction leaves code at
     * the OperationItem default.
     */
    public static void addActionWithStyle(String title, OperationAction action, int styleRes, ArrayList<OperationItem> items) {
        // A fresh holder is made on each call, and only its item is kept in the list.
        OperationHolder holder = new OperationHolder();
        OperationItem item = holder.item;
        item.title = title;
        item.action = action;
        item.code = styleRes;
        items.add(item);
    }

    public static void addAction(String title, OperationAction action, ArrayList<OperationItem> items) {
        OperationHolder holder = new OperationHolder();
        OperationItem item = holder.item;
        item.title = title;
        item.action = action;
        items.add(item);
    }

    /**
     * Demand NORMAL with server NORMAL or FAIL adds "协商终止合作", and server APPLY adds the cancel
     * action. Demand FAIL adds the terminate action. Demand APPLY adds two items, agree and a
     * disagree item with the negative button style. Any other status adds nothing.
     */
    public static void addTerminationActions(ContractDetailBean bean, ArrayList<OperationItem> items) {
        switch (bean.getDemandApplyTerminationStatus()) {
            case NORMAL:
                switch (bean.getServerApplyTerminationStatus()) {
                    case NORMAL:
                    case FAIL:
                        addAction("协商终止合作", OperationAction.APPLY_ABORT_PROTOCOL, items);
                        break;
                    case APPLY:
                        addAction("撤销终止申请", OperationAction.CANCEL_APPLY_ABORT_PROTOCOL, items);
                        break;
                    default:
                        break;
                }
                break;
            case FAIL:
                addAction("协商终止合作", OperationAction.APPLY_ABORT_PROTOCOL, items);
                break;
            case APPLY:
                addAction("同意终止协议", OperationAction.AGREE_ABORT_PROTOCOL, items);
                addActionWithStyle("不同意终止协议", OperationAction.DISAGREE_ABORT_PROTOCOL, R.style.Button_Style_Negative, items);
                break;
            default:
                break;
        }
    }

    public static void addRenewalActions(ContractDetailBean bean, ArrayList<OperationItem> items) {
        // Nothing is added unless getStatusRenewal() returns 2.
        if (bean.getStatusRenewal() != 2) return;
        switch (bean.getServerApplyRenewalStatus()) {
            case NORMAL:
                addAction("申请续签", OperationAction.APPLY_PROTOCOL_CONTINUE, items);
                break;
            case FAIL:
            // A failed or passed renewal falls through to the termination choices, so the list can
            // then gain up to two items.
            case PASS:
                addTerminationActions(bean, items);
                break;
            case APPLY:
                // The pending item has a null action, so it carries a title with no operation
                // attached.
                addAction("申请续签中", null, items);
                break;
            default:
                break;
        }
    }
}
