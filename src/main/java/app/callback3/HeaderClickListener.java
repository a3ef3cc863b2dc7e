/*
 * Click listener that holds a BidHeaderView and a type code. Every type takes the single default
 * branch, which reads the header and BidHeaderView.defaultStatus.
 */
package app.callback3;

import android.view.View;

import com.draletia.yiquantong.business.widget.BidHeaderView;

public final class HeaderClickListener implements View.OnClickListener {
    public final int type;

    public final BidHeaderView headerView;

    public HeaderClickListener(BidHeaderView headerView, int type) {
        this.type = type;
        this.headerView = headerView;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            default: {
                BidHeaderView headerView = this.headerView;
                int i = BidHeaderView.defaultStatus;
                headerView.getClass();
                break;
            }
        }
    }
}
