/*
 * Binds WebEssFile rows into the uploaded file list layout, each showing the file name. The delete
 * button is GONE in the component's lookMode and VISIBLE otherwise. Delete taps get an
 * IndexedClickListener with the bind position and the value 19, and row taps a TsClickDispatcher
 * with the value 12 and the file entity.
 */
package app.attachment;

import android.content.Context;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.WebEssFile;
import com.draletia.yiquantong.component.FileTypeComponent;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.IndexedClickListener;
import app.ts.history.TsClickDispatcher;

public final class WebFileAdapter extends BaseAdapter {

    public final FileTypeComponent component;

    public WebFileAdapter(FileTypeComponent component, Context context) {
        super(context);
        this.component = component;
    }

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final void getView(BaseViewHolder baseViewHolder, Object obj, final int position) {
        WebEssFile essFile = (WebEssFile) obj;
        baseViewHolder.setTextString(R.id.tv_name, essFile.getFileName());
        baseViewHolder.setViewVisibility(R.id.tv_delete, this.component.lookMode ? View.GONE : View.VISIBLE);
        baseViewHolder.setClickListener(R.id.tv_delete, new IndexedClickListener(position, 19, this));
        baseViewHolder.itemView.setOnClickListener(new TsClickDispatcher(12, this, essFile));
    }

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final int setLayoutId() {
        return R.layout.recycler_item_plan_upload_file;
    }
}
