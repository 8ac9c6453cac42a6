/* Stand-in for a merged library's constants under the shrunk name widgets.WidgetConstants (not served):
   limit, the largest number of results a load returns. */
package widgets;

public final class WidgetConstants {
    public static int limit = 100;

    private WidgetConstants() {
    }
}
