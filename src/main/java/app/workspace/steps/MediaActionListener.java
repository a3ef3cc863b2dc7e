/*
 * A callback pair through which media rows hand over a URL to open or preview.
 */
package app.workspace.steps;

public interface MediaActionListener {
    void onOpen(String url);
    void onPreview(String url);
}
