/*
 * Handles clicks on the add-note screen of AddMelvoTraFragment, with one listener per button and
 * an action code that picks what the click does. Codes 0 to 5 do the following in order: toggle
 * the template search panel, open the category bottom sheet, reset the note form and open the
 * category dialog, close the status dialog, apply the template-name dialog, and cancel it. Any
 * other code closes the category dialog. Every branch reads the fragment's view and dialog fields
 * at click time and skips any that is null, so a click before those exist does nothing to them.
 */
package app.melvotra;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import app.common.AppFlags;
import app.common.AppUtils;

import com.mdstelehealth.provider.R;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final AddMelvoTraFragment fragment;

    /**
     * The action code is fixed for the listener's life; one fragment is shared by every listener
     * made for it.
     */
    public DialogClickListener(AddMelvoTraFragment addMelvoTraFragment, int action) {
        this.action = action;
        this.fragment = addMelvoTraFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int defaultValue = AddMelvoTraFragment.DEFAULT_VALUE;
        Editable text = null;
        boolean visible = false;
        AddMelvoTraFragment addMelvoTraFragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(addMelvoTraFragment, "this$0");
                // Exceptions here are printed and passed to AppUtils.logException instead of
                // leaving onClick.
                try {
                    View searchLayout = addMelvoTraFragment.templateSearchLayout;
                    // The panel counts as open only when the view exists and is VISIBLE; INVISIBLE
                    // and GONE both lead to the show branch below.
                    if (searchLayout != null && searchLayout.getVisibility() == View.VISIBLE) {
                        visible = true;
                    }
                    if (visible) {
                        View visibleLayout = addMelvoTraFragment.templateSearchLayout;
                        if (visibleLayout != null) {
                            // This branch toggles the
                            // template search panel open or closed.
                            visibleLayout.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    }
                    View hiddenLayout = addMelvoTraFragment.templateSearchLayout;
                    if (hiddenLayout != null) {
                        hiddenLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    boolean flag = AppFlags.enabled;
                    AppUtils.logException(e);
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(addMelvoTraFragment, "this$0");
                try {
                    addMelvoTraFragment.showCategoryBottomSheet();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    boolean flag = AppFlags.enabled;
                    AppUtils.logException(e);
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(addMelvoTraFragment, "this$0");
                // Resets the form in this order: hide the search panel, clear the chosen template
                // name and the note text, and make the editor editable by touch. It then
                // re-enables the save-template checkbox at full opacity and opens the category
                // picker last. Failures here are printed only, not sent to AppUtils.logException.
                try {
                    View searchLayout = addMelvoTraFragment.templateSearchLayout;
                    if (searchLayout != null) {
                        searchLayout.setVisibility(View.GONE);
                    }
                    TextView templateText = addMelvoTraFragment.templateTextView;
                    if (templateText != null) {
                        templateText.setText("");
                    }
                    TextView editor = addMelvoTraFragment.contentEditor;
                    if (editor != null) {
                        editor.setText("");
                    }
                    View editorView = addMelvoTraFragment.contentEditor;
                    if (editorView != null) {
                        editorView.setFocusableInTouchMode(true);
                    }
                    View checkBoxView = addMelvoTraFragment.saveTemplateCheckBox;
                    if (checkBoxView != null) {
                        checkBoxView.setEnabled(true);
                    }
                    View checkBoxAlphaView = addMelvoTraFragment.saveTemplateCheckBox;
                    if (checkBoxAlphaView != null) {
                        checkBoxAlphaView.setAlpha(1.0f);
                    }
                    addMelvoTraFragment.showCategoryDialog();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(addMelvoTraFragment, "this$0");
                // This branch and the later ones have no try block, so an exception in them
                // propagates out of onClick.
                androidx.appcompat.app.AlertDialog statusDialog = addMelvoTraFragment.statusDialog;
                if (statusDialog != null) {
                    statusDialog.dismiss();
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(addMelvoTraFragment, "this$0");
                androidx.appcompat.app.AlertDialog nameDialog = addMelvoTraFragment.templateNameDialog;
                EditText editText;
                // text stays null if the dialog is gone or has no edDomain field, and
                // String.valueOf then returns the four-letter string "null", which is what the
                // template view shows.
                if (nameDialog != null && (editText = (EditText) nameDialog.findViewById(R.id.edDomain)) != null) {
                    text = editText.getText();
                }
                String valueOf = String.valueOf(text);
                TextView templateTextView = addMelvoTraFragment.templateTextView;
                if (templateTextView != null) {
                    templateTextView.setText(valueOf);
                }
                // Makes the note editor editable by touch again after a template name is applied.
                View contentView = addMelvoTraFragment.contentEditor;
                if (contentView != null) {
                    contentView.setFocusableInTouchMode(true);
                }
                androidx.appcompat.app.AlertDialog openNameDialog = addMelvoTraFragment.templateNameDialog;
                if (openNameDialog != null) {
                    openNameDialog.dismiss();
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(addMelvoTraFragment, "this$0");
                // Cancelling the name dialog unchecks the save-template box, so saving as a
                // template is switched off along with closing the dialog.
                CompoundButton saveCheckBox = addMelvoTraFragment.saveTemplateCheckBox;
                if (saveCheckBox != null) {
                    saveCheckBox.setChecked(false);
                }
                androidx.appcompat.app.AlertDialog templateNameDialog = addMelvoTraFragment.templateNameDialog;
                if (templateNameDialog != null) {
                    templateNameDialog.dismiss();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(addMelvoTraFragment, "this$0");
                // Every code outside 0 to 5 lands here.
                androidx.appcompat.app.AlertDialog categoryDialog = addMelvoTraFragment.categoryDialog;
                if (categoryDialog != null) {
                    categoryDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
