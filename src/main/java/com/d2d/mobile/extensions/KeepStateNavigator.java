/*
 * Declares a FragmentNavigator subclass registered under the navigator name state_fragment, the
 * tag a navigation graph uses to send its destinations to this navigator.
 */
package com.d2d.mobile.extensions;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

@Navigator.Name("state_fragment")
public final class KeepStateNavigator extends FragmentNavigator {

    @Override
    public final NavDestination navigate(FragmentNavigator.Destination destination, Bundle args, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        String.valueOf(destination.getClassName());
        throw null;
    }

    protected KeepStateNavigator() {
        super(null, null, 0);
    }

}
