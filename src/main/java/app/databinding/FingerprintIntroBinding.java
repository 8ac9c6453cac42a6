/*
 * A view binding for a layout rooted at a LinearLayout. bind looks up thirteen required child
 * views by ID, one after another, and only when every one is present does it wrap the root in a
 * new binding. The first missing view ends the search and produces a NullPointerException naming
 * that view's resource, which is taken from viewId.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.mdstelehealth.provider.R;
import androidx.viewbinding.ViewBindings;

public final class FingerprintIntroBinding implements ViewBinding {

    /**
     * This is the only view the binding holds, and it is what getRoot returns.
     */
    public final LinearLayout rootView;

    public FingerprintIntroBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static FingerprintIntroBinding bind(View view) {
        String missingId;
        // viewId is set before each lookup, so when a lookup returns null and breaks out of the
        // block it still holds the ID of the view that was not found.
        int viewId = R.id.linearButton;
        // A break skips the return and lands on the error path. Reaching the end of the block any
        // other way is impossible because the block ends in a return.
        view_block:
        {
            // This searches beneath the given view for the ID. A null result means the inflated
            // layout has no such child.
            LinearLayout linearButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearButton);
            if (linearButton == null) {
                break view_block;
            }

            viewId = R.id.linearIntro;
            LinearLayout linearIntro = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearIntro);
            if (linearIntro == null) {
                break view_block;
            }

            viewId = R.id.txt1;
            TextView txt1 = (TextView) ViewBindings.findChildViewById(view, R.id.txt1);
            if (txt1 == null) {
                break view_block;
            }

            viewId = R.id.txt2;
            TextView txt2 = (TextView) ViewBindings.findChildViewById(view, R.id.txt2);
            if (txt2 == null) {
                break view_block;
            }

            viewId = R.id.txtDontShow;
            TextView txtDontShow = (TextView) ViewBindings.findChildViewById(view, R.id.txtDontShow);
            if (txtDontShow == null) {
                break view_block;
            }

            viewId = R.id.txtFacial;
            TextView txtFacial = (TextView) ViewBindings.findChildViewById(view, R.id.txtFacial);
            if (txtFacial == null) {
                break view_block;
            }

            viewId = R.id.txtFinger;
            TextView txtFinger = (TextView) ViewBindings.findChildViewById(view, R.id.txtFinger);
            if (txtFinger == null) {
                break view_block;
            }

            viewId = R.id.txtIntro;
            TextView txtIntro = (TextView) ViewBindings.findChildViewById(view, R.id.txtIntro);
            if (txtIntro == null) {
                break view_block;
            }

            viewId = R.id.txtIntro1;
            TextView txtIntro1 = (TextView) ViewBindings.findChildViewById(view, R.id.txtIntro1);
            if (txtIntro1 == null) {
                break view_block;
            }

            viewId = R.id.txtIntro2;
            TextView txtIntro2 = (TextView) ViewBindings.findChildViewById(view, R.id.txtIntro2);
            if (txtIntro2 == null) {
                break view_block;
            }

            viewId = R.id.txtIntro3;
            TextView txtIntro3 = (TextView) ViewBindings.findChildViewById(view, R.id.txtIntro3);
            if (txtIntro3 == null) {
                break view_block;
            }

            viewId = R.id.txtIntro4;
            TextView txtIntro4 = (TextView) ViewBindings.findChildViewById(view, R.id.txtIntro4);
            if (txtIntro4 == null) {
                break view_block;
            }

            viewId = R.id.txtOk;
            TextView txtOk = (TextView) ViewBindings.findChildViewById(view, R.id.txtOk);
            if (txtOk == null) {
                break view_block;
            }

            // The cast requires the root itself to be a LinearLayout. Any other root type throws
            // ClassCastException here, after all the children were found.
            return new FingerprintIntroBinding((LinearLayout) view);
        }

        // getResourceName turns the numeric ID into its full resource name for the message. For
        // example, if txt2 is absent, viewId is R.id.txt2 and the message names that view.
        missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
