/*
 * Binds the note editor layout to typed fields: bind finds the rich-text editor, its HTML source
 * view and the formatting toolbar under a LinearLayout root, and stops at once if any of them is
 * absent, so each field of a built binding is non-null. The fields are final and public, and
 * getRoot returns the same root that was bound.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.mdstelehealth.provider.R;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.source.SourceViewEditText;
import org.wordpress.aztec.toolbar.AztecToolbar;

/**
 * View binding of fragment_encounter_notes (an encounter's note editor, TelraNoFragment): the
 * formatted editor, its HTML source view and the formatting toolbar.
 */
public final class FragmentEncounterNotesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AztecText aztecTxt;
    public final SourceViewEditText sourceTxt;
    public final AztecToolbar formattingToolbar;

    public FragmentEncounterNotesBinding(LinearLayout rootView, AztecText aztecTxt, SourceViewEditText sourceTxt,
            AztecToolbar formattingToolbar) {
        this.rootView = rootView;
        this.aztecTxt = aztecTxt;
        this.sourceTxt = sourceTxt;
        this.formattingToolbar = formattingToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Throws naming the first view the layout lacks. */
    public static FragmentEncounterNotesBinding bind(View view) {
        // The root cast throws ClassCastException if the layout's top view is not a LinearLayout;
        // the three lookups run left to right, aztecTxt first.
        return new FragmentEncounterNotesBinding((LinearLayout) view, require(view, R.id.aztecTxt),
                require(view, R.id.sourceTxt), require(view, R.id.formattingToolbar));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View child = root.findViewById(id);
        if (child == null) {
            // getResourceName turns the int id into its full resource name, so the message names
            // the view rather than a number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) child;
    }
}
