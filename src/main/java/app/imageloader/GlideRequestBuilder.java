/*
 * Narrows Glide's RequestBuilder so a chain of calls keeps returning GlideRequestBuilder. Each
 * override calls an inherited method and casts the result. That cast succeeds only when the
 * inherited method returns an instance of this class; anything else throws ClassCastException.
 * GlideRequestManager.a creates these builders, and GlideRequestOptions follows the same pattern
 * for option sets.
 */
package app.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.media.ImageLoadCallback;

import coordinator.a_2;

import k8.j_2;

import m8.q_2;

public final class GlideRequestBuilder extends RequestBuilder {
   @Override
   public final RequestBuilder O(Object model) {
      // O and P both forward to super.Q, so an Object model and a String model go down the same
      // path.
      return (GlideRequestBuilder)super.Q(model);
   }

   @Override
   public final RequestBuilder P(String model) {
      return (GlideRequestBuilder)super.Q(model);
   }

   @Override
   public final a_2 D(t8.e_2 transformation) {
      // Calls C with true instead of super.D, then casts whatever C returns.
      return (GlideRequestBuilder)C(transformation, true);
   }

   @Override
   public final a_2 A() {
      return (GlideRequestBuilder)super.A();
   }

   @Override
   public final a_2 F() {
      return (GlideRequestBuilder)super.F();
   }

   @Override
   public final RequestBuilder G(a9.g_2 listener) {
      return (GlideRequestBuilder)super.G(listener);
   }

   /**
    * Passes all four arguments through unchanged. GlideRequestManager.a supplies its own a and b
    * fields here, with itself as the manager.
    */
   public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
      super(glide, requestManager, resourceClass, context);
   }

   @Override
   public final RequestBuilder J_2() {
      return (GlideRequestBuilder)super.J_2();
   }

   @Override
   public final RequestBuilder M(ImageLoadCallback model) {
      return (GlideRequestBuilder)super.M(model);
   }

   @Override
   public final RequestBuilder N(Integer model) {
      return (GlideRequestBuilder)super.N(model);
   }

   /**
    * a, j, k and t declare GlideRequestBuilder as their return type, so callers get it without a
    * cast. Most other overrides still declare a_2.
    */
   @Override
   public final GlideRequestBuilder a(a_2 options) {
      return (GlideRequestBuilder)super.a(options);
   }

   @Override
   public final GlideRequestBuilder j(int value) {
      return (GlideRequestBuilder)super.j(value);
   }

   @Override
   public final GlideRequestBuilder k(int value) {
      return (GlideRequestBuilder)super.k(value);
   }

   @Override
   public final GlideRequestBuilder t(int value) {
      return (GlideRequestBuilder)super.t(value);
   }

   @Override
   public final Object clone() {
      // Goes through super.J_2, as J_2 and e_4 also do, so all three share one superclass call.
      return (GlideRequestBuilder)super.J_2();
   }

   @Override
   public final a_2 d() {
      return (GlideRequestBuilder)super.d();
   }

   @Override
   public final a_2 e_4() {
      return (GlideRequestBuilder)super.J_2();
   }

   @Override
   public final a_2 f(Class<?> resourceClass) {
      return (GlideRequestBuilder)super.f(resourceClass);
   }

   @Override
   public final a_2 g(q_2 strategy) {
      return (GlideRequestBuilder)super.g(strategy);
   }

   @Override
   public final a_2 h() {
      return (GlideRequestBuilder)super.h();
   }

   @Override
   public final a_2 i(t8.n_2 downsampleStrategy) {
      return (GlideRequestBuilder)super.i(downsampleStrategy);
   }

   @Override
   public final a_2 l() {
      return (GlideRequestBuilder)super.l();
   }

   @Override
   public final a_2 o() {
      return (GlideRequestBuilder)super.o();
   }

   @Override
   public final a_2 p() {
      return (GlideRequestBuilder)super.p();
   }

   @Override
   public final a_2 q() {
      return (GlideRequestBuilder)super.q();
   }

   @Override
   public final a_2 s(int width, int height) {
      return (GlideRequestBuilder)super.s(width, height);
   }

   @Override
   public final a_2 u(Priority priority) {
      return (GlideRequestBuilder)super.u(priority);
   }

   @Override
   public final a_2 y(j_2 option, Object value) {
      return (GlideRequestBuilder)super.y(option, value);
   }

   @Override
   public final a_2 z(k8.h_2 key) {
      return (GlideRequestBuilder)super.z(key);
   }
}
