/* ViewPager2's FragmentStateAdapter under its shrunk name, as a merged file types the adapter that hosts a
 * fragment in a container. */
package androidx.viewpager2.adapter;

import androidx.fragment.app.FragmentActivity;

public abstract class e_2 extends FragmentStateAdapter {
    protected e_2(FragmentActivity activity) {
        super(activity);
    }
}
