package com.draletia.yiquantong.app.listener.confirm;

import com.draletia.yiquantong.business.fragments.SupplementContractSubscriber;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementContractResultBean;
import com.draletia.yiquantong.business.workspace.contract.fragments.SupplementaryAgreementFragment;
import com.draletia.yiquantong.business.workspace.document.entities.MyApplyBindDocumentBean;
import com.draletia.yiquantong.business.workspace.document.fragments.MineBindAnswerFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.PreNotEndVisitTipBean;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerSearchFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.PreVisitCheckSubscriber;
import com.draletia.yiquantong.constant.UrlRouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import app.callback2.ConfirmCallback;
import questionnaire.model.Question;
import app.document.bind.MineBindAnswerSubscriber;
import document.BidDocumentApiProvider;
import workspace.financial.adapters.FinancialViewCallback;

/**
 * One callback for several screens, chosen by kind. target is the object that created it and
 * payload the data it acts on:
 * 7 supplement-contract prompt on the home screen (payload SupplementContractResultBean),
 * 8 withdraw an application to a bid document (target MineBindAnswerFragment, payload
 * MyApplyBindDocumentBean), 9 a bill card in the newest bills list (read by
 * FinancialViewClickListener), 10 the customer status options (payload the option list),
 * 11 unfinished previous visit prompt (target PreVisitCheckSubscriber, payload
 * PreNotEndVisitTipBean), 12 picker result handed on to the given listener (payload).
 */
public final class ConfirmClickListener implements ConfirmCallback, FinancialViewCallback, OnResultCallbackListener<LocalMedia>, Question {
    public final Object target;
    public final Object payload;
    public final int kind;

    public ConfirmClickListener(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void positive() {
        switch (kind) {
            case 7: {
                // 去签订
                SupplementContractSubscriber subscriber = (SupplementContractSubscriber) target;
                SupplementContractResultBean entity = (SupplementContractResultBean) payload;
                UrlRouter.startFragmentOnParent(subscriber.fragment,
                        SupplementaryAgreementFragment.newInstance(entity.getId(), "补充协议"));
                break;
            }
            case 8: {
                // 撤销应标；成功后列表从第一页重新加载
                MineBindAnswerFragment fragment = (MineBindAnswerFragment) target;
                MyApplyBindDocumentBean bean = (MyApplyBindDocumentBean) payload;
                com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, BidDocumentApiProvider.api.revokeAfterApply(bean.getId()))
                        .compose(fragment.bindToLifecycle())
                        .subscribe(new MineBindAnswerSubscriber(fragment, fragment._mActivity, 0));
                break;
            }
            case 11: {
                // 是，去补：离开搜索页，回到拜访记录去补结束
                ((PreVisitCheckSubscriber) target).fragment.pop();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void negative() {
        switch (kind) {
            case 7:
                // 暂不处理：继续检查续费提醒
                ((SupplementContractSubscriber) target).fragment.checkRenewNotice();
                break;
            case 11: {
                // 不补了，拜访新客：确认上次记录后进入新客户的拜访
                PreVisitCheckSubscriber subscriber = (PreVisitCheckSubscriber) target;
                PreNotEndVisitTipBean entity = (PreNotEndVisitTipBean) payload;
                CustomerSearchFragment.confirmVisit(subscriber.fragment, subscriber.bean, entity.getVisitDetailId());
                break;
            }
            default:
                break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(ArrayList<LocalMedia> result) {
        ((OnResultCallbackListener<LocalMedia>) payload).onResult(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCancel() {
        ((OnResultCallbackListener<LocalMedia>) payload).onCancel();
    }

    // Kind 10: the customer status options, shown as one required single-choice question.
    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getQuestion() {
        return "客户状态";
    }

    @Override
    public boolean isRequire() {
        return true;
    }

    @Override
    public List getAnswers() {
        return (List) payload;
    }
}
