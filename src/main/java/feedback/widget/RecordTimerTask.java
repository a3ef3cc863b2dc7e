/*
 * On each run, posts a message with what 20003 and a running count to the feedback view's handler
 * z.
 */
package feedback.widget;

import android.os.Message;

import com.pgyersdk.feedback.view.f;

import java.util.TimerTask;

public final class RecordTimerTask extends TimerTask
{
	public final f owner;
	public int count = 0;

	public RecordTimerTask(f owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		Message message = new Message();
		message.what = 20003;
		message.obj = count;
		f view = owner;
		view.z.sendMessage(message);
		// The count rises after the message is sent, so the first message carries 0, the next 1,
		// and so on.
		count += 1;
	}
}
