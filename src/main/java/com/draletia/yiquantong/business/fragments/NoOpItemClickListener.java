/*
 * An AdapterView item-click listener whose handler ignores every click, so item taps have no
 * effect.
 */
package com.draletia.yiquantong.business.fragments;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
