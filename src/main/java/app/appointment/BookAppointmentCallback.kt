/*
 * Handles the server's reply to a booking request as a one-argument function. On success it starts
 * a background TaskRunner with the booked data, pushes a session-booked analytics event when a
 * domain helper exists, and then sets providers on the view model. On failure it writes the error
 * message to locations.
 */
package app.appointment

import app.analytics.AnalyticsTracker
import app.logging.Logger2

import clevertap.SessionBooked
import app.tasks2.TaskRunner
import com.d2d.mobile.AppApplication
import com.d2d.mobile.model.appointments.BookAppointmentResponse
import com.d2d.mobile.model.payment.PaymentIntentRequest
import helpers.EventMapper

class BookAppointmentCallback(
    val viewModel: AppointmentBookingViewModel
) : (BookAppointmentResponse) -> Unit {

    override fun invoke(response: BookAppointmentResponse) {
        // error is compared with false, so a null error flag takes the failure branch, the same as
        // true.
        if (response.error == false) {
            try {
                val status: String? = response.inputData.status_type
                if (status != null && (status == "pending_payment" || status == "payment_failure")) {
                    var str_xc = if (
                        response.inputData.appointment_payment?.currency.isNullOrEmpty()

                    ) {
                        "usd"
                    } else {
                        response.inputData.appointment_payment!!.currency!!
                    }

                    val paymentIntentRequest = PaymentIntentRequest(
                        response.inputData.id, response.inputData.appointment_payment?.net_price!!, str_xc
                    )
                }
            } catch (e: Exception) {
                // Any exception in the status block, such as a null net_price hitting !!, is
                // logged here and the flow continues to the steps below.
                Logger2.logException("bookAppointment error: ", e, false)
            }
            if(response.inputData != null) {
                Thread(TaskRunner(11, response.inputData)).start()
                try {
                    if (AppApplication.domainHelper != null) {
                        // Every event field is forced with !!, so a null provider, date, start
                        // time, end time or location throws. The catch below only prints that
                        // exception, and the booking result is still set.
                        AnalyticsTracker.pushEvent(
                            "Appointment Session Booked", EventMapper.toMap(
                                SessionBooked(
                                    response.inputData.provider!!,
                                    response.inputData.utcAppointmentDate!!,
                                    response.inputData.utcStartTime!!,
                                    response.inputData.utcEndTime!!,
                                    response.inputData.location?.toString()!!
                                )
                            )
                        )

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // This runs after both try blocks, even when inputData is null, so any reply with
            // error false is reported to the view model.
            viewModel.providers.value = 1
        } else {
            // Only the failure path writes locations; a null errorMessage is replaced by an empty
            // string.
            viewModel.locations.value = response.inputData.errorMessage ?: ""
        }
    }
}
