/*
 * States a Resource2 can carry: success, loading or error.
 */
package app.patients.flow;

public enum ResourceStatus {
    SUCCESS,
    LOADING,
    ERROR
}
