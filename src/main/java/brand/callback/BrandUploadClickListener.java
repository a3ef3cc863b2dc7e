/*
 * Handles taps on the brand upload form, one instance per control, with mode choosing the action.
 * The list choosers open a SingleChooseDialog over a list held by the fragment and pass a
 * BrandUploadChoiceListener whose mode matches that list, so that class writes the pick back. The
 * remaining modes guard customer selection, submission, config loading and the time range. Three
 * of the choosers keep their dialog in fragment.chooseDialog.
 */
package brand.callback;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.brand.entity.AcademicTypeBean;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandUploadFragment;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeBean;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.ChooseCustomerFragment;

import java.util.ArrayList;

import app.util.ToastUtils;

public final class BrandUploadClickListener implements View.OnClickListener {
    public final BrandUploadFragment fragment;

    /**
     * Modes are 3 for customer type, 0 for demand, 1 for protocol, 4 for customer, 2 for submit, 5
     * for config, 6 for time range, and any other value for academic type.
     */
    public final int mode;

    public BrandUploadClickListener(BrandUploadFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            default:
                ArrayList<AcademicTypeBean> customerTypes = fragment.academicTypeList;
                // An empty list shows a toast instead of an empty dialog; the current index is
                // passed to the dialog as its selection.
                if (customerTypes.size() > 0) {
                    fragment.chooseDialog = SingleChooseDialog.newInstance(customerTypes,
                            fragment.academicTypeIndex,
                            false, false, false);
                    fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(),
                            new BrandUploadChoiceListener(fragment, 6));
                } else {
                    ToastUtils.showDelayedMessage("暂无客户类型数据");
                }
                break;

            case 3:
                ArrayList<CustomerTypeBean> customerTypes2 = fragment.customerTypeList;
                if (customerTypes2.size() > 0) {
                    fragment.chooseDialog = SingleChooseDialog.newInstance(customerTypes2,
                            fragment.customerTypeIndex,
                            false, false, false);
                    fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(),
                            new BrandUploadChoiceListener(fragment, 4));
                } else {
                    ToastUtils.showDelayedMessage("暂无客户类型数据");
                }
                break;

            case 0:
                final ArrayList<DemandEntity> demanding = fragment.demandList;
                // The demand list is filled by BrandUploadSubscriber's default mode and emptied by
                // the choice listener when the service date changes.
                if (demanding.size() > 0) {
                    fragment.chooseDialog = SingleChooseDialog.newInstance(demanding,
                            fragment.demandIndex,
                            false, false, false);
                    fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(),
                            new BrandUploadChoiceListener(fragment, 5));
                } else {
                    ToastUtils.showDelayedMessage("暂无关联数据");
                }
                break;

            case 1:
                int protocolIndex = fragment.demandIndex;
                // Protocols come from the currently selected demand, so nothing opens while
                // demandIndex is -1 or when that demand has no protocols. This chooser starts with
                // index -1 and is not kept in chooseDialog.
                if (protocolIndex >= 0) {
                    final ArrayList<ProtocolEntity> protocolList = (ArrayList<ProtocolEntity>)
                            fragment.demandList.get(protocolIndex).getProtocolList();
                    if (null != protocolList && !protocolList.isEmpty()) {
                        SingleChooseDialog.newInstance(protocolList,
                                        -1,
                                        false, false, false)
                                .showWithListener(fragment.getChildFragmentManager(),
                                        new com.facebook.imagepipeline.cache.d(19,
                                                fragment,
                                                protocolList));
                    }
                }
                break;

            case 4:
                Object tag = fragment.binding.formCustomerType.getTag();
                // The tag is the customer type id written as a String by the choice listener; the
                // customer chooser is started for a result with request code 2.
                if (null != tag) {
                    fragment.startForResult(ChooseCustomerFragment.newInstance((String) tag), 2);
                } else {
                    ToastUtils.showDelayedTip("请选择客户类型");
                }
                break;

            case 2:
                // Submission goes ahead when no images were added or when every added image has
                // finished uploading; otherwise a toast asks the user to wait.
                if (fragment.binding.uploadImg.getDataBeans().isEmpty() || fragment.binding.uploadImg.isAllUploaded()) {
                    fragment.submit();
                } else {
                    ToastUtils.showDelayedMessage("请上传图片或等待图片上传成功");
                }
                break;

            case 5:
                BrandUploadFragment.loadBrandConfig(fragment);
                break;

            case 6:
                Object chooseParams = fragment.binding.formTime.getTag();
                if (null != chooseParams) {
                    // A true tag means a start time was chosen without a valid end, so only the
                    // end-time dialog is reopened. False (a complete range) or null (nothing
                    // chosen yet) starts again from the start time.
                    if ((boolean) chooseParams) {
                        // 已选开始时间，继续选择结束时间
                        DateChooseDialog.newInstance(false,
                                "结束时间",
                                3,
                                fragment.serviceDate)
                                .showDialog(fragment.getChildFragmentManager(),
                                        new BrandUploadChoiceListener(fragment, 1));

                    } else {
                        fragment.showStartTimePicker();
                    }
                } else {
                    fragment.showStartTimePicker();
                }
                break;
        }
    }
}
