/*
 * Abstract sequence of windows and periods. Subclasses supply the lookups, and the final helpers
 * here derive emptiness, default window lookup and the next index from them.
 */
package app.ads;

public abstract class Timeline {

    public static final Timeline EMPTY = new EmptyTimeline();

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public abstract int getIndexOfPeriod(Object key);

    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, boolean flag, long offset);

    public abstract int getWindowCount();

    public abstract int getPeriodCount();

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean flag);

    /**
     * Always fills period and window 0 first. Any periodIndex other than 0 returns periodIndex +
     * 1. For 0, the target window depends on repeatMode: mode 0 targets window 1, or returns -1
     * when there is one window; mode 1 targets window 0; mode 2 targets window 1, or window 0 with
     * one window; any other mode throws. The target window is then loaded and 0 is returned. For
     * example, two windows in mode 0 load window 1 and return 0.
     */
    public final int getNextWindowIndex(int periodIndex, TimelinePeriod period, TimelineWindow window, int repeatMode) {
        getPeriod(periodIndex, period, false);
        getWindow(0, window);
        int nextWindowIndex = 1;
        if (periodIndex == 0) {
            if (repeatMode != 0) {
                if (repeatMode != 1) {
                    if (repeatMode != 2) {
                        throw new IllegalStateException();
                    }
                    if (getWindowCount() - 1 == 0) {
                        nextWindowIndex = 0;
                    }
                } else {
                    nextWindowIndex = 0;
                }
            } else if (getWindowCount() - 1 == 0) {
                nextWindowIndex = -1;
            }
            if (nextWindowIndex == -1) {
                return -1;
            }
            getWindow(nextWindowIndex, window);
            return 0;
        }
        return periodIndex + 1;
    }

    /**
     * Passes false and offset 0.
     */
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window) {
        return getWindow(windowIndex, window, false, 0L);
    }
}
