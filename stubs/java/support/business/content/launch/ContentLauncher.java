package support.business.content.launch;

import android.content.Context;
import android.content.Intent;

import stub.pages.ContentActivity;

/**
 * Stand-in for the content SDK, which is not part of this code: opens its video or news page.
 */
public class ContentLauncher {
    public static void openVideo(Context context, String userId) {
        open(context, "video", userId);
    }

    public static void openNews(Context context, String userId) {
        open(context, "news", userId);
    }

    private static void open(Context context, String content, String userId) {
        context.startActivity(new Intent(context, ContentActivity.class)
                .putExtra("content", content).putExtra("userId", userId));
    }
}
