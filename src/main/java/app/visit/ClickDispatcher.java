/*
 * A single click listener shared by many screens. The mode fixed at construction selects the
 * action and the class target is cast to, so mode and target type must match or onClick throws
 * ClassCastException. Modes 0 to 18 cover location refresh, opening add-customer screens,
 * submitting visit forms, expanding key-value lists, upload and audio widgets, staff card display
 * and the working header. Every other mode treats target as a MenuView and forwards the click.
 */
package app.visit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.business.fragments.WorkingEditFragment;
import com.draletia.yiquantong.business.fragments.WorkingFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.AddCustomerFragment;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationViewV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerListFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitDescribeFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitProductReportFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitTakePhotoFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerListFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitDescribeFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitProductReportFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitTakePhotoFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.AddSmartCustomerFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.ManageCustomerListFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.VisitDescribeFragment;
import com.draletia.yiquantong.component.KVExpandView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.PlayComponent;
import com.draletia.yiquantong.component.ServiceItemChangeView;
import com.draletia.yiquantong.component.SingleUploadImageView;
import com.draletia.yiquantong.component.StaffCard;
import com.draletia.yiquantong.component.WorkingHeaderView;
import com.draletia.yiquantong.component.view.MenuView;
import com.draletia.yiquantong.constant.UrlRouter;

import app.bridge.ActionDispatcher;

import app.attachment.ShrinkMenuAdapter;
import app.attachment.SectionClickCallback;
import app.attachment.MediaPickerCallback;
import app.attachment.PlayerCallback;
import app.attachment.RecordCallback;
import app.attachment.WorkingHeaderHost;

import app.network.DownloadUtil;
import app.network.FileDownloadCallback;
import app.network.LocationHelper;

import java.io.File;

import okhttp3.Request;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the case in onClick; each value from 0 to 18 expects a different target class.
     */
    public final int mode;
    public final Object target;

    public ClickDispatcher(Object obj, int i5) {
        this.mode = i5;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: // LocationViewV2
                LocationViewV2 locationViewV2 = (LocationViewV2) target;
                // Hides the refresh button and shows a locating message before the view is added
                // to LocationHelper's listeners.
                locationViewV2.binding.btnRefresh.setVisibility(View.GONE);
                locationViewV2.binding.tvAddress.setText("正在获取位置...");
                LocationHelper.getInstance(locationViewV2.getContext()).addListener(locationViewV2); // 开始定位
                return;
            case 1: // CustomerListFragmentV2
                CustomerListFragmentV2 customerListFragmentV2 = (CustomerListFragmentV2) target;
                // getClass() only dereferences the fragment here, so a null target fails at this
                // line.
                customerListFragmentV2.getClass();
                // Opens AddCustomerFragment with a null member id on the fragment's parent; mode 5
                // does the same from the non-V2 list.
                UrlRouter.startFragmentOnParent(
                        customerListFragmentV2, AddCustomerFragment.newInstanceWithMemberId(null)
                );
                return;
            case 2:
                // Modes 2 to 4 pass the V2 fragment to that fragment's own static submit method.
                CustomerVisitDescribeFragmentV2.submitDescribe((CustomerVisitDescribeFragmentV2) target);
                return;
            case 3:
                CustomerVisitProductReportFragmentV2.submitReport((CustomerVisitProductReportFragmentV2) target);
                return;
            case 4:
                CustomerVisitTakePhotoFragmentV2.submitPhoto((CustomerVisitTakePhotoFragmentV2) target);
                return;
            case 5: // CustomerListFragment
                CustomerListFragment customerListFragment = (CustomerListFragment) target;
                customerListFragment.getClass();
                UrlRouter.startFragmentOnParent(
                        customerListFragment, AddCustomerFragment.newInstanceWithMemberId(null)
                );
                return;
            case 6:
                CustomerVisitDescribeFragment.submit((CustomerVisitDescribeFragment) target);
                return;
            // Modes 7 and 8 run the form's existing submit-button handler by simulating a click on
            // it.
            case 7:
                ((CustomerVisitProductReportFragment) target).binding.submitButton.callOnClick();
                return;
            case 8:
                ((CustomerVisitTakePhotoFragment) target).binding.submitButton.callOnClick();
                return;
            case 9:
                ManageCustomerListFragment manageCustomerListFragment = (ManageCustomerListFragment) target;
                manageCustomerListFragment.getClass();
                // The smart-visit list opens AddSmartCustomerFragment with a null argument.
                UrlRouter.startFragmentOnParent(
                        manageCustomerListFragment, AddSmartCustomerFragment.newInstance(null)
                );
                return;
            case 10:
                VisitDescribeFragment.submit((VisitDescribeFragment) target);
                return;
            case 11:
                KVExpandView kvExpandView = (KVExpandView) target;
                // The checked state records whether the list is expanded now, and it is flipped
                // only after the list has been swapped.
                boolean expanded = kvExpandView.binding.tvExpand.isChecked(); // 是否展开
                if (!expanded) {
                    kvExpandView.adapter.setList(kvExpandView.items);
                    kvExpandView.binding.tvExpand.setText("收回");
                } else {
                    // Collapsing shows the first limitShowCount items, capped at the list size.
                    // For example, 7 items with a limit of 3 shows items 0 to 2, while 2 items
                    // show both.
                    kvExpandView.adapter.setList(
                            kvExpandView.items.subList(0, Math.min(kvExpandView.items.size(), kvExpandView.limitShowCount))
                    );
                    kvExpandView.binding.tvExpand.setText("展开");
                }
                kvExpandView.binding.tvExpand.setChecked(!expanded);
                return;
            case 12: // MultiUploadImageView
                MultiUploadImageView multiUploadImageView = (MultiUploadImageView) target;
                MediaPickerCallback mediaPickerCallback = multiUploadImageView.callback;
                // Without a callback the tap does nothing; with one, the tap is reported through
                // onPickCancel.
                if (mediaPickerCallback != null) mediaPickerCallback.onPickCancel();
                return;
            case 13: // PlayComponent
                PlayComponent playComponent = (PlayComponent) target;
                if (TextUtils.isEmpty(playComponent.audioUrl)) return;

                // A URL starting with http is cached as a file in the voice folder under the
                // external cache. Any other value is treated as a local path and played directly.
                if (playComponent.audioUrl.startsWith("http")) {

                    // 文件夹
                    File dir = new File(playComponent.getContext().getApplicationContext().getExternalCacheDir(),
                            "voice");
                    // Stops silently when the voice folder is missing and cannot be created.
                    if (!dir.exists() && !dir.mkdirs()) {
                        return;
                    }
                    String url = playComponent.audioUrl;
                    // 文件
                    File file = new File(dir, url.substring(url.lastIndexOf("/")));
                    if (file.exists()) { // 文件已经存在, 则直接播放
                        // A cached file is toggled at once, without any network request.
                        playComponent.togglePlayback(file.getAbsolutePath());
                    } else {
                        // 没有缓存数据, 则发起下载音频
                        DownloadUtil downloadUtil = DownloadUtil.getInstance();
                        String downloadUrl = playComponent.audioUrl;
                        String dirPath = dir.getAbsolutePath();
                        PlayerCallback playerCallback = new PlayerCallback(playComponent);
                        Request request = new Request.Builder().url(downloadUrl).build();
                        // The download is queued asynchronously on the client, so nothing plays
                        // during this click. FileDownloadCallback receives the folder and URL, and
                        // PlayerCallback wraps the player.
                        downloadUtil.client.newCall(request)
                                .enqueue(new FileDownloadCallback(downloadUtil, playerCallback, dirPath, downloadUrl));
                    }

                    return;
                }
                playComponent.togglePlayback(playComponent.audioUrl);
                return;
            case 14: // ServiceItemChangeView
                ServiceItemChangeView serviceItemChangeView = (ServiceItemChangeView) target;
                SectionClickCallback callback = serviceItemChangeView.callback;
                // The callback is cast to a concrete class before its c() is called, so other
                // SectionClickCallback implementations throw here.
                if (callback != null) {
                    ((com.facebook.imagepipeline.cache.d) callback).c();
                }
                return;
            case 15: // SingleUploadImageView
                SingleUploadImageView singleUploadImageView = (SingleUploadImageView) target;
                RecordCallback callback3 = singleUploadImageView.callback;
                if (callback3 != null) {
                    // The delete request goes to the view's RecordCallback; without one the tap
                    // does nothing.
                    callback3.delete();
                }
                return;
            case 16: // StaffCard
                StaffCard staffCard = (StaffCard) target;
                // Each tap flips cipherVisible and redraws the ID card, so the change shows at
                // once.
                staffCard.cipherVisible = !staffCard.cipherVisible;
                staffCard.refreshIdCard();
                return;
            case 17: // WorkingHeaderView
                WorkingHeaderHost host = ((WorkingHeaderView) target).callback;
                if (host != null) {
                    // The host must be an ActionDispatcher whose target is a WorkingFragment. The
                    // edit screen then opens on that fragment's parent with an empty argument
                    // Bundle.
                    WorkingFragment fragment = (WorkingFragment) ((ActionDispatcher) host).target;

                    Bundle bundle = new Bundle();
                    WorkingEditFragment workingEditFragment = new WorkingEditFragment();
                    workingEditFragment.setArguments(bundle);
                    fragment.getClass();
                    UrlRouter.startFragmentOnParent(fragment, workingEditFragment);
                }
                return;
            case 18: // ShrinkMenuAdapter
                ShrinkMenuAdapter headerHolder = (ShrinkMenuAdapter) target;
                WorkingHeaderView workingHeaderView = headerHolder.headerView;
                // Sets the flag and swaps the edit layout for the expanded list together, so the
                // header's state and its visible views stay in step.
                workingHeaderView.expanded = true;
                workingHeaderView.binding.recyclerExpand.setVisibility(View.VISIBLE);
                workingHeaderView.binding.layoutEdit.setVisibility(View.GONE);
                return;
            default:
                // Every mode outside 0 to 18, negative ones included, ends up here and needs a
                // MenuView target; a null clickListener makes the tap do nothing.
                View.OnClickListener clickListener = ((MenuView) target).clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
        }
    }

}
