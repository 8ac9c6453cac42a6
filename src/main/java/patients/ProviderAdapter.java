/*
 * A RecyclerView adapter that shows providers, held as Patient objects, with a photo, display name
 * and provider type. Rows are inflated from row_item_patients_provider into ProviderViewHolder.
 * onBindViewHolder loads the photo, builds the name and labels the type, looking up label text by
 * key through AppUtils.getLabel.
 */
package patients;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatSocketManager;

import app.common.AppFlags;
import app.common.AppUtils;

import app.databinding.RowItemPatientsProviderBinding;

import app.logging.Logger2;

import app.databinding.adapters.ImageBindingAdapter;

import app.model.RoomKind;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.Patient;
import com.mdstelehealth.provider.R;

import java.util.List;

public final class ProviderAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports 0.
     */
    public List items;


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowItemPatientsProviderBinding binding = (RowItemPatientsProviderBinding) Logger2.inflate(parent, "parent", R.layout.row_item_patients_provider, parent, false, "inflate(\n            Lay…          false\n        )");
        ProviderViewHolder holder = new ProviderViewHolder(binding);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProviderViewHolder holder2 = (ProviderViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        List list = this.items;
        // Throws NullPointerException if items is null when a row is bound.
        Intrinsics.checkNotNull(list);
        Patient patient = (Patient) list.get(position);
        Intrinsics.checkNotNullParameter(patient, "patient");
        RowItemPatientsProviderBinding binding = holder2.binding;
        ImageBindingAdapter.loadImage(binding.avatarImage, patient.getPhoto());

        // The name falls back from nameWithTitle to first and last name. When nameWithTitle is
        // null or empty, a non-empty first name is passed with a space to Logger2.concat, and a
        // non-empty last name is then passed with that result. With neither name, the text is set
        // to empty.
        String final_name = "";
        String nameWithTitle = patient.getNameWithTitle();
        if (nameWithTitle == null || nameWithTitle.length() == 0) {
            String firstName = patient.getFirstName();
            if (firstName != null && firstName.length() != 0) {
                final_name = Logger2.concat(patient.getFirstName(), " ");
            }
            String lastName = patient.getLastName();
            if (lastName != null && lastName.length() != 0) {
                final_name = Logger2.concat(final_name, patient.getLastName());
            }
        } else {
            final_name = patient.getNameWithTitle();
        }
        binding.nameText.setText(final_name);

        String providerType = patient.getProviderType();
        // With no type, the status text is hidden; otherwise it is made visible explicitly, since
        // a reused holder may still be GONE from an earlier row.
        if (providerType == null || providerType.length() == 0) {
            binding.statusText.setVisibility(View.GONE);
        } else {
            binding.statusText.setVisibility(View.VISIBLE);
            // Only an exact match with RoomKind.PRIMARY's type gets the primary label in bold. Any
            // other non-empty type gets the other label in the default typeface. Both branches set
            // the typeface so a reused row does not stay bold.
            if(patient.getProviderType().equals(RoomKind.PRIMARY.getType())) {
                boolean flag = AppFlags.enabled;
                AppApplication app = AppApplication.instance;
                binding.statusText.setText(AppUtils.getLabel(ChatSocketManager.getAppInstance(), "provider_type_primary"));
                binding.statusText.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                boolean flag = AppFlags.enabled;
                AppApplication app = AppApplication.instance;
                binding.statusText.setText(AppUtils.getLabel(ChatSocketManager.getAppInstance(), "provider_type_other"));
                binding.statusText.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return (this.items == null || this.items.isEmpty()) ? 0 : this.items.size();
    }
}
