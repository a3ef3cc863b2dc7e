/*
 * Turns one ClickableSpan class into several link behaviours chosen by an integer kind, with
 * target holding the object the click acts on. updateDrawState decides the link styling and
 * onClick dispatches on the same kind, casting target to the type that kind expects. Kind 0 opens
 * the cancellation result dialog, kind 1 makes the unbind screen request a phone code, and kind 2
 * forwards to a financial auth view's callback. Any other value builds an information dialog on
 * the smart visit upload screen.
 */
package app.cancellation;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.callback2.AlertDialogBuilder;
import helper.BundleUtil;
import app.workspace.steps.FinancialAuthCallback;

import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationResultV2Fragment;
import com.draletia.yiquantong.business.profile.other.fragments.UnBindPayPhoneFragment;
import com.draletia.yiquantong.business.workspace.financial.common.views.FinancialAuthCustomView;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitUploadFragment;

public final class ActionClickSpan extends ClickableSpan {
    /**
     * Selects both styling and click action. The constructor takes target first and kind second.
     * The pair must match because onClick casts target to the type for that kind, so a mismatch
     * throws ClassCastException at click time.
     */
    public final int kind;
    public final Object target;

    public ActionClickSpan(Object target,int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Kinds 1 and 2 keep ClickableSpan's default link colour but drop the underline; kind 0
        // and every other value keep the underline.
        switch (kind) {
            default:
                super.updateDrawState(ds);
                break;
            case 1:
            case 2:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                break;
        }
    }

    @Override
    public void onClick(@NonNull View widget) {
        switch (kind) {
            case 0:
                CancellationResultV2Fragment resultFragment = (CancellationResultV2Fragment) target;
                resultFragment.showCancelDialog();
                break;
            case 1:
                UnBindPayPhoneFragment unBindPayPhoneFragment = (UnBindPayPhoneFragment) target;
                UnBindPayPhoneFragment.requestPhoneCode(unBindPayPhoneFragment);
                break;
            case 2:
                FinancialAuthCallback callback = ((FinancialAuthCustomView) target).callback;
                // The view's callback field may be null, in which case the click is ignored.
                if (callback != null) {
                    callback.onLinkClick();
                }
                break;
            default:
                // Only a positive button is set up. The body is a heading followed by three line
                // breaks, then six numbered reasons separated by blank lines.
                AlertDialogBuilder callback2 = new AlertDialogBuilder();
                callback2.needNegative = false;
                callback2.title = "提示";
                callback2.positive = "知道了";
                StringBuilder sb = new StringBuilder();
                sb.append("识别不到您想要打卡的客户，原因可能如下：");
                sb.append("\n\n");
                sb.append("\n");
                sb.append("1、您还没有添加客户信息（请先点击右上角【新增客户】填写客户信息，记得获取定位）");
                sb.append("\n");
                sb.append("\n");
                sb.append("2、您还没有定位该客户地址（请先点击右上角【客户管理】找到该客户后，“联系地址”那一栏点击【获取定位】");
                sb.append("\n");
                sb.append("\n");
                sb.append("3、超出自动打卡范围");
                sb.append("\n");
                sb.append("\n");
                sb.append("4、您当前所在位置信号薄弱");
                sb.append("\n");
                sb.append("\n");
                sb.append("5、重复打卡无效（客户在今日本协议已做拜访的，不能重复拜访）");
                sb.append("\n");
                sb.append("\n");
                sb.append("6、该客户拜访时长不足");
                SmartVisitUploadFragment fragment = (SmartVisitUploadFragment) target;
                // The minute count from fragment.effectiveTime and its unit are appended after the
                // sixth reason, so that item ends with the required duration.
                callback2.content = BundleUtil.concat(sb, fragment.effectiveTime, "分钟");
                callback2.show(fragment.getChildFragmentManager());
                break;
        }
    }
}
