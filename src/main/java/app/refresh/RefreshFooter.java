/*
 * A refresh header that can also be told whether more data remains to load.
 */
package app.refresh;

public interface RefreshFooter extends RefreshHeader {

    boolean onNoMoreData(boolean noMoreData);
}
