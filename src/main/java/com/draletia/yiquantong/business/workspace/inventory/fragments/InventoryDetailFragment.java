/*
 * Shows one inventory service record: on start it reads the record id and title from the fragment
 * arguments, loads the detail through InventoryApiProvider with a loading indicator, and hands the
 * response to InventoryDetailSubscriber. The toolbar's right button opens a confirmation dialog,
 * and deleteData detaches from EventBus and calls the delete API, reusing the same subscriber
 * type. While registered, any InventoryRefreshEvent reloads the same id. Pausing stops audio
 * recording and releases the player if it is playing.
 */
package com.draletia.yiquantong.business.workspace.inventory.fragments;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.callback2.AlertDialogBuilder;

import brand.callback.DispatchingCallback;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.workspace.inventory.entity.TerminalDisplayDTO;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentInventoryDetailBinding;

import io.reactivex.Observable;

import inventory.upload.InventoryDetailSubscriber;

import app.dispatch.SwitchClickListener;

import org.greenrobot.eventbus.EventBus;

import event.InventoryRefreshEvent;

import inventory.InventoryApiProvider;

import org.greenrobot.eventbus.Subscribe;

public class InventoryDetailFragment extends ToolBarCompatFragment {

    public FragmentInventoryDetailBinding binding;

    public AlertDialogFragment dialog;

    /**
     * Set from the "id" argument; Bundle.getInt returns 0 when the key is absent, and a value of 0
     * or below skips the initial load.
     */
    public int inventoryId;

    public String title;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_inventory_detail;
    }

    @Override
    public final String getToolbarTitle() {
        return "盘库服务详情";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            inventoryId = bundle.getInt("id");
            title = bundle.getString("title");
            // Defaults to "" so the concatenation below never appends "null"; with title "A" and
            // extra " (2)" the toolbar reads "A (2)".
            String _title = bundle.getString("title_extra", "");
            // When title is empty the extra text is dropped as well and setToolTitle is not
            // called.
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title + _title);
            }

            if (inventoryId > 0) {
                requestData(inventoryId);
            }
        }

        setToolRightText("删除");

        // The matching EventBus.getDefault().unregister(this) call is in onDestroyView.
        EventBus.getDefault().register(this);


        binding.formFile.fragment = this;
        binding.btnComplete.setOnClickListener(new SwitchClickListener(this, 16));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initUI dereferences binding, so it relies on this bind having run against the content
        // view created by super.
        binding = FragmentInventoryDetailBinding.bind(getContent());
        return view;
    }

    public final void requestData(int id) {
        // 详情数据
        Observable<CommonEntity<TerminalDisplayDTO>> detailInfo = InventoryApiProvider.api.getTerminalDisplay(id);
        // bindToLifecycle ties the request to the fragment's lifecycle; the third subscriber
        // argument 0 marks a detail load, against 1 in deleteData.
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, detailInfo).compose(bindToLifecycle())
                .subscribe(new InventoryDetailSubscriber(this, _mActivity, 0));
    }


    public static void deleteData(InventoryDetailFragment detailFragment) {
        int _id = detailFragment.inventoryId;
        // Unregistering before the delete means a later InventoryRefreshEvent no longer calls
        // requestData for an id that is being removed.
        EventBus.getDefault().unregister(detailFragment);
        com.alibaba.fastjson.asm.Helpers.onMainThread(InventoryApiProvider.api.deleteInventoryService(_id))
                .compose(detailFragment.bindToLifecycle())
                .subscribe(new InventoryDetailSubscriber(detailFragment, detailFragment._mActivity, 1));
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗？";
        builder.negative = "取消";
        builder.positive = "确认";
        // The dialog is kept in a field so onDestroy can tear it down.
        builder.callback = new DispatchingCallback(this, 25);
        dialog = builder.show(getChildFragmentManager());
    }

    @Override
    public final void onDestroy() {
        // The null check covers a fragment destroyed without the delete dialog ever being shown.
        if (dialog != null) {
            dialog.onDestroy();
            dialog = null;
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
        // State 5 is passed as-is on every pause, while the player is released only if it is
        // currently playing.
        AudioRecordManager.getInstance(getContext()).setState(5);
        AudioPlayManager instance = AudioPlayManagerHolder.instance;
        if (instance.isPlaying()) {
            instance.release();
        }
    }

    /***
     * 接收EventBus
     */
    @Subscribe
    public void onSubscribe(InventoryRefreshEvent event) {
        // Reloads with whatever inventoryId holds, without the id > 0 check that initUI applies.
        if (event != null) {
            requestData(inventoryId);
        }
    }

}
