// Stands in for the Kotlin Android Extensions' synthetic view properties of layout activity_camera_view.
package kotlinx.android.synthetic.main.activity_camera_view

import android.app.Activity
import com.otaliastudios.cameraview.CameraView
import com.telsaza.gst.R

val Activity.camera: CameraView get() = findViewById(R.id.camera)
