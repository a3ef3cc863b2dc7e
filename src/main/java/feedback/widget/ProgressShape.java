package feedback.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

import com.pgyersdk.feedback.view.SoundBubbleButton;

public final class ProgressShape extends Shape
{
	public final int kind;
	public final int value;
	public final SoundBubbleButton source;

	public ProgressShape(SoundBubbleButton source, int value, int kind)
	{
		this.kind = kind;
		this.source = source;
		this.value = value;
	}

	@Override
	public void draw(Canvas canvas, Paint paint)
	{
		int arg = value;
		// Kind 0 draws with source's normalColor and any other kind with pressedColor. Both forms
		// pass context and value through unchanged.
		switch (kind)
		{
			case 0 ->
			{
				SoundBubbleButton view = source;
				SoundBubbleButton.drawBubble(source, view.context, canvas, view.normalColor, arg);
			}
			default ->
			{
				SoundBubbleButton view = source;
				SoundBubbleButton.drawBubble(source, view.context, canvas, view.pressedColor, arg);
			}
		}
	}
}
