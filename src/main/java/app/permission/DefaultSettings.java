package app.permission;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.draletia.yiquantong.component.FileTypeComponent;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;

import java.util.List;

import app.callback2.ConfirmCallback;
import permission.PermissionCallback;
import permission.PermissionHelper;

/**
 * Answer of the "权限申请" dialog shown before picking pictures: confirming asks for the listed
 * permissions and, once all are granted, opens the picker for maxSize pictures. Kind 2: target is
 * a FileTypeComponent; kind 3: target is a MultiUploadImageCompatFragment.
 */
public final class DefaultSettings implements ConfirmCallback, PermissionCallback {
    private final Object target;
    private final List<String> permissions;
    private final int maxSize;
    private final OnResultCallbackListener callback;
    private final int kind;

    public DefaultSettings(Object target, List<String> permissions, int maxSize, OnResultCallbackListener callback, int kind) {
        this.target = target;
        this.permissions = permissions;
        this.maxSize = maxSize;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void positive() {
        Object host = kind == 2 ? ((FileTypeComponent) target).fragment : target;
        PermissionHelper.with(host).permission(permissions).request(this);
    }

    @Override
    public void negative() {
    }

    @Override
    public void onGranted(List<String> granted, boolean all) {
        if (!all) {
            return;
        }
        if (kind == 2) {
            ((FileTypeComponent) target).openPictureSelector(maxSize, callback);
        } else {
            ((MultiUploadImageCompatFragment) target).addImage(maxSize, (OnResultCallbackListener<LocalMedia>) callback);
        }
    }
}
