/*
 * Holds a fixed, ascending array of attribute resource ids that serves as the styleable attribute
 * set for the calendar view.
 */
package calendar;

/** Attributes class for calendar view */
public abstract class CalendarViewAttrs {
    public static final int[] styleableAttrs = {2130968578, 2130968579, 2130968646, 2130969023, 2130969028, 2130969051, 2130969135,
            2130969236, 2130969253, 2130969254, 2130969271, 2130969558, 2130969669, 2130969740, 2130969827, 2130969828,
            2130969978, 2130970134, 2130970181};
}
