/*
 * Draws a reply bubble for the host view using the host's paint b. The body is a rectangle ending
 * 5dp above the view's bottom, and a small downward triangle fills that 5dp strip. The triangle's
 * left edge sits 10dp before one sixth of the screen width, so its place depends on the display
 * rather than on the view's width.
 */
package feedback.widget;

import app.util.DensityUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.shapes.Shape;

import com.pgyersdk.feedback.view.d;

/**
 * 回复气泡：矩形主体，底部带一个向下的三角箭头<br/>
 */
public final class ArrowShape extends Shape
{
	public final d host;

	public ArrowShape(d host)
	{
		this.host = host;
	}

	@Override
	public void draw(Canvas canvas, Paint paint)
	{
		Context context = host.a;
		d view = host;
		{
			//实例化路径
			Path path = new Path();
			//起点 左上
			path.moveTo(0, 0);
			path.lineTo(view.getWidth(), 0);
			//右下
			path.lineTo(view.getWidth(), view.getHeight() - DensityUtils.dpToPx(context, 5));
			path.lineTo(0, view.getHeight() - DensityUtils.dpToPx(context, 5));
			// The paint argument passed to draw is never used; both paths are drawn with the
			// host's b.
			canvas.drawPath(path, view.b);
		}
		{
			//底部三角箭头，位于屏幕宽度的六分之一处
			float start = context.getResources().getDisplayMetrics().widthPixels / 6 - DensityUtils.dpToPx(context, 10);
			Path path = new Path();
			//起点
			path.moveTo(start, view.getHeight() - DensityUtils.dpToPx(context, 5));
			path.lineTo(start + DensityUtils.dpToPx(context, 5), view.getHeight());
			path.lineTo(start + DensityUtils.dpToPx(context, 10), view.getHeight() - DensityUtils.dpToPx(context, 5));
			path.lineTo(start, view.getHeight() - DensityUtils.dpToPx(context, 5));
			canvas.drawPath(path, view.b);
		}
	}
}
