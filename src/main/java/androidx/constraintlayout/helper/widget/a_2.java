package androidx.constraintlayout.helper.widget;

import com.draletia.yiquantong.business.fragments.LoginFragment;
import com.draletia.yiquantong.business.fragments.LoginPayResultSubscriber;
import com.draletia.yiquantong.business.fragments.RegisterSubscriber;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.core.ocr.CameraActivity;
import com.draletia.yiquantong.databinding.FragmentAgreementBinding;

/**
 * Runnable posted to a Handler or a thread; the kind given at construction picks what it runs on
 * the target, which must have the type that kind casts it to.
 */
public final class a_2 implements Runnable {
    public final int a;
    public final Object b;

    public a_2(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 3: {
                // Three seconds after the agreement opens: text that fits without scrolling
                // enables the agree button at once.
                FragmentAgreementBinding binding = (FragmentAgreementBinding) this.b;
                DisplayWebView webView = binding.webView;
                if (webView.getScale() * webView.getContentHeight() - webView.getHeight() <= 0.0F) {
                    binding.btnAgree.setEnabled(true);
                }
                return;
            }
            case 4:
                // After a login: the login screen closes.
                ((LoginFragment) ((LoginPayResultSubscriber) this.b).fragment).pop();
                return;
            case 5:
                // After a registration, which also logs the user in: registration and login close.
                ((RegisterSubscriber) this.b).fragment.popTo(LoginFragment.class, true);
                return;
            case 8:
                // After an offline payment was sent: the app is back on the home screen, as after
                // the fee's other payments.
                ((com.draletia.yiquantong.business.profile.other.fragments.OfflinePaymentSubscriber) this.b).payment
                        .popTo(com.draletia.yiquantong.business.fragments.HomeMainFragment.class, false);
                return;
            case 11: {
                // After a target found by search was applied for: the search's list loads again
                // from its first page, as the target list does after its own application.
                com.draletia.yiquantong.business.workspace.document.fragments.SearchBindTargetFragment fragment =
                        ((app.document.bind.SearchBindTargetSubscriber) this.b).fragment;
                fragment.page = 1;
                fragment.requestData(1);
                return;
            }
            case 14:
                // Posted once the preview surface exists: the camera opens onto it.
                ((CameraActivity) this.b).openCamera();
                return;
            case 12:
                // Run on a worker thread: the WeChat file screen lists its folders.
                com.draletia.yiquantong.business.workspace.plan.fragments.WeiChatFileScanFragment.scanWeChatFiles(
                        (com.draletia.yiquantong.business.workspace.plan.fragments.WeiChatFileScanFragment) this.b);
                return;
            default:
                return;
        }
    }
}
