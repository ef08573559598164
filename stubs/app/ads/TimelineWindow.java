// Stands in for the shaded ExoPlayer Timeline.Window.
package app.ads;

public class TimelineWindow {
}
