/*
 * Writes ML Kit's FrameMetadata and TextBlock to a Parcel and reads them back through each
 * CREATOR, checking that every field survives the round trip.
 */
package mlkit.vision.text;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ML Kit's frame and text parcels read back what they wrote. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextParcelsTest {
    /**
     * Rewinding to position 0 after writing lets createFromParcel read from the start; without it,
     * reading would begin at the end of the written data.
     */
    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void frameMetadataRoundTrips() {
        // Every field gets a distinct value, so a field written or read in the wrong order would
        // show as a mismatch.
        FrameMetadata read = FrameMetadata.CREATOR.createFromParcel(written(new FrameMetadata(7, 90, 640, 480, 123456789L)));
        assertEquals(7, read.frameId);
        assertEquals(90, read.rotation);
        assertEquals(640, read.width);
        assertEquals(480, read.height);
        assertEquals(123456789L, read.timestampMicros);
    }

    @Test
    public void textBlockRoundTrips() {
        // Corner points and elements are lists. Comparing cornerPoints whole and reading the
        // second element's text checks that both count and order come back.
        TextBlock block = new TextBlock("GST 18%", new Rect(1, 2, 30, 40), List.of(new Point(1, 2), new Point(30, 40)),
                "en", List.of(new TextElement("GST"), new TextElement("18%")));
        TextBlock read = TextBlock.CREATOR.createFromParcel(written(block));
        assertEquals("GST 18%", read.text);
        assertEquals(new Rect(1, 2, 30, 40), read.boundingBox);
        assertEquals(block.cornerPoints, read.cornerPoints);
        assertEquals("en", read.language);
        assertEquals("18%", read.elements.get(1).text);
    }
}
