package app.network.client;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.dialogs.LoadingFragment;

import e8.l_2;
import e8.r_2;

/**
 * Shows a LoadingFragment for the life of each stream it is applied to.
 */
public final class LoadingTransformer implements r_2 {
    public LoadingFragment fragment;
    public final FragmentActivity activity;

    @Override
    public final l_2 c(l_2 observable) {
        // The dialog is added on subscribe and removed after onError or onComplete. Disposing the
        // stream fires neither callback.
        return observable.subscribeOn(o8.i_2.b).observeOn(f8.c_2.a()).doOnSubscribe(new LoadingDialogAction(this, activity)).doAfterTerminate(new LoadingDialogAction(this, activity));
    }

    public LoadingTransformer(FragmentActivity fragmentActivity) {
        activity = fragmentActivity;
    }
}
