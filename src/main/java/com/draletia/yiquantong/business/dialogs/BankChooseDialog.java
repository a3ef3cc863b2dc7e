/*
 * Shows a bottom dialog that lists the items of the serializable "list" argument in a RecyclerView
 * through BankChooseAdapter. It has an optional keyword field and optional load-more paging.
 * onCreate copies the arguments into fields, createView reads those fields to build and wire the
 * list, and getDialogHeight caps the height for long lists. A dismiss listener set by the caller
 * runs after the framework's own dismiss handling.
 */
package com.draletia.yiquantong.business.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.imagepipeline.cache.d;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.DialogSingleChooseBinding;

import app.callback2.BankChooseAdapter;
import app.callback2.BankSearchKeyListener;
import app.callback2.MultiTextWatcher;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BankChooseDialog extends BaseBottomDialogFragment {
    public static final int defaultValue = 0;

    /**
     * Must be non-null before createView runs, because its size is read there without a check; it
     * stays null when the fragment has no arguments.
     */
    public ArrayList list;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * -1 when the argument is absent.
     */
    public int selectedPosition;
    public boolean needSearch;
    public boolean enableLoad;
    public BankChooseAdapter adapter;
    public String keyword = "";
    public final ArrayList pendingItems = new ArrayList();
    public final HashMap itemMap = new HashMap();


    @Override
    public final View createView() {
        DialogSingleChooseBinding binding = DialogSingleChooseBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.dialog_single_choose, null));
        binding.smartRefreshLayout.setOnLoadMoreListener(new d(9, this, binding));
        // Pull-to-refresh is always off; load-more follows the enableLoad argument.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(enableLoad);

        adapter = new BankChooseAdapter(this, getContext(), list);

        binding.etKeyword.setVisibility(needSearch ? View.VISIBLE : View.GONE);
        // Both the text-change and key listeners are attached even when needSearch is false and
        // the field is hidden.
        binding.etKeyword.addTextChangedListener(new MultiTextWatcher(0, this, binding));
        binding.etKeyword.setOnKeyListener(new BankSearchKeyListener(this, binding));

        int size = list.size();
        // With fewer than 10 items the list wraps its content. At 10 or more it keeps the height
        // set in the layout.
        if (size < 10) {
            ViewGroup.LayoutParams params = binding.recyclerList.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.recyclerList.setLayoutParams(params);
        }
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerList.setAdapter(adapter);
        adapter.setAnimationsLocked(true);
        return binding.rootLayout;
    }

    @Override
    public final int getDialogHeight() {
        // More than 10 items gives three quarters of the screen height, computed as times 3 then a
        // right shift by 2: a 2400 px screen gives 7200 >> 2 = 1800. With exactly 10 items this
        // returns 0, while createView still keeps the layout height.
        if (list.size() > 10) {
            return (ScreenUtils.getScreenHeight(getContext()) * 3) >> 2;
        } else {
            return 0;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args == null) return;
        list = (ArrayList) args.getSerializable("list");
        selectedPosition = args.getInt("selectedPosition", -1);
        needSearch = args.getBoolean("needSearch", false);
        enableLoad = args.getBoolean("enableLoad", false);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }


        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * super runs first; after it the caller's listener, if one is set, receives the same
     * DialogInterface.
     */
    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }
}
