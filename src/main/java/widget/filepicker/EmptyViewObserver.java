/*
 * Listens for data changes on a RecyclerView adapter and, after the default handling, calls a() on
 * the EmptyRecyclerView it was built with.
 */
package widget.filepicker;

import androidx.recyclerview.widget.RecyclerView;

import com.leon.lfilepickerlibrary.widget.EmptyRecyclerView;

public final class EmptyViewObserver extends RecyclerView.AdapterDataObserver
{

    public final EmptyRecyclerView recyclerView;

    public EmptyViewObserver(EmptyRecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged()
    {
        super.onChanged();
        // Only onChanged is overridden, so item-range notifications do not reach this call.
        recyclerView.a();
    }
}
