/*
 * Routes a click on a questionnaire list row to one of two screens, chosen by the type fixed at
 * construction. Type 0 opens the customer detail screen keyed by the customer's member id as a
 * string. Any other type opens a new questionnaire for the customer's id and corporate name,
 * carrying the survey type of the adapter's list fragment. Both branches push the new fragment
 * onto the parent of the adapter's fragment through UrlRouter.
 */
package app.questionnaire;

import android.view.View;

import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireListFragment;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.CustomerDetailFragment;
import com.draletia.yiquantong.constant.UrlRouter;

public final class CustomerClickListener implements View.OnClickListener {
    public final QuestionnaireListAdapter adapter;
    public final CustomerBean customer;
    /**
     * Selects the branch in onClick: 0 opens customer detail, and every other value opens a
     * questionnaire.
     */
    public final int type;

    @Override
    public final void onClick(View view) {
        CustomerDetailFragment customerDetailFragment;
        switch (this.type) {
            case 0:
                QuestionnaireListAdapter customerDetailAdapter = this.adapter;
                CustomerBean customerBean = this.customer;
                // The detail screen takes the member id converted to a String, not the numeric id
                // used by the other branch.
                customerDetailFragment = CustomerDetailFragment.newInstance(String.valueOf(customerBean.getMemberId()));
                UrlRouter.startFragmentOnParent(customerDetailAdapter.fragment, customerDetailFragment);
                return;
            default:
                QuestionnaireListAdapter customerDetailAdapter2 = this.adapter;
                CustomerBean customerBean2 = this.customer;
                int id = customerBean2.getId();
                String corporateName = customerBean2.getCorporateName();
                QuestionnaireListFragment questionnaireListFragment = customerDetailAdapter2.fragment;
                // The questionnaire is keyed by getId(), which differs from the getMemberId() used
                // in case 0. The survey type id comes from the list fragment, so every row opened
                // from one list shares it.
                UrlRouter.startFragmentOnParent(questionnaireListFragment, QuestionnaireFragment.newInstance(id, 0, corporateName, questionnaireListFragment.surveyTypeId));
                return;
        }
    }

    public CustomerClickListener(QuestionnaireListAdapter customerDetailAdapter, CustomerBean customerBean, int i) {
        this.type = i;
        this.adapter = customerDetailAdapter;
        this.customer = customerBean;
    }
}
