/*
 * Shows one flow-collection record. onCreateView checks that every required child view exists and
 * builds the binding. initUI reads the record id and title from the arguments and loads the record
 * through the flow API. The toolbar's right action opens a delete confirmation dialog, and both
 * load and delete results go to a FlowDetailSubscriber, told apart by 0 or 1. From initUI until
 * onDestroyView the fragment listens for FlowChangedEvent on EventBus and reloads the current id
 * when one arrives.
 */
package com.draletia.yiquantong.business.workspace.flow.fragments;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;
import app.callback2.AlertDialogBuilder;
import app.dispatch.SwitchClickListener;
import app.flow.FlowDetailSubscriber;
import brand.callback.DispatchingCallback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.flow.entity.BrandDTO;
import com.draletia.yiquantong.component.FileTypeComponent;
import com.draletia.yiquantong.component.PlayComponent;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentFlowDetailBinding;

import app.api.flow.FlowApiHolder;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import app.event.FlowChangedEvent;

import org.greenrobot.eventbus.Subscribe;

public class FlowDetailFragment extends ToolBarCompatFragment {
    /**
     * Record id from the "id" argument; it stays 0 when the argument is missing, which skips the
     * first load, and onSubscribe and deleteFlow reuse it.
     */
    public int id;
    public String title;
    /**
     * Null until onCreateView has found all required views; initUI dereferences it, so it must be
     * set by then.
     */
    public FragmentFlowDetailBinding binding;
    /**
     * The last confirmation dialog shown from the toolbar, kept so that onDestroy can tear it
     * down.
     */
    public AlertDialogFragment alertDialog;

    /**
     * 删除流向收集记录
     */
    public static void deleteFlow(FlowDetailFragment fragment) {
        // Unregistering first means a FlowChangedEvent posted after this point no longer reaches
        // onSubscribe, so it cannot trigger a reload of the id being deleted.
        EventBus.getDefault().unregister(fragment);
        // The delete result goes to the same subscriber type as the load, with 1 instead of 0, and
        // bindToLifecycle ties the request to this fragment's lifecycle.
        com.alibaba.fastjson.asm.Helpers.onMainThread(FlowApiHolder.api.delete(fragment.id))
                .compose(fragment.bindToLifecycle())
                .subscribe(new FlowDetailSubscriber(fragment, fragment._mActivity, 1));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_flow_detail;
    }

    @Override
    public final String getToolbarTitle() {
        return "流向收集详情";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getInt("id");
            title = arguments.getString("title");
            // title_extra defaults to an empty string, so no "null" text is appended; for example,
            // title "A" with extra " (2)" gives the toolbar title "A (2)".
            String extra = arguments.getString("title_extra", "");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + extra);
            }
            // getInt returns 0 when "id" is absent, so a record is fetched only for a positive id.
            if (id > 0) {
                requestData(id);
            }
        }
        setToolRightText("删除");
        // Paired with the unregister in onDestroyView; deleteFlow also unregisters earlier.
        EventBus.getDefault().register(this);

        // The file component gets a reference back to this fragment, which relies on binding
        // already being set.
        binding.formFile.fragment = this;

        binding.btnComplete.setOnClickListener(new SwitchClickListener(this, 15));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout, and getContent supplies the subtree that is searched
        // below and then cast to ConstraintLayout as the binding root.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // every required view must exist before the binding is created
        int viewId;
        // Each lookup stores its id in viewId before searching, so a break leaves viewId naming
        // the first missing view. For example, if form_date is absent, the checks for btn_complete
        // through form_create_time pass and the exception names form_date. Some views, such as
        // constraints, contactInfo and scrollView, are only checked for presence and are not
        // passed to the binding.
        missingView:
        {
            viewId = R.id.btn_complete;
            Button btnComplete = ViewBindings.findChildViewById(content, viewId);
            if (btnComplete == null) {
                break missingView;
            }
            viewId = R.id.constraints;
            ConstraintLayout constraints = ViewBindings.findChildViewById(content, viewId);
            if (constraints == null) {
                break missingView;
            }
            viewId = R.id.contact_info;
            ConstraintLayout contactInfo = ViewBindings.findChildViewById(content, viewId);
            if (contactInfo == null) {
                break missingView;
            }
            viewId = R.id.form_create;
            FormInputView formCreate = ViewBindings.findChildViewById(content, viewId);
            if (formCreate == null) {
                break missingView;
            }
            viewId = R.id.form_create_time;
            FormInputView formCreateTime = ViewBindings.findChildViewById(content, viewId);
            if (formCreateTime == null) {
                break missingView;
            }
            viewId = R.id.form_date;
            FormListView formDate = ViewBindings.findChildViewById(content, viewId);
            if (formDate == null) {
                break missingView;
            }
            viewId = R.id.form_file;
            FileTypeComponent formFile = ViewBindings.findChildViewById(content, viewId);
            if (formFile == null) {
                break missingView;
            }
            viewId = R.id.form_protocol;
            FormListView formProtocol = ViewBindings.findChildViewById(content, viewId);
            if (formProtocol == null) {
                break missingView;
            }
            viewId = R.id.form_target;
            FormListView formTarget = ViewBindings.findChildViewById(content, viewId);
            if (formTarget == null) {
                break missingView;
            }
            viewId = R.id.form_time;
            FormListView formTime = ViewBindings.findChildViewById(content, viewId);
            if (formTime == null) {
                break missingView;
            }
            viewId = R.id.form_type;
            FormListView formType = ViewBindings.findChildViewById(content, viewId);
            if (formType == null) {
                break missingView;
            }
            viewId = R.id.input_note;
            FormTextFieldView inputNote = ViewBindings.findChildViewById(content, viewId);
            if (inputNote == null) {
                break missingView;
            }
            viewId = R.id.label_contact_name;
            TextView labelContactName = ViewBindings.findChildViewById(content, viewId);
            if (labelContactName == null) {
                break missingView;
            }
            viewId = R.id.label_contact_phone;
            TextView labelContactPhone = ViewBindings.findChildViewById(content, viewId);
            if (labelContactPhone == null) {
                break missingView;
            }
            viewId = R.id.label_visit;
            CustomerVisitView labelVisit = ViewBindings.findChildViewById(content, viewId);
            if (labelVisit == null) {
                break missingView;
            }
            viewId = R.id.label_voice;
            TextView labelVoice = ViewBindings.findChildViewById(content, viewId);
            if (labelVoice == null) {
                break missingView;
            }
            viewId = R.id.play_component;
            PlayComponent playComponent = ViewBindings.findChildViewById(content, viewId);
            if (playComponent == null) {
                break missingView;
            }
            viewId = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(content, viewId);
            if (scrollView == null) {
                break missingView;
            }
            viewId = R.id.tv_auth_result;
            AuthResultView tvAuthResult = ViewBindings.findChildViewById(content, viewId);
            if (tvAuthResult == null) {
                break missingView;
            }
            // Reached only when all nineteen lookups succeed; the binding keeps the root plus
            // thirteen of the found views.
            binding = new FragmentFlowDetailBinding((ConstraintLayout) content, btnComplete, formCreate,
                    formCreateTime, formDate, formFile, formProtocol, formTarget, formTime, formType, inputNote,
                    labelVoice, playComponent, tvAuthResult);
            return view;
        }
        // A missing view fails here, with its resource name in the message, before any code can
        // use a partly built binding.
        String resourceName = content.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // The dialog is destroyed and the reference cleared before the fragment's own teardown.
        if (alertDialog != null) {
            alertDialog.onDestroy();
            alertDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The recorder and player are shared singletons, so pausing this screen puts the recorder
        // into state 5 and releases the player only while it is playing.
        AudioRecordManager.getInstance(getContext()).setState(5);
        AudioPlayManager audioPlayManager = AudioPlayManagerHolder.instance;
        if (audioPlayManager.isPlaying()) {
            audioPlayManager.release();
        }
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // Each tap builds a new dialog and overwrites alertDialog, and the callback reports back
        // to this fragment with code 23.
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗？";
        builder.negative = "取消";
        builder.positive = "确认";
        builder.callback = new DispatchingCallback(this, 23);
        alertDialog = builder.show(getChildFragmentManager());
    }

    /**
     * Wraps the show request for the given id together with the activity, then hands the
     * CommonEntity<BrandDTO> result to a FlowDetailSubscriber with 0.
     */
    public final void requestData(int id) {
        Observable<CommonEntity<BrandDTO>> observable = FlowApiHolder.api.show(id);
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new FlowDetailSubscriber(this, _mActivity, 0));
    }

    @Subscribe
    public void onSubscribe(FlowChangedEvent event) {
        // Any non-null event reloads the record for the current id, whatever changed.
        if (event != null) {
            requestData(id);
        }
    }
}
