/*
 * Binds an inflated measurement layout to typed view references and hands them to
 * ButtonBarBinding. The public constructor has mapBindings collect thirteen slots: nine through
 * the id table in viewIndexes (slots 4 to 12) and four through binding tags (slots 0 to 3). The
 * private constructor then builds the bindings for the two included screens from that array, in
 * argument order: first screen, then second screen and toolbar. Each builder either returns null
 * when its screen is absent, or walks the screen with ViewBindings.findChildViewById and throws
 * NullPointerException naming the first required id it cannot find. The dirty-flag methods only
 * track whether a rebind is pending, since executeBindings has nothing to write into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import androidx.viewbinding.ViewBindings;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.utils.BaseStatusBar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mdstelehealth.provider.R;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Supplies the data binding lifecycle methods the library calls on a ViewDataBinding
 * (executeBindings, hasPendingBindings, invalidateAll, onFieldChange). The view references go to
 * ButtonBarBinding's constructor. Every lifecycle method here only reads or writes mDirtyFlags and
 * the method set is fixed by the final class. A rebind therefore changes no view content. It only
 * clears the pending state.
 */
public final class MeasurementActivityBinding extends ButtonBarBinding {
    /**
     * Maps view ids to slot numbers in the array that mapBindings fills. It is assigned once in
     * the static block and shared by every instance. Slots 4 to 12 come from this table. Slots 0
     * to 3 have no entry here and are filled from binding tags instead. Changing an index here
     * changes which cast in the private constructor or the screen builders receives which view, so
     * the table and those casts must change together.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Bit set of pending binding work, read and written only while synchronized on this binding.
     * The initializer runs after the base constructor returns and sets all 64 bits (-1). The
     * constructor's invalidateAll then sets it to 1, and executeBindings resets it to 0. Any
     * nonzero value, including the initial -1, makes hasPendingBindings report true.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry point for a root view already inflated from the measurement layout. mapBindings walks
     * the tree under view and stores each view whose id appears in viewIndexes at the mapped slot,
     * and each tagged view at its tag's slot. Any slot whose view is not present is left null. The
     * size 13 gives slots 0 through 12, which covers the largest index in viewIndexes.
     */
    public MeasurementActivityBinding(View view) {
        // Java allows no statements before this(...) or super(...). Delegating through a second
        // constructor is how the mapped array is computed once and then shared by several
        // arguments of the super call below.
        this(view, ViewDataBinding.mapBindings(view, 13, null, viewIndexes));
    }

    // The included screens are bound from the mapped views before the base constructor receives them.
    private MeasurementActivityBinding(View view, Object[] os) {
        // Java evaluates these arguments left to right. The three button casts run first, then
        // bindFirstScreen, then the casts of slots 7 and 2, then bindSecondScreen. A missing view
        // in the first screen therefore throws before the second screen or the toolbar is looked
        // at. The slots are not in argument order: 11 (btnConnect), 12 (btnRepair) and 10
        // (btnRetake) are passed in that sequence. A wrong view class in any slot raises
        // ClassCastException here. A null slot passes through as null, because casting null always
        // succeeds.
        super(null, view, (AppCompatButton) os[11], (AppCompatButton) os[12], (AppCompatButton) os[10],
                bindFirstScreen(os), (RelativeLayout) os[7], (LinearLayout) os[2], bindSecondScreen(os));
        // contentLayout is a field of the base class, so this line depends on the super call
        // having assigned it, and a null value would throw here. This line and the three after it
        // remove the plain tags that mapBindings used to find tagged views, so later getTag calls
        // on these views return null. Slots 0, 1 and 3 are cleared through the array because they
        // are not passed to the base constructor.
        this.contentLayout.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        ((LinearLayout) os[1]).setTag(null);
        ((RelativeLayout) os[3]).setTag(null);
        // Stores this binding on the root under the keyed tag R.id.dataBinding, which
        // DataBindingUtil.getBinding reads. Later lookups on the same root then return this object
        // instead of binding the tree again. It is a keyed tag, so it does not overlap with the
        // plain tags cleared just above.
        view.setTag(R.id.dataBinding, this);
        // Sets the pending state and asks the library to schedule executeBindings. Until that
        // runs, hasPendingBindings returns true. Doing this last ensures that every view reference
        // and the root tag are in place before any rebind can be triggered.
        invalidateAll();
    }

    /**
     * Builds the binding for the included first screen from slot 6, or returns null when
     * mapBindings left that slot empty. The lookups below run strictly in order, and the first id
     * that cannot be resolved ends the method with a NullPointerException naming that id. No later
     * view is checked after a failure. A view that has the right id but the wrong class fails at
     * its cast with ClassCastException instead, before its null check is reached.
     */
    private static BleScreenBinding bindFirstScreen(Object[] os) {
        // Cast only to check the status bar's type; the binding keeps no reference to it.
        BaseStatusBar baseStatusBar = (BaseStatusBar) os[8];
        // Slot 6 is where viewIndexes places R.id.firstScreen. The slot is typed Object because
        // mapBindings fills a general array, so it is tested for null before being cast.
        Object firstScreenObject = os[6];
        BleScreenBinding bleScreen;
        // An empty slot skips every check below and leads to the null result in the final else
        // branch. The base class then receives null for the first screen.
        if (firstScreenObject != null) {
            // The cast is needed only so the child lookups below can take the screen as their
            // search root.
            View firstScreenView = (View) firstScreenObject;
            // findChildViewById visits each direct child of firstScreenView in turn, runs
            // findViewById on it, and returns the first match. It never matches the root itself.
            // If firstScreenView is not a ViewGroup, it returns null, and that null lands in the
            // ecgLayout exception at the bottom of this chain.
            View ecgLayoutView = ViewBindings.findChildViewById(firstScreenView, R.id.ecgLayout);
            // Every lookup from here to txtSaveOk searches below ecgLayoutView, so that view's
            // presence is checked before any of those lookups. Without it, every later search
            // would start from null.
            if (ecgLayoutView != null) {
                // From here on, lookups search only the descendants of ecgLayoutView. An id that
                // also appears elsewhere in the first screen matches only a copy inside ecgLayout.
                TextView hr = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.hr);
                // hr is the first required child of ecgLayout. When it is missing, the chain stops
                // here and the message at the far end names R.id.hr, even if other children are
                // missing too.
                if (hr != null) {
                    // A match that is not an ImageView throws ClassCastException at this cast,
                    // before the null check below could report it. Wrong class and absence
                    // therefore produce different exceptions.
                    ImageView ivRedHeart = (ImageView) ViewBindings.findChildViewById(ecgLayoutView, R.id.iv_red_heart);
                    if (ivRedHeart != null) {
                        // Nine ll_container_* lookups follow in a fixed order, and each one must
                        // find a LinearLayout before the next is tried. For example, if both
                        // ll_container_saving and ll_container_waiting are missing, the exception
                        // names ll_container_saving, because its check comes first.
                        LinearLayout llContainerGuidance = (LinearLayout) ViewBindings.findChildViewById(ecgLayoutView, R.id.ll_container_guidance);
                        if (llContainerGuidance != null) {
                            // Like its neighbours, ll_container_not_save is required only to exist
                            // and to be a LinearLayout. Its position in the chain decides when it
                            // is reported.
                            LinearLayout llContainerNotSave = (LinearLayout) ViewBindings.findChildViewById(ecgLayoutView, R.id.ll_container_not_save);
                            if (llContainerNotSave != null) {
                                LinearLayout llContainerOffline = (LinearLayout) ViewBindings.findChildViewById(ecgLayoutView, R.id.ll_container_offline);
                                if (llContainerOffline != null) {
                                    // When ll_container_preparing is absent, the chain has already
                                    // confirmed hr, iv_red_heart and four containers. The thrown
                                    // message still names only ll_container_preparing.
                                    LinearLayout llContainerPreparing = (LinearLayout) ViewBindings.findChildViewById(ecgLayoutView, R.id.ll_container_preparing);
                                    if (llContainerPreparing != null) {
                                        LinearLayout llContainerRecording = (LinearLayout) ViewBindings.findChildViewById(ecgLayoutView, R.id.ll_container_recording);
                                        if (llContainerRecording != null) {
                                            LinearLayout llContainerSaveOk = (LinearLayout) ViewBindings.findChildViewById(ecgLayoutView, R.id.ll_container_save_ok);
                                            if (llContainerSaveOk != null) {
                                                // ll_container_saving and ll_container_save_ok are
                                                // separate ids with separate checks. Each must be
                                                // present on its own, and neither stands in for the
                                                // other.
                                                LinearLayout llContainerSaving = (LinearLayout) ViewBindings.findChildViewById(ecgLayoutView, R.id.ll_container_saving);
                                                if (llContainerSaving != null) {
                                                    LinearLayout llContainerWaiting = (LinearLayout) ViewBindings.findChildViewById(ecgLayoutView, R.id.ll_container_waiting);
                                                    if (llContainerWaiting != null) {
                                                        // ll_container_wave_signal_poor is the last of the
                                                        // container group. Passing this check means all nine
                                                        // containers were found as LinearLayouts.
                                                        LinearLayout llContainerWaveSignalPoor = (LinearLayout) ViewBindings.findChildViewById(ecgLayoutView, R.id.ll_container_wave_signal_poor);
                                                        if (llContainerWaveSignalPoor != null) {
                                                            // The ecgLayout view itself becomes the root of its
                                                            // own binding. This cast runs before the remaining
                                                            // lookups, so an ecgLayout that is not a
                                                            // RelativeLayout fails with ClassCastException even
                                                            // when all of its children exist.
                                                            RelativeLayout ecgLayoutRoot = (RelativeLayout) ecgLayoutView;
                                                            // llEcgMeasuring is searched only inside ecgLayout.
                                                            // llMeasuring, further down, is searched across the
                                                            // whole first screen.
                                                            LinearLayout llEcgMeasuring = (LinearLayout) ViewBindings.findChildViewById(ecgLayoutView, R.id.llEcgMeasuring);
                                                            if (llEcgMeasuring != null) {
                                                                // R.id.pbConnecting is looked up twice: here within
                                                                // ecgLayout, and later from firstScreenView as
                                                                // pbConnecting2. Both lookups must succeed. A single
                                                                // view with this id inside ecgLayout can satisfy
                                                                // both if it is the first match in the first
                                                                // screen's child order.
                                                                LinearProgressIndicator pbConnecting = (LinearProgressIndicator) ViewBindings.findChildViewById(ecgLayoutView, R.id.pbConnecting);
                                                                if (pbConnecting != null) {
                                                                    // ProgressCircula is a view class from the app's
                                                                    // customui package. A standard progress widget
                                                                    // carrying this id fails at the cast.
                                                                    ProgressCircula pbLoading = (ProgressCircula) ViewBindings.findChildViewById(ecgLayoutView, R.id.pbLoading);
                                                                    if (pbLoading != null) {
                                                                        // pbPreparing must also be a ProgressCircula. A
                                                                        // LinearProgressIndicator, the type required for
                                                                        // pbConnecting, would not pass this cast.
                                                                        ProgressCircula pbPreparing = (ProgressCircula) ViewBindings.findChildViewById(ecgLayoutView, R.id.pbPreparing);
                                                                        if (pbPreparing != null) {
                                                                            // rl_hr, rl_wave and rl_wave_bkg must each be a
                                                                            // RelativeLayout or a subclass. They are checked in
                                                                            // that order.
                                                                            RelativeLayout rlHr = (RelativeLayout) ViewBindings.findChildViewById(ecgLayoutView, R.id.rl_hr);
                                                                            if (rlHr != null) {
                                                                                RelativeLayout rlWave = (RelativeLayout) ViewBindings.findChildViewById(ecgLayoutView, R.id.rl_wave);
                                                                                if (rlWave != null) {
                                                                                    RelativeLayout rlWaveBkg = (RelativeLayout) ViewBindings.findChildViewById(ecgLayoutView, R.id.rl_wave_bkg);
                                                                                    if (rlWaveBkg != null) {
                                                                                        // From tvEcgConnecting to txtSaveOk, every required
                                                                                        // view is a TextView. A Button subclass would pass
                                                                                        // these casts, since Button extends TextView, but an
                                                                                        // ImageView with one of these ids would not.
                                                                                        TextView tvEcgConnecting = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.tvEcgConnecting);
                                                                                        if (tvEcgConnecting != null) {
                                                                                            TextView tvGuidanceChest = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.tvGuidanceChest);
                                                                                            if (tvGuidanceChest != null) {
                                                                                                TextView tvGuidanceChestWear = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.tvGuidanceChestWear);
                                                                                                if (tvGuidanceChestWear != null) {
                                                                                                    // tvGuidanceLead1 and tvGuidanceLead2 are distinct
                                                                                                    // ids with their own checks. A layout that defines
                                                                                                    // only one of them fails at the other.
                                                                                                    TextView tvGuidanceLead1 = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.tvGuidanceLead1);
                                                                                                    if (tvGuidanceLead1 != null) {
                                                                                                        TextView tvGuidanceLead2 = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.tvGuidanceLead2);
                                                                                                        if (tvGuidanceLead2 != null) {
                                                                                                            // tvGuidanceTip and tvGuidanceTips differ by one
                                                                                                            // letter and are separate required ids. A layout
                                                                                                            // with only one of them fails at the other one's
                                                                                                            // check.
                                                                                                            TextView tvGuidanceTip = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.tvGuidanceTip);
                                                                                                            if (tvGuidanceTip != null) {
                                                                                                                TextView tvGuidanceTips = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.tvGuidanceTips);
                                                                                                                if (tvGuidanceTips != null) {
                                                                                                                    // tv_recording_time, tv_wave_signal_poor and
                                                                                                                    // tv_wave_signal_poor_content use underscore ids.
                                                                                                                    // The R.id constants must match the layout's
                                                                                                                    // spelling exactly, or the R class has no such
                                                                                                                    // field.
                                                                                                                    TextView tvRecordingTime = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.tv_recording_time);
                                                                                                                    if (tvRecordingTime != null) {
                                                                                                                        TextView tvWaveSignalPoor = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.tv_wave_signal_poor);
                                                                                                                        if (tvWaveSignalPoor != null) {
                                                                                                                            TextView tvWaveSignalPoorContent = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.tv_wave_signal_poor_content);
                                                                                                                            if (tvWaveSignalPoorContent != null) {
                                                                                                                                // txtDeviceOffline is checked after all guidance
                                                                                                                                // TextViews. A layout missing both tvGuidanceTip and
                                                                                                                                // txtDeviceOffline reports only tvGuidanceTip.
                                                                                                                                TextView txtDeviceOffline = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.txtDeviceOffline);
                                                                                                                                if (txtDeviceOffline != null) {
                                                                                                                                    TextView txtPreparing = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.txtPreparing);
                                                                                                                                    if (txtPreparing != null) {
                                                                                                                                        // txtPreparing and txtPreparing2 are two separate
                                                                                                                                        // required TextViews, checked one after the other.
                                                                                                                                        TextView txtPreparing2 = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.txtPreparing2);
                                                                                                                                        if (txtPreparing2 != null) {
                                                                                                                                            TextView txtRecordSaving = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.txtRecordSaving);
                                                                                                                                            if (txtRecordSaving != null) {
                                                                                                                                                TextView txtRecordSavingTips = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.txtRecordSavingTips);
                                                                                                                                                if (txtRecordSavingTips != null) {
                                                                                                                                                    // txtRecordingTips is checked after txtRecordSaving
                                                                                                                                                    // and txtRecordSavingTips. That order, not the
                                                                                                                                                    // names, decides which one is named when several are
                                                                                                                                                    // missing.
                                                                                                                                                    TextView txtRecordingTips = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.txtRecordingTips);
                                                                                                                                                    if (txtRecordingTips != null) {
                                                                                                                                                        TextView txtSaveLess30 = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.txtSaveLess30);
                                                                                                                                                        if (txtSaveLess30 != null) {
                                                                                                                                                            // txtSaveOk is the last ecgLayout child checked.
                                                                                                                                                            // Once it is found, everything inside ecgLayout has
                                                                                                                                                            // passed.
                                                                                                                                                            TextView txtSaveOk = (TextView) ViewBindings.findChildViewById(ecgLayoutView, R.id.txtSaveOk);
                                                                                                                                                            if (txtSaveOk != null) {
                                                                                                                                                                // Built as soon as the last ecgLayout check passes,
                                                                                                                                                                // before any of the first screen's own views are
                                                                                                                                                                // checked. A failure below throws, so this object is
                                                                                                                                                                // never returned. ecgLayoutRoot fills the first two
                                                                                                                                                                // parameters. The TextViews follow in the order they
                                                                                                                                                                // were looked up, so a swap between any two would
                                                                                                                                                                // still compile.
                                                                                                                                                                EcgLayoutBinding ecgLayout = new EcgLayoutBinding(ecgLayoutRoot, ecgLayoutRoot, tvEcgConnecting, tvGuidanceChest, tvGuidanceChestWear, tvGuidanceLead1, tvGuidanceLead2, tvGuidanceTip, tvGuidanceTips, txtDeviceOffline, txtPreparing, txtPreparing2, txtRecordSaving, txtRecordSavingTips, txtRecordingTips, txtSaveLess30, txtSaveOk);
                                                                                                                                                                // Lookups return to firstScreenView. imgBle and the
                                                                                                                                                                // views after it are searched through all of the
                                                                                                                                                                // first screen's children, including those inside
                                                                                                                                                                // ecgLayout.
                                                                                                                                                                ImageView imgBle = (ImageView) ViewBindings.findChildViewById(firstScreenView, R.id.imgBle);
                                                                                                                                                                if (imgBle != null) {
                                                                                                                                                                    // imgIcon must be an ImageView found anywhere below
                                                                                                                                                                    // the first screen's root.
                                                                                                                                                                    ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(firstScreenView, R.id.imgIcon);
                                                                                                                                                                    if (imgIcon != null) {
                                                                                                                                                                        // linearBottom must exist as a LinearLayout under
                                                                                                                                                                        // the first screen. It is checked before the root
                                                                                                                                                                        // cast on the next line runs.
                                                                                                                                                                        LinearLayout linearBottom = (LinearLayout) ViewBindings.findChildViewById(firstScreenView, R.id.linearBottom);
                                                                                                                                                                        if (linearBottom != null) {
                                                                                                                                                                            // The first screen's root must be a LinearLayout. It
                                                                                                                                                                            // is passed twice to BleScreenBinding, as the first
                                                                                                                                                                            // and fifth arguments.
                                                                                                                                                                            LinearLayout firstScreenRoot = (LinearLayout) firstScreenView;
                                                                                                                                                                            // llMeasuring is searched from the first screen's
                                                                                                                                                                            // children. Its name does not restrict the search to
                                                                                                                                                                            // a nested layout.
                                                                                                                                                                            LinearLayout llMeasuring = (LinearLayout) ViewBindings.findChildViewById(firstScreenView, R.id.llMeasuring);
                                                                                                                                                                            if (llMeasuring != null) {
                                                                                                                                                                                // Same id as the lookup inside ecgLayout, but this
                                                                                                                                                                                // search runs over the first screen's children in
                                                                                                                                                                                // order. It returns whichever view with
                                                                                                                                                                                // R.id.pbConnecting comes first in that walk.
                                                                                                                                                                                LinearProgressIndicator pbConnecting2 = (LinearProgressIndicator) ViewBindings.findChildViewById(firstScreenView, R.id.pbConnecting);
                                                                                                                                                                                if (pbConnecting2 != null) {
                                                                                                                                                                                    // rlBle must be a RelativeLayout. Any other class
                                                                                                                                                                                    // fails at this cast.
                                                                                                                                                                                    RelativeLayout rlBle = (RelativeLayout) ViewBindings.findChildViewById(firstScreenView, R.id.rlBle);
                                                                                                                                                                                    if (rlBle != null) {
                                                                                                                                                                                        // scrollFirstScreen must be a LinearLayout. Any
                                                                                                                                                                                        // other class fails at this cast.
                                                                                                                                                                                        LinearLayout scrollFirstScreen = (LinearLayout) ViewBindings.findChildViewById(firstScreenView, R.id.scrollFirstScreen);
                                                                                                                                                                                        if (scrollFirstScreen != null) {
                                                                                                                                                                                            // The six TextView lookups from tvBasicInfo to
                                                                                                                                                                                            // tvLabel close the first screen's chain. All of
                                                                                                                                                                                            // them are required.
                                                                                                                                                                                            TextView tvBasicInfo = (TextView) ViewBindings.findChildViewById(firstScreenView, R.id.tvBasicInfo);
                                                                                                                                                                                            if (tvBasicInfo != null) {
                                                                                                                                                                                                TextView tvConnecting = (TextView) ViewBindings.findChildViewById(firstScreenView, R.id.tvConnecting);
                                                                                                                                                                                                if (tvConnecting != null) {
                                                                                                                                                                                                    TextView tvConnectingInfo = (TextView) ViewBindings.findChildViewById(firstScreenView, R.id.tvConnectingInfo);
                                                                                                                                                                                                    if (tvConnectingInfo != null) {
                                                                                                                                                                                                        // tvInfo and tvInfo1 are separate ids with separate
                                                                                                                                                                                                        // checks.
                                                                                                                                                                                                        TextView tvInfo = (TextView) ViewBindings.findChildViewById(firstScreenView, R.id.tvInfo);
                                                                                                                                                                                                        if (tvInfo != null) {
                                                                                                                                                                                                            TextView tvInfo1 = (TextView) ViewBindings.findChildViewById(firstScreenView, R.id.tvInfo1);
                                                                                                                                                                                                            if (tvInfo1 != null) {
                                                                                                                                                                                                                // tvLabel is the innermost required view of the
                                                                                                                                                                                                                // first screen. Reaching its check means every other
                                                                                                                                                                                                                // lookup above succeeded.
                                                                                                                                                                                                                TextView tvLabel = (TextView) ViewBindings.findChildViewById(firstScreenView, R.id.tvLabel);
                                                                                                                                                                                                                if (tvLabel != null) {
                                                                                                                                                                                                                    // Every first-screen check has passed. Several
                                                                                                                                                                                                                    // parameters share the TextView, ImageView or
                                                                                                                                                                                                                    // LinearLayout type, so a reordering mistake here
                                                                                                                                                                                                                    // would still compile. This call must be kept
                                                                                                                                                                                                                    // aligned with BleScreenBinding's constructor by
                                                                                                                                                                                                                    // hand.
                                                                                                                                                                                                                    bleScreen = new BleScreenBinding(firstScreenRoot, ecgLayout, imgBle, imgIcon, firstScreenRoot, llMeasuring, scrollFirstScreen, tvBasicInfo, tvConnecting, tvConnectingInfo, tvInfo, tvInfo1, tvLabel);
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    // Reached only when tvLabel is missing and
                                                                                                                                                                                                                    // everything else was found. getResourceName returns
                                                                                                                                                                                                                    // the full name in package:type/entry form, so the
                                                                                                                                                                                                                    // message ends with something like ":id/tvLabel".
                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(firstScreenView.getResources().getResourceName(R.id.tvLabel)));
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                // Reported when tvInfo1 is missing. tvLabel has not
                                                                                                                                                                                                                // been looked up at this point, so its presence is
                                                                                                                                                                                                                // unknown when this message appears.
                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(firstScreenView.getResources().getResourceName(R.id.tvInfo1)));
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            // Throwing here with the id name reports the missing
                                                                                                                                                                                                            // view when the binding is created, rather than as a
                                                                                                                                                                                                            // later dereference of a null field.
                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(firstScreenView.getResources().getResourceName(R.id.tvInfo)));
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        // tvConnectingInfo is reported here only if
                                                                                                                                                                                                        // tvConnecting, checked just before it, was found.
                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(firstScreenView.getResources().getResourceName(R.id.tvConnectingInfo)));
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    // A missing tvConnecting throws here.
                                                                                                                                                                                                    // tvConnectingInfo, tvInfo, tvInfo1 and tvLabel are
                                                                                                                                                                                                    // never searched in that case.
                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(firstScreenView.getResources().getResourceName(R.id.tvConnecting)));
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                // tvBasicInfo is the first TextView of the first
                                                                                                                                                                                                // screen's own chain. This message means every
                                                                                                                                                                                                // ecgLayout child and every view from imgBle to
                                                                                                                                                                                                // scrollFirstScreen was present.
                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(firstScreenView.getResources().getResourceName(R.id.tvBasicInfo)));
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            // scrollFirstScreen is missing. The resource name
                                                                                                                                                                                            // comes from firstScreenView's Resources, which are
                                                                                                                                                                                            // reachable whether or not the lookup found
                                                                                                                                                                                            // anything.
                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(firstScreenView.getResources().getResourceName(R.id.scrollFirstScreen)));
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // rlBle is missing. Any view of the wrong class with
                                                                                                                                                                                        // that id would have failed at the cast before
                                                                                                                                                                                        // reaching this branch.
                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(firstScreenView.getResources().getResourceName(R.id.rlBle)));
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    // This branch covers the first-screen lookup of
                                                                                                                                                                                    // R.id.pbConnecting. The ecgLayout lookup of the
                                                                                                                                                                                    // same id has its own branch, so the two messages
                                                                                                                                                                                    // read alike but come from different searches.
                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(firstScreenView.getResources().getResourceName(R.id.pbConnecting)));
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                // llMeasuring is missing from the first screen. The
                                                                                                                                                                                // ecgLayout binding has been built by now and is
                                                                                                                                                                                // dropped when this throws.
                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(firstScreenView.getResources().getResourceName(R.id.llMeasuring)));
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            // linearBottom is missing. This is checked before
                                                                                                                                                                            // the first screen's root is cast to LinearLayout.
                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(firstScreenView.getResources().getResourceName(R.id.linearBottom)));
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        // imgIcon is missing. imgBle must already have been
                                                                                                                                                                        // found to reach this branch.
                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(firstScreenView.getResources().getResourceName(R.id.imgIcon)));
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    // imgBle is the first lookup after the ecgLayout
                                                                                                                                                                    // binding is built. A missing imgBle is therefore
                                                                                                                                                                    // reported only when all of ecgLayout passed.
                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(firstScreenView.getResources().getResourceName(R.id.imgBle)));
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                // Failures inside ecgLayout resolve the name through
                                                                                                                                                                // ecgLayoutView's Resources. The lookup still uses
                                                                                                                                                                // the same R.id constant that was searched for.
                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.txtSaveOk)));
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            // txtSaveLess30 is missing. Only txtSaveOk remains
                                                                                                                                                            // unchecked in the ecgLayout group at this point.
                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.txtSaveLess30)));
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        // txtRecordingTips is missing. txtRecordSaving and
                                                                                                                                                        // txtRecordSavingTips were both found before this.
                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.txtRecordingTips)));
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.txtRecordSavingTips)));
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                // txtRecordSaving is missing. Both txtPreparing
                                                                                                                                                // lookups succeeded before it.
                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.txtRecordSaving)));
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            // txtPreparing2 is reported separately from
                                                                                                                                            // txtPreparing, so a layout with only one of them
                                                                                                                                            // fails here or at the next branch, not at both.
                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.txtPreparing2)));
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.txtPreparing)));
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    // txtDeviceOffline is missing. Every guidance
                                                                                                                                    // TextView and all three underscore TextViews were
                                                                                                                                    // found.
                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.txtDeviceOffline)));
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                // tv_wave_signal_poor_content is missing.
                                                                                                                                // tv_wave_signal_poor itself is checked one step
                                                                                                                                // earlier and has its own branch.
                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.tv_wave_signal_poor_content)));
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.tv_wave_signal_poor)));
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // tv_recording_time is missing. It is the first of
                                                                                                                        // the underscore TextViews in the chain.
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.tv_recording_time)));
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.tvGuidanceTips)));
                                                                                                                }
                                                                                                            } else {
                                                                                                                // Example trace: a layout lacking tvGuidanceTip
                                                                                                                // stops at its lookup, skips every later check, and
                                                                                                                // ends here with a message naming tvGuidanceTip.
                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.tvGuidanceTip)));
                                                                                                            }
                                                                                                        } else {
                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.tvGuidanceLead2)));
                                                                                                        }
                                                                                                    } else {
                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.tvGuidanceLead1)));
                                                                                                    }
                                                                                                } else {
                                                                                                    // tvGuidanceChestWear is missing, while
                                                                                                    // tvGuidanceChest, checked just before, was found.
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.tvGuidanceChestWear)));
                                                                                                }
                                                                                            } else {
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.tvGuidanceChest)));
                                                                                            }
                                                                                        } else {
                                                                                            // tvEcgConnecting opens the TextView run. Its
                                                                                            // absence is reported only after all RelativeLayout
                                                                                            // checks passed.
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.tvEcgConnecting)));
                                                                                        }
                                                                                    } else {
                                                                                        // rl_wave_bkg is missing. rl_hr and rl_wave were
                                                                                        // already found.
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.rl_wave_bkg)));
                                                                                    }
                                                                                } else {
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.rl_wave)));
                                                                                }
                                                                            } else {
                                                                                // rl_hr is missing. Both ProgressCircula lookups
                                                                                // succeeded before this.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.rl_hr)));
                                                                            }
                                                                        } else {
                                                                            // pbPreparing is missing. A present view of another
                                                                            // class with this id throws ClassCastException at
                                                                            // the cast instead of reaching this line.
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.pbPreparing)));
                                                                        }
                                                                    } else {
                                                                        // pbLoading is missing. It is looked up after
                                                                        // pbConnecting and before pbPreparing.
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.pbLoading)));
                                                                    }
                                                                } else {
                                                                    // This branch covers the R.id.pbConnecting lookup
                                                                    // inside ecgLayout. A view with that id elsewhere in
                                                                    // the first screen does not satisfy this search.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.pbConnecting)));
                                                                }
                                                            } else {
                                                                // llEcgMeasuring is missing. The ecgLayout root cast
                                                                // has already succeeded when this is reached.
                                                                throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.llEcgMeasuring)));
                                                            }
                                                        } else {
                                                            // ll_container_wave_signal_poor is missing, the last
                                                            // of the nine containers. The other eight were
                                                            // found.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.ll_container_wave_signal_poor)));
                                                        }
                                                    } else {
                                                        // ll_container_waiting is missing. The
                                                        // ll_container_saving check, which runs earlier,
                                                        // passed.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.ll_container_waiting)));
                                                    }
                                                } else {
                                                    throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.ll_container_saving)));
                                                }
                                            } else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.ll_container_save_ok)));
                                            }
                                        } else {
                                            // ll_container_recording is missing. The containers
                                            // checked before it in the chain were all present.
                                            throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.ll_container_recording)));
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.ll_container_preparing)));
                                    }
                                } else {
                                    // ll_container_offline is missing. Earlier containers in the
                                    // order above were present.
                                    throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.ll_container_offline)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.ll_container_not_save)));
                            }
                        } else {
                            // ll_container_guidance is the first container checked. Its absence
                            // hides the state of all the others.
                            throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.ll_container_guidance)));
                        }
                    } else {
                        // iv_red_heart is missing. hr was found just before it.
                        throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.iv_red_heart)));
                    }
                } else {
                    // hr is missing. It is the first child of ecgLayout checked, so this message
                    // says nothing about the other children.
                    throw new NullPointerException("Missing required view with ID: ".concat(ecgLayoutView.getResources().getResourceName(R.id.hr)));
                }
            } else {
                // ecgLayout itself is missing, so none of its children are searched. The name is
                // resolved through firstScreenView because ecgLayoutView is null here.
                throw new NullPointerException("Missing required view with ID: ".concat(firstScreenView.getResources().getResourceName(R.id.ecgLayout)));
            }
        } else {
            // The first screen is absent, so no lookups run and the base constructor receives
            // null. Any code that uses the first screen's binding must handle that null.
            bleScreen = null;
        }
        // Every path above either assigned bleScreen or threw, so this is the single normal exit.
        return bleScreen;
    }

    /**
     * Builds the included second screen's binding from slot 5 in the same all-or-nothing way as
     * bindFirstScreen, then binds the toolbar from slot 4. It returns null when slot 5 is empty. A
     * missing required view throws NullPointerException naming the first failed id in lookup
     * order, and the toolbar step is then never reached.
     */
    private static MeasurementScreenBinding bindSecondScreen(Object[] os) {
        // Cast only to check the button bar's type; the binding keeps no reference to it.
        LinearLayout linearButton = (LinearLayout) os[9];
        // Slot 5 is where viewIndexes places R.id.secondScreen. It is null when the layout has no
        // view with that id.
        Object secondScreenObject = os[5];
        MeasurementScreenBinding measurementScreen;
        // An empty slot skips the whole chain, but the toolbar step after this if/else still runs.
        if (secondScreenObject != null) {
            View secondScreenView = (View) secondScreenObject;
            // The second screen has no nested layout step. Every lookup here searches the second
            // screen's children directly, returning the first match in child order.
            TextView bloodSugarMsg = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.bloodSugarMsg);
            if (bloodSugarMsg != null) {
                // btnAfterMeal, btnFasting and btnRandom must each be a RadioButton. Each is
                // searched independently across the whole screen, so these checks do not require
                // them to sit inside the SegmentedGroup found later.
                RadioButton btnAfterMeal = (RadioButton) ViewBindings.findChildViewById(secondScreenView, R.id.btnAfterMeal);
                if (btnAfterMeal != null) {
                    RadioButton btnFasting = (RadioButton) ViewBindings.findChildViewById(secondScreenView, R.id.btnFasting);
                    if (btnFasting != null) {
                        RadioButton btnRandom = (RadioButton) ViewBindings.findChildViewById(secondScreenView, R.id.btnRandom);
                        if (btnRandom != null) {
                            // Six ProgressBar lookups follow. Each searches the entire second
                            // screen, so an id repeated in two sub-layouts resolves to the first
                            // one in child order.
                            ProgressBar imageBloodSugarProgress = (ProgressBar) ViewBindings.findChildViewById(secondScreenView, R.id.imageBloodSugarProgress);
                            if (imageBloodSugarProgress != null) {
                                ProgressBar imageEcgProgress = (ProgressBar) ViewBindings.findChildViewById(secondScreenView, R.id.imageEcgProgress);
                                if (imageEcgProgress != null) {
                                    ProgressBar imageOxiProgress = (ProgressBar) ViewBindings.findChildViewById(secondScreenView, R.id.imageOxiProgress);
                                    if (imageOxiProgress != null) {
                                        // imageProgress is a separate id from the five
                                        // image*Progress ids around it and has its own required
                                        // check.
                                        ProgressBar imageProgress = (ProgressBar) ViewBindings.findChildViewById(secondScreenView, R.id.imageProgress);
                                        if (imageProgress != null) {
                                            ProgressBar imageTempProgress = (ProgressBar) ViewBindings.findChildViewById(secondScreenView, R.id.imageTempProgress);
                                            if (imageTempProgress != null) {
                                                ProgressBar imageWeightProgress = (ProgressBar) ViewBindings.findChildViewById(secondScreenView, R.id.imageWeightProgress);
                                                if (imageWeightProgress != null) {
                                                    // The view with id img must be an ImageView. A match
                                                    // of another class fails at the cast.
                                                    ImageView img = (ImageView) ViewBindings.findChildViewById(secondScreenView, R.id.img);
                                                    if (img != null) {
                                                        // imgBmi and imgBodyFat must both be ImageViews
                                                        // present somewhere below the second screen's root.
                                                        ImageView imgBmi = (ImageView) ViewBindings.findChildViewById(secondScreenView, R.id.imgBmi);
                                                        if (imgBmi != null) {
                                                            ImageView imgBodyFat = (ImageView) ViewBindings.findChildViewById(secondScreenView, R.id.imgBodyFat);
                                                            if (imgBodyFat != null) {
                                                                // linearBpProgress is cast to LinearLayout, matching
                                                                // its prefix. The next two linear* ids are not.
                                                                LinearLayout linearBpProgress = (LinearLayout) ViewBindings.findChildViewById(secondScreenView, R.id.linearBpProgress);
                                                                if (linearBpProgress != null) {
                                                                    // linearEcgProgress is cast to RelativeLayout, so
                                                                    // the layout must declare it as a RelativeLayout or
                                                                    // a subclass. A LinearLayout with this id fails with
                                                                    // ClassCastException.
                                                                    RelativeLayout linearEcgProgress = (RelativeLayout) ViewBindings.findChildViewById(secondScreenView, R.id.linearEcgProgress);
                                                                    if (linearEcgProgress != null) {
                                                                        // linearHeart and linearHeartBp must both be
                                                                        // LinearLayouts. They are required only to exist
                                                                        // with that type.
                                                                        LinearLayout linearHeart = (LinearLayout) ViewBindings.findChildViewById(secondScreenView, R.id.linearHeart);
                                                                        if (linearHeart != null) {
                                                                            LinearLayout linearHeartBp = (LinearLayout) ViewBindings.findChildViewById(secondScreenView, R.id.linearHeartBp);
                                                                            if (linearHeartBp != null) {
                                                                                // linearOxiProgress is a RelativeLayout as well,
                                                                                // despite its prefix. The cast, not the id, sets the
                                                                                // required class.
                                                                                RelativeLayout linearOxiProgress = (RelativeLayout) ViewBindings.findChildViewById(secondScreenView, R.id.linearOxiProgress);
                                                                                if (linearOxiProgress != null) {
                                                                                    // linearTempratureProgress is a RelativeLayout. The
                                                                                    // constant must keep this exact spelling to match
                                                                                    // the layout id.
                                                                                    RelativeLayout linearTempratureProgress = (RelativeLayout) ViewBindings.findChildViewById(secondScreenView, R.id.linearTempratureProgress);
                                                                                    if (linearTempratureProgress != null) {
                                                                                        // llSyncMessage is optional. It has no null check,
                                                                                        // so a layout without it still binds, and
                                                                                        // MeasurementScreenBinding receives null for it.
                                                                                        LinearLayout llSyncMessage = (LinearLayout) ViewBindings.findChildViewById(secondScreenView, R.id.llSyncMessage);
                                                                                        // The required chain resumes with
                                                                                        // measurementBloodSugarTitle. A missing
                                                                                        // llSyncMessage never appears in an exception
                                                                                        // message.
                                                                                        TextView measurementBloodSugarTitle = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementBloodSugarTitle);
                                                                                        if (measurementBloodSugarTitle != null) {
                                                                                            // The measurement*Title and measurement*Value
                                                                                            // TextViews are all required. They are checked title
                                                                                            // before value where both exist.
                                                                                            TextView measurementBloodSugarValue = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementBloodSugarValue);
                                                                                            if (measurementBloodSugarValue != null) {
                                                                                                TextView measurementBpValue = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementBpValue);
                                                                                                if (measurementBpValue != null) {
                                                                                                    // measurementDValue is checked between the BP value
                                                                                                    // and the ECG title. A layout lacking it reports
                                                                                                    // this id before any later TextView.
                                                                                                    TextView measurementDValue = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementDValue);
                                                                                                    if (measurementDValue != null) {
                                                                                                        TextView measurementEcgTitle = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementEcgTitle);
                                                                                                        if (measurementEcgTitle != null) {
                                                                                                            TextView measurementEcgValue = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementEcgValue);
                                                                                                            if (measurementEcgValue != null) {
                                                                                                                // measurementOxiProgressLogo must be a TextView. An
                                                                                                                // ImageView with this id fails at the cast.
                                                                                                                TextView measurementOxiProgressLogo = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementOxiProgressLogo);
                                                                                                                if (measurementOxiProgressLogo != null) {
                                                                                                                    TextView measurementOxiTitle = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementOxiTitle);
                                                                                                                    if (measurementOxiTitle != null) {
                                                                                                                        TextView measurementOxiValue = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementOxiValue);
                                                                                                                        if (measurementOxiValue != null) {
                                                                                                                            // measurementProgressLogo is likewise cast to
                                                                                                                            // TextView.
                                                                                                                            TextView measurementProgressLogo = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementProgressLogo);
                                                                                                                            if (measurementProgressLogo != null) {
                                                                                                                                TextView measurementPulseValue = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementPulseValue);
                                                                                                                                if (measurementPulseValue != null) {
                                                                                                                                    // measurementSTitle must exist as a TextView for
                                                                                                                                    // binding to succeed.
                                                                                                                                    TextView measurementSTitle = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementSTitle);
                                                                                                                                    if (measurementSTitle != null) {
                                                                                                                                        TextView measurementSValue = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementSValue);
                                                                                                                                        if (measurementSValue != null) {
                                                                                                                                            TextView measurementTempTitle = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementTempTitle);
                                                                                                                                            if (measurementTempTitle != null) {
                                                                                                                                                TextView measurementTempValue = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementTempValue);
                                                                                                                                                if (measurementTempValue != null) {
                                                                                                                                                    // measurementTitle is a required TextView, distinct
                                                                                                                                                    // from the per-measurement title ids around it.
                                                                                                                                                    TextView measurementTitle = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementTitle);
                                                                                                                                                    if (measurementTitle != null) {
                                                                                                                                                        TextView measurementWeightTitle = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementWeightTitle);
                                                                                                                                                        if (measurementWeightTitle != null) {
                                                                                                                                                            TextView measurementWeightValue = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measurementWeightValue);
                                                                                                                                                            if (measurementWeightValue != null) {
                                                                                                                                                                // measuringTitle and measuringUnit use the measuring
                                                                                                                                                                // prefix, not measurement. Both are required
                                                                                                                                                                // TextViews.
                                                                                                                                                                TextView measuringTitle = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measuringTitle);
                                                                                                                                                                if (measuringTitle != null) {
                                                                                                                                                                    TextView measuringUnit = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.measuringUnit);
                                                                                                                                                                    if (measuringUnit != null) {
                                                                                                                                                                        // oxiMsg is one of the message TextViews.
                                                                                                                                                                        // bloodSugarMsg was checked first, and tempMsg and
                                                                                                                                                                        // weightMsg come later.
                                                                                                                                                                        TextView oxiMsg = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.oxiMsg);
                                                                                                                                                                        if (oxiMsg != null) {
                                                                                                                                                                            RelativeLayout relativeBloodSugarProgress = (RelativeLayout) ViewBindings.findChildViewById(secondScreenView, R.id.relativeBloodSugarProgress);
                                                                                                                                                                            if (relativeBloodSugarProgress != null) {
                                                                                                                                                                                RelativeLayout relativeEcgProgress = (RelativeLayout) ViewBindings.findChildViewById(secondScreenView, R.id.relativeEcgProgress);
                                                                                                                                                                                if (relativeEcgProgress != null) {
                                                                                                                                                                                    RelativeLayout relativeOxiProgress = (RelativeLayout) ViewBindings.findChildViewById(secondScreenView, R.id.relativeOxiProgress);
                                                                                                                                                                                    if (relativeOxiProgress != null) {
                                                                                                                                                                                        // relativeProgress must be a LinearLayout. A
                                                                                                                                                                                        // RelativeLayout with this id fails at the cast.
                                                                                                                                                                                        LinearLayout relativeProgress = (LinearLayout) ViewBindings.findChildViewById(secondScreenView, R.id.relativeProgress);
                                                                                                                                                                                        if (relativeProgress != null) {
                                                                                                                                                                                            RelativeLayout relativeTempProgress = (RelativeLayout) ViewBindings.findChildViewById(secondScreenView, R.id.relativeTempProgress);
                                                                                                                                                                                            if (relativeTempProgress != null) {
                                                                                                                                                                                                RelativeLayout relativeWeightProgress = (RelativeLayout) ViewBindings.findChildViewById(secondScreenView, R.id.relativeWeightProgress);
                                                                                                                                                                                                if (relativeWeightProgress != null) {
                                                                                                                                                                                                    // rlBloodSugarProgress is a separate id from
                                                                                                                                                                                                    // relativeBloodSugarProgress above, and each must be
                                                                                                                                                                                                    // present.
                                                                                                                                                                                                    RelativeLayout rlBloodSugarProgress = (RelativeLayout) ViewBindings.findChildViewById(secondScreenView, R.id.rlBloodSugarProgress);
                                                                                                                                                                                                    if (rlBloodSugarProgress != null) {
                                                                                                                                                                                                        // rlGlucose must be a RelativeLayout present in the
                                                                                                                                                                                                        // second screen.
                                                                                                                                                                                                        RelativeLayout rlGlucose = (RelativeLayout) ViewBindings.findChildViewById(secondScreenView, R.id.rlGlucose);
                                                                                                                                                                                                        if (rlGlucose != null) {
                                                                                                                                                                                                            RelativeLayout rlWeightProgress = (RelativeLayout) ViewBindings.findChildViewById(secondScreenView, R.id.rlWeightProgress);
                                                                                                                                                                                                            if (rlWeightProgress != null) {
                                                                                                                                                                                                                // SegmentedGroup comes from the info.hoang8f
                                                                                                                                                                                                                // segmented library. The view with this id must be
                                                                                                                                                                                                                // that class or a subclass.
                                                                                                                                                                                                                SegmentedGroup segmentedView = (SegmentedGroup) ViewBindings.findChildViewById(secondScreenView, R.id.segmentedView);
                                                                                                                                                                                                                if (segmentedView != null) {
                                                                                                                                                                                                                    // syncingEcgTitle is a required TextView, unlike the
                                                                                                                                                                                                                    // optional llSyncMessage and tvSyncMessage.
                                                                                                                                                                                                                    TextView syncingEcgTitle = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.syncingEcgTitle);
                                                                                                                                                                                                                    if (syncingEcgTitle != null) {
                                                                                                                                                                                                                        TextView tempMsg = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.tempMsg);
                                                                                                                                                                                                                        if (tempMsg != null) {
                                                                                                                                                                                                                            // tvBmi, tvBmiValue, tvBodyFat and tvBodyFatValue
                                                                                                                                                                                                                            // are four separate required TextViews, checked in
                                                                                                                                                                                                                            // that order.
                                                                                                                                                                                                                            TextView tvBmi = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.tvBmi);
                                                                                                                                                                                                                            if (tvBmi != null) {
                                                                                                                                                                                                                                TextView tvBmiValue = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.tvBmiValue);
                                                                                                                                                                                                                                if (tvBmiValue != null) {
                                                                                                                                                                                                                                    TextView tvBodyFat = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.tvBodyFat);
                                                                                                                                                                                                                                    if (tvBodyFat != null) {
                                                                                                                                                                                                                                        TextView tvBodyFatValue = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.tvBodyFatValue);
                                                                                                                                                                                                                                        if (tvBodyFatValue != null) {
                                                                                                                                                                                                                                            // tvSyncMessage is optional like llSyncMessage. It
                                                                                                                                                                                                                                            // is looked up with no null check and passed on as
                                                                                                                                                                                                                                            // possibly null.
                                                                                                                                                                                                                                            TextView tvSyncMessage = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.tvSyncMessage);
                                                                                                                                                                                                                                            // viewline and viewline1 are only required to exist.
                                                                                                                                                                                                                                            // No cast is applied, so a view of any class
                                                                                                                                                                                                                                            // satisfies them.
                                                                                                                                                                                                                                            if (ViewBindings.findChildViewById(secondScreenView, R.id.viewline) != null) {
                                                                                                                                                                                                                                                if (ViewBindings.findChildViewById(secondScreenView, R.id.viewline1) != null) {
                                                                                                                                                                                                                                                    // weightMsg is the innermost required view. Reaching
                                                                                                                                                                                                                                                    // this check means every earlier required lookup
                                                                                                                                                                                                                                                    // succeeded.
                                                                                                                                                                                                                                                    TextView weightMsg = (TextView) ViewBindings.findChildViewById(secondScreenView, R.id.weightMsg);
                                                                                                                                                                                                                                                    if (weightMsg != null) {
                                                                                                                                                                                                                                                        // The root is cast to LinearLayout only here, after
                                                                                                                                                                                                                                                        // every child has been checked. A second screen
                                                                                                                                                                                                                                                        // whose root is another ViewGroup passes all lookups
                                                                                                                                                                                                                                                        // and then fails with ClassCastException. Most
                                                                                                                                                                                                                                                        // parameters are TextViews, so a reordering mistake
                                                                                                                                                                                                                                                        // would compile. This call must be kept aligned with
                                                                                                                                                                                                                                                        // MeasurementScreenBinding's constructor by hand.
                                                                                                                                                                                                                                                        measurementScreen = new MeasurementScreenBinding((LinearLayout) secondScreenView, btnAfterMeal, btnFasting, btnRandom, imageBloodSugarProgress, imageEcgProgress, imageOxiProgress, imageProgress, imageTempProgress, imageWeightProgress, linearBpProgress, linearEcgProgress, linearOxiProgress, linearTempratureProgress, llSyncMessage, measurementBloodSugarTitle, measurementBloodSugarValue, measurementBpValue, measurementDValue, measurementEcgValue, measurementOxiProgressLogo, measurementOxiTitle, measurementOxiValue, measurementProgressLogo, measurementPulseValue, measurementSValue, measurementTempTitle, measurementTempValue, measurementWeightTitle, measurementWeightValue, measuringTitle, measuringUnit, oxiMsg, rlBloodSugarProgress, rlGlucose, rlWeightProgress, syncingEcgTitle, tempMsg, tvSyncMessage, weightMsg);
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        // Reported only when every other required view of
                                                                                                                                                                                                                                                        // the second screen was found. The message ends with
                                                                                                                                                                                                                                                        // the id entry, such as ":id/weightMsg".
                                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.weightMsg)));
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    // viewline1 is missing. viewline was found just
                                                                                                                                                                                                                                                    // before, and any view class would have satisfied
                                                                                                                                                                                                                                                    // either check.
                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.viewline1)));
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                // viewline is missing. tvSyncMessage, looked up just
                                                                                                                                                                                                                                                // before, can be absent without causing any
                                                                                                                                                                                                                                                // exception.
                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.viewline)));
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            // tvBodyFatValue is missing, while tvBodyFat was
                                                                                                                                                                                                                                            // found.
                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.tvBodyFatValue)));
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.tvBodyFat)));
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.tvBmiValue)));
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.tvBmi)));
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            // tempMsg is missing. syncingEcgTitle passed before
                                                                                                                                                                                                                            // it.
                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.tempMsg)));
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.syncingEcgTitle)));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    // segmentedView is missing. A view with this id that
                                                                                                                                                                                                                    // is not a SegmentedGroup fails at the cast instead.
                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.segmentedView)));
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.rlWeightProgress)));
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.rlGlucose)));
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        // rlBloodSugarProgress is missing. All six relative*
                                                                                                                                                                                                        // lookups passed before it.
                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.rlBloodSugarProgress)));
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.relativeWeightProgress)));
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.relativeTempProgress)));
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            // relativeProgress is missing. A RelativeLayout with
                                                                                                                                                                                            // this id would have thrown ClassCastException
                                                                                                                                                                                            // instead of reaching this line.
                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.relativeProgress)));
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.relativeOxiProgress)));
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.relativeEcgProgress)));
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.relativeBloodSugarProgress)));
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            // oxiMsg is missing. Every measurement and measuring
                                                                                                                                                                            // TextView passed before it.
                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.oxiMsg)));
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measuringUnit)));
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measuringTitle)));
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementWeightValue)));
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementWeightTitle)));
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        // measurementTitle is missing. Its check comes after
                                                                                                                                                        // the temperature TextViews and before the weight
                                                                                                                                                        // TextViews.
                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementTitle)));
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementTempValue)));
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementTempTitle)));
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementSValue)));
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // measurementSTitle is missing.
                                                                                                                                        // measurementPulseValue passed just before it.
                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementSTitle)));
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementPulseValue)));
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementProgressLogo)));
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementOxiValue)));
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementOxiTitle)));
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementOxiProgressLogo)));
                                                                                                                }
                                                                                                            } else {
                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementEcgValue)));
                                                                                                            }
                                                                                                        } else {
                                                                                                            // measurementEcgTitle is missing. measurementDValue
                                                                                                            // and the BP value were found.
                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementEcgTitle)));
                                                                                                        }
                                                                                                    } else {
                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementDValue)));
                                                                                                    }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementBpValue)));
                                                                                                }
                                                                                            } else {
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementBloodSugarValue)));
                                                                                            }
                                                                                        } else {
                                                                                            // measurementBloodSugarTitle is missing. The
                                                                                            // optional llSyncMessage lookup just before it never
                                                                                            // throws, so this is the next possible failure after
                                                                                            // the RelativeLayout checks.
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.measurementBloodSugarTitle)));
                                                                                        }
                                                                                    } else {
                                                                                        // linearTempratureProgress is missing. A
                                                                                        // LinearLayout with this id would have failed at the
                                                                                        // RelativeLayout cast instead of reaching here.
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.linearTempratureProgress)));
                                                                                    }
                                                                                } else {
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.linearOxiProgress)));
                                                                                }
                                                                            } else {
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.linearHeartBp)));
                                                                            }
                                                                        } else {
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.linearHeart)));
                                                                        }
                                                                    } else {
                                                                        // linearEcgProgress is missing. Like
                                                                        // linearOxiProgress and linearTempratureProgress, it
                                                                        // is required as a RelativeLayout.
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.linearEcgProgress)));
                                                                    }
                                                                } else {
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.linearBpProgress)));
                                                                }
                                                            } else {
                                                                throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.imgBodyFat)));
                                                            }
                                                        } else {
                                                            throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.imgBmi)));
                                                        }
                                                    } else {
                                                        // No view with id img was found. It is the first
                                                        // ImageView in the second screen's chain.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.img)));
                                                    }
                                                } else {
                                                    throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.imageWeightProgress)));
                                                }
                                            } else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.imageTempProgress)));
                                            }
                                        } else {
                                            // imageProgress is missing. The four image*Progress
                                            // lookups before it succeeded.
                                            throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.imageProgress)));
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.imageOxiProgress)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.imageEcgProgress)));
                                }
                            } else {
                                // imageBloodSugarProgress is the first ProgressBar checked. Its
                                // absence hides the state of the other five.
                                throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.imageBloodSugarProgress)));
                            }
                        } else {
                            // btnRandom is missing, while btnAfterMeal and btnFasting were found.
                            throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.btnRandom)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.btnFasting)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.btnAfterMeal)));
                }
            } else {
                // bloodSugarMsg is checked first, so this message hides any other missing view in
                // the second screen. The name is resolved through secondScreenView's Resources.
                throw new NullPointerException("Missing required view with ID: ".concat(secondScreenView.getResources().getResourceName(R.id.bloodSugarMsg)));
            }
        } else {
            // The second screen is absent, so the base class receives null for it. The toolbar
            // below is still bound, because that step follows this if/else rather than sitting
            // inside it.
            measurementScreen = null;
        }
        // Binds the included toolbar; its binding is not kept.
        Object toolbarObject = os[4];
        // Slot 4 holds R.id.toolbar. When it is null, the toolbar step is skipped without error,
        // unlike a missing view inside a present screen.
        if (toolbarObject != null) {
            // Runs only after the second screen has been fully checked or found absent. A missing
            // second-screen view therefore throws before this call is reached.
            ChatToolbarBinding.bind((View) toolbarObject);
        }
        // This value is null only through the absent-screen branch above. Every other path either
        // built the binding or threw.
        return measurementScreen;
    }

    /**
     * The data binding library calls this when a scheduled rebind runs. There are no variables or
     * expressions to push into views, so the work is just clearing the pending bits under the
     * lock. After this, hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        // Locking on this matches invalidateAll and hasPendingBindings, so a flag written on one
        // thread is seen by a check made on another.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Reports whether a rebind is still owed. Trace: the constructor ends with the flags at 1, so
     * this returns true. executeBindings sets 0, so it returns false. Another invalidateAll sets 1
     * again, so it returns true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Tests the whole long, so any set bit counts as pending. That includes the sign bit
            // of the initial -1.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the flags with 1 rather than OR-ing a bit in, so a prior value of -1 also becomes
     * 1. Both values mean pending to hasPendingBindings, so the overwrite loses nothing here.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the synchronized block has been left, so the library's scheduling of
        // executeBindings does not run while this binding's lock is held.
        requestRebind();
    }

    /**
     * The library calls this when an observed field changes. This binding registers no observable
     * fields, and returning false for every id tells the library that no rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        // Runs once when the class loads, before any constructor can run. viewIndexes is therefore
        // always populated when the public constructor passes it to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Slot 4, the toolbar, is read at the end of bindSecondScreen and bound only when present.
        sparseIntArray.put(R.id.toolbar, 4);
        // Slot 5, the second screen, is the root that bindSecondScreen searches.
        sparseIntArray.put(R.id.secondScreen, 5);
        // Slot 6, the first screen, is the root that bindFirstScreen searches.
        sparseIntArray.put(R.id.firstScreen, 6);
        // Slot 7 is passed to the base constructor cast as a RelativeLayout. Another view class
        // with this id would throw there.
        sparseIntArray.put(R.id.linearScreen, 7);
        // Slot 8 is cast to BaseStatusBar inside bindFirstScreen, before the first screen is
        // examined.
        sparseIntArray.put(R.id.base_status_bar, 8);
        // Slot 9 is cast to LinearLayout at the start of bindSecondScreen.
        sparseIntArray.put(R.id.linearButton, 9);
        // Slots 10 to 12 hold the three buttons. The super call passes them in the order 11, 12,
        // 10, not in slot order.
        sparseIntArray.put(R.id.btnRetake, 10);
        sparseIntArray.put(R.id.btnConnect, 11);
        sparseIntArray.put(R.id.btnRepair, 12);
        // Assigned only after every entry has been added, so the final static field never holds a
        // partly filled table.
        viewIndexes = sparseIntArray;
    }
}
