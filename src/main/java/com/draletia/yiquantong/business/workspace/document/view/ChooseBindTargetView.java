/*
 * Card for one candidate bind target described by a BillApplyBean. It inflates
 * view_choose_bind_target, checks each required child, and wires the apply button to
 * SwitchClickListener with code 3. setData fills in the project name, the amount with a smaller
 * currency sign, the needed and applied/won company counts, and three expandable lists for service
 * types, areas and varieties. A target counts as full when its win count equals its need count. In
 * that case the amount is hidden, the tv_enable image is shown and the apply button is disabled.
 */
package com.draletia.yiquantong.business.workspace.document.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBindings;

import app.dispatch.SwitchClickListener;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.document.entities.BillApplyBean;
import com.draletia.yiquantong.component.KVExpandView;
import com.draletia.yiquantong.databinding.ViewChooseBindTargetBinding;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public class ChooseBindTargetView extends CardView {

    /**
     * Built once in the constructor after every lookup succeeds.
     */
    public final ViewChooseBindTargetBinding binding;
    public com.facebook.imagepipeline.cache.d callback;

    public ChooseBindTargetView(@NonNull Context context) {
        this(context, null);
    }

    public ChooseBindTargetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseBindTargetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated unattached and then added with addView; the later cast requires the layout root
        // to be a ConstraintLayout.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_choose_bind_target, this, false);

        //逐个查找子视图，缺失时抛出异常；
        KVExpandView kvAreas = ViewBindings.findChildViewById(root, R.id.kv_areas);
        if (kvAreas == null) throw missingView(root, R.id.kv_areas);
        KVExpandView kvService = ViewBindings.findChildViewById(root, R.id.kv_service);
        if (kvService == null) throw missingView(root, R.id.kv_service);
        KVExpandView kvVarieties = ViewBindings.findChildViewById(root, R.id.kv_varieties);
        if (kvVarieties == null) throw missingView(root, R.id.kv_varieties);
        // These labels and the divider must exist but are not stored in the binding.
        if (ViewBindings.findChildViewById(root, R.id.label_amount) == null) throw missingView(root, R.id.label_amount);
        if (ViewBindings.findChildViewById(root, R.id.label_bidding_company) == null) throw missingView(root, R.id.label_bidding_company);
        if (ViewBindings.findChildViewById(root, R.id.label_bidding_rate) == null) throw missingView(root, R.id.label_bidding_rate);
        if (ViewBindings.findChildViewById(root, R.id.line) == null) throw missingView(root, R.id.line);
        TextView tvAmount = ViewBindings.findChildViewById(root, R.id.tv_amount);
        if (tvAmount == null) throw missingView(root, R.id.tv_amount);
        // Despite their prefixes, tv_apply is looked up as a Button and tv_enable as an ImageView,
        // and the binding takes them with those types.
        Button tvApply = ViewBindings.findChildViewById(root, R.id.tv_apply);
        if (tvApply == null) throw missingView(root, R.id.tv_apply);
        TextView tvBiddingCompany = ViewBindings.findChildViewById(root, R.id.tv_bidding_company);
        if (tvBiddingCompany == null) throw missingView(root, R.id.tv_bidding_company);
        TextView tvBiddingRate = ViewBindings.findChildViewById(root, R.id.tv_bidding_rate);
        if (tvBiddingRate == null) throw missingView(root, R.id.tv_bidding_rate);
        ImageView tvEnable = ViewBindings.findChildViewById(root, R.id.tv_enable);
        if (tvEnable == null) throw missingView(root, R.id.tv_enable);
        TextView tvProject = ViewBindings.findChildViewById(root, R.id.tv_project);
        if (tvProject == null) throw missingView(root, R.id.tv_project);

        binding = new ViewChooseBindTargetBinding((ConstraintLayout) root, kvAreas, kvService, kvVarieties,
                tvAmount, tvApply, tvBiddingCompany, tvBiddingRate, tvEnable, tvProject);
        addView(root);
        binding.tvApply.setOnClickListener(new SwitchClickListener(this, 3));
    }

    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public void setData(BillApplyBean data) {
        // A null bean returns early and leaves whatever an earlier call displayed.
        if (data == null) return;

        // For example, need 3 and win 3 gives true, so the target is treated as full; need 3 and
        // win 2 gives false.
        boolean win = data.getWinNum() == data.getNeedNum();

        binding.tvProject.setText(data.getItemName());
        binding.tvAmount.setVisibility(win ? View.GONE : View.VISIBLE);

        //货币符号缩小显示；
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("￥");
        // The 0.8 span covers only the one-character currency sign. Because it is exclusive at
        // both ends, text appended afterwards stays at full size, so "￥1200" shows the sign at 80%
        // size.
        RelativeSizeSpan includeFontPadding = new RelativeSizeSpan(0.8f);
        spannableStringBuilder.setSpan(includeFontPadding, 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(data.getAmounts());
        binding.tvAmount.setText(spannableStringBuilder);

        binding.tvEnable.setVisibility(win ? View.VISIBLE : View.GONE);

        //按钮是否可用；
        boolean b1 = win || data.isApply();//赢取数据满了 或 已申请，则禁用；
        // The button is enabled only when the target is not full and not yet applied for; need 3,
        // win 2 and not applied leaves it enabled.
        binding.tvApply.setEnabled(!b1);

        // For example, a need count of 3 renders as "3家".
        String str = String.format("%1$s家", data.getNeedNum());
        binding.tvBiddingCompany.setText(str);
        // The applied count comes first and the won count second, so 5 applied and 2 won renders
        // as "5家/2家".
        String str1 = String.format("%1$s家/%2$s家", data.getApplyNum(), data.getWinNum());
        binding.tvBiddingRate.setText(str1);

        // Visibility does not depend on the enabled state: a full target still shows a disabled
        // button unless it is apply-hidden or locked.
        binding.tvApply.setVisibility(data.isApplyHidden() || data.isLocked() ? GONE : View.VISIBLE);

        //服务类型；
        String serviceName = data.getServiceName();
        // Null or empty skips the list entirely, so a reused view keeps its previous service list.
        if (!TextUtils.isEmpty(serviceName)) {
            // Splitting "A,B,C" gives 3 entries, so the title reads "服务类型（3）:" and the items are
            // joined with "、". Trailing empty pieces are dropped, so "A,B," counts 2.
            List<String> stringList = Arrays.asList(serviceName.split(","));
            int size = stringList.size();
            String title = String.format("服务类型（%1$s）:", size);

            binding.kvService.bindData(title, "、", stringList);
        }

        //负责区域；
        String docsAreaName = data.getDocsAreaName();
        // The same rules as for service types apply: skipped when empty, split on commas, and
        // counted in the title.
        if (!TextUtils.isEmpty(docsAreaName)) {
            List<String> strings = Arrays.asList(docsAreaName.split(","));
            int size = strings.size();
            String title = String.format("负责区域（%1$s）:", size);
            binding.kvAreas.bindData(title, "、", strings);
        }

        //负责品种；
        String varietiesNameJson = data.getVarietiesNameJson();
        // The varieties arrive as a JSON array of strings rather than a comma list.
        if (!TextUtils.isEmpty(varietiesNameJson)) {
            try {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic type List<String>, which
                // erasure would otherwise lose, so Gson builds a list of strings.
                Type type = new TypeToken<List<String>>() {
                }.getType();
                List<String> list1 = gson.fromJson(varietiesNameJson, type);

                if (varietiesNameJson != null && varietiesNameJson.length() > 0) {
                    //品种只展示两行，多了用展开逻辑；
                    binding.kvVarieties.setLimitShowCount(2);

                    binding.kvVarieties.setNeedPrefix(true);
                    binding.kvVarieties.setPrefix("(%1$s)");

                    // The count comes from the parsed list, so ["a","b","c"] gives "负责品种（3）:". A
                    // JSON null parses to null, and the size call then throws into the catch
                    // below.
                    String _title1 = String.format("负责品种（%1$s）:", list1.size());
                    binding.kvVarieties.bindData(_title1, ";", list1);
                    binding.kvVarieties.setLayoutManager(new LinearLayoutManager(getContext()));
                }
            } catch (Exception e) {
                // Malformed JSON or any other failure is only printed, so the varieties view may
                // be left partly configured or showing earlier data.
                e.printStackTrace();
            }
        }


    }

    public com.facebook.imagepipeline.cache.d getCallback() {
        return callback;
    }

    public void setCallback(com.facebook.imagepipeline.cache.d callback) {
        this.callback = callback;
    }

}
