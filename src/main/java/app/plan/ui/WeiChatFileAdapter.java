/*
 * Lists scanned files for WeiChatFileScanFragment, one row per File. Each row shows the file name
 * and a checked state, which is set when the fragment's selectedFiles holds the file's absolute
 * path. A tap on the row sends the file, with this adapter, to ClickDispatcher.
 */
package app.plan.ui;

import android.widget.CheckedTextView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.plan.fragments.WeiChatFileScanFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.io.File;

import app.listener.click.ClickDispatcher;

public final class WeiChatFileAdapter extends BaseAdapter {
    public final WeiChatFileScanFragment fragment;

    public WeiChatFileAdapter(WeiChatFileScanFragment weiChatFileScanFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = weiChatFileScanFragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.fragment_weichat_scan;
    }

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object obj, int i) {
        File file = (File) obj;
        baseViewHolder.setTextString(R.id.tv_name, file.getName());
        ((CheckedTextView) baseViewHolder.getView(R.id.tv_size)).setChecked(this.fragment.selectedFiles.contains(file.getAbsolutePath()));
        baseViewHolder.itemView.setOnClickListener(new ClickDispatcher(16, this, file));
    }
}
