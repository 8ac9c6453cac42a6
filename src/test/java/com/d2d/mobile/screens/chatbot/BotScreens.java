package com.d2d.mobile.screens.chatbot;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import backend.BackendServer;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientDetailFragment;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import start.AppStart;

import java.util.ArrayList;
import java.util.List;

/** What the chat bot's tests do on the way: reach the bot from a patient's Check-in, read and tap its (Compose) screen. */
public final class BotScreens {
    private BotScreens() {
    }

    /** Signs in as the provider ada@example.org, opens the patient's details from home's patient list and taps Check-in; returns the bot. */
    public static ChatBotActivity checkIn(BackendServer backend, String patientName) throws Exception {
        ProviderHomeActivity home = PatientScreens.signIn(backend);
        PatientDetailFragment details = PatientScreens.openPatient(home, PatientScreens.patientList(home), patientName);
        View checkIn = details.binding12.secondOptionView;
        AppStart.until(home, shown -> checkIn.isShown());
        checkIn.performClick();
        return (ChatBotActivity) AppStart.until(home, shown -> shown instanceof ChatBotActivity);
    }

    /** Whether the screen shows this text (its Compose content's texts, each control's merged as a screen reader reads them). */
    public static boolean shows(Activity screen, String text) {
        for (SemanticsNode node : nodes(screen)) if (text(node).contains(text)) return true;
        return false;
    }

    /** Whether the screen shows this text whole where the screen put it (its bounds, clipped by the list's, as tall as its content), without a swipe. */
    public static boolean inView(Activity screen, String text) {
        for (SemanticsNode node : nodes(screen)) {
            Rect bounds = node.getBoundsInRoot();
            if (text(node).contains(text) && bounds.getHeight() > 0 && bounds.getHeight() >= node.getLayoutInfo().getHeight() - 1) return true;
        }
        return false;
    }

    /** Taps the control showing this text as a finger does (down and up at its middle); false when none shows it. */
    public static boolean tap(Activity screen, String text) {
        for (SemanticsNode node : nodes(screen)) {
            if (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) || !text(node).contains(text)) continue;
            Rect bounds = node.getBoundsInRoot();
            float x = (bounds.getLeft() + bounds.getRight()) / 2, y = (bounds.getTop() + bounds.getBottom()) / 2;
            View view = ((ViewRootForTest) node.getRoot()).getView();
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            return true;
        }
        return false;
    }

    private static String text(SemanticsNode node) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        StringBuilder all = new StringBuilder();
        if (texts != null) for (AnnotatedString text : texts) all.append(text.getText()).append('\n');
        return all.toString();
    }

    private static List<SemanticsNode> nodes(Activity screen) {
        List<SemanticsNode> nodes = new ArrayList<>();
        ViewRootForTest root = root(screen.getWindow().getDecorView());
        if (root == null) return nodes;
        // a device lays the content out as it draws its next frame; this host draws none
        root.measureAndLayoutForTest();
        collect(root.getSemanticsOwner().getRootSemanticsNode(), nodes);
        return nodes;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, nodes);
    }

    private static ViewRootForTest root(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest inside = root(((ViewGroup) view).getChildAt(i));
                if (inside != null) return inside;
            }
        }
        return null;
    }
}
