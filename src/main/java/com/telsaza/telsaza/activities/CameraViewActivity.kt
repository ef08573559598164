/*
 * Captures a still picture with the CameraView library, runs text detection on it, and shows the
 * detected strings in a TextView. The capture button calls takePicture. The camera listener then
 * receives the PictureResult and passes JPEG data, or DNG on newer API levels, to a decode call
 * with a bitmap callback. That callback sends a non-null bitmap to the injected TextDetector,
 * whose result callback writes the strings to the screen.
 */
package com.telsaza.telsaza.activities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.telsaza.gst.R
import com.telsaza.telsaza.AnalyticsApplication

import androidx.appcompat.app.AppCompatActivity

import detection.TextDetector
import detection.TextDetectionCallback

import kotlinx.android.synthetic.main.activity_camera_view.*

class CameraViewActivity : AppCompatActivity() {

    // Assigned by the injection call at the start of onCreate, so it must not be read earlier.
    lateinit var textDetection: TextDetector

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as AnalyticsApplication).appComponent.value.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_view)

        // Binding to the lifecycle lets the camera open and close along with the activity, so no
        // manual start or stop calls appear here.
        camera.setLifecycleOwner(this)

        camera.setMode(Mode.PICTURE)
        findViewById<Button>(R.id.captureButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // hands a new picture request to the camera engine
                camera.takePicture()
            }
        })

        camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                val callback: BitmapCallback = object : BitmapCallback {

                    override fun onBitmapReady(bitmap: Bitmap?) {
                        // A null bitmap is ignored, and the TextView keeps its previous text.
                        if (bitmap != null) {
                            textDetection.detectText(bitmap, object :
                                TextDetectionCallback() {
                                override fun onTextDetected(texts: MutableList<String>) {
                                    // List.toString renders the strings in bracketed,
                                    // comma-separated form, for example "[TOTAL, 120]".
                                    findViewById<TextView>(R.id.textView).text = texts.toString()
                                }
                            })
                        }

                    }
                }
                // only JPEG, and DNG from API 24 on, can be decoded into a bitmap
                if (result.format === PictureFormat.JPEG) {
                    lc.e_2.a(
                        result.data,
                        -1,
                        -1,
                        BitmapFactory.Options(),
                        result.rotation,
                        callback
                    )
                    // Returning here keeps a handled format from falling through to the throw
                    // below.
                    return
                } else if (result.format === PictureFormat.DNG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    lc.e_2.a(
                        result.data,
                        -1,
                        -1,
                        BitmapFactory.Options(),
                        result.rotation,
                        callback
                    )
                    return
                }
                // Any other format, or DNG below API 24, reaches this exception, and nothing in
                // this listener catches it.
                throw UnsupportedOperationException("PictureResult.toBitmap() does not support this picture format: " + result.format)

            }
        })
    }
}
