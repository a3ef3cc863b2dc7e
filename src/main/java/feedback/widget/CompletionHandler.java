/*
 * Reacts to a media player finishing, with kind choosing what target is. Kind 0 cancels the
 * recording view's t and u, sets f_2's background state to 3 and re-enables h. Kind 1 rewinds the
 * player to the start. Any other kind resets the attached progress bar, detaches the callback and
 * context, and releases the player manager.
 */
package feedback.widget;

import android.media.MediaPlayer;

import com.pgyersdk.feedback.view.f;

import app.attachment.PlayerCallback;
import app.audio.AudioPlayManager;

public final class CompletionHandler implements MediaPlayer.OnCompletionListener
{
	public final Object target;
	public final int kind;

	public CompletionHandler(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onCompletion(MediaPlayer mp)
	{
		switch (kind)
		{
			case 0 ->
			{
				f view = (f) target;
				view.t.cancel();
				view.u.cancel();
				view.f_2.updateBackground(3);
				view.h.setEnabled(true);
			}
			case 1 -> mp.seekTo(0);
			default ->
			{
				AudioPlayManager manager = (AudioPlayManager) this.target;
				PlayerCallback callback = manager.callback;
				// With no callback attached only releaseAll runs. The callback and context are
				// cleared only when a callback was present.
				if (callback != null)
				{
					callback.playComponent.binding.progressBar.setProgress(0);
					manager.callback = null;
					manager.context = null;
				}
				manager.releaseAll();
			}
		}
	}
}
