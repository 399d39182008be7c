/*
 * Shows or hides one tab's red dot by looking it up in the navigator's title container.
 */
package nav.bottom.tab;

import android.view.View;

import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.CommonNavigator;

/**
 * Shows or hides the red dot of a bottom tab.
 */
public class NavigationController {
    public final CommonNavigator mNavigator;

    public NavigationController(CommonNavigator navigator) {
        mNavigator = navigator;
    }

    public void setRedDotVisible(int index, boolean visible) {
        // The child at index is that tab's frame from getTitleView, and the dot inside it is found
        // by the "red_dot" tag.
        mNavigator.mTitleContainer.getChildAt(index).findViewWithTag("red_dot").setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
