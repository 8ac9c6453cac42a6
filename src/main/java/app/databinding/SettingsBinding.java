/*
 * Abstract binding for a notification settings screen made of five sections, six rows, a volume
 * slider, six switches and many label, value and hint text views. The constructor stores every
 * widget in its matching final field. The view model and the fragment are mutable fields set
 * afterwards. The model goes through the abstract setViewModel that subclasses implement, and the
 * fragment goes through setFragment, which only stores it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

import notifications.settings.NotificationSettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
    
    public static final int DEFAULT_FLAGS = 0;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionFive;
    public final RelativeLayout rowOne;
    public final RelativeLayout rowTwo;
    public final RelativeLayout rowThree;
    public final RelativeLayout rowFour;
    public final RelativeLayout rowFive;
    public final RelativeLayout rowSix;
    /**
     * volumeSlider is a Material Components Slider, so its value is a float within the range
     * configured on that slider.
     */
    public final Slider volumeSlider;
    public final SwitchCompat switchOne;
    public final SwitchCompat switchTwo;
    public final SwitchCompat switchThree;
    public final SwitchCompat switchFour;
    public final SwitchCompat switchFive;
    public final SwitchCompat switchSix;
    /**
     * labelOne to labelTen, valueOne to valueThirteen and hintOne to hintTwo are told apart only
     * by their position in the constructor, so argument order alone ties each one to its view.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    public final TextView labelTen;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;
    public final TextView valueFive;
    public final TextView valueSix;
    public final TextView valueSeven;
    public final TextView valueEight;
    public final TextView valueNine;
    public final TextView valueTen;
    public final TextView valueEleven;
    public final TextView valueTwelve;
    public final TextView valueThirteen;
    public final TextView hintOne;
    public final TextView hintTwo;
    /**
     * viewModel is null until assigned; setViewModel is the declared way to supply it.
     */
    public NotificationSettingsViewModel viewModel;
    /** The notification settings fragment, the layout's click target. */
    public Object mFragment;

    /**
     * Takes the widgets in field order and stores each as given, with no null or duplicate checks.
     * Twenty-five TextView parameters sit side by side, so a swapped argument compiles but
     * attaches a label or value to the wrong row.
     */
    public SettingsBinding(final Object o, final View view, final LinearLayout sectionOne, final LinearLayout sectionTwo, final LinearLayout sectionThree, final LinearLayout sectionFour, final LinearLayout sectionFive, final RelativeLayout rowOne, final RelativeLayout rowTwo, final RelativeLayout rowThree, final RelativeLayout rowFour, final RelativeLayout rowFive, final RelativeLayout rowSix, final Slider volumeSlider, final SwitchCompat switchOne, final SwitchCompat switchTwo, final SwitchCompat switchThree, final SwitchCompat switchFour, final SwitchCompat switchFive, final SwitchCompat switchSix, final TextView labelOne, final TextView labelTwo, final TextView labelThree, final TextView labelFour, final TextView labelFive, final TextView labelSix, final TextView labelSeven, final TextView labelEight, final TextView labelNine, final TextView labelTen, final TextView valueOne, final TextView valueTwo, final TextView valueThree, final TextView valueFour, final TextView valueFive, final TextView valueSix, final TextView valueSeven, final TextView valueEight, final TextView valueNine, final TextView valueTen, final TextView valueEleven, final TextView valueTwelve, final TextView valueThirteen, final TextView hintOne, final TextView hintTwo) {
        super(view, 12, o);
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.volumeSlider = volumeSlider;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.switchFour = switchFour;
        this.switchFive = switchFive;
        this.switchSix = switchSix;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.valueTen = valueTen;
        this.valueEleven = valueEleven;
        this.valueTwelve = valueTwelve;
        this.valueThirteen = valueThirteen;
        this.hintOne = hintOne;
        this.hintTwo = hintTwo;
    }

    /**
     * Concrete subclasses decide how the model is stored and when the layout rebinds.
     */
    public abstract void setViewModel(final NotificationSettingsViewModel p0);

    /**
     * Accepts any object, including null, and only assigns mFragment. It neither sets dirty flags
     * nor calls requestRebind, so any rebind that should pick up the new fragment has to be
     * triggered by other means.
     */
    public void setFragment(Object fragment) {
        this.mFragment = fragment;
    }
}
