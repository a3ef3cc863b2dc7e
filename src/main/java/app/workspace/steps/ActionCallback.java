/*
 * Extends the URL open and preview callbacks with an action-selected callback that carries a name,
 * a value and a field.
 */
package app.workspace.steps;

public interface ActionCallback extends MediaActionListener {
    void onActionSelected(String actionName, String value, String field);
}
