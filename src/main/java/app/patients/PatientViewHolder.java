/*
 * Holds one inflated patient row binding together with a PatientViewModel of its own, created from
 * the application instance that ChatSocketManager.getAppInstance returns; PatientListAdapter gives
 * that view model a new patient on each bind.
 */
package app.patients;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatSocketManager;
import app.databinding.ProfileBinding;

import com.d2d.mobile.AppApplication;

public final class PatientViewHolder extends RecyclerView.ViewHolder {

    public final ProfileBinding binding;

    public final PatientViewModel viewModel;

    public PatientViewHolder(ProfileBinding profileBinding) {
        super(profileBinding.getRoot());
        this.binding = profileBinding;
        AppApplication appApplication = AppApplication.instance;
        AppApplication application = ChatSocketManager.getAppInstance();
        this.viewModel = new PatientViewModel(application);
    }
}
