package run;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The README's start: Robolectric is the app's host here. It creates the Application named in the
 * manifest, finds the launcher activity through its intent filter, starts it and prints what the
 * screen shows. Then it reads lines from standard input, a person's input:
 * {@code click <id> [n]} (the n-th of that id, from 0), {@code type <id> <text>} (also into a rich editor), {@code row <id> <n>} (a list's n-th row), {@code menu <id>}
 * (an options item), {@code search <id>} (the keyboard's search key), {@code nav <id>} (a drawer item, by name or number), {@code dialog <button>} (-1 yes, -2 no, -3 neutral),
 * {@code back}, {@code show}, {@code quit}. Views of a showing dialog are found too.
 * Left out of `mvn test`; run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private Activity current;
    /** The intent that started current, and the screens under it, as the platform's back stack. */
    private Intent started;
    private final java.util.ArrayDeque<Activity> below = new java.util.ArrayDeque<>();
    private final java.util.ArrayDeque<Intent> belowStarted = new java.util.ArrayDeque<>();
    private CharSequence lastToast;

    /** The app's server stands in on this machine (stubs/server); the app is pointed at it. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Retrofit hands replies to the main thread, as on a device, only on Android's VM name.
        System.setProperty("java.vm.name", "Dalvik");
        System.out.println("App server: " + server.AppServer.start());
    }

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Launcher: " + launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        current = Robolectric.buildActivity(cls, main).setup().get();
        started = main;
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].equals("quit")) break;
            try {
                if (w[0].equals("click") && w.length > 2) nth(current.getWindow().getDecorView(), id(w[1]), new int[]{Integer.parseInt(w[2])}).performClick();
                else if (w[0].equals("click")) view(w[1]).performClick();
                else if (w[0].equals("type") && view(w[1]) instanceof EditText) ((EditText) view(w[1])).setText(w.length > 2 ? w[2] : "");
                else if (w[0].equals("type")) view(w[1]).getClass().getMethod("setHtml", String.class).invoke(view(w[1]), w.length > 2 ? w[2] : "");
                else if (w[0].equals("row")) row(view(w[1]), Integer.parseInt(w[2]));
                else if (w[0].equals("menu")) Shadows.shadowOf(current).clickMenuItem(id(w[1]));
                else if (w[0].equals("nav")) ((com.google.android.material.navigation.NavigationView) view("nav_view")).getMenu().performIdentifierAction(w[1].matches("\\d+") ? Integer.parseInt(w[1]) : id(w[1]), 0);
                else if (w[0].equals("dialog")) ((View) dialog().getClass().getMethod("getButton", int.class).invoke(dialog(), Integer.parseInt(w[1]))).performClick();
                else if (w[0].equals("search")) ((TextView) view(w[1])).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
                else if (w[0].equals("back")) current.onBackPressed();
            } catch (Exception e) {
                System.out.println("Can't: " + line + " (" + e + ")");
            }
            settle();
            show();
        }
    }

    /** Lets the main thread and the server's answers run for a moment, following the screens they open or close. */
    private void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            // the main thread's clock moves with the time waited, so delayed work runs too
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            follow();
            Thread.sleep(100);
        }
    }

    /**
     * Starts the activity the last one asked for, as the platform would; when the current one
     * finishes, the one under it comes back with its result.
     */
    private void follow() throws Exception {
        Intent next = Shadows.shadowOf(current).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            if (!current.isFinishing()) {
                below.push(current);
                belowStarted.push(started);
            }
            current = Robolectric.buildActivity(cls, next).setup().get();
            started = next;
        } else if (next != null) {
            System.out.println("Intent: " + next);
        } else if (current.isFinishing() && !below.isEmpty()) {
            Activity done = current;
            current = below.pop();
            try {
                Shadows.shadowOf(current).receiveResult(started, Shadows.shadowOf(done).getResultCode(),
                        Shadows.shadowOf(done).getResultIntent());
            } catch (RuntimeException notForResult) {
                // it was started without asking for a result
            }
            started = belowStarted.pop();
        }
    }

    private int id(String idName) {
        return current.getResources().getIdentifier(idName, "id", current.getPackageName());
    }

    private View view(String idName) {
        View v = current.findViewById(id(idName));
        return v != null || dialog() == null ? v : dialog().findViewById(id(idName));
    }

    /** The n-th view (from 0, in the screen's order) with the id; n[0] counts down. */
    private static View nth(View v, int id, int[] n) {
        if (v.getId() == id && n[0]-- == 0) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = nth(((ViewGroup) v).getChildAt(i), id, n);
                if (found != null) return found;
            }
        return null;
    }

    /** The dialog on top of the screen, if one shows. */
    private static android.app.Dialog dialog() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static void row(View list, int n) {
        if (list instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> a = (android.widget.AdapterView<?>) list;
            a.performItemClick(a.getChildAt(n - a.getFirstVisiblePosition()), n, a.getItemIdAtPosition(n));
        } else if (list instanceof androidx.recyclerview.widget.RecyclerView) {
            ((androidx.recyclerview.widget.RecyclerView) list).findViewHolderForAdapterPosition(n).itemView.performClick();
        } else {
            ((ViewGroup) list).getChildAt(n).performClick();
        }
    }

    private void show() {
        CharSequence toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) System.out.println("Toast: " + toast);
        lastToast = toast;
        System.out.println("== " + current.getClass().getSimpleName() + ": " + current.getTitle());
        View root = current.getWindow().getDecorView();
        // Lays the screen out at a phone's size so lists make their rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        print(root, "");
        if (dialog() != null) {
            System.out.println("-- dialog");
            print(dialog().getWindow().getDecorView(), " ");
        }
        System.out.flush();
    }

    private void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof android.webkit.WebView) {
            org.robolectric.shadows.ShadowWebView web = Shadows.shadowOf((android.webkit.WebView) v);
            String page = web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data
                    : web.getLastLoadData() != null ? web.getLastLoadData().data : web.getLastLoadedUrl();
            if (page != null) {
                page = page.replaceAll("(?s)<(script|style).*?</\\1>|<[^>]*>", " ").replaceAll("\\s+", " ").trim();
                System.out.println(indent + idOf(v) + "web: " + page.substring(0, Math.min(300, page.length())));
            }
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) System.out.println(indent + idOf(v) + s);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + " ");
        }
    }

    private String idOf(View v) {
        if (v.getId() == View.NO_ID) return "";
        try {
            return "[" + v.getResources().getResourceEntryName(v.getId()) + "] ";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
