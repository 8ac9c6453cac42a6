/*
 * Reacts to one stage of the booking screen's requests, and the constructor's type chooses which
 * stage an instance handles. Error types write a message or a code to the view model, and loading
 * types write 0 to services. Result types fill the time-slot adapter, post the total slots or pick
 * a provider, and type 4 builds the provider request stream. Every branch but type 4 returns Unit,
 * so one class serves both as an Rx callback and as a flatMap mapper.
 */
package app.appointment

import network.api.ServiceApi

import app.logging.Logger2


import app.home.callbacks.ResponseHandler as HomeResponseHandler
import io.reactivex.rxjava3.core.ObservableSource
import com.d2d.mobile.model.appointments.TimeSlotsItem
import com.d2d.mobile.model.appointments.TimeSlotsResponse
import com.d2d.mobile.model.appointments.TotalTimeSlotsResponse
import com.d2d.mobile.model.appointments.provider.ProviderResponse

class BookingCallback(
    val viewModel: AppointmentBookingViewModel,
    val type: Int
) : Function1<Any?, Any?> {

    // 0 makes the loading view visible
    fun showLoading() {
        // Both branches write 0, so every type shows the same loading state.
        when (type) {
            1 -> {
                viewModel.services.value = 0
            }
            else -> {
                viewModel.services.value = 0
            }
        }
    }

    /**
     * invoke(Any?) calls this for type 0 and for unknown types. Type 0 logs the throwable and
     * shows its localized message, which may be null, in locations. Any other type, including
     * those routed from the else branch, sets services to 8.
     */
    fun invoke(e: Throwable) {
        when (type) {
            0 -> {
                Logger2.logMessage("bookAppointment error: ", e.localizedMessage, false)
                viewModel.locations.value = e.localizedMessage
            }
            else -> {
                viewModel.services.value = 8
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                invoke(p1 as Throwable)
            }
            1 -> {
                showLoading()
            }
            2 -> {
                val response = p1 as TimeSlotsResponse
                // error is forced with !!, so a response without the flag throws instead of being
                // skipped.
                if (!response.error!!) {
                    val timeSlots = response.timeSlots as List<TimeSlotsItem>
                    val serviceItem = viewModel.selectedService
                    try {
                        // Slots are shown only while a service is chosen, and any failure while
                        // filling the adapter is swallowed.
                        if (serviceItem?.value != null) {
                            val adapter = viewModel.adapter
                            val item = serviceItem?.value!!
                            adapter.timeSlots = timeSlots
                            adapter.selectedService = item
                            adapter.notifyDataSetChanged()
                        }
                    } catch (_: Throwable) {
                    }
                }
            }
            3 -> {
                val response = p1 as TotalTimeSlotsResponse
                if (!response.error!!) {
                    val totalTimeSlotsResponse = response.totalTimeSlotsResponse
                    try {
                        viewModel.times.postValue(totalTimeSlotsResponse)
                    } catch (_: Throwable) {
                    }
                }
            }
            4 -> {
                val apiService = network.ApiClient.getRetrofit(false)
                    .create(ServiceApi::class.java)
                // The provider, service and location ids become strings, or null when nothing is
                // chosen. Each response is mapped by the home handler's providerMapper, and null
                // is returned if create gives null.
                return apiService?.fetchProviders(
                    viewModel.selectedProvider.value?.id?.toString(),
                    viewModel.selectedService?.value?.id?.toString(),
                    viewModel.selectedLocation.value?.id?.toString()
                )?.flatMap { response -> HomeResponseHandler.providerMapper.invoke(response) as ObservableSource<Any> }
            }
            5 -> {
                showLoading()
            }
            6 -> {
                val response = p1 as ProviderResponse
                val providers = response.providers
                // With exactly one provider, that provider is selected at once. A null list, an
                // empty list or, for example, three providers all clear the selection to null.
                if (providers != null && providers.isNotEmpty()) {
                    if (response.providers.size == 1) {
                        viewModel.selectedProvider.postValue(response.providers[0])
                    } else {
                        viewModel.selectedProvider.postValue(null)
                    }
                } else {
                    viewModel.selectedProvider.postValue(null)
                }
            }
            else -> {
                invoke(p1 as Throwable)
            }
        }
        return Unit
    }

}
