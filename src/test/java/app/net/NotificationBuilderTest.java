/*
 * Builds RemoteMessage instances by hand, passes them to NotificationBuilder.buildNotification and
 * checks which parts of the push land in the returned NotificationModel.
 */
package app.net;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.firebase.messaging.RemoteMessage;
import com.telsaza.telsaza.models.db.NotificationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** A push becomes the notification row the app stores. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationBuilderTest {
    @Test
    public void textComesFromTheTitleThenTheDataThenADefault() {
        Map<String, String> data = new HashMap<>();
        data.put("message", "From data");
        assertEquals("Title", NotificationBuilder.buildNotification(new RemoteMessage("srv", data, new RemoteMessage.Notification("Title", "Body"))).getMessage());
        // An empty title counts as missing, so the text falls through to the data's "message"
        // value; with no notification and no data, the default text is used.
        assertEquals("From data", NotificationBuilder.buildNotification(new RemoteMessage("srv", data, new RemoteMessage.Notification("", "Body"))).getMessage());
        assertEquals("Click to open", NotificationBuilder.buildNotification(new RemoteMessage("srv", new HashMap<>(), null)).getMessage());
    }

    @Test
    public void dataKeysAreCopiedAndABadIdBecomesMinusOne() {
        Map<String, String> data = new HashMap<>();
        data.put("id", "abc");
        data.put("type", "3");
        data.put("question_id", "1");
        data.put("date_time_created", "2024-05-01 10:00:00");
        NotificationModel model = NotificationBuilder.buildNotification(new RemoteMessage("srv", data, null));
        // "abc" cannot be parsed as an id, so the model gets -1; the other data keys are copied as
        // strings unchanged.
        assertEquals(-1, model.getId());
        assertEquals("3", model.getType());
        assertEquals("1", model.getQuestionId());
        assertEquals("2024-05-01 10:00:00", model.getDateTime());
    }
}
