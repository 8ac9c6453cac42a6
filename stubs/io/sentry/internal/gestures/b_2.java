/* Stand-in for Sentry's UiElement (io.sentry.internal.gestures) under the shrunk name app.util.GestureTargets
 * returns: the view a gesture hit, its class name, resource name, tag and the locator's origin. */
package io.sentry.internal.gestures;

public final class b_2 {
    public final Object view;
    public final String className;
    public final String resourceName;
    public final String tag;
    public final String origin;

    public b_2(Object view, String className, String resourceName, String tag, String origin) {
        this.view = view;
        this.className = className;
        this.resourceName = resourceName;
        this.tag = tag;
        this.origin = origin;
    }

    /** The resource name when the view has one, else its tag. */
    public String getIdentifier() {
        return resourceName != null ? resourceName : tag;
    }

    /** The same element as Sentry's own UiElement. */
    public UiElement toUiElement() {
        return new UiElement(view, className, resourceName, tag, origin);
    }
}
