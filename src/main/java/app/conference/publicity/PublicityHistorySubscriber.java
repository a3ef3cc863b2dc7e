/*
 * Receives one page of conference history. It builds a summary label reading 共N条服务记录 with the
 * count coloured, sets it on the fragment's header, then hands the page to the fragment. An error
 * passes the exception message to the fragment's failure handler.
 */
package app.conference.publicity;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityHistoryFragment;

public final class PublicityHistorySubscriber extends io.reactivex.observers.DisposableObserver {

    public final ConferencePublicityHistoryFragment fragment;

    public PublicityHistorySubscriber(ConferencePublicityHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        PageWrapBean data = (PageWrapBean) o;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("共");
        String total = String.valueOf(data.getTotal());
        builder.append(total);
        // The span start is the builder length minus the length of the count, which is where the
        // count begins. For a total of 12 the builder holds 共12, its length is 3, so the start is
        // 3 - 2 = 1.
        com.alibaba.fastjson.asm.Helpers.spanAndAppend(builder, new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff)), builder.length() - total.length(), Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE, "条服务记录");
        fragment.headerView.setTotalLabel(builder);
        fragment.loadDataFinish(data);
    }

    @Override
    public void onError(Throwable e) {
        fragment.loadDataFail(e.getMessage());
    }

    @Override
    public void onComplete() {
        // no ipm.
    }
}
