/*
 * Gathers several callbacks for the QR code screen into one class; the kind set at construction
 * only changes the dialog buttons. Permission grants open the image picker, and denials are passed
 * on to PermissionHelper.handleDenied. The positive dialog button requests camera access (kind 1)
 * or image and camera access (other kinds). A picked image is decoded with ZXing, and the outcome
 * goes to the activity's analyze callback. Its onMessage or onAction then returns a result through
 * setResult and closes the screen.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.draletia.yiquantong.business.activitys.QRCodeActivity;

import app.bridge.ActionDispatcher;
import app.callback2.ConfirmCallback;
import app.callback4.TextCallback;
import app.scan.BarcodeFormats;
import app.util.PictureSelectorHelper;

import permission.PermissionCallback;
import permission.PermissionHelper;

import camera.BitmapLuminanceSource;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public final class QRCodeResultListener implements PermissionCallback, ConfirmCallback, TextCallback, OnResultCallbackListener {

    public final int kind;
    public final QRCodeActivity activity;

    public QRCodeResultListener(QRCodeActivity qRCodeActivity, int i) {
        this.kind = i;
        this.activity = qRCodeActivity;
    }

    @Override
    public final void onAction() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Type 2 marks a failed decode: the caller still receives RESULT_OK (-1), but with an
        // empty result_string and type 2, not a cancellation.
        bundle.putInt("result_type", 2);
        bundle.putString("result_string", "");
        intent.putExtras(bundle);
        QRCodeActivity qRCodeActivity = this.activity;
        qRCodeActivity.setResult(-1, intent);
        qRCodeActivity.finish();
    }

    @Override
    public final void negative() {
        // Only kind 1 finishes the screen from the negative button; for other kinds, such as the
        // kind 4 used by QRCodeClickListener, nothing happens.
        switch (kind){
            case 1:
                activity.finish();
                return;
        }

    }

    @Override
    public final void onMessage(String str) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 1);
        // Type 1 carries the decoded text back to the caller.
        bundle.putString("result_string", str);
        intent.putExtras(bundle);
        QRCodeActivity qRCodeActivity = this.activity;
        qRCodeActivity.setResult(-1, intent);
        qRCodeActivity.finish();
    }

    @Override
    public final void onDenied(List list, boolean z) {
        // Denied permissions are passed on only when the flag is true, with a kind 0 listener so
        // that a later grant opens the picker.
        if(z){
            QRCodePermissionListener qRCodePermissionListener = new QRCodePermissionListener(activity, 0);
            PermissionHelper.handleDenied(activity , (ArrayList) list , qRCodePermissionListener);
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onGranted(List list, boolean z) {
        // The picker opens only when the flag is true; a false flag does nothing.
        if(z) {
            QRCodeActivity qRCodeActivity = this.activity;
            qRCodeActivity.openImagePicker();
        }
    }

    @Override
    public final void positive() {
        switch (kind){
            case 1:
                // Kind 1 asks for the camera alone and sends the answer to an ActionDispatcher
                // built from this listener and 21.
                PermissionHelper permissionHelper = new PermissionHelper((Context) activity);
                permissionHelper.addPermission("android.permission.CAMERA");
                permissionHelper.request(new ActionDispatcher(this , 21));
                return;
            default:
                PermissionHelper permissionHelper2 = new PermissionHelper((Context) activity );
                permissionHelper2.addPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
                // Other kinds request images and camera together, and the activity's own
                // permissionCallback receives the answer.
                permissionHelper2.request(activity.permissionCallback);
        }

    }

    @Override
    public final void onResult(ArrayList arrayList) {
        // A null or empty picker result, or an empty path for the first item, returns without
        // setting any result; only the first item is decoded.
        if(arrayList != null && !arrayList.isEmpty()) {
            String availablePath = PictureSelectorHelper.getAvailablePath((LocalMedia) arrayList.get(0));
            if(TextUtils.isEmpty(availablePath)) {
                return;
            }
            // Outcomes go to the activity's analyzeCallback, which need not be this instance; if
            // it is null, decoding still runs but nothing is reported.
            QRCodeResultListener callback = activity.analyzeCallback;
            // Read the size first, then decode downscaled to about 400px high
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(availablePath, options);
            options.inJustDecodeBounds = false;
            // The sample size is the height divided by 400 and truncated. Example: a 1200 px high
            // image gives 3, while anything under 400 px gives 0, which is raised to 1 for full
            // size.
            int i = (int) (options.outHeight / 400.0f);
            if(i <= 0) {
                i = 1;
            }
            options.inSampleSize = i;
            Bitmap decodeFile = BitmapFactory.decodeFile(availablePath, options);
            MultiFormatReader multiFormatReader = new MultiFormatReader();
            Hashtable hashtable = new Hashtable(2);
            Vector vector = new Vector();

            // The vector is always new and empty here, so the allowed formats are always 1D, QR
            // and Data Matrix together.
            if (vector.isEmpty()) {
                vector = new Vector();
                vector.addAll(BarcodeFormats.ONE_D_FORMATS);
                vector.addAll(BarcodeFormats.QR_FORMATS);
                vector.addAll(BarcodeFormats.DATA_MATRIX_FORMATS);
            }
            hashtable.put(DecodeHintType.POSSIBLE_FORMATS, vector);

            multiFormatReader.setHints(hashtable);
            Result result = null;
            HybridBinarizer hybridBinarizer;
            BitmapLuminanceSource bitmapLuminanceSource;
            // Any exception from building the luminance source or from decoding, including ZXing's
            // NotFoundException when no code is found, is printed and leaves result null.
            try {
                bitmapLuminanceSource = new BitmapLuminanceSource(decodeFile);
                hybridBinarizer = new HybridBinarizer(bitmapLuminanceSource);
                result = multiFormatReader.decodeWithState(new BinaryBitmap(hybridBinarizer));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A found code reports its text through onMessage (result_type 1); no code reports
            // through onAction (result_type 2).
            if(result != null) {
                if(callback != null) {
                    callback.onMessage(result.getText());
                    return;
                }
                return;
            } else if(callback != null) {
                callback.onAction();
            }
        }
    }
}
