/*
 * Loads and shows one technical service record whose id comes from the fragment arguments, and
 * offers to delete it from the toolbar. initUI reads the arguments, starts the detail request and
 * registers the fragment on the default EventBus. From then on, each HistoryRefreshEvent reloads
 * the same id until onDestroyView or deleteRecord unregisters the fragment. The toolbar's right
 * text opens a confirm dialog, and the delete request itself is sent by the static deleteRecord.
 * Both the detail load and the delete hand their results to TSDetailSubscriber, with a different
 * number passed each time.
 */
package com.draletia.yiquantong.business.workspace.ts.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;
import app.callback.DialogCallbackRouter;
import app.callback2.AlertDialogBuilder;
import app.dispatch.SwitchClickListener;
import app.ts.history.TSDetailSubscriber;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.ts.entity.TSDetailBean;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentTsDetailBinding;

import io.reactivex.Observable;

import app.events.HistoryRefreshEvent;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import tech.TechApi;

public class TSDetailFragment extends MultiUploadImageCompatFragment {

    /**
     * Set from the "title" argument; when it is null or empty, setToolTitle is not called.
     */
    public String title;
    /**
     * Stays 0 when there are no arguments or no "id" key, since Bundle.getLong defaults to 0;
     * every request shown here reuses this value.
     */
    public long itemId;

    /**
     * Built by hand in onCreateView; initUI and getUploadImgView dereference it, so they need
     * onCreateView to have run first.
     */
    public FragmentTsDetailBinding binding;

    /**
     * Kept so that onDestroy can release the confirm dialog; each toolbar click replaces it with a
     * new one.
     */
    public AlertDialogFragment deleteDialog;

    /**
     * 删除当前记录
     */
    public static void deleteRecord(TSDetailFragment fragment) {
        // Unregistering first means no HistoryRefreshEvent can trigger loadDetail while the delete
        // request is in flight.
        EventBus.getDefault().unregister(fragment);
        // Wrapped by Helpers.onMainThread rather than withLoading as in loadDetail, and the
        // subscriber gets 1 where loadDetail passes 0.
        Helpers.onMainThread(TechApi.service.delete(fragment.itemId))
                .compose(fragment.bindToLifecycle())
                .subscribe(new TSDetailSubscriber(fragment, fragment._mActivity, 1));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_ts_detail;
    }

    @Override
    public final String getToolbarTitle() {
        return "技术服务详情";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            itemId = bundle.getLong("id");
            title = bundle.getString("title");
            // Defaults to an empty string, so a missing extra appends nothing; title "A" with
            // extra "B" gives a toolbar title of "AB".
            String titleExtra = bundle.getString("title_extra", "");

            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + titleExtra);
            }

            // Only positive ids are requested, so a missing or 0 id sends no request here.
            if (itemId > 0) {
                loadDetail(itemId);
            }

        }
        // Set outside the bundle check, so the delete text is shown even when no id was passed.
        setToolRightText("删除");

        binding.btnComplete.setOnClickListener(new SwitchClickListener(this, 27));

        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is created first and returned unchanged; the binding is built from
        // getContent(), not from this return value.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Each required child is looked up in turn, and id always holds the last one tried, so the
        // exception names the first missing view. For example, if only form_time is absent, the
        // chain stops at the seventh lookup with id set to R.id.form_time.
        int id = R.id.btn_complete;
        Button btnComplete = (Button) ViewBindings.findChildViewById(content, id);
        if (btnComplete != null) {
            id = R.id.constraints;
            if ((ConstraintLayout) ViewBindings.findChildViewById(content, id) != null) {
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
                                    id = R.id.input_note;
                                    FormTextFieldView inputNote = (FormTextFieldView) ViewBindings.findChildViewById(content, id);
                                    if (inputNote != null) {
                                        id = R.id.location_view;
                                        LocationView locationView = (LocationView) ViewBindings.findChildViewById(content, id);
                                        if (locationView != null) {
                                            id = R.id.scroll_view;
                                            if ((NestedScrollView) ViewBindings.findChildViewById(content, id) != null) {
                                                id = R.id.tv_auth_result;
                                                AuthResultView tvAuthResult = (AuthResultView) ViewBindings.findChildViewById(content, id);
                                                if (tvAuthResult != null) {
                                                    id = R.id.upload_img;
                                                    MultiUploadImageView uploadImg = (MultiUploadImageView) ViewBindings.findChildViewById(content, id);
                                                    if (uploadImg != null) {
                                                        binding = new FragmentTsDetailBinding((ConstraintLayout) content,
                                                                btnComplete, formCreate, formCreateTime, formProtocol,
                                                                formTarget, formTime, inputNote, locationView,
                                                                tvAuthResult, uploadImg);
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
        // Reached only when a lookup returned null; the resource name of the failing id goes into
        // the message.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        if (deleteDialog != null) {
            deleteDialog.onDestroy();
            deleteDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadImg;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initUI; after this no refresh events reach the fragment,
        // even though it is not yet destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗？";
        builder.negative = "取消";
        builder.positive = "确认";

        builder.callback = new DialogCallbackRouter(this, 13);

        deleteDialog = builder.show(getChildFragmentManager());

    }

    /**
     * 加载详情
     */
    public final void loadDetail(long id) {
        // Shared by initUI and the refresh handler; each call starts a new request with a loading
        // indicator from withLoading, tied to this fragment's lifecycle through bindToLifecycle.
        Observable<CommonEntity<TSDetailBean>> observable = TechApi.service.show(id);

        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new TSDetailSubscriber(this, _mActivity, 0));

    }

    /**
     * EventBus calls this for each posted HistoryRefreshEvent while the fragment is registered. It
     * reloads itemId without the itemId > 0 check that initUI applies, so with no id it requests
     * id 0.
     */
    @Subscribe
    public void onSubscribe(HistoryRefreshEvent event) {
        if (event != null) {
            loadDetail(itemId);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The recorder is put into state 5 on every pause, while playback is released only if
        // something is playing.
        AudioRecordManager.getInstance(getContext()).setState(5);
        AudioPlayManager manager = AudioPlayManagerHolder.instance;
        if (manager.isPlaying()) {
            manager.release();
        }
    }
}
