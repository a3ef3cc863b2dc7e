/*
 * Screen for choosing and ordering workspace functions. initUI sets up the list of selected
 * functions, with a touch helper attached, and the list of function groups. It then requests the
 * workspace list, whose reply goes to WorkingEditSubscriber with mode 0. refreshLists shows the
 * selected functions and, for each group, only the functions not yet selected. The toolbar's
 * submit sends the selected ids with their positions as JSON, and that reply goes to
 * WorkingEditSubscriber with mode 1. initUI reads binding, which is assigned only in onCreateView.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FunctionEntity;
import com.draletia.yiquantong.business.entities.WorkSpaceListEntity;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentWorkingEditBinding;

import java.util.ArrayList;
import java.util.List;

public class WorkingEditFragment extends ToolBarCompatFragment {
    public FragmentWorkingEditBinding binding;
    /**
     * Full function groups; refreshLists builds filtered copies from them and leaves them
     * unchanged.
     */
    public final ArrayList<WorkSpaceListEntity.AllEntity> allFunctionGroups = new ArrayList<>();
    /**
     * Selected functions in display order; on submit, each item's position becomes its sort value.
     */
    public final ArrayList<FunctionEntity> selectedFunctions = new ArrayList<>();
    public FunctionNavigationAdapter chosenFunctionAdapter;
    public WorkingFunctionGroupAdapter functionGroupAdapter;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_working_edit;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        chosenFunctionAdapter = new FunctionNavigationAdapter(this, getContext());
        chosenFunctionAdapter.setAnimationsLocked(true);
        binding.recyclerList.setAdapter(chosenFunctionAdapter);

        // ItemTouchHelper with this callback enables touch gestures on the selected-functions
        // list, working through its adapter.
        ItemTouchHelper.Callback callback = new ItemMoveCallback(chosenFunctionAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.recyclerList);

        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x10)));
        binding.recyclerList.setLayoutManager(new NonScrollGridLayoutManager2(this, getContext(), 3, 0));

        binding.recyclerAllFunctions.setLayoutManager(new ConfigurableLinearLayoutManager(this, getContext(), 1));
        binding.recyclerAllFunctions.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));

        functionGroupAdapter = new WorkingFunctionGroupAdapter(this, getContext());
        functionGroupAdapter.setAnimationsLocked(true);
        binding.recyclerAllFunctions.setAdapter(functionGroupAdapter);

        // Both adapters and layout managers exist before the request starts.
        refreshFunctions();

        setToolRightText(R.string.app_submit);
    }

    // Shows the selected functions and, for every group, the functions that are not selected yet
    public static void refreshLists(WorkingEditFragment fragment){
        // Each group is copied with only its unselected children, and groups left empty are
        // dropped. For groups A{1,2} and B{3} with selection {3}, the result is A{1,2} alone.
        ArrayList<WorkSpaceListEntity.AllEntity> sectionEntities = new ArrayList<>();
        for (WorkSpaceListEntity.AllEntity beanAll : fragment.allFunctionGroups) {
            WorkSpaceListEntity.AllEntity allEntity = new WorkSpaceListEntity.AllEntity();
            allEntity.setName(beanAll.getName());
            ArrayList<FunctionEntity> functionEntities = new ArrayList<>();
            allEntity.setChildren(functionEntities);
            List<FunctionEntity> children = beanAll.getChildren();
            if(children != null && !children.isEmpty()){
                for (FunctionEntity child : children) {
                    boolean exists = false;
                    for (FunctionEntity functionEntity : fragment.selectedFunctions) {
                        // A child counts as selected when any selected function has the same id.
                        // The scan is linear, so the work grows with groups times children times
                        // selected items.
                        if(child.getId() == functionEntity.getId()){
                            exists = true;
                            break;
                        }
                    }

                    if(!exists){
                        functionEntities.add(child);
                    }
                }
            }

            if(!functionEntities.isEmpty()){
                sectionEntities.add(allEntity);
            }
        }

        fragment.chosenFunctionAdapter.setList(fragment.selectedFunctions);
        fragment.functionGroupAdapter.setList(sectionEntities);
    }

    private void refreshFunctions() {
        io.reactivex.Observable<CommonEntity<WorkSpaceListEntity>> observable = VisitRequestFactory.visitApi.getWorkSpaceList();
        // bindToLifecycle ends the subscription together with the fragment.
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle()).subscribe(new WorkingEditSubscriber(this, _mActivity, 0));
    }

    /**
     * This and hostActivityOf both return the same host activity.
     */
    public static FragmentActivity activityOf(WorkingEditFragment fragment) {
        return fragment._mActivity;
    }

    public static FragmentActivity hostActivityOf(WorkingEditFragment fragment) {
        return fragment._mActivity;
    }

    @Override
    public final String getToolbarTitle() {
        return "功能设置";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Binds the content view by hand and reports the first missing view
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the first missing view.
        // The labels and split views are only checked for presence; the root and the two lists go
        // into the binding.
        missingId:
        {
            id = R.id.label_all_func;
            TextView labelAllFunc = ViewBindings.findChildViewById(content, id);
            if (labelAllFunc == null) {
                break missingId;
            }
            id = R.id.label_describe;
            TextView labelDescribe = ViewBindings.findChildViewById(content, id);
            if (labelDescribe == null) {
                break missingId;
            }
            id = R.id.label_home_func;
            TextView labelHomeFunc = ViewBindings.findChildViewById(content, id);
            if (labelHomeFunc == null) {
                break missingId;
            }
            id = R.id.layout_split_line;
            ConstraintLayout layoutSplitLine = ViewBindings.findChildViewById(content, id);
            if (layoutSplitLine == null) {
                break missingId;
            }
            id = R.id.layout_top;
            ConstraintLayout layoutTop = ViewBindings.findChildViewById(content, id);
            if (layoutTop == null) {
                break missingId;
            }
            id = R.id.recycler_all_functions;
            RecyclerView recyclerAllFunctions = ViewBindings.findChildViewById(content, id);
            if (recyclerAllFunctions == null) {
                break missingId;
            }
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(content, id);
            if (recyclerList == null) {
                break missingId;
            }
            id = R.id.split_left;
            View splitLeft = ViewBindings.findChildViewById(content, id);
            if (splitLeft == null) {
                break missingId;
            }
            id = R.id.split_line;
            View splitLine = ViewBindings.findChildViewById(content, id);
            if (splitLine == null) {
                break missingId;
            }
            id = R.id.split_right;
            View splitRight = ViewBindings.findChildViewById(content, id);
            if (splitRight == null) {
                break missingId;
            }
            // The content view is cast to NestedScrollView, so the layout root has to be one.
            binding = new FragmentWorkingEditBinding((NestedScrollView) content, recyclerAllFunctions, recyclerList);
            return view;
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        ArrayList<FunctionEntity> results = new ArrayList<>();
        for (FunctionEntity selectedFunction : selectedFunctions) {
            // Fresh entities carry only the id and the sort value, and their other fields stay at
            // defaults.
            FunctionEntity function = new FunctionEntity();
            function.setId(selectedFunction.getId());
            // The position comes from indexOf: the first selected function gets 0, the second 1,
            // and so on. indexOf makes the loop quadratic in the list size.
            function.setApp_sort(selectedFunctions.indexOf(selectedFunction));

            results.add(function);
        }

        // The whole list is serialized with Gson and sent as one string.
        String json = new Gson().toJson(results);
        io.reactivex.Observable<CommonEntity<Object>> observable = VisitRequestFactory.visitApi.addWorkbench(json);
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle()).subscribe(new WorkingEditSubscriber(this, _mActivity, 1));
    }
}
