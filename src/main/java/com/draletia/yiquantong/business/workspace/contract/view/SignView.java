/*
 * Shows the two signing parties of a contract. The constructor inflates the signature layout,
 * checks that every required child exists, keeps the ones it edits in viewBinding and adds the
 * layout to this view. bindSignInfo fills the party A side from one SignInfoBean and the party B
 * side from another. An optional SignPersonInfoBean is applied last and overwrites party B's
 * values. Seal images are loaded through ImageLoader from the beans' getEleChapter strings. The
 * whole view is hidden when all three inputs are null.
 */
package com.draletia.yiquantong.business.workspace.contract.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.contract.entities.SignInfoBean;
import com.draletia.yiquantong.business.workspace.contract.entities.SignPersonInfoBean;
import com.draletia.yiquantong.databinding.ViewSignBinding;

import app.glide.ImageLoader;

public class SignView extends ConstraintLayout {

    // whether the parties' seal images are shown
    public final boolean sealVisible;
    /**
     * Built in the constructor from the inflated layout; bindSignInfo writes only through it.
     */
    public final ViewSignBinding viewBinding;

    public SignView(@NonNull Context context) {
        this(context, null);
    }

    public SignView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Always true here, so a seal that gets loaded is always made visible.
        sealVisible = true;
        // Not attached at inflation, so all lookups finish before addView; a missing view throws
        // before anything is added to this layout.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_sign, this, false);
        // bind the child views; a missing one is reported by its resource name
        int id;
        // A failed lookup leaves id on the missing view and jumps to the throw; the success path
        // returns inside the block.
        missingId:
        {
            id = R.id.iv_sign_a;
            ImageView ivSignA = ViewBindings.findChildViewById(root, id);
            if (ivSignA == null) {
                break missingId;
            }
            id = R.id.iv_sign_b;
            ImageView ivSignB = ViewBindings.findChildViewById(root, id);
            if (ivSignB == null) {
                break missingId;
            }
            // these views are required by the layout but not kept
            id = R.id.label_sign_a_date;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_sign_a_legal;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_sign_a_name;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_sign_b_date;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.label_sign_b_id_card;
            TextView labelSignBIdCard = ViewBindings.findChildViewById(root, id);
            if (labelSignBIdCard == null) {
                break missingId;
            }
            id = R.id.label_sign_b_legal;
            TextView labelSignBLegal = ViewBindings.findChildViewById(root, id);
            if (labelSignBLegal == null) {
                break missingId;
            }
            id = R.id.label_sign_b_name;
            TextView labelSignBName = ViewBindings.findChildViewById(root, id);
            if (labelSignBName == null) {
                break missingId;
            }
            id = R.id.label_sign_b_phone;
            TextView labelSignBPhone = ViewBindings.findChildViewById(root, id);
            if (labelSignBPhone == null) {
                break missingId;
            }
            // The layout's root element must be a ConstraintLayout for this cast to succeed.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            id = R.id.space;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.space_line;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_sign_a_date;
            TextView tvSignADate = ViewBindings.findChildViewById(root, id);
            if (tvSignADate == null) {
                break missingId;
            }
            id = R.id.tv_sign_a_legal;
            TextView tvSignALegal = ViewBindings.findChildViewById(root, id);
            if (tvSignALegal == null) {
                break missingId;
            }
            id = R.id.tv_sign_a_name;
            TextView tvSignAName = ViewBindings.findChildViewById(root, id);
            if (tvSignAName == null) {
                break missingId;
            }
            id = R.id.tv_sign_b_date;
            TextView tvSignBDate = ViewBindings.findChildViewById(root, id);
            if (tvSignBDate == null) {
                break missingId;
            }
            id = R.id.tv_sign_b_id_card;
            TextView tvSignBIdCard = ViewBindings.findChildViewById(root, id);
            if (tvSignBIdCard == null) {
                break missingId;
            }
            id = R.id.tv_sign_b_legal;
            TextView tvSignBLegal = ViewBindings.findChildViewById(root, id);
            if (tvSignBLegal == null) {
                break missingId;
            }
            id = R.id.tv_sign_b_name;
            TextView tvSignBName = ViewBindings.findChildViewById(root, id);
            if (tvSignBName == null) {
                break missingId;
            }
            id = R.id.tv_sign_b_phone;
            TextView tvSignBPhone = ViewBindings.findChildViewById(root, id);
            if (tvSignBPhone == null) {
                break missingId;
            }
            viewBinding = new ViewSignBinding(rootLayout, ivSignA, ivSignB, labelSignBIdCard, labelSignBLegal,
                    labelSignBName, labelSignBPhone, tvSignADate, tvSignALegal, tvSignAName, tvSignBDate,
                    tvSignBIdCard, tvSignBLegal, tvSignBName, tvSignBPhone);
            addView(rootLayout);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Any argument may be null, and only non-null ones change their side; views of a null side
     * keep what they showed before. Party A's name, date and legal person are set with no empty
     * checks. Its seal is loaded and shown only when getEleChapter is non-empty; otherwise
     * ivSignA's visibility is left unchanged.
     */
    public final void bindSignInfo(SignInfoBean partyA, SignInfoBean partyB, SignPersonInfoBean personInfoBean) {
        boolean hasPartyA = partyA != null;
        if (hasPartyA) {
            String eleChapter = partyA.getEleChapter();
            if (!TextUtils.isEmpty(eleChapter)) {
                ImageLoader.loadImageFromContext(getContext(), eleChapter, viewBinding.ivSignA);
                viewBinding.ivSignA.setVisibility(sealVisible ? View.VISIBLE : View.GONE);
            }
            viewBinding.tvSignAName.setText(partyA.getEnterprise());
            viewBinding.tvSignADate.setText(partyA.getSignTime());
            viewBinding.tvSignALegal.setText(partyA.getLegalPerson());
        }

        if (partyB != null) {
            String eleChapter = partyB.getEleChapter();
            if (!TextUtils.isEmpty(eleChapter)) {
                ImageLoader.loadImageFromContext(getContext(), eleChapter, viewBinding.ivSignB);
                viewBinding.ivSignB.setVisibility(sealVisible ? View.VISIBLE : View.GONE);
            }
            // An empty or null phone hides both the phone label and its value; otherwise both are
            // set and shown.
            String mobile = partyB.getPhone();
            if (TextUtils.isEmpty(mobile)) {
                viewBinding.labelSignBPhone.setVisibility(View.GONE);
                viewBinding.tvSignBPhone.setVisibility(View.GONE);
            } else {
                viewBinding.labelSignBPhone.setText("联系方式：");
                viewBinding.tvSignBPhone.setText(mobile);
                viewBinding.labelSignBPhone.setVisibility(View.VISIBLE);
                viewBinding.tvSignBPhone.setVisibility(View.VISIBLE);
            }
            viewBinding.labelSignBName.setText("乙方：");
            // The id card decides the wording of the legal row. Without one, the row is labelled
            // as signing representative and the id card row is hidden. With one, it is labelled as
            // contact and the id card row shows the number.
            String idCard = partyB.getIdCard();
            if (TextUtils.isEmpty(idCard)) {
                viewBinding.labelSignBLegal.setText("签约代表：");
                viewBinding.labelSignBIdCard.setVisibility(View.GONE);
                viewBinding.tvSignBIdCard.setVisibility(View.GONE);
            } else {
                viewBinding.labelSignBLegal.setText("联系人：");
                viewBinding.tvSignBIdCard.setText(idCard);
                viewBinding.labelSignBIdCard.setVisibility(View.VISIBLE);
                viewBinding.tvSignBIdCard.setVisibility(View.VISIBLE);
            }
            viewBinding.tvSignBName.setText(partyB.getEnterprise());
            viewBinding.tvSignBDate.setText(partyB.getSignTime());
            viewBinding.tvSignBLegal.setText(partyB.getLegalPerson());
        }

        // Runs after the partyB block, so the person's name, id number, mobile and sign time
        // overwrite partyB's values in the same views, under person-specific labels. The phone row
        // is forced visible even for an empty mobile, and seal B is hidden. Example: with both
        // partyB and personInfoBean given, the B side shows the person's data, while the id card
        // row keeps whatever partyB set.
        if (personInfoBean != null) {
            viewBinding.labelSignBName.setText("乙方姓名：");
            viewBinding.labelSignBLegal.setText("乙方身份证：");
            viewBinding.tvSignBName.setText(personInfoBean.getServerRealName());
            viewBinding.tvSignBLegal.setText(personInfoBean.getServerIdNo());
            viewBinding.tvSignBPhone.setText(personInfoBean.getServerMobile());
            viewBinding.tvSignBDate.setText(personInfoBean.getSignTime());

            viewBinding.labelSignBPhone.setVisibility(View.VISIBLE);
            viewBinding.tvSignBPhone.setVisibility(View.VISIBLE);
            viewBinding.ivSignB.setVisibility(View.GONE);
        }

        // Visible when at least one input is non-null, even if that input's fields are all empty.
        if (partyB != null || partyA != null || personInfoBean != null) {
            this.setVisibility(View.VISIBLE);
        } else {
            this.setVisibility(View.GONE);
        }

    }

}
