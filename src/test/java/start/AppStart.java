/*
 * Runs the app from its launch intent as a single Robolectric test and prints each screen it
 * reaches, optionally saving screenshots and replaying steps given as system properties. follow
 * starts activities one at a time, pushing a controller onto stack for each and pausing or
 * destroying the one below it. nextStarted drains Robolectric's record of started intents into
 * started in launch order. settle keeps time moving until both the Volley queue, counted through
 * pending, and the main looper are quiet. After launch each step either clicks a view found by
 * text or id name or goes back, and then follow runs again.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import network.NetworkChecker;
import stubs.backend.Backend;

/**
 * The start command: runs the app as Android starts it, against the backend stand-in, and prints
 * each screen it reaches. mvn -q test -Dtest=start.AppStart [-Ddata=stubs/data] [-Doffline=true]
 * [-Dshots=folder] [-Dsteps="click:Text;back"]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Controllers of the live activities, top first; only the top is resumed.
     */
    private final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Volley requests queued but not yet finished, counted by the listener registered in run.
     */
    private final AtomicInteger pending = new AtomicInteger();
    /**
     * Intents taken from Robolectric but not yet followed, oldest at index 0.
     */
    private final List<Intent> started = new ArrayList<>();
    private Application app;
    /**
     * Counter that numbers the screenshot files.
     */
    private int shot;
    /**
     * Toasts already printed, so print reports only a newer one.
     */
    private int toasts;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean is true only when the offline system property is "true".
        if (Boolean.getBoolean("offline")) {
            shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        // Registered before launch, so the count includes the first requests.
        NetworkChecker.getRequestQueue(app).addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) pending.incrementAndGet();
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) pending.decrementAndGet();
        });
        try (AutoCloseable backend = Backend.start(Path.of(System.getProperty("data", "stubs/data")))) {
            follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // Steps are split on semicolons, and any step not starting with click: is a back. Once
            // the app has closed, the remaining steps are skipped.
            for (String step : System.getProperty("steps", "").split(";")) {
                if (step.isBlank() || stack.isEmpty()) continue;
                System.out.println("> " + step.trim());
                if (step.trim().startsWith("click:")) click(step.trim().substring(6));
                else back();
                follow(null);
            }
        }
    }

    /** Starts the intent (if any), then keeps following the activities started until none is. */
    private void follow(Intent intent) throws Exception {
        // Whether any activity started, so an unchanged screen is still printed once.
        boolean shown = false;
        settle();
        while (true) {
            if (intent == null) intent = nextStarted();
            if (intent == null) {
                // Nothing has started yet: two seconds of looper time let delayed starts fire
                // before giving up.
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                settle();
                intent = nextStarted();
            }
            if (intent == null) break;
            // Intents with no component, such as links for an outside viewer, are only reported.
            if (intent.getComponent() == null) {
                System.out.println(Intent.ACTION_VIEW.equals(intent.getAction())
                        ? "opens " + intent.getDataString() : "starts " + intent);
            } else {
                ActivityController<? extends Activity> top = stack.peek();
                if (top != null) {
                    // The old top is paused and stopped as Android would; it is destroyed only if
                    // it is finishing, otherwise it stays below the new one.
                    top.pause().stop();
                    if (top.get().isFinishing()) stack.pop().destroy();
                }
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                // setup runs the activity from create through resume, and its controller becomes
                // the top.
                stack.push(Robolectric.buildActivity(cls, intent).setup());
                settle();
                print();
                shown = true;
            }
            intent = null;
        }
        // Prints again if finished activities were dropped or if nothing new started, so every
        // step shows its result.
        if (dropFinished() || !shown) print();
    }

    /** The next activity the app started, oldest first (Robolectric hands back the newest first). */
    private Intent nextStarted() {
        // Robolectric hands back the newest first, so each one is inserted at the same index end,
        // which reverses that batch after any intents already waiting. Example: starts of A then B
        // come back as B, A; B goes in at end, then A at end pushes B after it, giving A, B.
        int end = started.size();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(end, i);
        return started.isEmpty() ? null : started.remove(0);
    }

    /** Idles the main looper while time passes, until no request is pending and nothing is due. */
    private void settle() throws InterruptedException {
        // Ten seconds of real time at most; settling ends after five quiet rounds in a row.
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Any pending request or queued message resets the run of quiet rounds to zero.
            quiet = pending.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            Thread.sleep(50);
        }
    }

    private boolean dropFinished() throws InterruptedException {
        boolean dropped = false;
        // Finished activities are removed from the top down, and each one beneath is restarted and
        // resumed as it comes back to the top.
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) stack.peek().restart().resume();
            settle();
            dropped = true;
        }
        return dropped;
    }

    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts; a dismissed latest dialog gives null.
        return d != null && d.isShowing() ? d : null;
    }

    private void print() throws Exception {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (stack.isEmpty()) {
            System.out.println("(app closed)");
            return;
        }
        Activity a = stack.peek().get();
        View decor = a.getWindow().getDecorView();
        System.out.println("== " + a.getClass().getSimpleName());
        // Shown texts of the window in depth-first order, joined with bars.
        System.out.println("   " + String.join(" | ", texts(decor, new ArrayList<>())));
        Dialog d = dialog();
        if (d != null) {
            System.out.println("   dialog: " + String.join(" | ", texts(d.getWindow().getDecorView(), new ArrayList<>())));
        }
        String shots = System.getProperty("shots");
        // A width of 0 means the window was never laid out, so there is nothing to draw.
        if (shots != null && decor.getWidth() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            if (d != null) {
                View dv = d.getWindow().getDecorView();
                // The dialog's window is drawn centred over the activity's image.
                canvas.translate((decor.getWidth() - dv.getWidth()) / 2f, (decor.getHeight() - dv.getHeight()) / 2f);
                dv.draw(canvas);
            }
            new File(shots).mkdirs();
            // Numbered from 01 in the order the screens are printed.
            File file = new File(shots, String.format("%02d-%s.png", ++shot, a.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   shot: " + file);
        }
    }

    private static List<String> texts(View v, List<String> out) {
        // A hidden view is skipped together with all its children.
        if (!v.isShown()) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** The first shown view whose text (or id name) holds the label, in the dialog first. */
    private static View find(View v, String label) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(label)) return v;
        // Ids above 0xffffff are resource ids whose entry names can be looked up; generated ids
        // are smaller and are skipped.
        if (v.getId() > 0xffffff && v.getResources().getResourceEntryName(v.getId()).equals(label)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void click(String label) {
        Dialog d = dialog();
        // The showing dialog is searched first, then the top activity.
        View v = d != null ? find(d.getWindow().getDecorView(), label) : null;
        if (v == null) v = find(stack.peek().get().getWindow().getDecorView(), label);
        View target = v;
        // Walks up to the nearest clickable ancestor, so a label inside a row clicks the row.
        while (target != null && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (v == null) System.out.println("   (nothing shows \"" + label + "\")");
        else if (target.isClickable()) target.performClick();
        else tap(v);
    }

    /** A touch at the view's centre, for a word laid over the control it names. */
    private static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        // Down and up at the same point, sent through the root view so that the touch reaches
        // whichever view handles that spot.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void back() {
        Dialog d = dialog();
        // A showing dialog takes the back press before the activity does.
        if (d != null) d.onBackPressed();
        else stack.peek().get().onBackPressed();
    }
}
