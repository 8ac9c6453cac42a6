package com.d2d.mobile.screens.home.ui.patient.patient_provider

import androidx.lifecycle.LiveData
import patients.ProviderListViewModel

/** The providers the contact-provider screen lists, as its view model publishes them. */
@Suppress("UNCHECKED_CAST")
val ProviderListViewModel.patientsLiveData: LiveData<Any?> get() = providersLiveData as LiveData<Any?>

/** A published provider list replaces the listed providers. */
fun ProviderListViewModel.onPatientsReceived(providers: Any?) {
    val list = providers as? List<*> ?: return
    otherProviders.clear()
    otherProviders.addAll(list)
    adapter.items = otherProviders
    adapter.notifyDataSetChanged()
}

/** Loads the providers for the current query again, with the loading indicator. */
fun ProviderListViewModel.loadPatients() {
    primaryProviders.clear()
    otherProviders.clear()
    loadProviders(true)
}
