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
 * {@code click <id>}, {@code type <id> <text>}, {@code back}, {@code show}, {@code quit}.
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
            if (w[0].equals("click")) view(w[1]).performClick();
            else if (w[0].equals("type")) ((EditText) view(w[1])).setText(w.length > 2 ? w[2] : "");
            else if (w[0].equals("back")) current.onBackPressed();
            settle();
            show();
        }
    }

    /** Lets the main thread and the server's answers run for a moment, following the screens they open or close. */
    private void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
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

    private View view(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        return current.findViewById(id);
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
        System.out.flush();
    }

    private void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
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
