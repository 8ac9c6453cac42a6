/*
 * Stand-in for Glide's LifecycleListener (com.bumptech.glide.manager.LifecycleListener) under the name
 * imageloader.Target extends: the host's start and stop (an image target starts and stops its animation)
 * and destroy.
 */
package lifecycle;

public interface LifecycleCallback {

    void startAnimation();

    void stopAnimation();

    void onDestroy();
}
