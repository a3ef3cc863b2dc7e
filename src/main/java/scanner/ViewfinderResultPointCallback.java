package scanner;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.uuzuche.lib_zxing.view.ViewfinderView;

/**
 * Custom ResultPointCallback meant to shuttle ResultPoints from the decoding phase back to the
 * ViewFinderView for display.
 */
public final class ViewfinderResultPointCallback implements ResultPointCallback {

	public final ViewfinderView viewfinderView;

	public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
		this.viewfinderView = viewfinderView;
	}

	/**
	 * Each candidate point is appended to viewfinderView.d_3; nothing here removes, limits or
	 * deduplicates points.
	 */
	@Override
	public final void foundPossibleResultPoint(ResultPoint point) {
		viewfinderView.d_3.add(point);
	}

}
