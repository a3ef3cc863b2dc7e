/*
 * Applies threading and a loading dialog to an Observable: it subscribes on the io scheduler,
 * delivers on the main thread, and ties the dialog's lifetime to the stream.
 */
package app.network.client;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.dialogs.LoadingFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public final class LoadingTransformer implements ObservableTransformer {
    /**
     * Written by LoadingDialogAction.accept and cleared by run; a single field, so it holds only
     * the most recently added dialog.
     */
    public LoadingFragment fragment;
    public final FragmentActivity activity;

    @Override
    public final Observable apply(Observable observable) {
        // The dialog is added on subscribe and removed after onError or onComplete. Disposing the
        // stream also removes it.
        return observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new LoadingDialogAction(this, activity)).doAfterTerminate(new LoadingDialogAction(this, activity)).doOnDispose(new LoadingDialogAction(this, activity));
    }

    public LoadingTransformer(FragmentActivity fragmentActivity) {
        activity = fragmentActivity;
    }
}
