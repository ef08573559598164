// Stands in for the shaded ExoPlayer empty Timeline: no windows and no periods.
package app.ads;

public class EmptyTimeline extends Timeline {
    public int getIndexOfPeriod(Object key) {
        return -1;
    }

    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, boolean flag, long offset) {
        throw new IndexOutOfBoundsException();
    }

    public int getWindowCount() {
        return 0;
    }

    public int getPeriodCount() {
        return 0;
    }

    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean flag) {
        throw new IndexOutOfBoundsException();
    }
}
