package app.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.languages.InputDataItem;

import com.mdstelehealth.provider.R;

import java.util.List;

/**
 * Lists the languages a picker offers, one name per row. A row's click is handled by the picker's
 * own item-touch listener, which reads the language at the clicked position from the same list.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public final List languages;

    public LanguageAdapter(List languages) {
        this.languages = languages;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.signin_language_row, parent, false);
        return new LanguageViewHolder(row);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        Object item = this.languages.get(position);
        holder.name.setText(item instanceof InputDataItem ? ((InputDataItem) item).getName() : String.valueOf(item));
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public LanguageViewHolder(View row) {
            super(row);
            this.name = row.findViewById(R.id.tvLanguageName);
        }
    }
}
