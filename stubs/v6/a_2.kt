// Stands in for Firebase Remote Config's Kotlin helpers: a = Firebase.remoteConfig, b = remoteConfigSettings { }, handing on to app.compat.Preconditions.
package v6

import app.compat.Preconditions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import remoteconfig.RemoteConfigSettings

object a_2 {
    fun a(firebase: ta.a_2): FirebaseRemoteConfig = Preconditions.getRemoteConfig(firebase)

    fun b(init: RemoteConfigSettings.Builder.() -> Unit): RemoteConfigSettings =
            Preconditions.createConfigSettings(com.telsaza.telsaza.`AnalyticsApplication$onCreate$configSettings$1`(init))
}
