/*
 * Keeps four HTTP header names in one shared constant array.
 */
package app.core;

public abstract class ExcludedHeaders {
    public static final String[] EXCLUDED_HEADER_NAMES = new String[]{"Content-Length", "Content-Type", "Transfer-Encoding", "Upgrade"};
}
