/*
 * Records a wall-clock start in microseconds plus a System.nanoTime reading, and measures
 * intervals from the nanoTime reading. Both values travel through a Parcel. Since nanoTime has an
 * arbitrary origin for each runtime, intervals are only meaningful between readings taken in the
 * same runtime.
 */
package util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

public class Stopwatch implements Parcelable {
    public long wallTimeMicros;
    public long nanoStart;

    public Stopwatch() {
        this.wallTimeMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.nanoStart = System.nanoTime();
    }

    /**
     * toMicros truncates: 2,500,999 ns elapsed yields 2,500.
     */
    public long elapsedMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - this.nanoStart);
    }

    /**
     * Returns the argument's start minus this start. If this started at 1,000,000 ns and the
     * argument at 3,500,000 ns, the result is 2,500.
     */
    public long microsSince(Stopwatch stopwatch) {
        return TimeUnit.NANOSECONDS.toMicros(stopwatch.nanoStart - this.nanoStart);
    }

    public void reset() {
        this.wallTimeMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.nanoStart = System.nanoTime();
    }

    public static final Creator<Stopwatch> CREATOR = new Creator<Stopwatch>() {
        public Stopwatch createFromParcel(Parcel in) {
            return new Stopwatch(in);
        }

        public Stopwatch[] newArray(int size) {
            return new Stopwatch[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes wall time and then nanoTime. The parcel constructor must read them back in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(wallTimeMicros);
        out.writeLong(nanoStart);
    }

    private Stopwatch(Parcel in) {
        this.wallTimeMicros = in.readLong();
        this.nanoStart = in.readLong();
    }
}
