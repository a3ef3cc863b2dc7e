/*
 * Binds files chosen for upload into recycler_item_plan_upload_file rows. Each row shows the file
 * name, and its delete button is wired to an IndexedClickListener that carries the row position,
 * the code 16 and this adapter.
 */
package app.plan.ui;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.WebEssFile;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.IndexedClickListener;

public final class PlanUploadFileAdapter extends BaseAdapter {
    public final PlanUploadFragment fragment;

    public PlanUploadFileAdapter(PlanUploadFragment planUploadFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = planUploadFragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_plan_upload_file;
    }

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object obj, int i) {
        WebEssFile webEssFile = (WebEssFile) obj;
        baseViewHolder.setTextString(R.id.tv_name, webEssFile.getFileName());
        // The position is captured at bind time, so it matches the row only until the list changes
        // and the rows are bound again.
        baseViewHolder.setClickListener(R.id.tv_delete, new IndexedClickListener(i, 16, this));
    }
}
