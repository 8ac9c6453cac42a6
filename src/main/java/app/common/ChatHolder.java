package app.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the row holders of the binding-backed lists (chat messages, call logs, vitals, sleep
 * stages); each subclass keeps its own row binding.
 */
public abstract class ChatHolder extends RecyclerView.ViewHolder {
    public ChatHolder(View itemView) {
        super(itemView);
    }
}
