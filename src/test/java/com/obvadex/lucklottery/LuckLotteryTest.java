/*
 * Runs LuckLotteryActivity against the stub server's "lottery" JSON and checks its task rows, the
 * refresh and the rule dialog. It then binds one item layout directly to check the button's
 * colours by status. row() reads a row's binding from the child's tag and joins its five texts
 * with spaces, so each check is one string comparison.
 */
package com.obvadex.lucklottery;

import com.synevia.main.R;
import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obvadex.dialog.BR;
import com.obvadex.lucklottery.bean.LuckOowBean;
import com.obvadex.lucklottery.databinding.LuckFragmentLayoutBindingImpl;
import com.obvadex.lucklottery.databinding.LuckOowItemLayoutBinding;
import com.obvadex.lucklottery.ui.LuckFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.synevia.main.TestMainApplication.idleFor;
import static com.synevia.main.TestMainApplication.server;
import static com.synevia.main.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lottery screen's task list, its refresh and its rules; the item binding's button by
 * status.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckLotteryTest {
    private static String row(RecyclerView rv, int position) {
        // position is an index among the attached children, and the child's tag holds its data
        // binding.
        LuckOowItemLayoutBinding row = (LuckOowItemLayoutBinding) rv.getChildAt(position).getTag();
        return row.tvTasksTitle.getText() + " " + row.tvTasksExplanation.getText() + " " + row.tvTasksGold.getText()
                + " " + row.tvTasksTitleNum.getText() + " " + row.tvTasksButton.getText();
    }

    @Test
    public void listRefreshAndRules() {
        // Idles first so startup loading has finished before the activity asks the server.
        idleFor(300);
        LuckLotteryActivity activity = Robolectric.buildActivity(LuckLotteryActivity.class).setup().get();
        LuckFragment fragment = (LuckFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rl_fragment_luck);
        RecyclerView rv = fragment.mDataBinding.rv;
        // The served data holds three tasks, whose rows are checked in order.
        waitFor(() -> rv.getChildCount() == 3);
        assertEquals("观看视频 每看完一个视频得1次抽奖机会 +1次 (1/5) 去完成", row(rv, 0));
        assertEquals("每日签到 签到即得1次抽奖机会 +1次 (1/1) 已完成", row(rv, 1));
        assertEquals("分享好友 分享给好友得2次抽奖机会 +2次 (1/1) 领取", row(rv, 2));

        JsonObject lottery = server().state.getAsJsonObject("lottery");
        JsonObject video = lottery.getAsJsonArray("tasks").get(0).getAsJsonObject();
        // Marks the first task done on the server; the refresh tap fetches again, and the row must
        // then read 5/5 and done.
        video.addProperty("done_num", 5);
        video.addProperty("status", 1);
        video.addProperty("button", "已完成");
        fragment.mDataBinding.luckRefreshRl.performClick();
        waitFor(() -> row(rv, 0).equals("观看视频 每看完一个视频得1次抽奖机会 +1次 (5/5) 已完成"));

        // Changes the served rule just before the tap, so the dialog must show the new text.
        lottery.addProperty("rule", "每人每天限抽10次");
        ((LuckFragmentLayoutBindingImpl) fragment.mDataBinding).mboundView1.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("每人每天限抽10次", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * Status 1 greys the button out; 0, 2 and any other status highlight it. A status change on
     * the bound bean repaints it.
     */
    @Test
    public void buttonByStatus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflated with a parent for layout parameters but not attached to it.
        LuckOowItemLayoutBinding binding = LuckOowItemLayoutBinding.inflate(activity.getLayoutInflater(), new FrameLayout(activity), false);
        LuckOowBean.TasksBean bean = new LuckOowBean.TasksBean();
        binding.setTasksBean(bean);
        TextView button = binding.tvTasksButton;
        // Each entry gives a status, the expected text colour and the expected background
        // resource.
        int[][] expected = {{0, R.color.luck_color_300, R.drawable.luck_btn_agree}, {1, R.color.luck_color_d8, R.drawable.luck_btn_agree2},
                {2, R.color.luck_color_300, R.drawable.luck_btn_agree}};
        for (int[] status : expected) {
            bean.status = status[0];
            // notifyPropertyChanged marks the binding dirty, and executePendingBindings applies it
            // at once instead of on the next frame.
            bean.notifyPropertyChanged(BR.status);
            binding.executePendingBindings();
            assertEquals(activity.getColor(status[1]), button.getCurrentTextColor());
            // Compares constant states because getDrawable returns a new drawable object on each
            // call.
            assertEquals(activity.getDrawable(status[2]).getConstantState(), button.getBackground().getConstantState());
        }
    }
}
