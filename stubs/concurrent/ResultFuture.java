/* Stand-in for CameraX's initialisation future as the decompiled camera start code names it (CameraX
 * is not served): a future completed from outside (by the initialisation's completer). */
package concurrent;

public class ResultFuture extends ListenableResult {
}
