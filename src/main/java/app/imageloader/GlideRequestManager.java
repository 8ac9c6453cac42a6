/*
 * Makes every builder created by a a GlideRequestBuilder. Options stored through u always reach
 * super.u as GlideRequestOptions, provided a on GlideRequestOptions returns one. The remaining
 * builder methods call the superclass and cast, which succeeds only if the superclass result is a
 * GlideRequestBuilder.
 */
package app.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import coordinator.h_2;

import x8.f_2;
import x8.l_2;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, f_2 lifecycle, l_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void u(h_2 options) {
        // Options that are already GlideRequestOptions pass through as is. Anything else, null
        // included, is handed to a on a fresh GlideRequestOptions before super.u sees it.
        if (options instanceof GlideRequestOptions) {
            super.u(options);
        } else {
            super.u((new GlideRequestOptions()).a(options));
        }

    }

    @Override
    public final RequestBuilder a(Class resourceClass) {
        // Fields a and b go in as the Glide and Context arguments, matching the builder
        // constructor's order.
        return new GlideRequestBuilder(this.a, this, resourceClass, this.b);
    }

    @Override
    public final RequestBuilder b() {
        return (GlideRequestBuilder) super.b();
    }

    @Override
    public final RequestBuilder h() {
        return (GlideRequestBuilder) super.h();
    }

    @Override
    public final RequestBuilder o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public final RequestBuilder q(Comparable comparable) {
        return (GlideRequestBuilder) super.q(comparable);
    }

    @Override
    public final GlideRequestBuilder r(Integer model) {
        return (GlideRequestBuilder) super.r(model);
    }

    @Override
    public final GlideRequestBuilder s(String model) {
        return (GlideRequestBuilder) super.s(model);
    }
}
