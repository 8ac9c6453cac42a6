/*
 * Collects the views of the add-food screen behind typed fields, so callers reach each control
 * without their own lookups. inflate builds the layout and hands it to bind. bind checks each id
 * in turn, throwing on the first absent one, and wraps the included recognizer section in its own
 * nested binding before the constructor stores everything.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mdstelehealth.provider.R;

/**
 * View binding of activity_add_food: the meal title, the text / scan mode switch, the search field and its results, the
 * camera placeholder and frame, and the recognizer half (recognizer_food). The two radios carry the ids the mode
 * switch listener (app.appointment.BookingOptionListener) compares (rbText, rbScan); textLayout holds the text search
 * section and scanLayout the camera section, which that listener shows one at a time.
 */
public final class ActivityAddFoodBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final RadioGroup toggleGroup;
    /**
     * Field names differ from the layout ids: textRadio is found under rbText and scanRadio under
     * rbScan, so id comparisons must use those ids.
     */
    public final RadioButton textRadio;
    public final RadioButton scanRadio;
    public final EditText searchInput;
    public final TextView searchButton;
    public final TextView scanButton;
    public final RecyclerView resultsList;
    public final LinearLayout layoutCamera;
    public final FrameLayout frameView;
    /**
     * A nested binding rather than a plain view, so the recognizer's inner views are reached
     * through this object's fields.
     */
    public final RecognizerFoodBinding recognizerFood;
    public final LinearLayout textLayout;
    public final LinearLayout scanLayout;

    /**
     * Stores the arguments without checks; only bind guarantees they are non-null.
     */
    public ActivityAddFoodBinding(LinearLayout root, TextView titleText, RadioGroup toggleGroup, RadioButton textRadio, RadioButton scanRadio, EditText searchInput, TextView searchButton, TextView scanButton, RecyclerView resultsList, LinearLayout layoutCamera, FrameLayout frameView, RecognizerFoodBinding recognizerFood, LinearLayout textLayout, LinearLayout scanLayout) {
        this.root = root;
        this.titleText = titleText;
        this.toggleGroup = toggleGroup;
        this.textRadio = textRadio;
        this.scanRadio = scanRadio;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.scanButton = scanButton;
        this.resultsList = resultsList;
        this.layoutCamera = layoutCamera;
        this.frameView = frameView;
        this.recognizerFood = recognizerFood;
        this.textLayout = textLayout;
        this.scanLayout = scanLayout;
    }

    /**
     * Covariant override that narrows ViewBinding's View return type to LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A null parent with attachToRoot false leaves the root unattached; the caller places it, for
     * example with setContentView.
     */
    public static ActivityAddFoodBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_add_food, null, false));
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static ActivityAddFoodBinding bind(View view) {
        // The shared id variable lets every failed check report the id just tried.
        int id;
        id = R.id.titleText;
        TextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw missing(view, id);
        }
        id = R.id.toggleGroup;
        RadioGroup toggleGroup = view.findViewById(id);
        if (toggleGroup == null) {
            throw missing(view, id);
        }
        id = R.id.rbText;
        RadioButton textRadio = view.findViewById(id);
        if (textRadio == null) {
            throw missing(view, id);
        }
        id = R.id.rbScan;
        RadioButton scanRadio = view.findViewById(id);
        if (scanRadio == null) {
            throw missing(view, id);
        }
        id = R.id.searchInput;
        EditText searchInput = view.findViewById(id);
        if (searchInput == null) {
            throw missing(view, id);
        }
        id = R.id.searchButton;
        TextView searchButton = view.findViewById(id);
        if (searchButton == null) {
            throw missing(view, id);
        }
        id = R.id.scanButton;
        TextView scanButton = view.findViewById(id);
        if (scanButton == null) {
            throw missing(view, id);
        }
        id = R.id.resultsList;
        RecyclerView resultsList = view.findViewById(id);
        if (resultsList == null) {
            throw missing(view, id);
        }
        id = R.id.layoutCamera;
        LinearLayout layoutCamera = view.findViewById(id);
        if (layoutCamera == null) {
            throw missing(view, id);
        }
        id = R.id.frameView;
        FrameLayout frameView = view.findViewById(id);
        if (frameView == null) {
            throw missing(view, id);
        }
        // The include is looked up as a plain View first, so its absence is reported with this
        // layout's id before the nested binding is built.
        id = R.id.recognizerFood;
        View recognizerFoodView = view.findViewById(id);
        if (recognizerFoodView == null) {
            throw missing(view, id);
        }
        // RecognizerFoodBinding.bind takes the found view as the root of the included layout and
        // resolves that layout's own views.
        RecognizerFoodBinding recognizerFood = RecognizerFoodBinding.bind(recognizerFoodView);
        id = R.id.textLayout;
        LinearLayout textLayout = view.findViewById(id);
        if (textLayout == null) {
            throw missing(view, id);
        }
        id = R.id.scanLayout;
        LinearLayout scanLayout = view.findViewById(id);
        if (scanLayout == null) {
            throw missing(view, id);
        }
        // The root cast requires the layout's top element to be a LinearLayout; arguments follow
        // the constructor order, which the compiler cannot check between same-typed views such as
        // textLayout and scanLayout.
        return new ActivityAddFoodBinding((LinearLayout) view, titleText, toggleGroup, textRadio, scanRadio, searchInput, searchButton, scanButton, resultsList, layoutCamera, frameView, recognizerFood, textLayout, scanLayout);
    }

    /**
     * Returns the exception for the caller to throw, with the id turned into its resource name for
     * the message.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
