/*
 * Stand-in for Play services' RemoteCall (com.google.android.gms.common.api.internal.RemoteCall,
 * shrunk in the app's copy): the call a client runs against its bound service, completing a task.
 */
package remote;

public interface RemoteCall {
    void w(Object client, Object taskSource);
}
