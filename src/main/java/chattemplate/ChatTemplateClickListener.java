/*
 * Handles clicks on the chat template screen, chosen by the action code. Action 0 builds and shows
 * the add-template bottom sheet and stores each of its views on the activity. It also sets their
 * labels, gives the save button a listener with action 1, and attaches the rich-text editor. Any
 * other action validates the title and editor HTML, starts the button's progress and sends a save
 * request through an Observable, with success and error going to callbacks. The activity fields
 * are shared state; if action 0 has not run, the save path finds no title field and does nothing.
 */
package chattemplate;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.chat.ChatSocketManager;
import app.common.AppUtils;
import app.logging.Logger2;
import app.encounter3.ScreenActionHandler;
import io.reactivex.rxjava3.core.Observable;
import util.CommonUtils;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.d2d.mobile.model.template.SaveChatTemplateRequest;
import com.d2d.mobile.screens.home.ui.chat.template.ChatTemplateActivity;
import com.mdstelehealth.provider.R;

import java.util.Objects;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.source.SourceViewEditText;
import org.wordpress.aztec.toolbar.AztecToolbar;

public final class ChatTemplateClickListener implements View.OnClickListener {
    public final ChatTemplateActivity activity;
    public final int action;

    public ChatTemplateClickListener(ChatTemplateActivity chatTemplateActivity, int action) {
        this.action = action;

        this.activity = chatTemplateActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;


        ChatTemplateActivity activity = this.activity;

        // Only 0 is matched. Every other value, including the 1 given to the save button, takes
        // the default save branch.
        switch (action) {
            case 0: {
                int unused = ChatTemplateActivity.defaultIndex;

                try {
                    // The inflated view is stored on the activity before the dialog is built,
                    // because every lookup below reads it from there.
                    activity.dialogView = activity.getLayoutInflater().inflate(R.layout.addchattemplate_bottomsheet_design, null);
                    Dialog dialog = new Dialog(activity, R.style.DialogStyle);
                    activity.dialog = dialog;
                    // If inflation gave null, requireNonNull throws here and the catch logs it;
                    // the dialog is then never shown.
                    dialog.setContentView(Objects.requireNonNull(activity.dialogView));
                    View root = activity.dialogView;
                    // Each lookup repeats the null check on dialogView. A missing id leaves that
                    // activity field null, and the label steps below skip it.
                    activity.progressButton = root != null ? (CircularProgressButton) root.findViewById(R.id.btnSave) : null;
                    root = activity.dialogView;
                    activity.aztecText = root != null ? (AztecText) root.findViewById(R.id.aztec) : null;
                    root = activity.dialogView;
                    activity.sourceEditText = root != null ? (SourceViewEditText) root.findViewById(R.id.source) : null;
                    root = activity.dialogView;
                    activity.aztecToolbar = root != null ? (AztecToolbar) root.findViewById(R.id.formatting_toolbar) : null;
                    root = activity.dialogView;
                    activity.headerText = root != null ? (TextView) root.findViewById(R.id.txtTitle) : null;
                    root = activity.dialogView;
                    activity.checkBoxText = root != null ? (TextView) root.findViewById(R.id.txtHeadingComment) : null;
                    root = activity.dialogView;
                    activity.messageText = root != null ? (TextView) root.findViewById(R.id.txtHeading) : null;
                    root = activity.dialogView;
                    activity.checkBox = root != null ? (CheckBox) root.findViewById(R.id.chSaveTemplate) : null;
                    root = activity.dialogView;
                    activity.inputText = root != null ? (EditText) root.findViewById(R.id.edTitle) : null;
                    TextView submitButton = activity.progressButton;
                    if (submitButton != null) {
                        submitButton.setText(AppUtils.getLabel(activity, "submit"));
                    }
                    TextView saveCheckBox = activity.checkBox;
                    if (saveCheckBox != null) {
                        saveCheckBox.setText(AppUtils.getLabel(activity, "save_as_template"));
                    }
                    TextView titleInput = activity.inputText;
                    if (titleInput != null) {
                        titleInput.setHint(AppUtils.getLabel(activity, "type_here"));
                    }
                    TextView editorView = activity.aztecText;
                    if (editorView != null) {
                        editorView.setHint(AppUtils.getLabel(activity, "type_here"));
                    }
                    TextView titleView = activity.headerText;
                    if (titleView != null) {
                        titleView.setText(AppUtils.getLabel(activity, "add_new_template"));
                    }
                    TextView footerView = activity.checkBoxText;
                    if (footerView != null) {
                        footerView.setText(AppUtils.getLabel(activity, "template_chat_text"));
                    }
                    TextView headingView = activity.messageText;
                    if (headingView != null) {
                        headingView.setText(AppUtils.getLabel(activity, "template_title"));
                    }
                    View saveButton = activity.progressButton;
                    if (saveButton != null) {
                        // The new listener uses action 1, so clicks on the save button run the
                        // default branch of this switch against the same activity.
                        saveButton.setOnClickListener(new ChatTemplateClickListener(activity, 1));
                    }
                    Dialog shownDialog = activity.dialog;
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                } catch (Exception e) {
                    CommonUtils.logError("openAddTemplateBottomSheet error: ", e, false);
                    AppUtils.logException(e);
                }
                // The editor setup has its own try so its errors do not undo a dialog already
                // shown. If any of the three editor views is missing, requireNonNull ends the
                // block with a log entry and editorComponents is left unset.
                try {
                    AztecToolbar aztecToolbar = activity.aztecToolbar;
                    if (aztecToolbar != null) {
                        aztecToolbar.G0 = true;
                    }
                    AztecText aztecText = activity.aztecText;
                    Objects.requireNonNull(aztecText);
                    SourceViewEditText sourceViewEditText = activity.sourceEditText;
                    Objects.requireNonNull(sourceViewEditText);
                    AztecToolbar formattingToolbar = activity.aztecToolbar;
                    Objects.requireNonNull(formattingToolbar);
                    // Binds the visual editor, its HTML source view and the toolbar together, with
                    // the activity as the listener for back-key, touch and history events. The
                    // result is kept on the activity.
                    org.wordpress.aztec.Aztec toolbarController = org.wordpress.aztec.Aztec.with(aztecText, sourceViewEditText, formattingToolbar, activity);
                    toolbarController.setOnImeBackListener(activity);
                    toolbarController.setOnTouchListener(activity);
                    toolbarController.setHistoryListener(activity);
                    activity.editorComponents = toolbarController;
                    return;
                } catch (Exception e) {
                    CommonUtils.logError("displayLogout error: ", e, false);
                    return;
                }
            }
            default: {
                int unused = ChatTemplateActivity.defaultIndex;
                AztecText aztecText = activity.aztecText;
                // Editor content is read as HTML. A null editor gives null HTML, which the empty
                // check below treats as missing content.
                String html = aztecText != null ? aztecText.toHtml() : null;
                EditText editText = activity.inputText;
                Editable titleText;
                String title = (editText == null || (titleText = editText.getText()) == null) ? null : titleText.toString();
                // The title is checked first, so when both are empty only the title field shows
                // the error. For example, title "A" with an empty editor puts the error on the
                // editor instead.
                if (title == null || title.length() == 0) {
                    TextView titleInput = activity.inputText;
                    if (titleInput != null) {
                        AppApplication appApplication = AppApplication.instance;
                        titleInput.setError(AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "empty"));
                    }
                } else {
                    if (html == null || html.length() == 0) {
                        TextView editorView = activity.aztecText;
                        if (editorView != null) {
                            AppApplication appApplication = AppApplication.instance;
                            editorView.setError(AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "empty"));
                        }
                    } else {
                        try {
                            CircularProgressButton circularProgressButton = activity.progressButton;
                            Objects.requireNonNull(circularProgressButton);
                            // Progress starts before the request is built, so the catch below has
                            // to stop it on any failure.
                            AppUtils.startButtonProgress(activity, circularProgressButton);
                            EditText titleField = activity.inputText;
                            Editable text;
                            String templateTitle = null;
                            if (titleField != null && (text = titleField.getText()) != null) {
                                templateTitle = text.toString();
                            }
                            String language = Logger2.getPref("pref_language_updated", "");
                            Objects.requireNonNull(templateTitle);
                            // The stored language preference is sent with the title and HTML; the
                            // first argument is passed as null.
                            SaveChatTemplateRequest saveChatTemplateRequest = new SaveChatTemplateRequest(null, templateTitle, html, language);
                            // The request is sent only while the activity has a view model.
                            // Without one, nothing is subscribed.
                            if (activity.viewModel != null) {
                                ScreenActionHandler handler = new ScreenActionHandler(9, saveChatTemplateRequest);
                                Observable observableWrapper = Observable.create(handler);
                                SaveTemplateCallback saveTemplateCallback = new SaveTemplateCallback(activity, html);

                                // Subscribing starts the request. FunctionConsumer kind 1 passes
                                // each result to the save callback built with this HTML, and kind
                                // 2 passes any error to the activity's error callback.
                                observableWrapper.subscribe(new FunctionConsumer(saveTemplateCallback, 1), new FunctionConsumer(new ActivityErrorCallback(activity, 0), 2));
                            }
                        } catch (Exception e) {
                            // Stops the progress started above, then logs and reports the failure.
                            CircularProgressButton circularProgressButton = activity.progressButton;
                            Objects.requireNonNull(circularProgressButton);
                            AppUtils.stopButtonProgress(activity, circularProgressButton);
                            Logger2.log("openAddTemplateBottomSheet save error: " + e, false);
                            AppUtils.logException(e);
                        }
                    }
                }
                return;
            }
        }
    }
}
