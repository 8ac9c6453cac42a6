/*
 * Handles the positive button of three dialogs, picking the action from a type code and casting
 * the four stored Object arguments to the types that action expects. Types 0 and 1 dismiss the
 * dialog and pass a context, patient id and patient name to a PatientListViewModel or
 * PatientListViewModel2 static method. Any other type reads a URL, an anchor text and a checkbox
 * from an AztecText link dialog, normalises the URL and then edits the existing link, inserts a
 * new one or calls editor.p(), depending on editor.getLinkFormatter().y() and whether the URL is
 * empty.
 */
package app.patients;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import org.wordpress.aztec.AztecText;

import kotlin.text.StringsKt;
import editor.AztecConstants;
import dy.SpanAttributes;
import fy.LinkFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class LinkInsertListener implements DialogInterface.OnClickListener {

    /**
     * Untyped so one class can serve all three dialogs; the switch in onClick casts receiver and
     * the three arguments according to type.
     */
    public final Object receiver;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    public final int type;

    public LinkInsertListener(Object receiver, Object firstArg, Object secondArg, Object thirdArg, int type) {
        this.type = type;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int type = this.type;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        Object owner = this.receiver;
        switch (type) {
            case 0:
                PatientListViewModel viewModel = (PatientListViewModel) owner;
                Context context = (Context) first;
                String patientId = (String) second;
                String patientName = (String) third;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(patientId, "$patientId");
                Intrinsics.checkNotNullParameter(patientName, "$patientName");
                // The dialog is dismissed before the activity is started.
                dialog.dismiss();
                PatientListViewModel.launchContactProvider(viewModel, context, patientId, patientName);
                return;
            case 1:
                PatientListViewModel2 viewModel2 = (PatientListViewModel2) owner;
                Context context2 = (Context) first;
                String patientId2 = (String) second;
                String patientName2 = (String) third;
                Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                Intrinsics.checkNotNullParameter(context2, "$context");
                Intrinsics.checkNotNullParameter(patientId2, "$patientId");
                Intrinsics.checkNotNullParameter(patientName2, "$patientName");
                dialog.dismiss();
                PatientListViewModel2.startContactChat(viewModel2, context2, patientId2, patientName2);
                return;
            default:
                AztecText editor = (AztecText) owner;
                EditText editText = (EditText) first;
                EditText editText2 = (EditText) second;
                CheckBox checkBox = (CheckBox) third;
                AztecText.Companion aztecConstants = AztecText.R0;
                Intrinsics.checkNotNullParameter(editor, "this$0");
                // trim surrounding whitespace of the entered url
                String rawUrl = editText.getText().toString();
                int urlEnd = rawUrl.length() - 1;
                int urlStart = 0;
                boolean urlStartFound = false;
                while (urlStart <= urlEnd) {
                    // Characters with code 32 or below (space and control characters) count as
                    // blank, trimmed first from the front and then from the back. For "  x.com "
                    // the start stops at 2 and the end at 6, giving "x.com".
                    boolean isBlank = Intrinsics.compare(rawUrl.charAt(!urlStartFound ? urlStart : urlEnd), 32) <= 0;
                    if (!urlStartFound) {
                        if (!isBlank) {
                            urlStartFound = true;
                        } else {
                            urlStart++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        urlEnd--;
                    }
                }
                // An empty or all-blank entry ends with urlStart past urlEnd, so subSequence
                // returns "" and both prefix rules below are skipped.
                String zero_url = StringsKt.trim((CharSequence) rawUrl.subSequence(urlStart, urlEnd + 1).toString()).toString();
                if (!zero_url.isEmpty() && editor.a_4.c(zero_url)) {
                    zero_url = "mailto:" + zero_url;
                } else if (!zero_url.isEmpty() && !editor.b.a.matcher(zero_url).find()) {
                    zero_url = "http://" + zero_url;
                }
                // htmlEncode escapes characters such as & and <, so "a&b" becomes "a&amp;b"; this
                // encoded text is the href used in all the branches below.
                String linkText = TextUtils.htmlEncode(zero_url);
                // trim surrounding whitespace of the entered anchor
                String rawAnchor = editText2.getText().toString();
                int anchorEnd = rawAnchor.length() - 1;
                int anchorStart = 0;
                boolean anchorStartFound = false;
                while (anchorStart <= anchorEnd) {
                    boolean isBlank = Intrinsics.compare(rawAnchor.charAt(!anchorStartFound ? anchorStart : anchorEnd), 32) <= 0;
                    if (!anchorStartFound) {
                        if (!isBlank) {
                            anchorStartFound = true;
                        } else {
                            anchorStart++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        anchorEnd--;
                    }
                }
                // The anchor gets the same blank trimming as the URL but no prefix and no HTML
                // encoding.
                String anchor = rawAnchor.subSequence(anchorStart, anchorEnd + 1).toString();
                Intrinsics.checkNotNullExpressionValue(linkText, "linkText");
                boolean isChecked = checkBox.isChecked();
                Intrinsics.checkNotNullParameter(anchor, "anchor");
                // The history call is made before any branch changes the text.
                editor.getHistory().a(editor);
                // An empty URL while y() holds goes to editor.p(); an empty URL while y() is false
                // falls through to the insert branch.
                if (TextUtils.isEmpty(linkText) && editor.getLinkFormatter().y()) {
                    editor.p();
                } else if (editor.getLinkFormatter().y()) {
                    // edit the link under the cursor
                    LinkFormatter linkFormatter = editor.getLinkFormatter();
                    // The start and end offsets come from the a and b values of x() and are read
                    // as Numbers.
                    int linkStart = ((Number) editor.getLinkFormatter().x().a).intValue();
                    int linkEnd = ((Number) editor.getLinkFormatter().x().b).intValue();
                    String trimmedUrl = StringsKt.trim((CharSequence) linkText).toString();
                    boolean anchorEmpty = TextUtils.isEmpty(anchor);
                    Object formatterEditor = linkFormatter.a_4;
                    int insertedLength;
                    // With no anchor the old range is replaced by the URL text; with an anchor the
                    // range is rewritten only when the selected text differs from it, but the link
                    // length is still the anchor's length.
                    if (anchorEmpty) {
                        linkFormatter.k().replace(linkStart, linkEnd, trimmedUrl);
                        insertedLength = trimmedUrl.length();
                    } else {
                        if (!Intrinsics.areEqual(((AztecText) formatterEditor).getSelectedText(), anchor)) {
                            linkFormatter.k().replace(linkStart, linkEnd, anchor);
                        }
                        insertedLength = anchor.length();
                    }
                    // Example: a link starting at 10 with anchor "Docs" gives newEnd 10 + 4 = 14,
                    // and the cursor is moved to 14.
                    int newEnd = insertedLength + linkStart;
                    // The href attribute is overwritten with the new URL, and B is applied with
                    // the checkbox state before the spans are written.
                    SpanAttributes attributes = linkFormatter.w(linkEnd, linkStart);
                    attributes.setValue("href", trimmedUrl);
                    LinkFormatter.B(isChecked, attributes);
                    // The guard skips span work and the cursor move when nothing was inserted.
                    if (linkStart < newEnd) {
                        linkFormatter.z(linkStart, newEnd);
                        linkFormatter.A(linkFormatter.k(), trimmedUrl, linkStart, newEnd, attributes);
                        ((AztecText) formatterEditor).onSelectionChanged(newEnd, newEnd);
                    }
                } else {
                    // insert a new link at the selection
                    LinkFormatter linkFormatter3 = editor.getLinkFormatter();
                    int selectionStart = editor.getSelectionStart();
                    int selectionEnd = editor.getSelectionEnd();
                    String trimmedUrl2 = StringsKt.trim((CharSequence) linkText).toString();
                    String shownText;
                    // With no anchor the link shows the URL itself.
                    if (TextUtils.isEmpty(anchor)) {
                        shownText = trimmedUrl2;
                    } else {
                        shownText = anchor;
                    }
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(shownText);
                    SpanAttributes attributes2 = linkFormatter3.w(selectionEnd, selectionStart);
                    LinkFormatter.B(isChecked, attributes2);
                    // The link is applied over the whole new builder, from 0 to its length, before
                    // the builder goes into the editor.
                    linkFormatter3.A(spannableStringBuilder, trimmedUrl2, 0, shownText.length(), attributes2);
                    // With no selection the link is inserted at the cursor. With a selection that
                    // differs from the anchor, the selection is replaced. With a selection equal
                    // to the anchor, the link is applied to the existing text in place.
                    if (selectionStart == selectionEnd) {
                        linkFormatter3.k().insert(selectionStart, spannableStringBuilder);
                    } else if (!Intrinsics.areEqual(((AztecText) linkFormatter3.a_4).getSelectedText(), anchor)) {
                        linkFormatter3.k().replace(selectionStart, selectionEnd, spannableStringBuilder);
                    } else {
                        linkFormatter3.A(linkFormatter3.k(), trimmedUrl2, selectionStart, selectionEnd, attributes2);
                    }
                }
                // Runs after each of the three link branches.
                editor.O0.a();
                return;
        }
    }
}
