/*
 * Defines a fixed set of display modes, each with a numeric code and flags that say whether items
 * expand and whether they can be selected.
 */
package ui.mode;

public final class ViewMode
{
    public static final ViewMode DEFAULT    = new ViewMode(0, true, false);
    public static final ViewMode DISABLED;
    public static final ViewMode ALTERNATE;
    public static final ViewMode COMPACT;

    public static final ViewMode[] VALUES;

    static
    {
        // Code 1 is the only selectable mode, and it has no named field, so code outside this
        // block reaches it through VALUES[1].
        ViewMode multiSelect = new ViewMode(1, true, true);
        DISABLED = new ViewMode(2, false, false);
        ALTERNATE = new ViewMode(3, true, false);
        COMPACT = new ViewMode(4, true, false);
        // VALUES is ordered by code, so VALUES[code] returns the mode for any code from 0 to 4.
        VALUES = new ViewMode[]{DEFAULT, multiSelect, DISABLED, ALTERNATE, COMPACT};
    }

    public final int code;
    public final boolean expandable;
    public final boolean selectable;

    public ViewMode(int code, boolean expandable, boolean selectable)
    {
        this.code = code;
        this.expandable = expandable;
        this.selectable = selectable;
    }
}
