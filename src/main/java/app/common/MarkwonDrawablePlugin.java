/*
 * A Markwon plugin with two setups, chosen by which constructor is used. Built from a Context
 * (mode 0), it only installs a LinkHandler as the link resolver. Built from an ImageStore and
 * ImageFetcher (mode 1), it installs a DrawableLoader and registers a span factory for Image
 * nodes. Around each setText in mode 1, it calls ViewUtils.clearDrawableCallbacks before the text
 * is set, then wires each AsyncDrawableSpan's drawable to the TextView afterwards.
 */
package app.common;

import app.util.ViewUtils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.camera.lifecycle.LinkHandler;

import com.mdstelehealth.provider.R;

import commonmark.Image;
import factories.SpanFactoryImpl;
import image.AsyncDrawable;
import image.AsyncDrawableSpan;
import image.DrawableCallbackImpl;
import imageloader.DrawableLoader;
import images.ImageFetcher;
import markwon.AbstractMarkwonPlugin;
import markwon.MarkwonConfigurationBuilder;
import scheduler.AttachStateListener;
import spans.SpansFactoryBuilder;
import tasks.ViewInvalidator;
import util.ImageStore;

public final class MarkwonDrawablePlugin extends AbstractMarkwonPlugin {
    /**
     * Holds a Context in mode 0 and a DrawableLoader in mode 1; configureConfiguration casts it
     * according to the mode.
     */
    public final Object target;

    @Override
    public final void afterSetText(TextView textView) {
        switch (this.mode) {
            case 1:
                // Reschedule the async drawables only when the text changed since the last pass.
                Integer lastHashCode = (Integer) textView.getTag(R.id.markwon_drawables_scheduler_last_text_hashcode);
                int hashCode = textView.getText().hashCode();
                if (lastHashCode == null || lastHashCode.intValue() != hashCode) {
                    textView.setTag(R.id.markwon_drawables_scheduler_last_text_hashcode, Integer.valueOf(hashCode));
                    AsyncDrawableSpan[] markwonSpansList = ViewUtils.getMarkwonSpans(textView);
                    if (markwonSpansList == null || markwonSpansList.length == 0) {
                        return;
                    }
                    // The attach listener is added once per view, and its presence in the tag
                    // keeps later passes from stacking more listeners.
                    if (textView.getTag(R.id.markwon_drawables_scheduler) == null) {
                        AttachStateListener listener = new AttachStateListener(textView, 1);
                        textView.addOnAttachStateChangeListener(listener);
                        textView.setTag(R.id.markwon_drawables_scheduler, listener);
                    }
                    // One invalidator is shared by all spans of this pass. Each callback receives
                    // it along with its drawable's bounds as they are at this moment.
                    ViewInvalidator invalidator = new ViewInvalidator(8, textView);
                    for (AsyncDrawableSpan span : markwonSpansList) {
                        AsyncDrawable drawable = span.drawable;
                        drawable.setCallback2(new DrawableCallbackImpl(textView, invalidator, drawable.getBounds()));
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeSetText(TextView textView, SpannableStringBuilder spannableStringBuilder) {
        switch (this.mode) {
            case 1:
                ViewUtils.clearDrawableCallbacks(textView);
                return;
        }
    }

    @Override
    public final void configureConfiguration(MarkwonConfigurationBuilder builder) {
        switch (this.mode) {
            case 0:
                builder.linkResolver = new LinkHandler((Context) this.target);
                return;
            default:
                // Every mode other than 0 lands here, and only the mode 1 constructor stores a
                // DrawableLoader in target.
                builder.asyncDrawableLoader = (DrawableLoader) this.target;
                return;
        }
    }

    @Override
    public final void configureSpansFactory(SpansFactoryBuilder builder) {
        switch (this.mode) {
            case 1:
                builder.setFactory(Image.class, new SpanFactoryImpl(9));
                return;
        }
    }

    public MarkwonDrawablePlugin(Context context) {
        this.mode = 0;
        this.target = context;
    }

    public MarkwonDrawablePlugin(ImageStore imageStore, ImageFetcher imageFetcher) {
        this.mode = 1;
        this.target = new DrawableLoader(imageStore, imageFetcher);
    }

    public final int mode;
}
