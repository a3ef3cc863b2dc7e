/*
 * Receives selections from dialogs opened by the brand upload form and writes them back into the
 * fragment's fields and bound views. One class serves four callback interfaces: position callbacks
 * forward to onIndexSelected and timestamp callbacks to onTimeSelected, and the mode given at
 * construction decides which branch applies. Choosing the service date clears the demand and
 * protocol and requests new demand data. Choosing a start time opens the end-time dialog, and
 * choosing a demand also fills its first protocol.
 */
package brand.callback;

import android.os.Bundle;

import app.callback2.OnIndexSelectedListener;
import app.callback2.PositionCallback;
import app.callback2.TimeSelectListener;
import app.callback2.TimestampCallback;
import app.util.DateUtils2;
import app.util.ToastUtils;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.brand.entity.AcademicTypeBean;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandHistoryFragment;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandUploadFragment;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeBean;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.AddCustomerFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import java.util.List;

public final class BrandUploadChoiceListener implements PositionCallback, TimestampCallback, TimeSelectListener, OnIndexSelectedListener {
    /**
     * Time modes are 2 for the service date, 1 for the end time and any other value for the start
     * time. Index modes are 4 for customer type, 5 for demand, 0 for the two-entry menu and any
     * other value for academic type.
     */
    public final int mode;
    public final BrandUploadFragment fragment;

    public BrandUploadChoiceListener(BrandUploadFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onPositionSelected(int position) {
        onIndexSelected(position);
    }

    @Override
    public final void onTimestamp(long timestamp) {
        onTimeSelected(timestamp);
    }

    @Override
    public final void onTimeSelected(long timestamp) {
        switch (mode) {
            default:
                fragment.startTime = timestamp;
                fragment.binding.formTime.setText(DateUtils2.formatHourMinute(timestamp));
                // A true tag marks that a start time is set and an end time is still pending; the
                // upload click listener reads it to reopen the end-time dialog instead of the
                // start picker.
                fragment.binding.formTime.setTag(true);

                // 指定会议时间之后，选择结束时间
                DateChooseDialog.newInstance(false,
                        "结束时间",
                        3,
                        fragment.serviceDate)
                        .showDialog(fragment.getChildFragmentManager(),
                                new BrandUploadChoiceListener(fragment, 1));
                break;

            case 2:
                fragment.serviceDate = timestamp;
                fragment.binding.formDate.setText(DateUtils2.formatDate(timestamp));

                // 刷新合作需求与中标协议
                fragment.demandList.clear();
                fragment.binding.formTarget.setText("");
                fragment.demandIndex = -1;
                fragment.binding.formProtocol.setText("");
                fragment.binding.formProtocol.setTag(null);
                fragment.requestTargetData();
                break;

            case 1:
                fragment.endTime = timestamp;
                // The range is accepted only when the start is strictly before the end, so equal
                // times are rejected too. For 09:00 and 10:30 the field reads "09:00 -- 10:30" and
                // the tag becomes false. On rejection the field keeps the start time and its true
                // tag, so the next tap reopens the end-time dialog.
                if (fragment.startTime < timestamp) {
                    fragment.binding.formTime.setTag(false);
                    fragment.binding.formTime.setText(String.format("%1$s -- %2$s",
                            DateUtils2.formatHourMinute(fragment.startTime), DateUtils2.formatHourMinute(fragment.endTime)));
                } else {
                    ToastUtils.showDelayedTip("会议开始时间不能大于结束时间");
                }
                break;
        }
    }

    @Override
    public final void onIndexSelected(int index) {
        switch (mode) {
            default:
                fragment.academicTypeIndex = index;
                // The chosen item's id is kept as a String in the field's tag, alongside the index
                // kept for reopening the chooser.
                AcademicTypeBean academicTypeBean = fragment.academicTypeList.get(index);
                if (null != academicTypeBean) {
                    fragment.binding.formType.setText(academicTypeBean.getName());
                    fragment.binding.formType.setTag(String.valueOf(academicTypeBean.getId()));
                }
                break;

            case 4:
                fragment.customerTypeIndex = index;
                CustomerTypeBean customerTypeBean = fragment.customerTypeList.get(index);
                if (null != customerTypeBean) {
                    fragment.binding.formCustomerType.setText(customerTypeBean.getType());
                    // The customer type id is stored as a String tag because the click listener
                    // casts that tag to String when opening ChooseCustomerFragment. Until a type
                    // is picked the tag stays null and customer choice is refused.
                    fragment.binding.formCustomerType.setTag(String.valueOf(customerTypeBean.getId()));
                }
                break;

            case 5:
                fragment.demandIndex = index;

                final DemandEntity demandEntity = fragment.demandList.get(index);
                fragment.binding.formTarget.setText(demandEntity.getDemand());

                final List<ProtocolEntity> protocolList = demandEntity.getProtocolList();
                // Picking a demand preselects its first protocol and stores that protocol's id in
                // the tag; with no protocols, both the protocol field and its tag are cleared.
                if (null != protocolList && !protocolList.isEmpty()) {
                    fragment.binding.formProtocol.setTag(protocolList.get(0).getId());
                    fragment.binding.formProtocol.setText(protocolList.get(0).getName());
                } else {
                    fragment.binding.formProtocol.setText("");
                    fragment.binding.formProtocol.setTag(null);
                }
                break;

            case 0:
                // Index 0 opens AddCustomerFragment with no customer type. Any other index opens
                // BrandHistoryFragment, titled with this fragment's title plus the extra "记录".
                if (index == 0) {
                    UrlRouter.startFragmentOnParent(fragment, AddCustomerFragment.newInstanceWithCustomerType(null));
                } else {
                    String title = fragment.title;
                    BrandHistoryFragment historyFragment = new BrandHistoryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("title_extra", "记录");
                    historyFragment.setArguments(bundle);
                    UrlRouter.startFragmentOnParent(fragment, historyFragment);
                }
                break;
        }
    }
}
