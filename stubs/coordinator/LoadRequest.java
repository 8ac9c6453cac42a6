/*
 * Stand-in for Glide's Request under the name imageloader.Target keeps its current load by (the image
 * view's tag holds it): the served com.bumptech.glide.request.Request.
 */
package coordinator;

import com.bumptech.glide.request.Request;

public interface LoadRequest extends Request {
}
