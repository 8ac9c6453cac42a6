/*
 * Holds one inflated consent row binding, so the adapter's bind step can reach the row's views
 * without looking them up again.
 */
package app.signup.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SwitchRowBinding;

public final class ConsentViewHolder extends RecyclerView.ViewHolder {
    public final SwitchRowBinding consentRowDesignBinding;

    public ConsentViewHolder(SwitchRowBinding switchRowBinding) {
        super(switchRowBinding.root);
        this.consentRowDesignBinding = switchRowBinding;
    }
}
