/*
 * Each click runs one branch chosen by caseId, and that branch casts instance to the type it
 * expects. A caseId that does not match its instance therefore fails with a ClassCastException.
 * Cases 6 and 8 rewrite the player's track selection parameters and then dismiss k. Case 7 opens
 * one of two views depending on the row's position. Cases 9 to 11 act on a text field's EditText.
 * All state is read from instance at click time, and the class keeps none of its own.
 */
package customers

import android.text.method.PasswordTransformationMethod
import com.google.android.exoplayer2.ui.p_2
import com.google.android.exoplayer2.ui.u_2
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.i_2
import com.google.android.material.textfield.s_2
import com.mdstelehealth.provider.R

/**
 * Click cases the decompiler merged into ViewClickListener that no app code builds: 6 to 8
 * (ExoPlayer's StyledPlayerControlView track and settings sheets) and 9 to 11 (Material text
 * field end-icon delegates: clear text, dropdown, password toggle). Library code; kept verbatim,
 * left out of the build.
 */
class ViewClickListenerMergedMembers(private val caseId: Int, private val instance: Any) {
    /**
     * Any caseId outside 6 to 10 falls through to the last branch, so it is handled as case 11
     * with instance cast to s_2.
     */
    fun onClick() {
        when (caseId) {
            6 -> {
                val controlView = (instance as p_2).d
                val player = controlView.a1
                // The change happens only when a player is set and reports command 29 available;
                // otherwise the click does nothing and k stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    val trackSelectionParameters = controlView.a1.getTrackSelectionParameters()
                    controlView.a1.setTrackSelectionParameters(trackSelectionParameters.a().b(1).f(1).a())
                    val string = controlView.resources.getString(R.string.exo_track_selection_auto)
                    // The exo_track_selection_auto string is written into slot 1 of f.b before k
                    // is dismissed.
                    controlView.f.b[1] = string
                    controlView.k.dismiss()
                }
            }
            7 -> {
                val holder = instance as u_2
                val adapterPosition = holder.adapterPosition
                val controlView = holder.d
                val anchor = controlView.z
                // Rows 0 and 1 each call f with a different view (g or i) anchored at z; any other
                // row only dismisses k.
                if (adapterPosition == 0) {
                    controlView.f(controlView.g, anchor)
                } else if (adapterPosition == 1) {
                    controlView.f(controlView.i, anchor)
                } else {
                    controlView.k.dismiss()
                }
            }
            8 -> {
                val controlView = (instance as p_2).d
                val player = controlView.a1
                if (player != null && player.isCommandAvailable(29)) {
                    val trackSelectionParameters = controlView.a1.getTrackSelectionParameters()
                    controlView.a1.setTrackSelectionParameters(trackSelectionParameters.a().b(3).d().a())
                    controlView.k.dismiss()
                }
            }
            9 -> {
                val delegate = instance as c_2
                val editText = delegate.i
                // When there is no EditText the click does nothing; otherwise the text is cleared
                // first and q() runs after.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.q()
                }
            }
            10 -> (instance as i_2).u()
            else -> {
                val delegate = instance as s_2
                val editText = delegate.f
                if (editText != null) {
                    // The cursor is read before the transformation changes and restored
                    // afterwards, so a cursor at position 5 stays at 5.
                    val selectionEnd = editText.selectionEnd
                    // A password-masked field is unmasked, and a field with any other or no
                    // transformation becomes masked.
                    if (delegate.f != null && delegate.f.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection, so the restore is
                    // skipped in that case.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                }
            }
        }
    }
}
