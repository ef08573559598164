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
        uploadDeadline = service.clock.currentTimeMillis();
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
        public final Clock clock = new Clock();
        public final Prefs prefs = new Prefs();

        public Service scheduler() {
            return this;
        }

        /** Runs on the caller's thread here; there is no separate worker thread to check. */
        public void checkOnWorkerThread() {
        }

        public Prefs prefs() {
            return prefs;
        }

        public i_2 j() {
            return log;
        }
    }

    public static class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        public long elapsedRealtime() {
            return android.os.SystemClock.elapsedRealtime();
        }
    }

    public static class Prefs {
        /** Set to now after a successful upload. */
        public final Time lastSuccess = new Time();
        /** Set to now after a failed upload, to 0 after a successful one. */
        public final Time lastFailure = new Time();
        /** Set to now when the server answers 503 or 429. */
        public final Time lastThrottled = new Time();
    }

    public static class Time {
        public long value;

        public void set(long value) {
            this.value = value;
        }
    }
}
