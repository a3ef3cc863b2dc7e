/*
 * A dialog that hosts a TimeView, a date text view and three buttons. The constructor inflates the
 * layout and binds the wheel view and buttons. onCreate then shows the view's current text and
 * wires the listeners: DialogClickListener with 0, 1 and 2 on the empty, cancel and submit
 * buttons, and a MultiTypeCallback with 17 as the TimeView callback.
 */
package timeselector.timeutil.datedialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.draletia.yiquantong.business.workspace.visit.smart.fragments.MultiTypeCallback;
import com.ws.mail.R;

import java.text.SimpleDateFormat;

import app.timepicker.DateTimeUtil;
import app.timepicker.DialogClickListener;

/**
 * 日期时间选择框.
 */
public class TimeSelectorDialog extends Dialog {
    public final TimeView timeView;
    public TextView dateTextView;

    public final Button emptyButton;

    public final Button cancelButton;

    public final Button submitButton;
    public static final int DEFAULT_MODE = TimeView.MODE_DATE_TIME;
    /**
     * The leading 10L keeps the product in long arithmetic, because 315,360,000,000 ms overflows
     * int. Every year counts as 365 days.
     */
    private final static long TEN_YEARS = 10L * 365 * 1000 * 60 * 60 * 24;
    private final long tenYears = System.currentTimeMillis() + TEN_YEARS;
    /**
     * The year about ten years from dialog creation, formatted in the default time zone.
     */
    private final int endYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(tenYears));

    public TimeSelectorDialog(Context context) {
        super(context, R.style.dialog_normal);
        int title_textsize = DateTimeUtil.dpToPx(context, 14.0F);
        setContentView(R.layout.time_select_layout);
        // setContentView must run first, or these lookups would return null; binding here also
        // lets the fields be final.
        timeView = (TimeView) this.findViewById(R.id.time_view);
        TextView title_text = (TextView) this.findViewById(R.id.textview_time_title);
        emptyButton = (Button) this.findViewById(R.id.btn_time_select_empty);
        cancelButton = (Button) this.findViewById(R.id.btn_time_select_cancel);
        submitButton = (Button) this.findViewById(R.id.btn_time_select_submit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This field stays null until the dialog's onCreate runs, unlike the fields bound in the
        // constructor.
        dateTextView = (TextView) findViewById(R.id.time_select_date);
        // Shows the text TimeView already computed; its constructor ran refreshDisplay, so timeStr
        // is set by this point.
        this.dateTextView.setText(timeView.getSelectTime());

        /**
         * 清空
         */
        DialogClickListener clickListener = new DialogClickListener(this, 0);
        emptyButton.setOnClickListener(clickListener);

        timeView.setCallback(new MultiTypeCallback(this, 17));

        /**
         * 取消
         */
        DialogClickListener clickListener1 = new DialogClickListener(this, 1);
        cancelButton.setOnClickListener(clickListener1);
        /**
         * 确定
         */
        DialogClickListener clickListener2 = new DialogClickListener(this, 2);
        submitButton.setOnClickListener(clickListener2);
    }
}
