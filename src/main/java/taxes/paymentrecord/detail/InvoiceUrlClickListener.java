/*
 * Handles a tap on an invoice row. Mode 0 previews the address as an image through the fragment
 * held by the adapter. Any other mode URL-decodes the address as UTF-8 and starts an ACTION_VIEW
 * intent for it.
 */
package taxes.paymentrecord.detail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.net.URLDecoder;

import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

public final class InvoiceUrlClickListener implements View.OnClickListener {
    public final InvoiceUrlAdapter adapter;
    public final String url;
    public final int type;

    public InvoiceUrlClickListener(final InvoiceUrlAdapter adapter, final String url,final int type) {
        this.type=type;
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        switch (type){
            case 0:
                PictureSelectorHelper.previewImage(adapter.fragment, url);
                break;
            default:
                try {
                    // Decoding turns percent escapes and plus signs back into characters before
                    // parsing. A malformed escape, or no activity to handle the intent, ends in
                    // the catch block, which logs the error and shows a toast.
                    String decodedUrl = URLDecoder.decode(url, "UTF-8");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(decodedUrl));
                    adapter.fragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showDelayedMessage("无法打开链接地址");
                }
                break;
        }

    }
}
