/*
 * Bottom-sheet menu that lists caller-supplied items in a RecyclerView and holds a
 * PositionCallback set by showDialog. newInstance stores the list as a serializable argument, and
 * onCreate reads it back into menuList. createContentView then builds the adapter over that list.
 * getMaxHeight caps the sheet only for long lists, and onCreateView makes the window background
 * transparent.
 */
package com.draletia.yiquantong.business.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;

import app.callback2.PositionCallback;

import java.util.ArrayList;

import app.util.ScreenUtils;

public class CustomerMenuDialog extends BaseBottomDialogFragment {
    public PositionCallback callback;
    /**
     * Entries shown by the menu. Each supplies a menu resource id and a display string, and is
     * Parcelable.
     */
    public interface Item extends Parcelable{
        int getMenuResId();

        String getItem();
    }

    public static CustomerMenuDialog newInstance(ArrayList menuArrayList) {
        Bundle args = new Bundle();
        // ArrayList is Serializable, so the whole list travels as one argument. Its elements must
        // also be serializable for the Bundle to be saved.
        args.putSerializable("list", menuArrayList);
        args.putInt("selectedPosition",0);
        CustomerMenuDialog fragment = new CustomerMenuDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public final void showDialog(FragmentManager manager, PositionCallback callback) {
        this.callback = callback;
        show(manager, "CustomerMenuDialog");
    }

    /**
     * Filled in onCreate from the "list" argument, before createContentView and getMaxHeight read
     * it. It stays null when there are no arguments.
     */
    public ArrayList menuList;

    @Override
    public final View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_customer_menu, null);

        // A missing RecyclerView throws at once with its resource name.
        RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_list);
        if (recyclerList == null) {
            String missingId = view.getResources().getResourceName(R.id.recycler_list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout rootLayout = (ConstraintLayout) view;

        BaseAdapter adapter = new CustomerMenuAdapter(CustomerMenuDialog.this, getContext(),menuList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerList.setLayoutManager(layoutManager);
        recyclerList.setAdapter(adapter);

        adapter.setAnimationsLocked(true);

        return rootLayout;
    }

    @Override
    public final int getMaxHeight() {
        // Long menus are limited to three quarters of the screen height.
        if (menuList.size() > 10){
            // Because * binds tighter than >>, this is (height * 3) >> 2, three quarters of the
            // screen. Example: 2000 px gives 6000 >> 2 = 1500 px. Menus with ten or fewer items
            // return 0.
            return ScreenUtils.getScreenHeight(getContext()) * 3 >> 2;
        }
        return 0;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        menuList = (ArrayList) bundle.getSerializable("list");
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (null != window) {
            // ColorDrawable(0) is fully transparent, so only the layout's own background is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
