package com.d2d.mobile.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

import androidx.databinding.DataBindingUtil;
import app.databinding.FragmentEncounterNotesListBinding;
import app.databinding.ProgressLayoutBinding;
import app.encounter3.EncounterViewModel;

/**
 * View binding of fragment_encounter_notes_list as the encounter notes list screen
 * (TelraNoListFragment) reads it: the encounter header (reason, created date, participants,
 * status, close button), the video sessions label and empty text, the notes list and its pull to
 * refresh, the ICD-10 and CPT code sections, the list progress and the loading overlay. The
 * screen also hands it its view model and empty-state text (viewModel, emptyView).
 */
public final class FragmentTelraNoListBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatTextView tvReasonLabel;        // tvEncounterTitle
    public final AppCompatTextView tvReasons;            // tvEncounterReason
    public final AppCompatTextView tvCreatedAt;          // tvCreatedDate
    public final AppCompatTextView tvParticipants;
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView btnCloseEncounter;    // tvCloseEncounter
    public final SwipeRefreshLayout swipeRefresh;        // swipeRefreshEncounter
    public final AppCompatTextView tvVideoSessionsLabel; // tvLblVideoSession
    public final AppCompatTextView tvNoVideoCalls;       // tvEmptyVideoSession
    public final RecyclerView rvNotes;                   // rvTelraNo
    public final AppCompatTextView tvIcdLabel;           // tvIcdTitle
    public final AppCompatTextView tvAddIcd;             // txtIcdAdd
    public final AppCompatTextView tvIcdCodes;           // tvIcdEmpty
    public final AppCompatTextView tvCptLabel;           // tvCptTitle
    public final AppCompatTextView tvAddCpt;             // txtCptAdd
    public final AppCompatTextView tvCptCodes;           // tvCptEmpty
    public final ProgressBar pbEncounterList;
    public final ProgressLayoutBinding layoutLoading;
    public EmptyView emptyView;
    /** The layout's data binding (EncounterDetailsBindingImpl): the view model handed on binds its ICD and CPT lists. */
    public final FragmentEncounterNotesListBinding data;

    public EncounterViewModel getViewModel() { return data.viewModel; }
    public void setViewModel(EncounterViewModel viewModel) { data.setViewModel(viewModel); }

    private FragmentTelraNoListBinding(View[] v, ProgressLayoutBinding layoutLoading) {
        this.rootView = (RelativeLayout) v[0];
        this.tvReasonLabel = (AppCompatTextView) v[1];
        this.tvReasons = (AppCompatTextView) v[2];
        this.tvCreatedAt = (AppCompatTextView) v[3];
        this.tvParticipants = (AppCompatTextView) v[4];
        this.tvStatus = (AppCompatTextView) v[5];
        this.btnCloseEncounter = (AppCompatTextView) v[6];
        this.swipeRefresh = (SwipeRefreshLayout) v[7];
        this.tvVideoSessionsLabel = (AppCompatTextView) v[8];
        this.tvNoVideoCalls = (AppCompatTextView) v[9];
        this.rvNotes = (RecyclerView) v[10];
        this.tvIcdLabel = (AppCompatTextView) v[11];
        this.tvAddIcd = (AppCompatTextView) v[12];
        this.tvIcdCodes = (AppCompatTextView) v[13];
        this.tvCptLabel = (AppCompatTextView) v[14];
        this.tvAddCpt = (AppCompatTextView) v[15];
        this.tvCptCodes = (AppCompatTextView) v[16];
        this.pbEncounterList = (ProgressBar) v[17];
        this.layoutLoading = layoutLoading;
        this.data = DataBindingUtil.bind(v[0]);
    }

    // The layout ids in the order of the constructor's views (index 0 is the root).
    private static final int[] IDS = {0, R.id.tvEncounterTitle, R.id.tvEncounterReason, R.id.tvCreatedDate,
            R.id.tvParticipants, R.id.tvStatus, R.id.tvCloseEncounter, R.id.swipeRefreshEncounter,
            R.id.tvLblVideoSession, R.id.tvEmptyVideoSession, R.id.rvTelraNo, R.id.tvIcdTitle, R.id.txtIcdAdd,
            R.id.tvIcdEmpty, R.id.tvCptTitle, R.id.txtCptAdd, R.id.tvCptEmpty, R.id.pbEncounterList};

    /** Looks up each view; the first one missing is named in the exception. */
    public static FragmentTelraNoListBinding bind(View rootView) {
        View[] views = new View[IDS.length];
        views[0] = rootView;
        for (int i = 1; i < IDS.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, IDS[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(IDS[i])));
            }
        }
        return new FragmentTelraNoListBinding(views, ProgressLayoutBinding.bindIn(rootView));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
