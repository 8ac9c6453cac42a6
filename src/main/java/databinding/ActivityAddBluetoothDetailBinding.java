/*
 * Binds the Bluetooth measuring screen's layout to typed fields. inflate or bind hands a root view
 * to the private constructor. The constructor finds each top-level view by id through require,
 * then builds each panel holder from its container view. Each nested holder repeats the same
 * lookup, but only below its own container, so an id in the wrong container is not found. The
 * guidance panel is built before the header and connection panels because both reuse its tvStatus
 * instead of looking up a status line of their own. A layout that lacks any required id fails the
 * whole bind with an exception rather than leaving a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mdstelehealth.provider.R;

/**
 * View binding of activity_add_bluetooth_detail, the Bluetooth measuring screen: the guidance,
 * connection and measuring panels, the live reading of each device type, the result and the
 * start/retake/action buttons. Each panel is a group of views under its own container.
 */
public final class ActivityAddBluetoothDetailBinding implements ViewBinding {
    /**
     * The view the binding was made from. getRoot returns it, and every top-level lookup in the
     * constructor searches below it.
     */
    public final View root;
    /** The start button under the name its click listener reads (BluetoothDetailClickListener): btnStart. */
    public final Button actionButton;
    public final View btnBack;
    public final Button btnRetake;
    public final Button btnStart;
    /** The device-type picker (DialogActionListener kind 13 reopens it, tagged "1"). */
    public final AutoCompleteTextView actvDeviceType;
    public final View contentView;
    public final View hintLayout;
    public final View interruptedView;
    public final View llProgress;
    public final View resultLayout;
    public final View resultView;
    public final View retryLayout;
    public final View statusBar;
    public final View summaryLayout;
    public final View viewBackground;
    /**
     * Panel holders. Each wraps one container view of the layout and finds its children only
     * inside that container.
     */
    public final StatusCircle statusCircle;
    public final HeaderLayout headerLayout;
    public final ConnectionLayout connectionLayout;
    public final MeasurementLayout measurementLayout;
    public final ReadingLayout readingLayout;
    public final ReportProg reportProg;
    public final ViewGuidance viewGuidance;
    public final VitalsLayout vitalsLayout;
    public final DeviceInfo deviceInfo;

    /**
     * Private, so a binding comes only from inflate or bind. Every require call throws when its id
     * is absent, and the shared status line comes from a required lookup, so a finished binding
     * has no null field.
     */
    private ActivityAddBluetoothDetailBinding(View root) {
        this.root = root;
        this.btnBack = require(root, R.id.btnBack);
        this.btnRetake = require(root, R.id.btnRetake);
        this.btnStart = require(root, R.id.btnStart);
        // This copies the button already found on the previous line; no second lookup is made.
        // Both fields hold one Button, so a listener or state set through either one shows on the
        // other.
        this.actionButton = this.btnStart;
        this.actvDeviceType = require(root, R.id.actvDeviceType);
        this.contentView = require(root, R.id.contentView);
        this.hintLayout = require(root, R.id.hintLayout);
        this.interruptedView = require(root, R.id.interruptedView);
        this.llProgress = require(root, R.id.llProgress);
        this.resultLayout = require(root, R.id.resultLayout);
        this.resultView = require(root, R.id.resultView);
        this.retryLayout = require(root, R.id.retryLayout);
        this.statusBar = require(root, R.id.statusBar);
        this.summaryLayout = require(root, R.id.summaryLayout);
        this.viewBackground = require(root, R.id.viewBackground);
        // Each panel constructor gets its container from a top-level lookup and then looks up its
        // own children below that container, so a missing child id also fails here.
        this.statusCircle = new StatusCircle(require(root, R.id.statusCircle));
        // Must come before the header and connection panels, which both read
        // viewGuidance.tvStatus. After this line all three panels hold one TextView, so text set
        // through headerLayout.connectingText or connectionLayout.statusText appears in the
        // guidance's status line.
        this.viewGuidance = new ViewGuidance(require(root, R.id.viewGuidance));
        this.headerLayout = new HeaderLayout(require(root, R.id.headerLayout), viewGuidance.tvStatus);
        this.connectionLayout = new ConnectionLayout(require(root, R.id.connectionLayout), viewGuidance.tvStatus);
        this.measurementLayout = new MeasurementLayout(require(root, R.id.measurementLayout));
        this.readingLayout = new ReadingLayout(require(root, R.id.readingLayout));
        this.reportProg = new ReportProg(require(root, R.id.reportProg));
        this.vitalsLayout = new VitalsLayout(require(root, R.id.vitalsLayout));
        this.deviceInfo = new DeviceInfo(require(root, R.id.deviceInfo));
    }

    /**
     * Required by ViewBinding. It returns the same view that was passed to bind, or the view that
     * inflate created.
     */
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and attachToRoot false. The caller must therefore add getRoot() to a
     * container or set it as the content view, and the layout_ attributes of the root tag get no
     * parent to apply against here.
     */
    public static ActivityAddBluetoothDetailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_add_bluetooth_detail, null, false));
    }

    /**
     * Wraps a view that is already inflated. No lookup happens until the constructor runs, so a
     * view without the required ids throws from this call.
     */
    public static ActivityAddBluetoothDetailBinding bind(View view) {
        return new ActivityAddBluetoothDetailBinding(view);
    }

    /**
     * Searches only below root through ViewBindings.findChildViewById and turns a miss into a
     * NullPointerException whose message carries the id's resource name. T is inferred from the
     * field being assigned. After erasure, a view of another class fails with a ClassCastException
     * at that assignment rather than inside this method.
     */
    static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName converts the numeric id into its readable resource name, so the
            // failure names the missing view instead of only a number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /** The status circle. */
    public static final class StatusCircle {
        public final View root;
        /**
         * Looked up below the statusCircle container, not below the screen root; the name matches
         * no top-level field.
         */
        public final View mRoot;

        StatusCircle(View root) {
            this.root = root;
            this.mRoot = require(root, R.id.mRoot);
        }
    }

    /** The header: connection state. */
    public static final class HeaderLayout {
        public final View root;
        public final View connectingLayout;
        /** The guidance's status line (viewGuidance.tvStatus), which the disconnect handling sets back to connecting. */
        public final TextView connectingText;
        public final EcgHeader ecgHeader;
        public final View statusView;

        /**
         * Only connectingLayout, ecgHeader and statusView are looked up here. The status text is
         * taken from the argument, so headerLayout needs no status text view of its own.
         */
        HeaderLayout(View root, TextView status) {
            this.root = root;
            this.connectingLayout = require(root, R.id.connectingLayout);
            this.connectingText = status;
            // Nested two levels deep: ecgHeader is searched below headerLayout, and its background
            // is then searched below ecgHeader.
            this.ecgHeader = new EcgHeader(require(root, R.id.ecgHeader));
            this.statusView = require(root, R.id.statusView);
        }
    }

    /** The ECG header and its backdrop, recoloured when a reading is cleared. */
    public static final class EcgHeader {
        public final View root;
        public final View background;

        EcgHeader(View root) {
            this.root = root;
            // The field name and the id differ: background is bound to ecgBackground.
            this.background = require(root, R.id.ecgBackground);
        }
    }

    /** The connected device's line: its name. */
    public static final class DeviceInfo {
        public final View root;
        public final TextView nameText;

        DeviceInfo(View root) {
            this.root = root;
            // Searched below the deviceInfo container, so a nameText placed elsewhere in the
            // screen would not satisfy this lookup.
            this.nameText = require(root, R.id.nameText);
        }
    }

    /** The connection status bar. */
    public static final class ConnectionLayout {
        public final View root;
        public final View statusBackground;
        public final View statusContainer;
        /** The guidance's status line (viewGuidance.tvStatus), which a retake sets back to connecting. */
        public final TextView statusText;

        /**
         * Like HeaderLayout, it looks up its own two status views and takes the text view from its
         * caller instead of searching for one.
         */
        ConnectionLayout(View root, TextView status) {
            this.root = root;
            this.statusBackground = require(root, R.id.statusBackground);
            this.statusContainer = require(root, R.id.statusContainer);
            this.statusText = status;
        }
    }

    /** The measuring progress and ECG file download. */
    public static final class MeasurementLayout {
        public final View root;
        public final TextView downloadCountText;
        public final ProgressBar downloadProgressBar;
        public final ProgressBar firstProgress;
        public final TextView firstValueText;
        public final ProgressBar measurementProgressBar;
        public final TextView messageText;
        public final ProgressBar progressBar;
        public final ImageView pulseIcon;
        public final ProgressBar secondProgress;
        public final TextView secondValueText;
        public final ProgressBar thirdProgress;
        public final TextView waitMessage;

        /**
         * Every progress bar and text here is required below measurementLayout, including the
         * download views, so the layout must carry all of them even when no ECG file is
         * downloaded.
         */
        MeasurementLayout(View root) {
            this.root = root;
            this.downloadCountText = require(root, R.id.downloadCountText);
            this.downloadProgressBar = require(root, R.id.downloadProgressBar);
            this.firstProgress = require(root, R.id.firstProgress);
            this.firstValueText = require(root, R.id.firstValueText);
            this.measurementProgressBar = require(root, R.id.measurementProgressBar);
            this.messageText = require(root, R.id.messageText);
            this.progressBar = require(root, R.id.progressBar);
            this.pulseIcon = require(root, R.id.pulseIcon);
            this.secondProgress = require(root, R.id.secondProgress);
            this.secondValueText = require(root, R.id.secondValueText);
            this.thirdProgress = require(root, R.id.thirdProgress);
            this.waitMessage = require(root, R.id.waitMessage);
        }
    }

    /** The last reading. */
    public static final class ReadingLayout {
        public final View root;
        public final TextView diastolicValue;
        public final RadioButton fastingOption;
        public final TextView heartRateValue;
        public final RadioButton postprandialOption;
        public final TextView pulseValue;
        public final RadioButton randomOption;
        public final TextView spo2Value;
        public final TextView systolicValue;

        /**
         * The three RadioButtons are only found here. This binding sets no checked state and links
         * them into no group.
         */
        ReadingLayout(View root) {
            this.root = root;
            this.diastolicValue = require(root, R.id.diastolicValue);
            this.fastingOption = require(root, R.id.fastingOption);
            this.heartRateValue = require(root, R.id.heartRateValue);
            this.postprandialOption = require(root, R.id.postprandialOption);
            this.pulseValue = require(root, R.id.pulseValue);
            this.randomOption = require(root, R.id.randomOption);
            this.spo2Value = require(root, R.id.spo2Value);
            this.systolicValue = require(root, R.id.systolicValue);
        }
    }

    /** The live reading per device type. */
    public static final class ReportProg {
        public final View root;
        public final View bloodSugercontainer;
        public final TextView bpDias;
        public final TextView bpPulseRate;
        public final ProgressBar bpRing;
        public final TextView bpSyst;
        public final View glucoLayout;
        public final ProgressBar glucoRing;
        public final ImageView ivHeart;
        public final View llEcgLiveProgress;
        public final View llGlucoProgress;
        public final View llSpoProgress;
        public final View llStartMeasure;
        public final View llTempProgress;
        public final View llWeightProgress;
        public final TextView progUnit;
        public final RadioButton rbAfterMeal;
        public final RadioButton rbFasting;
        public final RadioButton rbRandom;
        public final TextView readingDesc;
        public final TextView readingDescOx;
        public final TextView readingDescTemp;
        public final TextView readingDescWeight;
        public final TextView readingGluco;
        public final TextView readingOxy;
        public final TextView readingPulse;
        public final TextView readingTemp;
        public final TextView readingWeight;
        public final TextView recordSyncTextY;
        public final ProgressBar spLiveProg;
        public final ProgressBar spoProg;
        public final ProgressBar tempRing;
        public final TextView tvBpStatus;
        public final TextView tvStopTimer;
        public final TextView tvTimer2;
        public final TextView tvTitleProg;
        public final TextView tvTitleTemp;
        public final ProgressBar weightRing;

        /**
         * Each live-reading view of every device type is required below reportProg, not only those
         * of the device being measured. A layout missing any one of them, for instance weightRing,
         * fails the whole bind.
         */
        ReportProg(View root) {
            this.root = root;
            this.bloodSugercontainer = require(root, R.id.bloodSugercontainer);
            this.bpDias = require(root, R.id.bpDias);
            this.bpPulseRate = require(root, R.id.bpPulseRate);
            this.bpRing = require(root, R.id.bpRing);
            this.bpSyst = require(root, R.id.bpSyst);
            this.glucoLayout = require(root, R.id.glucoLayout);
            this.glucoRing = require(root, R.id.glucoRing);
            this.ivHeart = require(root, R.id.ivHeart);
            this.llEcgLiveProgress = require(root, R.id.llEcgLiveProgress);
            this.llGlucoProgress = require(root, R.id.llGlucoProgress);
            this.llSpoProgress = require(root, R.id.llSpoProgress);
            this.llStartMeasure = require(root, R.id.llStartMeasure);
            this.llTempProgress = require(root, R.id.llTempProgress);
            this.llWeightProgress = require(root, R.id.llWeightProgress);
            this.progUnit = require(root, R.id.progUnit);
            this.rbAfterMeal = require(root, R.id.rbAfterMeal);
            this.rbFasting = require(root, R.id.rbFasting);
            this.rbRandom = require(root, R.id.rbRandom);
            this.readingDesc = require(root, R.id.readingDesc);
            this.readingDescOx = require(root, R.id.readingDescOx);
            this.readingDescTemp = require(root, R.id.readingDescTemp);
            this.readingDescWeight = require(root, R.id.readingDescWeight);
            this.readingGluco = require(root, R.id.readingGluco);
            this.readingOxy = require(root, R.id.readingOxy);
            this.readingPulse = require(root, R.id.readingPulse);
            this.readingTemp = require(root, R.id.readingTemp);
            this.readingWeight = require(root, R.id.readingWeight);
            this.recordSyncTextY = require(root, R.id.recordSyncTextY);
            this.spLiveProg = require(root, R.id.spLiveProg);
            this.spoProg = require(root, R.id.spoProg);
            this.tempRing = require(root, R.id.tempRing);
            this.tvBpStatus = require(root, R.id.tvBpStatus);
            this.tvStopTimer = require(root, R.id.tvStopTimer);
            this.tvTimer2 = require(root, R.id.tvTimer2);
            this.tvTitleProg = require(root, R.id.tvTitleProg);
            this.tvTitleTemp = require(root, R.id.tvTitleTemp);
            this.weightRing = require(root, R.id.weightRing);
        }
    }

    /** The guidance for using the device. */
    public static final class ViewGuidance {
        public final View root;
        public final Button btnGuidance;
        public final View contView;
        public final EcgGuidance ecgGuidance;
        public final TextView header;
        public final ImageView ivBtDeviceIcon;
        public final ImageView ivIcon;
        public final View layoutGuidance;
        public final TextView tvDeviceLabel;
        public final TextView tvDeviceName;
        public final TextView tvStatus;
        public final TextView tvTimeout;
        public final TextView tvTroubleshoot;

        /**
         * The tvStatus found here is the only lookup of the status line. The header and connection
         * panels receive this same object from the outer constructor.
         */
        ViewGuidance(View root) {
            this.root = root;
            this.btnGuidance = require(root, R.id.btnGuidance);
            this.contView = require(root, R.id.contView);
            // Built while the guidance panel is being constructed, so its lookups run below
            // ecgGuidance, which itself lies inside viewGuidance.
            this.ecgGuidance = new EcgGuidance(require(root, R.id.ecgGuidance));
            this.header = require(root, R.id.header);
            this.ivBtDeviceIcon = require(root, R.id.ivBtDeviceIcon);
            this.ivIcon = require(root, R.id.ivIcon);
            this.layoutGuidance = require(root, R.id.layoutGuidance);
            this.tvDeviceLabel = require(root, R.id.tvDeviceLabel);
            this.tvDeviceName = require(root, R.id.tvDeviceName);
            // Shared state: changing this view's text also changes what
            // headerLayout.connectingText and connectionLayout.statusText return, because all
            // three refer to one view.
            this.tvStatus = require(root, R.id.tvStatus);
            this.tvTimeout = require(root, R.id.tvTimeout);
            this.tvTroubleshoot = require(root, R.id.tvTroubleshoot);
        }
    }

    /** The result value and units. */
    public static final class VitalsLayout {
        public final View root;
        public final TextView extraUnitLabel;
        public final View progressLayout;
        public final TextView resultValueText;
        public final TextView sugarUnitLabel;
        public final TextView valueUnitLabel;

        /**
         * Collects the result texts and the three unit labels under vitalsLayout. Which label is
         * shown is left to the callers.
         */
        VitalsLayout(View root) {
            this.root = root;
            this.extraUnitLabel = require(root, R.id.extraUnitLabel);
            this.progressLayout = require(root, R.id.progressLayout);
            this.resultValueText = require(root, R.id.resultValueText);
            this.sugarUnitLabel = require(root, R.id.sugarUnitLabel);
            this.valueUnitLabel = require(root, R.id.valueUnitLabel);
        }
    }

    /** The ECG recorder guidance. */
    public static final class EcgGuidance {
        public final View root;
        public final View layoutEcg;
        public final TextView tvCh;
        public final TextView tvDeviceOff;
        public final TextView tvECGHeader;
        public final TextView tvOFF;
        public final TextView tvON;
        public final TextView tvOheader;
        public final TextView tvOkApps;
        public final TextView tvOption;
        public final TextView tvRecord;
        public final TextView tvStatusProg;
        public final TextView tvSubEcgFunTips;
        public final TextView tvSubIsPreparing1;
        public final TextView tvSubIsPreparing2;
        public final TextView tvSubTipsLess2DaysAgo;
        public final TextView tvSubTipsLess30Second;

        /**
         * Its sixteen text and layout views must all sit below the ecgGuidance container; a
         * missing one fails the guidance panel and with it the whole screen binding.
         */
        EcgGuidance(View root) {
            this.root = root;
            this.layoutEcg = require(root, R.id.layoutEcg);
            this.tvCh = require(root, R.id.tvCh);
            this.tvDeviceOff = require(root, R.id.tvDeviceOff);
            this.tvECGHeader = require(root, R.id.tvECGHeader);
            this.tvOFF = require(root, R.id.tvOFF);
            this.tvON = require(root, R.id.tvON);
            this.tvOheader = require(root, R.id.tvOheader);
            this.tvOkApps = require(root, R.id.tvOkApps);
            this.tvOption = require(root, R.id.tvOption);
            this.tvRecord = require(root, R.id.tvRecord);
            this.tvStatusProg = require(root, R.id.tvStatusProg);
            this.tvSubEcgFunTips = require(root, R.id.tvSubEcgFunTips);
            this.tvSubIsPreparing1 = require(root, R.id.tvSubIsPreparing1);
            this.tvSubIsPreparing2 = require(root, R.id.tvSubIsPreparing2);
            this.tvSubTipsLess2DaysAgo = require(root, R.id.tvSubTipsLess2DaysAgo);
            this.tvSubTipsLess30Second = require(root, R.id.tvSubTipsLess30Second);
        }
    }
}
