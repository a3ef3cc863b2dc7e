/*
 * Bottom-sheet single-choice list. Its entries come from the items list when it already has
 * entries, or from a configuration request named by menuType when it is empty. onCreate reads
 * menuType, the default menu and the selected position from the arguments. createContentView then
 * either starts the request or calls setupList directly.
 */
package com.draletia.yiquantong.business.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.databinding.DialogSingleChooseBinding;

import io.reactivex.Observable;

import app.callback2.CommonItemSelectAdapter;
import app.callback2.FragmentHttpSubscriber;

import java.util.ArrayList;

public class CommonItemSelectDialog extends BaseBottomDialogFragment {
    public static final int DEFAULT_TYPE = 0;

    public DialogSingleChooseBinding binding;

    public String menuType;
    public String defaultMenu;
    /**
     * Index of the chosen entry; it is -1 when the "selectedPosition" argument is missing.
     */
    public int selectedPosition;
    public final ArrayList items = new ArrayList<>();

    @Override
    public final View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_single_choose, null);
        binding = DialogSingleChooseBinding.bind(view);

        // An empty list triggers the request, whose subscriber receives this fragment. A list that
        // already has entries is shown at once, with no request.
        if (items.size() == 0) {
            Observable observable = RequestHelper.getConfigInfoByName(menuType);
            com.alibaba.fastjson.asm.Helpers.withLoading(getActivity(), observable)
                    .compose(bindToLifecycle())
                    .subscribe(new FragmentHttpSubscriber(getContext(), this, 1));
        } else {
            setupList();
        }
        return view;
    }

    @Override
    public final int getMaxHeight() {
        return 0;
    }

    /**
     * Needs the binding set in createContentView, so calling it before the view exists fails on
     * binding.
     */
    public final void setupList() {
        CommonItemSelectAdapter adapter = new CommonItemSelectAdapter(
                this,
                getContext(),
                items
        );
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerList.setAdapter(adapter);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        this.menuType = bundle.getString("menuType");
        this.defaultMenu = bundle.getString("defaultMenu");
        this.selectedPosition = bundle.getInt("selectedPosition", -1);
    }
}
