/*
 * Stand-in for the third-party passcode widget com.hanks.passcodeview.PasscodeView (not served by
 * any registry reached here). It keeps the widget's public surface the app uses: the passcode type
 * (0 set, 1 check), the stored passcode, the tip texts, the listener, and the views its animator and
 * click listeners (package passcode) drive: a keypad of digits, the row of entered dots, the tip
 * text and the lock/ok icons.
 */
package com.hanks.passcodeview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import passcode.PasscodeAnimatorListener;
import passcode.PasscodeClickListener;
import passcode.PasscodeLongClickListener;

public class PasscodeView extends FrameLayout {
    public static final int TYPE_SET_PASSCODE = 0;
    public static final int TYPE_CHECK_PASSCODE = 1;

    public interface PasscodeViewListener {
        void onFail();

        void onSuccess(String number);
    }

    public int passcodeType = TYPE_SET_PASSCODE;
    public int passcodeLength = 4;
    public String localPasscode = "";
    public String firstInputTip = "Enter a passcode of 4 digits";
    public String secondInputTip = "Re-enter new passcode";
    public String wrongLengthTip = "Enter a passcode of 4 digits";
    public String wrongInputTip = "Passcode do not match";
    public String correctInputTip = "Passcode is correct";
    public int correctStatusColor = 0xFF61C560;
    public int wrongStatusColor = 0xFFF24055;
    public int normalStatusColor = Color.WHITE;
    public PasscodeViewListener listener;

    /** The entered digits, one dot per digit. */
    public final LinearLayout layout_psd;
    public final TextView tv_input_tip;
    public final View cursor;
    public final ImageView iv_lock;
    public final ImageView iv_ok;
    private final StringBuilder entered = new StringBuilder();

    public PasscodeView(Context context) {
        this(context, null);
    }

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        FrameLayout icons = new FrameLayout(context);
        iv_lock = new ImageView(context);
        iv_ok = new ImageView(context);
        iv_ok.setAlpha(0f);
        icons.addView(iv_lock);
        icons.addView(iv_ok);
        column.addView(icons);
        tv_input_tip = new TextView(context);
        tv_input_tip.setText(firstInputTip);
        column.addView(tv_input_tip);
        layout_psd = new LinearLayout(context);
        layout_psd.setOrientation(LinearLayout.HORIZONTAL);
        column.addView(layout_psd);
        // the cursor under the dots: a short bar, not a wrap_content View (that fills the column and leaves the keys 0 px)
        cursor = new View(context);
        cursor.setBackgroundColor(Color.GRAY);
        float dp = context.getResources().getDisplayMetrics().density;
        column.addView(cursor, new LinearLayout.LayoutParams((int) (24 * dp), (int) (2 * dp)));
        for (int row = 0; row < 4; row++) {
            LinearLayout keys = new LinearLayout(context);
            keys.setOrientation(LinearLayout.HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                Button key = new Button(context);
                if (row < 3) {
                    final String digit = String.valueOf(row * 3 + col + 1);
                    key.setText(digit);
                    key.setOnClickListener(v -> addDigit(digit));
                } else if (col == 0) {
                    key.setText("⌫");
                    key.setOnClickListener(new PasscodeClickListener(this, 0));
                    key.setOnLongClickListener(new PasscodeLongClickListener(this));
                } else if (col == 1) {
                    key.setText("0");
                    key.setOnClickListener(v -> addDigit("0"));
                } else {
                    key.setText("OK");
                    key.setOnClickListener(new PasscodeClickListener(this, 1));
                }
                keys.addView(key);
            }
            column.addView(keys);
        }
        addView(column);
    }

    private void addDigit(String digit) {
        if (layout_psd.getChildCount() >= passcodeLength) {
            return;
        }
        View dot = new View(getContext());
        dot.setTag(digit);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(normalStatusColor);
        dot.setBackground(shape);
        layout_psd.addView(dot, new LinearLayout.LayoutParams(24, 24));
        if (layout_psd.getChildCount() == passcodeLength) {
            next();
        }
    }

    /** The digits the dots in layout_psd stand for, in order. */
    public String getPasscodeFromView() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < layout_psd.getChildCount(); i++) {
            sb.append(layout_psd.getChildAt(i).getTag());
        }
        return sb.toString();
    }

    /** Checks the entered digits: first entry of a new passcode, its confirmation, or a check. */
    public void next() {
        String psd = getPasscodeFromView();
        if (psd.length() != passcodeLength) {
            tv_input_tip.setText(wrongLengthTip);
            runWrongAnimation();
            return;
        }
        if (passcodeType == TYPE_SET_PASSCODE && entered.length() == 0) {
            entered.append(psd);
            Animator animator = ObjectAnimator.ofFloat(tv_input_tip, "alpha", 1f, 0f, 1f).setDuration(300L);
            animator.addListener(new PasscodeAnimatorListener(this, 0));
            animator.start();
            return;
        }
        String expected = passcodeType == TYPE_SET_PASSCODE ? entered.toString() : localPasscode;
        if (psd.equals(expected)) {
            Animator animator = ObjectAnimator.ofFloat(iv_lock, "rotation", 0f, 15f, 0f).setDuration(300L);
            animator.addListener(new PasscodeAnimatorListener(this, 1));
            animator.start();
        } else {
            tv_input_tip.setText(wrongInputTip);
            runWrongAnimation();
            if (listener != null) {
                listener.onFail();
            }
        }
    }

    private void runWrongAnimation() {
        setPsdColor(this, wrongStatusColor);
        Animator shake = ObjectAnimator.ofFloat(layout_psd, "translationX", 0f, 25f, -25f, 25f, -25f, 0f).setDuration(500L);
        shake.addListener(new PasscodeAnimatorListener(this, 2));
        shake.start();
    }

    /** Colours every entered dot. */
    public static void setPsdColor(PasscodeView view, int color) {
        for (int i = 0; i < view.layout_psd.getChildCount(); i++) {
            View dot = view.layout_psd.getChildAt(i);
            if (dot.getBackground() instanceof GradientDrawable) {
                ((GradientDrawable) dot.getBackground()).setColor(color);
            }
        }
    }

    /** Fades the entered dots out; the caller clears them when it ends. */
    public static Animator clearAnimator(View psdLayout) {
        return ObjectAnimator.ofFloat(psdLayout, "alpha", 1f, 0f).setDuration(300L);
    }

    /** Called when the ok animation ends: the passcode was set or matched. */
    public void notifySuccess() {
        if (listener != null) {
            listener.onSuccess(passcodeType == TYPE_SET_PASSCODE ? entered.toString() : getPasscodeFromView());
        }
    }
}
