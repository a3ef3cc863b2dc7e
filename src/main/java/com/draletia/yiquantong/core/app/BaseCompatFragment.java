package com.draletia.yiquantong.core.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates the layout from getLayoutRes() and hands the new view to initUI.
 */
public abstract class BaseCompatFragment extends RxSupportFragment {

    public abstract int getLayoutRes();

    /**
     * Runs once the view exists, before the fragment is first shown (onLazyInitView).
     */
    public abstract void initUI(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI(savedInstanceState);
    }
}
