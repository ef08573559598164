// Stands in for the measurement upload manager: the in-flight rows, the queue and the upload schedule.
package app.upload;

import com.google.android.gms.measurement.internal.i_2;

import java.util.List;

public class UploadManager {
    public final Service service = new Service();
    public final QueueStore store = new QueueStore();
    public final Network network = new Network();
    public List<Long> inFlightRowIds;
    public List<Long> retainedRowIds;
    public long uploadDeadline = -1L;
    public long uploadDisabledAt;
    public boolean uploading;
    public int pendingUploads;

    public void ensureReady() {
        store.checkInitialized();
    }

    public QueueStore queueStore() {
        return store;
    }

    public Network network() {
        return network;
    }

    public boolean hasPendingUploads() {
        return pendingUploads > 0;
    }

    public void scheduleUpload() {
        uploadDeadline = service.s.b();
    }

    public void startUpload() {
        uploading = true;
    }

    public void finishUpload() {
        uploading = false;
    }

    public static class Network {
        public boolean connected;

        public boolean isConnected() {
            return connected;
        }
    }

    public static class Service {
        public final i_2 log = new i_2();
        public final Clock s = new Clock();
        public final Prefs prefs = new Prefs();

        public Service i() {
            return this;
        }

        /** Runs on the caller's thread here; there is no separate worker thread to check. */
        public void T() {
        }

        public Prefs q() {
            return prefs;
        }

        public i_2 j() {
            return log;
        }
    }

    public static class Clock {
        public long b() {
            return System.currentTimeMillis();
        }

        public long c() {
            return android.os.SystemClock.elapsedRealtime();
        }
    }

    public static class Prefs {
        public final Time j = new Time();
        public final Time k = new Time();
        public final Time l = new Time();
    }

    public static class Time {
        public long value;

        public void b(long value) {
            this.value = value;
        }
    }
}
