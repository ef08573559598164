// Stands in for the ads SDK's AdSize: a banner's width and height in dp (-1 full width, -2 auto height) and its name.
package adview;

import java.util.Objects;

public final class BannerSize {
    public static final BannerSize BANNER = new BannerSize(320, 50, "BANNER");
    public static final BannerSize LARGE_BANNER = new BannerSize(320, 100, "LARGE_BANNER");
    public static final BannerSize FULL_BANNER = new BannerSize(468, 60, "FULL_BANNER");
    public static final BannerSize LEADERBOARD = new BannerSize(728, 90, "LEADERBOARD");
    public static final BannerSize MEDIUM_RECTANGLE = new BannerSize(300, 250, "MEDIUM_RECTANGLE");
    public static final BannerSize SMART_BANNER = new BannerSize(-1, -2, "SMART_BANNER");
    public static final BannerSize WIDE_SKYSCRAPER = new BannerSize(160, 600, "WIDE_SKYSCRAPER");
    public static final BannerSize FLUID = new BannerSize(-3, -4, "FLUID");
    public static final BannerSize ICON = new BannerSize(0, 0, "ICON");

    public final int width, height;
    public final String name;

    /**
     * The ads SDK's AdSize rejects negative sizes other than its special values, but this stub
     * constructor accepts any width and height without a check.
     */
    public BannerSize(int width, int height) {
        this(width, height, width + "x" + height);
    }

    private BannerSize(int width, int height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BannerSize && ((BannerSize) other).width == width && ((BannerSize) other).height == height
                && ((BannerSize) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, name);
    }

    @Override
    public String toString() {
        return name;
    }
}
