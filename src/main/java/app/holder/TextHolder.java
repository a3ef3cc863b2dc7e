/*
 * Mutable holder for one String; the no-argument constructor leaves it null.
 */
package app.holder;

public final class TextHolder {
    public String text;
    public TextHolder(String text) {
        this.text = text;
    }

    public TextHolder() {
    }
}
