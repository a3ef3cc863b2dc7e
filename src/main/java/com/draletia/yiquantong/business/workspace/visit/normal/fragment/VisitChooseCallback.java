/*
 * Takes the position picked in a single-choice dialog and writes the chosen entry into the visit
 * form. The index fixed at construction decides what the position refers to. VisitClickListener
 * builds this callback with 0 for the options dialog and 1 for the demand dialog, so the position
 * indexes options or items respectively.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import com.draletia.yiquantong.business.entities.ConfigInfoEntity;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;

import app.callback2.OnIndexSelectedListener;

import java.util.List;

public final class VisitChooseCallback implements OnIndexSelectedListener {

    public final CustomerVisitFragment visitFragment;
    public final int itemIndex;

    public VisitChooseCallback(CustomerVisitFragment visitFragment, int i) {
        this.itemIndex = i;
        this.visitFragment = visitFragment;
    }

    @Override
    public final void onIndexSelected(int position) {
        final int i = this.itemIndex;
        CustomerVisitFragment visitFragment = this.visitFragment;
        switch (i) {
            case 0:
                // A negative position, such as -1 for no choice, leaves the duration field
                // unchanged.
                if (position >= 0) {
                    ConfigInfoEntity entity = (ConfigInfoEntity) visitFragment.options.get(position);
                    if (entity != null) {
                        visitFragment.binding.formDuration.setText(entity.getItem());
                        // The tag keeps the option's id as a boxed Integer while the text shows
                        // its label.
                        visitFragment.binding.formDuration.setTag(Integer.valueOf(entity.getId()));
                        return;
                    }
                    return;
                }
                int code = CustomerVisitFragment.defaultCode;
                visitFragment.getClass();
                return;
            default:
                // Storing the position first lets the later protocol picker read the same demand.
                // The position must be a valid index into items, because no bounds check is made
                // here.
                visitFragment.selectedIndex = position;
                DemandEntity demandEntity = (DemandEntity) visitFragment.items.get(position);
                visitFragment.binding.formTenderer.setText(demandEntity.getDemand());
                List<ProtocolEntity> protocolList = demandEntity.getProtocolList();
                // A demand with a null or empty protocol list clears the contract text and tag.
                if (protocolList == null || protocolList.isEmpty()) {
                    visitFragment.binding.formProtocol.setText("");
                    visitFragment.binding.formProtocol.setTag(null);
                    return;
                }
                // Only the demand's first protocol is filled in: its id goes to the tag and its
                // name to the text.
                ProtocolEntity protocolEntity = protocolList.get(0);
                if (protocolEntity != null) {
                    visitFragment.binding.formProtocol.setTag(protocolEntity.getId());
                    visitFragment.binding.formProtocol.setText(protocolEntity.getName());
                    return;
                }
                return;
        }
    }
}
