// Stand-in for com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener (Applandeo
// Material-Calendar-View, not served by the registry): told when the shown month changes.
package com.applandeo.materialcalendarview.listeners;

public interface OnCalendarPageChangeListener {
    void onChange();
}
