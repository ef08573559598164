package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HeartBeatStore {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy z");
    public static HeartBeatStore instance = null;
    public final SharedPreferences prefs;

    public HeartBeatStore(Context context) {
        this.prefs = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", 0);
    }


    /**
     * Records millis under key and returns true, unless the stored time falls on the same calendar
     * day as millis. A same-day call returns false and writes nothing.
     */
    public synchronized boolean recordIfNewDay(String key, long millis) {
        if (this.prefs.contains(key)) {
            long storedMillis = this.prefs.getLong(key, -1);
            Date storedDate = new Date(storedMillis);
            Date date = new Date(millis);
            // Comparing formatted day strings ignores the time of day, so two times hours apart on
            // one day count as equal.
            if (DATE_FORMAT.format(storedDate).equals(DATE_FORMAT.format(date))) {
                return false;
            }
            this.prefs.edit().putLong(key, millis).apply();
            return true;
        }
        this.prefs.edit().putLong(key, millis).apply();
        return true;
    }
}
