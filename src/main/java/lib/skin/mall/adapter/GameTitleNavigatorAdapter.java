/*
 * Turns the mall's game title list into text tabs for a common navigator; each tab shows its
 * item's game name, and a tap reports the tab index to an optional listener.
 */
package lib.skin.mall.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zalsabex.mall.bean.GameTitleBean;

import java.util.List;

/**
 * The mall's game titles as tabs: orange when selected, grey otherwise; a tap goes to the listener.
 */
public class GameTitleNavigatorAdapter extends CommonNavigatorAdapter {
    public final List<GameTitleBean.DataBean> mTitles;
    public OnTitleClickListener mListener;

    public interface OnTitleClickListener {
        void onTitleClick(int titlePosition);
    }

    public GameTitleNavigatorAdapter(List<GameTitleBean.DataBean> titles) {
        mTitles = titles;
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs, so the navigator can be set up before the titles
        // arrive.
        return mTitles == null ? 0 : mTitles.size();
    }

    @Override
    public View getTitleView(Context context, int index) {
        TextView title = new TextView(context);
        title.setText(mTitles.get(index).getGame());
        // setTextSize(float) takes sp, so the text follows the user's font scale; the padding
        // below is in raw pixels.
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        title.setPadding(30, 0, 30, 0);
        // The selected row must come first, because the first matching state set wins.
        title.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{0xFFFF5A00, 0xFF666666}));
        // The adapter does not change the selection itself; the listener has to move it.
        title.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTitleClick(index);
            }
        });
        return title;
    }
}
