package app.event;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.draletia.yiquantong.business.fragments.H5Fragment;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.List;

import app.attachment.MediaPickerCallback;
import app.callback.DialogCallbackRouter;
import app.util.PictureSelectorHelper;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireDetailFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireHeader;
import com.luck.picture.lib.entity.LocalMedia;
import app.callback2.ConfirmCallback;
import app.compress.CompressListener;
import app.callback3.WebViewCallback;
import permission.PermissionHelper;
import questionnaire.model.Question;

/**
 * One callback for several screens, chosen by kind. view is the object that created it and handler
 * the value it carries:
 * 7 the fee notice of a withdrawal (handler: the amount),
 * 10 the location permission prompt of LocationView (handler: what runs once granted),
 * 11 the status options of the smart-visit customer form (handler: the option list),
 * 9 the read-only pictures of a questionnaire record (view: the detail screen, handler: its header),
 * 12 the result of one picture compression for CompressEngine (handler: the listener that gets the
 * source and the compressed file's path, or null when it failed).
 */
public final class BindDocumentWinState implements ConfirmCallback, Question, WebViewCallback, MediaPickerCallback, CompressListener {
    public final Object view;
    public final Object handler;
    public final int kind;

    public BindDocumentWinState(Object view, Object handler, int kind) {
        this.view = view;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void positive() {
        switch (kind) {
            case 7:
                // 知道了 on the withdrawal fee notice sends the amount (handler) out
                ((com.draletia.yiquantong.business.profile.balance.fragments.WithDrawFragment) view).withdraw((String) handler);
                break;
            case 10:
                // 去授权：DialogCallbackRouter 15 runs the handler once both are granted
                PermissionHelper.with(((LocationView) view).callback.relativeFragment())
                        .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                        .request(new DialogCallbackRouter(this, 15));
                break;
            default:
                break;
        }
    }

    @Override
    public void negative() {
    }

    @Override
    public int getId() {
        return 0;
    }

    @NonNull
    @Override
    public String getQuestion() {
        return "客户状态";
    }

    @Override
    public boolean isRequire() {
        return true;
    }

    @NonNull
    @Override
    public List getAnswers() {
        return (List) handler;
    }

    @Override // app.callback3.WebViewCallback
    public void onPageFinished() {
    }

    @Override // app.callback3.WebViewCallback
    public void onPageStarted() {
    }

    /**
     * Kind 6 (H5Fragment, handler: the page's "other" arguments): the page leaves once the web page
     * goes on to the fragment's jump_url; every other address loads in the web view.
     */
    @Override // app.callback3.WebViewCallback
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (kind) {
            default:
                H5Fragment fragment = (H5Fragment) view;
                if (!TextUtils.isEmpty(fragment.jumpUrl) && url != null && url.startsWith(fragment.jumpUrl)) {
                    fragment.pop();
                    return true;
                }
                return false;
        }
    }

    @Override // app.attachment.MediaPickerCallback
    public void onPickCancel() {
    }

    @Override // app.attachment.MediaPickerCallback
    public void requestPermissionAndPick(int max) {
    }

    @Override // app.attachment.MediaPickerCallback
    public void onPreviewMedia(LocalMedia media, int position, boolean lookMode) {
        switch (kind) {
            case 9:
                PictureSelectorHelper.previewMedia((QuestionnaireDetailFragment) view, ((QuestionnaireHeader) handler).getImageView().getDataBeans(), position);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String source, File compressFile) {
        ((OnKeyValueResultCallbackListener) handler).onCallback(source, compressFile.getAbsolutePath());
    }

    @Override
    public void onError(String source, Throwable e) {
        ((OnKeyValueResultCallbackListener) handler).onCallback(source, null);
    }
}
