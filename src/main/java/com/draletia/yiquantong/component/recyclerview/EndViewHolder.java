/*
 * Distinct holder type for the footer row built in BaseAdapter; it adds nothing to BaseViewHolder.
 */
package com.draletia.yiquantong.component.recyclerview;

import android.view.View;

public final class EndViewHolder extends BaseViewHolder {

    public EndViewHolder(View itemView) {
        super(itemView);
    }
}
