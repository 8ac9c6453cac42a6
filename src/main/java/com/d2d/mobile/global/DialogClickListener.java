/*
 * Handles a dialog button click for several dialogs, choosing the action by type and reading its
 * two captured values from first and second. Type 0 opens a link in a viewing activity. Type 1
 * saves the idle value picked in a NumberPicker on the security settings screen. Type 2 asks the
 * chat socket to take over a chat and listens for the replies. Any other type deletes a note
 * through the notes screen's view model. Each branch checks its captures for null before acting
 * and dismisses the dialog itself.
 */
package com.d2d.mobile.global;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.NumberPicker;
import android.widget.TextView;


import app.appointments2.CallbackAdapter;

import app.callbacks2.ChatRoomEncountersLambda;
import app.callbacks2.OtherChatsFragment;

import app.logging.Logger2;

import app.databinding.AbstractSwitchSettingsBinding;

import app.socket.AppConstants;

import app.ui.callbacks.MonitoringViewModel;
import app.ui.callbacks.NotesResultHandler;

import food.ui.FunctionConsumer;

import com.d2d.mobile.model.note.DeleteNoteRequest;
import com.d2d.mobile.model.note.Note;
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsFragment;
import com.d2d.mobile.screens.home.ui.notes.NotesFragment;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0, 1 and 2 pick their own branch; every other value, not only 3, is taken as a note
     * deletion.
     */
    public final int type;
    /**
     * Cast to a different type in each branch (Context, NumberPicker, chat data String or Note),
     * so a value that does not fit the type fails with ClassCastException.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {

            case 0: {
                Context context = (Context) this.first;
                String navigationUrl = (String) this.second;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(navigationUrl, "$navigationUrl");
                // Dismissed before the launch, so the dialog closes even when no activity can
                // handle the link and the catch below only logs.
                dialog.dismiss();
                try {
                    Uri playStoreIntent = Uri.parse(navigationUrl);
                    context.startActivity(new Intent("android.intent.action.VIEW", playStoreIntent));
                } catch (ActivityNotFoundException e) {
                    Logger2.logError("showAppUpdateDialog activity not found error: " + e, false);
                }
                break;
            }
            case 1: {
                NumberPicker numberPicker = (NumberPicker) this.first;
                SecuritySettingsFragment fragment = (SecuritySettingsFragment) this.second;
                Intrinsics.checkNotNullParameter(numberPicker, "$numberPicker");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Saved under pass_idle first; if the fragment has no binding5, the label is left
                // as is but the value is still stored.
                Logger2.saveInt(numberPicker.getValue(), "pass_idle");
                TextView valueView = null;
                AbstractSwitchSettingsBinding binding5 = fragment.binding5;
                if (binding5 != null) {
                    valueView = binding5.fkAppSettingsSDesc;
                }
                if (valueView != null) {
                    valueView.setText(String.valueOf(numberPicker.getValue()));
                }

                dialog.dismiss();
                break;
            }
            case 2: {
                OtherChatsFragment fragment = (OtherChatsFragment) this.second;
                Intrinsics.checkNotNullParameter(this.first, "$data");
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                dialog.dismiss();

                String data = (String) this.first;
                AppConstants.chatSocketManager.requestTakeOver(data);

                Observable responses = AppConstants.responses;
                Disposable disposable = responses.subscribe(new CallbackAdapter(new ChatRoomEncountersLambda(fragment, 2), 8));
                // Kept in the fragment's disposables so this subscription can be cleared together
                // with the fragment's others.
                fragment.disposables.add(disposable);
                break;
            }
            default: {
                Note note = (Note) this.first;
                NotesFragment fragment = (NotesFragment) this.second;
                int noValue = NotesFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(note, "$note");
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                dialog.dismiss();

                Integer noteId = note.getId();
                // A note without an id fails here, after the dialog is already closed, and no
                // request is built.
                Intrinsics.checkNotNull(noteId);
                int id = noteId;
                DeleteNoteRequest requestObject = new DeleteNoteRequest(id);
                MonitoringViewModel viewModel = fragment.getViewModel();
                // With no view model nothing is sent; the dialog is already gone either way.
                if (viewModel != null) {
                    app.notes.DeleteNoteSource deleteNotes = new app.notes.DeleteNoteSource(requestObject, viewModel);

                    Observable result = Observable.create(deleteNotes);

                    NotesResultHandler notesResultHandler = new NotesResultHandler(fragment, 0);

                    FunctionConsumer onNext = new FunctionConsumer(notesResultHandler, 16);
                    NotesResultHandler handler = new NotesResultHandler(fragment, 1);

                    FunctionConsumer onError = new FunctionConsumer(handler, 17);
                    // Observable.create runs DeleteNoteSource only when subscribed, so this call
                    // is what sends the delete; results and errors both go to the notes fragment's
                    // handlers.
                    result.subscribe(onNext, onError);
                }
                break;
            }
        }
    }

    public DialogClickListener(Object first, int type, Object second) {

        this.type = type;
        this.first = first;
        this.second = second;
    }
}
