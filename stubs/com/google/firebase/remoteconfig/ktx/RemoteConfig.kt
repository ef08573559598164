// Stands in for Firebase Remote Config's Kotlin helpers (firebase-config-ktx, not served): Firebase.remoteConfig and
// remoteConfigSettings { }, handing on to app.compat.Preconditions.
package com.google.firebase.remoteconfig.ktx

import app.compat.Preconditions
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telsaza.telsaza.RemoteConfigSettingsBlock
import remoteconfig.RemoteConfigSettings

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = Preconditions.getRemoteConfig(this)

fun remoteConfigSettings(init: RemoteConfigSettings.Builder.() -> Unit): RemoteConfigSettings =
        Preconditions.createConfigSettings(RemoteConfigSettingsBlock(init))
