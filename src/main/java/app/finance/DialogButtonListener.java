package app.finance;

/**
 * Listener of a service settlement's FacilitatingOrdersHeader. The header's confirm button and
 * voucher images reach it through IndexedClickListener, which opens the confirm dialogs and the
 * image preview on its fragment.
 */
public interface DialogButtonListener {
}
