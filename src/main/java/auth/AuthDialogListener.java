package auth;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyAuthRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.RealNameAuthFragmentStep1;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.RxSupportFragment;

import app.attachment.MediaPickerCallback;
import app.callback2.ConfirmCallback;
import app.callback.DialogCallbackRouter;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationViewV2;
import permission.PermissionHelper;

import java.util.ArrayList;

import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireHeader;
import com.luck.picture.lib.entity.LocalMedia;
import app.util.PictureSelectorHelper;

/**
 * Listener shared by several screens; the kind given at construction picks what it does with the
 * target and the value it carries.
 */
public final class AuthDialogListener implements OnResultCallbackListener, ConfirmCallback, MediaPickerCallback {
    public final Object target;
    public final Object value;
    public final int kind;

    public AuthDialogListener(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onResult(ArrayList result) {
        switch (kind) {
            // Kind 8 (FileTypeComponent): the picked images go to the listener the component
            // was asked to open the gallery for.
            default:
                if (value != null) {
                    ((OnResultCallbackListener) value).onResult(result);
                }
                return;
        }
    }

    @Override
    public final void onCancel() {
        switch (kind) {
            default:
                if (value != null) {
                    ((OnResultCallbackListener) value).onCancel();
                }
                return;
        }
    }

    /**
     * Kind 3 (the home screen's prompt to authenticate): value is the user; service status 1 opens
     * the company auth record, any other status the real-name auth.
     */
    @Override // app.callback2.ConfirmCallback
    public final void positive() {
        switch (kind) {
            case 7:
                // LocationViewV2's location permission prompt: DialogCallbackRouter 16 runs the
                // value (an ActionDispatcher) once both are granted.
                PermissionHelper.with(((LocationViewV2) target).callback.relativeFragment())
                        .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                        .request(new DialogCallbackRouter(this, 16));
                return;
            case 9: {
                // UrlRouter.showAuthDialog: value is realAuth (service status other than -1), which
                // opens the company auth record like kind 3's status 1; otherwise real-name auth.
                BaseApplication app = BaseApplication.instance;
                if (Boolean.TRUE.equals(value)) {
                    UrlRouter.startFragmentOnParent((RxSupportFragment) target, CompanyAuthRecordFragment.newInstance(app.getCachedString("yiquantong://view/user_center/user_commerce")));
                } else {
                    UrlRouter.startFragmentOnParent((RxSupportFragment) target, RealNameAuthFragmentStep1.newInstance(app.getCachedString("yiquantong://view/user_center/user_personal")));
                }
                return;
            }
            default:
                BaseApplication app = BaseApplication.instance;
                if (((UserBean) value).getServiceStatus() == 1) {
                    UrlRouter.startFragmentOnParent((RxSupportFragment) target, CompanyAuthRecordFragment.newInstance(app.getCachedString("yiquantong://view/user_center/user_commerce")));
                } else {
                    UrlRouter.startFragmentOnParent((RxSupportFragment) target, RealNameAuthFragmentStep1.newInstance(app.getCachedString("yiquantong://view/user_center/user_personal")));
                }
                return;
        }
    }

    @Override // app.callback2.ConfirmCallback
    public final void negative() {
    }

    @Override // app.attachment.MediaPickerCallback
    public final void onPickCancel() {
    }

    /** Kind 6 (the questionnaire form's picture header): the gallery opens for up to max images. */
    @Override // app.attachment.MediaPickerCallback
    public final void requestPermissionAndPick(int max) {
        switch (kind) {
            case 6:
                ((QuestionnaireFragment) target).pickImages(max);
                return;
            default:
                return;
        }
    }

    @Override // app.attachment.MediaPickerCallback
    public final void onPreviewMedia(LocalMedia media, int position, boolean lookMode) {
        switch (kind) {
            case 6:
                PictureSelectorHelper.previewMedia((QuestionnaireFragment) target, ((QuestionnaireHeader) value).getImageView().getDataBeans(), position);
                return;
            default:
                return;
        }
    }
}
