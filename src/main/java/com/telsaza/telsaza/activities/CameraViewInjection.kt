package com.telsaza.telsaza.activities

import app.di.AppComponent
import detection.TextDetector

/** The camera screen reads the application's component as `appComponent.value`: the component itself. */
val AppComponent.value: AppComponent get() = this

/**
 * Gives the camera screen its text detector. Dagger cannot generate this member injection: the
 * component is processed before the Kotlin activity compiles, and `textDetection` has no @Inject.
 */
fun AppComponent.inject(activity: CameraViewActivity) {
    activity.textDetection = TextDetector()
}
