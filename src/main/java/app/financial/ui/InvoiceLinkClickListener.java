/*
 * Click handler for one invoice attachment. Mode 0 opens the URL in the image previewer for the
 * adapter's fragment. Any other mode URL-decodes it as UTF-8 and starts an ACTION_VIEW intent for
 * it.
 */
package app.financial.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.net.URLDecoder;

import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

public final class InvoiceLinkClickListener implements View.OnClickListener {
    public final int mode;
    public final InvoiceImageAdapter adapter;
    public final String url;

    public InvoiceLinkClickListener(InvoiceImageAdapter adapter, String url, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                PictureSelectorHelper.previewImage(adapter.fragment, url);
                break;
            default:
                // A bad escape in decoding, or a URI that no installed app can handle, is caught
                // here. Either case becomes a toast instead of crashing the screen.
                try {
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
