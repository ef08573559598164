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
 * {@code click <id> [n]} (the n-th of that id, from 0), {@code clicktext <text>}, {@code holdtext <text>} (a long press), {@code type <id> <text>} (also into a rich editor; id {@code dialog}: the dialog's field), {@code row <id> <n>} (a list's n-th row), {@code menu <id>}
 * (an options item), {@code search <id>} (the keyboard's search key), {@code nav <id>} (a drawer item, by name or number), {@code dialog <button>} (-1 yes, -2 no, -3 neutral),
 * {@code pick <id> <n>} (a spinner's n-th item), {@code open <url>} (a link from another app), {@code picture <jpeg file>} (the camera's capture),
 * {@code link <url>} (a tapped link in the screen's page), {@code download <url>} (a download the page starts),
 * {@code start <activity class>} (as its intent from outside), {@code push key=value ...} (a push message
 * handed to the app's messaging service), {@code tapnotification} (the latest notification shown), {@code allow} (the permission the screen asked for),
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
    /** Each screen's lifecycle: paused and stopped under another, restarted when it comes back, destroyed when it finishes. */
    private final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> controllers = new java.util.IdentityHashMap<>();
    private CharSequence lastToast;
    private org.robolectric.shadows.ShadowActivity.PermissionsRequest lastAsked;
    private final java.util.List<android.app.Notification> notices = new java.util.ArrayList<>();
    /** How many of the DownloadManager's queued requests were shown (its ids count from 0). */
    private int downloads;

    /** The app's server stands in on this machine (stubs/server); the app is pointed at it. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Retrofit hands replies to the main thread, as on a device, only on Android's VM name.
        System.setProperty("java.vm.name", "Dalvik");
        System.out.println("App server: " + server.AppServer.start());
    }

    @Test
    public void start() throws Exception {
        // The media player is the device's: its shadow plays every source as a 5 s track.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Launcher: " + launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        current = launch(cls, main);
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
                else if (w[0].equals("type") && w[1].equals("dialog")) first(dialog().getWindow().getDecorView(), EditText.class).setText(w.length > 2 ? w[2] : "");
                else if (w[0].equals("type") && view(w[1]) instanceof EditText) ((EditText) view(w[1])).setText(w.length > 2 ? w[2] : "");
                else if (w[0].equals("type")) view(w[1]).getClass().getMethod("setHtml", String.class).invoke(view(w[1]), w.length > 2 ? w[2] : "");
                else if (w[0].equals("row")) row(view(w[1]), Integer.parseInt(w[2]));
                else if (w[0].equals("menu")) Shadows.shadowOf(current).clickMenuItem(id(w[1]));
                else if (w[0].equals("nav")) ((com.google.android.material.navigation.NavigationView) view("nav_view")).getMenu().performIdentifierAction(w[1].matches("\\d+") ? Integer.parseInt(w[1]) : id(w[1]), 0);
                else if (w[0].equals("dialog")) ((View) dialog().getClass().getMethod("getButton", int.class).invoke(dialog(), Integer.parseInt(w[1]))).performClick();
                else if (w[0].equals("search")) ((TextView) view(w[1])).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
                else if (w[0].equals("clicktext") || w[0].equals("holdtext")) {
                    View v = withText(current.getWindow().getDecorView(), line.substring(9).trim());
                    // the touch reaches the view itself when it takes touches (a box, a button), else the nearest parent that does
                    while (!(w[0].equals("clicktext") ? v.isClickable() : v.isLongClickable()) && v.getParent() instanceof View) v = (View) v.getParent();
                    if (w[0].equals("clicktext")) v.performClick();
                    else v.performLongClick();
                }
                else if (w[0].equals("pick")) ((android.widget.AdapterView<?>) view(w[1])).setSelection(Integer.parseInt(w[2]));
                else if (w[0].equals("open")) open(link(w[1]));
                else if (w[0].equals("link")) tap(first(current.getWindow().getDecorView(), android.webkit.WebView.class), w[1]);
                else if (w[0].equals("download")) {
                    android.webkit.WebView web = first(current.getWindow().getDecorView(), android.webkit.WebView.class);
                    Shadows.shadowOf(web).getDownloadListener().onDownloadStart(w[1], web.getSettings().getUserAgentString(), "", java.net.URLConnection.guessContentTypeFromName(w[1]), -1);
                }
                else if (w[0].equals("picture")) picture(view("camera"), java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(line.substring(7).trim())));
                else if (w[0].equals("allow")) allow();
                else if (w[0].equals("start")) open(new Intent().setClassName(current.getPackageName(), w[1]));
                else if (w[0].equals("push")) push(line.substring(4).trim());
                else if (w[0].equals("tapnotification")) open(Shadows.shadowOf(notices.get(notices.size() - 1).contentIntent).getSavedIntent());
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
            try {
                follow();
            } catch (RuntimeException e) {
                System.out.println("Can't open the next screen (" + e + ")");
            }
            Thread.sleep(100);
        }
    }

    /**
     * Starts the activity the last one asked for, as the platform would; when the current one
     * finishes, the one under it comes back with its result.
     */
    private void follow() throws Exception {
        open(Shadows.shadowOf(current).getNextStartedActivity());
    }

    private void open(Intent next) throws Exception {
        if (next != null && next.getComponent() != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            if (!current.isFinishing()) {
                controllers.get(current).pause().stop();
                below.push(current);
                belowStarted.push(started);
            } else {
                controllers.remove(current).pause().stop().destroy();
            }
            current = launch(cls, next);
            started = next;
        } else if (next != null) {
            System.out.println("Intent: " + next + (next.getData() != null ? " to " + next.getData() : ""));
        } else if (current.isFinishing() && !below.isEmpty()) {
            Activity done = current;
            controllers.remove(done).pause().stop().destroy();
            current = below.pop();
            controllers.get(current).restart();
            try {
                Shadows.shadowOf(current).receiveResult(started, Shadows.shadowOf(done).getResultCode(),
                        Shadows.shadowOf(done).getResultIntent());
            } catch (RuntimeException notForResult) {
                // it was started without asking for a result
            }
            started = belowStarted.pop();
            controllers.get(current).resume();
        }
    }

    /** Creates, starts and resumes the screen, keeping its lifecycle for later. */
    private Activity launch(Class<? extends Activity> cls, Intent intent) {
        org.robolectric.android.controller.ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(screen.get(), screen);
        return screen.get();
    }

    private int id(String idName) {
        return current.getResources().getIdentifier(idName, "id", current.getPackageName());
    }

    private View view(String idName) {
        View v = current.findViewById(id(idName));
        return v != null || dialog() == null ? v : dialog().findViewById(id(idName));
    }

    /** A link followed in another app: the VIEW intent, resolved through the manifest's intent filters. */
    private Intent link(String url) {
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(current.getPackageName());
        ResolveInfo target = current.getPackageManager().resolveActivity(view, 0);
        return view.setClassName(target.activityInfo.packageName, target.activityInfo.name);
    }

    /** A tap on a link in the page: the WebView asks the screen's client, and loads the address itself when the client lets it. */
    public static void tap(android.webkit.WebView web, String url) {
        android.net.Uri address = android.net.Uri.parse(url);
        android.webkit.WebResourceRequest request = new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return address; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
        android.webkit.WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        if (client == null || !client.shouldOverrideUrlLoading(web, request)) {
            web.loadUrl(url);
            System.out.println("WebView loads: " + url);
        }
    }

    /** The camera device's part: a JPEG it took, handed to the screen's camera view as its engine delivers a capture. */
    public static void picture(View camera, byte[] jpeg) throws Exception {
        java.lang.reflect.Constructor<com.otaliastudios.cameraview.PictureResult.Stub> stubs = com.otaliastudios.cameraview.PictureResult.Stub.class.getDeclaredConstructor();
        stubs.setAccessible(true);
        com.otaliastudios.cameraview.PictureResult.Stub taken = stubs.newInstance();
        taken.data = jpeg;
        taken.format = com.otaliastudios.cameraview.controls.PictureFormat.JPEG;
        java.lang.reflect.Field callbacks = com.otaliastudios.cameraview.CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        Object engine = callbacks.get(camera);
        java.lang.reflect.Method dispatch = engine.getClass().getMethod("dispatchOnPictureTaken", com.otaliastudios.cameraview.PictureResult.Stub.class);
        dispatch.setAccessible(true);
        dispatch.invoke(engine, taken);
    }

    /** The user allows what the screen last asked for in the platform's permission prompt. */
    private void allow() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(current).getLastRequestedPermission();
        Shadows.shadowOf(current.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
    }

    /** The first view of the type, in the screen's order. */
    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** The first view showing the text. */
    private static View withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** A push message from the messaging service's stand-in, "key=value key=value", to the app's messaging service. */
    private void push(String data) throws Exception {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(current.getPackageName());
        for (String pair : data.split(" (?=\\w+=)")) message.putExtra(pair.split("=", 2)[0], pair.split("=", 2)[1]);
        ResolveInfo service = current.getPackageManager().resolveService(message, 0);
        @SuppressWarnings("unchecked")
        Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>) Class.forName(service.serviceInfo.name);
        Robolectric.buildService(cls, message).create().startCommand(0, 1);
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
            View item = ((androidx.recyclerview.widget.RecyclerView) list).findViewHolderForAdapterPosition(n).itemView;
            if (item.hasOnClickListeners()) item.performClick();
            else {
                // a finger's tap on the row, for lists that watch touches
                float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
                long now = android.os.SystemClock.uptimeMillis();
                list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            }
        } else {
            ((ViewGroup) list).getChildAt(n).performClick();
        }
    }

    private void show() {
        CharSequence toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) System.out.println("Toast: " + toast);
        lastToast = toast;
        for (android.app.Notification n : Shadows.shadowOf((android.app.NotificationManager) current.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications())
            if (!notices.contains(n)) {
                notices.add(n);
                System.out.println("Notification: " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
            }
        org.robolectric.shadows.ShadowDownloadManager downloadManager = Shadows.shadowOf((android.app.DownloadManager) current.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
        for (; downloads < downloadManager.getRequestCount(); downloads++) {
            org.robolectric.shadows.ShadowDownloadManager.ShadowRequest queued = Shadows.shadowOf(downloadManager.getRequest(downloads));
            System.out.println("Download queued: " + queued.getUri() + " -> " + queued.getDestination());
        }
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(current).getLastRequestedPermission();
        if (asked != null && asked != lastAsked) System.out.println("Permission asked: " + java.util.Arrays.toString(asked.requestedPermissions));
        lastAsked = asked;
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
        if (!(v instanceof TextView || v instanceof ViewGroup) && v.getId() != View.NO_ID && v.getBackground() instanceof android.graphics.drawable.ColorDrawable)
            System.out.println(indent + idOf(v) + String.format("colour #%06X", 0xFFFFFF & ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor()));
        if (v instanceof android.widget.ImageView && v.isClickable() && v.getId() != View.NO_ID) System.out.println(indent + idOf(v) + "(image)");
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) System.out.println(indent + idOf(v) + s + (v instanceof android.widget.Checkable && ((android.widget.Checkable) v).isChecked() ? "  [ticked]" : "") + (t.getError() != null ? "  (error: " + t.getError() + ")" : ""));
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
