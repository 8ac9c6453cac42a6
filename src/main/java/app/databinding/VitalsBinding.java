/*
 * Holds the views of layouts that share one set of fields. Each of three constructors builds the
 * object and stamps its own variant number. The eleven View-typed fields receive different widget
 * types per variant. Alias fields (divider1 to divider11, relativeBp, txtBpDesc, imgBp,
 * rightPlayerView, leftPlayerView) point at those same objects, so a change through either name
 * reaches one view. bind looks up every required child by id and builds variant 0, throwing as
 * soon as one is absent. Code that reads a View-typed field must check variant before casting it
 * to a specific widget.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.mdstelehealth.provider.R;

import androidx.viewbinding.ViewBindings;

public final class VitalsBinding implements ViewBinding {
    // Which of the layouts sharing this class the instance was built for
    public final int variant;
    /**
     * getRoot returns this field for every variant. bind fills it with its rootView argument cast
     * to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imgBP;
    @NonNull
    public final ImageView imgHeart;
    @NonNull
    public final ImageView imgOxygen;
    @NonNull
    public final ImageView imgRespiration;
    @NonNull
    public final ImageView imgStress;
    @NonNull
    public final LinearLayout linearTitle;
    @NonNull
    public final RelativeLayout relativeBP;
    @NonNull
    public final RelativeLayout relativeStress;
    @NonNull
    public final TextView txtBPDesc;
    @NonNull
    public final TextView txtIntro1;
    @NonNull
    public final TextView txtIntro2;
    @NonNull
    public final TextView txtIntro3;
    @NonNull
    public final TextView txtIntro4;
    /**
     * From here through viewBP the fields are typed View because each variant fills them with
     * different widgets. For example, txtIntro5 is a TextView in variants 0 and 1 but a
     * ProgressBar in variant 2, and it is also divider1.
     */
    @NonNull
    public final View txtIntro5;
    /**
     * TextView, ProgressBar or Chronometer in variants 0, 1 and 2; also divider2.
     */
    @NonNull
    public final View txtIntro6;
    /**
     * TextView, RelativeLayout or ImageView in variants 0, 1 and 2; also divider3.
     */
    @NonNull
    public final View txtIntro7;
    /**
     * TextView, Chronometer or ImageView in variants 0, 1 and 2; also divider4.
     */
    @NonNull
    public final View txtIntro8;
    /**
     * Same object as leftPlayerView and divider5: a TextView in variant 0, an ImageView in variant
     * 1 and a RelativeLayout in variant 2.
     */
    @NonNull
    public final View txtIntroBP;
    /**
     * TextView, RelativeLayout or ProgressBar in variants 0, 1 and 2; also divider6.
     */
    @NonNull
    public final View txtOk;
    /**
     * Same object as rightPlayerView and divider7: a TextView in variant 0, a RelativeLayout in
     * variant 1 and a ProgressBar in variant 2.
     */
    @NonNull
    public final View txtTitleMore;
    /**
     * Typed only as View in variant 0 and a ProgressBar in variants 1 and 2; also divider8.
     */
    @NonNull
    public final View view2;
    /**
     * Typed only as View in variant 0, a ProgressBar in variant 1 and a LinearLayout in variant 2;
     * also divider9.
     */
    @NonNull
    public final View view3;
    /**
     * Typed only as View in variant 0, a ProgressBar in variant 1 and a RelativeLayout in variant
     * 2; also divider10.
     */
    @NonNull
    public final View view4;
    /**
     * The last View-typed field: typed only as View in variant 0, a LinearLayout in variant 1 and
     * a RelativeLayout in variant 2; also divider11.
     */
    @NonNull
    public final View viewBP;
    /** The same views under the chat media row names (see the constructors). */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final View divider7;
    public final View divider8;
    public final View divider9;
    public final View divider10;
    public final View divider11;
    public final RelativeLayout relativeBp;
    public final TextView txtBpDesc;
    public final ImageView imgBp;
    /** The media player view of the right (variant 1) and left (variant 2) chat row. */
    public final View rightPlayerView;
    /**
     * Both player fields are set by every constructor, not only in the variant named above. In
     * variant 0 both are TextViews.
     */
    public final View leftPlayerView;

    /**
     * Built by bind. Every text field is a TextView, and view2, view3, view4 and viewBP are typed
     * only as View. This is the only variant in which all of txtIntro5 to txtTitleMore are
     * TextViews.
     */
    public VitalsBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView imgBP, @NonNull ImageView imgHeart, @NonNull ImageView imgOxygen, @NonNull ImageView imgRespiration, @NonNull ImageView imgStress, @NonNull LinearLayout linearTitle, @NonNull RelativeLayout relativeBP, @NonNull RelativeLayout relativeStress, @NonNull TextView txtBPDesc, @NonNull TextView txtIntro1, @NonNull TextView txtIntro2, @NonNull TextView txtIntro3, @NonNull TextView txtIntro4, @NonNull TextView txtIntro5, @NonNull TextView txtIntro6, @NonNull TextView txtIntro7, @NonNull TextView txtIntro8, @NonNull TextView txtIntroBP, @NonNull TextView txtOk, @NonNull TextView txtTitleMore, @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View viewBP) {
        // The variant is fixed here and never changes. It is the only field that tells which
        // widget types the View-typed fields hold.
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.imgBP = imgBP;
        this.imgHeart = imgHeart;
        this.imgOxygen = imgOxygen;
        this.imgRespiration = imgRespiration;
        this.imgStress = imgStress;
        this.linearTitle = linearTitle;
        this.relativeBP = relativeBP;
        this.relativeStress = relativeStress;
        this.txtBPDesc = txtBPDesc;
        this.txtIntro1 = txtIntro1;
        this.txtIntro2 = txtIntro2;
        this.txtIntro3 = txtIntro3;
        this.txtIntro4 = txtIntro4;
        this.txtIntro5 = txtIntro5;
        this.txtIntro6 = txtIntro6;
        this.txtIntro7 = txtIntro7;
        this.txtIntro8 = txtIntro8;
        this.txtIntroBP = txtIntroBP;
        this.txtOk = txtOk;
        this.txtTitleMore = txtTitleMore;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.viewBP = viewBP;
        // Chat media row names: the chat adapter reads the View-typed fields in order as divider1..divider11.
        this.divider1 = this.txtIntro5;
        // Each alias is assigned after the field it copies. Java rejects reading a final field
        // through this before it is assigned, so moving these lines above the originals would not
        // compile.
        this.divider2 = this.txtIntro6;
        this.divider3 = this.txtIntro7;
        this.divider4 = this.txtIntro8;
        this.divider5 = this.txtIntroBP;
        this.divider6 = this.txtOk;
        this.divider7 = this.txtTitleMore;
        this.divider8 = this.view2;
        this.divider9 = this.view3;
        this.divider10 = this.view4;
        this.divider11 = this.viewBP;
        this.relativeBp = this.relativeBP;
        this.txtBpDesc = this.txtBPDesc;
        this.imgBp = this.imgBP;
        // rightPlayerView reads divider7, so it must follow that assignment. In this variant both
        // player fields end up as TextViews (txtTitleMore and txtIntroBP).
        this.rightPlayerView = this.divider7;
        this.leftPlayerView = this.divider5;
    }

    /**
     * Parameter order and types differ from the other constructors, which keeps all three
     * overloads distinct. Here txtIntro6, view2, view3 and view4 are ProgressBars, while
     * txtIntro7, txtOk and txtTitleMore are RelativeLayouts. txtIntro8 is a Chronometer,
     * txtIntroBP an ImageView and viewBP a LinearLayout.
     */
    public VitalsBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView imgBP, @NonNull ProgressBar txtIntro6, @NonNull ImageView imgHeart, @NonNull RelativeLayout relativeBP, @NonNull RelativeLayout relativeStress, @NonNull RelativeLayout txtIntro7, @NonNull Chronometer txtIntro8, @NonNull ImageView imgOxygen, @NonNull LinearLayout linearTitle, @NonNull ImageView imgRespiration, @NonNull ImageView imgStress, @NonNull ImageView txtIntroBP,
            @NonNull RelativeLayout txtOk, @NonNull RelativeLayout txtTitleMore, @NonNull ProgressBar view2, @NonNull ProgressBar view3, @NonNull ProgressBar view4, @NonNull LinearLayout viewBP, @NonNull TextView txtBPDesc, @NonNull TextView txtIntro1, @NonNull TextView txtIntro2, @NonNull TextView txtIntro3, @NonNull TextView txtIntro4, @NonNull TextView txtIntro5) {
        // bind never produces this variant. It comes only from a direct call to this constructor
        // with views of these types.
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.imgBP = imgBP;
        this.txtIntro6 = txtIntro6;
        this.imgHeart = imgHeart;
        this.relativeBP = relativeBP;
        this.relativeStress = relativeStress;
        this.txtIntro7 = txtIntro7;
        this.txtIntro8 = txtIntro8;
        this.imgOxygen = imgOxygen;
        this.linearTitle = linearTitle;
        this.imgRespiration = imgRespiration;
        this.imgStress = imgStress;
        this.txtIntroBP = txtIntroBP;
        this.txtOk = txtOk;
        this.txtTitleMore = txtTitleMore;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.viewBP = viewBP;
        this.txtBPDesc = txtBPDesc;
        this.txtIntro1 = txtIntro1;
        this.txtIntro2 = txtIntro2;
        this.txtIntro3 = txtIntro3;
        this.txtIntro4 = txtIntro4;
        this.txtIntro5 = txtIntro5;
        // Chat media row names: the chat adapter reads the View-typed fields in order as divider1..divider11.
        this.divider1 = this.txtIntro5;
        // In this variant divider2 is the ProgressBar passed as txtIntro6, and divider4 is the
        // Chronometer passed as txtIntro8.
        this.divider2 = this.txtIntro6;
        this.divider3 = this.txtIntro7;
        this.divider4 = this.txtIntro8;
        this.divider5 = this.txtIntroBP;
        this.divider6 = this.txtOk;
        this.divider7 = this.txtTitleMore;
        this.divider8 = this.view2;
        this.divider9 = this.view3;
        this.divider10 = this.view4;
        this.divider11 = this.viewBP;
        this.relativeBp = this.relativeBP;
        this.txtBpDesc = this.txtBPDesc;
        this.imgBp = this.imgBP;
        // rightPlayerView becomes the txtTitleMore RelativeLayout and leftPlayerView the
        // txtIntroBP ImageView.
        this.rightPlayerView = this.divider7;
        this.leftPlayerView = this.divider5;
    }

    /**
     * Here txtIntro5, txtOk, txtTitleMore and view2 are ProgressBars, txtIntro6 is a Chronometer,
     * and txtIntro7 and txtIntro8 are ImageViews. txtIntroBP, view4 and viewBP are
     * RelativeLayouts, and view3 is a LinearLayout. Like variant 1, this variant is reached only
     * by calling the constructor directly.
     */
    public VitalsBinding(@NonNull RelativeLayout rootLayout, @NonNull ProgressBar txtIntro5, @NonNull ImageView imgBP, @NonNull ImageView imgHeart, @NonNull Chronometer txtIntro6, @NonNull ImageView imgOxygen, @NonNull ImageView imgRespiration, @NonNull LinearLayout linearTitle, @NonNull RelativeLayout relativeBP, @NonNull ImageView imgStress, @NonNull ImageView txtIntro7, @NonNull ImageView txtIntro8, @NonNull RelativeLayout relativeStress,
            @NonNull RelativeLayout txtIntroBP, @NonNull ProgressBar txtOk, @NonNull ProgressBar txtTitleMore, @NonNull ProgressBar view2, @NonNull LinearLayout view3, @NonNull TextView txtBPDesc, @NonNull TextView txtIntro1, @NonNull TextView txtIntro2, @NonNull RelativeLayout view4, @NonNull RelativeLayout viewBP, @NonNull TextView txtIntro3, @NonNull TextView txtIntro4) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.txtIntro5 = txtIntro5;
        this.imgBP = imgBP;
        this.imgHeart = imgHeart;
        this.txtIntro6 = txtIntro6;
        this.imgOxygen = imgOxygen;
        this.imgRespiration = imgRespiration;
        this.linearTitle = linearTitle;
        this.relativeBP = relativeBP;
        this.imgStress = imgStress;
        this.txtIntro7 = txtIntro7;
        this.txtIntro8 = txtIntro8;
        this.relativeStress = relativeStress;
        this.txtIntroBP = txtIntroBP;
        this.txtOk = txtOk;
        this.txtTitleMore = txtTitleMore;
        this.view2 = view2;
        this.view3 = view3;
        this.txtBPDesc = txtBPDesc;
        this.txtIntro1 = txtIntro1;
        this.txtIntro2 = txtIntro2;
        this.view4 = view4;
        this.viewBP = viewBP;
        this.txtIntro3 = txtIntro3;
        this.txtIntro4 = txtIntro4;
        // Chat media row names: the chat adapter reads the View-typed fields in order as divider1..divider11.
        this.divider1 = this.txtIntro5;
        // A cast of divider1 to ProgressBar therefore works only in this variant; the same cast on
        // a variant 0 or variant 1 instance throws ClassCastException.
        this.divider2 = this.txtIntro6;
        this.divider3 = this.txtIntro7;
        this.divider4 = this.txtIntro8;
        this.divider5 = this.txtIntroBP;
        this.divider6 = this.txtOk;
        this.divider7 = this.txtTitleMore;
        this.divider8 = this.view2;
        this.divider9 = this.view3;
        this.divider10 = this.view4;
        this.divider11 = this.viewBP;
        this.relativeBp = this.relativeBP;
        this.txtBpDesc = this.txtBPDesc;
        this.imgBp = this.imgBP;
        // rightPlayerView becomes the txtTitleMore ProgressBar and leftPlayerView the txtIntroBP
        // RelativeLayout.
        this.rightPlayerView = this.divider7;
        this.leftPlayerView = this.divider5;
    }

    /**
     * Looks up each required child in a fixed order, with one nested check per view. It returns a
     * variant 0 binding only when all 25 lookups succeed. The first absent view stops the search
     * and is named in the thrown exception.
     */
    @NonNull
    public static VitalsBinding bind(@NonNull View rootView) {
        // id always holds the id of the view about to be looked up, so after a failed lookup it
        // names exactly that view.
        int id = R.id.imgBP;
        // A view that is found with this id but has another type fails the cast with
        // ClassCastException instead of the missing-view exception.
        ImageView imgBP = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBP);
        // Each null check wraps the next lookup, so no lookup after a missing view is run.
        if (imgBP != null) {
            id = R.id.imgHeart;
            ImageView imgHeart = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgHeart);
            if (imgHeart != null) {
                id = R.id.imgOxygen;
                ImageView imgOxygen = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgOxygen);
                if (imgOxygen != null) {
                    id = R.id.imgRespiration;
                    ImageView imgRespiration = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgRespiration);
                    if (imgRespiration != null) {
                        id = R.id.imgStress;
                        ImageView imgStress = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStress);
                        if (imgStress != null) {
                            id = R.id.linearTitle;
                            LinearLayout linearTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearTitle);
                            if (linearTitle != null) {
                                id = R.id.relativeBP;
                                RelativeLayout relativeBP = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relativeBP);
                                if (relativeBP != null) {
                                    id = R.id.relativeStress;
                                    RelativeLayout relativeStress = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relativeStress);
                                    if (relativeStress != null) {
                                        id = R.id.txtBPDesc;
                                        TextView txtBPDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtBPDesc);
                                        if (txtBPDesc != null) {
                                            id = R.id.txtIntro1;
                                            TextView txtIntro1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtIntro1);
                                            if (txtIntro1 != null) {
                                                id = R.id.txtIntro2;
                                                TextView txtIntro2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtIntro2);
                                                if (txtIntro2 != null) {
                                                    id = R.id.txtIntro3;
                                                    TextView txtIntro3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtIntro3);
                                                    if (txtIntro3 != null) {
                                                        id = R.id.txtIntro4;
                                                        TextView txtIntro4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtIntro4);
                                                        if (txtIntro4 != null) {
                                                            id = R.id.txtIntro5;
                                                            // txtIntro5 to txtTitleMore are cast to TextView
                                                            // here, so bind only accepts layouts in which these
                                                            // are text views, as variant 0 requires.
                                                            TextView txtIntro5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtIntro5);
                                                            if (txtIntro5 != null) {
                                                                id = R.id.txtIntro6;
                                                                TextView txtIntro6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtIntro6);
                                                                if (txtIntro6 != null) {
                                                                    id = R.id.txtIntro7;
                                                                    TextView txtIntro7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtIntro7);
                                                                    if (txtIntro7 != null) {
                                                                        id = R.id.txtIntro8;
                                                                        TextView txtIntro8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtIntro8);
                                                                        if (txtIntro8 != null) {
                                                                            id = R.id.txtIntroBP;
                                                                            TextView txtIntroBP = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtIntroBP);
                                                                            if (txtIntroBP != null) {
                                                                                id = R.id.txtOk;
                                                                                TextView txtOk = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtOk);
                                                                                if (txtOk != null) {
                                                                                    id = R.id.txtTitleMore;
                                                                                    TextView txtTitleMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitleMore);
                                                                                    if (txtTitleMore != null) {
                                                                                        // From view1 on, results are kept as plain View
                                                                                        // without a cast, so any widget with these ids
                                                                                        // passes.
                                                                                        id = R.id.view1;
                                                                                        // view1 must be present but is not kept, since no
                                                                                        // constructor takes it.
                                                                                        if (ViewBindings.findChildViewById(rootView, R.id.view1) != null) {
                                                                                            id = R.id.view2;
                                                                                            View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
                                                                                            if (view2 != null) {
                                                                                                id = R.id.view3;
                                                                                                View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
                                                                                                if (view3 != null) {
                                                                                                    id = R.id.view4;
                                                                                                    View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
                                                                                                    if (view4 != null) {
                                                                                                        id = R.id.viewBP;
                                                                                                        View viewBP = ViewBindings.findChildViewById(rootView, R.id.viewBP);
                                                                                                        if (viewBP != null) {
                                                                                                            // The argument types select the variant 0
                                                                                                            // constructor. rootView itself is cast to
                                                                                                            // RelativeLayout only here, after every child has
                                                                                                            // been found.
                                                                                                            return new VitalsBinding((RelativeLayout) rootView, imgBP, imgHeart, imgOxygen, imgRespiration, imgStress, linearTitle, relativeBP, relativeStress, txtBPDesc, txtIntro1, txtIntro2, txtIntro3, txtIntro4, txtIntro5, txtIntro6, txtIntro7, txtIntro8, txtIntroBP, txtOk, txtTitleMore, view2, view3, view4, viewBP);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if imgBP through txtIntro2 are found but txtIntro3 is not, id still equals
        // R.id.txtIntro3 and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // The switch has only a default branch, so every variant returns rootLayout.
        switch (this.variant) {
            default:
                return this.rootLayout;
        }
    }
}
