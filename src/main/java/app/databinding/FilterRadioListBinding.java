/*
 * Declares the view fields of a filterable list layout's binding: an icon, header and footer rows,
 * a progress bar, six radio buttons in one group, five text labels, a list and an included
 * empty-state binding. The constructor only stores the views it is handed. A concrete subclass
 * supplies setEmptyView() and holds the emptyView field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.model.EmptyView;

public abstract class FilterRadioListBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatImageView iconView;
    public final LinearLayoutCompat headerLayout;
    public final LinearLayoutCompat footerLayout;
    public final ProgressBar progressBar;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioButton fourthRadio;
    public final RadioButton fifthRadio;
    public final RadioButton sixthRadio;
    public final RadioGroup radioGroup;
    public final NoDataBinding includedNoData;
    public final RecyclerView recyclerView;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;
    public final AppCompatTextView fifthLabel;
    /**
     * Not final and not set by the constructor, so it stays null until setEmptyView() or a direct
     * assignment fills it.
     */
    public EmptyView emptyView;

    /**
     * Stores each view exactly as given, with no null checks, so the caller decides which views
     * exist.
     */
    public FilterRadioListBinding(Object object, View view, NoDataBinding includedNoData, AppCompatImageView iconView, LinearLayoutCompat headerLayout, LinearLayoutCompat footerLayout, ProgressBar progressBar, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioButton fourthRadio, RadioButton fifthRadio, RadioButton sixthRadio, RadioGroup radioGroup, RecyclerView recyclerView, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, AppCompatTextView fifthLabel) {
        super(view, 1, object);
        this.includedNoData = includedNoData;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.fifthRadio = fifthRadio;
        this.sixthRadio = sixthRadio;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    /**
     * Receives the empty-state description. This class neither reads the field nor forwards it to
     * includedNoData.
     */
    public abstract void setEmptyView(EmptyView emptyView);
}
