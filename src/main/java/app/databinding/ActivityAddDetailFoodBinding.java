/*
 * Holds direct references to every view of the food detail screen, so the activity can read and
 * fill them without repeated lookups. The activity either calls inflate, which builds the layout
 * and passes it to bind, or calls bind on a view it already has. bind resolves each child id and
 * stops at the first absent one, and only then runs the constructor, so a binding it returns holds
 * only non-null views. The root itself is not looked up but cast, which requires the layout's top
 * element to be a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mdstelehealth.provider.R;

/**
 * View binding of activity_add_detail_food, one food before it is logged: its picture, the quantity field, the serving
 * size and count, calories and the nutrient rows, the edit actions and the list of alternatives to swap to.
 */
public final class ActivityAddDetailFoodBinding implements ViewBinding {
    /**
     * The same object getRoot returns; bind casts the inflated view itself into this field rather
     * than finding it by id.
     */
    public final LinearLayout root;
    public final ImageView img;
    /**
     * Quantity the user types; the binding attaches no listener, so reading or reacting to changes
     * is left to the owning screen.
     */
    public final EditText quantityEdit;
    /**
     * The two edit actions are plain TextViews, so any click handling is set by the caller on
     * these references.
     */
    public final TextView primaryEditAction;
    public final TextView secondaryEditAction;
    /**
     * From here to vitaminCValue the fields come in label/value pairs, one TextView for the
     * caption and one for the figure, and bind looks them up in that same pair order.
     */
    public final TextView servingSizeLabel;
    public final TextView servingSizeValue;
    public final TextView servingsCountLabel;
    public final TextView servingsCountValue;
    public final TextView caloriesLabel;
    public final TextView caloriesValue;
    public final TextView proteinLabel;
    public final TextView proteinValue;
    public final TextView carbsLabel;
    public final TextView carbsValue;
    public final TextView fatLabel;
    public final TextView fatValue;
    public final TextView fiberLabel;
    public final TextView fiberValue;
    public final TextView sugarLabel;
    public final TextView sugarValue;
    public final TextView cholesterolLabel;
    public final TextView cholesterolValue;
    public final TextView calciumLabel;
    public final TextView calciumValue;
    public final TextView ironLabel;
    public final TextView ironValue;
    public final TextView magnesiumLabel;
    public final TextView magnesiumValue;
    public final TextView phosphorusLabel;
    public final TextView phosphorusValue;
    public final TextView potassiumLabel;
    public final TextView potassiumValue;
    public final TextView vitaminCLabel;
    public final TextView vitaminCValue;
    /**
     * Container of the swap section, kept as a reference separate from the swap label and list so
     * a caller can change it as one view.
     */
    public final LinearLayout swapContainer;
    public final TextView swapItemLabel;
    /**
     * RecyclerView of swap candidates; the binding attaches no adapter, so the caller supplies
     * one.
     */
    public final RecyclerView swapList;

    /**
     * Stores each view as given and checks nothing, so a caller that builds the binding directly
     * instead of through bind must itself ensure no argument is null; the parameters follow the
     * field order.
     */
    public ActivityAddDetailFoodBinding(LinearLayout root, ImageView img, EditText quantityEdit, TextView primaryEditAction, TextView secondaryEditAction, TextView servingSizeLabel, TextView servingSizeValue, TextView servingsCountLabel, TextView servingsCountValue, TextView caloriesLabel, TextView caloriesValue, TextView proteinLabel, TextView proteinValue, TextView carbsLabel, TextView carbsValue, TextView fatLabel, TextView fatValue, TextView fiberLabel, TextView fiberValue, TextView sugarLabel, TextView sugarValue, TextView cholesterolLabel, TextView cholesterolValue, TextView calciumLabel, TextView calciumValue, TextView ironLabel, TextView ironValue, TextView magnesiumLabel, TextView magnesiumValue, TextView phosphorusLabel, TextView phosphorusValue, TextView potassiumLabel, TextView potassiumValue, TextView vitaminCLabel, TextView vitaminCValue, LinearLayout swapContainer, TextView swapItemLabel, RecyclerView swapList) {
        this.root = root;
        this.img = img;
        this.quantityEdit = quantityEdit;
        this.primaryEditAction = primaryEditAction;
        this.secondaryEditAction = secondaryEditAction;
        this.servingSizeLabel = servingSizeLabel;
        this.servingSizeValue = servingSizeValue;
        this.servingsCountLabel = servingsCountLabel;
        this.servingsCountValue = servingsCountValue;
        this.caloriesLabel = caloriesLabel;
        this.caloriesValue = caloriesValue;
        this.proteinLabel = proteinLabel;
        this.proteinValue = proteinValue;
        this.carbsLabel = carbsLabel;
        this.carbsValue = carbsValue;
        this.fatLabel = fatLabel;
        this.fatValue = fatValue;
        this.fiberLabel = fiberLabel;
        this.fiberValue = fiberValue;
        this.sugarLabel = sugarLabel;
        this.sugarValue = sugarValue;
        this.cholesterolLabel = cholesterolLabel;
        this.cholesterolValue = cholesterolValue;
        this.calciumLabel = calciumLabel;
        this.calciumValue = calciumValue;
        this.ironLabel = ironLabel;
        this.ironValue = ironValue;
        this.magnesiumLabel = magnesiumLabel;
        this.magnesiumValue = magnesiumValue;
        this.phosphorusLabel = phosphorusLabel;
        this.phosphorusValue = phosphorusValue;
        this.potassiumLabel = potassiumLabel;
        this.potassiumValue = potassiumValue;
        this.vitaminCLabel = vitaminCLabel;
        this.vitaminCValue = vitaminCValue;
        this.swapContainer = swapContainer;
        this.swapItemLabel = swapItemLabel;
        this.swapList = swapList;
    }

    /**
     * Returns the stored root with the narrower LinearLayout type, which Java allows as a
     * covariant override of ViewBinding's getRoot, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root's XML layout parameters are not
     * applied against any container, and the caller must attach the root (for example through
     * setContentView) before it is shown.
     */
    public static ActivityAddDetailFoodBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_add_detail_food, null, false));
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static ActivityAddDetailFoodBinding bind(View view) {
        // One id variable is reused for every lookup so that the throw under each check reports
        // exactly the id that failed; for example, if only fatValue is absent, every earlier
        // lookup passes and the exception names fatValue's resource.
        int id;
        // findViewById searches the given view and its descendants; if an id occurs more than
        // once, the first match found is bound, and a view of another type under a listed id fails
        // with ClassCastException at the assignment rather than with the missing-view message.
        id = R.id.img;
        ImageView img = view.findViewById(id);
        if (img == null) {
            throw missing(view, id);
        }
        // The checks run in field order, so when several views are absent only the first in this
        // sequence is named, and adding it back may reveal the next.
        id = R.id.quantityEdit;
        EditText quantityEdit = view.findViewById(id);
        if (quantityEdit == null) {
            throw missing(view, id);
        }
        id = R.id.primaryEditAction;
        TextView primaryEditAction = view.findViewById(id);
        if (primaryEditAction == null) {
            throw missing(view, id);
        }
        id = R.id.secondaryEditAction;
        TextView secondaryEditAction = view.findViewById(id);
        if (secondaryEditAction == null) {
            throw missing(view, id);
        }
        id = R.id.servingSizeLabel;
        TextView servingSizeLabel = view.findViewById(id);
        if (servingSizeLabel == null) {
            throw missing(view, id);
        }
        id = R.id.servingSizeValue;
        TextView servingSizeValue = view.findViewById(id);
        if (servingSizeValue == null) {
            throw missing(view, id);
        }
        id = R.id.servingsCountLabel;
        TextView servingsCountLabel = view.findViewById(id);
        if (servingsCountLabel == null) {
            throw missing(view, id);
        }
        id = R.id.servingsCountValue;
        TextView servingsCountValue = view.findViewById(id);
        if (servingsCountValue == null) {
            throw missing(view, id);
        }
        id = R.id.caloriesLabel;
        TextView caloriesLabel = view.findViewById(id);
        if (caloriesLabel == null) {
            throw missing(view, id);
        }
        id = R.id.caloriesValue;
        TextView caloriesValue = view.findViewById(id);
        if (caloriesValue == null) {
            throw missing(view, id);
        }
        id = R.id.proteinLabel;
        TextView proteinLabel = view.findViewById(id);
        if (proteinLabel == null) {
            throw missing(view, id);
        }
        id = R.id.proteinValue;
        TextView proteinValue = view.findViewById(id);
        if (proteinValue == null) {
            throw missing(view, id);
        }
        id = R.id.carbsLabel;
        TextView carbsLabel = view.findViewById(id);
        if (carbsLabel == null) {
            throw missing(view, id);
        }
        id = R.id.carbsValue;
        TextView carbsValue = view.findViewById(id);
        if (carbsValue == null) {
            throw missing(view, id);
        }
        id = R.id.fatLabel;
        TextView fatLabel = view.findViewById(id);
        if (fatLabel == null) {
            throw missing(view, id);
        }
        id = R.id.fatValue;
        TextView fatValue = view.findViewById(id);
        if (fatValue == null) {
            throw missing(view, id);
        }
        id = R.id.fiberLabel;
        TextView fiberLabel = view.findViewById(id);
        if (fiberLabel == null) {
            throw missing(view, id);
        }
        id = R.id.fiberValue;
        TextView fiberValue = view.findViewById(id);
        if (fiberValue == null) {
            throw missing(view, id);
        }
        id = R.id.sugarLabel;
        TextView sugarLabel = view.findViewById(id);
        if (sugarLabel == null) {
            throw missing(view, id);
        }
        id = R.id.sugarValue;
        TextView sugarValue = view.findViewById(id);
        if (sugarValue == null) {
            throw missing(view, id);
        }
        id = R.id.cholesterolLabel;
        TextView cholesterolLabel = view.findViewById(id);
        if (cholesterolLabel == null) {
            throw missing(view, id);
        }
        id = R.id.cholesterolValue;
        TextView cholesterolValue = view.findViewById(id);
        if (cholesterolValue == null) {
            throw missing(view, id);
        }
        id = R.id.calciumLabel;
        TextView calciumLabel = view.findViewById(id);
        if (calciumLabel == null) {
            throw missing(view, id);
        }
        id = R.id.calciumValue;
        TextView calciumValue = view.findViewById(id);
        if (calciumValue == null) {
            throw missing(view, id);
        }
        id = R.id.ironLabel;
        TextView ironLabel = view.findViewById(id);
        if (ironLabel == null) {
            throw missing(view, id);
        }
        id = R.id.ironValue;
        TextView ironValue = view.findViewById(id);
        if (ironValue == null) {
            throw missing(view, id);
        }
        id = R.id.magnesiumLabel;
        TextView magnesiumLabel = view.findViewById(id);
        if (magnesiumLabel == null) {
            throw missing(view, id);
        }
        id = R.id.magnesiumValue;
        TextView magnesiumValue = view.findViewById(id);
        if (magnesiumValue == null) {
            throw missing(view, id);
        }
        id = R.id.phosphorusLabel;
        TextView phosphorusLabel = view.findViewById(id);
        if (phosphorusLabel == null) {
            throw missing(view, id);
        }
        id = R.id.phosphorusValue;
        TextView phosphorusValue = view.findViewById(id);
        if (phosphorusValue == null) {
            throw missing(view, id);
        }
        id = R.id.potassiumLabel;
        TextView potassiumLabel = view.findViewById(id);
        if (potassiumLabel == null) {
            throw missing(view, id);
        }
        id = R.id.potassiumValue;
        TextView potassiumValue = view.findViewById(id);
        if (potassiumValue == null) {
            throw missing(view, id);
        }
        id = R.id.vitaminCLabel;
        TextView vitaminCLabel = view.findViewById(id);
        if (vitaminCLabel == null) {
            throw missing(view, id);
        }
        id = R.id.vitaminCValue;
        TextView vitaminCValue = view.findViewById(id);
        if (vitaminCValue == null) {
            throw missing(view, id);
        }
        // The swap section is required like every nutrient row; a layout that omits it makes bind
        // throw instead of returning a binding with a null field.
        id = R.id.swapContainer;
        LinearLayout swapContainer = view.findViewById(id);
        if (swapContainer == null) {
            throw missing(view, id);
        }
        id = R.id.swapItemLabel;
        TextView swapItemLabel = view.findViewById(id);
        if (swapItemLabel == null) {
            throw missing(view, id);
        }
        id = R.id.swapList;
        RecyclerView swapList = view.findViewById(id);
        if (swapList == null) {
            throw missing(view, id);
        }
        // Reached only when every lookup succeeded. The cast of view to LinearLayout throws
        // ClassCastException if the layout's top element is some other type. The argument order
        // must match the constructor's parameter order, which the compiler cannot check for the
        // many same-typed TextViews.
        return new ActivityAddDetailFoodBinding((LinearLayout) view, img, quantityEdit, primaryEditAction, secondaryEditAction, servingSizeLabel, servingSizeValue, servingsCountLabel, servingsCountValue, caloriesLabel, caloriesValue, proteinLabel, proteinValue, carbsLabel, carbsValue, fatLabel, fatValue, fiberLabel, fiberValue, sugarLabel, sugarValue, cholesterolLabel, cholesterolValue, calciumLabel, calciumValue, ironLabel, ironValue, magnesiumLabel, magnesiumValue, phosphorusLabel, phosphorusValue, potassiumLabel, potassiumValue, vitaminCLabel, vitaminCValue, swapContainer, swapItemLabel, swapList);
    }

    /**
     * Builds the exception without throwing it, so callers write throw missing(...) and the
     * compiler sees each branch end; getResourceName turns the id into its package:type/name form
     * for the message.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
