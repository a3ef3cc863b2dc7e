/*
 * Wraps a single image URL as an ItemProvider, so image adapters can load it through getItem().
 */
package ui.image;

import app.util.ItemProvider;

public final class UrlImageItem implements ItemProvider
{
    public final String url;

    public UrlImageItem(String url, int sourceId)
    {
        this.url = url;
    }

    @Override
    public final String getItem()
    {
        return url;
    }
}
