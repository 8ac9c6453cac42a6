/*
 * Collects the sleep detail screen's views from an inflated activity_sleep_detail tree and exposes
 * them under stage-based names. inflate inflates without a parent and passes the root to bind.
 * bind fetches every view through require, which throws on the first absent id, and then passes
 * them to the constructor in id-alphabetical order. The constructor renames them into fields: each
 * stage image fills two fields, and the monitoring include is wrapped in its own binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mdstelehealth.provider.R;

/**
 * View binding of activity_sleep_detail, the sleep record screen: in bed, asleep and source
 * totals, and per stage (awake, core, deep, light, REM) a card with its total, an arrow that opens
 * the stage's list, the list and its empty text.
 */
public final class SleepDetailBinding implements ViewBinding {
    /**
     * The inflated root; bind casts the view it is given, so the layout's top element must be a
     * RelativeLayout.
     */
    public final RelativeLayout root;
    /** The monitoring bar under the toolbar. */
    public final MonitoringBinding toolbar;
    public final RecyclerView rvAwake;
    /** The awake card's arrow: hidden without entries, tapped to open or close the list. */
    public final AppCompatImageView awakeToggle;
    /**
     * The same imgAwake instance as awakeToggle; a listener or visibility change on either field
     * affects both. The other stages follow the same pattern.
     */
    public final AppCompatImageView ivAwakeArrow;
    public final AppCompatTextView awakeLabel;
    /**
     * Filled from tvAwakeTime, while awakeLabel comes from tvAwakeTitle; the constructor takes the
     * time before the title for each stage.
     */
    public final AppCompatTextView awakeValue;
    /**
     * Filled from tvNoDataAwake, a plain TextView unlike the AppCompat stage texts.
     */
    public final TextView awakeEmptyView;
    public final RecyclerView rvCore;
    /** The core card's arrow: hidden without entries, tapped to open or close the list. */
    public final AppCompatImageView coreToggle;
    public final AppCompatImageView ivCoreArrow;
    public final AppCompatTextView coreLabel;
    public final AppCompatTextView coreValue;
    public final TextView coreEmptyView;
    public final RecyclerView rvDeep;
    /** The deep card's arrow: hidden without entries, tapped to open or close the list. */
    public final AppCompatImageView deepToggle;
    public final AppCompatImageView ivDeepArrow;
    public final AppCompatTextView deepLabel;
    public final AppCompatTextView deepValue;
    public final TextView deepEmptyView;
    public final RecyclerView rvLight;
    /** The light card's arrow: hidden without entries, tapped to open or close the list. */
    public final AppCompatImageView lightToggle;
    public final AppCompatImageView ivLightArrow;
    public final AppCompatTextView lightLabel;
    public final AppCompatTextView lightValue;
    public final TextView lightEmptyView;
    public final RecyclerView rvRem;
    /** The rem card's arrow: hidden without entries, tapped to open or close the list. */
    public final AppCompatImageView remToggle;
    public final AppCompatImageView ivRemArrow;
    public final AppCompatTextView remLabel;
    public final AppCompatTextView remValue;
    public final TextView remEmptyView;
    public final AppCompatTextView asleepLabel;
    public final AppCompatTextView asleepValue;
    public final AppCompatTextView inbedLabel;
    public final AppCompatTextView inbedValue;
    public final AppCompatTextView sourceLabel;
    /**
     * Filled from tvSourceVal; sourceLabel comes from tvSource.
     */
    public final AppCompatTextView sourceValue;

    /**
     * Parameters follow the ids' alphabetical order, not the field order, and many
     * AppCompatTextView parameters are adjacent. Swapping two arguments still compiles and
     * silently mislabels a field, so keep this order matched with bind.
     */
    public SleepDetailBinding(RelativeLayout root, AppCompatImageView imgAwake, AppCompatImageView imgCore, AppCompatImageView imgDeep, AppCompatImageView imgLight, AppCompatImageView imgRem, MonitoringBinding monitoring, RecyclerView rvAwake, RecyclerView rvCore, RecyclerView rvDeep, RecyclerView rvLight, RecyclerView rvRem, AppCompatTextView tvAsleep, AppCompatTextView tvAsleepTime, AppCompatTextView tvAwakeTime, AppCompatTextView tvAwakeTitle, AppCompatTextView tvCoreTime, AppCompatTextView tvCoreTitle, AppCompatTextView tvDeepTime, AppCompatTextView tvDeepTitle, AppCompatTextView tvInbed, AppCompatTextView tvInbedTime, AppCompatTextView tvLightTime, AppCompatTextView tvLightTitle, TextView tvNoDataAwake, TextView tvNoDataCore, TextView tvNoDataDeep, TextView tvNoDataLight, TextView tvNoDataRem, AppCompatTextView tvRemTime, AppCompatTextView tvRemTitle, AppCompatTextView tvSource, AppCompatTextView tvSourceVal) {
        this.root = root;
        this.toolbar = monitoring;
        this.rvAwake = rvAwake;
        this.awakeToggle = imgAwake;
        this.ivAwakeArrow = imgAwake;
        this.awakeLabel = tvAwakeTitle;
        this.awakeValue = tvAwakeTime;
        this.awakeEmptyView = tvNoDataAwake;
        this.rvCore = rvCore;
        this.coreToggle = imgCore;
        this.ivCoreArrow = imgCore;
        this.coreLabel = tvCoreTitle;
        this.coreValue = tvCoreTime;
        this.coreEmptyView = tvNoDataCore;
        this.rvDeep = rvDeep;
        this.deepToggle = imgDeep;
        this.ivDeepArrow = imgDeep;
        this.deepLabel = tvDeepTitle;
        this.deepValue = tvDeepTime;
        this.deepEmptyView = tvNoDataDeep;
        this.rvLight = rvLight;
        this.lightToggle = imgLight;
        this.ivLightArrow = imgLight;
        this.lightLabel = tvLightTitle;
        this.lightValue = tvLightTime;
        this.lightEmptyView = tvNoDataLight;
        this.rvRem = rvRem;
        this.remToggle = imgRem;
        this.ivRemArrow = imgRem;
        this.remLabel = tvRemTitle;
        this.remValue = tvRemTime;
        this.remEmptyView = tvNoDataRem;
        this.asleepLabel = tvAsleep;
        this.asleepValue = tvAsleepTime;
        this.inbedLabel = tvInbed;
        this.inbedValue = tvInbedTime;
        this.sourceLabel = tvSource;
        this.sourceValue = tvSourceVal;
    }

    /**
     * Satisfies ViewBinding by returning the RelativeLayout root.
     */
    @Override
    public View getRoot() {
        return root;
    }

    public static SleepDetailBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root is never attached and its layout_ attributes are not
        // resolved against a container. The caller attaches the view itself.
        return bind(inflater.inflate(R.layout.activity_sleep_detail, null, false));
    }

    public static SleepDetailBinding bind(View view) {
        // Arguments are evaluated left to right, so when several views are absent the exception
        // names the first one in this list, starting with imgAwake.
        return new SleepDetailBinding((RelativeLayout) view,
                (AppCompatImageView) require(view, R.id.imgAwake),
                (AppCompatImageView) require(view, R.id.imgCore),
                (AppCompatImageView) require(view, R.id.imgDeep),
                (AppCompatImageView) require(view, R.id.imgLight),
                (AppCompatImageView) require(view, R.id.imgRem),
                MonitoringBinding.bind(require(view, R.id.layoutMonitoring)),
                (RecyclerView) require(view, R.id.rvAwake),
                (RecyclerView) require(view, R.id.rvCore),
                (RecyclerView) require(view, R.id.rvDeep),
                (RecyclerView) require(view, R.id.rvLight),
                (RecyclerView) require(view, R.id.rvRem),
                (AppCompatTextView) require(view, R.id.tvAsleep),
                (AppCompatTextView) require(view, R.id.tvAsleepTime),
                (AppCompatTextView) require(view, R.id.tvAwakeTime),
                (AppCompatTextView) require(view, R.id.tvAwakeTitle),
                (AppCompatTextView) require(view, R.id.tvCoreTime),
                (AppCompatTextView) require(view, R.id.tvCoreTitle),
                (AppCompatTextView) require(view, R.id.tvDeepTime),
                (AppCompatTextView) require(view, R.id.tvDeepTitle),
                (AppCompatTextView) require(view, R.id.tvInbed),
                (AppCompatTextView) require(view, R.id.tvInbedTime),
                (AppCompatTextView) require(view, R.id.tvLightTime),
                (AppCompatTextView) require(view, R.id.tvLightTitle),
                (TextView) require(view, R.id.tvNoDataAwake),
                (TextView) require(view, R.id.tvNoDataCore),
                (TextView) require(view, R.id.tvNoDataDeep),
                (TextView) require(view, R.id.tvNoDataLight),
                (TextView) require(view, R.id.tvNoDataRem),
                (AppCompatTextView) require(view, R.id.tvRemTime),
                (AppCompatTextView) require(view, R.id.tvRemTitle),
                (AppCompatTextView) require(view, R.id.tvSource),
                (AppCompatTextView) require(view, R.id.tvSourceVal));
    }

    /**
     * Shared lookup for every view in bind. ViewBindings.findChildViewById searches the root's
     * children and their descendants, not the root itself.
     */
    private static View require(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // Throws NullPointerException whose message ends in the full resource name, for
            // example "<package>:id/tvSourceVal" when that view is absent.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
