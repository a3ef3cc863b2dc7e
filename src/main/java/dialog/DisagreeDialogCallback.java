package dialog;

/**
 * What a ContractDisagreeDialog needs to act on its confirm button: the button that opened it
 * (first), the contract operation (second) and the screen (third). The kind names the screen.
 */
public final class DisagreeDialogCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DisagreeDialogCallback(Object owner, Object view, Object operation, int kind) {
        this.third = owner;
        this.first = view;
        this.second = operation;
        this.kind = kind;
    }
}
