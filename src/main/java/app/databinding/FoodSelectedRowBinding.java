/*
 * Abstract data-binding base that holds the views of one selected food row. Concrete subclasses
 * find these views, pass them up through the constructor and supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings for one selected food row: image, name, calories, serving size and delete button.
 */
public abstract class FoodSelectedRowBinding extends ViewDataBinding {
    public final ImageView img;
    public final CardView imgCard;
    public final ImageView imgDelete;
    public final RelativeLayout relativeData;
    public final RelativeLayout relativeData2;
    public final TextView txtCal;
    public final TextView txtData;
    public final TextView txtServingSize;

    public FoodSelectedRowBinding(Object bindingComponent, View root, ImageView img, CardView imgCard, ImageView imgDelete, RelativeLayout relativeData, RelativeLayout relativeData2, TextView txtCal, TextView txtData, TextView txtServingSize) {
        // The 0 is the number of observable fields this binding tracks itself, so no field
        // listeners are created at this level.
        super(root, 0, bindingComponent);
        this.img = img;
        this.imgCard = imgCard;
        this.imgDelete = imgDelete;
        this.relativeData = relativeData;
        this.relativeData2 = relativeData2;
        this.txtCal = txtCal;
        this.txtData = txtData;
        this.txtServingSize = txtServingSize;
    }
}
