// The device's part for running the app under Robolectric, for the start command and the tests: it starts the
// app from its launcher as Android does, brings up each activity the app starts and hands results back, runs
// the main looper until the stand-in backend's replies are in, and reads and draws what is on the screen.
package com.example.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.example.stubserver.StubServer;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class Device {
    private static final long WAIT_MS = 15_000;
    private static final long TAP_GAP_MS = 600;
    private static long lastTap;

    /** The activities on the back stack, the top last, each with the request code it was started with. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();

    public Activity launch() {
        StubServer.ensureStarted();
        freshEventBus();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0).activityInfo;
        main.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(main, -1);
        return settle();
    }

    /**
     * A start is a new process, with a new EventBus: the static one would still hold the screens of the JVM's earlier
     * tests, and each of them would take every event again (a logout rebuilt the mine tab of them all).
     */
    private static void freshEventBus() {
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Clicks the nth visible view (from 1) with this id name, the top window searched first. */
    public Activity click(String idName, int nth) {
        return tap(find(idName, nth));
    }

    /** Clicks the nth visible view (from 1) whose text is this text, the top window searched first. */
    public Activity clickText(String text, int nth) {
        return tap(findText(text, nth));
    }

    /** A finger's tap: it goes to the view, or if that takes no clicks, to the nearest ancestor that does. */
    private Activity tap(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        // a person's taps come some time apart: screens drop taps quicker than 0.5 s after the last (OnClickUtil)
        long wait = lastTap + TAP_GAP_MS - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        lastTap = System.currentTimeMillis();
        enableButterKnifeClicks();
        (target.isClickable() ? target : view).performClick();
        return settle();
    }

    /**
     * ButterKnife lets clicks through again by a post to the main looper of the JVM's first test: the later tests
     * of one JVM have another, so a tap after the first would be dropped there.
     */
    private static void enableButterKnifeClicks() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity click(String idName) {
        return click(idName, 1);
    }

    public Activity type(String idName, String text) {
        View view = find(idName, 1);
        view.requestFocus();
        ((EditText) view).setText(text);
        return settle();
    }

    /**
     * The back key, as Android hands it on: to the window in front that takes keys, so that an open dialog or focusable
     * popup closes, and otherwise the top page takes it.
     */
    public Activity back() {
        List<View> windows = windows();
        for (int w = windows.size() - 1; w >= 0; w--) {
            View root = windows.get(w);
            if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams) || (((WindowManager.LayoutParams)
                    root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            }
        }
        return settle();
    }

    /** Runs the main looper until no request is on the way and nothing is due, then follows activity changes. */
    public Activity settle() {
        long end = System.currentTimeMillis() + WAIT_MS;
        boolean changed = true;
        while (changed || busy()) {
            if (System.currentTimeMillis() > end) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idle();
            changed = followActivities();
            if (!changed && busy()) {
                sleep();
            }
        }
        return top();
    }

    private boolean busy() {
        return OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0
                || !shadowOf(Looper.getMainLooper()).isIdle();
    }

    private boolean followActivities() {
        boolean changed = false;
        // activities that finished go away; their result goes to the one below
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                List<IBinder> windows = windowTokens(activity);
                ActivityController<? extends Activity> gone = stack.remove(i);
                int requestCode = requestCodes.remove(i);
                if (i == stack.size()) {
                    gone.pause().stop();
                }
                if (!activity.isDestroyed()) {
                    gone.destroy();
                }
                closeWindows(windows);
                if (i == stack.size() && i > 0) {
                    ShadowActivity result = shadowOf(activity);
                    Activity below = stack.get(i - 1).get();
                    if (requestCode >= 0) {
                        shadowOf(below).callOnActivityResult(requestCode, result.getResultCode(),
                                result.getResultIntent());
                    }
                    stack.get(i - 1).restart().start().resume().visible();
                }
                changed = true;
            }
        }
        ShadowActivity.IntentForResult started;
        while (top() != null && (started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            start(started.intent, started.requestCode);
            changed = true;
        }
        Intent plain;
        while ((plain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            start(plain, -1);
            // started while no activity was up: its twin in the queue with request codes goes too, to keep them in step
            shadowOf(top()).getNextStartedActivityForResult();
            changed = true;
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        try {
            PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
            if (intent.getComponent() == null) {
                if (pm.resolveActivity(intent, 0) == null) {
                    // nothing here handles it (e.g. the system's permission dialog): it does not open, as if dismissed
                    return;
                }
                ActivityInfo resolved = pm.resolveActivity(intent, 0).activityInfo;
                intent.setClassName(resolved.packageName, resolved.name);
            }
            String name = intent.getComponent().getClassName();
            ActivityInfo info = pm.getActivityInfo(intent.getComponent(), 0);
            // a singleTask activity, one started with CLEAR_TOP, or a singleTop one on top, takes the new intent where it stands
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getClass().getName().equals(name)
                        && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                        || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && i == stack.size() - 1
                        || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
                    while (stack.size() > i + 1) {
                        List<IBinder> windows = windowTokens(top());
                        stack.remove(stack.size() - 1).pause().stop().destroy();
                        closeWindows(windows);
                        requestCodes.remove(requestCodes.size() - 1);
                    }
                    stack.get(i).newIntent(intent).restart().start().resume().visible();
                    return;
                }
            }
            if (!stack.isEmpty() && !stack.get(stack.size() - 1).get().isFinishing()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            stack.add(Robolectric.buildActivity(type, intent).setup());
            requestCodes.add(requestCode);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("cannot start " + intent, e);
        }
    }

    /** The tokens of a page's windows: its dialogs take the one, its popups the other. */
    private static List<IBinder> windowTokens(Activity activity) {
        return new ArrayList<>(Arrays.asList(activity.getWindow().getAttributes().token,
                activity.getWindow().getDecorView().getWindowToken()));
    }

    /**
     * After a page is destroyed, Android takes the dialogs and popups that it left up (and theirs) off the screen.
     */
    private static void closeWindows(List<IBinder> tokens) {
        // in the order they were added: a popup's own popups come after it
        for (View root : new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) {
            IBinder token = token(root);
            if (token != null && tokens.contains(token) && root.isAttachedToWindow()) {
                tokens.add(root.getWindowToken());
                WindowManagerGlobal.getInstance().removeView(root, true);
            }
        }
    }

    /** The windows on screen, the top last: the top activity's, then its dialogs and popups above it. */
    public List<View> windows() {
        List<View> shown = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE && !belowTop(root)) {
                shown.add(root);
            }
        }
        shown.sort(Comparator.comparingInt(root -> root.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) root.getLayoutParams()).type : 0));
        return shown;
    }

    /** A window of an activity under the top one: its own, or a dialog (its token) or popup (its window's token). */
    private boolean belowTop(View root) {
        IBinder token = token(root);
        for (int i = 0; i < stack.size() - 1; i++) {
            Activity below = stack.get(i).get();
            if (root == below.getWindow().getDecorView() || (token != null && windowTokens(below).contains(token))) {
                return true;
            }
        }
        return false;
    }

    /** The token a window was added with: its page's for a dialog, its parent window's for a popup. */
    private static IBinder token(View root) {
        return root.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) root.getLayoutParams()).token : null;
    }

    public View find(String idName, int nth) {
        return find(view -> idName.equals(idName(view)), "'" + idName + "'", nth);
    }

    /** The nth visible view whose text, as the screen prints it and trimmed, is this text. */
    public View findText(String text, int nth) {
        return find(view -> view instanceof TextView && text.equals(shown((TextView) view).trim()), "\"" + text + "\"", nth);
    }

    private View find(Predicate<View> match, String what, int nth) {
        List<View> windows = windows();
        int seen = 0;
        for (int w = windows.size() - 1; w >= 0; w--) {
            List<View> views = new ArrayList<>();
            visible(windows.get(w), views);
            for (View view : views) {
                if (match.test(view) && ++seen == nth) {
                    return view;
                }
            }
        }
        throw new AssertionError("no visible view " + what + " #" + nth + " on\n" + screen());
    }

    private static String shown(TextView view) {
        return view.getText().toString().replace('\n', ' ');
    }

    private static void visible(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visible(group.getChildAt(i), out);
            }
        }
    }

    static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The top activity, then each window's visible views that have an id name or a text. */
    public String screen() {
        StringBuilder out = new StringBuilder("top: " + (top() == null ? "-" : top().getClass().getName()) + "\n");
        List<View> windows = windows();
        for (int w = 0; w < windows.size(); w++) {
            out.append("window ").append(w + 1).append(": ")
                    .append(windows.get(w).getClass().getSimpleName()).append('\n');
            List<View> views = new ArrayList<>();
            visible(windows.get(w), views);
            for (View view : views) {
                String id = idName(view);
                String text = view instanceof TextView ? shown((TextView) view) : null;
                if (id == null && (text == null || text.isEmpty())) {
                    continue;
                }
                out.append("  ").append(id == null ? "-" : id);
                if (text != null) {
                    out.append(" \"").append(text).append('"');
                }
                if (view instanceof Checkable) {
                    out.append(((Checkable) view).isChecked() ? " [on]" : " [off]");
                }
                out.append('\n');
            }
        }
        return out.toString();
    }

    /** Draws every window at its place on screen into one PNG. */
    public void screenshot(File file) throws IOException {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            return;
        }
        View first = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, first.getWidth()), Math.max(1, first.getHeight()),
                Bitmap.Config.ARGB_8888);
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
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
