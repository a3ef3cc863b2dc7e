package app.network.client;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.ObservableTransformer;

public final class LoadingTransformers {
    /**
     * Only a true showDialog gives the dialog-showing LoadingTransformer. Otherwise the
     * MainThreadTransformer is returned.
     */
    public static ObservableTransformer create(final FragmentActivity activity, final boolean showDialog) {
        if (showDialog) {
            return new LoadingTransformer(activity);
        } else {
            return new com.google.android.exoplayer2.offline.MainThreadTransformer();
        }
    }
}
