/*
 * Five stages of an initialization, including a failure stage and shutdown.
 */
package app.camera5;

public enum InitState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZING_ERROR,
    INITIALIZED,
    SHUTDOWN;
}
