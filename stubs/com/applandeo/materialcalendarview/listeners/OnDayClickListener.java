// Stand-in for com.applandeo.materialcalendarview.listeners.OnDayClickListener (Applandeo
// Material-Calendar-View, not served by the registry).
package com.applandeo.materialcalendarview.listeners;

import com.applandeo.materialcalendarview.EventDay;

public interface OnDayClickListener {
    void onDayClick(EventDay eventDay);
}
