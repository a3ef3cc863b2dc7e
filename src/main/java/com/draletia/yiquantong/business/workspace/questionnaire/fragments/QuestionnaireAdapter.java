/*
 * Renders a questionnaire as a RecyclerView list, one row per QuestionnaireBean, and uses each
 * question's optionType as the row's view type. onCreateViewHolder builds the custom view that
 * matches that type, and onBindViewHolder then dispatches on the view's class to fill it.
 * Single-choice views bind themselves, while multi-choice, text and time rows get their title,
 * required marker and answer widgets built here. Rows of the LOCATION type get a
 * QuestionnaireHeader, which subclasses fill through bindHeader. The shared readOnly flag decides
 * at bind time whether answer widgets get input listeners.
 */
package com.draletia.yiquantong.business.workspace.questionnaire.fragments;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QuestionnaireBean;
import com.draletia.yiquantong.business.workspace.questionnaire.view.QSSingleChooseView;
import com.draletia.yiquantong.business.workspace.questionnaire.view.QSTextFieldView;
import com.draletia.yiquantong.business.workspace.questionnaire.view.QSTimeView;
import com.draletia.yiquantong.business.workspace.questionnaire.view.QuestionnaireMultiChooseView;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback.ItemActionListener;

import app.callback2.MultiTextWatcher;

import java.util.ArrayList;
import java.util.List;

import app.cancellation.ClickHandler;

import questionnaire.model.Option;

public abstract class QuestionnaireAdapter extends RecyclerView.Adapter {
    /**
     * Held as passed in, not copied, so the caller's list is the adapter's data; every element
     * must be a QuestionnaireBean, as the casts below assume.
     */
    public final List items;
    public final Context context;
    public final FragmentManager fragmentManager;
    /**
     * Read on each bind, so a change affects only rows bound afterwards; rows already on screen
     * keep their listeners until they are rebound.
     */
    public boolean readOnly;

    public QuestionnaireAdapter(ArrayList items, FragmentActivity context, FragmentManager fragmentManager) {
        this.items = items;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Called for rows whose view is a QuestionnaireHeader; it receives only the view and not the
     * row's bean, so a subclass must supply the header's data itself.
     */
    public abstract void bindHeader(QuestionnaireHeader view);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the five constants handled below.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case QuestionnaireBean.LOCATION:
                QuestionnaireHeader header = new QuestionnaireHeader(context);
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new BaseViewHolder(header);
                break;
            case QuestionnaireBean.SINGLE_CHOOSE:
                QSSingleChooseView view = new QSSingleChooseView(context);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new BaseViewHolder(view);
                break;
            case QuestionnaireBean.MULTI_CHOOSE:
                QuestionnaireMultiChooseView multiChooseView = new QuestionnaireMultiChooseView(context);
                multiChooseView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new BaseViewHolder(multiChooseView);
                break;
            case QuestionnaireBean.TEXT_FILED:
                QSTextFieldView filedView = new QSTextFieldView(context);
                filedView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new BaseViewHolder(filedView);
                break;
            case QuestionnaireBean.TIME:
                QSTimeView timeView = new QSTimeView(context);
                timeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new BaseViewHolder(timeView);
                break;
        }
        return holder;
    }

    @Override
    public final int getItemViewType(int position) {
        QuestionnaireBean bean = (QuestionnaireBean) items.get(position);
        int type = bean.getOptionType();
        return type;
    }

    @Override
    public final int getItemCount() {
        int size = items.size();
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        QuestionnaireBean bean = (QuestionnaireBean) items.get(position);
        // Dispatch goes by the created view's class rather than by view type, which relies on
        // onCreateViewHolder having built the right view for this row's type.
        View view = baseViewHolder.itemView;
        if (view instanceof QSSingleChooseView) {
            ((QSSingleChooseView) view).bind(bean, position, readOnly);
            return;
        }
        if (view instanceof QuestionnaireMultiChooseView) {
            QuestionnaireMultiChooseView multiChooseView = (QuestionnaireMultiChooseView) view;
            // Copied into a local before the option loop, so every option of this row sees the
            // same readOnly value.
            boolean readOnly = this.readOnly;
            multiChooseView.questionId = bean.getId();
            boolean require = multiChooseView.require = bean.isRequire();
            TextView titleView = multiChooseView.topicView;
            // Required questions end with an asterisk, coloured by a span over only the last
            // character; e.g. position 2, a 4-character question and the fixed 4-character suffix
            // give 1 + 1 + 4 + 4 + 1 = 11 chars, so the span covers [10, 11), only the asterisk.
            if (require) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(String.valueOf(position)).append("\u3001");
                builder.append(bean.getQuestion());
                builder.append("(\u591a\u9009)");
                builder.append("*");
                builder.setSpan(new ForegroundColorSpan(multiChooseView.getResources().getColor(R.color.color_ff4444)),
                        builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setText(builder);
            } else {
                // Unlike text and time rows, multi-choice titles always carry the position number,
                // even at position 0.
                titleView.setText(String.format("%1$s\u3001%2$s(\u591a\u9009)", position, bean.getQuestion()));
            }
            ViewGroup optionContainer = multiChooseView.optionsContainer;
            // Rows are recycled, so the old option views are cleared before this bean's options
            // are added; otherwise options from an earlier bind would pile up.
            optionContainer.removeAllViews();
            List<Option> answers = bean.getAnswers();
            // Stored on the view before the loop, which then reads each option back from that
            // field by index.
            multiChooseView.answers = answers;
            if (answers != null && !answers.isEmpty()) {
                for (int index = 0; index < multiChooseView.answers.size(); index++) {
                    Option option = multiChooseView.answers.get(index);
                    CheckedTextView optionView = new CheckedTextView(multiChooseView.getContext());
                    optionView.setTextColor(multiChooseView.getResources().getColor(R.color.black));
                    optionView.getPaint().setFakeBoldText(true);
                    optionView.setTextSize(12.0F);
                    // The ticked state comes from the option's is_selected value, so only 1 shows
                    // as checked.
                    optionView.setChecked(option.isCheck());
                    int padding = (int) multiChooseView.getResources().getDimension(R.dimen.x20);
                    optionView.setCompoundDrawablePadding(padding * 2);
                    optionView.setPadding(0, padding, 0, padding);
                    optionView.setText(option.getItem());
                    optionView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.default_checkbox_style, 0, 0, 0);
                    // In read-only mode no click listener is attached, so the options show their
                    // state but cannot be toggled from here.
                    if (!readOnly) {
                        optionView.setOnClickListener(new ItemActionListener(index, multiChooseView, optionView, 6));
                    }
                    optionContainer.addView(optionView);
                }
            }
            return;
        }
        if (view instanceof QSTextFieldView) {
            QSTextFieldView textFieldView = (QSTextFieldView) view;
            boolean readOnly = this.readOnly;
            textFieldView.questionId = bean.getId();
            boolean require = bean.isRequire();
            textFieldView.require = require;
            TextView titleView = textFieldView.topicView;
            // Position 0 gets no number prefix, so a text or time title there shows the bare
            // question text.
            if (position > 0) {
                if (require) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(String.valueOf(position));
                    builder.append("\u3001");
                    builder.append(bean.getQuestion());
                    builder.append("*");
                    builder.setSpan(new ForegroundColorSpan(textFieldView.getResources().getColor(R.color.color_ff4444)),
                            builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleView.setText(builder);
                } else {
                    titleView.setText(String.format("%1$s\u3001%2$s", position, bean.getQuestion()));
                }
            } else if (require) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(bean.getQuestion());
                builder.append("*");
                builder.setSpan(new ForegroundColorSpan(textFieldView.getResources().getColor(R.color.color_ff4444)),
                        builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setText(builder);
            } else {
                titleView.setText(bean.getQuestion());
            }
            ViewGroup answerContainer = textFieldView.optionsContainer;
            answerContainer.removeAllViews();
            // Only the first answer option backs the text field; its getItem() supplies the
            // starting text, which is the answer string for an option that is not a choice type.
            Option option = bean.getAnswers().get(0);
            if (option != null) {
                // A new EditText is created on every bind and stored on the view, so the text
                // watcher added below is attached only to this fresh input and not to one from an
                // earlier bind.
                textFieldView.answerInput = new EditText(textFieldView.getContext());
                textFieldView.answerInput.setBackground(null);
                textFieldView.answerInput.setTextColor(textFieldView.getResources().getColor(R.color.black));
                textFieldView.answerInput.getPaint().setFakeBoldText(true);
                textFieldView.answerInput.setTextSize(12.0F);
                int padding = (int) textFieldView.getResources().getDimension(R.dimen.x20);
                textFieldView.answerInput.setPadding(0, padding, 0, padding);
                textFieldView.answerInput.setCompoundDrawablePadding(padding * 2);
                textFieldView.answerInput.setHint("\u8bf7\u8f93\u5165");
                textFieldView.answerInput.setText(option.getItem());
                // Disabled rather than hidden in read-only mode, so the answer stays visible but
                // cannot be edited.
                textFieldView.answerInput.setEnabled(!readOnly);
                textFieldView.answerInput.addTextChangedListener(new MultiTextWatcher(3, textFieldView, option));
                answerContainer.addView(textFieldView.answerInput);
            }
            return;
        }
        if (view instanceof QSTimeView) {
            QSTimeView timeView = (QSTimeView) view;
            boolean readOnly = this.readOnly;
            timeView.questionId = bean.getId();
            boolean require = bean.isRequire();
            timeView.require = require;
            TextView titleView = timeView.topicView;
            if (position > 0) {
                if (require) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(String.valueOf(position));
                    builder.append("\u3001");
                    builder.append(bean.getQuestion());
                    builder.append("*");
                    builder.setSpan(new ForegroundColorSpan(timeView.getResources().getColor(R.color.color_ff4444)),
                            builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleView.setText(builder);
                } else {
                    titleView.setText(String.format("%1$s\u3001%2$s", position, bean.getQuestion()));
                }
            } else if (require) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(bean.getQuestion());
                builder.append("*");
                builder.setSpan(new ForegroundColorSpan(timeView.getResources().getColor(R.color.color_ff4444)),
                        builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setText(builder);
            } else {
                titleView.setText(bean.getQuestion());
            }
            ViewGroup answerContainer = timeView.optionsContainer;
            answerContainer.removeAllViews();
            List<Option> answers = bean.getAnswers();
            // Only the first option is used; with no answers, the value widget is left out.
            if (answers != null && !answers.isEmpty()) {
                Option option = answers.get(0);
                timeView.valueView = new TextView(timeView.getContext());
                timeView.valueView.setTextColor(timeView.getResources().getColor(R.color.black));
                timeView.valueView.getPaint().setFakeBoldText(true);
                timeView.valueView.setTextSize(12.0F);
                int padding = (int) timeView.getResources().getDimension(R.dimen.x20);
                timeView.valueView.setPadding(0, padding, 0, padding);
                timeView.valueView.setCompoundDrawablePadding(padding * 2);
                timeView.valueView.setHint("\u8bf7\u9009\u62e9");
                timeView.valueView.setText(option.getItem());
                // The trailing selector icon appears only when the row is editable, which matches
                // the click handler attached below.
                timeView.valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, !readOnly ? R.mipmap.ic_select : 0, 0);
                answerContainer.addView(timeView.valueView);
                if (!readOnly) {
                    // The fragment manager is passed to the click handler together with the
                    // option.
                    timeView.valueView.setOnClickListener(new ClickHandler(timeView, 4, option, this.fragmentManager));
                }
            }
            return;
        }
        // Rows of the LOCATION type end here, and bindHeader fills them.
        if (view instanceof QuestionnaireHeader) {
            bindHeader((QuestionnaireHeader) view);
        }
    }
}
