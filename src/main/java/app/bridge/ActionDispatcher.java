/*
 * Routes many unrelated UI and library callbacks through one class, choosing behaviour from the
 * `kind` tag and from whatever object sits in `target`. Each callback casts `target` to the type
 * it expects, so an instance works only for the callbacks that match the object it was built with.
 * The context constructor and `getInstance` share a static weak context reference and a cached
 * instance, which `showToast` relies on. Some callbacks switch on `kind`, but in
 * `requestPermissions`, `onDeniedPermissions` and `notifyDenied` kind 11 and the default branch do
 * the same thing.
 */
package app.bridge;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.draletia.yiquantong.business.activitys.QRCodeActivity;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.fragments.HomeFragment;
import com.draletia.yiquantong.business.fragments.InformationDetailFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ChoosePayFeeFragment;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyAuthRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.RealNameAuthFragmentStep1;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.RxSupportFragment;

import permission.PermissionArrays;
import permission.PermissionDispatcher;
import permission.PermissionHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import com.bumptech.glide.load.Options;

import app.attachment.WorkingHeaderHost;

import com.bumptech.glide.load.Encoder;
import app.callback3.WebViewCallback;

import app.session.UserSession;

public final class ActionDispatcher implements permission.PermissionGrantListener, permission.PermissionCallback, app.callback2.ConfirmCallback, WebViewCallback, Encoder, WorkingHeaderHost, widgetsupport.OrderSearchCallback, com.github.gcacace.signaturepad.views.SignaturePad.OnSignedListener {
    /**
     * Static and shared by every instance; each run of the context constructor overwrites it, and
     * the weak reference does not keep the context alive.
     */
    public static WeakReference contextRef;
    /**
     * Cached instance handed out by getInstance.
     */
    public static ActionDispatcher instance;
    /**
     * Selector read by positive, the permission callbacks and finalize; the constructors set 13,
     * 14, 15 or 19 from the argument type.
     */
    public int kind;
    /**
     * Unchecked casts elsewhere assume a specific type here, so a mismatch throws
     * ClassCastException; for a context-built instance it starts null and showToast fills it with
     * a Toast.
     */
    public Object target;

    /**
     * Example: "data:image/png;base64,AAAA" splits into metadata "data:image/png;base64" and
     * payload "AAAA", which is decoded in memory; a URL without the image prefix or the base64
     * marker throws IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeDataUrl(String url) {
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of ',', so this finds the first comma, which ends the metadata.
        int dataStartIndex = url.indexOf(44);
        if (dataStartIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        String metadata = url.substring(0, dataStartIndex);
        if (!metadata.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        String data = url.substring(dataStartIndex + 1);
        // Flag 0 is Base64.DEFAULT; malformed payload text also ends in IllegalArgumentException
        // from the decoder.
        return new ByteArrayInputStream(Base64.decode(data, 0));
    }

    public ActionDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public ActionDispatcher(FragmentActivity activity) {
        this(activity, 13);
    }

    public ActionDispatcher(Fragment fragment) {
        this(fragment, 14);
    }

    public ActionDispatcher(androidx.fragment.app.Fragment fragment) {
        this(fragment, 15);
    }

    /**
     * Builds a new instance when none exists or its context has been collected; otherwise the
     * context argument is ignored and the cached instance keeps its original context.
     */
    public static ActionDispatcher getInstance(Context context) {
        if (instance == null || contextRef.get() == null) {
            instance = new ActionDispatcher(context);
        }
        return instance;
    }

    /**
     * Leaves target null, so this instance can serve showToast, which creates its Toast lazily.
     */
    public ActionDispatcher(Context context) {
        this.kind = 19;
        contextRef = new WeakReference(context);
    }

    @Override // permission.PermissionCallback
    public final void onGranted(List list, boolean all) {
        if (all) {
            ((app.callbacks2.QRCodeResultListener) this.target).activity.showCaptureFragment();
        }
    }

    @Override // permission.PermissionCallback
    public final void onDenied(List list, boolean never) {
        if (never) {
            QRCodeActivity qrCodeActivity = ((app.callbacks2.QRCodeResultListener) this.target).activity;
            PermissionHelper.request(qrCodeActivity, PermissionArrays.permissionsOf("android.permission.CAMERA"), new app.callbacks2.QRCodePermissionListener(qrCodeActivity, 1));
        }
    }

    @Override // app.callback2.ConfirmCallback
    public final void positive() {
        switch (this.kind) {
            case 23:
                HomeFragment.attachFragment(((com.draletia.yiquantong.business.fragments.HomeRenewFeeSubscriber) this.target).fragment, ChoosePayFeeFragment.newInstanceWithTitle(BaseApplication.instance.getCachedString("yiquantong://view/service_fee")));
                break;
            default:
                UserBean userBean = UserSession.getInstance().getUser();
                BaseApplication app = BaseApplication.instance;
                if (userBean.getServiceStatus() == 1) {
                    UrlRouter.startFragmentOnParent((RxSupportFragment) this.target, CompanyAuthRecordFragment.newInstance(app.getCachedString("yiquantong://view/user_center/user_commerce")));
                    break;
                } else {
                    UrlRouter.startFragmentOnParent((RxSupportFragment) this.target, RealNameAuthFragmentStep1.newInstance(app.getCachedString("yiquantong://view/user_center/user_personal")));
                    break;
                }
        }
    }

    @Override // app.callback2.ConfirmCallback
    public final void negative() {
    }

    public final void onFinish() {
    }

    @Override
    public final void onPageFinished() {
    }

    @Override
    public final void onPageStarted() {
    }

    /**
     * Resolves the text through the shared context, which must still be alive, or get() returns
     * null and this throws.
     */
    public final void showStringResToast(int resId) {
        showToast(((Context) contextRef.get()).getResources().getString(resId));
    }

    public final void showToast(String message) {
        // One Toast per instance is reused, so rapid calls replace the text instead of queuing new
        // toasts.
        if (this.target == null) {
            // The first call stores the Toast in target; later calls reuse it.
            this.target = Toast.makeText((Context) contextRef.get(), message, Toast.LENGTH_SHORT);
        } else {
            ((Toast) this.target).setText(message);
            ((Toast) this.target).setDuration(Toast.LENGTH_SHORT);
        }
        ((Toast) this.target).show();
    }

    @Override // permission.PermissionGrantListener
    public final void requestPermissions(Activity activity, ArrayList permissions, permission.PermissionCallback permissionCallback) {
        switch (this.kind) {
            case 11:
                PermissionDispatcher.dispatch(activity, permissionCallback, this, permissions);
                break;
            default:
                PermissionDispatcher.dispatch(activity, permissionCallback, this, permissions);
                break;
        }
    }

    @Override // permission.PermissionGrantListener
    public final void onDeniedPermissions(Activity activity, ArrayList allPermissions, ArrayList permissions, boolean never, permission.PermissionCallback permissionCallback) {
        switch (this.kind) {
            case 11:
                if (permissionCallback != null) {
                    permissionCallback.onDenied(permissions, never);
                    break;
                }
                break;
            default:
                if (permissionCallback != null) {
                    permissionCallback.onDenied(permissions, never);
                    break;
                }
                break;
        }
    }

    @Override // permission.PermissionGrantListener
    public final void notifyDenied(Activity activity, ArrayList allPermissions, ArrayList permissions, boolean all, permission.PermissionCallback permissionCallback) {
        switch (this.kind) {
            case 11:
                com.alibaba.fastjson.asm.Helpers.deny(permissions, all, permissionCallback);
                break;
            default:
                com.alibaba.fastjson.asm.Helpers.deny(permissions, all, permissionCallback);
                break;
        }
    }

    @Override // app.callback3.WebViewCallback
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        // Logs diagnostics only when the hit test gives no extra data or type 0, UNKNOWN_TYPE.
        if (TextUtils.isEmpty(hitTestResult.getExtra()) || hitTestResult.getType() == 0) {
            Log.e("重定向", "重定向: " + hitTestResult.getType() + " && EXTRA（）" + hitTestResult.getExtra() + "------");
            Log.e("重定向", "GetURL: " + webView.getUrl() + "\ngetOriginalUrl()" + webView.getOriginalUrl());
            Log.d("重定向", "URL: " + url);
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            webView.loadUrl(url);
            return false;
        } else {
            // If no app handles the scheme, the failure is printed, and the URL is still reported
            // as handled.
            try {
                ((InformationDetailFragment) this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override // app.callback3.CompressEncoder
    public final boolean encode(Object data, File file, Options options) {
        InputStream inputStream = (InputStream) data;
        byte[] buffer = ((com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.target).get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try makes a failed flush count as failure; the close in finally
            // covers the exception path.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.target).put(buffer);
        }
        return success;
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            default:
                super.finalize();
                return;
        }
    }

    /**
     * After calling WheelView.a with the index, clamps field m into the range from minus the view
     * height to plus the height, and calls forceFinished(true) on k.d whenever it clamps; with
     * height 300, m of 450 becomes 300.
     */
    public final void scrollWheelTo(int index) {
        WheelView.a((WheelView) this.target, index);
        int height = ((WheelView) this.target).getHeight();
        if (((WheelView) this.target).m > height) {
            ((WheelView) this.target).m = height;
            ((WheelView) this.target).k.d.forceFinished(true);
        } else if (((WheelView) this.target).m < (-height)) {
            ((WheelView) this.target).m = -height;
            ((WheelView) this.target).k.d.forceFinished(true);
        }
    }

    @Override // SignaturePad.OnSignedListener
    public final void onStartSigning() {
    }

    /**
     * Kind 27 (SignatureFragment): the submit button is usable only while the pad holds a
     * signature.
     */
    @Override // SignaturePad.OnSignedListener
    public final void onSigned() {
        ((com.draletia.yiquantong.business.fragments.SignatureFragment) this.target).binding.btnSubmit.setEnabled(true);
    }

    /**
     * Clearing the pad disables submit again, the counterpart of onSigned.
     */
    @Override // SignaturePad.OnSignedListener
    public final void onClear() {
        ((com.draletia.yiquantong.business.fragments.SignatureFragment) this.target).binding.btnSubmit.setEnabled(false);
    }
}
