/*
 * Holds the views of a call log row for either of two layouts, chosen by the constructor used and
 * recorded in variant. inflate() builds variant 0 from call_log_chat_row by finding the time, type
 * and join text views by id. The second constructor fills the same fields for variant 1 with an
 * image view, an inner layout and a text view. In both variants, txtMessage and txtDate are second
 * names for views already held in typeView and timeView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import com.mdstelehealth.provider.R;

import androidx.viewbinding.ViewBinding;

public final class CallLogRowBinding implements ViewBinding {

    // Selects which of the two layouts this binding holds: 0 for the call log row, 1 otherwise.
    public final int variant;
    public final android.view.View rootView;
    public final androidx.appcompat.widget.AppCompatTextView timeView;
    /**
     * Typed as View so it can hold a text view in variant 0 and an image view or layout in variant
     * 1.
     */
    public final android.view.View typeView;
    public final android.view.View joinView;
    // The chat message row's names for the same views (variant 0): message text and date.
    public final android.view.View txtMessage;
    public final android.widget.TextView txtDate;

    public CallLogRowBinding(android.view.View view, androidx.appcompat.widget.AppCompatTextView appCompatTextView, androidx.appcompat.widget.AppCompatTextView appCompatTextView2, androidx.appcompat.widget.AppCompatTextView appCompatTextView3) {
        this.variant = 0;
        this.rootView = view;
        this.timeView = appCompatTextView;
        this.typeView = appCompatTextView2;
        this.joinView = appCompatTextView3;
        // In variant 0, txtMessage is the type text view and txtDate is the time text view.
        this.txtMessage = appCompatTextView2;
        this.txtDate = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final android.view.View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                // Variant 1 is only built with a LinearLayoutCompat root, so the cast holds.
                return (LinearLayoutCompat) this.rootView;
        }
    }

    public static CallLogRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The row is not attached to the parent; the caller adds it, as a RecyclerView adapter
        // would.
        View inflate = layoutInflater.inflate(R.layout.call_log_chat_row, viewGroup, false);
        // i tracks the id being looked up, so the exception names the first missing view. For
        // example, if tvCallLogType is absent, i holds tvCallLogType when the nested checks fall
        // through.
        int i = R.id.tvCallLogTime;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvCallLogTime);
        if (appCompatTextView != null) {
            i = R.id.tvCallLogType;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvCallLogType);
            if (appCompatTextView2 != null) {
                i = R.id.tvJoinCall;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvJoinCall);
                if (appCompatTextView3 != null) {
                    return new CallLogRowBinding(inflate, appCompatTextView, appCompatTextView2, appCompatTextView3);
                }
            }
        }
        // Reached when any of the three required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * In variant 1, the image view serves as typeView and txtMessage, the inner layout as
     * joinView, and the text view as both timeView and txtDate.
     */
    public CallLogRowBinding(LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat2, AppCompatTextView appCompatTextView) {
        this.variant = 1;
        this.rootView = linearLayoutCompat;
        this.typeView = appCompatImageView;
        this.joinView = linearLayoutCompat2;
        this.timeView = appCompatTextView;
        this.txtMessage = appCompatImageView;
        this.txtDate = appCompatTextView;
    }
}
