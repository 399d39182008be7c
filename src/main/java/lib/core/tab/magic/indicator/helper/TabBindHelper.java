/*
 * Keeps a MagicIndicator's selected tab on the pager's current page by forwarding each selected
 * page to it.
 */
package lib.core.tab.magic.indicator.helper;

import androidx.viewpager.widget.ViewPager;

import com.obvadex.app.library.magictablayout.main.MagicIndicator;

/**
 * Moves the indicator's selection with the pager's page.
 */
public class TabBindHelper {
    public static void bind(MagicIndicator indicator, ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
        // Syncs the starting page at once, since the listener only hears later changes.
        indicator.onPageSelected(pager.getCurrentItem());
    }
}
