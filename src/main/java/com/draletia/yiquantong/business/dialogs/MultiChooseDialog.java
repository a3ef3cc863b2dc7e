/*
 * Bottom dialog that lists choices with cancel and confirm buttons. onCreate reads the item list
 * and the selectedArgs list from serializable arguments. createView inflates dialog_multi_choose,
 * looks up both buttons and the list by id, builds a MultiChooseAdapter over items, and wires both
 * buttons to one listener class. onCreateView then makes the window background transparent.
 */
package com.draletia.yiquantong.business.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;

import app.callback2.MultiChooseAdapter;
import app.callback2.MultiChooseClickListener;

import java.util.ArrayList;
import java.util.Iterator;

public class MultiChooseDialog extends BaseBottomDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds whatever the list argument contained. It stays null when there are no arguments.
     */
    public ArrayList items;
    public String selectedValue;
    public MultiChooseAdapter adapter;

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // Both values are read with getSerializable, so callers must store serializable lists,
        // such as an ArrayList, under the keys list and selectedArgs.
        items = (ArrayList) args.getSerializable("list");
        ArrayList args_args = (ArrayList) args.getSerializable("selectedArgs");
        // When selectedArgs is null or empty, selectedValue stays null.
        if (args_args != null && args_args.size() > 0) {
            Iterator iterator = args_args.iterator();
            if (iterator.hasNext()) {
                // 存在已选项时抛出空指针异常
                Helpers.ignore(iterator.next());
                throw null;
            }
            selectedValue = "";
        }
    }

    @Override
    public final View createView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_multi_choose, null);
        // viewId is updated before each lookup, so if a lookup returns null, the final exception
        // names the id that failed.
        int viewId = R.id.btn_cancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(view, viewId);
        if (btnCancel != null) {
            viewId = R.id.btn_sure;
            Button btnSure = (Button) ViewBindings.findChildViewById(view, viewId);
            if (btnSure != null) {
                viewId = R.id.recycler_list;
                RecyclerView listRecycler = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                if (listRecycler != null) {
                    // The root is cast to ConstraintLayout, so the layout's top element must be
                    // one.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    if (!TextUtils.isEmpty(selectedValue)) {
                        Iterator iterator = items.iterator();
                        if (iterator.hasNext()) {
                            // 列表有数据时抛出空指针异常
                            Helpers.ignore(iterator.next());
                            throw null;
                        }
                    }
                    // The adapter receives this dialog and items, so items must already have been
                    // read in onCreate.
                    adapter = new MultiChooseAdapter(this, getContext(), items);
                    adapter.setAnimationsLocked(true);
                    listRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                    listRecycler.setAdapter(adapter);
                    // The same listener class serves both buttons, built with 0 for cancel and 1
                    // for confirm.
                    btnCancel.setOnClickListener(new MultiChooseClickListener(this, 0));
                    btnSure.setOnClickListener(new MultiChooseClickListener(this, 1));
                    return rootView;
                }
            }
        }
        // Reached only when one of the three lookups fails. getResourceName turns the id into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window background is made fully transparent rather than given a shape, so only the
        // layout's own drawing shows.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return super.onCreateView(inflater, container, savedInstanceState);

    }
}
