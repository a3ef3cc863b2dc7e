/*
 * Shared HTTP subscriber for StaffCooperationEditFragment, where type selects the request. Type 0
 * loads the cooperation type options. Type 1 fills the form from an existing collaborator record.
 * Any other type treats success as completion: it posts a NamedEvent keyed by
 * StaffCooperationDetailFragment's class name, then pops the fragment. Failures of type 0 are
 * silent, and all other types show the server message as a delayed toast.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import app.event.NamedEvent;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;
import com.draletia.yiquantong.business.entities.ConfigInfoEntity;
import com.draletia.yiquantong.business.entities.LaborInfoEntity;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public final class StaffCooperationLoadSubscriber extends HttpSubscriber {
   public final StaffCooperationEditFragment fragment;
   public final int type;

   public StaffCooperationLoadSubscriber(StaffCooperationEditFragment fragment, FragmentActivity activity, int type) {
      super(activity);
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onFail(int code, String msg) {
      // A failure while loading the options shows nothing. Types 1 and above show the message.
      switch(this.type) {
      case 0:
         break;
      case 1:
         ToastUtils.showDelayedMessage(msg);
         break;
      default:
         ToastUtils.showDelayedMessage(msg);
      }

   }

   @Override
   public final void onSuccess(Object o) {
      switch(this.type) {
         case 0: {
            List list = (List) o;
            // Options are appended to cooperationTypes. The first option becomes the preselected
            // type, with its id kept as the field tag.
            if(list != null && !list.isEmpty()) {
               // Options are appended and never cleared, so a second successful load keeps
               // duplicates. If the list already had entries, get(0) returns the earlier first
               // entry, not the first new one.
               this.fragment.cooperationTypes.addAll(list);
               ConfigInfoEntity configInfo = (ConfigInfoEntity)this.fragment.cooperationTypes.get(0);
               this.fragment.binding.formType.setText(configInfo.getItem());
               this.fragment.binding.formType.setTag(Integer.valueOf(configInfo.getId()));
            }
            return;
         }
         case 1: {
            LaborInfoEntity laborInfoEntity = (LaborInfoEntity) o;
            int defaultPosition = StaffCooperationEditFragment.defaultStatus;
            // Status 0 leaves the cooperation choice unchanged. Status 1 checks "协作中", and any
            // other non-zero status checks "终止协作".
            if(laborInfoEntity.getStatusX() != 0) {
               this.fragment.binding.formCooperation.setCheckItem(laborInfoEntity.getStatusX() == 1 ? "协作中" : "终止协作");
            }
            // The tag is the type id boxed as an Integer, the same shape the option load stores,
            // so later code sees one form either way.
            this.fragment.binding.formType.setTag(Integer.valueOf(laborInfoEntity.getType()));
            this.fragment.binding.formType.setText(laborInfoEntity.getType_name());
            this.fragment.isNaturalPerson = laborInfoEntity.getIsNatural();
            // isNatural equal to 1 builds a personal statement that names the user and ID number
            // twice and shows the signer block. Any other value builds a company statement and
            // hides that block.
            if(this.fragment.isNaturalPerson == 1) {
               this.fragment.binding.tvStatement.setText(String.format("本人【%1$s - %2$s】承诺以上填写的协作人信息真实、有效，若信息不属实造成的影响由本人【%3$s - %4$s】全权负责。",
                       laborInfoEntity.getCompany_user(),laborInfoEntity.getIdcard_no(),laborInfoEntity.getCompany_user(),laborInfoEntity.getIdcard_no()));
               this.fragment.binding.tvStatementInfo.setVisibility(View.VISIBLE);
               this.fragment.binding.tvStatementInfo.setText(String.format("声明人：%1$s\n\n身份证号：%2$s\n\n联系方式：%3$s\n\n声明日期：%4$s",
                       laborInfoEntity.getCompany_user(),laborInfoEntity.getIdcard_no(),laborInfoEntity.getPhone(),laborInfoEntity.getSubmit_day()));

            } else {
               this.fragment.binding.tvStatementInfo.setVisibility(View.GONE);
               this.fragment.binding.tvStatement.setText(String.format("本单位【%1$s - %2$s - %3$s】承诺以上填写的协作人信息真实、有效，若信息不属实造成的影响由本单位【%4$s】全权负责",
                       laborInfoEntity.getCompany_name(), laborInfoEntity.getCompany_user(), laborInfoEntity.getIdcard_no(), laborInfoEntity.getCompany_name()));
            }
            LaborInfoEntity.GroupPhotoBean groupPhoto = laborInfoEntity.getGroup_photo();
            // The group photo is set only when present. The same bean is also serialized with Gson
            // into the view's JSON string.
            if(groupPhoto!=null){
               this.fragment.binding.imgGroup.setImage(groupPhoto.getImage_path(),groupPhoto.getImage_url());
               this.fragment.binding.imgGroup.setJsonStr(new Gson().toJson(groupPhoto));
            }

            List<UploadingImageEntity> laborPhotos = laborInfoEntity.getLabor_photo();
            // Each uploaded photo is converted to a LocalMedia in order. A null or empty list
            // leaves the relationship image view unchanged.
            if (laborPhotos != null && !laborPhotos.isEmpty()) {
               ArrayList mediaEntities = new ArrayList<>();

               for (UploadingImageEntity uploadingImageEntity : laborPhotos) {
                  mediaEntities.add(PictureSelectorHelper.toLocalMedia(uploadingImageEntity));
               }

               this.fragment.binding.imgRelationship.setImages(mediaEntities);
            }

            return;
         }

         default:
            // The event is posted before pop(), so subscribers are notified while this fragment is
            // still on the stack.
            EventBus.getDefault().post(new NamedEvent(StaffCooperationDetailFragment.class.getName()));
            this.fragment.pop();
            return;
      }

   }
}
