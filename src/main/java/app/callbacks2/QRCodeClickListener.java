/*
 * Serves three controls on the QR code screen with one click handler, chosen by the kind given at
 * construction. Kind 0 toggles the torch, using the flashlight view's checked flag as the stored
 * on/off state. Kind 1 closes the screen. Any other kind opens the image picker once both image
 * and camera permissions are held, or otherwise shows a permission dialog backed by
 * QRCodeResultListener.
 */
package app.callbacks2;

import android.hardware.Camera;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.activitys.QRCodeActivity;

import app.callback2.AlertDialogBuilder;

import permission.PermissionHelper;

import camera.CameraManager2;

public final class QRCodeClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 for the torch, 1 for closing, any other value for picking an
     * image.
     */
    public final int kind;
    public final QRCodeActivity activity;

    public QRCodeClickListener(QRCodeActivity qRCodeActivity, int i) {
        this.kind = i;
        this.activity = qRCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0: {
                QRCodeActivity qRCodeActivity = activity;
                // The text and icon are chosen from the state before the tap. Example: unchecked
                // (torch off) gives z true, so torch mode is set and the view becomes checked.
                boolean isChecked = qRCodeActivity.binding.tvFlashlight.isChecked();
                qRCodeActivity.binding.tvFlashlight.setText(isChecked ? "轻触点亮" : "轻触关闭");
                qRCodeActivity.binding.tvFlashlight.setCompoundDrawablesWithIntrinsicBounds(0, isChecked ? R.mipmap.ic_flashlight_close : R.mipmap.ic_flashlight_open, 0, 0);
                boolean z = !isChecked;
                Camera camera;
                Camera.Parameters parameters;
                if(z) {
                    camera = CameraManager2.l.b;
                    // If no camera is available, only the view's text, icon and checked state
                    // change.
                    if(camera != null) {
                        parameters = camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                    }
                } else {
                    camera = CameraManager2.l.b;
                    if(camera != null) {
                        parameters = camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(parameters);
                    }
                }
                qRCodeActivity.binding.tvFlashlight.setChecked(z);
                return;
            }
             // Finishes without setting a result.
             case 1: {
                QRCodeActivity qRCodeActivity2 = activity;
                qRCodeActivity2.finish();
                return;
             }
            default: {
                QRCodeActivity qRCodeActivity3 = activity;
                // Both permissions must be held. If either is missing, the dialog's callback is a
                // result listener of kind 4; its positive button requests both permissions, and
                // its negative button does nothing, since only kind 1 reacts there.
                if(!PermissionHelper.hasPermissions(qRCodeActivity3 , "android.permission.READ_MEDIA_IMAGES" ,"android.permission.CAMERA")) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                    alertDialogBuilder.title = "权限申请";
                    alertDialogBuilder.needNegative = true;
                    alertDialogBuilder.content = qRCodeActivity3.getString(R.string.permission_desc_license);
                    alertDialogBuilder.callback = new QRCodeResultListener(qRCodeActivity3, 4);
                    alertDialogBuilder.show(qRCodeActivity3.getSupportFragmentManager());
                    return;
                }
                qRCodeActivity3.openImagePicker();
                return;
            }
        }
    }
}
