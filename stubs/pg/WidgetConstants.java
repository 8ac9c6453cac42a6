/* Stand-in for a merged library's constants under the name pg.WidgetConstants: WIDGET_ID, the id of the
 * widget whose listeners the events go to (the default widget). */
package pg;

public final class WidgetConstants {
    public static final int WIDGET_ID = 0;

    private WidgetConstants() {
    }
}
