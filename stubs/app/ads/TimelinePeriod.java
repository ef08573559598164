// Stands in for the shaded ExoPlayer Timeline.Period.
package app.ads;

public class TimelinePeriod {
}
