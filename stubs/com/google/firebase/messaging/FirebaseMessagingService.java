// Stands in for Firebase Cloud Messaging's FirebaseMessagingService (pushes need Google Play services): a MESSAGING_EVENT intent's extras become the RemoteMessage handed to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
            Map<String, String> data = new HashMap<>();
            Bundle extras = intent.getExtras();
            // Unlike FCM's RemoteMessage, the collapse_key and message_type extras stay in the
            // data map here.
            if (extras != null) for (String key : extras.keySet())
                if (!key.equals("from") && !key.startsWith("gcm.") && !key.startsWith("google.")) data.put(key, String.valueOf(extras.get(key)));
            String title = intent.getStringExtra("gcm.notification.title"), body = intent.getStringExtra("gcm.notification.body");
            onMessageReceived(new RemoteMessage(intent.getStringExtra("from"), data,
                    title == null && body == null ? null : new RemoteMessage.Notification(title, body)));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    /**
     * Never called here; FCM calls it on a new token.
     */
    public void onNewToken(String token) {
    }
}
