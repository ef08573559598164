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
     * Records j under str and returns true, unless the stored time falls on the same calendar day
     * as j. A same-day call returns false and writes nothing.
     */
    public synchronized boolean recordIfNewDay(String str, long j) {
        if (this.prefs.contains(str)) {
            long j2 = this.prefs.getLong(str, -1);
            Date date = new Date(j2);
            Date date2 = new Date(j);
            // Comparing formatted day strings ignores the time of day, so two times hours apart on
            // one day count as equal.
            if (DATE_FORMAT.format(date).equals(DATE_FORMAT.format(date2))) {
                return false;
            }
            this.prefs.edit().putLong(str, j).apply();
            return true;
        }
        this.prefs.edit().putLong(str, j).apply();
        return true;
    }
}
