/*
 * Holds direct references to the views of a layout whose root is a LinearLayout, so callers can
 * reach its buttons, text fields, radio buttons, segmented groups and list without looking each
 * one up again. It implements ViewBinding. The single constructor stores every reference it
 * receives in a public final field, and getRoot() returns the root for the caller to display. The
 * class keeps no state beyond these references and runs no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import info.hoang8f.android.segmented.SegmentedGroup;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and is assigned once in the constructor, so a binding instance stays tied
 * to the one view tree it was built from.
 */
public final class FilterDialogBinding implements ViewBinding {
  /**
   * Root of the view tree, and the value that getRoot() returns.
   */
  public final LinearLayout rootView;

  public final AppCompatButton button1;

  public final AppCompatButton button2;

  public final AppCompatButton button3;

  public final ConstraintLayout constraintLayout1;

  public final ConstraintLayout constraintLayout2;

  public final EditText editText1;

  public final EditText editText2;

  public final EditText editText3;

  public final ImageView imageView1;

  public final ImageView imageView2;

  /**
   * Unlike its neighbours, this field holds an IncludedLayoutBinding2 object rather than a View
   * subclass, so reaching its views takes one more field access.
   */
  public final IncludedLayoutBinding2 includedLayout;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final LinearLayout linearLayout5;

  public final LinearLayout linearLayout6;

  public final LinearLayout linearLayout7;

  public final RadioButton radioButton1;

  public final RadioButton radioButton2;

  public final RadioButton radioButton3;

  public final RadioButton radioButton4;

  public final RadioButton radioButton5;

  public final RadioButton radioButton6;

  public final RadioButton radioButton7;

  /**
   * The layout's only list. This class sets no adapter or layout manager on it.
   */
  public final RecyclerView recyclerView;

  public final RelativeLayout relativeLayout1;

  public final RelativeLayout relativeLayout2;

  /**
   * These are SegmentedGroup controls from the info.hoang8f segmented library. The radio buttons
   * above are held as separate fields.
   */
  public final SegmentedGroup segmentedGroup1;

  public final SegmentedGroup segmentedGroup2;

  public final TextView textView1;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView textView16;

  public final TextView textView17;

  public final TextView textView18;

  public final TextView textView19;

  public final TextView textView2;

  public final TextView textView20;

  public final TextView textView21;

  public final TextView textView22;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  /**
   * These fields are typed only as View, so any widget-specific method needs a cast.
   */
  public final View view1;

  public final View view2;

  /**
   * The parameter order differs from the field order. After the root come includedLayout,
   * radioButton1, button1, the two image views and so on, and textView5 through textView22 and the
   * two plain views come last. Many parameters share a type, so the compiler will not catch two
   * swapped arguments of the same type, and callers must keep this exact order. No argument is
   * checked, so a null is stored as it is and only shows up when that field is used.
   */
  public FilterDialogBinding(LinearLayout rootView,
      IncludedLayoutBinding2 includedLayout, RadioButton radioButton1, AppCompatButton button1,
      ImageView imageView1, ImageView imageView2, AppCompatButton button2,
      RadioButton radioButton2, RadioButton radioButton3, TextView textView1,
      RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6,
      RadioButton radioButton7, AppCompatButton button3,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      EditText editText1, EditText editText2, EditText editText3,
      TextView textView2, TextView textView3, TextView textView4,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
      RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
      RecyclerView recyclerView, SegmentedGroup segmentedGroup1,
      SegmentedGroup segmentedGroup2, LinearLayout linearLayout7,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView14, TextView textView15, TextView textView16,
      TextView textView17, TextView textView18, TextView textView19, TextView textView20,
      TextView textView21, TextView textView22, View view1, View view2) {
    // The assignments follow field order rather than parameter order. This has no effect on the
    // result, because each line is an independent store.
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.includedLayout = includedLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.recyclerView = recyclerView;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.segmentedGroup1 = segmentedGroup1;
    this.segmentedGroup2 = segmentedGroup2;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Declared to return View, as the ViewBinding interface requires. Callers that need LinearLayout
   * methods can read rootView directly.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

}
