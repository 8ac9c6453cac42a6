/*
 * Shows a fixed layout and nothing else, with no logic beyond setting the content view.
 */
package com.d2d.mobile.screens.splash_screen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mdstelehealth.provider.R;

public final class RootOSActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_root_osactivity);
    }
}
