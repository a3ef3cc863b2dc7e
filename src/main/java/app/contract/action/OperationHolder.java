/*
 * Holds one OperationItem, created along with the holder and never replaced because the field is
 * final.
 */
package app.contract.action;

public final class OperationHolder {
    public final OperationItem item = new OperationItem();
}
