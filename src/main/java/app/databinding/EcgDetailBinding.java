/*
 * Gives typed fields for the views of the ECG detail layout. bind looks up eleven required
 * children through require and passes them to the constructor in parameter order; require throws
 * NullPointerException with the resource name when a child is absent. The constructor then finds
 * three more containers by id without checking them, so those fields are null if the layout lacks
 * them. It also exposes the progress dots under a second field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.d2d.mobile.customui.DotProgressBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mdstelehealth.provider.R;

/**
 * View binding of activity_ecgdetail, the ECG record screen: the trace container, the analysis
 * list with its previous/next arrows, and the selected analysis (time, heart rate, result, order).
 */
public final class EcgDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final DotProgressBar dotProgressBar;
    public final FloatingActionButton fbEcgAnalyzer;
    public final ImageView ivAnalysisResult;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final RecyclerView rvAnalysis;
    public final ScrollView svDetail;
    public final TextView tvHeartRate;
    public final TextView tvAnalysisOrderNo;
    public final TextView tvAnalysisResult;
    public final TextView tvAnalysisTime;
    /** The result block, shown once an analysis is selected. */
    public final LinearLayout layoutResult;
    /** Holds the ECG trace view. */
    public final RelativeLayout layoutEcgParent;
    /** The footer that opens the full trace. */
    public final View layoutFooterSession;
    /** The loading dots (dotProgressBar) under the name the detail screen's steps use. */
    public final DotProgressBar loadingView;

    public EcgDetailBinding(LinearLayout root, DotProgressBar dotProgressBar, FloatingActionButton fbEcgAnalyzer,
                            ImageView ivAnalysisResult, ImageView ivLeft, ImageView ivRight, RecyclerView rvAnalysisList,
                            ScrollView svDetail, TextView tvAnalysisHr, TextView tvAnalysisOrderNo,
                            TextView tvAnalysisResult, TextView tvAnalysisTime) {
        this.root = root;
        this.dotProgressBar = dotProgressBar;
        this.fbEcgAnalyzer = fbEcgAnalyzer;
        this.ivAnalysisResult = ivAnalysisResult;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        // Constructor parameter names differ from the fields: rvAnalysisList goes to rvAnalysis
        // and tvAnalysisHr to tvHeartRate, matching the ids that bind looks up.
        this.rvAnalysis = rvAnalysisList;
        this.svDetail = svDetail;
        this.tvHeartRate = tvAnalysisHr;
        this.tvAnalysisOrderNo = tvAnalysisOrderNo;
        this.tvAnalysisResult = tvAnalysisResult;
        this.tvAnalysisTime = tvAnalysisTime;
        // findViewById searches the whole tree under root, so these views can sit at any depth;
        // unlike bind's lookups, a miss gives null instead of an exception.
        this.layoutResult = root.findViewById(R.id.llAnalysisResult);
        this.layoutEcgParent = root.findViewById(R.id.rlEcgContainer);
        this.layoutFooterSession = root.findViewById(R.id.layoutFooterSession);
        // This is the same object as dotProgressBar, so any change made through one field shows
        // through the other.
        this.loadingView = dotProgressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static EcgDetailBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's XML layout parameters are not applied to a
        // container and nothing is attached.
        return bind(inflater.inflate(R.layout.activity_ecgdetail, null, false));
    }

    public static EcgDetailBinding bind(View view) {
        // Arguments are evaluated left to right, so the first missing id in this list is the one
        // reported. The root must be a LinearLayout.
        return new EcgDetailBinding((LinearLayout) view,
                (DotProgressBar) require(view, R.id.dotProgressBar),
                (FloatingActionButton) require(view, R.id.fbEcgAnalyzer),
                (ImageView) require(view, R.id.iv_analysis_result),
                (ImageView) require(view, R.id.ivLeft),
                (ImageView) require(view, R.id.ivRight),
                (RecyclerView) require(view, R.id.rvAnalysisList),
                (ScrollView) require(view, R.id.svDetail),
                (TextView) require(view, R.id.tvAnalysisHr),
                (TextView) require(view, R.id.tvAnalysisOrderNo),
                (TextView) require(view, R.id.tvAnalysisResult),
                (TextView) require(view, R.id.tvAnalysisTime));
    }

    private static View require(View root, int id) {
        // findChildViewById searches only beneath root, not root itself, and returns null when
        // root is not a ViewGroup, which also leads to the exception below.
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
