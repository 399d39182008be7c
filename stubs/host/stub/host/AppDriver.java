package stub.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.synevia.main.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the Android host, run by run-app.sh: launches the app as Android would (the
 * Application, then the launcher activity, or the activity of a first "start:<class>" step),
 * performs the steps of target/run-app-steps.txt (tap:<view id name>, tap:<visible text>,
 * type:<text>, scroll:<dp>, back, wait:<ms>), and after each prints the texts the screen shows, the
 * address each web page shown loaded, and saves a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class, qualifiers = "w360dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private int shot;
    private int toasts;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> steps = new ArrayList<>(Files.readAllLines(Paths.get("target/run-app-steps.txt")));
        steps.removeIf(String::isEmpty);
        Intent launch;
        if (!steps.isEmpty() && steps.get(0).startsWith("start:")) {
            launch = new Intent().setClassName(app, steps.remove(0).substring("start:".length()));
        } else {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
            launch = main.setClassName(app, info.activityInfo.name);
        }
        start(launch);
        show("start", 1500);
        for (int i = 0; i < steps.size(); i++) {
            String step = steps.get(i);
            if (step.startsWith("tap:")) {
                tap(step.substring("tap:".length()));
            } else if (step.startsWith("type:")) {
                type(step.substring("type:".length()));
            } else if (step.startsWith("scroll:")) {
                scroll(Float.parseFloat(step.substring("scroll:".length())));
            } else if (step.equals("back")) {
                // the key goes to the topmost window: a dialog, or else the activity
                List<View> windows = windows();
                View top = windows.get(windows.size() - 1);
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (step.startsWith("wait:")) {
                settle(Long.parseLong(step.substring("wait:".length())));
            }
            // a user presses back again right away, not after a screen is looked at
            show(step, step.equals("back") && i + 1 < steps.size() && steps.get(i + 1).equals("back") ? 300 : 1500);
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!activities.isEmpty()) {
            activities.peek().pause().stop();
        }
        activities.push(Robolectric.buildActivity(type, intent).setup());
    }

    /**
     * Lets the answers of the server stand-in and the app's own delays run, starting the activities
     * the app asks for and dropping the finished ones.
     */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            draw();
            Thread.sleep(20);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && activities.peek() != null) {
                next = shadowOf(activities.peek().get()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                start(next);
            }
            if (!activities.isEmpty() && activities.peek().get().isFinishing()) {
                activities.pop().pause().stop().destroy();
                if (!activities.isEmpty()) {
                    activities.peek().restart().resume();
                }
            }
        }
    }

    /**
     * The windows shown: those of the top activity, its dialogs and toasts; activities under it
     * are hidden.
     */
    @SuppressWarnings("unchecked")
    private List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> shown = new ArrayList<>();
        for (View view : (List<View>) views.get(instance)) {
            boolean under = false;
            for (ActivityController<? extends Activity> controller : activities) {
                under |= controller != activities.peek() && controller.get().getWindow().getDecorView() == view;
            }
            if (view.isShown() && !under) {
                shown.add(view);
            }
        }
        return shown;
    }

    private static void collect(View view, List<View> out) {
        // pages a pager keeps off screen are shown views too, but not on the screen; a WebView
        // here has no page drawn, so no size, within a parent on the screen
        if (!view.isShown() || !(view.getGlobalVisibleRect(new Rect()) || view instanceof WebView)) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private List<View> shownViews() throws Exception {
        List<View> all = new ArrayList<>();
        List<View> windows = windows();
        // the topmost window first
        for (int i = windows.size() - 1; i >= 0; i--) {
            collect(windows.get(i), all);
        }
        return all;
    }

    private void tap(String target) throws Exception {
        settle(300);
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(target, "id",
                RuntimeEnvironment.getApplication().getPackageName());
        View found = null;
        for (View view : shownViews()) {
            if ((id != 0 && view.getId() == id)
                    || (view instanceof TextView && target.contentEquals(((TextView) view).getText()))) {
                found = view;
                break;
            }
        }
        if (found == null) {
            System.out.println("(nothing shown to tap: " + target + ")");
            return;
        }
        int[] at = new int[2];
        found.getLocationOnScreen(at);
        finger(at[0] + found.getWidth() / 2f, at[1] + found.getHeight() / 2f, 0);
    }

    /**
     * Puts the text into the shown input (the focused one, else the first) as a keyboard does,
     * in place of what it held.
     */
    private void type(String text) throws Exception {
        settle(300);
        EditText input = null;
        for (View view : shownViews()) {
            if (view instanceof EditText && (input == null || view.isFocused())) {
                input = (EditText) view;
            }
        }
        if (input == null) {
            System.out.println("(no input shown to type in)");
            return;
        }
        input.requestFocus();
        InputConnection connection = input.onCreateInputConnection(new EditorInfo());
        connection.setSelection(0, input.length());
        connection.commitText(text, 1);
    }

    /**
     * Drags a finger upwards by the distance in dp, across the middle of the list shown (the first
     * view that scrolls up or down) and from within it.
     */
    private void scroll(float dp) throws Exception {
        settle(300);
        for (View view : shownViews()) {
            if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
                int[] at = new int[2];
                view.getLocationOnScreen(at);
                float distance = dp * view.getResources().getDisplayMetrics().density;
                finger(at[0] + view.getWidth() / 2f, at[1] + Math.min(view.getHeight() - 1, (view.getHeight() + distance) / 2), distance);
                return;
            }
        }
        System.out.println("(no list shown to scroll)");
    }

    /**
     * A finger put down at (x, y) on the screen, moved up by dy and lifted: the touch goes to the
     * topmost window there, or to a modal one (a dialog) wherever it falls, as on a phone.
     */
    private void finger(float x, float y, float dy) throws Exception {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            int flags = ((WindowManager.LayoutParams) window.getLayoutParams()).flags;
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            boolean there = x >= at[0] && y >= at[1] && x < at[0] + window.getWidth() && y < at[1] + window.getHeight();
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0
                    && (there || (flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0)) {
                long down = SystemClock.uptimeMillis();
                window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x - at[0], y - at[1], 0));
                int moves = (int) Math.ceil(dy / 20);
                for (int move = 1; move <= moves; move++) {
                    window.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * move, MotionEvent.ACTION_MOVE,
                            x - at[0], y - at[1] - dy * move / moves, 0));
                }
                // held still before it is lifted, so the list does not fling on
                window.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * moves + (moves > 0 ? 300 : 50),
                        MotionEvent.ACTION_UP, x - at[0], y - at[1] - dy, 0));
                return;
            }
        }
    }

    /**
     * Draws a frame of the windows shown, as the screen does (animations and scrolls move on it).
     */
    private Bitmap draw() throws Exception {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            return null;
        }
        View root = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View window : windows) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    private void show(String step, long millis) throws Exception {
        settle(millis);
        System.out.println("== " + step);
        for (View view : shownViews()) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
            if (view instanceof WebView && ((WebView) view).getUrl() != null) {
                System.out.println("web: " + ((WebView) view).getUrl());
            }
        }
        for (; toasts < ShadowToast.shownToastCount(); toasts++) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Bitmap bitmap = draw();
        if (bitmap == null) {
            System.out.println("(no window shown)");
            return;
        }
        File file = new File("target/screens", String.format("%02d-%s.png", shot++, step.replaceAll("[^\\p{L}\\p{N}]+", "_")));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
