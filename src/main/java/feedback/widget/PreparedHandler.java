/*
 * When a media player is prepared, kind 0 disables the feedback view's h until CompletionHandler
 * kind 0 re-enables it on completion. Any other kind starts playback at once.
 */
package feedback.widget;

import android.media.MediaPlayer;

import com.pgyersdk.feedback.view.f;

public final class PreparedHandler implements MediaPlayer.OnPreparedListener
{
	public final Object target;
	public final int kind;

	public PreparedHandler(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onPrepared(MediaPlayer mp)
	{
		if (kind == 0)
		{
		f view = (f) target;
		view.h.setEnabled(false);
		}
		else
		{
			mp.start();
		}
	}
}
