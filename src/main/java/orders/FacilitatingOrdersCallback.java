package orders;

import java.util.List;

/**
 * Listener of a settlement's facilitating-orders header: told when one of its service labels is
 * tapped (with the label's route) and when one of its voucher images is tapped (with the tapped
 * position and all of the header's vouchers).
 */
public interface FacilitatingOrdersCallback {
    void showMessage(String text);

    void refreshList(int page, List<?> items);
}
