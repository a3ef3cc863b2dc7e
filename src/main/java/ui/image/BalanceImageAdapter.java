/*
 * Lists ItemProvider image URLs for a BalanceAdapter row, one ImageView per entry, from the
 * protocol image layout. On each bind, ImageLoader loads the item's URL with the adapter context,
 * and an IndexedClickListener is set with the row position and selector 4.
 */
package ui.image;

import android.content.Context;
import android.widget.ImageView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.balance.adapter.BalanceAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.IndexedClickListener;
import app.glide.ImageLoader;
import app.util.ItemProvider;

import java.util.ArrayList;

public final class BalanceImageAdapter extends BaseAdapter<ItemProvider>
{

    public final BalanceAdapter adapter;

    public BalanceImageAdapter(BalanceAdapter adapter, Context context, java.util.List mData)
    {
        super(context, mData);
        this.adapter = adapter;
    }

    @Override
    public final int setLayoutId()
    {
        return R.layout.recycler_item_protocol_image;
    }

    @Override
    public final void getView(BaseViewHolder holder, ItemProvider item, int position)
    {
        // The cast succeeds only if the row's root view is an ImageView.
        ImageLoader.loadImageFromContext(this.context, item.getItem(), (ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new IndexedClickListener(position, 4, this));
    }
}
