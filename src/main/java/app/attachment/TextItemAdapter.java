/*
 * Binds String items into TextView rows styled black, 14 sp and fake bold. Each row's text is an
 * optional numbered prefix, then the item, then the view's key as a separator on every row but the
 * last. Styling and text are skipped when the row view is not a TextView.
 */
package app.attachment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.KVExpandView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class TextItemAdapter extends BaseAdapter {

    public final KVExpandView view;

    public TextItemAdapter(KVExpandView view, Context context) {
        super(context);
        this.view = view;
    }

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final void getView(BaseViewHolder baseViewHolder, Object obj, int position) {
        String text = (String) obj;
        if (baseViewHolder.itemView instanceof TextView) {
            ((TextView) baseViewHolder.itemView).setTextColor(this.view.getResources().getColor(R.color.black));
            ((TextView) baseViewHolder.itemView).setTextSize(14.0F);
            ((TextView) baseViewHolder.itemView).getPaint().setFakeBoldText(true);
            StringBuilder builder = new StringBuilder();
            KVExpandView kVExpandView = this.view;
            if (kVExpandView.needPrefix && !TextUtils.isEmpty(kVExpandView.prefix)) {
                // prefix is a format string given the 1-based position; "%d. " gives "1. " for the
                // first row, and its specifier must accept an int.
                builder.append(String.format(kVExpandView.prefix, Integer.valueOf(position + 1)));
            }
            builder.append(text);
            // With key ", " and items a and b, the rows read "a, " and "b"; the last row gets no
            // separator.
            if (!TextUtils.isEmpty(kVExpandView.key) && position < getItemCount() - 1) {
                builder.append(kVExpandView.key);
            }
            ((TextView) baseViewHolder.itemView).setText(builder.toString());
        }
    }

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final int setLayoutId() {
        return R.layout.recycler_item_text;
    }
}
