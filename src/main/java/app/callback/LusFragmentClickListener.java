/*
 * Handles clicks on an LUSFragment form, with one action per type: 0 opens the demand list, 1 the
 * contract list for the chosen demand, 2 the date chooser, and any other type submits the form.
 * These clicks read the fragment's items and selectedIndex, which DemandSelectListener fills in
 * after a date or demand is picked.
 */
package app.callback;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSFragment;

import app.listeners.MultiTypeListener;
import app.util.ToastUtils;

import java.util.ArrayList;

public final class LusFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final LUSFragment fragment;

    public LusFragmentClickListener(LUSFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                // An empty items list, which is what a date pick leaves until targets reload,
                // shows a toast instead of an empty dialog.
                if (this.fragment.items.size() > 0) {
                    this.fragment.singleChooseDialog = SingleChooseDialog.newInstance(fragment.items, fragment.selectedIndex, false, false, false);
                    this.fragment.singleChooseDialog.showWithListener(this.fragment.getChildFragmentManager(), new DemandSelectListener(fragment));
                } else {
                    ToastUtils.showDelayedMessage("暂无关联数据");
                }
            }
            break;
            case 1: {
                int selectIndex = this.fragment.selectedIndex;
                // While no demand is chosen, selectedIndex is -1 and the click does nothing; a
                // demand with a null or empty contract list also opens nothing.
                if (selectIndex >= 0) {
                    DemandEntity entity = (DemandEntity) fragment.items.get(selectIndex);
                    // The cast needs getProtocolList to return an ArrayList, or it throws
                    // ClassCastException.
                    ArrayList<ProtocolEntity> protocol = (ArrayList<ProtocolEntity>) entity.getProtocolList();
                    if (protocol != null && !protocol.isEmpty()) {
                        SingleChooseDialog
                                .newInstance(protocol, -1, false, false, false)
                                .showWithListener(
                                        fragment.getChildFragmentManager(),
                                        new MultiTypeListener(7, this.fragment, protocol));
                    }


                }
            }
            break;
            case 2:
                LUSFragment.chooseDate(this.fragment);
                break;
            default:
                // Submission goes ahead when there are no images or when every image is uploaded;
                // otherwise a toast asks the user to upload or wait.
                if (this.fragment.binding.uploadImg.getDataBeans().isEmpty()) {
                    // 没有图片
                    this.fragment.submit();
                } else if (this.fragment.binding.uploadImg.isAllUploaded()) {
                    this.fragment.submit();
                } else {
                    ToastUtils.showDelayedMessage("请上传图片或等待图片上传成功");
                }
                break;
        }
    }
}
