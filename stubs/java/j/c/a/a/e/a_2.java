package j.c.a.a.e;

import android.graphics.RectF;
import android.view.View;

import com.app.hubert.guide.model.HighLight;

/**
 * Stand-in for NewbieGuide's GuidePage, under the names its callers use: j() makes one;
 * a(view, shape, round, padding, options) highlights a view; a(layoutRes, dismissIds...) sets the
 * layout shown on the guide and the ids in it that dismiss it.
 */
public class a_2 {
    public View highLight;
    public int round;
    public int padding;
    public b_2 options;
    public int layoutRes;
    public int[] dismissIds;

    public static a_2 j() {
        return new a_2();
    }

    public void a(View view, HighLight.Shape shape, int round, int padding, b_2 options) {
        this.highLight = view;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    public void a(int layoutRes, int... dismissIds) {
        this.layoutRes = layoutRes;
        this.dismissIds = dismissIds;
    }

    /**
     * Where the highlighted view is in its window, widened by the padding.
     */
    public RectF rect() {
        int[] at = new int[2];
        highLight.getLocationInWindow(at);
        return new RectF(at[0] - padding, at[1] - padding, at[0] + highLight.getWidth() + padding, at[1] + highLight.getHeight() + padding);
    }
}
