package app.ui.widgets;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/**
 * A screen's bottom navigation: onNavItemSelected(item) opens the tapped item's page and says whether
 * the item shows as selected. As a NavigationBarView.OnItemSelectedListener it can be set on the bar.
 */
public interface NavItemListener extends NavigationBarView.OnItemSelectedListener {

    boolean onNavItemSelected(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return onNavItemSelected(item);
    }
}
