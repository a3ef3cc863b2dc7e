package app.common;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.component.MultiUploadImageView;

import java.util.AbstractList;
import java.util.List;

import app.attachment.MediaAdapter;

/**
 * The media state of a MultiUploadImageView: the view, the adapter that shows its cells and the
 * list of picked media the cells are bound to.
 */
public final class UploadMediaState {
    public final Object uploadView;
    public final Object adapter;
    public Object items;
    /** The cells: the picked media, then, while the view is editable and not full, an empty add slot. */
    private final List<LocalMedia> cells = new AbstractList<LocalMedia>() {
        private final LocalMedia addSlot = new LocalMedia();

        @Override
        public LocalMedia get(int index) {
            return index < ((List) items).size() ? (LocalMedia) ((List) items).get(index) : addSlot;
        }

        @Override
        public int size() {
            MultiUploadImageView view = (MultiUploadImageView) uploadView;
            int size = ((List) items).size();
            return view.lookMode || size >= view.maxSize ? size : size + 1;
        }

        /** A cell leaves with its media, which its listener takes out of the picked list. */
        @Override
        public LocalMedia remove(int index) {
            return get(index);
        }
    };

    public UploadMediaState(Object uploadView, Context context) {
        this.uploadView = uploadView;
        this.adapter = new MediaAdapter(this, context);
    }

    /**
     * The list becomes the one the cells show.
     */
    public final void setItems(List list) {
        this.items = list;
        ((MediaAdapter) this.adapter).setList(cells);
    }
}
