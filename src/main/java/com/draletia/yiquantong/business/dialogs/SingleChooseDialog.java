/*
 * Bottom dialog with a single-choice list. newInstance packs the items and flags into arguments,
 * onCreate unpacks them into fields and items, and createContentView builds the search box, a
 * load-more refresh layout and a list driven by SingleChooseAdapter. Later pages arrive through
 * setData, which must follow createContentView because it uses binding and adapter.
 * showWithListener and showWithLoadMore store the caller's listeners before showing, and onDismiss
 * calls an optional dismiss listener after the base dismissal.
 */
package com.draletia.yiquantong.business.dialogs;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.DialogSingleChooseBinding;

import app.callback2.FormTextWatcher;
import app.callback2.OnChooseListener;
import app.callback2.OnIndexSelectedListener;
import app.callback2.ScrollHideKeyboardListener;
import app.callback2.SearchKeyListener;
import app.callback2.WorkingRefreshListener;

import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SingleChooseDialog extends BaseBottomDialogFragment {

    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Passed to the adapter in createContentView; setData changes it and then notifies the
     * adapter.
     */
    public final ArrayList<SingleChooseDialog.Item> items = new ArrayList<>();
    public final ArrayList<SingleChooseDialog.Item> filteredItems = new ArrayList<>();
    public OnIndexSelectedListener chooseListener;
    public OnChooseListener extraListener;
    public DialogSingleChooseBinding binding;
    public SingleChooseAdapter adapter;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Index into items of the current choice, read by the adapter for highlighting; it is -1 when
     * the arguments carry no value.
     */
    public int selectedPosition;
    public boolean needSearch;
    public String keyword = "";
    public int layoutMode = 2;
    public boolean enableLoad;
    public boolean centerPosition;
    public final HashMap<SingleChooseDialog.Item, Integer> cache = new HashMap<>();

    /**
     * isRecyclable is stored as "enableLoad" and decides whether load-more starts enabled.
     */
    public static SingleChooseDialog newInstance(ArrayList<? extends SingleChooseDialog.Item> list,
                                                 int position,
                                                 boolean needSearch,
                                                 boolean isRecyclable,
                                                 boolean centerPosition) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", list);
        bundle.putInt("selectedPosition", position);
        bundle.putBoolean("needSearch", needSearch);
        bundle.putBoolean("enableLoad", isRecyclable);
        bundle.putBoolean("centerPosition", centerPosition);
        SingleChooseDialog fragment = new SingleChooseDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getDialogHeight() {
        // Up to ten items returns 0; larger lists ask for three quarters of the screen height,
        // e.g. a 2000 pixel screen gives (3 * 2000) >> 2 = 1500, since multiplication binds before
        // the shift.
        if (items.size() <= 10) return 0;
        return 3 * ScreenUtils.getScreenHeight(getContext()) >> 2;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setData(List<? extends SingleChooseDialog.Item> dataList,boolean update){
        // A page of at least ten items keeps load-more on, and a shorter page turns it off.
        binding.smartRefreshLayout.setEnableLoadMore(dataList.size() >= 10);
        binding.smartRefreshLayout.finishLoadMore();
        // With update true the page replaces the list; otherwise it is appended, as for a further
        // page.
        if (update) {
            items.clear();
        }
        items.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public final View createContentView() {
        binding = DialogSingleChooseBinding.bind(LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_single_choose, null));

        // Refreshing is switched off, so only load-more gestures reach WorkingRefreshListener;
        // whether load-more starts enabled comes from the enableLoad argument.
        binding.smartRefreshLayout.setOnLoadMoreListener(new WorkingRefreshListener(this));

        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(enableLoad);

        binding.recyclerList.addOnScrollListener(new ScrollHideKeyboardListener(this));

        adapter = new SingleChooseAdapter(this, getContext(), items);

        // The search box shows only when needSearch was requested, but its text watcher and key
        // listener are attached either way.
        binding.etKeyword.setVisibility(needSearch ? View.VISIBLE : View.GONE);
        binding.etKeyword.addTextChangedListener(new FormTextWatcher(this, 0));
        binding.etKeyword.setOnKeyListener(new SearchKeyListener(this, 0));


        // Fewer than 10 items makes the list wrap its content. The check runs once, when the view
        // is created, and setData does not repeat it.
        if (items.size() < 10) {
            ViewGroup.LayoutParams lp = binding.recyclerList.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.recyclerList.setLayoutParams(lp);
        }

        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerList.setAdapter(adapter);
        adapter.setAnimationsLocked(true);

        return binding.getRoot();
    }

    /**
     * The listener is stored before show, so it is already set when the dialog appears.
     */
    public final void showWithListener(@NonNull FragmentManager manager, OnIndexSelectedListener listener) {
        this.chooseListener = listener;
        super.show(manager, "SingleChooseDialog");
    }

    /**
     * Works like showWithListener and also stores the OnChooseListener in extraListener.
     */
    public final void showWithLoadMore(@NonNull FragmentManager manager, OnIndexSelectedListener listener, OnChooseListener selectedListener) {
        this.chooseListener = listener;
        this. extraListener = selectedListener;
        super.show(manager, "SingleChooseDialog");
    }


    @SuppressWarnings("unchecked")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) return;
        // selectedPosition falls back to -1 and every flag to false when its key is absent;
        // without any arguments all fields keep their Java defaults.
        selectedPosition = bundle.getInt("selectedPosition", -1);
        needSearch = bundle.getBoolean("needSearch", false);
        enableLoad = bundle.getBoolean("enableLoad", false);
        centerPosition = bundle.getBoolean("centerPosition", false);
        // The list arrives as a serialized ArrayList and is appended to items, so the "list"
        // argument must be present.
        this.items.addAll(((ArrayList<SingleChooseDialog.Item>) bundle.getSerializable("list")));
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null){
            // The window background is made transparent before the base class builds the view.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        // The base dismissal runs first, then the optional external listener receives the same
        // DialogInterface.
        super.onDismiss(dialog);
        if(dismissListener != null)
            dismissListener.onDismiss(dialog);
    }

    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Items need only a display text, and the adapter also compares that text to mark the current
     * choice.
     */
    public interface Item extends Parcelable {
        String getItem();
    }
}
