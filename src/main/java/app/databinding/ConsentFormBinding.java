/*
 * Binds the consent-forms layout: the inflate overloads produce the root, and bind checks that the
 * list and the agree button exist before wrapping them with the root. A missing view stops binding
 * with a NullPointerException, so a binding returned by bind always holds both views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.mdstelehealth.provider.R;

/**
 * View binding of activity_consent_forms: the views the screen looks up, by the ids the layout gives them.
 */
public final class ConsentFormBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final CircularProgressButton btnAgree;

    public ConsentFormBinding(LinearLayout root, RecyclerView recyclerView, CircularProgressButton btnAgree) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.btnAgree = btnAgree;
    }

    public View getRoot() {
        return this.root;
    }

    public static ConsentFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent; inflation itself never attaches, leaving
     * addView as the one place the root joins the parent.
     */
    public static ConsentFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_consent_forms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static ConsentFormBinding bind(View view) {
        int id = 0;
        // The list is checked before the button, so a layout missing both reports
        // rv_consent_forms.
        id = R.id.rv_consent_forms;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btn_agree;
        CircularProgressButton btnAgree = view.findViewById(id);
        if (btnAgree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root view itself is cast without a lookup; it must be a LinearLayout or this throws
        // ClassCastException.
        return new ConsentFormBinding((LinearLayout) view, recyclerView, btnAgree);
    }
}
