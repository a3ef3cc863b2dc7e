/*
 * Reacts to choices made on the company introduction page. As an index listener, it updates either
 * the scale or the label picker, chosen by mode. As a permission callback, it opens the picture
 * selector once access is granted; denial does nothing.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import com.draletia.yiquantong.business.entities.ConfigInfoEntity;
import com.draletia.yiquantong.business.widget.FormListView;

import java.util.ArrayList;

import app.callback2.OnIndexSelectedListener;
import permission.PermissionCallback2;

public final class CompanyIntroduceOptionListener implements OnIndexSelectedListener, PermissionCallback2 {
    public final int mode;
    public final CompanyIntroduceEditFragment fragment;

    public CompanyIntroduceOptionListener(CompanyIntroduceEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.openPictureSelector();
    }

    @Override
    public void onDenied() {

    }

    /**
     * Mode 0 drives the scale picker from scaleList and scaleIndex; any other mode drives the
     * label picker from typeList and typeIndex in the same way.
     */
    @Override
    public void onIndexSelected(int i) {
        switch (mode) {
            case 0:
                // Picking the index already selected is ignored. Otherwise the index is stored
                // first, so the tag read back through scaleIndex matches i. For example, choosing
                // 2 shows item 2's text and tags the view with its id as a string. i must be a
                // valid index into the list.
                if (fragment.scaleIndex != i) {
                    fragment.scaleIndex = i;
                    FormListView scaleView = fragment.binding.flScale;
                    ArrayList<ConfigInfoEntity> scaleList = fragment.scaleList;
                    scaleView.setText(scaleList.get(i).getItem());
                    fragment.binding.flScale.setTag(String.valueOf(scaleList.get(fragment.scaleIndex).getId()));
                }
                break;
            default:
                if (fragment.typeIndex != i) {
                    fragment.typeIndex = i;
                    FormListView labelView = fragment.binding.flLabel;
                    ArrayList<ConfigInfoEntity> typeList = fragment.typeList;
                    labelView.setText(typeList.get(i).getItem());
                    fragment.binding.flLabel.setTag(String.valueOf(typeList.get(fragment.typeIndex).getId()));
                }
                break;
        }
    }
}
