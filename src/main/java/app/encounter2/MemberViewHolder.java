/*
 * Holds one provider-name chip's binding; the context argument is passed in but is not kept.
 */
package app.encounter2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LinearTextBinding;

public final class MemberViewHolder extends RecyclerView.ViewHolder {
    public final LinearTextBinding binding;

    public MemberViewHolder(LinearTextBinding linearTextBinding, Context context) {
        super(linearTextBinding.getRoot());
        this.binding = linearTextBinding;
    }
}
