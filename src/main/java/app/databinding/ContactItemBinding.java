/*
 * Abstract holder for a contact row's avatar, container and two text views. The constructor only
 * passes view and o to ViewDataBinding and stores the four widgets as given, and binding logic
 * belongs to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContactItemBinding extends ViewDataBinding {
    
    public final CircleImageView avatarImage;
    public final RelativeLayout containerLayout;
    public final TextView nameText;
    public final TextView subtitleText;

    public ContactItemBinding(final Object o, final View view, final CircleImageView avatarImage, final RelativeLayout containerLayout, final TextView nameText, final TextView subtitleText) {
        super(view, 0, o);
        this.avatarImage = avatarImage;
        this.containerLayout = containerLayout;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

}
