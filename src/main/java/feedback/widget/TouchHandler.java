/*
 * Routes touch events by kind, either to the feedback recorder view or to a popup controller. For
 * recording, a press prepares and starts the recorder once and stamps the start time. A release or
 * cancel stamps the end time, then either discards a recording shorter than a second or stores its
 * file path and displayed time in preferences. For popups, presses outside the popup's bounds and
 * outside-touch events are consumed.
 */
package feedback.widget;

import android.Manifest;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.pgyersdk.PgyerProvider;
import com.pgyersdk.feedback.view.f;

import java.io.File;
import java.util.Date;

import app.permission.PermissionsChecker;
import app.callback3.PopupMenuController;
import strings.StringTable;
import app.telemetry.DeviceInfoUtil;

/**
 * OnTouchEvent 统一处理代理
 * <p>kind  0 ,return false 交给录音视图处理
 * <p>kind  1 ,return false 按下开始录音，抬起或取消时结束录音
 * <p>其他 ,弹出窗口外的触摸返回 true
 */
public final class TouchHandler implements View.OnTouchListener
{
	public final Object target;
	public final int kind;

	public TouchHandler(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (kind)
		{
			case 0 -> f.a((f) target, v);
			case 1 ->
			{
				// Without RECORD_AUDIO the event is refused with a toast before any recorder call,
				// so neither timestamp changes.
				if (!PermissionsChecker.hasPermission(Manifest.permission.RECORD_AUDIO))
				{
					Toast.makeText(PgyerProvider.a, StringTable.get(1074), Toast.LENGTH_SHORT).show();
					return false;
				}

				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN ->
					{
						f view = (f) target;
						try
						{
							view.f();
							// q is set only after the recorder starts, so a repeated press while
							// it stays true does not prepare or start k again.
							if (view.k != null && !view.q)
							{
								view.k.prepare();
								view.k.start();
								view.n = new Date().getTime();
								view.q = true;
								view.g();
							}
						}
						catch (Exception e)
						{
							Log.e("PgyerSDK", "starting record error ", e);
						}
						// This is outside the try, so the prompt text changes even when starting
						// the recorder threw.
						view.e.setText(StringTable.get(1073));
					}

					case MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP ->
					{
						f view = (f) target;
						view.o = new Date().getTime();
						view.e.setText(StringTable.get(1072));
						f.d(view);
						// The duration is the end stamp minus the press stamp. For example, a
						// press at 10000 ms released at 10800 ms gives 800, which is under 1000,
						// so m is dropped and the prompt view is shown again.
						long intervalTime = view.o - view.n;
						if (intervalTime < 1000)
						{
							Toast.makeText(PgyerProvider.a, StringTable.get(1075), Toast.LENGTH_SHORT).show();
							view.m = null;
							view.e.setVisibility(View.VISIBLE);
							view.g.setVisibility(View.GONE);
						}
						else
						{
							view.e.setVisibility(View.GONE);
							view.g.setVisibility(View.VISIBLE);
							File file = view.m;
							// When m is null nothing is saved, but the views have already
							// switched.
							if (file != null)
							{
								String path = file.getAbsolutePath();
								DeviceInfoUtil.putStringPref("voicefile", path);
								DeviceInfoUtil.putStringPref("voiceTime", view.f_2.getText().toString());
							}
						}
						// This runs for both short and accepted recordings, after the views are
						// updated.
						f.a(view, v);
					}
				}
			}
			default ->
			{
				// The coordinates are relative to the touched view and truncated to ints.
				int x = (int) event.getX();
				int y = (int) event.getY();
				PopupMenuController popup = (PopupMenuController) this.target;
				// Only ACTION_DOWN is checked against the bounds: x must lie in [0, xOffset) and y
				// in [0, yOffset). With xOffset 300, x = 300 already counts as outside.
				if (event.getAction() == MotionEvent.ACTION_DOWN && (x < 0 || x >= popup.xOffset || y < 0 || y >= popup.yOffset))
				{
					Log.e("CustomPopWindow", "out side ");
					Log.e("CustomPopWindow", "width:" + popup.popupWindow.getWidth() + "height:" + popup.popupWindow.getHeight() + " x:" + x + " y  :" + y);
					return true;
				}
				else if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
				{
					Log.e("CustomPopWindow", "out side ...");
					return true;
				}
			}
		}
		// Any touch not consumed above returns false, so the view's own touch handling still runs.
		return false;
	}
}
