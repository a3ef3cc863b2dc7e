package app.common;

import android.content.Context;

import java.util.List;

import app.attachment.MediaAdapter;

/**
 * The media state of a MultiUploadImageView: the view, the adapter that shows its cells and the
 * list of picked media the cells are bound to.
 */
public final class CacheSpec {
    public final Object uploadView;
    public final Object adapter;
    public Object items;

    public CacheSpec(Object uploadView, Context context) {
        this.uploadView = uploadView;
        this.adapter = new MediaAdapter(this, context);
    }

    /**
     * The list becomes the one the cells show.
     */
    public final void setItems(List list) {
        this.items = list;
        ((MediaAdapter) this.adapter).setList(list);
    }
}
