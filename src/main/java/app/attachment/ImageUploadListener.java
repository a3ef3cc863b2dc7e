/*
 * Reacts to upload stream events by toggling a SingleUploadImageView's progress indicator, with
 * kind choosing how accept reads its argument. With kind 0 accept expects a Disposable and shows
 * the progress; with any other kind it expects a Throwable and hides it. run hides the progress as
 * well. A mismatched kind and argument type ends in a ClassCastException.
 */
package app.attachment;

import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.component.SingleUploadImageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import functional.ValueConsumer;

public final class ImageUploadListener implements ValueConsumer, Action {
    public final int kind;
    public final SingleUploadImageView imageView;

    public ImageUploadListener(SingleUploadImageView view, int kind) {
        this.kind = kind;
        this.imageView = view;
    }

    @Override
    public void accept(Object object) {
        switch (kind) {
            case 0:
                Disposable disposable = (Disposable) object;
                imageView.progress.setVisibility(View.VISIBLE);
                break;
            default:
                Throwable error = (Throwable) object;
                TextUtils.isEmpty(error.getMessage());
                imageView.progress.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void run() {
        imageView.progress.setVisibility(View.GONE);
    }
}
