/*
 * Draws a translucent rounded panel that shows either a microphone with up to seven stacked volume
 * strokes or, when level is -1, a countdown number, and always puts a fixed string from
 * StringTable along the bottom. Callers set the public level and count fields and then trigger a
 * redraw, because onDraw reads both on every pass and keeps no other drawing state. The
 * constructor sorts the screen density into a bucket name once, and onDraw uses that name only to
 * pick the bottom text size.
 */
package com.pgyersdk.feedback.view;

import strings.StringTable;
import app.util.DensityUtils;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class RecordIndicatorView extends View {

	/**
	 * -1 switches to countdown mode; 0 draws the microphone with no strokes; 1 to 7 draw that many
	 * strokes, and anything above 7 looks the same as 7.
	 */
	public int level = 0;
	/**
	 * Shown in countdown mode; at draw time a value of zero or below is shown as 0 and written
	 * back as 0.
	 */
	public int count = 10;

	public final Context context;
	public final String density;
	
	public RecordIndicatorView(Context context) {
		super(context);
		this.context = context;
		
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		display.getMetrics(dm);
		
		String densityStr = String.valueOf(dm.density);
		// The branches cover every int, so the "hdpi" default is always replaced; e.g. 120 gives
		// mdpi, 240 hdpi, 320 xhdpi, 480 xxhdpi and 640 xxxhdpi.
		int densityDpi = Integer.valueOf(String.valueOf(dm.densityDpi));
		String s = "hdpi";
		if(densityDpi < 160){
			s = "mdpi";
		}else if(densityDpi >= 160 && densityDpi <= 240){
			s = "hdpi";
		}else if(densityDpi > 240 && densityDpi <= 320){
			s = "xhdpi";
		}else if(densityDpi > 320 && densityDpi <= 480){
			s = "xxhdpi";
		}else{
			s = "xxxhdpi";
		}
		density = s;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Paint bgPaint = new Paint();
		bgPaint.setColor(Color.parseColor("#5f000000"));

		Paint mikeLinePaint = new Paint();
		mikeLinePaint.setColor(Color.WHITE);
		mikeLinePaint.setStyle(Style.STROKE);
		mikeLinePaint.setStrokeWidth(2);
		mikeLinePaint.setAntiAlias(true);

		// Geometry is given in dp and converted, so the drawing keeps its physical size across
		// screens, but it sits at fixed offsets and does not scale with the view's size.
		int top = DensityUtils.dpToPx(context,15);
		int left = DensityUtils.dpToPx(context,18);
		int headWidth = DensityUtils.dpToPx(context,13);
		RectF leftLineRect = new RectF(-DensityUtils.dpToPx(context,left), top, getHeight() - top * 2
				- left, getHeight() - top);
		canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()),
				DensityUtils.dpToPx(context,10), DensityUtils.dpToPx(context,10), bgPaint);
		if (level != -1) {
			Paint mikeFillPaint = new Paint();
			mikeFillPaint.setColor(Color.WHITE);
			mikeFillPaint.setStyle(Style.FILL_AND_STROKE);
			mikeFillPaint.setStrokeWidth(2);
			mikeFillPaint.setAntiAlias(true);

			// 麦克身位置
			int bodyTop = DensityUtils.dpToPx(context,24);
			int bodyLeftx = left + DensityUtils.dpToPx(context,10);
			canvas.drawRoundRect(new RectF(left, top, bodyLeftx, top
							+ bodyTop), DensityUtils.dpToPx(context,5),
					DensityUtils.dpToPx(context,5), mikeFillPaint);

			// 麦克弧位置
			int arcTop = DensityUtils.dpToPx(context,25);
			canvas.drawArc(new RectF(headWidth, arcTop, headWidth
					+ DensityUtils.dpToPx(context,20), DensityUtils.dpToPx(context,45)), 0,
					180, false, mikeLinePaint);

			// 麦克竖线位置
			int lineLeftX = DensityUtils.dpToPx(context,23);
			int lineStartY = DensityUtils.dpToPx(context,45);
			int lineEndY = DensityUtils.dpToPx(context,53);

			canvas.drawLine(lineLeftX, lineStartY, lineLeftX, lineEndY,
					mikeLinePaint);

			// 麦克底座位置
			int bottomLineLeftX = DensityUtils.dpToPx(context,18);

			int bottomLineStartX = bottomLineLeftX;
			int bottomLineStartY = lineEndY;
			int bottomLineEndX = DensityUtils.dpToPx(context,28);
			int bottomLineEndY = lineEndY;
			canvas.drawLine(bottomLineStartX, bottomLineStartY,
					bottomLineEndX, bottomLineEndY, mikeLinePaint);

			// 音量线位置
			int bottomLine1StartX = DensityUtils.dpToPx(context,35);
			int bottomLine1StartY = lineEndY;
			int bottomLine2EndX = DensityUtils.dpToPx(context,40);
			int bottomLine2EndY = lineEndY;
			int bottomGap = DensityUtils.dpToPx(context,6);
			int topGap = DensityUtils.dpToPx(context,2.5f);
			int gap = DensityUtils.dpToPx(context,5);
			// Stroke n starts at 40dp and ends at 45dp plus 2.5dp for each stroke above the first,
			// lifted 6dp per step from the 53dp base; e.g. level 3 puts strokes at 53, 47 and
			// 41dp, the top one ending at 50dp (before pixel rounding).
			if (level >= 1) {
				canvas.drawLine(bottomLine1StartX + gap, bottomLine1StartY,
						bottomLine2EndX + gap, bottomLine2EndY, mikeLinePaint);
			}
			if (level >= 2) {
				canvas.drawLine(bottomLine1StartX + gap, bottomLine1StartY
								- bottomGap, bottomLine2EndX + gap + topGap,
						bottomLine2EndY - bottomGap, mikeLinePaint);
			}
			if (level >= 3) {
				canvas.drawLine(bottomLine1StartX + gap, bottomLine1StartY
								- bottomGap * 2, bottomLine2EndX + gap + topGap * 2,
						bottomLine2EndY - bottomGap * 2, mikeLinePaint);
			}
			if (level >= 4) {
				canvas.drawLine(bottomLine1StartX + gap, bottomLine1StartY
								- bottomGap * 3, bottomLine2EndX + gap + topGap * 3,
						bottomLine2EndY - bottomGap * 3, mikeLinePaint);
			}
			if (level >= 5) {
				canvas.drawLine(bottomLine1StartX + gap, bottomLine1StartY
								- bottomGap * 4, bottomLine2EndX + gap + topGap * 4,
						bottomLine2EndY - bottomGap * 4, mikeLinePaint);
			}
			if (level >= 6) {
				canvas.drawLine(bottomLine1StartX + gap, bottomLine1StartY
								- bottomGap * 5, bottomLine2EndX + gap + topGap * 5,
						bottomLine2EndY - bottomGap * 5, mikeLinePaint);
			}
			if (level >= 7) {
				canvas.drawLine(bottomLine1StartX + gap, bottomLine1StartY
								- bottomGap * 6, bottomLine2EndX + gap + topGap * 6,
						bottomLine2EndY - bottomGap * 6, mikeLinePaint);
			}
		}else {
			// 剩余录制时间
			Paint textPaint = new Paint();
			textPaint.setColor(Color.WHITE);
			// This size is in raw pixels and is not converted from dp like the shapes.
			textPaint.setTextSize(80);
			String countStr = ""+count;
			if(count<=0){
				countStr = "0";
				count = 0;
			}
			float textWidth = textPaint.measureText(countStr);
			FontMetrics fm2 = textPaint.getFontMetrics();
	        float fontHeight2 = fm2.bottom - fm2.top;
	        // (H - fontHeight)/2 is the gap left when the font box is centred vertically, so this
	        // is the box's bottom; e.g. H=200 and fontHeight=100 give 150, and subtracting
	        // fm.bottom and 5dp gives the baseline.
	        float xPos2 = getHeight() - (getHeight()-fontHeight2)/2;
	        int marginTop = DensityUtils.dpToPx(context,5);
			canvas.drawText(countStr, (getWidth() - textWidth)/2, xPos2 - fm2.bottom - marginTop, textPaint);
		}
		
		Paint textPaint = new Paint();
		textPaint.setColor(Color.WHITE);
		// Paint sizes are in pixels, so only the bucket name changes the size here: 13 for mdpi,
		// 14 for hdpi, 17 for every denser bucket.
		if("mdpi".equals(density)){
			textPaint.setTextSize(13);
		}else if("hdpi".equals(density)){
			textPaint.setTextSize(14);
		}else{
			textPaint.setTextSize(17);
		}
		String labelText = StringTable.get(1076);
		float textWidth = textPaint.measureText(labelText);
		FontMetrics fm = textPaint.getFontMetrics();
        float fontHeight = fm.bottom - fm.top;
        // The baseline sits one font height above the view's bottom, moved down by 2dp.
        float xPos = getHeight() - fontHeight + DensityUtils.dpToPx(context,2);
		canvas.drawText(labelText, (getWidth() - textWidth)/2, xPos, textPaint);
	}

}
