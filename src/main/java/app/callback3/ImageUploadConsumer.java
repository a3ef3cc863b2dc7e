/*
 * Shows and hides the progress bar of a MultiUploadImageItemView around an RxJava upload. As a
 * consumer with type 0, it receives a Disposable and shows the bar. With any other type, it
 * receives a Throwable and hides the bar. As an Action, run() hides the bar.
 */
package app.callback3;

import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.business.widget.MultiUploadImageItemView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import functional.ValueConsumer;

public final class ImageUploadConsumer implements ValueConsumer, Action {
    public final int type;

    public final MultiUploadImageItemView itemView;

    public ImageUploadConsumer(MultiUploadImageItemView itemView, int type) {
        this.type = type;
        this.itemView = itemView;
    }

    @Override
    public void run() {
        itemView.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void accept(Object t) {
        // The type fixed at construction decides how t is cast. A type-0 instance must only
        // receive a Disposable, and any other type only a Throwable; otherwise a
        // ClassCastException is thrown.
        switch (type) {
            case 0: {
                Disposable disposable = (Disposable) t;
                itemView.progressBar.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                Throwable throwable = (Throwable) t;
                MultiUploadImageItemView itemView = this.itemView;
                int i = MultiUploadImageItemView.defaultValue;
                itemView.getClass();
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                }
                // The bar is hidden whatever the error message is, so an error never leaves the
                // spinner visible.
                itemView.progressBar.setVisibility(View.GONE);
                break;
            }
        }
    }
}
