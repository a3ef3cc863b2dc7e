/*
 * Builds the form for creating or editing a service report: four picker fields, a note and a list
 * of attached files, with the submit button enabled only once all four fields have text and at
 * least one file is listed. initUI wires the form, requests the plan types, and then either loads
 * an existing report by id (edit mode) or fills in today's date, shows a history button and loads
 * the demand list (create mode). Files arrive as a JSON array of paths in a TextHolder event and
 * are added to the adapter. uploadFiles sends the files that are not yet remote through the OSS
 * client, and submit then sends an add or edit request carrying the remote files as JSON. Most
 * methods use the binding, which onCreateView assigns.
 */
package com.draletia.yiquantong.business.workspace.plan.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CalendarChooseDialog;
import com.draletia.yiquantong.business.dialogs.LoadingFragment;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.SimpleItemEntity;
import com.draletia.yiquantong.business.entities.UploadingFileEntity;
import com.draletia.yiquantong.business.entities.WebEssFile;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber;
import com.draletia.yiquantong.business.requests.FileListUploadFunction;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.BusinessApiService;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.plan.entity.PlanTypeDTO;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.databinding.FragmentPlanUploadBinding;

import io.reactivex.Observable;

import app.holder.TextHolder;
import app.network.client.ViewDisabler;
import app.oss.AppConfig;
import app.plan.ui.DailyServiceConfigSubscriber;
import app.plan.ui.PlanRequestSubscriber;
import app.plan.ui.PlanTypeSubscriber;
import app.plan.ui.PlanUploadChoiceCallback;
import app.plan.ui.PlanUploadClickListener;
import app.plan.ui.PlanUploadEditSubscriber;
import app.plan.ui.PlanUploadFileAdapter;
import app.program.api.ProgramApiClient;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.util.DateUtils2;

import helper.BundleUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PlanUploadFragment extends ToolBarCompatFragment {


    /**
     * Captured when the fragment is constructed; it supplies the default date shown in create mode
     * and is the key for the demand-list request.
     */
    public long createTime = System.currentTimeMillis();
    /**
     * Null until onCreateView finds every required child view and builds it.
     */
    public FragmentPlanUploadBinding binding;
    public CalendarChooseDialog calendarDialog;
    public SingleChooseDialog typeChooseDialog;
    public int selectedTypeIndex = -1;
    //所有的需求计划
    public final ArrayList<DemandEntity> demandList = new ArrayList<>();
    public final ArrayList<PlanTypeDTO.PlanTypeBean> planTypeList = new ArrayList<>();
    //选中需求计划的索引下标
    public int selectedDemandIndex = -1;
    //服务报告id
    public long planId;
    public String title;
    /**
     * Emptied and refilled on each uploadFiles call; submit serializes it with Gson as the image
     * field of the request.
     */
    public final ArrayList<UploadingFileEntity> uploadedUrls = new ArrayList<>();
    public static final int DEFAULT_TYPE = 0;
    public PlanUploadFileAdapter adapter;
    public SingleChooseDialog fileChooseDialog;
    public final ArrayList<SimpleItemEntity> sourceItems = new ArrayList<>();
    public LoadingFragment loadingFragment;



    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_plan_upload;
    }

    /**
     * Evaluated as one conjunction, so any single empty field or an empty file list keeps the
     * button disabled; for example, all four fields filled with zero files gives false.
     */
    public final void checkSubmit() {
        binding.btnComplete.setEnabled(!TextUtils.isEmpty(binding.formTarget.getText())
                && !TextUtils.isEmpty(binding.formTime.getText())
                && !TextUtils.isEmpty(binding.formProtocol.getText())
                && !TextUtils.isEmpty(binding.formType.getText())
                && adapter.getList().size() > 0);
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        //检测输入框的状态
        SubmitButtonWatcher submitButtonWatcher = new SubmitButtonWatcher(this, 11);
        //添加监听
        binding.formTarget.addTextWatcher(submitButtonWatcher);
        binding.formTime.addTextWatcher(submitButtonWatcher);
        binding.formType.addTextWatcher(submitButtonWatcher);
        binding.formProtocol.addTextWatcher(submitButtonWatcher);
        //请求类型
        Observable<CommonEntity<PlanTypeDTO>> observable = VisitRequestFactory.visitApi.getPlanTypes();
        // The request is tied to the fragment lifecycle through bindToLifecycle, and
        // PlanTypeSubscriber receives the loaded types.
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new PlanTypeSubscriber(this, _mActivity));
        // With no arguments, neither the edit-mode load nor the create-mode date and demand setup
        // runs.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.planId = arguments.getLong("id");
            this.title = arguments.getString("title");
            if (!TextUtils.isEmpty(this.title)) {
                //修改标题
                setToolTitle(this.title);
            }
            // planId above 0 loads the saved report for editing; otherwise the form starts blank
            // except for the date.
            if (planId > 0) {
                //编辑报告模式
                Helpers.withLoading(_mActivity, ProgramApiClient.programApi.showProgram(String.valueOf(planId)))
                        .compose(bindToLifecycle())
                        .subscribe(new PlanUploadEditSubscriber(this, _mActivity));
            } else {
                setToolRightImage(R.mipmap.ic_history);
                // The date comes from createTime, so it stays fixed for the life of this fragment
                // instance rather than being read again later.
                binding.formTime.setText(DateUtils2.formatDay(new Date(createTime)));
                //加载服务器时间
                loadServerTime();
            }
        }
        //上传的类型
        sourceItems.add(new SimpleItemEntity("微信文件夹"));
        sourceItems.add(new SimpleItemEntity("系统文件夹"));
        //上传的文件列表
        adapter = new PlanUploadFileAdapter(this, _mActivity);
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        adapter.setAnimationsLocked(true);
        binding.recyclerList.addItemDecoration(itemDecoration);
        // Registration lets onSubscribe receive TextHolder posts; onDestroyView undoes it.
        EventBus.getDefault().register(this);
        //提交按钮
        binding.btnComplete.setOnClickListener(new PlanUploadClickListener(this, 0));
        //协议
        binding.formProtocol.setOnClickListener(new PlanUploadClickListener(this, 1));
        //目标
        binding.formTarget.setOnClickListener(new PlanUploadClickListener(this, 2));
        //日期
        binding.formTime.setOnClickListener(new PlanUploadClickListener(this, 3));
        //类型
        binding.formType.setOnClickListener(new PlanUploadClickListener(this, 4));
        //添加按钮
        binding.layoutUpload.setOnClickListener(new PlanUploadClickListener(this, 5));
    }

    /**
     * Requests the demand list keyed by createTime; PlanRequestSubscriber gets mode 0 here, while
     * submit passes mode 1 to the same class.
     */
    public final void loadServerTime() {
        Observable observable = VisitRequestFactory.getDemandList(createTime);
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new PlanRequestSubscriber(this, _mActivity, 0));
    }

    //读取日期配置后显示日期dialog
    public static void loadCalendarConfig(PlanUploadFragment fragment) {
        // The route string is the key for the locally cached date configuration; a null result
        // falls through to a server request that DailyServiceConfigSubscriber handles.
        DailyServiceConfigInfoDTO.DailyServiceConfigInfo info =
                BaseApplication.instance.getConfigInfo("yiquantong://view/daily_service/document/list");
        if (info != null) {
            fragment.showCalendarDialog(info);
        } else {
            //本地没有配置时从服务端获取
            Observable observable = VisitRequestFactory.getDailyServiceConfig("yiquantong://view/daily_service/document/list");
            Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle())
                    .subscribe(new DailyServiceConfigSubscriber(fragment, fragment._mActivity));
        }
    }

    //显示日期dialog
    public final void showCalendarDialog(DailyServiceConfigInfoDTO.DailyServiceConfigInfo data) {
        // The delay flag and the pre/after day counts from the configuration bound the calendar
        // dialog; callback code 2 identifies this dialog's result to PlanUploadChoiceCallback.
        boolean delay = data.isDelay();
        this.calendarDialog = CalendarChooseDialog.newInstance(data.getDelayPreDay(), data.getDelayAftDay(), delay);
        this.calendarDialog.showDialog(getChildFragmentManager(), new PlanUploadChoiceCallback(this, 2));
    }


    //提交文件
    public static void uploadFiles(PlanUploadFragment fragment) {
        // The button is disabled and the loading fragment shown before any upload work starts.
        fragment.binding.btnComplete.setEnabled(false);
        fragment.loadingFragment = new LoadingFragment();
        // commitAllowingStateLoss lets the loading fragment be added even when the activity has
        // already saved its state.
        fragment._mActivity.getSupportFragmentManager().beginTransaction()
                .add(fragment.loadingFragment, "")
                .commitAllowingStateLoss();
        ArrayList<UploadingFileEntity> uploadedUrls = fragment.uploadedUrls;
        // Clearing first keeps a repeated upload attempt from adding the same remote files twice.
        uploadedUrls.clear();
        List<WebEssFile> list = fragment.adapter.getList();
        ArrayList<WebEssFile> localFiles = new ArrayList<>();
        for (WebEssFile webEssFile : list) {
            String filePath = webEssFile.getFilePath();
            // A path that begins with "http" is treated as already on the server, and its web file
            // entry is kept as it is.
            if (filePath.startsWith("http") || filePath.startsWith("https")) {
                //已经上传了
                uploadedUrls.add(webEssFile.getWebFile());
                if (list.size() == uploadedUrls.size()) {
                    fragment.submit();
                    return;
                }
            } else {
                //没有上传的文件
                localFiles.add(webEssFile);
            }
        }
        FragmentActivity activity = fragment._mActivity;
        BusinessApiService apiService = RequestHelper.service;
        //请求
        Helpers.onMainThread(AppConfig.createOssClient(activity).map(new FileListUploadFunction(localFiles, 1))
                        .compose(fragment.bindToLifecycle()))
                .subscribe(new FragmentResponseSubscriber(fragment, fragment._mActivity, list, 8));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout; each required child is then looked up in turn under
        // getContent(), and id always holds the most recent lookup so that a failure can name the
        // missing view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        int id = R.id.btn_complete;
        Button btnComplete = (Button) ViewBindings.findChildViewById(content, id);
        if (btnComplete != null) {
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
                                // The label and the scroll view are only checked for presence; the
                                // binding does not keep them.
                                if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                                    id = R.id.layout_upload;
                                    ConstraintLayout layoutUpload = (ConstraintLayout) ViewBindings.findChildViewById(content, id);
                                    if (layoutUpload != null) {
                                        id = R.id.recycler_list;
                                        RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(content, id);
                                        if (recyclerList != null) {
                                            id = R.id.scroll_view;
                                            if ((NestedScrollView) ViewBindings.findChildViewById(content, id) != null) {
                                                binding = new FragmentPlanUploadBinding((ConstraintLayout) content, btnComplete,
                                                        formProtocol, formTarget, formTime, formType, inputNote, layoutUpload,
                                                        recyclerList);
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
        // Reached only when a lookup returns null; for example, a layout without recycler_list
        // leaves id at R.id.recycler_list, and the exception message names that resource.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onDestroyView() {
        // Each dialog is destroyed and its reference cleared so it does not outlive this view.
        if (fileChooseDialog != null) {
            fileChooseDialog.onDestroyView();
            fileChooseDialog = null;
        }
        if (calendarDialog != null) {
            calendarDialog.onDestroyView();
            calendarDialog = null;
        }
        if (typeChooseDialog != null) {
            typeChooseDialog.onDestroyView();
            typeChooseDialog = null;
        }
        //解除绑定
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Subscribe
    public void onSubscribe(TextHolder textHolder) {
        // Expects the text to be a JSON array of path strings; a null holder, empty text or
        // unparseable result adds nothing.
        if (textHolder == null) return;
        String text = textHolder.text;
        if (!TextUtils.isEmpty(text)) {
            //解析
            List<String> list = JSON.parseArray(text, String.class);
            if (list != null) {
                for (String path : list) {
                    //基础解析
                    WebEssFile file = new WebEssFile();
                    // The file name is taken after the last slash: "/sdcard/a/b.pdf" has its last
                    // slash at index 9, so the name is "b.pdf". "b.pdf" with no slash (-1) keeps
                    // the whole string, and "/b.pdf" (slash at 0) also keeps the whole string,
                    // leading slash included.
                    int index = path.lastIndexOf("/");
                    if (index > 0) index++;
                    else index = 0;
                    String fileName = path.substring(index);
                    file.setFileName(fileName);
                    file.setFilePath(path);
                    this.adapter.getList().add(file);
                }
                // A full refresh follows the batch of adds, and checkSubmit then re-evaluates the
                // button with the new file count.
                adapter.notifyDataSetChanged();
                checkSubmit();
            }
        }
    }


    @Override
    public final String getToolbarTitle() {
        return "服务报告";
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // The history screen receives this report's title plus the "记录" suffix as title_extra.
        Bundle bundle = BundleUtil.bundleOf("title", title, "title_extra", "记录");
        PlanHistoryFragment planHistoryFragment = new PlanHistoryFragment();
        planHistoryFragment.setArguments(bundle);
        UrlRouter.startFragmentOnParent(this, planHistoryFragment);
    }


    //提交请求
    public final void submit() {
        // The plan type and visit tag are read from view tags rather than text, so the casts
        // require formProtocol's tag to be a String and formType's tag to be an Integer by the
        // time submit runs.
        String demandId = null;
        if (selectedDemandIndex >= 0) {
            demandId = String.valueOf(demandList.get(selectedDemandIndex).getDemand_id());
        }
        String content = binding.inputNote.getText();
        String planType = (String) binding.formProtocol.getTag();
        String visitDate = binding.formTime.getText();
        int visitTag = (int) binding.formType.getTag();
        String image = new Gson().toJson(uploadedUrls);
        Observable observable;
        // Edit mode sends planId and no demand; create mode sends the selected demand id instead.
        if (planId > 0) {
            //编辑此报告
            observable = ProgramApiClient.programApi.editProgram(planType, visitDate, planId, visitTag, content, image);
        } else {
            //创建报告
            observable = ProgramApiClient.programApi.addProgram(planType, visitDate, demandId, visitTag, content, image);
        }
        // ViewDisabler keeps the complete button disabled while this request is in flight.
        Helpers.onMainThread(observable).compose(ViewDisabler.disable(binding.btnComplete)).compose(bindToLifecycle())
                .subscribe(new PlanRequestSubscriber(this, _mActivity, 1));
    }

    public static FragmentActivity getHostActivity(PlanUploadFragment fragment) {
        return fragment._mActivity;
    }

    public static FragmentActivity getAttachedActivity(PlanUploadFragment fragment) {
        return fragment._mActivity;
    }

}
