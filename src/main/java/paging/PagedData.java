/*
 * Describes a page of results by its page size, current page number and raw item list.
 */
package paging;

import java.util.List;

public interface PagedData {
	int getPerPage();
	int getCurrentPage();
	List getData();
}
