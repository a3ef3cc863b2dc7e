/*
 * Mutable record of a label, a count and a weight, all left at Java defaults on construction.
 */
package app.telemetry;

public final class SampleData {
    public String label;
    public int count;
    public double weight;

    // the argument is ignored
    public SampleData(int i) {
        this();
    }

    private SampleData() {
    }
}
