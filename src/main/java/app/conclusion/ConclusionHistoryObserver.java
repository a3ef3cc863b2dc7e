/*
 * Receives pages of conclusion history from an RxJava stream and hands each one to
 * ConclusionHistoryFragment. For a page it builds a header label stating the total count, with the
 * number coloured, and then calls loadDataFinish. Errors go to loadDataFail with the throwable's
 * message, and completion does nothing.
 */
package app.conclusion;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionHistoryFragment;

import io.reactivex.observers.DisposableObserver;

public final class ConclusionHistoryObserver extends DisposableObserver {
    public final ConclusionHistoryFragment fragment;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        this.fragment.loadDataFail(th.getMessage());
    }

    @Override
    public final void onNext(Object pageWrapBean) {
        PageWrapBean pageBean = (PageWrapBean) pageWrapBean;
        // A null page is skipped, so neither the header nor the list is updated.
        if (pageBean != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("共");
            String str = String.valueOf(pageBean.getTotal());
            builder.append(str);
            ConclusionHistoryFragment conclusionHistoryFragment = this.fragment;
            // The span starts where the digits begin: with a total of 12 the builder holds three
            // characters, so the start is 3 - 2 = 1.
            com.alibaba.fastjson.asm.Helpers.spanAndAppend(builder, new ForegroundColorSpan(conclusionHistoryFragment.getResources().getColor(R.color.color_4477ff)), builder.length() - str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "条工作总结信息");
            conclusionHistoryFragment.headerView.setTotalLabel(builder);
            conclusionHistoryFragment.loadDataFinish(pageBean);
        }
    }

    public ConclusionHistoryObserver(ConclusionHistoryFragment conclusionHistoryFragment) {
        this.fragment = conclusionHistoryFragment;
    }
}
