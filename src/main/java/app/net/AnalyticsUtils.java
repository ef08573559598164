/*
 * Sends one event hit and one timing hit to a Google Analytics tracker, both built from the same
 * category, action, optional label and optional value, after setting the tracker's screen name.
 * With a null tracker the builders are still filled but nothing is set or sent.
 */
package app.net;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public final class AnalyticsUtils {
    public static final void logEvent(Tracker tracker, String screenName, String category, String action, String label, int i) {
        try {
            HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
            HitBuilders.TimingBuilder timingBuilder = new HitBuilders.TimingBuilder();
            if (tracker != null) {
                tracker.set("&cd", screenName);
            }
            eventBuilder.set("&ec", category);
            timingBuilder.set("&utc", category);
            eventBuilder.set("&ea", action);
            timingBuilder.set("&utv", action);
            // A value of -1 means "no value", so neither hit gets one; for example, i = 5 puts "5"
            // into both the event value and the timing time.
            if (i != -1) {
                String l = Long.toString((long) i);
                eventBuilder.set("&ev", l);
                String l2 = Long.toString((long) i);
                timingBuilder.set("&utt", l2);
            }
            if (label != null) {
                eventBuilder.set("&el", label);
                timingBuilder.set("&utl", label);
            }
            if (tracker != null) {
                tracker.send(eventBuilder.build());
            }
            if (tracker != null) {
                tracker.send(timingBuilder.build());
            }
        } catch (Exception e) {
            // Any exception raised while building or sending is printed and swallowed, so the
            // caller never sees an analytics failure.
            e.printStackTrace();
        }
    }

    /** logEvent as most callers name it. */
    public static void sendEvent(Tracker tracker, String screenName, String category, String action, String label, int i) {
        logEvent(tracker, screenName, category, action, label, i);
    }
}
