/* Stand-in for a listener of a remote (Play services) call as a merged file names it: told the call's
 * result. */
package calls;

public interface RemoteCall {
    void onResult(Object result);
}
