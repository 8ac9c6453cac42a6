/* Stand-in for Sentry's UiElement.Type (io.sentry.internal.gestures) under the shrunk name app.util.GestureTargets
 * uses: whether a gesture looks for a clickable or a scrollable view. */
package io.sentry.internal.gestures;

public enum a_2 {
    CLICKABLE,
    SCROLLABLE
}
