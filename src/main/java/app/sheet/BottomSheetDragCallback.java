/*
 * Drag-helper callback that lets a BottomSheetBehavior's sheet be dragged vertically and decides
 * where it comes to rest. Capture checks and release decisions read the behavior's fields, and
 * each position change and release is reported back through v and H. The release logic picks a
 * target state from the fling velocity and the sheet's top, comparing the top against the offsets
 * E, G, D, T and z().
 */
package app.sheet;

import app.util.ViewDragCallback;
import app.util.IdConverter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends ViewDragCallback {
    /**
     * Shared with the behavior that owns this callback; every method reads or calls into it, and
     * nothing here caches its values.
     */
    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    /**
     * Refuses capture when L is 1, when b0 is set, or when pointer Z touches while L is 3 and the
     * view referenced by W can still scroll upward; otherwise it captures only the exact view held
     * by U.
     */
    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        BottomSheetBehavior behavior = this.behavior;
        if (behavior.L == 1) {
            return false;
        }
        if (behavior.b0) {
            return false;
        }
        // Each step guards the next: W must be non-null and its reference not yet cleared before
        // that view is asked canScrollVertically(-1).
        boolean isNestedInput =
                behavior.L == 3
                        && behavior.Z == pointerId
                        && behavior.W != null
                        && ((Reference) behavior.W).get() != null
                        && ((View) ((Reference) behavior.W).get()).canScrollVertically(-1);
        if (isNestedInput) {
            return false;
        }
        System.currentTimeMillis();
        // Identity check, so a null or cleared U means no view is captured.
        return behavior.U != null && ((Reference) behavior.U).get() == child;
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx) {
        this.behavior.v(top);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        // Only drag state 1 matters, and only while K is set; this is the one place F(1) is called
        // here.
        if (state != 1) {
            return;
        }
        if (!this.behavior.K) {
            return;
        }
        this.behavior.F(1);
    }

    /**
     * Returning the current left keeps the sheet from moving sideways.
     */
    @Override
    public int clampHorizontalPosition(View child, int left, int dx) {
        return child.getLeft();
    }

    @Override
    public int getViewHorizontalDragRange(View child, int left) {
        int hideFriction = this.behavior.z();
        return IdConverter.clamp(left, hideFriction, this.getDragStateOffset());
    }

    @Override
    public void onViewReleased(View releasedChild, float xVel, float yVel) {
        boolean goingUp;
        int targetState;
        BottomSheetBehavior behavior = this.behavior;
        if (yVel < 0.0F) {
            if (behavior.b) {
                targetState = 3;
            } else {
                int currentTop = releasedChild.getTop();
                System.currentTimeMillis();
                if (currentTop > behavior.E) {
                    targetState = 6;
                } else {
                    targetState = 3;
                }
            }
        } else {
            if (behavior.I && behavior.G(releasedChild, yVel)) {
                if ((Math.abs(xVel) >= Math.abs(yVel)) || (yVel <= behavior.d)) {
                    int currentTop = releasedChild.getTop();
                    int sumOfStates = behavior.T + behavior.z();
                    // Example: T = 1000 and z() = 100 give a midpoint of 550, so a top of 600 goes
                    // to 5 and a top of 500 counts as going up.
                    if (currentTop > (sumOfStates / 2)) {
                        goingUp = false;
                    } else {
                        goingUp = true;
                    }
                    if (goingUp) {
                        if (!behavior.b) {
                            // Ties go to 6: with z() = 100, E = 400 and a top of 250, both
                            // distances are 150, so state 6 is chosen.
                            if (Math.abs(releasedChild.getTop() - behavior.z()) >= Math.abs(releasedChild.getTop() - behavior.E)) {
                                targetState = 6;
                            } else {
                                targetState = 3;
                            }
                        } else {
                            targetState = 3;
                        }
                    } else {
                        targetState = 5;
                    }
                } else {
                    targetState = 5;
                }
            } else {
                if ((yVel != 0.0F) && (Math.abs(xVel) <= Math.abs(yVel))) {
                    // A downward vertical fling that did not lead to hiding gives 6 when b is
                    // false and the top is closer to E than to G, otherwise 4.
                    if (!behavior.b && Math.abs(releasedChild.getTop() - behavior.E) < Math.abs(releasedChild.getTop() - behavior.G)) {
                        targetState = 6;
                    } else {
                        targetState = 4;
                    }
                } else {
                    // No vertical velocity, or a mostly sideways one: the state is picked by
                    // distance to the resting offsets.
                    int currentTop = releasedChild.getTop();
                    if (behavior.b) {
                        // Ties go to 4; for example D = 0, G = 800 and a top of 400 give equal
                        // distances and state 4.
                        if (Math.abs(currentTop - behavior.D) >= Math.abs(currentTop - behavior.G)) {
                            targetState = 4;
                        } else {
                            targetState = 3;
                        }
                    } else {
                        int halfwayDistance = behavior.E;
                        if (currentTop < halfwayDistance) {
                            // Above E, the top value itself is weighed against its distance to G:
                            // a top of 100 with G = 900 gives 100 < 800, so state 3.
                            if (currentTop >= Math.abs(currentTop - behavior.G)) {
                                targetState = 6;
                            } else {
                                targetState = 3;
                            }
                        } else {
                            // Below E, ties go to 4: E = 400, G = 900 and a top of 650 give 250
                            // against 250, so state 4.
                            if (Math.abs(currentTop - halfwayDistance) >= Math.abs(currentTop - behavior.G)) {
                                targetState = 4;
                            } else {
                                targetState = 6;
                            }
                        }
                    }
                }
            }
        }
        boolean animate = true;
        behavior.getClass();
        behavior.H(releasedChild, targetState, animate);
    }

    @Override
    public int getDragStateOffset() {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        return bottomSheetBehavior.I ? bottomSheetBehavior.T : bottomSheetBehavior.G;
    }
}
