/*
 * Creates a navigation destination bound to a bottom-sheet navigator, passing that navigator to
 * the NavDestination superclass constructor.
 */
package app.bottomsheet;

import com.google.accompanist.navigation.material.BottomSheetNavigator;

import navigation.Destination;
import navigation.NavDestination;

import content.BottomSheetContent;

public final class BottomSheetDestination extends NavDestination implements Destination {
    public BottomSheetDestination(BottomSheetNavigator navigator, final BottomSheetContent content) {
        super(navigator);
    }
}
