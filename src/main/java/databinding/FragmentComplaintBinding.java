/*
 * Holds the reason-for-visit screen's views exactly as the constructor receives them; it does no
 * lookup and no null check. Each field is only as complete as the argument passed for it. Three
 * extra fields give other names to views already held, so the text-change step and the rest of the
 * screen act on the same objects.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.d2d.mobile.customui.ProgressCircula;

/**
 * View binding of fragment_complaint (the reason-for-visit step of contacting a provider,
 * ComplainFragment); app.encounter4.ComplaintBindingFactory looks the views up and builds it. The
 * text-change step names three views by their roles: btnSubmit (the done button), btnAdd (the add
 * icon) and ivClear (the clear icon).
 */
public final class FragmentComplaintBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnClose;
    public final TextView btnDone;
    public final TextView btnNext;
    public final TextView btnSkip;
    public final CheckBox chbAddNew;
    public final EditText edComplain;
    public final ImageView ivAdd;
    public final ImageView ivCloseSearch;
    public final LinearLayout linearProviderBottom;
    public final ProgressCircula progressProvider;
    public final RelativeLayout relativeBottom;
    public final RecyclerView rvSuggestions;
    public final TextView tvBack;
    public final TextView tvReasonTitle;
    public final TextView tvSuggestionTitle;
    public final View viewline;
    public final TextView btnSubmit;
    public final ImageView btnAdd;
    public final ImageView ivClear;

    /**
     * Takes seventeen views in a fixed order. Swapping two arguments of the same type, such as
     * btnDone and btnNext, would compile and bind the wrong view.
     */
    public FragmentComplaintBinding(LinearLayout rootView, TextView btnClose, TextView btnDone, TextView btnNext,
            TextView btnSkip, CheckBox chbAddNew, EditText edComplain, ImageView ivAdd, ImageView ivCloseSearch,
            LinearLayout linearProviderBottom, ProgressCircula progressProvider, RelativeLayout relativeBottom,
            RecyclerView rvSuggestions, TextView tvBack, TextView tvReasonTitle, TextView tvSuggestionTitle,
            View viewline) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnDone = btnDone;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.chbAddNew = chbAddNew;
        this.edComplain = edComplain;
        this.ivAdd = ivAdd;
        this.ivCloseSearch = ivCloseSearch;
        this.linearProviderBottom = linearProviderBottom;
        this.progressProvider = progressProvider;
        this.relativeBottom = relativeBottom;
        this.rvSuggestions = rvSuggestions;
        this.tvBack = tvBack;
        this.tvReasonTitle = tvReasonTitle;
        this.tvSuggestionTitle = tvSuggestionTitle;
        this.viewline = viewline;
        // These three are aliases, not separate views: btnSubmit is btnDone, btnAdd is ivAdd and
        // ivClear is ivCloseSearch, so visibility or state set under one name shows under the
        // other.
        this.btnSubmit = btnDone;
        this.btnAdd = ivAdd;
        this.ivClear = ivCloseSearch;
    }

    @Override
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return type to the LinearLayout passed to the constructor.
        return rootView;
    }
}
