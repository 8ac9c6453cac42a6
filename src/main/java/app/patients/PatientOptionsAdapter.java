/*
 * Binds the patient detail option rows. Each PatientsDetailsOptionsItem sets a localized label, an
 * icon or none, two optional counters and a direction arrow. The list passed to the constructor is
 * kept as given, and its size is the row count.
 */
package app.patients;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowItemPatientsOptionsBinding;
import app.common.AppUtils;
import app.logging.Logger2;

import com.d2d.mobile.model.PatientsDetailsOptionsItem;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PatientOptionsAdapter extends RecyclerView.Adapter<PatientViewHolder2> {

    /**
     * Elements are cast to PatientsDetailsOptionsItem at bind time, so any other element type
     * throws there.
     */
    public final ArrayList options;
    public final Context context;

    public PatientOptionsAdapter(FragmentActivity activity, ArrayList optionsList) {
        Intrinsics.checkNotNullParameter(optionsList, "optionsList");
        this.context = activity;
        options = optionsList;
    }


    @Override

    public void onBindViewHolder(PatientViewHolder2 holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = options.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "optionsList[position]");
        PatientsDetailsOptionsItem model = (PatientsDetailsOptionsItem) item;

        // Only a non-empty name is looked up through AppUtils.getLabel with the context.
        if (!(model.getName()==null  || ((CharSequence)model.getName()).length()<=0)){
            String name = model.getName();
            Intrinsics.checkNotNull(name);
            holder.binding.subtitleText.setText(AppUtils.getLabel(context, name));
        }
        // With no image the icon is cleared, so a reused row never shows an old icon.
        if(model.getImage()!=null){
            Integer image = model.getImage();
            Intrinsics.checkNotNull(image);
            holder.binding.leftIcon.setImageResource(image);
        }
        else {
            holder.binding.leftIcon.setImageDrawable(null);
        }
        // A null or empty vitals count hides the badge; otherwise the badge is shown with that
        // text. Visibility is set both ways on each bind because row views are reused.
        if (model.getVitalsCount() ==null || ((CharSequence)model.getVitalsCount()).length()<=0) {
            holder.binding.badgeText.setVisibility(View.GONE);
        }
        else {
            holder.binding.badgeText.setVisibility(View.VISIBLE);
            holder.binding.badgeText.setText(model.getVitalsCount());
        }
        // The follow-up count controls the title text the same way.
        if (model.getFollowUpCount() ==null || ((CharSequence)model.getFollowUpCount()).length()<=0) {
            holder.binding.titleText.setVisibility(View.GONE);
        }
        else {
            holder.binding.titleText.setVisibility(View.VISIBLE);
            holder.binding.titleText.setText(model.getFollowUpCount());
        }

        // The arrow points right in left-to-right layouts and left in right-to-left ones, as
        // AppUtils.isRtlLayout reports for the context.
        if(!AppUtils.isRtlLayout(context))
            holder.binding.rightIcon.setImageResource(R.drawable.ic_right_arrow);
        else
            holder.binding.rightIcon.setImageResource(R.drawable.ic_left_arrow);
    }

    @Override

    public PatientViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        RowItemPatientsOptionsBinding binding = (RowItemPatientsOptionsBinding)Logger2.inflateBinding(parent, "parent", R.layout.row_item_patients_options, parent, false, "inflate(\n            Lay…          false\n        )");
        return new PatientViewHolder2(binding);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }



}
