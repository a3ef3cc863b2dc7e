/*
 * Receives the province, city and area nodes that the address picker dialog holds when it reports
 * a choice.
 */
package app.address;

import com.draletia.yiquantong.business.profile.other.beans.AddressTreeEntity;

public interface OnAddressSelectedListener {
    void onSelected(AddressTreeEntity province, AddressTreeEntity city, AddressTreeEntity area);
}
