package com.d2d.mobile.extensions;

import android.os.Bundle;

import androidx.navigation.fragment.FragmentNavigator;

import q5.e0_2;
import q5.o0_2;
import q5.x_2;

import app.format.f_2;

/**
 * Registered as a navigator under the "state_fragment" destination name.
 */
@o0_2("state_fragment")
public final class KeepStateNavigator extends FragmentNavigator {

    @Override
    public final x_2 c(x_2 destination, Bundle args, e0_2 navOptions) {
        String.valueOf(((f_2) destination).h);
        // Navigation through this navigator always ends in a NullPointerException.
        throw null;
    }

    protected KeepStateNavigator() {
        super(null, null, 0);
    }

}
