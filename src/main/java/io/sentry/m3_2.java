/*
 * Wraps a CircularFifoQueue so that every queue and collection operation runs inside a
 * synchronized block on the wrapper itself; iterator() is the one exception. The standard
 * Collection methods forward to lettered helpers that take the lock, while offer, peek, poll,
 * element, remove() and toArray lock directly.
 */
package io.sentry;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;

public final class m3_2 implements Queue, Collection, Serializable {

   /**
    * The wrapped queue; the shown constructor always stores a CircularFifoQueue here.
    */
   public final Collection a;
   /**
    * Lock object, set to this, so callers can hold the same lock with synchronized(wrapper), for
    * example around iteration.
    */
   public final m3_2 b;


   public m3_2(CircularFifoQueue queue) {
      this.a = queue;
      this.b = this;
   }

   public final boolean b(Object item) {
      synchronized(this.b) {
         return ((Queue)this.a).add(item);
      }
   }

   public final boolean c(Collection items) {
      synchronized(this.b) {
         return ((Queue)this.a).addAll(items);
      }
   }

   public final void e() {
      synchronized(this.b) {
         ((Queue)this.a).clear();
      }
   }

   @Override
   public final Object element() {
      synchronized(this.b) {
         return ((Queue)this.a).element();
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Comparing the wrapper with itself returns true without locking; otherwise the result is
      // whatever the wrapped queue's equals gives.
      if(other == this) {
         return true;
      } else {
         synchronized(this.b) {
            return ((Queue)this.a).equals(other);
         }
      }
   }

   public final boolean g(Object item) {
      synchronized(this.b) {
         return ((Queue)this.a).contains(item);
      }
   }

   public final boolean h(Collection items) {
      synchronized(this.b) {
         return ((Queue)this.a).containsAll(items);
      }
   }

   @Override
   public final int hashCode() {
      synchronized(this.b) {
         return ((Queue)this.a).hashCode();
      }
   }

   public final boolean i() {
      synchronized(this.b) {
         return ((Queue)this.a).isEmpty();
      }
   }

   // Returns the delegate's iterator without taking the lock.
   public final Iterator j() {
      // Callers that iterate while other threads change the queue must hold the wrapper's lock
      // themselves.
      return ((Queue)this.a).iterator();
   }

   public final boolean k(Object item) {
      synchronized(this.b) {
         return ((Queue)this.a).remove(item);
      }
   }

   public final boolean l(Collection items) {
      synchronized(this.b) {
         return ((Queue)this.a).removeAll(items);
      }
   }

   public final boolean m(Collection items) {
      synchronized(this.b) {
         return ((Queue)this.a).retainAll(items);
      }
   }

   public final int n() {
      synchronized(this.b) {
         return ((Queue)this.a).size();
      }
   }

   public final String o() {
      synchronized(this.b) {
         return ((Queue)this.a).toString();
      }
   }

   @Override
   public final boolean add(Object item) {
      return this.b(item);
   }

   @Override
   public final boolean addAll(Collection items) {
      return this.c(items);
   }

   @Override
   public final void clear() {
      this.e();
   }

   @Override
   public final boolean contains(Object item) {
      return this.g(item);
   }

   @Override
   public final boolean containsAll(Collection items) {
      return this.h(items);
   }

   @Override
   public final boolean isEmpty() {
      return this.i();
   }

   @Override
   public final Iterator iterator() {
      return this.j();
   }

   @Override
   public final boolean offer(Object item) {
      synchronized(this.b) {
         return ((Queue)this.a).offer(item);
      }
   }

   @Override
   public final Object peek() {
      synchronized(this.b) {
         return ((Queue)this.a).peek();
      }
   }

   @Override
   public final Object poll() {
      synchronized(this.b) {
         return ((Queue)this.a).poll();
      }
   }

   @Override
   public final boolean remove(Object item) {
      return this.k(item);
   }

   @Override
   public final boolean removeAll(Collection items) {
      return this.l(items);
   }

   @Override
   public final boolean retainAll(Collection items) {
      return this.m(items);
   }

   @Override
   public final int size() {
      return this.n();
   }

   @Override
   public final Object[] toArray() {
      synchronized(this.b) {
         return ((Queue)this.a).toArray();
      }
   }

   @Override
   public final Object remove() {
      synchronized(this.b) {
         return ((Queue)this.a).remove();
      }
   }

   @Override
   public final String toString() {
      return this.o();
   }

   @Override
   public final Object[] toArray(Object[] target) {
      synchronized(this.b) {
         return ((Queue)this.a).toArray(target);
      }
   }
}
