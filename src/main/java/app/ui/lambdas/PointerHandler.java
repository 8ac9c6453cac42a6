/*
 * One-method handler taking three arguments and returning an untyped Object.
 */
package app.ui.lambdas;

public interface PointerHandler {
    Object handle(x0.u1_2 dispatchPriority, PointerEvent pointerEvent, RoomSqlQuery roomSqlQuery);
}
