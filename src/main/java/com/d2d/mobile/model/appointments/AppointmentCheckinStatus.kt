/*
 * Mutable check-in flag for an appointment; new instances start unchecked (false).
 */
package com.d2d.mobile.model.appointments

data class AppointmentCheckinStatus(var isCheckIn:Boolean=false)
