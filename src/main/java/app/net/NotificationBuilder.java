/*
 * Turns an incoming Firebase RemoteMessage into a NotificationModel. It first picks the display
 * text, then copies each optional data field that is present: id, date_time_created, type,
 * category_id, post_id, question_id and url. Fields whose keys are absent are left at the model's
 * own defaults.
 */
package app.net;

import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;

import com.telsaza.telsaza.models.db.NotificationModel;

import java.util.Map;

public final class NotificationBuilder {
    /**
     * The text comes from the notification's title when that is non-empty. Otherwise it comes
     * from the data map's "message" entry, and "Click to open" is used when that key is absent.
     */
    public static final NotificationModel buildNotification(RemoteMessage remoteMessage) {
        String message = null;
        // Both the missing-notification case and the empty-title case end in the same data-map
        // fallback.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            RemoteMessage.Notification currentNotification = remoteMessage.getNotification();
            if (!TextUtils.isEmpty(currentNotification != null ? currentNotification.getTitle() : null)) {
                RemoteMessage.Notification latestNotification = remoteMessage.getNotification();
                if (latestNotification != null) {
                    message = latestNotification.getTitle();
                }
            } else {
                remoteMessage.getData();
                if (!remoteMessage.getData().containsKey("message")) {
                    message = "Click to open";
                } else {
                    message = remoteMessage.getData().get("message");
                }
            }
        } else {
            remoteMessage.getData();
            if (!remoteMessage.getData().containsKey("message")) {
                message = "Click to open";
            } else {
                message = remoteMessage.getData().get("message");
            }
        }
        NotificationModel notificationModel = new NotificationModel();
        Map<String, String> data = remoteMessage.getData();
        notificationModel.setMessage(message);
        // The id is parsed as a long. For example, "42" gives 42 and "abc" gives -1, while a
        // missing key leaves the id unset.
        if (data.containsKey("id")) {
            try {
                String id = data.get("id");
                if (id != null) {
                    notificationModel.setId(Long.parseLong(id));
                }
            } catch (NumberFormatException unused) {
                notificationModel.setId(-1);
            }
        }
        // The remaining fields are copied as raw strings with no parsing or checking.
        if (data.containsKey("date_time_created")) {
            notificationModel.setDateTime(data.get("date_time_created"));
        }
        if (data.containsKey("type")) {
            notificationModel.setType(data.get("type"));
        }
        if (data.containsKey("category_id")) {
            notificationModel.setCategoryId(data.get("category_id"));
        }
        if (data.containsKey("post_id")) {
            notificationModel.setPostId(data.get("post_id"));
        }
        if (data.containsKey("question_id")) {
            notificationModel.setQuestionId(data.get("question_id"));
        }
        if (data.containsKey("url")) {
            notificationModel.setUrl(data.get("url"));
        }
        return notificationModel;
    }
}
