/*
 * Gives AddEncounterTemplateActivity typed handles to the views of its layout. inflate builds the
 * view tree and passes it to bind; bind hands the root to the private constructor, which looks up
 * each child view by id through require and stores it in a final field. Every field is set once,
 * during construction. If any id is missing, construction stops with an exception and no binding
 * is returned.
 */
package com.d2d.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mdstelehealth.provider.R;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.source.SourceViewEditText;
import org.wordpress.aztec.toolbar.AztecToolbar;

/**
 * View binding of activity_add_encounter_template (AddEncounterTemplateActivity): the template's title,
 * the "choose template" row, and two rich-text editors (subjective, patient notes) each with its source
 * view and formatting toolbar. Each field is the view of the layout id of the same name.
 */
public final class ActivityAddEncounterTemplateBinding implements ViewBinding {
    /**
     * The inflated layout's own root view, stored as is rather than searched for; getRoot returns
     * this same object.
     */
    public final LinearLayout root;
    public final LinearLayout chooseTemplate;
    public final AppCompatTextView labelChooseTemplate;
    public final AppCompatTextView labelTitle;
    public final TextInputLayout titleLayout;
    public final AppCompatEditText titleInput;
    public final AppCompatTextView labelSubjective;
    /**
     * The binding only looks up the Aztec editor, its source view and its toolbar; nothing here
     * links them to one another.
     */
    public final AztecText aztecSubjective;
    public final SourceViewEditText sourceSubjective;
    public final AztecToolbar formattingToolbarSubjective;
    public final AppCompatTextView labelPatientNotes;
    public final AztecText aztecNotes;
    public final SourceViewEditText sourceNotes;
    public final AztecToolbar formattingToolbarNotes;

    /**
     * Private, so bind is the only way to get an instance. Lookups run in the order written, and
     * the first id that is not found aborts construction. A layout missing several views therefore
     * reports only the earliest one in this list.
     */
    private ActivityAddEncounterTemplateBinding(LinearLayout root) {
        this.root = root;
        this.chooseTemplate = require(root, R.id.chooseTemplate);
        this.labelChooseTemplate = require(root, R.id.labelChooseTemplate);
        this.labelTitle = require(root, R.id.labelTitle);
        this.titleLayout = require(root, R.id.titleLayout);
        this.titleInput = require(root, R.id.titleInput);
        this.labelSubjective = require(root, R.id.labelSubjective);
        this.aztecSubjective = require(root, R.id.aztecSubjective);
        this.sourceSubjective = require(root, R.id.sourceSubjective);
        this.formattingToolbarSubjective = require(root, R.id.formattingToolbarSubjective);
        this.labelPatientNotes = require(root, R.id.labelPatientNotes);
        this.aztecNotes = require(root, R.id.aztecNotes);
        this.sourceNotes = require(root, R.id.sourceNotes);
        this.formattingToolbarNotes = require(root, R.id.formattingToolbarNotes);
    }

    /**
     * T is inferred from the field the result is assigned to, so a view of the wrong class fails
     * with ClassCastException at that assignment rather than here. A missing view fails here, and
     * the message carries the full resource name of the id.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public static ActivityAddEncounterTemplateBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToRoot false, so the root gets no
        // layout params from a parent. The caller must install it, for example as the activity's
        // content view.
        return bind(inflater.inflate(R.layout.activity_add_encounter_template, null, false));
    }

    public static ActivityAddEncounterTemplateBinding bind(View rootView) {
        // The cast fails with ClassCastException if the given root is not a LinearLayout.
        return new ActivityAddEncounterTemplateBinding((LinearLayout) rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
