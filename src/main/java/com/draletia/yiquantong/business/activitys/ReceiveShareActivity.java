/*
 * Receives shared content but adds nothing of its own: it only runs the base RxAppCompatActivity
 * setup, with no layout or handling.
 */
package com.draletia.yiquantong.business.activitys;

import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 接收分享的Activity
 */
public class ReceiveShareActivity extends RxAppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
