/*
 * Runs when a Firebase instance-id lookup succeeds. It takes the FCM token and registers it with
 * the server through ServerHit's API service, along with the stored social-login username and the
 * instance id, and FcmRegistrationCallback handles the reply. Nothing is sent for an empty token.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.telsaza.telsaza.utils.ServerHit;

import org.json.JSONException;
import org.json.JSONObject;

public final class FcmTokenSender<TResult> implements OnSuccessListener {

    public final ServerHit serverHit;

    public final Context context;

    public FcmTokenSender(ServerHit serverHit, Context context) {
        this.serverHit = serverHit;
        this.context = context;
    }

    @Override
    public void onSuccess(Object obj) {
        InstanceIdResult instanceIdResult = (InstanceIdResult) obj;
        String token = instanceIdResult.getToken();
        // A null or empty token skips both the log and the server request.
        if (!TextUtils.isEmpty(token)) {
            JSONObject json = new JSONObject();
            try {
                json.put("registration_id", token);
                json.put("user", AppSharedPrefs.getInstance(this.context).getSocialLoginUsername());
                json.put("instance_id", FirebaseInstanceId.getInstance().getId());
                // This JSON, indented four spaces, goes only to the debug log. The request body is
                // the FCMPojo built below from the same three values.
                Log.d("ServerHit", "sendFCMRegistrationRequest: " + json.toString(4));
            } catch (JSONException e) {
                String message = e.getMessage();
                if (message != null) {
                    Log.e("ServerHit", message);
                }
            }
            String socialLoginUsername = AppSharedPrefs.getInstance(this.context).getSocialLoginUsername();
            String instanceId = FirebaseInstanceId.getInstance().getId();
            // enqueue sends the request asynchronously, so the reply reaches
            // FcmRegistrationCallback later.
            this.serverHit.apiService.registerFcm(new ServerHit.FCMPojo(token, socialLoginUsername, instanceId)).enqueue(new FcmRegistrationCallback(this));
        }
    }
}
