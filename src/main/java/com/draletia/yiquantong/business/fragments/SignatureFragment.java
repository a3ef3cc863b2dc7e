/*
 * Shows a signature pad and, on submit, saves the drawn signature as a PNG in the app's external
 * cache and uploads it. The caller passes a SignatureCallback through the fragment arguments under
 * "callback"; initUI reads it, and uploadSignature does nothing while it is null or the pad yields
 * no bitmap. Views are bound in onCreateView, so initUI and uploadSignature rely on that having
 * run first.
 */
package com.draletia.yiquantong.business.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.callbacks2.ViewClickListener;
import app.bridge.ActionDispatcher;
import app.session.UserSession;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UploadingImageWrapEntity;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentSignatureBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SignatureFragment extends ToolBarCompatFragment {
    public FragmentSignatureBinding binding;

    public SignatureCallback callback;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_signature;
    }

    @Override
    public final String getToolbarTitle() {
        return "签名";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = super.onCreateView(inflater, container, state);
        View content = getContent();
        // 绑定布局中的控件，缺少任意一个都会抛出异常
        int id = R.id.btn_submit;
        Button btnSubmit = ViewBindings.findChildViewById(content, id);
        if (btnSubmit != null) {
            id = R.id.hint_signature;
            if (ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.signaturePad;
                SignaturePad signaturePad = ViewBindings.findChildViewById(content, id);
                if (signaturePad != null) {
                    binding = new FragmentSignatureBinding((ConstraintLayout) content, btnSubmit, signaturePad);
                    return view;
                }
            }
        }
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initUI(Bundle state) {
        Bundle args = getArguments();
        if (args != null) {
            // The callback travels in the arguments Bundle as a Parcelable, which is why
            // SignatureCallback extends Parcelable.
            callback = args.getParcelable("callback");
        }
        binding.signaturePad.setOnSignedListener(new ActionDispatcher(this, 27));
        binding.btnSubmit.setOnClickListener(new ViewClickListener(this, 11));
    }

    /**
     * 保存签名图片后上传
     */
    public static void uploadSignature(SignatureFragment fragment) {
        Bitmap signatureBitmap = fragment.binding.signaturePad.getTransparentSignatureBitmap();
        if (fragment.callback != null && signatureBitmap != null) {
            Context context = fragment._mActivity;
            UserBean user = UserSession.getInstance().getUser();
            String username = user == null ? null : user.getNickname();
            // A missing user gives a null nickname, and string concatenation turns that into
            // "null_signature.png"; users with the same nickname write to one file, and each save
            // overwrites it.
            String fileName = username + "_signature.png";
            File file = null;
            // getExternalCacheDir returns null when external storage is unavailable; then, as
            // after an IOException, file stays null and the method returns without uploading.
            File directory = context.getExternalCacheDir();
            if (directory != null) {
                File target = new File(directory, fileName);
                try {
                    try (FileOutputStream stream = new FileOutputStream(target)) {
                        // PNG is lossless, so the quality value 100 has no effect, and the format
                        // keeps the transparent background of the bitmap.
                        signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.flush();
                        stream.close();
                    }
                    file = target;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (file == null) {
                return;
            }
            // The upload result is handled by UploadImageSubscriber, with the subscription bound
            // to this fragment's lifecycle.
            com.alibaba.fastjson.asm.Helpers.onMainThread(RequestHelper.uploadImage(fragment._mActivity,
                            file.getAbsolutePath(), file.getAbsolutePath()))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new UploadImageSubscriber(fragment, fragment._mActivity));
        }
    }

    /**
     * Extends Parcelable so an implementation can be stored in the arguments Bundle and read back
     * in initUI.
     */
    public interface SignatureCallback extends Parcelable {
        void onSigned(UploadingImageWrapEntity image);
    }
}
