/*
 * Acts as the picker, preview, result and download listener for one FileTypeComponent and keeps no
 * state beyond that component. requestPermissionAndPick either opens the picture selector at once
 * or first shows a permission dialog. Picked media come back through onResult into the component's
 * uploadImg view, and previews index into that same view's data beans. A finished download is
 * opened from its local path, and a failed one only shows its message as a toast.
 */
package app.attachment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.FileTypeComponent;

import app.callback2.AlertDialogBuilder;
import app.network.DownloadListener2;
import app.network.FileOpener;
import app.permission.DefaultSettings;
import app.permission.PermissionUtils;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;

public final class FileTypeCallback implements OnResultCallbackListener, MediaPickerCallback, DownloadListener2 {

    public final FileTypeComponent component;

    @Override
    public final void onPickCancel() {
    }

    @Override
    public final void onProgress() {
    }

    @Override
    public final void requestPermissionAndPick(final int maxSelectNum) {
        final FileTypeComponent fileTypeComponent = this.component;
        // The result listener handed on is the component's helper field, which need not be this
        // instance, so onResult runs on whichever FileTypeCallback the component holds.
        final FileTypeCallback fileTypeAdapter = fileTypeComponent.helper;
        ArrayList arrayList = new ArrayList();
        arrayList.add("android.permission.READ_MEDIA_IMAGES");
        arrayList.add("android.permission.CAMERA");
        // The selector opens directly only when hasPermissions reports true for both
        // READ_MEDIA_IMAGES and CAMERA.
        if (PermissionUtils.hasPermissions(fileTypeComponent.fragment.requireContext(), arrayList)) {
            fileTypeComponent.openPictureSelector(maxSelectNum, fileTypeAdapter);
            return;
        }
        // Otherwise nothing is picked here: the dialog's callback gets the component, the same
        // permission list, maxSelectNum, the result listener and the value 2, and this method
        // returns right after show without waiting for the user.
        DefaultSettings defaultSettings = new DefaultSettings(fileTypeComponent, arrayList, maxSelectNum, fileTypeAdapter, 2);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
        alertDialogBuilder.title = "权限申请";
        alertDialogBuilder.content = fileTypeComponent.getContext().getString(R.string.permission_desc_license);
        alertDialogBuilder.callback = defaultSettings;
        alertDialogBuilder.show(fileTypeComponent.fragment.getChildFragmentManager());
    }

    public FileTypeCallback(FileTypeComponent view) {
        this.component = view;
    }

    @Override
    public final void onPreviewMedia(LocalMedia localMedia, int position, boolean lookMode) {
        FileTypeComponent fileTypeComponent = this.component;
        // The localMedia and lookMode arguments are not used; the preview is built from all data
        // beans of uploadImg and opens at position, so position must index that list.
        PictureSelectorHelper.previewMedia(fileTypeComponent.fragment, fileTypeComponent.binding.uploadImg.getDataBeans(), position);
    }

    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onResult(ArrayList arrayList) {
        this.component.binding.uploadImg.addImages(arrayList);
    }

    @Override // app.network.DownloadListener2
    public final void onDownloadSuccess(String str) {
        // The path given on success is wrapped in a File and handed to FileOpener with the
        // component's context.
        FileOpener.openFile(this.component.getContext(), new File(str));
    }

    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onCancel() {
    }

    @Override // app.network.DownloadListener2
    public final void onDownloadFailed(String str) {
        ToastUtils.showDelayedMessage(str);
    }
}
