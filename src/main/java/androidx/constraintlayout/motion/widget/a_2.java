package androidx.constraintlayout.motion.widget;

/**
 * Runnable carrying a target and one value; the kind given at construction picks what it runs.
 */
public final class a_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object target, Object value) {
        this.a = kind;
        this.b = target;
        this.c = value;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 17:
                // VatPaymentRecordDetailSubscriber: size the VAT table's columns to its rows.
                ((app.vat.adapter.VatPaymentRecordDetailSubscriber) b).fragment.updateColumnWidths(
                        (java.util.List<com.draletia.yiquantong.business.workspace.taxes.vat.entity.VatInvoiceBean>) c);
                return;
            case 15:
                // Back on the UI thread: the WeChat file screen shows the files it found.
                com.draletia.yiquantong.business.workspace.plan.fragments.WeiChatFileScanFragment.onScanFinished(
                        (com.draletia.yiquantong.business.workspace.plan.fragments.WeiChatFileScanFragment) b,
                        (java.util.List<java.io.File>) c);
                return;
            default:
                return;
        }
    }
}
