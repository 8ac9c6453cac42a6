/*
 * Subclass of h_2 whose overrides keep a chain of option calls typed as GlideRequestOptions;
 * GlideRequestManager.u wraps other option sets in one of these. Most overrides call the
 * same-named superclass method and cast the result. The exceptions are D, which calls C with true;
 * clone, which goes through super.e_4; and n, which sets a flag itself.
 */
package app.imageloader;

import com.bumptech.glide.Priority;

import coordinator.a_2;
import coordinator.h_2;

import k8.j_2;

import m8.q_2;

import t8.n_2;
import t8.e_2;

public final class GlideRequestOptions extends h_2 {
   @Override
   public final a_2 D(e_2 transformation) {
      // The cast assumes C returns a GlideRequestOptions; any other type would throw
      // ClassCastException.
      return (GlideRequestOptions)C(transformation, true);
   }

   @Override
   public final a_2 F() {
      return (GlideRequestOptions)super.F();
   }

   @Override
   public final GlideRequestOptions a(a_2 options) {
      // Only a declares GlideRequestOptions as its return type; the other overrides return a_2 or
      // Object, so callers chaining from them need a cast.
      return (GlideRequestOptions)super.a(options);
   }

   @Override
   public final a_2 A() {
      return (GlideRequestOptions)super.A();
   }

   @Override
   public final a_2 b() {
      return (GlideRequestOptions)super.b();
   }

   @Override
   public final Object clone() {
      // Same call as e_4 below, so clone and e_4 go through one superclass method.
      return (GlideRequestOptions)super.e_4();
   }

   @Override
   public final a_2 d() {
      return (GlideRequestOptions)super.d();
   }

   @Override
   public final a_2 e_4() {
      return (GlideRequestOptions)super.e_4();
   }

   @Override
   public final a_2 f(Class<?> resourceClass) {
      return (GlideRequestOptions)super.f(resourceClass);
   }

   @Override
   public final a_2 g(q_2 strategy) {
      return (GlideRequestOptions)super.g(strategy);
   }

   @Override
   public final a_2 i(n_2 downsampleStrategy) {
      return (GlideRequestOptions)super.i(downsampleStrategy);
   }

   @Override
   public final a_2 j(int value) {
      return (GlideRequestOptions)super.j(value);
   }

   @Override
   public final a_2 k(int value) {
      return (GlideRequestOptions)super.k(value);
   }

   @Override
   public final a_2 n() {
      // Sets the inherited field t and returns this same instance, with no call to super.n and no
      // cast needed.
      this.t = true;
      return this;
   }

   @Override
   public final a_2 o() {
      return (GlideRequestOptions)super.o();
   }

   @Override
   public final a_2 p() {
      return (GlideRequestOptions)super.p();
   }

   @Override
   public final a_2 q() {
      return (GlideRequestOptions)super.q();
   }

   @Override
   public final a_2 s(int width, int height) {
      return (GlideRequestOptions)super.s(width, height);
   }

   @Override
   public final a_2 t(int value) {
      return (GlideRequestOptions)super.t(value);
   }

   @Override
   public final a_2 u(Priority priority) {
      return (GlideRequestOptions)super.u(priority);
   }

   @Override
   public final a_2 y(j_2 option, Object value) {
      return (GlideRequestOptions)super.y(option, value);
   }

   @Override
   public final a_2 z(k8.h_2 key) {
      return (GlideRequestOptions)super.z(key);
   }
}
