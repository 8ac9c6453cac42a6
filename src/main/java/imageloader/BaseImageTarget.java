/*
 * Gives image targets an empty onDestroy, leaving the other Target methods to subclasses.
 */
package imageloader;

public abstract class BaseImageTarget implements Target {
    @Override
    public final void onDestroy() {
    }
}
