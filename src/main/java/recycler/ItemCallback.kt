package recycler

/**
 * Marks the screen a host activity hands its list actions to (PatientVitalsActivity keeps its
 * progress screen as `adapter` and opens the add-vital sheet through it).
 */
interface ItemCallback
