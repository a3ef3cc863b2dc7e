/*
 * Binds the attached files of a read-only plan into recycler_item_plan_upload_file rows. Each row
 * shows the file name and hides the delete button. A tap on the whole row sends the file, with
 * this adapter, to the shared ClickDispatcher.
 */
package app.plan.ui;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.WebEssFile;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadDetailFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.listener.click.ClickDispatcher;

public final class PlanUploadDetailAdapter extends BaseAdapter {
    public final PlanUploadDetailFragment fragment;

    public PlanUploadDetailAdapter(PlanUploadDetailFragment planUploadDetailFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = planUploadDetailFragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_plan_upload_file;
    }

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object obj, int i) {
        WebEssFile webEssFile = (WebEssFile) obj;
        baseViewHolder.setTextString(R.id.tv_name, webEssFile.getFileName());
        // 8 is View.GONE, so the delete button takes no space. The same layout is used by the
        // editable upload list, which keeps the button.
        baseViewHolder.setViewVisibility(R.id.tv_delete, 8);
        baseViewHolder.itemView.setOnClickListener(new ClickDispatcher(15, this, webEssFile));
    }
}
