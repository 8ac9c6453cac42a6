/*
 * Click handler for the code search screen: kind 0 empties the search field, and any other kind
 * asks the activity to run its code search.
 */
package app.encounter;

import android.view.View;
import android.widget.TextView;

import app.databinding.SearchEmptyBinding;

import com.d2d.mobile.screens.home.ui.chat.encounter.SearchCodeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCodeClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchCodeActivity activity;

    /**
     * kind picks the branch in onClick and stays fixed for the listener's life.
     */
    public SearchCodeClickListener(SearchCodeActivity searchCodeActivity, int i) {
        this.kind = i;
        this.activity = searchCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SearchCodeActivity searchCodeActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SearchCodeActivity.defaultCode;
                Intrinsics.checkNotNullParameter(searchCodeActivity, "this$0");
                SearchEmptyBinding searchEmptyBinding = searchCodeActivity.binding;
                // Either the binding or its editText may be null; in that case the click is
                // ignored.
                if (searchEmptyBinding != null) {
                    TextView textView = searchEmptyBinding.editText;
                    if (textView != null) {
                        textView.setText("");
                    }
                }
                return;
            default:
                int i3 = SearchCodeActivity.defaultCode;
                Intrinsics.checkNotNullParameter(searchCodeActivity, "this$0");
                // Every kind other than 0 lands here, so an unexpected kind also starts a search.
                searchCodeActivity.searchCodes();
                return;
        }
    }
}
