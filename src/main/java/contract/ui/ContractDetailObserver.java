/*
 * Serves as a LiveData Observer for several values of the contract detail screen, and the action
 * code set at construction decides how onChanged casts and applies each value. Lists feed the
 * operation buttons and the two label-description adapters. Strings drive the out-of-date badge
 * and the two PDF labels. An ActionResult ends a button's pending state and shows its message, and
 * a Result2 is passed to showDetail. The file labels keep their URL as a view tag, which
 * ContractDetailClickListener reads back to open the attachment.
 */
package contract.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.draletia.yiquantong.business.widget.ProgressButton;
import com.draletia.yiquantong.business.workspace.contract.adapter.ContractLabelDescriptionAdapter;
import com.draletia.yiquantong.business.workspace.contract.entities.ContractDetailBean;
import com.draletia.yiquantong.business.workspace.contract.fragments.ContractDetailFragment;

import app.contract.action.ActionResult;
import app.contract.action.Result2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ContractDetailObserver implements Observer
{
    public final int action;
    public final ContractDetailFragment fragment;

    public ContractDetailObserver(ContractDetailFragment fragment, int name)
    {
        this.action = name;

        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data)
    {
        ContractDetailFragment fragment = this.fragment;

        switch (action)
        {
            case 0:
                ContractDetailFragment.showOperations(fragment, (List) data);
                break;
            case 1:
            {
                List list = (List) data;
                // A null or empty list hides both the negotiate list and its label; otherwise the
                // list replaces primaryAdapter's data and both views become visible.
                if (list != null && !list.isEmpty())
                {
                    fragment.binding.recyclerNegotiate.setVisibility(View.VISIBLE);
                    fragment.binding.labelNegotiate.setVisibility(View.VISIBLE);
                    ContractLabelDescriptionAdapter adapter = fragment.primaryAdapter;
                    adapter.dataList = list;
                    adapter.notifyDataSetChanged();
                    // This break skips the hiding steps below, so they run only for a null or
                    // empty list.
                    break;
                }
                fragment.binding.recyclerNegotiate.setVisibility(View.GONE);
                fragment.binding.labelNegotiate.setVisibility(View.GONE);
                break;
            }
            case 2:
            {
                List list = (List) data;
                ContractLabelDescriptionAdapter adapter = fragment.secondaryAdapter;
                if (list != null && !list.isEmpty())
                {
                    adapter.dataList = list;
                    adapter.notifyDataSetChanged();
                    break;
                }
                // A null or empty list is replaced by a new empty ArrayList, so the adapter is not
                // left holding null; this branch does not change the list's visibility.
                adapter.dataList = new ArrayList<>();
                adapter.notifyDataSetChanged();
                break;
            }
            case 3:
            {
                String text = (String) data;
                // A null or empty text hides the out-of-date badge; any other text is shown in it.
                if (TextUtils.isEmpty(text))
                {
                    fragment.binding.ivContractOutDate.setVisibility(View.GONE);
                    break;
                }
                fragment.binding.ivContractOutDate.setVisibility(View.VISIBLE);
                fragment.binding.ivContractOutDate.setText(text);
                break;
            }
            case 4:
            {
                // A null ActionResult is ignored entirely.
                ActionResult result = (ActionResult) data;
                if (result != null)
                {
                    // re-enable the button that started the action
                    View view = fragment.binding.buttonPanel.findViewWithTag(result.action);
                    if (view != null)
                    {
                        view.setEnabled(true);
                    }
                    // instanceof is false for null, so a missing button is also skipped here.
                    if (view instanceof ProgressButton)
                    {
                        ((ProgressButton) view).setProgressVisible(false);
                    }
                    // A success shows the message as a tip, and a failure shows it as a plain
                    // message.
                    if (result.success)
                    {
                        ToastUtils.showDelayedTip(result.message);
                    }
                    else
                    {
                        ToastUtils.showDelayedMessage(result.message);
                    }
                }
                break;
            }
            case 5:
                ContractDetailFragment.showDetail(fragment, (Result2) data);
                break;
            case 6:
            {
                String url = (String) data;
                ContractDetailBean detail = fragment.viewModel.contractDetail;
                // contractDetail must be loaded before this URL arrives, otherwise requireNonNull
                // throws.
                Objects.requireNonNull(detail);
                String name = detail.getName();
                if (TextUtils.isEmpty(url))
                {
                    fragment.binding.tvFileName.setVisibility(View.GONE);
                }
                else
                {
                    // The label text is the contract name with .pdf appended, so a name Lease
                    // becomes Lease.pdf; the URL is kept as the tag for the click handler.
                    fragment.binding.tvFileName.setText(name.concat(".pdf"));
                    fragment.binding.tvFileName.setVisibility(View.VISIBLE);
                    fragment.binding.tvFileName.setTag(url);
                }
                break;
            }
            // Every code above 6 lands here and handles the pricing file, whose label shows the
            // configured PDF name exactly as given, without appending .pdf.
            default:
            {
                String url = (String) data;
                ContractDetailBean detail = fragment.viewModel.contractDetail;
                Objects.requireNonNull(detail);
                String serviceStandardConfigPdfName = detail.getServiceStandardConfigPdfName();
                if (TextUtils.isEmpty(url))
                {
                    fragment.binding.tvPricingFileName.setVisibility(View.GONE);
                }
                else
                {
                    fragment.binding.tvPricingFileName.setText(serviceStandardConfigPdfName);
                    fragment.binding.tvPricingFileName.setVisibility(View.VISIBLE);
                    fragment.binding.tvPricingFileName.setTag(url);
                }
            }
        }
    }
}
