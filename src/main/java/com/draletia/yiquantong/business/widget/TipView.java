/*
 * Shows the tip text from the tip XML attribute with certain fixed phrases enlarged and bolded. It
 * also has a close icon whose taps go to a DispatchClickListener bound to this view. The
 * constructor searches the text for each listed phrase and records each one's start position in a
 * map. It then applies size and bold spans at those positions before setting the text.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;

import java.util.HashMap;
import java.util.Map;

import app.listeners2.DispatchClickListener;

public class TipView extends ConstraintLayout {

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_tip, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TipView);
        //规定所有可能出现的内容
        int num = 16;
        // The loop below runs to num; it must equal the phrase array's length of 16, or phrases
        // are skipped or an ArrayIndexOutOfBoundsException is thrown.
        String source = typedArray.getString(R.styleable.TipView_tip);
        if (source == null) {
            // A missing attribute becomes an empty string, which matches no phrase and shows an
            // empty tip.
            source = "";
        }
        String[] array = new String[]{
                "真实姓名",
                "不满十四周岁未成年人",
                "网页浏览信息",
                "身份信息",
                "身份证号",
                "身份证正反面照",
                "手持身份证头像照片",
                "商事主体的全称",
                "营业执照信息",
                "经营者真实姓名",
                "经营者的身份证号",
                "经营者手持身份证照片",
                "银行账户所属银行",
                "银行账号",
                "银行卡照片",
                "基本存款信息"};
        Map<Integer, String> hashMap = new HashMap<>();
        // 保存所有出现的内容及其位置
        for (int i = 0; i < num; i++) {
            String str = array[i];
            // indexOf finds only the first occurrence, so repeats of a phrase later in the text
            // stay plain.
            int index = source.indexOf(str);
            if (index != -1) {
                // Keyed by start index, so two phrases starting at the same position keep only the
                // one later in the array. A phrase found inside a longer one starts at a different
                // index, so both get spans that overlap.
                hashMap.put(index, str);
            }
        }
        // 设置重点内容：大一号字体和加粗
        SpannableStringBuilder ssb;
        ssb = new SpannableStringBuilder(source);
        if (!hashMap.isEmpty())
            for (int start : hashMap.keySet()) {
                String str = hashMap.get(start);
                // Each span runs from start to start plus the phrase length, end exclusive, e.g. a
                // 4-character phrase at index 2 covers [2, 6) and is drawn 1.3 times the normal
                // size.
                ssb.setSpan(new RelativeSizeSpan(1.3f), start, start + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), start, start + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        TextView tipView = findViewById(R.id.tip);
        tipView.setText(ssb);
        ImageView closeView = findViewById(R.id.iv_close);
        closeView.setOnClickListener(new DispatchClickListener(this, 20));
        typedArray.recycle();
    }
}
