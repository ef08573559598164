// Stands in for Firebase Remote Config's Kotlin helpers: a = Firebase.remoteConfig, b = remoteConfigSettings { }.
package v6

import com.google.firebase.remoteconfig.a_2 as RemoteConfig

object a_2 {
    fun a(firebase: ta.a_2): RemoteConfig = RemoteConfig.getInstance()

    fun b(init: RemoteConfig.Settings.() -> Unit): RemoteConfig.Settings = RemoteConfig.Settings().apply(init)
}
