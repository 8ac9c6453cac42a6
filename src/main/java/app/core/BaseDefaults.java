package app.core;

/**
 * Base of the app's holders of default values (app.screen.AppDefaults), kept as one shared
 * instance in SharedHelpers.
 */
public class BaseDefaults {
}
