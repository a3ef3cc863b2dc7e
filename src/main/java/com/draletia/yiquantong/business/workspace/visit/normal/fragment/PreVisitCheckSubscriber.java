/*
 * Decides, after a server check, whether a new customer visit may open directly. With action 0 the
 * reply says whether an earlier visit can still be ended. If it can, the user gets a choice
 * dialog, and otherwise the visit screen for the stored customer opens on the fragment's parent.
 * Any other action opens the visit screen on success without reading the reply.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.PreNotEndVisitTipBean;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.callback2.AlertDialogBuilder;
import com.draletia.yiquantong.app.listener.confirm.ConfirmClickListener;
import app.util.ToastUtils;

public final class PreVisitCheckSubscriber extends HttpSubscriber
{
    public final int action;
    public final CustomerSearchFragment fragment;
    public final CustomerBean bean;

    public
    PreVisitCheckSubscriber(CustomerSearchFragment fragment,FragmentActivity context,CustomerBean bean,int action)
    {
        super(context);
        this.action = action;
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public final
    void onSuccess(Object data)
    {
        switch (action)
        {
            case 0:
            {
                PreNotEndVisitTipBean entity = (PreNotEndVisitTipBean) data;
                if (entity.isAllowTipFlag())
                {
                    // The remaining-time text from the reply fills the %1$s slot of the message.
                    String message = String.format("您上次的客户拜访未及时结束，%1$s内允许补充，请在拜访新客前确认是否完成上家客户的补结束拜访操作。",entity.getHaveTimeStr());

                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "提示";
                    builder.content = message;
                    builder.positive = "是，去补";
                    builder.negative = "不补了，拜访新客";
                    // Both answers go to ConfirmClickListener together with this subscriber, the
                    // reply and code 11, so the next step is decided there.
                    builder.callback = new ConfirmClickListener(this,entity,11);
                    builder.show(fragment.getChildFragmentManager());
                }
                else
                {
                    UrlRouter.startFragmentOnParent(fragment,CustomerVisitFragment.newInstance(String.valueOf(bean.getMemberId()),bean.getCorporateName()));
                }
            }
            break;
            default:
                UrlRouter.startFragmentOnParent(fragment,CustomerVisitFragment.newInstance(String.valueOf(bean.getMemberId()),bean.getCorporateName()));
                break;
        }
    }

    @Override
    public final
    void onFail(int e,String s)
    {
        // Both actions show the server message the same way, and a failed check opens no screen.
        switch (action)
        {
            case 0:
                ToastUtils.showDelayedMessage(s);
                break;
            default:
                ToastUtils.showDelayedMessage(s);
                break;
        }
    }
}
