/*
 * Builds the main screen's bottom tabs for the navigator and keeps them in step with a ViewPager.
 * getTitleView makes each tab a frame that holds a vertical icon-and-title column, with a hidden
 * red dot layered on top; a tap sets the pager's page. The constructor's page listener then passes
 * each newly selected page to the TabSelectListener, so taps and swipes reach the caller the same
 * way. The titles decide the tab count, and icons are read at the same index.
 */
package lib.core.tab.magic.indicator.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import java.util.List;

/**
 * The main screen's bottom tabs: an icon over a title, and a red dot (tagged "red_dot") hidden
 * until asked for. A tap shows that tab's page; the listener hears each page that is shown.
 */
public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    public final List<String> mTitles;
    public final ViewPager mViewPager;
    public final List<Integer> mIconRes;
    public TabSelectListener mListener;

    public interface TabSelectListener {
        void currentItem(int currentItem);
    }

    public TabNavigatorAdapter(List<String> titles, ViewPager viewPager, List<Integer> iconRes) {
        mTitles = titles;
        mViewPager = viewPager;
        mIconRes = iconRes;
        // Registered here, so swipes and tab taps both reach the listener; mListener may still be
        // null at this point, so it is checked on each page change.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mListener != null) {
                    mListener.currentItem(position);
                }
            }
        });
    }

    public void setTabSelectListener(TabSelectListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        // The tab count follows the titles, so mIconRes needs at least as many entries, or
        // getTitleView throws for the extra index.
        return mTitles.size();
    }

    @Override
    public View getTitleView(Context context, int index) {
        // The sizes below are dp converted to pixels: at density 3.0 the 24 dp icon is 72 px and
        // the 8 dp dot is 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageResource(mIconRes.get(index));
        tab.addView(icon, (int) (24 * density), (int) (24 * density));
        TextView title = new TextView(context);
        title.setText(mTitles.get(index));
        // The first matching state set wins, so a selected tab is orange and the empty set catches
        // every other tab as grey; swapping the two rows would make every tab grey.
        title.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{0xFFFF5A00, 0xFF999999}));
        tab.addView(title, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        FrameLayout frame = new FrameLayout(context);
        frame.addView(tab, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        View dot = new View(context);
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(0xFFFF0000);
        dot.setBackground(red);
        // NavigationController finds the dot by this tag, so the tag must stay as it is.
        dot.setTag("red_dot");
        dot.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (8 * density), (int) (8 * density),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // With centered gravity, the left margin pushes the dot 16 dp right of the tab's center,
        // just past the icon's right edge, which sits 12 dp from the center.
        params.leftMargin = (int) (16 * density);
        params.topMargin = (int) (4 * density);
        frame.addView(dot, params);
        // Only moves the pager; the selection and the listener call come from the page change, and
        // ViewPager announces nothing when the tapped page is already shown.
        frame.setOnClickListener(v -> mViewPager.setCurrentItem(index));
        return frame;
    }
}
