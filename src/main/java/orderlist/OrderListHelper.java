package orderlist;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.util.PictureSelectorHelper;

/**
 * Helpers of the facilitating-orders screens.
 */
public final class OrderListHelper {
    private OrderListHelper() {
    }

    /**
     * Opens the preview of the header's vouchers on the given fragment, starting at the tapped
     * one.
     */
    public static void showItems(Fragment fragment, List<?> items, int position) {
        PictureSelectorHelper.previewItems(fragment, items, position);
    }
}
