/*
 * Receives the loaded interview visit detail and shows it on the detail page. onNext stores the
 * record on the page, redraws from it, sets a none hint on the six status rows and, when the page
 * has a title, renames the toolbar. On error the message is shown and the page closes after a
 * delay.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.text.TextUtils;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.VisitRecordDetailEntity;

import app.util.ToastUtils;

public final class VisitDetailObserver extends io.reactivex.observers.DisposableObserver {
    public final CustomerVisitDetailFragment fragment;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        ToastUtils.showDelayedMessage(throwable.getMessage());
        int requestCode = CustomerVisitDetailFragment.requestCode;
        // popDelay with 200 closes the page after the toast, because there is no detail to show.
        this.fragment.popDelay(200);
    }

    @Override
    public final void onNext(Object obj) {
        VisitRecordDetailEntity visitRecordDetailEntity = (VisitRecordDetailEntity) obj;
        CustomerVisitDetailFragment customerVisitDetailFragment = this.fragment;
        // bindDetailViews is given only the page, so the record is stored on the page first.
        customerVisitDetailFragment.visitRecord = visitRecordDetailEntity;
        CustomerVisitDetailFragment.bindDetailViews(customerVisitDetailFragment);
        // All six status rows get the same txt_none string as their hint.
        customerVisitDetailFragment.binding.statusPicUpload.setHint(customerVisitDetailFragment.getResources().getString(R.string.txt_none));
        customerVisitDetailFragment.binding.statusVisitGoods.setHint(customerVisitDetailFragment.getResources().getString(R.string.txt_none));
        customerVisitDetailFragment.binding.statusVisitDescribe.setHint(customerVisitDetailFragment.getResources().getString(R.string.txt_none));
        customerVisitDetailFragment.binding.statusCompetingProductReport.setHint(customerVisitDetailFragment.getResources().getString(R.string.txt_none));
        customerVisitDetailFragment.binding.statusActivityReport.setHint(customerVisitDetailFragment.getResources().getString(R.string.txt_none));
        customerVisitDetailFragment.binding.statusOrderAssociation.setHint(customerVisitDetailFragment.getResources().getString(R.string.txt_none));
        String str = customerVisitDetailFragment.title;
        // A null or empty title leaves the toolbar title unchanged. Otherwise 走访详情 is appended to
        // the title.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        customerVisitDetailFragment.setToolTitle(str.concat("走访详情"));
    }

    public VisitDetailObserver(CustomerVisitDetailFragment customerVisitDetailFragment) {
        this.fragment = customerVisitDetailFragment;
    }
}
