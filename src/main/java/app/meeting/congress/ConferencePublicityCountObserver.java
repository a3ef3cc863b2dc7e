/*
 * Receives one page result from an RxJava stream and builds a total-count label whose number is
 * drawn in a highlight colour. It sets that label on the fragment's duration header and then
 * passes the bean to the fragment's loadDataFinish. An error goes to the fragment's loadDataFail
 * with the throwable's message.
 */
package app.meeting.congress;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.alibaba.fastjson.asm.Helpers;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.meeting.fragments.ConferencePublicityHistoryFragment;

public final class ConferencePublicityCountObserver extends io.reactivex.observers.DisposableObserver {
    public final ConferencePublicityHistoryFragment fragment;

    public ConferencePublicityCountObserver(ConferencePublicityHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object data) {
        PageWrapBean bean = (PageWrapBean) data;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("共");
        String str = String.valueOf(bean.getTotal());
        builder.append(str);
        // The span start is builder.length() - str.length(), and it is evaluated before the suffix
        // is added, so the span covers only the digits. For a total of 25 the builder holds the
        // one-character prefix plus "25", which is length 3, so the span starts at 1.
        Helpers.spanAndAppend(builder, new ForegroundColorSpan(this.fragment.getResources().getColor(R.color.color_4477ff)), builder.length() - str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "条工作记录");
        this.fragment.durationHeader.setTotalLabel(builder);
        this.fragment.loadDataFinish(bean);
    }

    @Override
    public void onError(Throwable throwable) {
        this.fragment.loadDataFail(throwable.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
