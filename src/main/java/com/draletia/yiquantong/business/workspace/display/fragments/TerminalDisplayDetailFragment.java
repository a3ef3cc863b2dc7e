/*
 * Shows one saved display-service record and lets the user delete it. onCreateView binds the
 * content views into `binding` the same way as the upload screen, failing with the name of the
 * first missing view. initUI reads the "id" and "title" arguments, loads the record through show
 * when the id is positive, and registers with EventBus so a RefreshEvent reloads that same id. The
 * toolbar's right text opens a confirmation dialog whose callback leads to deleteData, which
 * unregisters from EventBus and then issues the delete request. onDestroyView unregisters again,
 * onPause stops recording and playback, and onDestroy releases the confirmation dialog.
 */
package com.draletia.yiquantong.business.workspace.display.fragments;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.display.entity.TerminalDisplayDTO;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.PlayComponent;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentTerminalDisplayDetailBinding;

import app.api.terminal.TerminalDisplayApiHolder;
import app.callback2.AlertDialogBuilder;
import app.dispatch.SwitchClickListener;
import app.terminaldisplay.callbacks.TerminalDisplayDetailCallback;
import app.terminaldisplay.callbacks.TerminalDisplayDetailSubscriber;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import app.event.RefreshEvent;

public class TerminalDisplayDetailFragment extends MultiUploadImageCompatFragment {

    public FragmentTerminalDisplayDetailBinding binding;

    /**
     * Read from the "id" argument, which defaults to 0 when absent; requestData, onSubscribe and
     * deleteData all use it.
     */
    public int displayId;
    /**
     * Holds the dialog returned by builder.show so onDestroy can release it.
     */
    public AlertDialogFragment deleteDialog;
    public String title;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_terminal_display_detail;
    }

    @Override
    public final String getToolbarTitle() {
        return "工作详情";
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadImg;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Binds the views of the content layout; the id of the first missing view is reported
        int id = R.id.btn_complete;
        Button btnComplete = ViewBindings.findChildViewById(content, id);
        if (btnComplete != null) {
            id = R.id.constraints;
            if (ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.contact_info;
                if (ViewBindings.findChildViewById(content, id) != null) {
                    id = R.id.form_create;
                    FormInputView formCreate = ViewBindings.findChildViewById(content, id);
                    if (formCreate != null) {
                        id = R.id.form_create_time;
                        FormInputView formCreateTime = ViewBindings.findChildViewById(content, id);
                        if (formCreateTime != null) {
                            id = R.id.form_protocol;
                            FormListView formProtocol = ViewBindings.findChildViewById(content, id);
                            if (formProtocol != null) {
                                id = R.id.form_target;
                                FormListView formTarget = ViewBindings.findChildViewById(content, id);
                                if (formTarget != null) {
                                    id = R.id.form_time;
                                    FormListView formTime = ViewBindings.findChildViewById(content, id);
                                    if (formTime != null) {
                                        id = R.id.input_note;
                                        FormTextFieldView inputNote = ViewBindings.findChildViewById(content, id);
                                        if (inputNote != null) {
                                            id = R.id.label_contact_name;
                                            if (ViewBindings.findChildViewById(content, id) != null) {
                                                id = R.id.label_contact_phone;
                                                if (ViewBindings.findChildViewById(content, id) != null) {
                                                    id = R.id.label_location;
                                                    if (ViewBindings.findChildViewById(content, id) != null) {
                                                        id = R.id.label_visit;
                                                        if (ViewBindings.findChildViewById(content, id) != null) {
                                                            id = R.id.label_voice;
                                                            TextView labelVoice = ViewBindings.findChildViewById(content, id);
                                                            if (labelVoice != null) {
                                                                id = R.id.play_component;
                                                                PlayComponent playComponent = ViewBindings.findChildViewById(content, id);
                                                                if (playComponent != null) {
                                                                    id = R.id.scroll_view;
                                                                    if (ViewBindings.findChildViewById(content, id) != null) {
                                                                        id = R.id.tv_auth_result;
                                                                        AuthResultView tvAuthResult = ViewBindings.findChildViewById(content, id);
                                                                        if (tvAuthResult != null) {
                                                                            id = R.id.tv_location;
                                                                            TextView tvLocation = ViewBindings.findChildViewById(content, id);
                                                                            if (tvLocation != null) {
                                                                                id = R.id.upload_img;
                                                                                MultiUploadImageView uploadImg = ViewBindings.findChildViewById(content, id);
                                                                                if (uploadImg != null) {
                                                                                    id = R.id.upload_logo;
                                                                                    MultiUploadImageView uploadLogo = ViewBindings.findChildViewById(content, id);
                                                                                    if (uploadLogo != null) {
                                                                                        // The root must be a ConstraintLayout for this cast;
                                                                                        // contact_info, constraints, the contact, location
                                                                                        // and visit labels, and scroll_view are only checked
                                                                                        // for presence and are not stored in the binding.
                                                                                        binding = new FragmentTerminalDisplayDetailBinding((ConstraintLayout) content,
                                                                                                btnComplete, formCreate, formCreateTime, formProtocol, formTarget,
                                                                                                formTime, inputNote, labelVoice, playComponent, tvAuthResult,
                                                                                                tvLocation, uploadImg, uploadLogo);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // `id` is the last id tried, which names the first view that was not found.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        Bundle arguments = getArguments();

        if (arguments != null) {
            displayId = arguments.getInt("id");
            title = arguments.getString("title");
            String titleExtra = arguments.getString("title_extra", "");
            // titleExtra is appended as-is; a missing "title_extra" reads as the empty
            // string.
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + titleExtra);
            }

            // With an id of 0 or less no record is loaded, yet the delete action and the EventBus
            // registration below are still set up.
            if (displayId > 0) {
                requestData(displayId);
            }
        }
        // The delete text is set regardless of whether a record was loaded.
        setToolRightText("删除");

        // Registration happens in initUI and is paired with unregister in onDestroyView;
        // registering the same instance twice without unregistering makes EventBus throw.
        EventBus.getDefault().register(this);
        binding.uploadLogo.setCallback(new TerminalDisplayDetailCallback(this));

        // The integer 1 passed to SwitchClickListener selects which action this button's click
        // maps to.
        binding.btnComplete.setOnClickListener(new SwitchClickListener(this, 1));
    }


    public final void requestData(int id) {
        Observable<CommonEntity<TerminalDisplayDTO>> api = TerminalDisplayApiHolder.api.show(id);

        // The integer code 0 passed to this shared subscriber marks the load request, while
        // deleteData passes 1.
        Helpers.withLoading(_mActivity, api).compose(bindToLifecycle()).subscribe(new TerminalDisplayDetailSubscriber(this, _mActivity, 0));

    }

    public static void deleteData(TerminalDisplayDetailFragment fragment) {
        // Unregistering before the request means a RefreshEvent posted during the deletion no
        // longer reloads the record being removed.
        EventBus.getDefault().unregister(fragment);
        int id = fragment.displayId;
        Helpers.onMainThread(TerminalDisplayApiHolder.api.delete(id)).compose(fragment.bindToLifecycle())
                .subscribe(new TerminalDisplayDetailSubscriber(fragment, fragment._mActivity, 1));
    }


    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗？";
        builder.negative = "取消";
        builder.positive = "确认";
        builder.callback = new TerminalDisplayDetailCallback(this);
        // The dialog's confirm and cancel results go to TerminalDisplayDetailCallback; the
        // returned fragment is stored for onDestroy.
        deleteDialog = builder.show(getChildFragmentManager());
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
    public final void onPause() {
        super.onPause();
        // State 5 is set on every pause, while the player is released only when it is currently
        // playing.
        AudioRecordManager.getInstance(getContext()).setState(5);
        AudioPlayManager manager = AudioPlayManagerHolder.instance;
        if (manager.isPlaying()) {
            manager.release();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        if (event != null) {
            requestData(displayId);
        }
    }
}
