package visitsearch;

import android.view.View;

import com.draletia.yiquantong.business.workspace.visit.smart.fragments.CustomerListChoiceListener;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.ManageCustomerListFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.view.VisitSearchHeaderVew;

/**
 * Clicks of the smart-visit customer search header: 0 searches with the typed keyword, 1 shows
 * only the user's own customers (the has-flag filter), 2 shows all. Each reloads the list.
 */
public final class VisitSearchClickListener implements View.OnClickListener {
    public final VisitSearchHeaderVew header;
    public final int kind;

    public VisitSearchClickListener(VisitSearchHeaderVew header, int kind) {
        this.header = header;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The callback must be a CustomerListChoiceListener; its fragment holds the filters.
        ManageCustomerListFragment fragment = ((CustomerListChoiceListener) header.callback).fragment;
        switch (kind) {
            case 0:
                fragment.keyword = header.binding.etSearch.getText().toString().trim();
                break;
            case 1:
                header.binding.tvHasFlag.setChecked(true);
                header.binding.tvNotFlag.setChecked(false);
                fragment.mineOnly = true;
                break;
            default:
                header.binding.tvHasFlag.setChecked(false);
                header.binding.tvNotFlag.setChecked(true);
                fragment.mineOnly = false;
                break;
        }
        fragment.autoRefresh();
    }
}
