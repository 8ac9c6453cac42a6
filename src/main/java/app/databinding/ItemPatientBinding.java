/*
 * Abstract binding for a patient row that holds an avatar, name and time text views plus a
 * Patient. The constructor only stores the views, and subclasses implement setPatient.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.d2d.mobile.model.Patient;

public abstract class ItemPatientBinding extends ViewDataBinding {

    public final CircleImageView avatar;

    public final TextView nameText;

    public final TextView timeText;

    public Patient mPatient;

    public ItemPatientBinding(Object obj, View view, CircleImageView circleimageview, TextView nameText, TextView timeText) {
        super(view, 0, obj);
        avatar = circleimageview;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    public abstract void setPatient(Patient patient);
}
