// Stands in for the ads SDK's quality signal collector read by BundleEnricher.
package app.ads;

import android.os.Bundle;

public class QualitySignals {
    public static final Object LOCK = new Object();
    public Recorder recorder;
    public RequestState requestState = new RequestState();
    public SignalSource signalSource;
    public String sequenceNumber;
    public Privacy privacy;
    public String sessionId;

    public interface Recorder {
        void record(long sequence);
    }

    public static class RequestState {
        public long sequence;
    }

    public interface SignalSource {
        Bundle toBundle();
    }

    public interface Privacy {
        boolean isLimited();
    }
}
