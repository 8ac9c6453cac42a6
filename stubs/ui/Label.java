/* Stand-in for ML Kit text recognition internals (not served) under the shrunk name ui.Label: a text label read
 * from a page: where it came from, the page index, the text and its kind. */
package ui;

import sdk.Resources;

public class Label {
    public final Resources origin;
    public final int index;
    public final String text;
    public final int kind;

    public Label(Resources origin, int index, String text, int kind) {
        this.origin = origin;
        this.index = index;
        this.text = text;
        this.kind = kind;
    }
}
