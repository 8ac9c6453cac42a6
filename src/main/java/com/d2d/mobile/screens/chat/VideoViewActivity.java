/*
 * Plays the video whose address arrives in the VideoUrl intent extra, using a VideoView with a
 * MediaController, and stops playback when the activity stops.
 */
package com.d2d.mobile.screens.chat;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import app.common.ProviderBaseActivity;
import app.databinding.VideoViewBinding;
import app.logging.Logger2;
import bindings.BindingInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class VideoViewActivity extends ProviderBaseActivity {
    public final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 5));

    public final VideoViewBinding getBinding() {
        return (VideoViewBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        String stringExtra = getIntent().getStringExtra("VideoUrl");
        // Without the extra, nothing plays, and the progress bar, error text and thumbnail keep
        // their layout visibility.
        if (stringExtra != null) {
            getBinding().progressBar.setVisibility(View.GONE);
            getBinding().errorText.setVisibility(View.GONE);
            getBinding().thumbnail.setVisibility(View.GONE);
            getBinding().videoView.setVisibility(View.VISIBLE);
            Uri parse = Uri.parse(stringExtra);
            getBinding().videoView.setVideoURI(parse);
            MediaController mediaController = new MediaController(this);
            // The controller is anchored to the VideoView and drives it, so its controls appear
            // over the video and act on it.
            mediaController.setAnchorView(getBinding().videoView);
            mediaController.setMediaPlayer(getBinding().videoView);
            getBinding().videoView.setMediaController(mediaController);
            getBinding().videoView.start();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Any exception from checking or stopping playback is logged rather than thrown out of
        // onStop.
        try {
            if (getBinding().videoView.isPlaying()) {
                getBinding().videoView.stopPlayback();
            }
        } catch (Exception e) {
            Logger2.logError("onStop error: ", e, false);
        }
    }
}
