/*
 * Builds the sync-vitals bottom sheet's view binding from an inflated root view. Each required
 * child is looked up by ID in a fixed order, and the first one not found ends the chain. That
 * view's ID is then turned into a resource name for the exception message. The binding is built
 * from the root and the found views only when every lookup succeeds.
 */
package app.vitals

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.d2d.mobile.databinding.FragmentSyncVitalsBottomSheetBinding
import com.d2d.mobile.customui.DotProgressBar
import com.mdstelehealth.provider.R
import kotlin.jvm.internal.FunctionReferenceImpl

// Reference to the binding's bind(View); reports the first missing view by its resource name.
object SyncVitalsBinder : FunctionReferenceImpl(1, FragmentSyncVitalsBottomSheetBinding::class.java, "bind",
		"bind(Landroid/view/View;)Lcom/d2d/mobile/databinding/FragmentSyncVitalsBottomSheetBinding;", 0),
	Function1<View, FragmentSyncVitalsBottomSheetBinding> {

	/**
	 * Each lookup sits inside the previous one's null check, so no later view is searched once one
	 * is missing; the method either returns a binding or throws.
	 */
	override fun invoke(p1: View): FragmentSyncVitalsBottomSheetBinding {
		// id is set before each lookup, so a failed lookup leaves it naming that view; if tvDone
		// is missing, id is R.id.tvDone when the chain falls through.
		var id = R.id.dotProgressBar
		val dotProgressBar = ViewBindings.findChildViewById<DotProgressBar>(p1, R.id.dotProgressBar)
		if ( dotProgressBar !== null) {
			id = R.id.imageBloodSugarProgress
			val imageBloodSugarProgress = ViewBindings.findChildViewById<ProgressBar>(p1, R.id.imageBloodSugarProgress)
			if ( imageBloodSugarProgress !== null) {
				id = R.id.ivVitalIcon
				val ivVitalIcon = ViewBindings.findChildViewById<ImageView>(p1, R.id.ivVitalIcon)
				if ( ivVitalIcon !== null) {
					id = R.id.llButtons
					// llButtons, relativeBloodSugarProgress and rlBloodSugarProgress must exist,
					// but they are not passed to the binding.
					if ( ViewBindings.findChildViewById<LinearLayout>(p1, R.id.llButtons) !== null) {
						id = R.id.measurementBloodSugarTitle
						val measurementBloodSugarTitle = ViewBindings.findChildViewById<TextView>(p1, R.id.measurementBloodSugarTitle)
						if ( measurementBloodSugarTitle !== null) {
							id = R.id.measurementBloodSugarValue
							val measurementBloodSugarValue = ViewBindings.findChildViewById<TextView>(p1, R.id.measurementBloodSugarValue)
							if ( measurementBloodSugarValue !== null) {
								id = R.id.relativeBloodSugarProgress
								if ( ViewBindings.findChildViewById<RelativeLayout>(p1, R.id.relativeBloodSugarProgress) !== null) {
									id = R.id.rlBloodSugarProgress
									if ( ViewBindings.findChildViewById<RelativeLayout>(p1, R.id.rlBloodSugarProgress) !== null) {
										id = R.id.tvCancelSyncRecord
										val tvCancelSyncRecord = ViewBindings.findChildViewById<TextView>(p1, R.id.tvCancelSyncRecord)
										if ( tvCancelSyncRecord !== null) {
											id = R.id.tvDone
											val tvDone = ViewBindings.findChildViewById<TextView>(p1, R.id.tvDone)
											if ( tvDone !== null) {
												id = R.id.tvRetrySyncRecord
												val tvRetrySyncRecord = ViewBindings.findChildViewById<TextView>(p1, R.id.tvRetrySyncRecord)
												if ( tvRetrySyncRecord !== null) {
													id = R.id.tvSyncCounter
													val tvSyncCounter = ViewBindings.findChildViewById<TextView>(p1, R.id.tvSyncCounter)
													if ( tvSyncCounter !== null) {
														id = R.id.tvSyncSuccess
														val tvSyncSuccess = ViewBindings.findChildViewById<TextView>(p1, R.id.tvSyncSuccess)
														if ( tvSyncSuccess !== null) {
															id = R.id.tvTitle
															val tvTitle = ViewBindings.findChildViewById<TextView>(p1, R.id.tvTitle)
															if ( tvTitle !== null) {
																// The root is cast to ConstraintLayout, so a root of
																// another type throws ClassCastException even when
																// every child is found.
																return FragmentSyncVitalsBottomSheetBinding(p1 as ConstraintLayout, dotProgressBar, imageBloodSugarProgress,
																		ivVitalIcon, measurementBloodSugarTitle, measurementBloodSugarValue, tvCancelSyncRecord, tvDone,
																		tvRetrySyncRecord, tvSyncCounter, tvSyncSuccess, tvTitle)
															}

														}

													}

												}

											}

										}

									}

								}

							}

						}

					}

				}

			}

		}

		// getResourceName yields the package:type/entry form, so for a missing tvDone the message
		// ends in id/tvDone.
		val resourceName = p1.resources.getResourceName(id)
		throw NullPointerException(StringBuilder().append("Missing required view with ID: ").append(resourceName).toString())
	}
}
