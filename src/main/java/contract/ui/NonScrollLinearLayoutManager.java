/*
 * A LinearLayoutManager whose canScrollVertically always returns false, so the RecyclerView using
 * it does not scroll vertically on its own.
 */
package contract.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollLinearLayoutManager extends LinearLayoutManager
{

    public NonScrollLinearLayoutManager(FragmentActivity context, int vertical)
    {
        super(context);
    }

    @Override
    public final boolean canScrollVertically()
    {
        return false;
    }
}
