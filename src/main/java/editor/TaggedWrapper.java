/*
 * One class plays many unrelated roles, chosen by the int kind, while value holds the object for
 * that role. Constructors either fix kind themselves (for example 10 for ContentInfo, 13 and 28
 * for overlays, 29 for a side sheet) or take it as an argument. Each interface method casts value
 * to the type its role needs, so a method called on an instance of another kind fails with
 * ClassCastException. The roles cover ContentInfo access, menu callbacks forwarded to appcompat
 * objects, a composite over a c1_2 array, future completion hooks, overlay drawable removal and
 * side-sheet width.
 */
package editor;

import android.content.ClipData;
import android.graphics.drawable.Drawable;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.ViewOverlay;

import androidx.appcompat.widget.ActionMenuView;
import androidx.camera.core.impl.b1_2;
import androidx.camera.core.impl.w0_2;
import androidx.camera.core.impl.y0_2;

import app.dispatch.c2_2;
import app.dispatch.j1_2;
import app.dispatch.k0_2;

import app.core.m1_2;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.reflect.Method;
import java.util.Objects;

import app.database.dao.z3_2;

import oh.c1_2;

import app.logging.wd_2;

public class TaggedWrapper implements
  u.c0_2,
  u.n_2,
  k0.d_2,
  u3.k_2,
  w4.j_2,
  x8.l_2,
  ga.ResultListener,
  c1_2,
  com.google.android.material.button.b_2 {

  public static Method cachedMethod;

  // Selects the role of this instance; value holds the wrapped object.
  public int kind;
  public Object value;

  /**
   * Kind 0 with value left null until it is assigned directly.
   */
  public TaggedWrapper() {
    this(0, null);
  }

  /**
   * These four accessors are meaningful only when value holds a ContentInfo, as the kind-10
   * constructor sets up.
   */
  @Override
  public final ClipData d() { return ((ContentInfo) value).getClip(); }
  @Override
  public final int p() { return ((ContentInfo) value).getFlags(); }
  @Override
  public final ContentInfo t() { return (ContentInfo) value; }
  @Override
  public final int v() { return ((ContentInfo) value).getSource(); }

  /**
   * If k() returns a different menu, that menu is treated as a submenu. The panels array is
   * searched for the entry whose h matches it, or the original menu otherwise. A submenu match
   * calls r and then t with true, while a direct match passes flag to t.
   */
  @Override
  public final void c(u.p_2 p_2, boolean flag) {
    u.p_2 expandedMenu = p_2.k();
    boolean isSubMenu = expandedMenu != p_2;
    final var forwarder = (androidx.appcompat.app.j0_2) value;
    p_2 = isSubMenu ? expandedMenu : p_2;
    final var panels = forwarder.E0;
    // A null panels array gives a count of 0, so the loop is skipped, panel stays null and nothing
    // is called.
    final int panelCount = panels != null ? panels.length : 0;
    androidx.appcompat.app.i0_2 panel = null;
    for (int i = 0; i < panelCount; i++) {
      final var needle = panels[i];
      if (needle != null && needle.h == p_2) {
        panel = needle;
        break;
      }
    }
    if (panel != null) {
      if (isSubMenu) {
        forwarder.r(panel.a, panel, expandedMenu);
        forwarder.t(panel, true);
      } else {
        forwarder.t(panel, flag);
      }
    }
  }

  @Override
  public final void h(u.p_2 p_2) {
    // Forwards only when the view's v callback is set; otherwise the call is dropped.
    final var callback = ((ActionMenuView) value).v;
    if (callback != null) {
      callback.h(p_2);
    }
  }

  /**
   * Calls onMenuOpened only for a menu whose k() returns itself, when y0 is set, a callback exists
   * and J0 is false; it returns true in every case.
   */
  @Override
  public final boolean k(u.p_2 p_2) {
    final var menu = p_2.k();
    if (menu == p_2) {
      final var forwarder = (androidx.appcompat.app.j0_2) value;
      if (forwarder.y0) {
        final var callback = forwarder.B();
        if (callback != null && !forwarder.J0) {
          callback.onMenuOpened(108, p_2);
        }
      }
    }
    return true;
  }

  /**
   * Repeatedly takes the earliest g() over all children and calls n(j) on each child whose g()
   * equals it or is a real time at or before j. Example: children report 5 and MIN_VALUE with
   * j=10, so only the first is called. The loop stops when no child has a time or none returns
   * true, and the result says whether any call did.
   */
  @Override
  public final boolean n(long j) {
    boolean anyUpdated = false;
    while (true) {
      final long wake = g();
      if (wake == Long.MIN_VALUE) {
        break;
      }
      boolean updatedAtTime = false;
      // The cast refers to the field; the loop variable of the same name shadows it only inside
      // the body.
      for (c1_2 receiver : (c1_2[]) value) {
        long wakeAtTime = receiver.g();
        if (wakeAtTime == wake || wakeAtTime != Long.MIN_VALUE && wakeAtTime <= j) {
          updatedAtTime |= receiver.n(j);
        }
      }
      anyUpdated |= updatedAtTime;
      if (!updatedAtTime) {
        break;
      }
    }

    return anyUpdated;
  }

  @Override
  public final long u() {
    // Children reporting MIN_VALUE are skipped. Example: {7, MIN_VALUE, 3} gives 3, while an empty
    // or all-MIN_VALUE array gives MIN_VALUE.
    long earliest = Long.MAX_VALUE;
    for (c1_2 value : (c1_2[]) value) {
      long candidate = value.u();
      if (candidate != Long.MIN_VALUE) {
        earliest = Math.min(earliest, candidate);
      }
    }

    return earliest == Long.MAX_VALUE ? Long.MIN_VALUE : earliest;
  }

  @Override
  public final long g() {
    // Same reduction as u() but over g(), and the loop in n(j) relies on it.
    long candidate = Long.MAX_VALUE;
    for (c1_2 value : (c1_2[]) value) {
      long earliestTime = value.g();
      if (earliestTime != Long.MIN_VALUE) {
        candidate = Math.min(candidate, earliestTime);
      }
    }

    return candidate == Long.MAX_VALUE ? Long.MIN_VALUE : candidate;
  }

  @Override
  public final boolean isLoading() {
    // Returns true at the first loading child and false for an empty array.
    for (c1_2 value : (c1_2[]) value) {
      if (value.isLoading()) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void w(long j) {
    for (c1_2 value : (c1_2[]) value) {
      value.w(j);
    }
  }

  /**
   * Returns false when V is unset; otherwise V must be a v_2 for the cast to succeed.
   */
  @Override
  public final boolean o(u.p_2 p_2, MenuItem menuItem) {
    final var forwarder = (ActionMenuView) value;
    final var callback = forwarder.V;
    return callback != null && ((androidx.appcompat.app.v_2) callback).d(menuItem);
  }

  @Override
  public final String e(u3.j_2 completer) {
    // Stores the completer in the wrapped object's f, which the message says may be set only once,
    // and returns a label built from this wrapper's toString.
    wd_2.r("The result can only set once!", ((k0.l_2) this.value).f == null);
    ((k0.l_2) this.value).f = completer;
    return "ListFuture[" + this + "]";
  }

  /**
   * The throwable is ignored. The task's o() runs first, then its executor's a(task), and the task
   * is removed from e while holding the lock of executor.b.
   */
  @Override
  public final void s(Throwable throwable) {
    final var task = (c2_2) value;
    task.o();
    final j1_2 executor = task.b;
    executor.a(task);
    synchronized (executor.b) {
      executor.e.remove(task);
    }
  }

  @Override
  public final void a(Object ignoredArgument) {
    // Both branches cast the argument to Void, so anything other than null or a Void fails; only
    // kinds other than 4 go on to call l(ACTIVATED).
    switch (kind) {
      case 4 -> {
        Void discardedTypedArgument = (Void) ignoredArgument;
      }
      default -> {
        Void discardedTypedArgument = (Void) ignoredArgument;
        final var target = (z3_2) value;
        target.l(ba.d_2.ACTIVATED);
      }
    }
  }

  @Override
  public final String toString() {
    // Kinds 10 and 16 add their wrapped object to the text; all other kinds use Object.toString.
    switch (kind) {
      case 10 -> {
        return "ContentInfoCompat{" + ((ContentInfo) value) + "}";
      }
      case 16 -> {
        return super.toString() + "{fragment=" + ((x8.i_2) value) + "}";
      }
      default -> { return super.toString(); }
    }
  }

  public final void removeDrawable(Drawable drawable) {
    // Kind 13 casts to ViewGroupOverlay. Kind 28 also stores a ViewGroup overlay, but it takes the
    // default ViewOverlay path, which works because ViewGroupOverlay extends ViewOverlay.
    switch (kind) {
      case 13 -> {
        final var overlay = (ViewGroupOverlay) value;
        overlay.remove(drawable);
      }
      default -> {
        final var overlay = (ViewOverlay) value;
        overlay.remove(drawable);
      }
    }
  }

  public final int getSheetMaxWidth() {
    final var behavior = (SideSheetBehavior) value;
    return behavior.m;
  }

  /**
   * The second argument is ignored and value stays null.
   */
  public TaggedWrapper(int kind, b0.l_2 ignore) {
    super();
    this.kind = kind;
  }

  public TaggedWrapper(m1_2 content) {
    super();
    this.kind = 9;
    this.value = content;
  }

  /**
   * This constructor and the (Object, int) one below do the same thing with the arguments in the
   * opposite order.
   */
  public TaggedWrapper(int kind, Object value) {
    super();
    this.kind = kind;
    this.value = value;
  }

  public TaggedWrapper(com.google.android.exoplayer2.drm.b_2 provider) {
    super();
    this.kind = 18;
    this.value = provider;
  }

  public TaggedWrapper(SideSheetBehavior wrapper) {
    super();
    this.kind = 29;
    this.value = wrapper;
  }

  public TaggedWrapper(MaterialButtonToggleGroup group) {
    super();
    this.kind = 26;
    this.value = group;
  }

  /**
   * Kind 15; the new o8.e_2 receives this wrapper while its constructor is still running.
   */
  public TaggedWrapper(int ignore) {
    super();
    this.kind = 15;
    this.value = new o8.e_2(this);
  }

  public TaggedWrapper(ViewGroup container, int ignore) {
    super();
    this.kind = 28;
    this.value = container.getOverlay();
  }

  public TaggedWrapper(Object value, int kind) {
    super();
    this.kind = kind;
    this.value = value;
  }

  public TaggedWrapper(Object ignore) {
    super();
    this.kind = 20;
    this.value = new th.d_2(5);
  }

  /**
   * Kind 5; value is the e0.g_2 that target returns for that class through b.
   */
  public TaggedWrapper(b1_2 target) {
    super();
    this.kind = 5;
    this.value = (e0.g_2) target.b(e0.g_2.class);
  }

  /**
   * Valid only when value is a w0_2, which the (int, int) constructor stores for every kind except
   * 8.
   */
  public final androidx.appcompat.app.u_2 buildFromOptions() {
    return new androidx.appcompat.app.u_2(6, y0_2.a((w0_2) value));
  }

  public TaggedWrapper(int kind, int ignore) {
    super();
    this.kind = kind;
    // Kind 8 gets an e2.b_2, the type getPayload expects; every other kind gets w0_2.j().
    if (kind != 8) {
      value = w0_2.j();
    } else {
      value = new e2.b_2();
    }
  }

  public final e2.b_2 getPayload() { return (e2.b_2) value; }

  public TaggedWrapper(ViewGroup container) {
    super();
    this.kind = 13;
    this.value = container.getOverlay();
  }

  public TaggedWrapper(ContentInfo info) {
    super();
    this.kind = 10;
    // A null info throws NullPointerException here, so kind 10 always wraps a real ContentInfo.
    this.value = Objects.requireNonNull(info);
  }

  /**
   * The wrapper has kind 6, so it holds w0_2.j(). It is registered through a k0_2 callback on the
   * future and returned at once, without waiting for the future.
   */
  public static TaggedWrapper create(androidx.camera.core.impl.e0_2 future) {
    final var sequenceReceiver = new TaggedWrapper(6, 0);
    future.f(new k0_2(sequenceReceiver, 3, future));
    return sequenceReceiver;
  }

  /**
   * Subtracts l and n_3 from m and clamps at zero. Example: m=400, l=16, n_3=24 gives 360, while l
   * and n_3 summing past m gives 0.
   */
  public final int getContentWidth() {
    return Math.max(0, getSheetMaxWidth() - ((SideSheetBehavior) value).l - ((SideSheetBehavior) value).n_3);
  }
}
