/*
 * Handles a dialog button press whose effect depends on mode; the three Object fields are cast to
 * different types in each case. Modes 0 and 1 do the same work for PatientListViewModel and
 * PatientListViewModel2: dismiss the dialog and, if the encounter-status response carries a Room,
 * open ChatDetailActivity in call mode for that room and its encounter. Any other mode works on an
 * Aztec rich-text editor, replacing an unknown HTML span with markup parsed from a source editor
 * and then re-running inline formatting.
 */
package app.patients;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import app.util.ArrayUtils;
import data.HtmlParser;
import kotlin.text.StringsKt;

import com.d2d.mobile.model.encounter.CheckEncounterStatusResponse;
import com.d2d.mobile.model.encounter.Room;
import com.d2d.mobile.model.encounter.RoomEncounter;
import com.d2d.mobile.screens.chat.detail.ChatDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.source.SourceViewEditText;
import org.wordpress.aztec.spans.UnknownClickableSpan;
import org.wordpress.aztec.spans.UnknownHtmlSpan;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Chooses which casts and which action onClick applies to owner, extra and response. A
     * mismatched combination fails with ClassCastException.
     */
    public final int mode;
    /**
     * In modes 0 and 1, owner is the view model, extra the Context and response the status
     * response. Otherwise owner is the AztecText, extra the UnknownHtmlSpan and response the
     * SourceViewEditText.
     */
    public final Object owner;
    public final Object extra;
    public final Object response;

    public void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        Object response = this.response;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                PatientListViewModel patientListViewModel = (PatientListViewModel) owner;
                CheckEncounterStatusResponse checkEncounterStatusResponse = (CheckEncounterStatusResponse) response;
                Context context = (Context) extra;
                Intrinsics.checkNotNullParameter(patientListViewModel, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                // The dialog is dismissed before the response is checked, so it closes even when
                // there is no room to open.
                dialogInterface.dismiss();
                Room data = checkEncounterStatusResponse.getData();
                if (data != null) {
                    // The RoomEncounter gets the response's room and that room's encounter, then
                    // goes to ChatDetailActivity as a Serializable under room_encounter, with
                    // encounter_mode set to call.
                    RoomEncounter roomEncounter = new RoomEncounter(null, null, 3, null);
                    roomEncounter.setRoom(data);
                    roomEncounter.setEncounter(data.getEncounter());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("room_encounter", roomEncounter);
                    bundle.putString("encounter_mode", "call");
                    Intent intent = new Intent(context, ChatDetailActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    return;
                }
                // A response without a Room only dismisses the dialog.
                return;
            // Same steps as mode 0, for the second view model type.
            case 1:
                PatientListViewModel2 patientListViewModel2 = (PatientListViewModel2) owner;
                CheckEncounterStatusResponse checkEncounterStatusResponse2 = (CheckEncounterStatusResponse) response;
                Context context2 = (Context) extra;
                Intrinsics.checkNotNullParameter(patientListViewModel2, "this$0");
                Intrinsics.checkNotNullParameter(context2, "$context");
                dialogInterface.dismiss();
                Room data2 = checkEncounterStatusResponse2.getData();
                if (data2 != null) {
                    RoomEncounter roomEncounter2 = new RoomEncounter(null, null, 3, null);
                    roomEncounter2.setRoom(data2);
                    roomEncounter2.setEncounter(data2.getEncounter());
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("room_encounter", roomEncounter2);
                    bundle2.putString("encounter_mode", "call");
                    Intent intent2 = new Intent(context2, ChatDetailActivity.class);
                    intent2.putExtras(bundle2);
                    context2.startActivity(intent2);
                    return;
                }
                return;
            default:
                AztecText aztecText = (AztecText) owner;
                UnknownHtmlSpan unknownHtmlSpan = (UnknownHtmlSpan) extra;
                SourceViewEditText sourceViewEditText = (SourceViewEditText) response;
                AztecText.Companion companion = AztecText.R0;
                Intrinsics.checkNotNullParameter(aztecText, "this$0");
                Intrinsics.checkNotNullParameter(unknownHtmlSpan, "$unknownHtmlSpan");
                // The span's start is read before any edit, because once the span is removed
                // below, getSpanStart no longer finds it.
                int spanStart = aztecText.getText().getSpanStart(unknownHtmlSpan);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                HtmlParser htmlParser = new HtmlParser(aztecText.v, aztecText.E0);
                Intrinsics.checkNotNullExpressionValue(sourceViewEditText, "source");
                String sourceText = sourceViewEditText.b(false);
                Context context3 = aztecText.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                // The source view's text, read with b(false), is parsed by HtmlParser into styled
                // text and trimmed of surrounding whitespace before insertion.
                spannableStringBuilder.append(StringsKt.trim((CharSequence) htmlParser.fromHtml(context3, sourceText, false, true)));
                // The cursor moves to the span's start. g is held true while the edits below run
                // and reset to false afterwards.
                aztecText.setSelection(spanStart);
                aztecText.g = true;
                aztecText.getText().removeSpan(unknownHtmlSpan);
                Spanned text = aztecText.getText();
                int spanEnd = spanStart + 1;
                // The unknown HTML occupies one character: for a start of 12 the range is 12 to
                // 13. The first UnknownClickableSpan over that character is also removed.
                Object[] spans = text.getSpans(spanStart, spanEnd, UnknownClickableSpan.class);
                Intrinsics.checkNotNullExpressionValue(spans, "text.getSpans(spanStart,…lickableSpan::class.java)");
                UnknownClickableSpan clickableSpan = (UnknownClickableSpan) ArrayUtils.firstOrNull(spans);
                if (clickableSpan != null) {
                    aztecText.getText().removeSpan(clickableSpan);
                }
                // The single character is replaced by the parsed text, which can be longer.
                aztecText.getText().replace(spanStart, spanEnd, spannableStringBuilder);
                Object[] spans2 = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), UnknownHtmlSpan.class);
                Intrinsics.checkNotNullExpressionValue(spans2, "textBuilder.getSpans(0, …nownHtmlSpan::class.java)");
                // If the parsed text again holds unknown HTML, the first such span gets this
                // editor assigned to its c field.
                UnknownHtmlSpan unknownHtmlSpan2 = (UnknownHtmlSpan) ArrayUtils.firstOrNull(spans2);
                if (unknownHtmlSpan2 != null) {
                    unknownHtmlSpan2.c = aztecText;
                }
                aztecText.g = false;
                // Inline formatting is run again over the whole text, from 0 to its length,
                // through the formatter's B method.
                aztecText.getInlineFormatter().B(0, aztecText.getText().length());
                return;
        }
    }

    public DialogClickListener(int mode, Object owner, Object extra, Object response) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
        this.response = response;
    }

}
