package com.draletia.yiquantong.core.app;

import android.os.Bundle;
import android.view.View;

/**
 * Builds the content view with createView(), then runs initView and initData.
 */
public abstract class BaseCompatActivity extends RxSupportActivity {

    public abstract View createView();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createView());
        initView(savedInstanceState);
        initData();
    }
}
