/*
 * Button drawn as a speech bubble whose background is a state list of two ProgressShape drawables
 * built for a volume value, with a light fill by default and a darker fill when pressed or
 * focused. updateBackground rebuilds both shapes for a new volume and asks for a redraw.
 * drawBubble is a static helper that paints the bubble's tail, its rounded body and up to three
 * arcs onto a canvas, using the given button only for its size.
 */
package com.pgyersdk.feedback.view;

import app.util.DensityUtils;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.Button;
import feedback.widget.ProgressShape;

public class SoundBubbleButton extends Button {
	public final Context context;
	public final String normalColor = "#f2f2f2";
	public final String pressedColor = "#e0e0e0";
	
	public SoundBubbleButton(Context context) {
		super(context);
		this.context = context;
		this.setPadding(DensityUtils.dpToPx(context, 20), 0, 0, 0);
		
		// The background is first built for volume 3.
		setBackground(3);
		this.setTextSize(16);
		// This replaces the earlier padding call, so the text is left with only a 10dp right
		// inset.
		this.setPadding(0, 0, DensityUtils.dpToPx(context, 10), 0);
	}

	public final void updateBackground(int volume) {
		setBackground(volume);
		// postInvalidate can be called from a non-UI thread.
		postInvalidate();
	}
	
	public static void drawBubble(SoundBubbleButton bubbleButton, Context context,
			Canvas canvas, String fillColor, int volume){
		Paint bgColor = new Paint();
		Path path = new Path();
		// The tail is a triangle that points to x=0 at mid-height with an 8dp-tall base at 10dp,
		// where the rounded body begins, so the two shapes meet.
		path.moveTo(0, bubbleButton.getHeight() / 2);
		path.lineTo(DensityUtils.dpToPx(context, 10), bubbleButton.getHeight() / 2
				- DensityUtils.dpToPx(context, 4));
		path.lineTo(DensityUtils.dpToPx(context, 10), bubbleButton.getHeight() / 2
				+ DensityUtils.dpToPx(context, 4));
		path.lineTo(0, bubbleButton.getHeight() / 2);
		path.close();
		bgColor.setColor(Color.parseColor(fillColor));
		canvas.drawPath(path, bgColor);
		canvas.drawRoundRect(new RectF(DensityUtils.dpToPx(context, 10), 0,
				bubbleButton.getWidth(), bubbleButton.getHeight()), DensityUtils.dpToPx(context, 5),
				DensityUtils.dpToPx(context, 5), bgColor);

		Paint soundPaint = new Paint();
		soundPaint.setAntiAlias(true);
		soundPaint.setStyle(Style.STROKE);// 设置空心
		soundPaint.setStrokeWidth(2);
		soundPaint.setColor(Color.GRAY);
		
		int top = DensityUtils.dpToPx(context, 5);
		int w = DensityUtils.dpToPx(context, 8);
		int h = DensityUtils.dpToPx(context, 8);
		int angle = 30;
		// Each arc covers -30° to +30°, the right side of its oval; the ovals are inset 8, 4 and
		// 0dp, so volume 1 draws the smallest and volume 3 or more draws all three. The right edge
		// is based on height, not width, so the arcs stay near the left of the bubble.
		if(volume >= 1){
			RectF t0Oval = new RectF(w, h + top, bubbleButton.getHeight() - top * 2
					- w, bubbleButton.getHeight() - top - h);
			canvas.drawArc(t0Oval, -angle, angle * 2, false, soundPaint);
		}
		
		if(volume >= 2){
			w = DensityUtils.dpToPx(context, 4);
			h = DensityUtils.dpToPx(context, 4);
			RectF t1Oval = new RectF(w, h + top, bubbleButton.getHeight() - top * 2
					- w, bubbleButton.getHeight() - top - h);
			canvas.drawArc(t1Oval, -angle, angle * 2, false, soundPaint);
		}
		
		if(volume >= 3){
			w = 0;
			h = 0;
			RectF t2Oval = new RectF(w, h + top, bubbleButton.getHeight() - top * 2
					- w, bubbleButton.getHeight() - top - h);
			canvas.drawArc(t2Oval, -angle, angle * 2, false, soundPaint);
		}
	}
	
	public ProgressShape normalShape, pressedShape;
	
	public ShapeDrawable normalDrawable, pressedDrawable;
	
	@SuppressWarnings("deprecation")
	private void setBackground(int volume) {
		normalShape = new ProgressShape(this, volume, 0);

		normalDrawable = new ShapeDrawable(normalShape);

		normalDrawable.getPaint().setColor(Color.parseColor(normalColor));
		normalDrawable.getPaint().setStyle(Style.FILL_AND_STROKE);
		pressedShape = new ProgressShape(this, volume, 1);

		pressedDrawable = new ShapeDrawable(pressedShape);

		pressedDrawable.getPaint().setColor(Color.parseColor(pressedColor));
		pressedDrawable.getPaint().setStyle(Style.FILL_AND_STROKE);

		// A StateListDrawable uses the first state set that matches, so the pressed+enabled and
		// focused+enabled entries must come before plain enabled, and the empty set added last
		// catches every other state.
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(new int[] { android.R.attr.state_pressed,
				android.R.attr.state_enabled }, pressedDrawable);

		drawable.addState(new int[] { android.R.attr.state_enabled,
				android.R.attr.state_focused }, pressedDrawable);

		drawable.addState(new int[] { android.R.attr.state_enabled },
				normalDrawable);

		drawable.addState(new int[] { android.R.attr.state_focused },
				pressedDrawable);

		drawable.addState(new int[] { android.R.attr.state_window_focused },
				normalDrawable);

		drawable.addState(new int[] {}, normalDrawable);

		this.setBackgroundDrawable(drawable);
	}
}
