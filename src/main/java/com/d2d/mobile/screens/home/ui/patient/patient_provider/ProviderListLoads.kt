package com.d2d.mobile.screens.home.ui.patient.patient_provider

import androidx.lifecycle.LiveData
import patients.ProviderListViewModel

/** The no-records view's visibility, as the view model's adapter observer (kind 15) publishes it. */
@Suppress("UNCHECKED_CAST")
val ProviderListViewModel.patientsLiveData: LiveData<Any?> get() = providersLiveData as LiveData<Any?>
