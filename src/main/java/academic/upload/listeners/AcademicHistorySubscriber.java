/*
 * Receives one page of academic service history and hands it to the history fragment. On success
 * it builds a header label of the form 共N条学术服务记录 with the count N coloured, sets it on the date
 * header, then passes the page's rows to loadDataFinish. On failure it forwards the message to
 * loadDataFail. A null DTO on success calls neither fragment method.
 */
package academic.upload.listeners;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.CommonPageWrapDTO;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicHistoryFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class AcademicHistorySubscriber extends HttpSubscriber {

    public final AcademicHistoryFragment fragment;

    public AcademicHistorySubscriber(AcademicHistoryFragment academicHistoryFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = academicHistoryFragment;
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onFail(int i, String str) {
        this.fragment.loadDataFail(str);
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onSuccess(Object obj) {
        CommonPageWrapDTO commonPageWrapDTO = (CommonPageWrapDTO) obj;
        if (commonPageWrapDTO != null) {
            PageWrapBean list = commonPageWrapDTO.getList();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("共");
            String valueOf = String.valueOf(list.getTotal());
            spannableStringBuilder.append(valueOf);
            AcademicHistoryFragment fragment = this.fragment;
            // The span start is the index where the count's digits begin: for a total of 12 the
            // builder holds 共12 with length 3, so the start is 3 - 2 = 1 and the span covers 12
            // before the suffix text follows.
            com.alibaba.fastjson.asm.Helpers.spanAndAppend(spannableStringBuilder, new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff)), spannableStringBuilder.length() - valueOf.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "条学术服务记录");
            fragment.dateHeader.setTotalLabel(spannableStringBuilder);
            fragment.loadDataFinish(list.getData());
        }
    }
}
