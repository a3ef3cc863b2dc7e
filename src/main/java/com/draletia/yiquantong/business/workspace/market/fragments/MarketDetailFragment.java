/*
 * Shows one market-access record loaded by the integer "id" argument and lets the user delete it
 * after confirming a dialog opened from the toolbar's right-hand text. initUI reads the arguments,
 * sets the title, starts the detail request and registers with EventBus, so any later
 * MarketChangedEvent reloads the same id. The detail and delete requests are both bound to the
 * fragment lifecycle and handed to MarketDetailSubscriber with different codes, 0 and 1. Leaving
 * the page stops audio playback, and the dialog and EventBus registration are released as the
 * fragment is torn down.
 */
package com.draletia.yiquantong.business.workspace.market.fragments;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import api.MarketApiClient;

import org.greenrobot.eventbus.EventBus;

import app.callback.DialogCallbackRouter;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.workspace.market.entity.MarketDTO;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentMarketDetailBinding;

import app.callback2.AlertDialogBuilder;

import app.dispatch.SwitchClickListener;

import events.MarketChangedEvent;

import market.callbacks.MarketDetailSubscriber;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;

public class MarketDetailFragment extends MultiUploadImageCompatFragment {

    public FragmentMarketDetailBinding binding;
    public AlertDialogFragment deleteDialog;

    public int marketId;
    public String title;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_market_detail;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments can be null when the fragment is created without a bundle; then marketId
        // stays 0 and nothing is requested, but the toolbar text and listeners are still set up.
        if (null != arguments) {
            marketId = arguments.getInt("id");
            title = arguments.getString("title");
            // "title_extra" defaults to an empty string so nothing extra is appended; for title
            // "A" and extra "(1)" the toolbar shows "A(1)".
            String extra = arguments.getString("title_extra", "");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + extra);
            }
            // Only positive ids are requested; a missing "id" key reads as 0 and is skipped.
            if (marketId > 0) {
                requestData(marketId);
            }
        }
        setToolRightText("删除");

        EventBus.getDefault().register(this);

        binding.formFile.fragment = this;

        binding.btnComplete.setOnClickListener(new SwitchClickListener(this, 20));
    }

    @Override
    public final String getToolbarTitle() {
        return "市场准入详情";
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗？";
        builder.negative = "取消";
        builder.positive = "确认";
        builder.callback = new DialogCallbackRouter(this, 2);
        // The shown dialog is kept so onDestroy can release it.
        deleteDialog = builder.show(getChildFragmentManager());
    }

    public final void requestData(int id) {
        Observable<CommonEntity<MarketDTO>> observable = MarketApiClient.service.getDetail(id);
        // The request is wrapped by Helpers.withLoading with the host activity and is cut off with
        // the lifecycle through bindToLifecycle.
        Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle())
                .subscribe(new MarketDetailSubscriber(this, _mActivity, 0));
    }

    /** 删除数据 */
    public static void deleteData(MarketDetailFragment fragment) {
        // Unregistering first means a MarketChangedEvent arriving after the delete no longer calls
        // requestData for the removed id.
        EventBus.getDefault().unregister(fragment);
        Observable observable = MarketApiClient.service.delete(fragment.marketId);
        Helpers.onMainThread(observable).compose(fragment.bindToLifecycle())
                .subscribe(new MarketDetailSubscriber(fragment, fragment._mActivity, 1));
    }

    @Subscribe
    public void onSubscribe(MarketChangedEvent event) {
        if (event != null) {
            requestData(marketId);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is made from getContent(), the content area from the superclass, while the
        // full inflated view is what gets returned.
        binding = FragmentMarketDetailBinding.bind(getContent());
        return inflate;
    }

    @Override
    public final void onPause() {
        super.onPause();
        AudioRecordManager.getInstance(getContext()).setState(5);
        // 离开页面时停止正在播放的音频
        AudioPlayManager manager = AudioPlayManagerHolder.instance;
        if (manager.isPlaying()) {
            manager.stopPlayer();
        }
    }

    @Override
    public final void onDestroy() {
        // Drops the dialog reference before super.onDestroy so the fragment no longer holds it.
        if (null != deleteDialog) {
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
        // Pairs with the register call in initUI.
        EventBus.getDefault().unregister(this);
    }
}
