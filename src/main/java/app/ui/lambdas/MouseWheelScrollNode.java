/*
 * Routes pointer input to a MouseWheelHandler. The constructor wraps a handler bound to this node
 * in an o2.q0_2 filter, passes the filter to G0 and keeps it. r0 and z forward to that filter
 * unchanged. The handler receives this node only after both fields are assigned.
 */
package app.ui.lambdas;

import n1.n3_2;

public final class MouseWheelScrollNode extends t2.k_2 implements t2.m1_2 {
    public n3_2 scrollingLogicState;
    public MouseWheelConfig mouseWheelScrollConfig;
    public final o2.j0_2 pointerInputNode;

    public MouseWheelScrollNode(n3_2 scrollingLogicState, MouseWheelConfig mouseWheelScrollConfig) {
        // A null argument throws here, before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scrollingLogicState, "scrollingLogicState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mouseWheelScrollConfig, "mouseWheelScrollConfig");
        this.scrollingLogicState = scrollingLogicState;
        this.mouseWheelScrollConfig = mouseWheelScrollConfig;
        MouseWheelHandler handler = new MouseWheelHandler(this, null);
        // value is read but not used
        o2.i_2 defaultEvent = o2.i0_2.a;
        o2.q0_2 suspendingPointerInputFilter = new o2.q0_2(handler);
        G0(suspendingPointerInputFilter);
        this.pointerInputNode = suspendingPointerInputFilter;
    }

    @Override
    public final void r0(o2.i_2 pointerEvent, o2.j_2 pass, long bounds) {
        // pass must be non-null; the event is forwarded without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pass, "pass");
        ((o2.q0_2) this.pointerInputNode).r0(pointerEvent, pass, bounds);
    }

    @Override
    public final void z() {
        ((o2.q0_2) this.pointerInputNode).z();
    }
}
