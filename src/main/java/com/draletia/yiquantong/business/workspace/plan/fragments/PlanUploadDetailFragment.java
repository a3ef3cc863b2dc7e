/*
 * Shows one plan report and lets the user delete it or open its attachments. onCreateView finds
 * each required child view and builds the binding; initUI dereferences that binding, so it relies
 * on onCreateView having run first. The "id" argument chooses the mode: a positive id loads the
 * detail through PlanDetailViewSubscriber, otherwise a history icon is shown and nothing is
 * loaded. The toolbar's right action opens a confirm dialog whose PlanDetailCallback holds this
 * fragment, and deletePlan stops event handling and then sends the delete. While registered,
 * TextHolder events reload the detail for the stored planId.
 */
package com.draletia.yiquantong.business.workspace.plan.fragments;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.plan.entity.PlanDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentPlanUploadDetailBinding;

import app.callbacks.FragmentHttpSubscriber;
import app.callback2.AlertDialogBuilder;
import app.dispatch.SwitchClickListener;
import app.holder.TextHolder;
import app.network.DownloadUtil;
import app.network.FileOpener;
import app.plan.ui.PlanDetailCallback;
import app.plan.ui.PlanDetailViewSubscriber;
import app.plan.ui.PlanUploadDetailAdapter;
import app.program.api.ProgramApiClient;
import app.util.ToastUtils;

import io.reactivex.Observable;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe：计划内容
 */

public class PlanUploadDetailFragment extends ToolBarCompatFragment {
    /**
     * Null until onCreateView has found every required view.
     */
    public FragmentPlanUploadDetailBinding binding;
    public String title;

    public PlanUploadDetailAdapter adapter;

    /**
     * Defaults to 0 when the arguments lack "id"; only a value above 0 triggers a load.
     */
    public long planId;

    /**
     * Kept so onDestroyView can tear down a dialog that is still open.
     */
    public AlertDialogFragment deleteDialog;


    @Override
    public final String getToolbarTitle() {
        return "服务报告";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_plan_upload_detail;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Children are looked up under getContent(), but the view from super is what gets
        // returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 逐个查找必需的子控件，缺少任意一个则抛出异常
        int id = R.id.btn_complete;
        Button btnComplete = (Button) ViewBindings.findChildViewById(content, id);
        if (btnComplete != null) {
            id = R.id.form_create;
            FormInputView formCreate = (FormInputView) ViewBindings.findChildViewById(content, id);
            if (formCreate != null) {
                id = R.id.form_create_time;
                FormInputView formCreateTime = (FormInputView) ViewBindings.findChildViewById(content, id);
                if (formCreateTime != null) {
                    id = R.id.form_protocol;
                    FormListView formProtocol = (FormListView) ViewBindings.findChildViewById(content, id);
                    if (formProtocol != null) {
                        id = R.id.form_target;
                        FormListView formTarget = (FormListView) ViewBindings.findChildViewById(content, id);
                        if (formTarget != null) {
                            id = R.id.form_time;
                            FormListView formTime = (FormListView) ViewBindings.findChildViewById(content, id);
                            if (formTime != null) {
                                id = R.id.form_type;
                                FormListView formType = (FormListView) ViewBindings.findChildViewById(content, id);
                                if (formType != null) {
                                    id = R.id.input_note;
                                    FormTextFieldView inputNote = (FormTextFieldView) ViewBindings.findChildViewById(content, id);
                                    if (inputNote != null) {
                                        id = R.id.label_pic_upload;
                                        // The label and the scroll view are only checked for
                                        // presence; neither is passed into the binding.
                                        if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                                            id = R.id.recycler_list;
                                            RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(content, id);
                                            if (recyclerList != null) {
                                                id = R.id.scroll_view;
                                                if ((NestedScrollView) ViewBindings.findChildViewById(content, id) != null) {
                                                    id = R.id.tv_auth_result;
                                                    AuthResultView tvAuthResult = (AuthResultView) ViewBindings.findChildViewById(content, id);
                                                    if (tvAuthResult != null) {
                                                        // The binding takes the content root, cast to
                                                        // ConstraintLayout, plus ten child views, in
                                                        // constructor order.
                                                        binding = new FragmentPlanUploadDetailBinding((ConstraintLayout) content,
                                                                btnComplete, formCreate, formCreateTime, formProtocol, formTarget,
                                                                formTime, formType, inputNote, recyclerList, tvAuthResult);
                                                        return view;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if form_time is absent, id is
        // R.id.form_time and the message names that resource.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initUI(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            planId = bundle.getLong("id", 0);
            title = bundle.getString("title");
            String extra = bundle.getString("title_extra", "");

            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + extra);
            }
            // A missing or non-positive id means no request; the history icon is shown instead.
            if (planId > 0) {
                requestDetail(planId);
            } else {
                setToolRightImage(R.mipmap.ic_history);
            }
        }

        // The list setup runs whether or not arguments were given.
        adapter = new PlanUploadDetailAdapter(this, _mActivity);
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration firmItemDecoration1 = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        firmItemDecoration1.setDrawable(getResources().getDrawable(R.drawable.divider));
        adapter.setAnimationsLocked(true);
        binding.recyclerList.addItemDecoration(firmItemDecoration1);

        // The delete action is shown in every mode, including when planId is 0.
        setToolRightText("删除");

        // Paired with the unregister in onDestroy; deletePlan may unregister earlier.
        EventBus.getDefault().register(this);

        binding.btnComplete.setOnClickListener(new SwitchClickListener(this, 23));

    }

    public final void requestDetail(long planId) {
        // The id is sent as its decimal string.
        Observable<CommonEntity<PlanDetailBean>> observable = ProgramApiClient.programApi.showProgram(String.valueOf(planId));
        // withLoading wraps the request, and the subscriber is bound to the fragment lifecycle.
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle()).subscribe(new PlanDetailViewSubscriber(this, _mActivity));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSubscribe(TextHolder holder) {
        if (holder != null) {
            // Reloads with the stored planId, so an event arriving when planId is 0 requests id
            // "0".
            requestDetail(planId);
        }
    }

    @Override
    public final void onDestroyView() {
        // The dialog is shut down and the reference cleared before the view goes away, so a stale
        // dialog is never reused.
        if (deleteDialog != null) {
            deleteDialog.onDestroy();
            deleteDialog = null;
        }

        super.onDestroyView();
    }

    /**
     * 点击操作按钮，显示删除
     *
     * @param v the view
     */
    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);

        // The confirm choice goes to PlanDetailCallback; the shown dialog is stored so
        // onDestroyView can clean it up.
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗？";
        builder.negative = "取消";
        builder.positive = "确认";
        builder.callback = new PlanDetailCallback(this);

        deleteDialog = builder.show(getChildFragmentManager());
    }

    /**
     * 下载附件
     */
    public static void downloadAttachment(PlanUploadDetailFragment fragment, final String url, final String fileName) {
        try {
            // If getExternalCacheDir() returns null, the NullPointerException lands in the generic
            // catch below and a toast is shown.
            String parent = fragment._mActivity.getApplicationContext().getExternalCacheDir().getAbsolutePath();
            final String SAVE_FOLDER_NAME = "/plan";
            // Files go under the external cache in a "plan" folder, in a folder per url. For
            // example, fileName "report.pdf" maps to <cache>/plan/<url hash>/report.pdf.
            String SAVE_PATH = parent + SAVE_FOLDER_NAME + "/" + Integer.toHexString(String.valueOf(url).hashCode());
            File file = new File(SAVE_PATH);
            if (!file.exists()) {
                boolean mkdirs = file.mkdirs();
                if (!mkdirs) {
                    // A failed mkdirs becomes an exception so it reaches the generic toast below.
                    throw new Exception("无法创建文件夹");
                }
            }
            // A null or empty url does nothing more once the folder exists.
            if (!TextUtils.isEmpty(url)) {
                File fileF = new File(SAVE_PATH, fileName);
                // A file of the same url already present is opened as is, without downloading
                // again.
                if (fileF.exists()) {
                    FileOpener.openFile(fragment._mActivity, fileF);
                } else {
                    // The download receives the folder, not fileName. PlanDetailCallback receives
                    // the outcome.
                    DownloadUtil.getInstance().download(fragment, url, SAVE_PATH, new PlanDetailCallback(fragment));
                }
            }
        } catch (ActivityNotFoundException e) {
            ToastUtils.showDelayedMessage("无法打开附件，请确认系统已安装办公软件");
        } catch (Exception e) {
            ToastUtils.showDelayedMessage("无法打开附件");
        }
    }

    /**
     * 删除当前计划，删除前先取消事件订阅
     */
    public static void deletePlan(PlanUploadDetailFragment fragment) {
        // Unregistering first means later TextHolder events can no longer call requestDetail for
        // the plan being deleted.
        EventBus.getDefault().unregister(fragment);
        long planId = fragment.planId;
        Helpers.onMainThread(ProgramApiClient.programApi.deleteProgram(planId)).compose(fragment.bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(fragment, fragment._mActivity, 15));
    }

    /**
     * Static accessor for the host activity, used by helpers outside this class.
     */
    public static FragmentActivity getHostActivity(PlanUploadDetailFragment fragment) {
        return fragment._mActivity;
    }
}
