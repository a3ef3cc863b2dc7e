/*
 * Finds office documents (ppt, doc, pdf, xls and their x-suffixed forms) in a few fixed download
 * directories on external storage, lets the user pick some, and posts the chosen paths as a JSON
 * array in a TextHolder over EventBus before closing. onLazyInitView adds a search header and
 * either starts a refresh or asks for the storage-management permission. scanWeChatFiles does the
 * blocking directory listing, removes duplicate names and sorts the result, then hands it to the
 * UI thread. onScanFinished passes the list to the refresh/load base class and resets its refresh
 * and load-more state.
 */
package com.draletia.yiquantong.business.workspace.plan.fragments;

import helper.BundleUtil;

import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.metadata.mp4.a_2;
import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import permission.PermissionHelper;

import app.callback2.MultiTextWatcher;
import app.callback2.AlertDialogBuilder;

import app.callback.DialogCallbackRouter;
import app.holder.TextHolder;
import app.plan.ui.FileSuffixFilter;
import app.plan.ui.WeiChatFileAdapter;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * 微信文件夹的扫描
 */
public class WeiChatFileScanFragment extends RefreshLoadFragment<File> {

    /**
     * Passed to FileSuffixFilter on every scan; empty until the search field changes it.
     */
    public String searchKeyword = "";
    /**
     * Serialized as-is when the done button is pressed, so its order is the order of the posted
     * paths.
     */
    public final ArrayList<String> selectedFiles = new ArrayList<>(); // 选中的文件列表
    /**
     * Static and filled once by the static initializer, so every instance scans the same two
     * directories.
     */
    public static final ArrayList<String> scanDirectories = new ArrayList<>(); // 需要扫描的目录
    /**
     * Scanned separately after scanDirectories, with no existence check; listFiles returns null
     * for a missing directory, and the null check below handles that.
     */
    public static final String weChatDownloadDir;
    static {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        weChatDownloadDir = BundleUtil.concat(path, "/Android/data/com.tencent.mm/MicroMsg/Download/");
        scanDirectories.add(path + "/tencent/MicroMsg/Download/"); // 微信文件下载目录
        scanDirectories.add(path + "/Download/WeiXin/");
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setToolRightText("完成"); // 右上角完成按钮

        // 设置 RecyclerView 的间距装饰器
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x10)));

        // 创建搜索框
        EditText editText = new EditText(_mActivity);
        editText.setHint("搜索文件");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER; // 设置布局居中
        layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.x40);
        layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.x40);
        layoutParams.topMargin = (int) getResources().getDimension(R.dimen.x20);
        layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.x20);
        // 设置搜索框图标
        editText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_weichat_search, 0, 0, 0);
        editText.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.x10));
        editText.setLayoutParams(layoutParams);
        int defaultPadding = (int) getResources().getDimension(R.dimen.x20);
        editText.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
        editText.setHintTextColor(getResources().getColor(R.color.hint));
        editText.setTextColor(getResources().getColor(R.color.black));
        editText.setBackgroundResource(R.drawable.shape_white_solid_corner_12px);
        editText.setTextSize(14);
        addHeaderView(editText);

        // 监听搜索框输入
        editText.addTextChangedListener(new MultiTextWatcher(2, this, editText));

        // 检查是否已经授予外部存储管理权限
        boolean hasPermission = PermissionHelper.isGranted(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE");
        if (hasPermission) {
            autoRefresh();
        } else {
            // 弹出权限申请对话框
            DialogCallbackRouter callback = new DialogCallbackRouter(this, 9);
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "权限申请";
            builder.content = "该功能需要您授权读写文档的权限";
            builder.callback = callback;
            builder.show(getChildFragmentManager());
        }
    }


    @Override
    public final String getToolbarTitle() {
        return "选择微信文件";
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new WeiChatFileAdapter(this, _mActivity);
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // 点击完成，返回已选择的文件列表
        TextHolder holder = new TextHolder(new Gson().toJson(selectedFiles));
        EventBus.getDefault().post(holder);
        pop();
    }

    @Override
    public final void requestData(int pageNum) {
        // 使用线程异步加载数据
        new Thread(new androidx.constraintlayout.helper.widget.a_2(this, 12)).start();
    }


    /**
     * Performs file-system listing and so blocks its thread; its results reach the UI only through
     * the runOnUiThread call at the end.
     */
    public static void scanWeChatFiles(WeiChatFileScanFragment fragment){
        ArrayList<String> extensions = new ArrayList<>();
        extensions.add("ppt");
        extensions.add("doc");
        extensions.add("pdf");
        extensions.add("xls");
        extensions.add("docx");
        extensions.add("xlsx");
        extensions.add("pptx");
        ArrayList<File> tmpFiles = new ArrayList<>();
        //常用位置
        for (String path : scanDirectories) {
            File dir = new File(path);
            // Directories that are missing or are not directories are skipped, and a null
            // listFiles result adds nothing.
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles(new FileSuffixFilter(fragment.searchKeyword, extensions));
                if (files != null) tmpFiles.addAll(Arrays.asList(files));
            }
        }
        //微信下载路径
        File dir = new File(weChatDownloadDir);
        File[] files = dir.listFiles(new FileSuffixFilter(fragment.searchKeyword, extensions));
        if (files != null) tmpFiles.addAll(Arrays.asList(files));
        //去重
        ArrayList<File> result = new ArrayList<>();
        HashSet<String> seenNames = new HashSet<>();
        for (File file : tmpFiles) {
            // HashSet.add returns false for a name it already holds, so the first file found wins.
            // For example, a.pdf in both scanDirectories entries keeps the copy from
            // "/tencent/MicroMsg/Download/", since that directory is listed first.
            if (seenNames.add(file.getName())) result.add(file); // 仅当文件名未添加过
        }
        //排序
        Collections.sort(result, new a_2(8));
        //文件加载完毕
        fragment._mActivity.runOnUiThread(new androidx.constraintlayout.motion.widget.a_2(15, fragment, result));

    }

    /**
     * Runs the base class's load completion and then ends both refresh and load-more;
     * setNoMoreData(false) leaves further loading allowed.
     */
    public static void onScanFinished(WeiChatFileScanFragment fragment, List<File> list){
        fragment.loadDataFinish(list);
        fragment.binding.smartRefreshLayout.finishRefresh();
        fragment.binding.smartRefreshLayout.setNoMoreData(false);
        fragment.binding.smartRefreshLayout.finishLoadMore();
    }


}
