package app.net;

public final class AnalyticsUtils {
    /**
     * Sends the same values twice, once as an event hit and once as a timing hit. A null tracker
     * sends nothing, and any exception is printed instead of thrown.
     */
    public static final void logEvent(v5.g_2 tracker, String screenName, String category, String action, String label, int i) {
        try {
            v5.c_2 eventBuilder = new v5.c_2();
            v5.f_2 timingBuilder = new v5.f_2();
            if (tracker != null) {
                tracker.l0("&cd", screenName);
            }
            eventBuilder.a.put("&ec", category);
            timingBuilder.a.put("&utc", category);
            eventBuilder.a.put("&ea", action);
            timingBuilder.a.put("&utv", action);
            // -1 means no value, so neither "&ev" nor "&utt" is set.
            if (i != -1) {
                String l = Long.toString((long) i);
                eventBuilder.a.put("&ev", l);
                String l2 = Long.toString((long) i);
                timingBuilder.a.put("&utt", l2);
            }
            if (label != null) {
                eventBuilder.a.put("&el", label);
                timingBuilder.a.put("&utl", label);
            }
            if (tracker != null) {
                tracker.k0(eventBuilder.a());
            }
            if (tracker != null) {
                tracker.k0(timingBuilder.a());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** logEvent as most callers name it. */
    public static void sendEvent(v5.g_2 tracker, String screenName, String category, String action, String label, int i) {
        logEvent(tracker, screenName, category, action, label, i);
    }
}
