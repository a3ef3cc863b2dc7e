/*
 * Mutable holder for an operation's numeric code, display title and OperationAction; the fields
 * start at Java defaults.
 */
package app.contract.action;

import com.draletia.yiquantong.business.workspace.contract.fragments.viewmodel.OperationAction;

public final class OperationItem {
    public int code;
    public String title;
    public OperationAction action;
}
