/*
 * Abstract binding for a sound list row: one title TextView stored by the constructor and a
 * mutable SoundItem field that is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.database.table.SoundItem;

public abstract class SoundItemBinding extends ViewDataBinding {
    
    public final TextView titleText;
    public SoundItem soundItem;

    public SoundItemBinding(final Object o, final View view, final TextView titleText) {
        super(view, 0, o);
        this.titleText = titleText;
    }
}
