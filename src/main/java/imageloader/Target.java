/*
 * Contract for an image display target: it reports its size through queued callbacks, shows
 * placeholder, error, result and cleared images, and stores its load request.
 */
package imageloader;

import android.graphics.drawable.Drawable;

import coordinator.LoadRequest;

import lifecycle.LifecycleCallback;

public interface Target extends LifecycleCallback {

    void onResourceReady(Object resource);

    void removeCallback(ProtoMessage callback);

    void onLoadStarted(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void getSize(ProtoMessage callback);

    LoadRequest getRequest();

    void onLoadCleared(Drawable drawable);

    void setRequest(LoadRequest request);
}
