/*
 * Shows note history entries in a RecyclerView, one row per NoteHistoryResponse.InputData, with
 * the date, the author, the first category title and the rendered note text. The list and the
 * context are mutable fields: the owner assigns items, and onCreateViewHolder stores the parent's
 * context. onBindViewHolder then uses that context for markdown rendering and labels. The date
 * comes from created_at_utc converted to the device time zone when that field is non-empty, and
 * from created_at otherwise.
 */
package app.melvotra;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger2;
import app.common.AppFlags;
import app.common.AppUtils;
import app.databinding.NoteBaseBinding;
import app.format.DateFormats;

import com.d2d.mobile.model.note.NoteHistoryResponse;
import com.mdstelehealth.provider.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class NoteHistoryAdapter extends RecyclerView.Adapter {
    public List items;
    public Context context;
    /** The screen the rows were made for (the alert note screen's history list, HistoryAdapterBinder). */
    public Object fragmentButtonClickListener;

    @Override
    public final int getItemCount() {
        // A null list and an empty list both count as zero rows, so the null check on items at
        // bind time is never reached when there are no items.
        Collection collection = this.items;
        int count = 0;
        if (collection != null && !collection.isEmpty()) {
            List list = this.items;
            Intrinsics.checkNotNull(list);
            count = list.size();
        }
        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NoteHistoryViewHolder holder = (NoteHistoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List list = this.items;
        Intrinsics.checkNotNull(list);
        // position indexes items directly, so items must not change without notifying the adapter.
        NoteHistoryResponse.InputData inputData = (NoteHistoryResponse.InputData) list.get(position);
        String created_at_utc = inputData.getCreated_at_utc();
        NoteBaseBinding binding = holder.binding;
        if (created_at_utc != null && created_at_utc.length() != 0) {
            TextView dateView = binding.txtDate;
            boolean flag = AppFlags.enabled;
            String dateString = inputData.getCreated_at_utc();
            Intrinsics.checkNotNullParameter(dateString, "dateString");
            try {
                // Expects six fractional-second digits, for example "2024-01-05T14:30:00.123456Z";
                // SimpleDateFormat reads them as a millisecond count, so digits beyond
                // milliseconds are dropped before parsing.
                DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
                Locale locale = DateFormats.getDefaultLocale();
                // For example, "2024-01-05T14:30:00.123456Z" on a device at UTC+1 in an English
                // locale shows "Jan-05-2024 03:30 PM"; the three-letter "yyy" still prints the
                // full year.
                DateFormat localFormat = new SimpleDateFormat("MMM-dd-yyy hh:mm a", locale);
                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = utcFormat.parse(dateString.replaceFirst("(\\.\\d{3})\\d+", "$1"));
                Intrinsics.checkNotNullExpressionValue(date, "utcFormat.parse(dateString)");
                localFormat.setTimeZone(TimeZone.getDefault());
                String formatted = localFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "{\n                val ut\u2026ormat(date)\n            }");
                dateString = formatted;
            } catch (Exception ignored) {
            }
            // If parsing failed, dateString is still the raw server text, and that is what is
            // shown.
            dateView.setText(dateString);
        } else {
            TextView dateView = binding.txtDate;
            boolean flag = AppFlags.enabled;
            dateView.setText(AppUtils.formatDateTimeShort(inputData.getCreated_at()));
        }
        binding.txtCreatedBy.setText(inputData.getCreated_by());
        Collection<NoteHistoryResponse.InputData.NoteCategory> noteCategory = (Collection) inputData.getNoteCategory();
        // Only the first category's title is shown; when there are none, the category text is
        // cleared.
        if (noteCategory != null && !noteCategory.isEmpty()) {
            // The "" prefix turns a null title into the text "null" instead of throwing.
            String title = "" + ((NoteHistoryResponse.InputData.NoteCategory) inputData.getNoteCategory().get(0)).getTitle();
            binding.txtCategory.setText(title);
        } else {
            binding.txtCategory.setText("");
        }
        String markdown_record = inputData.getMarkdown_record();
        // Markdown wins when present; a null or empty markdown_record falls back to the plain
        // record, which may itself be null.
        String record = (markdown_record == null || markdown_record.length() == 0) ? inputData.getRecord() : inputData.getMarkdown_record();
        boolean flag = AppFlags.enabled;
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        Typeface typeface = Typeface.DEFAULT;
        TextView txtNoteValue = binding.txtNoteValue;
        Intrinsics.checkNotNullExpressionValue(txtNoteValue, "txtNoteValue");
        Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
        // Black 14sp text, no line limit.
        AppUtils.renderMarkdown(context, txtNoteValue, record, android.graphics.Color.BLACK, 14f, typeface, Integer.MAX_VALUE);
        Context noteContext = this.context;
        Intrinsics.checkNotNull(noteContext);
        // Each label is the looked-up text for its key followed by ":-".
        String noteLabel = AppUtils.getLabel(noteContext, "note").concat(":-");
        binding.txtNoteLabel.setText(noteLabel);
        Context categoryContext = this.context;
        Intrinsics.checkNotNull(categoryContext);
        String categoryLabel = AppUtils.getLabel(categoryContext, "category").concat(":-");
        binding.txtCategoryLabel.setText(categoryLabel);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        NoteBaseBinding noteBaseBinding = (NoteBaseBinding) Logger2.inflate(viewGroup, "parent", R.layout.notes_history_list_row, viewGroup, false,
                "inflate(\n            Lay\u2026          false\n        )");
        // Every new holder refreshes the stored context; binding relies on this having run at
        // least once.
        this.context = viewGroup.getContext();
        return new NoteHistoryViewHolder(noteBaseBinding);
    }
}
