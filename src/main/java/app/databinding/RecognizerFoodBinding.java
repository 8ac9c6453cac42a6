/*
 * Gives the food-recognition screen typed references to the twenty-six views under the
 * recognizer_food root. inflate creates the layout with no parent and passes its root to bind.
 * bind resolves each required id under that root in turn, turns the first absent one into the
 * exception built by missing, and builds the binding only after all have been found. Because the
 * class implements ViewBinding, code written against that interface can reach the root through
 * getRoot without knowing the concrete type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import com.mdstelehealth.provider.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of recognizer_food, the camera half of the add-food screen: the scan guide (what can be scanned), the
 * camera preview with its scanning overlay, and the card of the recognised food with its log / edit / search actions.
 */
public final class RecognizerFoodBinding implements ViewBinding {
    /**
     * The view bind was given, cast to LinearLayout; the other fields are its descendants, so the
     * binding is tied to that single inflated tree.
     */
    public final LinearLayout root;
    public final LinearLayout guideContainer;
    public final TextView whatToScanText;
    public final TextView scanMessageText;
    public final TextView foodsLabel;
    public final TextView beveragesLabel;
    public final TextView packagingLabel;
    public final TextView barcodesLabel;
    public final TextView okButton;
    public final LinearLayout guideDetails;
    public final FrameLayout scannerView;
    /**
     * A PreviewView from androidx.camera.view, the surface a CameraX preview draws into; this
     * class only holds the reference and starts no camera itself.
     */
    public final PreviewView cameraView;
    public final LinearLayout scanOverlay;
    public final TextView scanningText;
    public final TextView cameraHintText;
    public final LinearLayout resultContainer;
    /**
     * A CircleImageView from the de.hdodenhof library; the layout must use that class under the
     * foodImage id for bind to succeed.
     */
    public final CircleImageView foodImage;
    public final TextView foodNameText;
    public final TextView summaryText;
    public final TextView caloriesText;
    public final TextView logButton;
    public final TextView editButton;
    public final TextView notWhatLookingText;
    public final TextView searchManuallyButton;
    public final TextView addedToDiaryText;
    public final TextView viewLogButton;
    public final TextView continueButton;

    /**
     * Stores the views with no checks; only bind ensures that none of them is null.
     */
    public RecognizerFoodBinding(LinearLayout root, LinearLayout guideContainer, TextView whatToScanText, TextView scanMessageText, TextView foodsLabel, TextView beveragesLabel, TextView packagingLabel, TextView barcodesLabel, TextView okButton, LinearLayout guideDetails, FrameLayout scannerView, PreviewView cameraView, LinearLayout scanOverlay, TextView scanningText, TextView cameraHintText, LinearLayout resultContainer, CircleImageView foodImage, TextView foodNameText, TextView summaryText, TextView caloriesText, TextView logButton, TextView editButton, TextView notWhatLookingText, TextView searchManuallyButton, TextView addedToDiaryText, TextView viewLogButton, TextView continueButton) {
        this.root = root;
        this.guideContainer = guideContainer;
        this.whatToScanText = whatToScanText;
        this.scanMessageText = scanMessageText;
        this.foodsLabel = foodsLabel;
        this.beveragesLabel = beveragesLabel;
        this.packagingLabel = packagingLabel;
        this.barcodesLabel = barcodesLabel;
        this.okButton = okButton;
        this.guideDetails = guideDetails;
        this.scannerView = scannerView;
        this.cameraView = cameraView;
        this.scanOverlay = scanOverlay;
        this.scanningText = scanningText;
        this.cameraHintText = cameraHintText;
        this.resultContainer = resultContainer;
        this.foodImage = foodImage;
        this.foodNameText = foodNameText;
        this.summaryText = summaryText;
        this.caloriesText = caloriesText;
        this.logButton = logButton;
        this.editButton = editButton;
        this.notWhatLookingText = notWhatLookingText;
        this.searchManuallyButton = searchManuallyButton;
        this.addedToDiaryText = addedToDiaryText;
        this.viewLogButton = viewLogButton;
        this.continueButton = continueButton;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers that hold this concrete
     * class get the layout type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent and does not attach, so the root has no layout parameters from a container
     * until the caller adds it somewhere.
     */
    public static RecognizerFoodBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.recognizer_food, null, false));
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static RecognizerFoodBinding bind(View view) {
        // Left unassigned here because every branch sets it before use; it holds the current
        // lookup's id for the failure message.
        int id;
        // Lookups run in this fixed order, so when several ids are missing the exception names the
        // earliest one, starting with guideContainer and ending with continueButton.
        id = R.id.guideContainer;
        LinearLayout guideContainer = view.findViewById(id);
        if (guideContainer == null) {
            throw missing(view, id);
        }
        id = R.id.whatToScanText;
        TextView whatToScanText = view.findViewById(id);
        if (whatToScanText == null) {
            throw missing(view, id);
        }
        id = R.id.scanMessageText;
        TextView scanMessageText = view.findViewById(id);
        if (scanMessageText == null) {
            throw missing(view, id);
        }
        id = R.id.foodsLabel;
        TextView foodsLabel = view.findViewById(id);
        if (foodsLabel == null) {
            throw missing(view, id);
        }
        id = R.id.beveragesLabel;
        TextView beveragesLabel = view.findViewById(id);
        if (beveragesLabel == null) {
            throw missing(view, id);
        }
        id = R.id.packagingLabel;
        TextView packagingLabel = view.findViewById(id);
        if (packagingLabel == null) {
            throw missing(view, id);
        }
        id = R.id.barcodesLabel;
        TextView barcodesLabel = view.findViewById(id);
        if (barcodesLabel == null) {
            throw missing(view, id);
        }
        id = R.id.okButton;
        TextView okButton = view.findViewById(id);
        if (okButton == null) {
            throw missing(view, id);
        }
        id = R.id.guideDetails;
        LinearLayout guideDetails = view.findViewById(id);
        if (guideDetails == null) {
            throw missing(view, id);
        }
        id = R.id.scannerView;
        FrameLayout scannerView = view.findViewById(id);
        if (scannerView == null) {
            throw missing(view, id);
        }
        id = R.id.cameraView;
        // The assignment to a typed local means that a view of the wrong class under cameraView
        // throws ClassCastException rather than the missing-view exception.
        PreviewView cameraView = view.findViewById(id);
        if (cameraView == null) {
            throw missing(view, id);
        }
        id = R.id.scanOverlay;
        LinearLayout scanOverlay = view.findViewById(id);
        if (scanOverlay == null) {
            throw missing(view, id);
        }
        id = R.id.scanningText;
        TextView scanningText = view.findViewById(id);
        if (scanningText == null) {
            throw missing(view, id);
        }
        id = R.id.cameraHintText;
        TextView cameraHintText = view.findViewById(id);
        if (cameraHintText == null) {
            throw missing(view, id);
        }
        id = R.id.resultContainer;
        LinearLayout resultContainer = view.findViewById(id);
        if (resultContainer == null) {
            throw missing(view, id);
        }
        id = R.id.foodImage;
        CircleImageView foodImage = view.findViewById(id);
        if (foodImage == null) {
            throw missing(view, id);
        }
        id = R.id.foodNameText;
        TextView foodNameText = view.findViewById(id);
        if (foodNameText == null) {
            throw missing(view, id);
        }
        id = R.id.summaryText;
        TextView summaryText = view.findViewById(id);
        if (summaryText == null) {
            throw missing(view, id);
        }
        id = R.id.caloriesText;
        TextView caloriesText = view.findViewById(id);
        if (caloriesText == null) {
            throw missing(view, id);
        }
        id = R.id.logButton;
        TextView logButton = view.findViewById(id);
        if (logButton == null) {
            throw missing(view, id);
        }
        id = R.id.editButton;
        TextView editButton = view.findViewById(id);
        if (editButton == null) {
            throw missing(view, id);
        }
        id = R.id.notWhatLookingText;
        TextView notWhatLookingText = view.findViewById(id);
        if (notWhatLookingText == null) {
            throw missing(view, id);
        }
        id = R.id.searchManuallyButton;
        TextView searchManuallyButton = view.findViewById(id);
        if (searchManuallyButton == null) {
            throw missing(view, id);
        }
        id = R.id.addedToDiaryText;
        TextView addedToDiaryText = view.findViewById(id);
        if (addedToDiaryText == null) {
            throw missing(view, id);
        }
        id = R.id.viewLogButton;
        TextView viewLogButton = view.findViewById(id);
        if (viewLogButton == null) {
            throw missing(view, id);
        }
        id = R.id.continueButton;
        TextView continueButton = view.findViewById(id);
        if (continueButton == null) {
            throw missing(view, id);
        }
        // The root is taken through an unchecked cast, so a layout whose top element is not a
        // LinearLayout fails here with ClassCastException after every descendant lookup has
        // passed.
        return new RecognizerFoodBinding((LinearLayout) view, guideContainer, whatToScanText, scanMessageText, foodsLabel, beveragesLabel, packagingLabel, barcodesLabel, okButton, guideDetails, scannerView, cameraView, scanOverlay, scanningText, cameraHintText, resultContainer, foodImage, foodNameText, summaryText, caloriesText, logButton, editButton, notWhatLookingText, searchManuallyButton, addedToDiaryText, viewLogButton, continueButton);
    }

    /**
     * Returns the exception instead of throwing it, so each call site reads throw missing(...) and
     * the compiler sees that branch end; the message carries the id's full resource name.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
