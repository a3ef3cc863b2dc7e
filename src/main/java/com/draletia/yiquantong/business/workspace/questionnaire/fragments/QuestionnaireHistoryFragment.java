/*
 * Paged list of past survey records, filtered by a date range chosen in a header view and by
 * surveyTypeId. onLazyInitView adds the header, registers on EventBus, reads the filter and starts
 * the first refresh. requestData then asks for a page of 10 records between the header's start and
 * end times. deleteRecord sends a delete and passes the caller's type with the reply to
 * WorkspaceHttpCallback. A QuestionnaireRefreshEvent restarts the list from page 1.
 */
package com.draletia.yiquantong.business.workspace.questionnaire.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QuestionnaireRecordBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.api.questionnaire.QuestionnaireServiceHolder;
import app.callbacks.FragmentHttpSubscriber;
import app.photo.ActionDispatcher;
import app.questionnaire.QuestionnaireHistoryAdapter;

import academic.upload.listeners.WorkspaceHttpCallback;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import app.event.QuestionnaireRefreshEvent;

public class QuestionnaireHistoryFragment extends RefreshLoadFragment<QuestionnaireRecordBean> {

    /**
     * Created in onLazyInitView; requestData reads the range from it, so no page can be requested
     * before lazy init.
     */
    public DateDurationHeaderView dateHeader;
    public static final int DEFAULT_VALUE = 0;
    public String surveyTypeId;

    public QuestionnaireHistoryFragment() {
        System.currentTimeMillis();
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new QuestionnaireHistoryAdapter(this, _mActivity);
    }

    @Override
    public final int getEmptyResId() {
        return R.mipmap.ic_empty_history;
    }

    @Override
    public final String getEmptyString() {
        return "没有任何记录";
    }

    @Override
    public final String getToolbarTitle() {
        return "调研历史记录";
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        dateHeader = new DateDurationHeaderView(_mActivity);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and its own height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = Gravity.CENTER;
        dateHeader.setLayoutParams(layoutParams);
        dateHeader.fragmentManager = getChildFragmentManager();
        addHeaderView(dateHeader);
        dateHeader.setCallback(new ActionDispatcher(this, 3));
        // Registered here but unregistered only in onDestroy, so events still reach the fragment
        // between onDestroyView and onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            surveyTypeId = bundle.getString("surveyTypeId");
        }
        // Runs after surveyTypeId is read, so the first request already carries the filter.
        autoRefresh();
    }

    @Override
    public final void requestData(int page) {
        String startTime = dateHeader.getStartTime();
        String endTime = dateHeader.getEndTime();
        String surveyTypeId = this.surveyTypeId;
        com.alibaba.fastjson.asm.Helpers.onMainThread(QuestionnaireServiceHolder.questionnaireService
                        .getHistoryList(startTime, endTime, page, 10, surveyTypeId))
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(this, _mActivity, 16));
    }

    /**
     * type is only passed on to WorkspaceHttpCallback with code 22; the list is not changed here.
     */
    public static void deleteRecord(QuestionnaireHistoryFragment fragment, int recordId, int type) {
        String id = String.valueOf(recordId);
        com.alibaba.fastjson.asm.Helpers.onMainThread(QuestionnaireServiceHolder.questionnaireService.deleteQuestionnaire(id))
                .compose(fragment.bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(fragment, fragment._mActivity, type, 22));
    }

    /**
     * Gives static code access to the inherited adapter field.
     */
    public static BaseAdapter adapterOf(QuestionnaireHistoryFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onSubscribe(QuestionnaireRefreshEvent event) {
        if (event == null) {
            return;
        }
        // mPage is reset along with the request for page 1, so the page counter matches the
        // freshly loaded data.
        mPage = 1;
        requestData(1);
    }
}
