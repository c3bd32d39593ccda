/*
 * Drives the app inside Robolectric as a scripted user session. It resolves the launcher intent,
 * builds that activity, then reads one command per line and applies it to whichever window is on
 * top. It keeps its own back stack of activity controllers; follow() builds the activities the app
 * asked to start and tears down those that finished, delivering their results. App time only moves
 * through settle() and frames(), which step the paused main looper in 16 ms slices. After every
 * step show() prints the top window's visible texts and any toast.
 */
package com.obvivik.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone would: the manifest's MAIN/LAUNCHER activity, then follows a list of user
 * actions read from the file named by -Dlaunch.script (or standard input), one a line:
 *   tap TEXT | tapid ID_NAME | tapat X Y (a finger tap at that point) | type ID_NAME TEXT | back | shot NAME
 *   | wait [MS] (the app's time passes, frames drawn) | swipe left|right|up|down (a finger drag across
 *   or along the screen) | allow | deny (the permission request)
 *   | start .ui.activity.Name [KEY=VALUE ...] (the system starts it with string extras, as `am start`)
 * After each step it prints the foreground screen (activity, dialog or pop-up) and its visible texts;
 * screenshots go to target/launch/. Not a test (its name does not match surefire's includes):
 * run it with tools/launch.sh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * Controllers of live activities, top first: start() pushes and top() peeks at the head. The
     * script loop ends as soon as the stack empties, because top() needs a controller there.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File out = new File(System.getProperty("launch.out", "target/launch"));
    /**
     * Answered permission requests, compared by identity, so a request object is not offered again
     * after allow or deny.
     */
    private final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());

    @Test
    public void launch() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            System.out.println("[launch] no MAIN/LAUNCHER activity in the manifest yet");
            return;
        }
        out.mkdirs();
        // a frame comes as the app's time passes, drawn as on a phone (view animations included)
        ShadowChoreographer.setPaused(true);
        ShadowView.setUseRealDrawTraversals(true);
        System.out.println("[launch] application: " + app.getClass().getName());
        start(intent);
        settle(1000);
        show("start");
        String script = System.getProperty("launch.script");
        // An unset or empty launch.script means the commands are read from standard input.
        BufferedReader in = new BufferedReader(script == null || script.isEmpty()
                ? new InputStreamReader(System.in) : new FileReader(script));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // Splits into at most three words, so the typed text keeps its spaces in w[2].
            String[] w = line.split(" ", 3);
            // A failing step is printed and the script goes on, so one bad line does not end the
            // session.
            try {
                step(w, line);
            } catch (Throwable e) {
                System.out.println("[launch] step failed: " + line + ": " + e);
                e.printStackTrace(System.out);
            }
            settle(300);
            show(line);
            if (stack.isEmpty()) break;
        }
    }

    private void step(String[] w, String line) throws Exception {
        // The whole line after the command word; tap, tapid, swipe, start and shot use it as is.
        String rest = line.substring(w[0].length()).trim();
        switch (w[0]) {
            case "tap": {
                // Matches the whole visible text exactly, depth first, so the first match in view
                // order wins.
                View v = find(root(), rest, false);
                if (v == null) throw new IllegalStateException("no visible text \"" + rest + "\"");
                click(v);
                break;
            }
            case "tapid": {
                View v = find(root(), rest, true);
                if (v == null) throw new IllegalStateException("no visible view id/" + rest);
                click(v);
                break;
            }
            case "type": {
                // Sets the text directly, with no key events; with no third word the field is set
                // to an empty string.
                View v = find(root(), w[1], true);
                if (!(v instanceof EditText)) throw new IllegalStateException("no field id/" + w[1]);
                ((EditText) v).setText(w.length > 2 ? w[2] : "");
                break;
            }
            case "back": {
                // Back goes to the topmost window first: a showing pop-up is dismissed, otherwise
                // a showing dialog gets the back press, and only then the activity.
                Dialog d = latestShownDialog();
                PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                if (p != null && p.isShowing()) p.dismiss();
                else if (d != null && d.isShowing()) d.onBackPressed();
                else top().onBackPressed();
                break;
            }
            case "tapat": {
                View r = root();
                float x = Float.parseFloat(w[1]), y = Float.parseFloat(w[2]);
                long t = SystemClock.uptimeMillis();
                // Down and up at the same point, 50 ms apart, sent to the top window's root so
                // normal touch routing picks the target.
                r.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                r.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                break;
            }
            case "swipe": {
                // across the width (left|right), or along the height (up|down) over the middle of the screen
                View r = root();
                boolean across = rest.equals("left") || rest.equals("right");
                // For a width of 360 a left swipe runs from 324 to 36. Vertical swipes use 0.7 of
                // the height, so up moves from 70% to 30% of it; right and down are swapped below.
                float size = across ? r.getWidth() : r.getHeight(), from = size * (across ? 0.9f : 0.7f), to = size - from;
                float mid = (across ? r.getHeight() : r.getWidth()) / 2f;
                if (rest.equals("right") || rest.equals("down")) {
                    float f = from;
                    from = to;
                    to = f;
                }
                // the finger rests before it lifts: the page moves with it and is not flung further
                long t = SystemClock.uptimeMillis();
                for (int i = 0; i <= 12; i++) {
                    // Moves come every 10 ms and reach the end point at step 10. Steps 11 and 12
                    // repeat that point 300 ms later, and the last of them is the lift.
                    float at = from + (to - from) * Math.min(i, 10) / 10;
                    int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                    r.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10 + (i > 10 ? 300 : 0), action, across ? at : mid, across ? mid : at, 0));
                }
                // the page settles: a second of frames drawn
                frames(1000);
                break;
            }
            case "start": {
                // the system starts an activity by intent with string extras, as `am start` does
                String[] a = rest.split(" +");
                // A name starting with a dot is taken relative to the app package.
                Intent i = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                        a[0].startsWith(".") ? RuntimeEnvironment.getApplication().getPackageName() + a[0] : a[0]);
                // Each KEY=VALUE splits at the first '=', so a value may contain '='. A word with
                // no '=' throws, and the step is reported as failed.
                for (int k = 1; k < a.length; k++) i.putExtra(a[k].split("=", 2)[0], a[k].split("=", 2)[1]);
                // Takes effect at once: start() pauses and stops the current top before it sets up
                // the new controller.
                start(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case "allow":
            case "deny": {
                // the system's permission dialog: the answer is remembered, as a phone does
                ShadowActivity.PermissionsRequest r = permissionRequest();
                if (r == null) throw new IllegalStateException("no permission request on screen");
                // Marked so show() stops offering it; a new request from the result handler is a
                // new object and is offered again.
                answered.add(r);
                boolean allow = w[0].equals("allow");
                int[] results = new int[r.requestedPermissions.length];
                for (int i = 0; i < results.length; i++) {
                    String p = r.requestedPermissions[i];
                    // Allow grants each permission to the app. Deny leaves it ungranted and makes
                    // the rationale check answer true for it.
                    if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(p);
                    else shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                            .setShouldShowRequestPermissionRationale(p, true);
                    results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                }
                top().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
                break;
            }
            case "wait":
                frames(w.length > 1 ? Long.parseLong(w[1]) : 300);
                break;
            case "shot":
                // Captures the top window only: a pop-up or dialog without the activity beneath
                // it.
                shot(root(), new File(out, rest + ".png"));
                System.out.println("[launch] screenshot " + new File(out, rest + ".png").getAbsolutePath());
                break;
            default:
                throw new IllegalArgumentException("unknown action " + w[0]);
        }
    }

    /** Lets ms of the app's time pass on the main looper (its frames drawn), no faster than real time. */
    private void frames(long ms) throws Exception {
        long start = System.currentTimeMillis();
        // Stops early once follow() has popped the last activity; for ms under 16 no slice runs at
        // all.
        for (long t = 16; t <= ms && !stack.isEmpty(); t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Sleeps so wall-clock time keeps pace with the looper's clock and work on other
            // threads can post back; a slow slice just skips the sleep.
            Thread.sleep(Math.max(0, start + t - System.currentTimeMillis()));
            follow();
        }
    }

    /** The last dialog shown that still shows (a later one already dismissed, e.g. a loading box, doesn't hide it). */
    private static Dialog latestShownDialog() {
        Dialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) last = d;
        return last;
    }

    /** The window on top: a showing pop-up, else a showing dialog, else the activity. */
    private View root() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing()) return p.getContentView().getRootView();
        Dialog d = latestShownDialog();
        if (d != null && d.isShowing()) return d.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    /** The top activity's permission request that is not answered yet, or null. */
    private ShadowActivity.PermissionsRequest permissionRequest() {
        ShadowActivity.PermissionsRequest r = shadowOf(top()).getLastRequestedPermission();
        return r == null || answered.contains(r) ? null : r;
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** A tap reaches the nearest clickable view that holds the target, as a finger would; a disabled one does nothing. */
    private static void click(View v) {
        // Walks up while the view is not clickable. If no clickable ancestor is found, the
        // original view gets the click.
        View c = v;
        while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        c = c != null && c.isClickable() ? c : v;
        if (c.isEnabled()) c.performClick();
    }

    private static View find(View v, String key, boolean byId) {
        // A hidden view, or one that is wholly off screen, is pruned together with its subtree, so
        // only what a user could see can match.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return null;
        // By id, the view's resource entry name is compared with the key; by text, the TextView's
        // whole text must equal it.
        if (byId ? v.getId() != View.NO_ID && key.equals(idName(v))
                : v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), key, byId);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void start(Intent intent) throws Exception {
        // Only intents with a component get here; the class is loaded by name, and if it is not an
        // Activity subclass the step fails.
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) stack.peek().pause().stop();
        // Robolectric's setup() runs create, start, post-create, resume and visible in that order.
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Runs the main looper until it and the network threads are quiet, following activities. */
    private void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        int quiet = 0;
        // Runs until at least ms have passed and the looper has been idle, with no screen change,
        // for five rounds in a row; any change resets the count.
        while (quiet < 5 || System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            boolean moved = follow();
            quiet = moved || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
            // Real time passes between rounds so that work on other threads can post back to the
            // main looper.
            Thread.sleep(50);
            // A screen that never goes quiet is cut off 20 seconds past the deadline.
            if (System.currentTimeMillis() > end + 20000) break;
        }
    }

    /** Starts what was started, pops what finished; true when the screen changed. */
    private boolean follow() throws Exception {
        boolean moved = false;
        Intent next;
        // Each start the app requested since the last call is built in order, so a chain of starts
        // ends with its last activity on top.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                // An intent with no component names no activity class, so it is only printed.
                System.out.println("[launch] intent handed to the system: " + next);
                continue;
            }
            start(next);
            moved = true;
        }
        boolean resumed = true;
        // Iterates over a copy because controllers are removed inside the loop; the copy runs from
        // the top down.
        for (ActivityController<? extends Activity> c : new java.util.ArrayList<>(stack)) {
            Activity a = c.get();
            if (!a.isFinishing()) continue;
            boolean wasTop = c == stack.peek();
            stack.remove(c);
            // A finishing top is paused only while it is still resumed; the ones below were paused
            // and stopped by start() when they were covered.
            if (wasTop && resumed) c.pause();
            c.stop().destroy();
            // a finishing screen is never brought back
            resumed = wasTop && !stack.isEmpty() && !top().isFinishing();
            // When the popped top uncovers a live activity, that activity first receives the
            // result and is then restarted and resumed. If the new top is itself finishing, it is
            // torn down in a later round without a pause.
            if (resumed) {
                try {
                    // receiveResult matches the finished activity's intent against a start for
                    // result; for a plain start it throws, and that is ignored.
                    shadowOf(top()).receiveResult(a.getIntent(), shadowOf(a).getResultCode(),
                            shadowOf(a).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // it was not started for a result
                }
                stack.peek().restart().resume();
            }
            moved = true;
        }
        return moved;
    }

    private void show(String step) {
        System.out.println("[launch] ---- after: " + step);
        if (stack.isEmpty()) {
            System.out.println("[launch] the app has closed");
            return;
        }
        System.out.println("[launch] screen: " + top().getClass().getName());
        View root = root();
        ShadowActivity.PermissionsRequest r = permissionRequest();
        if (r != null) {
            System.out.println("[launch] on top: permission request " + String.join(", ", r.requestedPermissions)
                    + " (allow | deny)");
        }
        // Names the pop-up or dialog class only when it covers the activity.
        if (root != top().getWindow().getDecorView()) {
            System.out.println("[launch] on top: " + root.getClass().getName());
        }
        dumpTexts(root);
        Toast t = ShadowToast.getLatestToast();
        if (t != null) System.out.println("[launch] toast: " + ShadowToast.getTextOfLatestToast());
        // Cleared after printing, so each step reports only its own toast.
        ShadowToast.reset();
    }

    private static void dumpTexts(View v) {
        // A hidden view hides its whole subtree, so the walk stops there; texts outside the
        // visible area are left out.
        if (v.getVisibility() != View.VISIBLE) return;
        Rect r = new Rect();
        if (v instanceof TextView && v.getGlobalVisibleRect(r)) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                // Prints the text with its on-screen rectangle, and the id name when the view has
                // one.
                System.out.println("[launch] text \"" + t + "\" " + r.toShortString()
                        + (v.getId() != View.NO_ID ? " id/" + idName(v) : ""));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dumpTexts(g.getChildAt(i));
        }
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            // An id with no resource entry falls back to the id in hex.
            return Integer.toHexString(v.getId());
        }
    }

    static void shot(View v, File png) throws Exception {
        png.getParentFile().mkdirs();
        // A view that is not yet laid out has size 0, so at least 1 by 1 is used, because
        // createBitmap rejects a zero size.
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()),
                Bitmap.Config.ARGB_8888);
        // Draws the view tree into the bitmap; the native graphics mode makes this a real
        // rendering.
        v.draw(new Canvas(b));
        try (OutputStream o = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}

