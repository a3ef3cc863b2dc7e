// Stand-in for MPAndroidChart (not served): components.Description, the text in a chart's corner.
package x0;

/** The description text drawn in the bottom right corner of a chart. */
public class Description {
    /** Whether it is drawn. */
    public boolean a = true;
    public String text = "Description Label";
}
