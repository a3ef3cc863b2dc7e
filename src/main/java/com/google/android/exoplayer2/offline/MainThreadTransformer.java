package com.google.android.exoplayer2.offline;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The request transformer without a loading dialog: the request runs on the io scheduler and its
 * results come back on the main thread.
 */
public final class MainThreadTransformer implements ObservableTransformer {

    @Override
    public final Observable apply(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
