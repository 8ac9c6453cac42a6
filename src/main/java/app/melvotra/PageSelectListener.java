/*
 * Reacts to page changes in a ViewPager for one of two screens, chosen by tabType: 0 means an
 * AlertsFragment with a StatusPagerAdapter, and anything else a ChatsFragment with a
 * ChatPagerAdapter. When a page is selected, the adapter's fragment for that position is fetched
 * through instantiateItem and told to retry through RetryListener.onRetry. The scroll callbacks
 * only log.
 */
package app.melvotra;

import androidx.fragment.app.FragmentPagerAdapter;

import app.callbacks2.ChatPagerAdapter;
import app.chat.ChatSocketManager;
import app.common.MonitoringFragment;
import app.logging.Logger2;
import app.recycler.RetryListener;

import com.d2d.mobile.screens.home.ui.alerts.AlertsFragment;
import com.d2d.mobile.screens.home.ui.chat.ChatsFragment;

public final class PageSelectListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final int tabType;
    public final FragmentPagerAdapter pagerAdapter;
    public final MonitoringFragment fragmentHost;

    /**
     * The adapter and fragment must match tabType, because onPageSelected casts both; a mismatch
     * throws ClassCastException on the first page selection.
     */
    public PageSelectListener(FragmentPagerAdapter pagerAdapter, MonitoringFragment monitoringFragment, int tabType) {
        this.tabType = tabType;
        this.pagerAdapter = pagerAdapter;
        this.fragmentHost = monitoringFragment;
    }

    /**
     * Both branches log the same message, so tabType makes no difference here.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.tabType) {
            case 0:
                Logger2.logDebug("onPageScrollStateChanged", false);
                return;
            default:
                Logger2.logDebug("onPageScrollStateChanged", false);
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.tabType) {
            case 0:
                Logger2.logDebug("onPageScrolled", false);
                return;
            default:
                Logger2.logDebug("onPageScrolled", false);
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        int tabType = this.tabType;
        MonitoringFragment monitoringFragment = this.fragmentHost;
        FragmentPagerAdapter pagerAdapter = this.pagerAdapter;
        switch (tabType) {
            case 0: {
                FragmentPagerAdapter statusPagerAdapter = (StatusPagerAdapter) pagerAdapter;
                AlertsFragment alertsFragment = (AlertsFragment) monitoringFragment;
                // instantiateItem returns the fragment already added for this position or creates
                // one through getItem, so every page fragment must implement RetryListener; on the
                // alerts screen those are the AddMelvoTraFragment pages built by
                // StatusPagerAdapter.
                kotlin.reflect.KProperty[] delegatedProperties = AlertsFragment.bindingProperties;
                ((RetryListener) statusPagerAdapter.instantiateItem(alertsFragment.getBinding().viewPager, position)).onRetry();
                return;
            }
            default: {
                FragmentPagerAdapter chatPagerAdapter = (ChatPagerAdapter) pagerAdapter;
                ChatsFragment chatsFragment = (ChatsFragment) monitoringFragment;
                ChatSocketManager socketManager = ChatsFragment.socketManager;
                ((RetryListener) chatPagerAdapter.instantiateItem(chatsFragment.getBinding().viewPager, position)).onRetry();
                return;
            }
        }
    }
}
