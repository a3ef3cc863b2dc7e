/*
 * Routes clicks on a CompanyAuthRecordHeaderView to the header's callback. The constructor's type
 * picks the boolean passed on: type 0 passes false and every other type passes true.
 */
package app.callback3;

import android.view.View;

import com.draletia.yiquantong.business.widget.CompanyAuthRecordHeaderView;

public final class CompanyAuthClickListener implements View.OnClickListener {
    public final int type;

    public final CompanyAuthRecordHeaderView headerView;

    public CompanyAuthClickListener(CompanyAuthRecordHeaderView headerView, int type) {
        this.type = type;
        this.headerView = headerView;
    }

    @Override
    public void onClick(View v) {
        // The callback is read from the header at click time rather than captured at construction,
        // so a callback set or cleared later is honoured. A null callback makes the click do
        // nothing.
        switch (type){
            default: {
                AuthRecordCallback callback = this.headerView.callback;
                if (callback != null) {
                    ((androidx.constraintlayout.core.state.a_2) callback).g(true);
                }
                break;
            }
            case 0: {
                AuthRecordCallback callback = this.headerView.callback;
                if (callback != null) {
                    ((androidx.constraintlayout.core.state.a_2) callback).g(false);
                }
                break;
            }
        }
    }
}
