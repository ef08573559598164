// Stands in for the ads SDK's AdView styleable: attributes adSize (0), adSizes (1) and adUnitId (2).
package adview;

import com.telsaza.gst.R;

public final class AdViewStyleable {
    public static final int[] ATTRS = R.styleable.AdsAttrs;
}
