/*
 * Shows each list item as an image loaded into the logo view, using the item's text as the image
 * source. Taps are reported by row position through an IndexedClickListener.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.IndexedClickListener;
import app.util.ItemProvider;

public final class PersonIntroduceAdapter extends BaseAdapter {
    
    public final PersonIntroduceFragment personFragment;
    
    public PersonIntroduceAdapter(PersonIntroduceFragment fragment, FragmentActivity activity) {
        super(activity);
        this.personFragment = fragment;
    }
    
    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_authorization_statement;
    }
    
    @Override
    public void getView(BaseViewHolder holder, Object item, int position) {
        ItemProvider itemProvider = (ItemProvider) item;
        String item1 = itemProvider.getItem();
        // The string from getItem is handed straight to the image loader as its source, with the
        // fragment's host activity as the context.
        holder.loadImage(PersonIntroduceFragment.getHostActivity(personFragment), R.id.iv_logo, item1);
        // The listener captures the position at bind time together with code 7 and this adapter.
        holder.itemView.setOnClickListener(new IndexedClickListener(position, 7, this));
    }
    
}
