/*
 * Drives the form for filling in a customer survey, either as a new record when recordId is 0 or
 * as an edit of a saved one. initUI reads the arguments and wires the three form fields and the
 * submit button. For a new survey it then presets the date from startTime and loads the demand
 * list; for an edit it fetches the saved record instead. The three fields share one
 * SubmitButtonWatcher, and updateSubmitEnabled turns submit on only when all three fields are
 * filled and, if location is required, an address is present. Location fixes reach onGetLocation
 * and are turned into a place lookup at most once a second. submit validates and collects the
 * question rows it can see, then calls editQuestionnaire or addQuestionnaire, and
 * DemandLoadSubscriber handles each request in its own mode.
 */
package com.draletia.yiquantong.business.workspace.questionnaire.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CalendarChooseDialog;
import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QuestionnaireDTO;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QuestionnaireRecordDetailBean;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentQuestionnaireBinding;

import helper.BundleUtil;

import app.api.questionnaire.QuestionnaireServiceHolder;
import app.callback.LocationSubscriber;
import app.network.CoordTransform;
import app.network.LocationCallback;
import app.questionnaire.DemandLoadSubscriber;
import app.questionnaire.DemandSelectCallback;
import app.questionnaire.ImagePickCallback;
import app.questionnaire.QuestionnaireClickListener;
import app.questionnaire.QuestionnaireDetailSubscriber;
import app.questionnaire.QuestionnaireHeaderBinder;
import app.questionnaire.QuestionnaireListSubscriber;
import app.questionnaire.ServiceConfigSubscriber;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.util.DateUtils2;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import questionnaire.model.QuestionItem;

public class QuestionnaireFragment extends ToolBarCompatFragment implements LocationCallback {

    /**
     * A recordId equal to this marks a new survey rather than an edit.
     */
    public static final int DEFAULT_VALUE = 0;
    public int customerId;
    public String localAddress;
    public List pictureList;
    /**
     * Sent unchanged by both submit paths; this class never assigns longitude or latitude, so they
     * stay null unless set from outside.
     */
    public String longitude;
    public String latitude;
    public String surveyTypeId;
    public QuestionnaireHeaderBinder adapter;
    public FragmentQuestionnaireBinding binding;
    /**
     * Entries are read by selectedIndex in submit, which casts each one to DemandEntity.
     */
    public final ArrayList demands = new ArrayList<>();
    /**
     * Rows shown by the adapter, shared by reference, so this must stay one final instance.
     */
    public final ArrayList questionList = new ArrayList<>();
    /**
     * Answers collected by submit; it is cleared at the start of each submit so that repeated taps
     * don't pile up answers.
     */
    public final ArrayList qaList = new ArrayList<>();
    public boolean locationRequired;
    /**
     * -1 means no demand was chosen, and submit then sends a null dailyVisitPlanId instead of
     * indexing demands.
     */
    public int selectedIndex = -1;
    /**
     * 0 means a new survey; above 0, submit edits this record.
     */
    public int recordId;
    public boolean submitted = false;
    public boolean uploadRequired;
    /**
     * Set when the fragment object is created; it presets the date field and is the time the
     * demand list is requested for.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * Starts at creation time, so a location fix arriving within the first second is dropped as
     * well.
     */
    public long lastLocateTime = System.currentTimeMillis();
    /**
     * submit always reads this, and updateSubmitEnabled reads it when locationRequired is set, and
     * neither checks it for null; this class never assigns it.
     */
    public QuestionnaireHeader header;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_questionnaire;
    }

    @Override
    public final String getToolbarTitle() {
        return "客户调研";
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            setToolTitle(bundle.getString("title"));
            customerId = bundle.getInt("id");
            recordId = bundle.getInt("recordId");
            surveyTypeId = bundle.getString("surveyTypeId");
        }
        // Built over questionList in mode 1; readOnly is not set here.
        adapter = new QuestionnaireHeaderBinder(this, questionList, _mActivity, getChildFragmentManager(), 1);
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.setLayoutManager(new ConfigurableLinearLayoutManager(this, getContext(), 12));
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
        // One watcher instance serves all three fields, so a change in any of them runs the same
        // check.
        SubmitButtonWatcher watcher = new SubmitButtonWatcher(this, 12);
        binding.formData.addTextWatcher(watcher);
        binding.formCooperation.addTextWatcher(watcher);
        binding.formProtocol.addTextWatcher(watcher);
        // Codes 0 to 3 tell QuestionnaireClickListener which control was tapped: the date field,
        // the protocol field, the cooperation field and the submit button.
        binding.formData.setOnClickListener(new QuestionnaireClickListener(this, 0));
        binding.formProtocol.setOnClickListener(new QuestionnaireClickListener(this, 1));
        binding.formCooperation.setOnClickListener(new QuestionnaireClickListener(this, 2));
        binding.btnSubmit.setOnClickListener(new QuestionnaireClickListener(this, 3));
        // A new survey shows startTime as the date and loads the demands; an edit fetches the
        // saved record, and QuestionnaireDetailSubscriber handles it.
        if (recordId == DEFAULT_VALUE) {
            binding.formData.setText(DateUtils2.formatDate(startTime));
            requestTargetData();
        } else {
            String id = String.valueOf(recordId);
            Observable<CommonEntity<QuestionnaireRecordDetailBean>> observable = QuestionnaireServiceHolder.questionnaireService
                    .getHistoryDetail(id);
            com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle())
                    .subscribe(new QuestionnaireDetailSubscriber(this, _mActivity));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Binds every required child view; a missing one is reported by its resource name.
        int id = R.id.btn_submit;
        Button btnSubmit = (Button) ViewBindings.findChildViewById(content, id);
        if (btnSubmit != null) {
            id = R.id.form_cooperation;
            FormListView formCooperation = (FormListView) ViewBindings.findChildViewById(content, id);
            if (formCooperation != null) {
                id = R.id.form_data;
                FormListView formData = (FormListView) ViewBindings.findChildViewById(content, id);
                if (formData != null) {
                    id = R.id.form_protocol;
                    FormListView formProtocol = (FormListView) ViewBindings.findChildViewById(content, id);
                    if (formProtocol != null) {
                        id = R.id.recycler_list;
                        RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(content, id);
                        if (recyclerList != null) {
                            // The binding is stored only when all five views are found, and the
                            // content root must be a NestedScrollView.
                            binding = new FragmentQuestionnaireBinding((NestedScrollView) content, btnSubmit,
                                    formCooperation, formData, formProtocol, recyclerList);
                            return view;
                        }
                    }
                }
            }
        }
        // id holds the last lookup tried, which is the id of the missing view.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onGetLocation(double latitude, double longitude) {
        // Throttle example: with lastLocateTime at 10000 ms, a fix at 10800 ms is ignored (800 is
        // not above 1000), while one at 11001 ms goes through and moves the mark.
        if (System.currentTimeMillis() - lastLocateTime > 1000) {
            lastLocateTime = System.currentTimeMillis();
            double[] values = CoordTransform.transform(latitude, longitude);
            // The transformed pair comes back longitude first. The request is handed the latitude first,
            // while the subscriber takes longitude first.
            double finalLongitude = values[0];
            double finalLatitude = values[1];
            com.alibaba.fastjson.asm.Helpers.onMainThread(RequestHelper.getPoi(finalLatitude, finalLongitude)).compose(bindToLifecycle())
                    .subscribe(new LocationSubscriber(this, _mActivity, finalLongitude, finalLatitude, 2));
        }
    }

    /**
     * A location failure does nothing here: nothing is retried or shown.
     */
    @Override
    public final void error(Exception e) {
    }

    /**
     * Requests the demand list for startTime; DemandLoadSubscriber handles the reply in mode 2.
     */
    public final void requestTargetData() {
        Observable observable = VisitRequestFactory.getDemandList(startTime);
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new DemandLoadSubscriber(this, _mActivity, 2));
    }

    /**
     * Opens the gallery in selection mode 2, allowing at most maxSelectCount picks;
     * ImagePickCallback receives the result.
     */
    public final void pickImages(int maxSelectCount) {
        PictureSelectorHelper.openGallery2(getContext()).setSelectionMode(2).setMaxSelectNum(maxSelectCount).forResult(new ImagePickCallback(this));
    }

    public static void uploadFiles(QuestionnaireFragment fragment, List media) {
        // The flag is set before the upload starts, so it stays true even if the upload fails;
        // DemandLoadSubscriber in mode 3 takes the result.
        fragment.submitted = true;
        Observable observable = RequestHelper.uploadMediaList(media, fragment.getContext());
        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, observable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new DemandLoadSubscriber(fragment, fragment._mActivity, 3));
    }

    /**
     * Example: date and cooperation filled but protocol empty gives false; all three filled,
     * locationRequired true and no address also gives false; with locationRequired false the
     * address is never read.
     */
    public static void updateSubmitEnabled(QuestionnaireFragment fragment) {
        boolean enabled = true;
        if (TextUtils.isEmpty(fragment.binding.formData.getText())
                || TextUtils.isEmpty(fragment.binding.formCooperation.getText())
                || TextUtils.isEmpty(fragment.binding.formProtocol.getText())) {
            enabled = false;
        }
        if (enabled && fragment.locationRequired && TextUtils.isEmpty(fragment.header.getLocationView().getAddress())) {
            enabled = false;
        }
        fragment.binding.btnSubmit.setEnabled(enabled);
    }

    public static void loadDailyConfig(QuestionnaireFragment fragment) {
        // Uses the config cached in BaseApplication for the customer-question route and shows the
        // calendar at once; when none is cached it fetches the config, and ServiceConfigSubscriber
        // handles the reply.
        DailyServiceConfigInfoDTO.DailyServiceConfigInfo configInfo = BaseApplication.instance
                .getConfigInfo("yiquantong://view/daily_service/customer_question");
        if (configInfo != null) {
            fragment.showCalendarDialog(configInfo);
        } else {
            Observable observable = VisitRequestFactory.getDailyServiceConfig("yiquantong://view/daily_service/customer_question");
            com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle())
                    .subscribe(new ServiceConfigSubscriber(fragment, fragment._mActivity));
        }
    }

    public final void showCalendarDialog(DailyServiceConfigInfoDTO.DailyServiceConfigInfo configInfo) {
        // The before and after day counts and the delay flag go straight from the config to the
        // dialog, and DemandSelectCallback receives the choice.
        boolean delay = configInfo.isDelay();
        CalendarChooseDialog.newInstance(configInfo.getDelayPreDay(), configInfo.getDelayAftDay(), delay)
                .showDialog(getChildFragmentManager(), new DemandSelectCallback(this));
    }

    public static QuestionnaireFragment newInstance(int id, int recordId, String title, String surveyTypeId) {
        QuestionnaireFragment fragment = new QuestionnaireFragment();
        // Keys must match what initUI reads: "title", "surveyTypeId", "recordId" and "id"; a
        // recordId of 0 opens a new survey.
        Bundle bundle = BundleUtil.createBundle("title", title, "surveyTypeId", surveyTypeId);
        bundle.putInt("recordId", recordId);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void submit(QuestionnaireFragment fragment) {
        fragment.qaList.clear();
        boolean validated = true;
        // Walks every adapter position but can only check rows for which the layout manager
        // returns a view; a null or non-QuestionItem view fails instanceof and is skipped.
        for (int i = 0; i < fragment.adapter.getItemCount(); i++) {
            View childAt = fragment.binding.recyclerList.getLayoutManager().findViewByPosition(i);
            if (childAt instanceof QuestionItem) {
                // The first invalid question stops the walk with a toast naming its topic, and
                // nothing is sent; answers gathered before it stay in qaList until the next submit
                // clears it.
                if (!((QuestionItem) childAt).isValid()) {
                    ToastUtils.showDelayedMessage(String.format("请完善%1$s", ((QuestionItem) childAt).getTopic()));
                    validated = false;
                    break;
                }
                fragment.qaList.add(((QuestionItem) childAt).getQA());
            }
        }
        if (validated) {
            // An edit sends only answers, coordinates, address and images, while a new record also
            // sends customer, demand, date, protocol and survey type.
            if (fragment.recordId > 0) {
                String recordId = String.valueOf(fragment.recordId);
                String questions = new Gson().toJson(fragment.qaList);
                String longitude = fragment.longitude;
                String latitude = fragment.latitude;
                String locationJson = fragment.header.getLocationView().getAddress();
                String images = fragment.header.getImageView().getImageFullPathJsonList();
                Observable<CommonEntity<Object>> observable = QuestionnaireServiceHolder.questionnaireService
                        .editQuestionnaire(recordId, questions, longitude, latitude, locationJson, images);
                com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle())
                        .subscribe(new DemandLoadSubscriber(fragment, fragment._mActivity, 0));
            } else {
                // With selectedIndex 2 the demand_id of demands[2] is sent; with -1, null is sent.
                String dailyVisitPlanId = fragment.selectedIndex >= 0 ? String.valueOf(((DemandEntity) fragment.demands.get(fragment.selectedIndex)).getDemand_id()) : null;
                String customerId = String.valueOf(fragment.customerId);
                String targetDate = fragment.binding.formData.getText();
                // The protocol field's tag must be a String, or this cast throws.
                String target = (String) fragment.binding.formProtocol.getTag();
                String questions = new Gson().toJson(fragment.qaList);
                String surveyTypeId = fragment.surveyTypeId;
                String longitude = fragment.longitude;
                String latitude = fragment.latitude;
                String locationJson = fragment.header.getLocationView().getAddress();
                String images = fragment.header.getImageView().getImageFullPathJsonList();
                Observable observable = QuestionnaireServiceHolder.questionnaireService
                        .addQuestionnaire(customerId, dailyVisitPlanId, targetDate, target, questions, surveyTypeId, longitude, latitude, locationJson, images)
                        .compose(fragment.bindToLifecycle());
                com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, observable)
                        .subscribe(new DemandLoadSubscriber(fragment, fragment._mActivity, 1));
            }
        }
    }

    /**
     * Reloads the question bank only when cooperation and protocol both carry a tag and the date
     * is not empty. If any of them is missing, it returns with no request and no message. Tags are
     * sent through String.valueOf, so an Integer tag 3 becomes "3".
     */
    public final void saveTarget() {
        Object targetTag = binding.formCooperation.getTag();
        if (targetTag == null) {
            return;
        }
        Object planTag = binding.formProtocol.getTag();
        if (planTag == null) {
            return;
        }
        String dateText = binding.formData.getText();
        if (TextUtils.isEmpty(dateText)) {
            return;
        }
        String targetId = String.valueOf(customerId);
        String targetCategoryId = String.valueOf(targetTag);
        String planCategoryId = String.valueOf(planTag);
        String surveyTypeId = this.surveyTypeId;
        Observable<CommonEntity<QuestionnaireDTO>> observable = QuestionnaireServiceHolder.questionnaireService
                .getQuestionBankList(targetId, targetCategoryId, planCategoryId, dateText, surveyTypeId);
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle()).subscribe(new QuestionnaireListSubscriber(this, _mActivity));
    }
}
