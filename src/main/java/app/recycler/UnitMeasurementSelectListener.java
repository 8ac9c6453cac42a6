package app.recycler;

/**
 * Implemented by the screen that lists the unit measurements. The rows' adapters hold it, and a
 * row's click (ClickDispatcher type 28) hands the chosen unit back to that screen, which applies
 * the selection.
 */
public interface UnitMeasurementSelectListener {
}
