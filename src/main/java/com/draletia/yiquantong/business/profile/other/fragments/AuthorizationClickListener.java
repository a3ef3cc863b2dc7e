/*
 * Routes clicks on the authorization statement page by an action code fixed at construction. Code
 * 0 opens a single-choice dialog over the fragment's authorizeTypes, and code 1 opens a video
 * picker whose result goes to an ActionCallback. Any other code submits the statement. The chosen
 * type's id is kept as a string tag on formType, so later reads take it from that view.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

import app.cancellation.ActionCallback;
import app.util.CompressEngine;
import app.util.GlideImageEngine;

/**
 * 授权声明页的点击事件
 */
public final class AuthorizationClickListener implements View.OnClickListener {
    
    /**
     * Selects the branch in onClick: 0 chooses a type, 1 picks a video, and any other value
     * submits.
     */
    public final int action;
    public final AuthorizationStatementFragment authFragment;
    
    public AuthorizationClickListener(AuthorizationStatementFragment fragment, int action) {
        this.action = action;
        this.authFragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // 开始选择
                authFragment.chooseDialog = SingleChooseDialog.newInstance(authFragment.authorizeTypes, authFragment.selectedIndex, false, false, false);
                authFragment.chooseDialog.showWithListener(authFragment.getChildFragmentManager(), (index) -> {
                    com.draletia.yiquantong.business.entities.AuthorizeEntity.AuthorizeBean item = authFragment.authorizeTypes.get(index);
                    //设置选中的那个文件
                    authFragment.binding.formType.setText(item.getType());
                    //并提交id
                    authFragment.binding.formType.setTag(String.valueOf(item.getId()));
                    // 设置文件显示
                    authFragment.highlightNames(item.getContent());
                });
                break;
            case 1:
                // 选择视频
                PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
                // Only videos are listed and one can be chosen. The camera entry is shown. Gallery
                // videos shorter than 10 seconds or longer than 15 are filtered out, and recording
                // is capped at 60 seconds.
                PictureSelector.create(authFragment)
                        .openGallery(SelectMimeType.ofVideo())
                        .setImageEngine(GlideImageEngine.getInstance())
                        .setSelectionMode(1)
                        .setSelectorUIStyle(selectorStyle)
                        .isDisplayCamera(true)
                        .setCompressEngine(new CompressEngine())
                        .setFilterVideoMaxSecond(15)
                        .setFilterVideoMinSecond(10)
                        .setRecordVideoMaxSecond(60)
                        // 回调结果
                        .forResult(new ActionCallback(authFragment, 9));
                break;
            default:
                // Every action code other than 0 and 1 falls through to submission.
                AuthorizationStatementFragment.submitStatement(authFragment);
                break;
        }
    }
    
}
