/*
 * Handles a click on one row of InvoiceMediaAdapter. It reads the item at the stored position from
 * the adapter's HSStepMediaView and hands that item's invoice URL to the view's
 * MediaActionListener. Type 0 asks for a preview and any other type asks to open it. When no
 * listener is set, the click does nothing.
 */
package app.workspace.steps;

import android.view.View;

import com.draletia.yiquantong.business.workspace.financial.common.views.HSStepMediaView;

public final class InvoiceClickListener implements View.OnClickListener {

    public final int type;
    public final InvoiceMediaAdapter adapter;
    public final int position;

    public InvoiceClickListener(InvoiceMediaAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                HSStepMediaView mediaView = adapter.mediaView;
                // The listener is read at click time, so one that is set after binding still
                // receives the click.
                MediaActionListener listener = mediaView.callback;
                if (listener != null) {
                    // The index is the one captured when the row was bound, while items is read
                    // fresh when the click happens.
                    listener.onPreview(mediaView.items.get(position).getInvoiceUrl());
                }
                break;
            }
            default: {
                HSStepMediaView mediaView = adapter.mediaView;
                MediaActionListener listener = mediaView.callback;
                if (listener != null) {
                    listener.onOpen(mediaView.items.get(position).getInvoiceUrl());
                }
                break;
            }
        }
    }
}
