/*
 * BaseDefaults subclass that adds no fields, methods or overrides of its own.
 */
package app.screen;

import app.core.BaseDefaults;

public final class AppDefaults extends BaseDefaults {
}
