/*
 * Single-method callback through which a result list is delivered as a raw ArrayList.
 */
package feedback.callback;

import java.util.ArrayList;

public interface ItemsCallback
{
	void onItems(ArrayList items);
}
