package com.talverex.simsale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the host's part for the start command and the tests (the clock is set at the process start, by
 * HostApplication): hands the push token as Firebase would, grants the install-time permissions, starts the
 * launcher activity from the manifest, starts the app's own activities when it asks for them and hands results
 * back; and the person's part: taps, types, scrolls, presses the back key. It lets the main looper and background
 * work settle, and reports what the screen shows.
 */
public class AppDriver {
    /** The push token Firebase gave each device (each test's application is a fresh device). */
    private static final Map<android.app.Application, String> PUSH_TOKENS = new WeakHashMap<>();
    private static final String NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<Intent> outsideIntents = new ArrayList<>();
    private String lastToast;

    /** Starts the launcher activity, with the link as the intent's data when one is given. */
    public AppDriver launch(String link) {
        // timers on Rx's computation scheduler (code countdowns, banner rolling) keep the looper's clock, as the
        // device's would keep its own, instead of waking the main thread in wall time
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(s -> io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // the permissions a device grants at install (normal ones, as the manifest asks)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        main.setComponent(new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
        if (link != null && !link.isEmpty()) main.setData(Uri.parse(link)).setAction(Intent.ACTION_VIEW);
        handPushToken();
        start(main);
        settle();
        return this;
    }

    /**
     * Firebase's part on a phone: the first time the app's process starts, Firebase makes a push token for the
     * device and hands it to the app's messaging service (the manifest's MESSAGING_EVENT service) with a NEW_TOKEN
     * intent, which FirebaseMessagingService passes to onNewToken. Later starts of the same device get no new token.
     */
    @SuppressWarnings("unchecked")
    private void handPushToken() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        if (PUSH_TOKENS.containsKey(app)) return;
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        if (services.isEmpty()) return;
        String token = UUID.randomUUID().toString().replace("-", "").substring(0, 22) + ":APA91b"
                + UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        PUSH_TOKENS.put(app, token);
        try {
            Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>) Class.forName(services.get(0).serviceInfo.name);
            Intent intent = new Intent(NEW_TOKEN).putExtra("token", token);
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> service =
                    Robolectric.buildService(cls, intent).create();
            ((com.google.firebase.messaging.FirebaseMessagingService) service.get()).handleIntent(intent);
            service.destroy();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The push token Firebase handed this device at its first start (null before the first launch). */
    public String pushToken() {
        return PUSH_TOKENS.get(RuntimeEnvironment.getApplication());
    }

    /** Starts one of the app's own activities with the given extras (a screen the start command reaches later). */
    public AppDriver launch(Class<? extends Activity> cls, Intent extras) {
        start(new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras));
        settle();
        return this;
    }

    /** Starts the given activity of the app (a test's own host) on top, as the app would. */
    public AppDriver launch(Intent intent) {
        start(intent);
        settle();
        return this;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> below = stack.peek();
            if (below != null) below.pause(); // the one below pauses, the new one comes up, then the one below stops
            stack.push(Robolectric.buildActivity(cls, intent).setup());
            if (below != null) below.stop();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity activity() {
        return stack.peek().get();
    }

    /** Runs the main looper and lets background threads answer, until nothing has happened for a while. */
    public AppDriver settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            busy |= followActivities();
            if (busy) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 1200) break;
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return this;
    }

    /** Starts what the top activity asked for and hands a finished activity's result to the one below. */
    private boolean followActivities() {
        boolean changed = false;
        Activity top = activity();
        Intent next = shadowOf(top).getNextStartedActivity();
        while (next != null) {
            ComponentName c = next.getComponent();
            if (c != null && c.getPackageName().equals(top.getPackageName())) {
                start(next);
                changed = true;
            } else {
                outsideIntents.add(next);
                System.out.println("[outside intent] " + next);
            }
            next = shadowOf(top).getNextStartedActivity();
        }
        while (stack.size() > 1 && activity().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            int code = shadowOf(done.get()).getResultCode();
            Intent data = shadowOf(done.get()).getResultIntent();
            done.pause();
            Activity below = activity();
            stack.peek().restart(); // the one below starts again, takes the result, resumes; then the finished one goes
            for (org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(below).getNextStartedActivityForResult();
                 r != null; r = shadowOf(below).getNextStartedActivityForResult()) {
                shadowOf(below).receiveResult(r.intent, code, data);
            }
            stack.peek().resume();
            done.stop().destroy();
            changed = true;
        }
        return changed;
    }

    public List<Intent> outsideIntents() {
        return outsideIntents;
    }

    public View find(String idOrText) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idOrText, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = id != 0 ? findShown(roots.get(i), id) : null;
            if (v == null) v = findText(roots.get(i), idOrText);
            if (v != null) return v;
        }
        throw new AssertionError("no view shows \"" + idOrText + "\" on " + screen());
    }

    private static View findShown(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findShown(g.getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps a view by id name or shown text: the view itself, or its nearest clickable parent. */
    public AppDriver tap(String idOrText) {
        View v = find(idOrText);
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        if (!target.isClickable()) target = v;
        if (target.isEnabled()) target.performClick(); // a touch on a disabled view does nothing
        return settle();
    }

    public AppDriver type(String idName, String text) {
        View v = find(idName);
        if (!(v instanceof EditText)) throw new AssertionError(idName + " is not a text field");
        v.requestFocus();
        ((EditText) v).setText(text);
        return settle();
    }

    /**
     * Presses the back key as a phone's does: the key (down, then up) goes to the focused window, the topmost one
     * that takes keys (a dialog, a sheet, a full-screen photo, else the activity), through its view root: first
     * the views' pre-IME handling, then the window's dispatch (the activity's or the dialog's onKeyUp and
     * onBackPressed, as the manifest's target SDK 30 has it).
     */
    public AppDriver back() {
        View root = focusedWindow();
        long now = SystemClock.uptimeMillis();
        for (KeyEvent e : new KeyEvent[] {new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0),
                new KeyEvent(now, now + 80, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0)}) {
            if (!root.dispatchKeyEventPreIme(e)) root.dispatchKeyEvent(e);
        }
        return settle();
    }

    /** The window that gets the keys: the topmost shown one without FLAG_NOT_FOCUSABLE. */
    private View focusedWindow() {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            android.view.ViewGroup.LayoutParams lp = roots.get(i).getLayoutParams();
            if (!(lp instanceof WindowManager.LayoutParams)
                    || (((WindowManager.LayoutParams) lp).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                return roots.get(i);
            }
        }
        return activity().getWindow().getDecorView();
    }

    /** Scrolls the shown lists down, as a finger would, until a view with this text shows on the screen. */
    public AppDriver scroll(String text) {
        for (int tries = 0; tries < 50; tries++) {
            List<View> roots = windows();
            View found = null;
            for (int i = roots.size() - 1; i >= 0 && found == null; i--) found = findText(roots.get(i), text);
            if (found != null && found.getGlobalVisibleRect(new android.graphics.Rect())) return this;
            boolean moved = false;
            for (View root : roots) moved |= scrollDown(root);
            if (!moved) break;
            settle();
        }
        throw new AssertionError("scrolling shows no \"" + text + "\" on " + screen());
    }

    private static boolean scrollDown(View v) {
        if (!v.isShown()) return false;
        if (v.canScrollVertically(1)) {
            v.scrollBy(0, Math.max(v.getHeight() / 2, 1));
            return true;
        }
        boolean moved = false;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) moved |= scrollDown(g.getChildAt(i));
        }
        return moved;
    }

    public AppDriver waitSeconds(double s) {
        long end = System.currentTimeMillis() + (long) (s * 1000);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            followActivities();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        return settle();
    }

    /** Runs steps such as "tap:login_btn;type:edit_id=user1;scroll:로그아웃;back;wait:2". */
    public AppDriver run(String steps) {
        if (steps == null) return this;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            if (step.startsWith("tap:")) tap(arg);
            else if (step.startsWith("type:")) type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            else if (step.equals("back")) back();
            else if (step.startsWith("scroll:")) scroll(arg);
            else if (step.startsWith("wait:")) waitSeconds(Double.parseDouble(arg));
            else throw new IllegalArgumentException("unknown step " + step);
        }
        return this;
    }

    /** The navigation destinations of the top activity's hosts, innermost last. */
    public String destination() {
        StringBuilder sb = new StringBuilder();
        if (activity() instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity()).getSupportFragmentManager().getFragments()) {
                appendDestination(f, sb);
            }
        }
        return sb.toString();
    }

    private static void appendDestination(Fragment f, StringBuilder sb) {
        if (f instanceof NavHostFragment) {
            NavDestination d = ((NavHostFragment) f).getNavController().getCurrentDestination();
            if (d != null) {
                if (sb.length() > 0) sb.append(" > ");
                sb.append(entryName(d.getId()));
            }
        }
        if (f.isAdded()) for (Fragment c : f.getChildFragmentManager().getFragments()) appendDestination(c, sb);
    }

    /** The added fragment of that type in the top activity, at any depth, or null. */
    public <T extends Fragment> T fragment(Class<T> cls) {
        return activity() instanceof FragmentActivity ? find(((FragmentActivity) activity()).getSupportFragmentManager(), cls) : null;
    }

    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.isAdded()) return cls.cast(f);
            T inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) return inner;
        }
        return null;
    }

    private static String entryName(int id) {
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(id);
        }
    }

    /** The texts shown in every window, top window last. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : windows()) collectTexts(root, out);
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
    }

    /** Root views of the windows the app shows: the top activity's and its dialogs'. */
    @SuppressWarnings("unchecked")
    public List<View> windows() {
        List<View> out = new ArrayList<>();
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field views = wmg.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View v : (List<View>) views.get(global)) {
                if (v.getContext() != null && v.isShown() && belongsToTop(v)) out.add(v);
            }
        } catch (ReflectiveOperationException e) {
            out.add(activity().getWindow().getDecorView());
        }
        if (out.isEmpty()) out.add(activity().getWindow().getDecorView());
        return out;
    }

    private boolean belongsToTop(View root) {
        android.view.ViewGroup.LayoutParams lp = root.getLayoutParams();
        if (lp instanceof android.view.WindowManager.LayoutParams
                && ((android.view.WindowManager.LayoutParams) lp).type
                        == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
            return root == activity().getWindow().getDecorView(); // an activity's own window
        }
        android.content.Context c = root.getContext();
        while (c instanceof android.content.ContextWrapper) {
            if (c instanceof Activity) return c == activity();
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return true;
    }

    public String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /** Whether the app is closed: its last activity finished. */
    public boolean finished() {
        return stack.size() == 1 && activity().isFinishing();
    }

    /** What the screen shows now, as the start command prints it. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        boolean closed = finished();
        sb.append("activity: ").append(activity().getClass().getSimpleName()).append(closed ? " finished (the app is closed)\n" : "\n");
        if (!closed) sb.append("destination: ").append(destination()).append('\n');
        String t = toast();
        if (t != null && !t.equals(lastToast)) sb.append("toast: ").append(t).append('\n');
        lastToast = t;
        if (!closed) sb.append("texts: ").append(String.join(" | ", texts())).append('\n');
        return sb.toString();
    }

    /** Draws every window of the top activity into one PNG. */
    public File screenshot(File file) throws Exception {
        View decor = activity().getWindow().getDecorView();
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows()) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
