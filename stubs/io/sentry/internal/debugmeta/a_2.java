/*
 * Stand-in for Sentry's debug-meta loader (io.sentry.internal.debugmeta.IDebugMetaLoader, shrunk in
 * the app's copy): the properties of sentry-debug-meta.properties, or null.
 */
package io.sentry.internal.debugmeta;

import java.util.Properties;

public interface a_2 {
    Properties d();
}
