/*
 * Shows one branding record, loads it by the id passed in its arguments, and lets the user delete
 * it after a confirmation dialog. initUI reads the arguments, starts the load and registers with
 * EventBus, so a BrandRefreshEvent reloads the same id. Both the load and the delete go through
 * BrandDetailSubscriber bound to the fragment lifecycle; onPause stops audio, and onDestroy and
 * onDestroyView release the dialog and the EventBus registration.
 */
package com.draletia.yiquantong.business.workspace.brand.fragments;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.api.BrandApiHolder;
import app.callback2.AlertDialogBuilder;
import app.cancellation.ActionCallback;
import org.greenrobot.eventbus.EventBus;
import app.listeners2.DispatchClickListener;
import io.reactivex.Observable;
import brand.callback.BrandDetailSubscriber;
import brand.event.BrandRefreshEvent;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.workspace.brand.entity.BrandDTO;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentBrandDetailBinding;

import org.greenrobot.eventbus.Subscribe;

public class BrandDetailFragment extends MultiUploadImageCompatFragment {
    public FragmentBrandDetailBinding binding;

    public AlertDialogFragment alertDialog;

    public int id;
    public String title;

    /**
     * The fragment leaves EventBus first, so a refresh event can no longer trigger requestData.
     * delete(id) then passes through Helpers.onMainThread and is handled by BrandDetailSubscriber
     * with flag 1, where requestData passes 0.
     */
    public static void deleteBrand(BrandDetailFragment fragment) {
        EventBus.getDefault().unregister(fragment);

        com.alibaba.fastjson.asm.Helpers.onMainThread(BrandApiHolder.service.delete(fragment.id))
                .compose(fragment.bindToLifecycle()).subscribe(
                new BrandDetailSubscriber(
                        fragment, fragment._mActivity, 1));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getInt("id");
            title = arguments.getString("title");
            String titleExtra = arguments.getString("title_extra", "");
            // The title is set only when non-empty. A missing titleExtra appends nothing.
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + titleExtra);
            }

            // An id of 0, which getInt returns when the key is missing, or a negative id skips the
            // load.
            if (id > 0) {
                requestData(id);
            }
        }
        setToolRightText("删除");

        // Registration happens after the first requestData call, and onDestroyView undoes it.
        EventBus.getDefault().register(this);

        binding.btnComplete.setOnClickListener(new DispatchClickListener(this, 25));
        binding.editButton.setOnClickListener(new DispatchClickListener(this, 25));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = super.onCreateView(inflater, container, savedInstanceState);
        // binding is bound to the view from getContent() only after super.onCreateView returns;
        // getUploadImgView and initUI read binding, so they depend on this assignment.
        binding = FragmentBrandDetailBinding.bind(getContent());
        return content;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_brand_detail;
    }

    @Override
    public final String getToolbarTitle() {
        return "品牌宣传详情";
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.pictureLayout;
    }

    public final void requestData(int id) {
        // withLoading wraps the show(id) request, and bindToLifecycle ties the subscription to the
        // fragment so results stop arriving after the matching lifecycle event.
        Observable<CommonEntity<BrandDTO>> observable = BrandApiHolder.service.show(id);

        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle()).subscribe(new BrandDetailSubscriber(this, _mActivity, 0));
    }

    @Override
    public final void onDestroy() {
        // Setting the field to null after onDestroy keeps a second pass from touching the released
        // dialog.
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

        // Sets the record manager to state 5 and releases the player only while it is playing, so
        // a paused fragment leaves no audio running.
        AudioRecordManager.getInstance(getContext()).setState(5);

        AudioPlayManager playManager = AudioPlayManagerHolder.instance;
        if (playManager.isPlaying()) {
            playManager.release();
        }
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);

        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗？";
        builder.negative = "取消";
        builder.positive = "确认";
        // ActionCallback with code 29 receives the dialog result; the returned dialog is kept so
        // that onDestroy can release it.
        builder.callback = new ActionCallback(this, 29);

        alertDialog = builder.show(getChildFragmentManager());
    }

    @Subscribe
    public void onSubscribe(BrandRefreshEvent event) {
        // Any non-null event reloads with the id already stored, whatever the event contains.
        if (event != null) {
            requestData(id);
        }
    }
}
