/*
 * Persists a SubscriptionModel as Gson JSON under the "SUBSCRIPTION_MODEL" key in the app's shared
 * preferences. loadSubscriptionModel reads and parses that string, or builds a fresh model when
 * nothing is stored. saveSubscriptionModel writes the model back and replaces any earlier value.
 * Both methods reach the preferences through the Context given to the constructor.
 */
package com.telsaza.telsaza.helpers;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import app.net.AppSharedPrefs;

import java.io.Serializable;
import java.util.ArrayList;

public class SubscriptionHelper implements Serializable {
   public static SubscriptionHelper instance;
    private Context context;

    public SubscriptionHelper(Context context) {
        this.context = context;
    }

    public SubscriptionModel loadSubscriptionModel (){
         String json = AppSharedPrefs.getInstance(context).prefs.getString("SUBSCRIPTION_MODEL", null);
         SubscriptionModel subscriptionModel = null;
         // When nothing is stored, the item list is set to an empty ArrayList, so callers get a
         // list they can add to rather than null.
         if (json == null) {
             subscriptionModel = new SubscriptionModel();
             subscriptionModel.setSubscriptionItemModelList(new ArrayList<>());

         } else {
             Gson gson = new Gson();
             subscriptionModel = gson.fromJson(json, SubscriptionModel.class);
         }

         Log.d("SubscriptionHelper", "load: subscriptionModel = " + subscriptionModel.toString());
         return subscriptionModel;
    }

    public void saveSubscriptionModel (SubscriptionModel subscriptionModel) {
        Gson gson = new Gson();
        String json = gson.toJson(subscriptionModel, SubscriptionModel.class);
        // apply() updates the in-memory preferences at once, writes to disk in the background and
        // returns no success flag.
        AppSharedPrefs.getInstance(context).prefs.edit().putString("SUBSCRIPTION_MODEL", json).apply();
    }
}
