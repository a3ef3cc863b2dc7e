/*
 * Receives the paged market history reply for MarketHistoryFragment. On success it builds a header
 * label from a fixed prefix, the total and the fragment's title, with only the total coloured. It
 * sets that label on the fragment's date header and then hands the page's data to loadDataFinish.
 * On failure it forwards the message to loadDataFail. A null reply body calls neither method, so
 * the fragment's loading state is left as it was.
 */
package market.callbacks;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.CommonPageWrapDTO;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketHistoryFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class MarketHistorySubscriber extends HttpSubscriber {
    public final MarketHistoryFragment fragment;

    public MarketHistorySubscriber(MarketHistoryFragment marketHistoryFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = marketHistoryFragment;
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onFail(int i3, String str) {
        this.fragment.loadDataFail(str);
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onSuccess(Object obj) {
        CommonPageWrapDTO commonPageWrapDTO = (CommonPageWrapDTO) obj;
        if (commonPageWrapDTO != null) {
            PageWrapBean listWrap = commonPageWrapDTO.getList();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("共");
            String strValueOf = String.valueOf(listWrap.getTotal());
            spannableStringBuilder.append(strValueOf);
            MarketHistoryFragment marketHistoryFragment = this.fragment;
            // highlight the total count
            spannableStringBuilder.setSpan(new ForegroundColorSpan(marketHistoryFragment.getResources().getColor(R.color.color_4477ff)), spannableStringBuilder.length() - strValueOf.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // %1$s is filled with the fragment's title, so the count is followed by that title
            // inside the fixed surrounding text.
            spannableStringBuilder.append(String.format("条%1$s记录", marketHistoryFragment.title));
            marketHistoryFragment.dateHeader.setTotalLabel(spannableStringBuilder);
            marketHistoryFragment.loadDataFinish(listWrap.getData());
        }
    }
}
