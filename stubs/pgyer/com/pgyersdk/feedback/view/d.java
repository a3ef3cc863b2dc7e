// Stand-in for the Pgyer SDK (com.pgyersdk, update/crash/feedback service; not served): the reply
// bubble view of the feedback screen (shrunk name d); the project's ArrowShape draws its outline
// with a (the Context) and b (the fill paint).
package com.pgyersdk.feedback.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class d extends View {
    public final Context a;
    public final Paint b = new Paint(Paint.ANTI_ALIAS_FLAG);

    public d(Context context) {
        super(context);
        this.a = context;
        b.setColor(Color.parseColor("#f2f2f2"));
    }
}
