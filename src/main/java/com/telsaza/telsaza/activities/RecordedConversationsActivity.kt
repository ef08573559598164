/*
 * Shows stored recordings as rows in a container, reading them from the app database off the main
 * thread each time the screen resumes. Tapping a row opens the conversation screen with the
 * recording's identifiers. A long press shows a dialog whose onCancel handler deletes the audio
 * file and then the database row, then rebuilds the list.
 */
package com.telsaza.telsaza.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telsaza.gst.R
import com.telsaza.telsaza.AnalyticsApplication
import com.telsaza.telsaza.models.ConversationEnum
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.net.DialogUtils

class RecordedConversationsActivity : BaseActivity() {

    private var siblingContainer: LinearLayout? = null
    companion object {
        const val defaultValue: Int = 0
    }
    /**
     * Kept so the dialog callback inside the row listeners can pass this activity as the dialog's
     * context.
     */
    private var instance: RecordedConversationsActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recorded_conversations)
        instance = this
        siblingContainer = findViewById<View>(R.id.llSiblingPost) as LinearLayout
    }

    @SuppressLint("InflateParams")
    fun displaySiblings() {
        // Runs on the main thread so views can be touched, while the database read is moved to the
        // IO dispatcher; a null database or DAO yields a null list and adds no rows.
        GlobalScope.launch(Dispatchers.Main) {
            val recordingList =
                withContext(Dispatchers.IO) { AnalyticsApplication.getDatabase()?.userRecordingsDao()?.getAll() }
            // Clearing once the rows are read, with no suspension before they are added, keeps
            // repeated or overlapping calls from stacking duplicate rows.
            siblingContainer?.removeAllViews()
            recordingList?.forEach { recording ->
                val item =
                        layoutInflater.inflate(R.layout.recorded_conversations_list_item, null)
                val itemText: TextView = item.findViewById(R.id.item_text)
                val tvTime: TextView = item.findViewById(R.id.tvTime)
                try {
                    // Renders the age relative to now, e.g. a recording made 30 seconds ago shows
                    // as "30 seconds ago".
                    val timeAgo = DateUtils.getRelativeTimeSpanString(
                            recording.timeOrRecordingInMillis, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS)
                    tvTime.text = timeAgo as? String
                } catch (e: Exception) {
                    e.printStackTrace()
                    tvTime.text = ""
                }

                itemText.text = recording.postTitle

                siblingContainer?.addView(item)

                item.setOnLongClickListener {
                    DialogUtils.showConfirmDialog(instance, getString(R.string.delete_recording), getString(R.string.yes), getString(R.string.no), object : DialogUtils.DialogActionListener {
                        override fun onConfirm() {}

                        override fun onCancel() {
                            try {
                                // File removal is attempted before the row delete, and a failure
                                // here is only logged, so the row is still removed.
                                File(recording.recordingPath).delete()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            GlobalScope.launch {
                                withContext(Dispatchers.IO) { AnalyticsApplication.getDatabase()?.userRecordingsDao()?.deleteRecording(recording) }
                                // Reload only once the row is gone
                                displaySiblings()
                            }
                        }
                    })

                    // Returning true consumes the long press, so the click listener does not also
                    // open the conversation.
                    true
                }

                item.setOnClickListener {
                    val intent = Intent(applicationContext, ConversationActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("ConversationEnum", ConversationEnum.FROM_RECORDING_LIST)
                    bundle.putString("conversation_url", recording.conversationUrl)
                    bundle.putInt("recordingId", recording.id)
                    bundle.putInt("conversationId", recording.conversationId)

                    startActivity(intent.putExtras(bundle))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list after returning from the conversation screen.
        displaySiblings()
    }
}
