/*
 * Adds and removes a LoadingFragment for a LoadingTransformer. accept creates the fragment, adds
 * it to the activity and stores it in the transformer's shared field; run removes the stored
 * fragment and clears the field.
 */
package app.network.client;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.dialogs.LoadingFragment;

public final class LoadingDialogAction implements io.reactivex.functions.Consumer, io.reactivex.functions.Action {
    public final LoadingTransformer loading;
    public final FragmentActivity activity;

    @Override
    public final void accept(Object disposable) {
        loading.fragment = new LoadingFragment();
        // commitAllowingStateLoss lets the transaction go through even after the activity has
        // saved its state, where commit would throw.
        activity.getSupportFragmentManager().beginTransaction().add(loading.fragment, "").commitAllowingStateLoss();
    }

    @Override
    public final void run() {
        // This depends on accept having stored the fragment first, because all the actions of one
        // transformer share the same field.
        activity.getSupportFragmentManager().beginTransaction().remove(loading.fragment).commitAllowingStateLoss();
        loading.fragment = null;
    }

    public LoadingDialogAction(LoadingTransformer transformer, FragmentActivity fragmentActivity) {
        loading = transformer;
        activity = fragmentActivity;
    }
}
