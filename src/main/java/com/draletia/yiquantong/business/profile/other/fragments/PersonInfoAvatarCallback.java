/*
 * One class drives PersonInfoFragment's avatar flow in three roles: option-picker listener,
 * confirm-dialog callback and picture-selector result listener. The type field decides the
 * behaviour. Picking index 0 (camera) or index 1 (gallery) opens that source at once if its
 * permission is granted. If not, an explanation dialog is shown whose callback is a new instance
 * with type 2 for camera or type 1 for gallery. Confirming that dialog requests the permission
 * through an ActionCallback with code 17 or 16. A selector result uploads the first chosen item.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.draletia.yiquantong.R;
import app.callback2.AlertDialogBuilder;
import app.callback2.ConfirmCallback;
import app.callback2.OnIndexSelectedListener;
import app.cancellation.ActionCallback;
import com.draletia.yiquantong.constant.UrlRouter;
import permission.PermissionHelper;

import java.util.ArrayList;

public final class PersonInfoAvatarCallback implements OnIndexSelectedListener, ConfirmCallback, OnResultCallbackListener {
   public final PersonInfoFragment fragment;
   public final int type;

   public PersonInfoAvatarCallback(PersonInfoFragment fragment, int type) {
      super();
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onIndexSelected(int index) {
      PersonInfoFragment fragment = this.fragment;
      // Index 0 means camera and index 1 means gallery. Any other index does nothing.
      if (index == 0) {
         int defaultPosition = PersonInfoFragment.INITIAL_VALUE;
         if (!PermissionHelper.isGranted(fragment.requireContext(), "android.permission.CAMERA")) {
            AlertDialogBuilder dialog = new AlertDialogBuilder();
            dialog.title = "权限申请";
            dialog.content = fragment.getString(R.string.permission_desc_avator_camera);
            // Type 2 makes positive() request the CAMERA permission when the user confirms the
            // dialog.
            dialog.callback = new PersonInfoAvatarCallback(fragment, 2);
            dialog.show(fragment.getChildFragmentManager());
         } else {
            fragment.openCamera2();
         }
      } else if (index == 1) {
         int defaultPosition = PersonInfoFragment.INITIAL_VALUE;
         if (!PermissionHelper.isGranted(fragment.requireContext(), "android.permission.READ_MEDIA_IMAGES")) {
            AlertDialogBuilder dialog = new AlertDialogBuilder();
            dialog.title = "权限申请";
            dialog.content = fragment.getString(R.string.permission_desc_avator_gallery);
            // Type 1 makes positive() request READ_MEDIA_IMAGES when the user confirms the dialog.
            dialog.callback = new PersonInfoAvatarCallback(fragment, 1);
            dialog.show(fragment.getChildFragmentManager());
         } else {
            fragment.openGallery();
         }
      }

   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onResult(ArrayList list) {
      // Type 4 and every other type do the same thing. Only the first item is uploaded, any extra
      // items are ignored, and a null or empty list does nothing.
      switch(this.type) {
      case 4: {
         if (list != null) {
            if (!list.isEmpty()) {
               PersonInfoFragment.uploadAvatar(this.fragment, (LocalMedia)list.get(0));
               return;
            }
         }

         return;
      }
      default: {
         if (list != null) {
            if (!list.isEmpty()) {
               PersonInfoFragment.uploadAvatar(this.fragment, (LocalMedia)list.get(0));
               return;
            }
         }

      }
      }
   }

   @Override
   public final void positive() {
      // Type 1 requests the gallery permission and type 2 requests the camera permission. Any
      // other type, such as 0 or 4, falls through to the log-off route.
      switch(this.type) {
      case 1: {

         Context requireContext = fragment.requireContext();
         PermissionHelper permissionHelper = new PermissionHelper(requireContext);
         permissionHelper.permission("android.permission.READ_MEDIA_IMAGES");
         // The ActionCallback receives this instance and code 16 for the gallery request. The
         // camera branch below uses code 17.
         permissionHelper.request(new ActionCallback(this, 16));
         return;
      }
      case 2: {
         Context requireContext2 = fragment.requireContext();
         PermissionHelper permissionHelper2 = new PermissionHelper(requireContext2);
         permissionHelper2.permission("android.permission.CAMERA");
         permissionHelper2.request(new ActionCallback(this, 17));
         return;
      }
      default: {
         // A confirm on an instance that is not type 1 or 2 opens the log-off page with the title
         // "注销".
         UrlRouter.dispatchUrl("yiquantong://view/mysql/setting/log_off", "注销", this.fragment);
      }
      }
   }

   @Override
   public final void negative() {
   }
}
