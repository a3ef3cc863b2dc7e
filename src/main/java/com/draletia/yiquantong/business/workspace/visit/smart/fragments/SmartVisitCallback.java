/*
 * Shared HTTP result handler for the smart-visit screens; the action code decides what the untyped
 * target must be and what happens on success or failure. INIT expects a
 * ManageCustomerListFragment, SAVE a SmartCustomerDetailFragment, and UPLOAD_VISIT_RECORD a
 * SmartVisitDetailFragment. UPLOAD_DELETE expects a DialogCallbackRouter that wraps a
 * SmartVisitUploadFragment, and DELETE_VISIT_RECORD a DeleteConfirmCallback. A mismatched target
 * fails with a ClassCastException. On success, INIT and SAVE feed data into the target's views,
 * and the other actions call popFragment.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.fastjson.asm.Helpers;
import app.callback2.AlertDialogBuilder;
import app.event.NamedEvent;
import app.glide.ImageLoader;
import app.callback.DialogCallbackRouter;
import app.util.ToastUtils;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class SmartVisitCallback extends HttpSubscriber {

    /**
     * Action codes for the constructor. Any value outside these is handled like
     * DELETE_VISIT_RECORD_ACTION in all three switches.
     */
    static final int INIT_ACTION = 0;
    static final int SAVE_ACTION = 1;
    static final int UPLOAD_VISIT_RECORD_ACTION = 2;
    static final int UPLOAD_DELETE_ACTION = 3;
    static final int DELETE_VISIT_RECORD_ACTION = 4;

    public final int action;
    public final Object target;

    public SmartVisitCallback(Object target, FragmentActivity activity, int action) {
        super(activity);
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object object) {
        switch (action) {
            case INIT_ACTION: {
                PageWrapBean pageBean = (PageWrapBean) object;
                ((ManageCustomerListFragment) target).loadDataFinish(pageBean);
                break;
            }
            case UPLOAD_DELETE_ACTION: {
                Void b = (Void) object;
                popFragment();
                break;
            }
            case SAVE_ACTION: {
                CustomerDetailBean bean = (CustomerDetailBean) object;
                // A null body leaves the detail screen as it was.
                if (bean != null) {
                    SmartCustomerDetailFragment detailFragment = (SmartCustomerDetailFragment) target;
                    detailFragment.binding.tvDataSource2.setText(bean.getSource() == 1 ? "医全通" : "全药通");
                    detailFragment.binding.tvDataSource2.setVisibility(View.GONE);
                    //去掉来源显示
                    detailFragment.binding.customerVisit.setVisitInfo(bean.getCorporateName(), bean.getContacts(),
                            bean.getContactNumber(), bean.getAddress(), bean.getTypeName(), null);
                    detailFragment.binding.tvCompanyName.setText(bean.getCorporateName());
                    detailFragment.binding.tvCompanyAddress.setText(bean.getAddress());
                    detailFragment.binding.tvLegalName.setText(bean.getContacts());
                    detailFragment.binding.tvVisitPhone.setText(bean.getContactNumber());
                    String bundle = bean.getBusinessLicense();
                    detailFragment.binding.tvSocialCode.setText(bean.getLicenseNumber());
                    // A missing license, or one holding just a pair of quote characters, hides the
                    // image. Otherwise the value is parsed as JSON into an UploadingImageEntity.
                    // Its URL is both loaded and stored as the view tag that
                    // SmartCustomerDetailClickListener uses for its preview.
                    if (TextUtils.isEmpty(bundle) || "\"\"".equals(bundle)) {
                        detailFragment.binding.ivLicense.setVisibility(View.GONE);
                    } else {
                        UploadingImageEntity entity = Helpers.parseJson(bundle, UploadingImageEntity.class);
                        detailFragment.binding.ivLicense.setVisibility(View.VISIBLE);
                        ImageLoader.loadImageFromActivity(SmartCustomerDetailFragment.getHostActivity(detailFragment),
                                detailFragment.binding.ivLicense, entity.getImageUrl());
                        detailFragment.binding.ivLicense.setTag(entity.getImageUrl());
                    }
                    // Replaces the change-log list shown on the detail screen with the bean's
                    // logs.
                    detailFragment.adapter.setList(bean.getLogs());
                }
                break;
            }
            case UPLOAD_VISIT_RECORD_ACTION: {
                Void b = (Void) object;
                popFragment();
                break;
            }
            case DELETE_VISIT_RECORD_ACTION:
            default: {
                Void b = (Void) object;
                popFragment();
                break;
            }
        }
    }

    public final void popFragment() {
        switch (action) {
            case DELETE_VISIT_RECORD_ACTION:
            default: {
                // The record is removed first, so the size check sees the list after the deletion.
                // For example, a contract with one record ends at size 0, and its row at
                // listPosition is then also removed from the contract adapter.
                DeleteConfirmCallback c = (DeleteConfirmCallback) target;
                c.parent.remove(c.itemIndex);
                //该合同下已无记录时移除整项
                if (c.parent.getList().size() == 0) {
                    c.parent.parent.fragment.matchContractAdapter.remove(c.listPosition);
                }
                break;
            }
            case UPLOAD_VISIT_RECORD_ACTION:
                // Posts an empty NamedEvent, then closes the detail screen.
                EventBus.getDefault().post(new NamedEvent());
                ((SmartVisitDetailFragment) target).pop();
                break;
            // The target is a DialogCallbackRouter, and it is the upload fragment it wraps that
            // gets closed.
            case UPLOAD_DELETE_ACTION:
                ((SmartVisitUploadFragment) ((DialogCallbackRouter) target).target).pop();
                break;
        }
    }

    @Override
    public final void onFail(int code, String msg) {
        switch (action) {
            case SAVE_ACTION:
                ToastUtils.showDelayedMessage(msg);
                break;
            // List-loading failures go back to the list fragment with the message; SAVE and the
            // delete actions only show a delayed toast.
            case INIT_ACTION:
                ((ManageCustomerListFragment) target).loadDataFail(msg);
                break;
            case UPLOAD_DELETE_ACTION:
            case DELETE_VISIT_RECORD_ACTION:
            default:
                ToastUtils.showDelayedMessage(msg);
                break;
            case UPLOAD_VISIT_RECORD_ACTION:
                // A message containing the delete-failed phrase is shown in a single-button dialog
                // on the detail fragment instead of a toast.
                if (msg.contains("删除失败")) {
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "提示";
                    builder.content = msg;
                    builder.positive = "知道了";
                    builder.needNegative = false;
                    builder.show(((SmartVisitDetailFragment) target).getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(msg);
                }
                break;
        }
    }

}
