/*
 * Binds note records to rows of a RecyclerView list. onCreateViewHolder inflates a notes_list_row
 * binding and captures the parent's Context into mContext, which onBindViewHolder uses for
 * markdown rendering, relative times, labels and layout direction. Each bound row shows the note's
 * text and age, plus either its author or a deleted-by line, depending on whether deleted_by has
 * text.
 */
package app.ui.callbacks;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import melvotra.ResultListener;
import app.background.ClickDispatcher;
import app.common.AppUtils;
import app.common.AppFlags;
import app.databinding.NotesListRowBinding;
import app.logging.Logger2;

import com.d2d.mobile.model.note.Note;
import com.mdstelehealth.provider.R;


import androidx.viewbinding.ViewBindings;


import java.util.List;

public final class AdapterData extends RecyclerView.Adapter {

    public List<Note> mData;
    public ResultListener listener;
    public Context mContext;

    @Override
    public final int getItemCount() {
        List<Note> list = this.mData;
        // Null and empty lists both count as zero rows, so onBindViewHolder is only reached while
        // mData holds at least one note.
        if ((list == null || list.isEmpty()) ? true : false) {
            return 0;
        }
        List<Note> list2 = this.mData;
        kotlin.jvm.internal.Intrinsics.checkNotNull(list2);
        return list2.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NotesListViewHolder notesListViewHolder = (NotesListViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notesListViewHolder, "holder");
        List<Note> list = this.mData;
        kotlin.jvm.internal.Intrinsics.checkNotNull(list);
        Note note = (Note) list.get(i);
        // The action button gets the note as its tag and a ClickDispatcher as its listener, built
        // with selector 14 and the row binding. Both are set again on every bind because holders
        // are recycled between notes.
        notesListViewHolder.binding.actionRight.setTag(note);
        notesListViewHolder.binding.actionRight.setOnClickListener(new ClickDispatcher((Object) this, 14, (Object) notesListViewHolder.binding));
        String markdown_record = note.getMarkdown_record();
        String replace;
        // Markdown text takes precedence. A null or empty markdown_record falls back to the plain
        // record, which must not be null either, since replace is checked non-null before
        // rendering.
        if (markdown_record == null || markdown_record.length() == 0) {
            replace = note.getRecord();
        } else {
            // Only deleted notes get their line breaks turned into HTML breaks
            String deletedBy = note.getDeleted_by();
            if (deletedBy != null && deletedBy.length() != 0) {
                replace = note.getMarkdown_record().replace("\n", "<br/>");
            } else {
                replace = note.getMarkdown_record();
            }
        }
        boolean enabled = AppFlags.enabled;
        Context context = this.mContext;
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        kotlin.jvm.internal.Intrinsics.checkNotNull(replace);
        // The text goes through AppUtils.renderMarkdown with black colour, size 15, the default
        // typeface and Integer.MAX_VALUE as its last argument.
        AppUtils.renderMarkdown(context, notesListViewHolder.binding.titleView, replace, android.graphics.Color.BLACK, 15f, Typeface.DEFAULT, Integer.MAX_VALUE);
        Context context2 = this.mContext;
        kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
        String created_at = note.getCreated_at();
        kotlin.jvm.internal.Intrinsics.checkNotNull(created_at);
        // created_at must be non-null or the bind fails; getTimeAgo turns it into the detail text.
        notesListViewHolder.binding.detailView.setText(AppUtils.getTimeAgo(context2, created_at));
        String deleted_by = note.getDeleted_by();
        boolean z = true;
        // z ends false only when deleted_by has text, which selects the deleted layout below.
        if (!(deleted_by == null || deleted_by.length() == 0)) {
            z = false;
        }
        if (!z) {
            notesListViewHolder.binding.statusView.setText(note.getDeleted_by());
            TextView textView = notesListViewHolder.binding.subtitleView;
            StringBuilder sb = new StringBuilder();
            Context context3 = this.mContext;
            kotlin.jvm.internal.Intrinsics.checkNotNull(context3);
            StringBuilder sb2 = new StringBuilder();
            // Builds, for example, "<deleted_by label> <name> <on_dated label> <short date>" with
            // single spaces between the parts. deleted_at must be non-null once deleted_by is set.
            sb2.append(AppUtils.getLabel(context3, "deleted_by"));
            sb2.append(" ");
            sb2.append(note.getDeleted_by());
            sb2.append(" ");
            Context context4 = this.mContext;
            kotlin.jvm.internal.Intrinsics.checkNotNull(context4);
            sb2.append(AppUtils.getLabel(context4, "on_dated"));
            sb2.append(" ");
            String deleted_at = note.getDeleted_at();
            kotlin.jvm.internal.Intrinsics.checkNotNull(deleted_at);
            sb2.append(AppUtils.formatDateTimeShort(deleted_at));
            sb.append(sb2.toString());
            sb.append("");
            textView.setText(sb.toString());
            notesListViewHolder.binding.actionLeft.setVisibility(View.GONE);
            notesListViewHolder.binding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            // Every field the deleted branch changes is reset here. Without this, a recycled row
            // that last showed a deleted note would keep its subtitle and its hidden left action.
            notesListViewHolder.binding.subtitleView.setVisibility(View.GONE);
            notesListViewHolder.binding.subtitleView.setText("");
            notesListViewHolder.binding.statusView.setText(note.getCreated_by());
            notesListViewHolder.binding.actionLeft.setVisibility(View.VISIBLE);
        }
        Context context5 = this.mContext;
        kotlin.jvm.internal.Intrinsics.checkNotNull(context5);
        // Left-to-right layouts align the left action to END, right-to-left ones to START.
        if (!AppUtils.isRtlLayout(context5)) {
            notesListViewHolder.binding.actionLeft.setGravity(GravityCompat.END);
        } else {
            notesListViewHolder.binding.actionLeft.setGravity(GravityCompat.START);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NotesListRowBinding binding = (NotesListRowBinding) Logger2.inflate(viewGroup, "parent", R.layout.notes_list_row, viewGroup, false, "inflate(\n            Lay…          false\n        )");
        // mContext is refreshed from each new parent. A holder is always created before it is
        // bound, so the non-null checks on mContext in onBindViewHolder hold.
        this.mContext = viewGroup.getContext();
        Context context = this.mContext;
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        return new NotesListViewHolder(binding, context);
    }
}
