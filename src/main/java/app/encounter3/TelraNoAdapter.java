/*
 * Lists an encounter's notes, one row per note, showing its title and passing its notes text to
 * AppUtils.setStyledText with a Modifier built from ChatBotComponents.mediumPadding, an 18 sp
 * size, a grey color and the default typeface. When a note has no text, the body is cleared and
 * the localized "no_notes" hint shows instead. Rows are built from the encounter_notes_list_row
 * layout and held by TelraNoViewHolder.
 */
package app.encounter3;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chatbot4.ChatBotComponents;
import app.databinding.EncounterNotesListRowBinding;
import app.logging.Logger2;
import app.common.AppUtils;

import com.d2d.mobile.model.encounter.TelraNo;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TelraNoAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Read without a null check in getItemCount and in binding, so it must be non-null; the
     * constructor stores the caller's list reference as given.
     */
    public ArrayList<TelraNo> items;

    public TelraNoAdapter(FragmentActivity context, ArrayList<TelraNo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TelraNoViewHolder holder2 = (TelraNoViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Object object = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(object, "arrayList[position]");
        TelraNo telraNo = (TelraNo) object;
        // Title and notes must be non-null, because length() is called on both directly.
        int titleSize = telraNo.getTitle().length();
        EncounterNotesListRowBinding textPairBinding2 = holder2.binding;
        // An empty title clears the label, so a recycled row shows no text from another note.
        if (titleSize > 0) {
            textPairBinding2.firstLabel.setText(telraNo.getTitle());
        } else {
            textPairBinding2.firstLabel.setText("");
        }
        // The hint is set on every bind, so it is in place whenever the body text is cleared
        // below.
        textPairBinding2.secondLabel.setHint(AppUtils.getLabel(context, "no_notes"));
        // Empty notes skip rendering and clear the body, so the hint shows instead.
        if (telraNo.getNotes().length() > 0) {
            Context context2 = context;
            // Style values gathered for setStyledText: a Modifier built from
            // ChatBotComponents.mediumPadding, an 18 sp size, and the grey resource color
            // converted into a Compose color.
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.a_2.p(androidx.compose.ui.Modifier.Companion, ChatBotComponents.mediumPadding);
            String str = telraNo.getNotes();
            long j = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            Object lock = l4.h_2.a_4;
            int colorGrey = androidx.core.content.ContextCompat.getColor(context2, R.color.color_grey);
            long textColor = androidx.compose.ui.graphics.ColorKt.Color(colorGrey);
            Typeface DEFAULT2 = Typeface.DEFAULT;
            AppCompatTextView secondLabel = textPairBinding2.secondLabel;
            Intrinsics.checkNotNullExpressionValue(secondLabel, "tvNotes");
            Intrinsics.checkNotNullExpressionValue(DEFAULT2, "DEFAULT");
            AppUtils.setStyledText(context2,secondLabel,str, fillMaxWidth,textColor,j, DEFAULT2, 0, 1920);
        } else {
            textPairBinding2.secondLabel.setText("");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i2) {
        EncounterNotesListRowBinding binding = (EncounterNotesListRowBinding) Logger2.inflateBinding(parent, "parent", R.layout.encounter_notes_list_row, parent, false, "inflate(\n            lay\u2026, parent, false\n        )");
        return new TelraNoViewHolder(binding);
    }


    @Override
    public final int getItemCount() {
        // Counts every note, including those with an empty title or body, since those rows still
        // show blank text or the hint.
        return this.items.size();
    }
}
