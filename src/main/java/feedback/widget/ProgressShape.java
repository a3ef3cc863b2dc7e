package feedback.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

import com.pgyersdk.feedback.view.h_2;

public final class ProgressShape extends Shape
{
	public final int kind;
	public final int value;
	public final h_2 source;

	public ProgressShape(h_2 source, int value, int kind)
	{
		this.kind = kind;
		this.source = source;
		this.value = value;
	}

	@Override
	public void draw(Canvas canvas, Paint paint)
	{
		int arg = value;
		// Kind 0 draws with source's a and any other kind with b. Both forms pass c and value
		// through unchanged.
		switch (kind)
		{
			case 0 ->
			{
				h_2 view = source;
				h_2.b(source, view.c, canvas, view.a, arg);
			}
			default ->
			{
				h_2 view = source;
				h_2.b(source, view.c, canvas, view.b, arg);
			}
		}
	}
}
