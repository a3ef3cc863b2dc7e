/*
 * Plain holder bundling a disagree-dialog callback with its title and content text.
 */
package app.callback2;

import dialog.DisagreeDialogCallback;

public final class ContractActionParams {
    public DisagreeDialogCallback callback;
    public String title;
    public String content;
}
