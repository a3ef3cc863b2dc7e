/*
 * Handles a tap on one media row of the upload list, using the position and media captured when
 * the row was bound. A tap on an empty last row asks the picker callback to pick up to maxSize
 * minus the current item count, then refreshes a CancellationFragment's button state through
 * contentUpdateCallback. A tap on any other row previews it. A MultiUploadImageItemView row marked
 * selected also triggers the pick and refresh, and removes its media unless it is the last row.
 * Picking, refreshing and previewing are each skipped when their callback is null.
 */
package app.attachment;

import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationFragment;
import com.draletia.yiquantong.business.widget.MultiUploadImageItemView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import androidx.constraintlayout.core.state.a_2;

import app.common.UploadMediaState;
import app.util.PictureSelectorHelper;

import java.util.List;

public final class MediaItemClickListener implements View.OnClickListener {

    /**
     * Captured at bind time and compared against the item count as it is when the tap happens.
     */
    public final int position;

    public final MediaAdapter adapter;
    public final BaseViewHolder holder;
    public final LocalMedia media;

    public MediaItemClickListener(MediaAdapter mediaAdapter, BaseViewHolder baseViewHolder, int adapterPosition, LocalMedia localMedia) {
        this.adapter = mediaAdapter;
        this.holder = baseViewHolder;
        this.position = adapterPosition;
        this.media = localMedia;
    }

    @Override
    public final void onClick(View view) {
        View itemView = this.holder.itemView;
        boolean isItemView = itemView instanceof MultiUploadImageItemView;
        int clickPosition = this.position;
        LocalMedia localMedia = this.media;
        MediaAdapter mediaAdapter = this.adapter;
        UploadMediaState mediaStateCoordinator = mediaAdapter.component;
        if (!isItemView) {
            // An empty path on the last row marks the add slot: with 5 rows, only position 4 with
            // no available path qualifies.
            if (TextUtils.isEmpty(PictureSelectorHelper.getAvailablePath(localMedia)) && clickPosition == mediaAdapter.getItemCount() - 1) {
                MultiUploadImageView uploadImageView = (MultiUploadImageView) mediaStateCoordinator.uploadView;
                MediaPickerCallback mediaPickerCallback = uploadImageView.callback;
                if (mediaPickerCallback != null) {
                    // The pick limit is maxSize minus the current item list size, for example 9
                    // minus 3 gives 6.
                    mediaPickerCallback.requestPermissionAndPick(uploadImageView.maxSize - ((List) mediaStateCoordinator.items).size());
                }
                ContentUpdateCallback contentUpdateCallback = ((MultiUploadImageView) mediaStateCoordinator.uploadView).contentUpdateCallback;
                if (contentUpdateCallback != null) {
                    ((List) mediaStateCoordinator.items).size();
                    // contentUpdateCallback must be an a_2 whose b_3 holds a CancellationFragment,
                    // or these casts throw.
                    final CancellationFragment cancellationFragment = (CancellationFragment) ((a_2) contentUpdateCallback).b_3;
                    int requestCode = CancellationFragment.REQUEST_CODE;
                    cancellationFragment.updateButtonState();
                    return;
                }
                return;
            }
            // Any other row is previewed together with the view's lookMode flag.
            MultiUploadImageView uploadImageView = (MultiUploadImageView) mediaStateCoordinator.uploadView;
            MediaPickerCallback mediaPickerCallback = uploadImageView.callback;
            if (mediaPickerCallback != null) {
                mediaPickerCallback.onPreviewMedia(localMedia, clickPosition, uploadImageView.lookMode);
                return;
            }
            return;
        }
        MultiUploadImageItemView uploadItemView = (MultiUploadImageItemView) itemView;
        // The selected flag is checked before the add-slot test, so a selected row triggers a pick
        // whether or not it has a path.
        if (uploadItemView.selected) {
            MultiUploadImageView uploadImageView = (MultiUploadImageView) mediaStateCoordinator.uploadView;
            MediaPickerCallback mediaPickerCallback = uploadImageView.callback;
            if (mediaPickerCallback != null) {
                mediaPickerCallback.requestPermissionAndPick(uploadImageView.maxSize - ((List) mediaStateCoordinator.items).size());
            }
            ContentUpdateCallback contentUpdateCallback = ((MultiUploadImageView) mediaStateCoordinator.uploadView).contentUpdateCallback;
            if (contentUpdateCallback != null) {
                ((List) mediaStateCoordinator.items).size();
                final CancellationFragment cancellationFragment = (CancellationFragment) ((a_2) contentUpdateCallback).b_3;
                int requestCode = CancellationFragment.REQUEST_CODE;
                cancellationFragment.updateButtonState();
            }
            // The last row is never removed. Other rows are dropped from both the state's item
            // list and the adapter, keeping the two in step.
            if (clickPosition != mediaAdapter.getItemCount() - 1) {
                ((List) mediaStateCoordinator.items).remove(localMedia);
                mediaAdapter.remove(clickPosition);
            }
        } else if (TextUtils.isEmpty(PictureSelectorHelper.getAvailablePath(localMedia)) && clickPosition == mediaAdapter.getItemCount() - 1) {
            MultiUploadImageView uploadImageView = (MultiUploadImageView) mediaStateCoordinator.uploadView;
            MediaPickerCallback mediaPickerCallback = uploadImageView.callback;
            if (mediaPickerCallback != null) {
                mediaPickerCallback.requestPermissionAndPick(uploadImageView.maxSize - ((List) mediaStateCoordinator.items).size());
            }
            ContentUpdateCallback contentUpdateCallback = ((MultiUploadImageView) mediaStateCoordinator.uploadView).contentUpdateCallback;
            if (contentUpdateCallback != null) {
                ((List) mediaStateCoordinator.items).size();
                final CancellationFragment cancellationFragment = (CancellationFragment) ((a_2) contentUpdateCallback).b_3;
                int requestCode = CancellationFragment.REQUEST_CODE;
                cancellationFragment.updateButtonState();
                return;
            }
            return;
        } else {
            MultiUploadImageView uploadImageView = (MultiUploadImageView) mediaStateCoordinator.uploadView;
            MediaPickerCallback mediaPickerCallback = uploadImageView.callback;
            if (mediaPickerCallback != null) {
                mediaPickerCallback.onPreviewMedia(localMedia, clickPosition, uploadImageView.lookMode);
                return;
            }
            return;
        }
    }
}
