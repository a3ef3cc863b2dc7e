/*
 * Shows one saved survey record read-only and lets the user delete it. initUI reads the title and
 * record id from the arguments. It builds a read-only QuestionnaireHeaderBinder over the shared
 * items list and starts the fetch through requestData, whose result goes to RecordDetailSubscriber
 * in mode 1. The toolbar's 删除 action opens a confirmation dialog that answers through
 * DialogCallbackRouter, and deleteRecord sends the delete with the same subscriber class in mode
 * 0. The record is fetched again on a RESULT_OK for request code 1, and on each non-null
 * QuestionnaireRefreshEvent while the fragment stays registered on EventBus, from initUI until
 * deleteRecord or onDestroyView.
 */
package com.draletia.yiquantong.business.workspace.questionnaire.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QuestionnaireRecordDetailBean;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentQuestionnaireDetailBinding;

import app.api.questionnaire.QuestionnaireServiceHolder;
import app.callback.DialogCallbackRouter;
import app.callback2.AlertDialogBuilder;
import app.dispatch.SwitchClickListener;
import app.questionnaire.QuestionnaireHeaderBinder;
import app.questionnaire.RecordDetailSubscriber;
import app.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import app.event.QuestionnaireRefreshEvent;

public class QuestionnaireDetailFragment extends ToolBarCompatFragment {

    /**
     * Toolbar title from the "title" argument; it stays null when the fragment has no arguments.
     */
    public String title;
    /**
     * Record id from the "id" argument, sent by every fetch and by the delete; it stays 0 if the
     * fragment has no arguments.
     */
    public int detailId;
    public boolean locationRequired;
    public boolean uploadRequired;
    public QuestionnaireHeaderBinder adapter;
    public ArrayList pictureList;
    /**
     * Row data shared by reference with the adapter built in initUI, so the instance must not be
     * replaced or the adapter would keep showing the old list.
     */
    public final ArrayList items = new ArrayList<>();
    public FragmentQuestionnaireDetailBinding binding;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Read only as the gate in deleteRecord, where a delete goes out only when this is above 0;
     * this class never assigns it, so it keeps 0 unless set from outside.
     */
    public int recordId;
    public String localAddress;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_questionnaire_detail;
    }

    @Override
    public final String getToolbarTitle() {
        return "客户调研";
    }

    @Override
    public final void onToolbarRightClick(View view) {
        // No request is sent from here: the dialog's answer comes back through
        // DialogCallbackRouter with code 10.
        super.onToolbarRightClick(view);
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗？";
        builder.negative = "取消";
        builder.positive = "确认";
        builder.callback = new DialogCallbackRouter(this, 10);
        builder.show(getChildFragmentManager());
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            setToolTitle(title);
            detailId = bundle.getInt("id");
        }
        // The adapter is created in mode 0 over the still-empty items list and attached before any
        // data exists.
        adapter = new QuestionnaireHeaderBinder(this, items, _mActivity, getChildFragmentManager(), 0);
        adapter.readOnly = true;
        adapter.notifyDataSetChanged();
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are spaced by the x20 dimension, cut to whole pixels by the int cast.
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
        // This label is the action that onToolbarRightClick turns into the delete prompt.
        setToolRightText("删除");
        // With no arguments this requests record 0.
        requestData(detailId);
        binding.btnSubmit.setOnClickListener(new SwitchClickListener(this, 24));
        // Registered after the first fetch has started; deleteRecord or onDestroyView undo it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is built from getContent after the superclass has created the view, and the
        // method returns the superclass's view rather than the binding root.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Binds every required child view; a missing one is reported by its resource name.
        int id = R.id.btn_submit;
        Button btnSubmit = (Button) ViewBindings.findChildViewById(content, id);
        if (btnSubmit != null) {
            id = R.id.form_cooperation;
            FormListView formCooperation = (FormListView) ViewBindings.findChildViewById(content, id);
            if (formCooperation != null) {
                id = R.id.form_create;
                FormInputView formCreate = (FormInputView) ViewBindings.findChildViewById(content, id);
                if (formCreate != null) {
                    id = R.id.form_create_time;
                    FormInputView formCreateTime = (FormInputView) ViewBindings.findChildViewById(content, id);
                    if (formCreateTime != null) {
                        id = R.id.form_data;
                        FormListView formData = (FormListView) ViewBindings.findChildViewById(content, id);
                        if (formData != null) {
                            id = R.id.form_protocol;
                            FormListView formProtocol = (FormListView) ViewBindings.findChildViewById(content, id);
                            if (formProtocol != null) {
                                id = R.id.recycler_list;
                                RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(content, id);
                                if (recyclerList != null) {
                                    id = R.id.tv_auth_result;
                                    AuthResultView tvAuthResult = (AuthResultView) ViewBindings.findChildViewById(content,
                                            id);
                                    if (tvAuthResult != null) {
                                        // The binding is stored only when all eight views are
                                        // found, and the content root must be a NestedScrollView
                                        // or this cast throws.
                                        binding = new FragmentQuestionnaireDetailBinding((NestedScrollView) content,
                                                btnSubmit, formCooperation, formCreate, formCreateTime, formData,
                                                formProtocol, recyclerList, tvAuthResult);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last lookup tried, so the message names the first missing view; if
        // form_create is absent, for example, it ends with the form_create resource name.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sends the id as text, so 57 becomes "57". The call is bound to the fragment lifecycle, and
     * RecordDetailSubscriber in mode 1 takes the reply.
     */
    public final void requestData(int id) {
        String recordId = String.valueOf(id);
        Observable<CommonEntity<QuestionnaireRecordDetailBean>> observable = QuestionnaireServiceHolder.questionnaireService.getHistoryDetail(recordId);
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle())
                .subscribe(new RecordDetailSubscriber(this, _mActivity, 1));
    }

    public static void deleteRecord(QuestionnaireDetailFragment questionnaireDetailFragment) {
        // With recordId at 0 only a toast is shown, and the EventBus registration is kept.
        if (questionnaireDetailFragment.recordId > 0) {
            // Unregistered first, as the brand detail does, so that the refresh event that the delete
            // posts for the list doesn't reload the removed record with a spinner that the pop leaves up.
            EventBus.getDefault().unregister(questionnaireDetailFragment);
            // The id sent is detailId, the same id the fetches use; recordId serves only as the
            // gate above.
            String recordId = String.valueOf(questionnaireDetailFragment.detailId);
            com.alibaba.fastjson.asm.Helpers.onMainThread(QuestionnaireServiceHolder.questionnaireService.deleteQuestionnaire(recordId))
                    .compose(questionnaireDetailFragment.bindToLifecycle())
                    .subscribe(new RecordDetailSubscriber(questionnaireDetailFragment, questionnaireDetailFragment._mActivity, 0));
        } else {
            ToastUtils.showDelayedMessage("数据获取失败，无法删除");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // deleteRecord may already have unregistered this fragment, so the check stops a second
        // unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public final void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads; a cancelled result or any other code leaves
        // the shown data as it is.
        if (resultCode == Activity.RESULT_OK && 1 == requestCode) {
            requestData(detailId);
        }
    }


    /**
     * Any QuestionnaireRefreshEvent reloads the current record, so edits saved elsewhere show up here.
     */
    @Subscribe
    public void onSubscribe(QuestionnaireRefreshEvent event) {
        if (event == null) {
            return;
        }
        requestData(detailId);
    }
}
