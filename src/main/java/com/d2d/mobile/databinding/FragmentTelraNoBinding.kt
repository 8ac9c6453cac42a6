package com.d2d.mobile.databinding

/** The encounter notes screen's binding (layout fragment_encounter_notes) under the name its binder uses. */
typealias FragmentTelraNoBinding = databinding.FragmentEncounterNotesBinding
