/*
 * Inflates its record layout into itself once and keeps the seven text views. setData overwrites
 * all seven texts from one bean on every call, so a reused view shows nothing left over from a
 * previous record. setData reads the bean directly, so it must not be passed null. The header view
 * checks for null before calling it.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.CompanyAuthRecordBean;

/**
 * One company certification record: enterprise, status, site, credit code, legal person and
 * licence dates. Used as a list row and inside the record header.
 */
public class CompanyAuthRecordComponentView extends ConstraintLayout {

    public final TextView tvCompanyName;
    public final TextView tvAuthStatus;
    public final TextView tvSite;
    public final TextView tvSocialCode;
    public final TextView tvLegalName;
    public final TextView tvLicenseRegisterDate;
    public final TextView tvValidDate;

    public CompanyAuthRecordComponentView(Context context) {
        this(context, null);
    }

    public CompanyAuthRecordComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, the layout's views become children of this view, which
        // lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_company_auth_record_component, this, true);
        tvCompanyName = findViewById(R.id.tv_company_name);
        tvAuthStatus = findViewById(R.id.tv_auth_status);
        tvSite = findViewById(R.id.tv_site);
        tvSocialCode = findViewById(R.id.tv_social_code);
        tvLegalName = findViewById(R.id.tv_legal_name);
        tvLicenseRegisterDate = findViewById(R.id.tv_license_register_date);
        tvValidDate = findViewById(R.id.tv_valid_date);
    }

    /**
     * Mapping: site is the province name, the social code is itNo, the register date is
     * establishDate and the valid date is licenseValidityPeriod. A null value in the bean shows as
     * empty text.
     */
    public void setData(CompanyAuthRecordBean item) {
        tvCompanyName.setText(item.getEnterprise());
        tvAuthStatus.setText(item.getStatusName());
        tvSite.setText(item.getSiteProvinceName());
        tvSocialCode.setText(item.getItNo());
        tvLegalName.setText(item.getLegalPerson());
        tvLicenseRegisterDate.setText(item.getEstablishDate());
        tvValidDate.setText(item.getLicenseValidityPeriod());
    }
}
