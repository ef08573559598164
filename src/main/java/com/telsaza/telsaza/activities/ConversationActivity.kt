/*
 * Shows a conversation whose lines carry a to-learn text and a known-language text, and either
 * streams its audio, replays a saved recording, or lets the user pick a role and record. onCreate
 * reads the ConversationEnum extra to choose one of three modes and shows the matching controls.
 * It then loads the JSON, from the server through fetchConversation or, for the recordings list,
 * from the full response stored with the recording. populateConversation parses that JSON into
 * chats, builds user cards and chat bubbles, and starts playback in the two playback modes. In
 * record mode, stopRecording leads to saveRecordingAndFinish, which stores a UserRecordings row
 * and opens RecordedConversationsActivity; players, recorder and wake lock are released in onStop
 * and onDestroy.
 */
package com.telsaza.telsaza.activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.telsaza.gst.R
import com.telsaza.telsaza.AnalyticsApplication
import com.telsaza.telsaza.helpers.AudioFilesHelper
import com.telsaza.telsaza.models.Chat
import com.telsaza.telsaza.models.Chats
import com.telsaza.telsaza.models.ConversationEnum
import com.telsaza.telsaza.models.RemConfigModel
import com.telsaza.telsaza.models.User
import com.telsaza.telsaza.models.db.AudioFilesServerModel
import com.telsaza.telsaza.models.db.UserRecordings
import com.telsaza.telsaza.utils.AudioDownloadTask
import com.telsaza.telsaza.utils.ServerHit
import app.net.ApiUrls
import app.net.DialogCallbackClickListener
import app.net.DialogOrNavClickListener
import app.net.DialogUtils
import app.net.ImageLoader
import app.dialogs.ActionClickListener
import listeners.ConversationLoadListener
import listeners.EmptyClickListener
import listeners.PlayIconClickListener
import listeners.RecordButtonClickListener
import app.listeners.SeekBarUpdater
import app.listeners.UserSelectClickListener
import logging.LogTag
import app.permissions.PermissionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Collections
import java.util.UUID

class ConversationActivity : BaseActivity(), SeekBar.OnSeekBarChangeListener {

    val logTag = "ConversationActivity"

    /**
     * Set to this in onCreate; used as the context for the download-failed dialog and the playback
     * error toast.
     */
    var activity: ConversationActivity? = null
    var progressFrame: FrameLayout? = null
    var progressBar: ProgressBar? = null
    var siblingPostLayout: LinearLayout? = null
    @JvmField var usersLayout: LinearLayout? = null
    var postHeading: TextView? = null
    @JvmField var recorder: MediaRecorder? = null
    var recordingControls: ViewGroup? = null
    var postAudioUrl: String? = null
    /**
     * Parsed conversation from populateConversation, null until a response has been parsed; read
     * by the download task, by highlighting and by saving.
     */
    @JvmField var chats: Chats? = null
    /**
     * Id of the user the recording speaks as; -1 means none, and stopRecording resets it to -1
     * after saving.
     */
    @JvmField var selectedUserId = -1
    /**
     * Plays the conversation audio, either a stream URL or a recording path; replaced on each
     * startPlaying and set to null by releasePlayers.
     */
    @JvmField var player: MediaPlayer? = null
    /**
     * Stays -1 unless onCreate reads a conversationId extra; with -1 onCreate shows a toast and
     * stops setup.
     */
    var conversationId = -1
    /**
     * Set true as soon as preparation starts, not when sound begins; cleared on error, completion,
     * onStop and releasePlayers.
     */
    @JvmField var isPlaying = false
    var mediaControllerLayout: LinearLayout? = null
    var playButton: ImageView? = null
    @JvmField var seekBar: SeekBar? = null
    var conversationUrl: String? = null
    var playButtonLayout: View? = null
    @JvmField var recordText: TextView? = null
    @JvmField var recordIcon: ImageView? = null
    @JvmField var conversationType: ConversationEnum? = null
    /**
     * Second player for a local file, run beside player when a recording has its mic flag set;
     * user seekbar moves seek both players.
     */
    var replayPlayer: MediaPlayer? = null
    /**
     * Read in onCreate from AudioManager.isWiredHeadsetOn and saved on the recording as its mic
     * flag, which later decides whether the offline track is replayed too.
     */
    var wiredHeadset = false
    /**
     * One TextView per line of chats.chats, in the same order, so index i of both lists means the
     * same line in highlightSelectedUser.
     */
    val chatTextViews = ArrayList<TextView>()
    var isLoading = false
    var downloadFailed = false
    /**
     * True while a new recording may start; onRecorderPrepared sets it false and
     * stopRecording(true) sets it back.
     */
    var canRecord = true
    /**
     * Raw conversation JSON as received or as loaded from the database; saved with each recording
     * so the recordings list can rebuild the screen without the network.
     */
    var fullServerResponse: String? = null
    /**
     * Created at the end of onCreate only when the extras were valid, acquired with a timeout in
     * onStart and released in onStop if still held.
     */
    var wakeLock: PowerManager.WakeLock? = null
    val permissionHelper = PermissionHelper()
    /**
     * Makes stopRecording run its body at most once per instance; it is never reset, since that
     * path ends in finish().
     */
    var isStopping = false

    /**
     * Sends a GET to the URL plus the auth query string and shows the progress frame until a reply
     * or error arrives. Only a body whose first value is a JSON object reaches
     * populateConversation; anything else is logged and the screen stays empty, with the progress
     * views already hidden.
     */
    fun fetchConversation(conversationUrl: String) {

        Log.d(ApiUrls.TAG, "URL HIT: " + conversationUrl + "?" + ApiUrls.getAuthParams(applicationContext))
        val url = conversationUrl + "?" + ApiUrls.getAuthParams(applicationContext)
        Log.d(logTag, url)

        progressFrame?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
        // A new Volley queue is created on every call; the request callbacks close over this
        // activity.
        val queue = Volley.newRequestQueue(this)

        // Start time for the elapsed-time log, e.g. a reply after 1530 ms logs 1.53 s.
        val start = System.currentTimeMillis()
        val stringRequest = StringRequest(
                Request.Method.GET,
                url,
                object : Response.Listener<String> {

                    override fun onResponse(resp: String) {

                        var response = resp
                        try {
                            // Re-decode the response text as UTF-8
                            val iso_8859_1 = Charset.forName("ISO-8859-1")
                            val utfText = response.toByteArray(iso_8859_1)
                            response = String(utfText, Charsets.UTF_8)
                            // Stored only when the re-decode succeeds; if it throws,
                            // fullServerResponse keeps its earlier value while the original text
                            // is still parsed below.
                            fullServerResponse = response
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }

                        progressBar?.visibility = View.GONE
                        progressFrame?.visibility = View.GONE

                        val end = System.currentTimeMillis()
                        Log.d(LogTag.of(this), "Elapsed time: " + ((end - start) * 1.0 / 1000) + " s")

                        var json: Any? = null
                        try {
                            // nextValue returns the first value, which may be an object, array,
                            // string, number or boolean, so the check below also rejects arrays
                            // and scalars, not only unparsable text.
                            json = JSONTokener(response).nextValue()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (json is JSONObject) {
                            populateConversation(this@ConversationActivity, response)
                        } else {
                            Log.d(LogTag.of(this), "Response is not a valid JSON: $response")
                        }
                    }
                },
                VolleyErrorListener())

        // 30 s timeout, zero retries and a backoff multiplier of 1.0: one attempt that fails if no
        // reply comes within 30 seconds.
        stringRequest.setRetryPolicy(DefaultRetryPolicy(30 * 1000, 0, 1.0f))
        queue.add(stringRequest)
    }

    /**
     * Acts only in record mode: runs AudioDownloadTask with the parsed chats and reports through
     * the callback. On failure a yes/no dialog opens; confirming does nothing, while cancelling
     * calls this method again, so each cancel starts a fresh task. Needs chats to be set, which is
     * why populateConversation calls it right after parsing.
     */
    fun downloadConversation() {

        if (conversationType == ConversationEnum.FROM_RECORD_BUTTON_ON_POST) {
            val audioDownloadTask = AudioDownloadTask(object : ServerHit.CompletionCallback {
                override fun onComplete(success: Boolean) {

                    if (!success) {

                        downloadFailed = true
                        DialogUtils.showConfirmDialog(
                                activity,
                                getString(R.string.download_failed),
                                getString(R.string.yes),
                                getString(R.string.no),
                                object : DialogUtils.DialogActionListener {
                                    override fun onConfirm() {
                                    }

                                    override fun onCancel() {

                                        downloadConversation()
                                    }
                                })
                    } else {

                        downloadFailed = false
                    }
                }
            }, this, chats)
            audioDownloadTask.execute()
        }
    }

    /**
     * Plays a local file on replayPlayer, releasing any earlier replay player first; a null or
     * empty path does nothing. MediaPlayer.create returns null when the file can't be opened, and
     * the safe calls after it then skip.
     */
    fun playLocalAudio(localPath: String?) {

        try {
            if (!TextUtils.isEmpty(localPath)) {

                val file = File(localPath!!)

                replayPlayer?.release()
                replayPlayer = MediaPlayer.create(baseContext, Uri.parse(file.absolutePath))
                replayPlayer?.isLooping = false
                replayPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)

                replayPlayer?.setOnPreparedListener {

                    replayPlayer?.start()
                }
                // In record mode the end of this track ends the recording through
                // stopRecording(true), which saves it and leaves the screen; in the recordings
                // list it only stops.
                replayPlayer?.setOnCompletionListener {

                    if (conversationType == ConversationEnum.FROM_RECORD_BUTTON_ON_POST) { // and not from ConversationEnum.FROM_RECORDING_LIST

                        stopRecording(true)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(logTag, "recursiveMediaPlay: " + e.message)
            // Any failure while creating or setting up the player ends here with a short toast and
            // no playback.
            Toast.makeText(activity, getString(R.string.unable_to_play_audio), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Stops and releases the recorder if one exists, clears the user highlight, then saves and
     * navigates through saveRecordingAndFinish before resetting the selection. forceStop also
     * restores the record button to its idle text and mic icon and allows recording again. An
     * exception shows only a toast, and because isStopping stays true, any later call returns at
     * once.
     */
    fun stopRecording(forceStop: Boolean) {

        if (isStopping) {
            return
        }
        isStopping = true
        try {

            if (recorder != null) {
                recorder?.stop()
                recorder?.release()
                recorder = null
            }
            // Passing null clears every user card; chat colours are recomputed while
            // selectedUserId still holds the recording user.
            usersLayout?.let { highlightSelectedUser(it, null) }
            // Must run before selectedUserId is reset, because it matches this id against
            // chats.users; it also calls finish(), yet the lines below still run in this call.
            saveRecordingAndFinish(selectedUserId)
            selectedUserId = -1
            if (forceStop) {

                canRecord = true

                recordText?.text = getString(R.string.record)
                recordIcon?.setImageResource(R.drawable.ic_mic)
            }

        } catch (e: Exception) {
            Toast.makeText(this@ConversationActivity, "Error: " + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds a UserRecordings row and stores it only in record mode when userId matches one of
     * chats.users; in every case it then opens RecordedConversationsActivity with conversationId
     * and finishes this screen. The row id is the current time in whole seconds, e.g. 12,345,678
     * ms gives 12,345.
     */
    @Throws(InterruptedException::class)
    fun saveRecordingAndFinish(userId: Int) {

        val userRecording = UserRecordings()
        userRecording.setId((System.currentTimeMillis() / 1000).toInt())
        // If postHeading is null the safe call yields null, and toString then gives the text null.
        userRecording.setPostTitle(postHeading?.text.toString())

        if (chats?.users != null && chats?.users!!.size > 0) {

            for (user in chats?.users!!) {

                if (conversationType == ConversationEnum.FROM_RECORD_BUTTON_ON_POST && userId == user.id) {
                    userRecording.setConversationId(this.conversationId)
                    // recordingPath is the static path set by the latest onCreate.
                    userRecording.setRecordingPath(recordingPath)
                    userRecording.setConversationUrl(conversationUrl)
                    userRecording.setMic(wiredHeadset)
                    userRecording.setFullServerResponse(fullServerResponse)
                    userRecording.setTimeOrRecordingInMillis(System.currentTimeMillis())

                    // The matched user's mutedId is looked up in AudioFilesHelper; its
                    // offlinePath, or null when no file is found, becomes the track replayed
                    // beside a mic recording.
                    val id = user.mutedId
                    val mutedModel: AudioFilesServerModel? = AudioFilesHelper.getFile(id)
                    userRecording.setOfflinePath(mutedModel?.offlinePath)

                    // The insert runs on the IO dispatcher and is not awaited, so navigation below
                    // proceeds without waiting for it.
                    GlobalScope.launch(Dispatchers.IO) {

                        AnalyticsApplication.getDatabase()?.userRecordingsDao()?.insert(userRecording)
                    }

                    // Only the first user whose id matches is saved.
                    break
                }
            }
        }
        val recordedConversationActivity = Intent(applicationContext, RecordedConversationsActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("conversationId", this.conversationId)
        startActivity(recordedConversationActivity.putExtras(bundle))
        finish()
    }

    /**
     * Plays uri, a stream URL or file path, on a fresh player prepared asynchronously behind a
     * non-cancelable spinner. Once prepared it sets the seekbar maximum to the duration, starts,
     * shows the media controls with a pause icon and schedules the first seekbar update. On
     * completion it resets the controls and, in play-button and recordings-list modes, opens an
     * overlay whose buttons all lead to onOptionSelectedHandler.
     */
    fun startPlaying(uri: String?) {

        player?.release()
        player = MediaPlayer()
        val mProgressDialog = ProgressDialog(this@ConversationActivity)

        try {
            mProgressDialog.setMessage(getString(R.string.prepairing_please_wait))
            mProgressDialog.isIndeterminate = false
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            mProgressDialog.setCancelable(false)
            // Not cancelable; it is dismissed in onPrepared, or when the source can't be set or prepared.
            mProgressDialog.show()

            player?.setDataSource(uri)
            player?.prepareAsync()

            isPlaying = true

            player?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mp: MediaPlayer) {

                    // The spinner is left alone while the activity is finishing.
                    if (!isFinishing) {

                        mProgressDialog.dismiss()
                    }

                    // releasePlayers may have cleared player before preparation ended; then
                    // nothing starts.
                    if (player == null) {
                        return
                    }

                    if (seekBar != null) {
                        // Seekbar units become milliseconds: a 95,000 ms track gives max 95000,
                        // and onProgressChanged passes progress straight to seekTo.
                        seekBar?.max = player?.duration!!
                    }

                    Log.d(LogTag.of(this), "startPlaying: seekBar.setMax(mPlayer.getDuration()): " + player?.duration)
                    player?.start()
                    mediaControllerLayout?.visibility = View.VISIBLE
                    playButton?.setImageResource(R.drawable.ic_pause)

                    scheduleProgressUpdate(this@ConversationActivity)
                }
            })

            // Returning true marks the error handled, so MediaPlayer does not call the completion
            // listener afterwards.
            player?.setOnErrorListener { _, _, _ ->
                if (!isFinishing) {
                    mProgressDialog.dismiss()
                }
                isPlaying = false
                Toast.makeText(this@ConversationActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                true
            }

            player?.setOnCompletionListener {
                playButton?.setImageResource(R.drawable.ic_play)
                isPlaying = false
                seekBar?.progress = 0

                // The local track paired with a recording is paused when the main track ends.
                if (conversationType == ConversationEnum.FROM_RECORDING_LIST) {
                    if (replayPlayer != null && replayPlayer?.isPlaying!!) {
                        replayPlayer?.pause()
                    }
                }

                if (conversationType == ConversationEnum.FROM_PLAY_BUTTON_ON_POST || conversationType == ConversationEnum.FROM_RECORDING_LIST) {

                    val dialog = Dialog(this@ConversationActivity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.custom_alert_overlay)

                    val ivCross = dialog.findViewById<ImageView>(R.id.ivCross)
                    // Every button gets the dialog and onOptionSelectedHandler; the cross and
                    // record listeners differ only by the 0 and 1 argument.
                    ivCross.setOnClickListener(DialogOrNavClickListener(dialog, ::onOptionSelectedHandler, 0))

                    val ivBack = dialog.findViewById<ImageView>(R.id.ivBack)
                    ivBack.setOnClickListener(DialogCallbackClickListener(dialog, ::onOptionSelectedHandler))

                    val ivReplay = dialog.findViewById<ImageView>(R.id.ivReplay)
                    ivReplay.setOnClickListener(ActionClickListener(dialog, ::onOptionSelectedHandler))

                    val ivRecord = dialog.findViewById<ImageView>(R.id.ivRecord)
                    ivRecord.setOnClickListener(DialogOrNavClickListener(dialog, ::onOptionSelectedHandler, 1))

                    try {
                        // isDestroyed exists only from API 17, so older devices check isFinishing
                        // alone; any exception from show is printed and the overlay is skipped.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            if (!isDestroyed && !isFinishing) {
                                dialog.show()
                            }
                        } else if (!isFinishing) {
                            dialog.show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

        } catch (e: IOException) {
            // Reached when setting the source fails; the spinner is dismissed here because no
            // prepare callback follows.
            mProgressDialog.dismiss()
            Log.e(logTag, "prepare() failed")
            isPlaying = false
            Toast.makeText(this@ConversationActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles the overlay choices: replay plays the same audio again, and record replaces this
     * screen with a new ConversationActivity in record mode for the same conversation. The flags
     * are checked in order, so a call with several set acts on each after back.
     */
    private fun onOptionSelectedHandler(crossTapped: Boolean, backTapped: Boolean, replayTapped: Boolean, recordTapped: Boolean) {

        // The cross only closes the overlay. Back finishes without handling any other flag.
        if (backTapped) {
            finish()
            return
        }
        if (replayTapped) {
            // Launched on Main so startPlaying and playLocalAudio touch views on the UI thread,
            // while the lookup below runs on the default dispatcher.
            GlobalScope.launch(Dispatchers.Main) {

                val type = conversationType
                // Play-button mode streams postAudioUrl again; record mode does nothing here.
                if (type != ConversationEnum.FROM_RECORDING_LIST) {
                    if (type == ConversationEnum.FROM_PLAY_BUTTON_ON_POST) {
                        startPlaying(postAudioUrl)
                    }
                    return@launch
                }

                // The id falls back to -1 when the extra is absent; a null row skips playback.
                val recordingId = intent.getIntExtra("recordingId", -1)
                val task = GlobalScope.async {

                    AnalyticsApplication.getDatabase()?.userRecordingsDao()?.findById(recordingId.toLong())
                }
                val recordings = task.await()

                if (recordings != null) {

                    // Mic recordings also play the stored offline track on replayPlayer beside the
                    // recording.
                    if (recordings.isMic) {

                        playLocalAudio(recordings.offlinePath)
                    }

                    startPlaying(recordings.recordingPath)
                }
            }
        }
        if (recordTapped) {
            // finish() only schedules the close; the intent below still starts from this instance.
            finish()

            val recordIntent = Intent(applicationContext, ConversationActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("ConversationEnum", ConversationEnum.FROM_RECORD_BUTTON_ON_POST)
            // Carries the same URL and id, which the new instance needs to pass its onCreate
            // checks.
            bundle.putString("conversation_url", intent.extras?.getString("conversation_url"))
            if (intent.extras != null) {
                bundle.putInt("conversationId", intent.extras!!.getInt("conversationId"))
            }

            startActivity(recordIntent.putExtras(bundle))
        }
    }

    /**
     * Clears bold and the you-are label on every user card, then marks view if one is given. It
     * then tints every chat line, black for lines by selectedUserId and dark grey for the rest.
     * Tinting is skipped when there are no chats or when chatTextViews and chats.chats differ in
     * size, e.g. 12 lines but 11 views.
     */
    fun highlightSelectedUser(layout: LinearLayout, view: View?) {

        for (j in 0 until layout.childCount) {

            val userView = layout.getChildAt(j)
            val txtActorName = userView.findViewById<View>(R.id.txtActorName) as TextView
            val txtYouAre = userView.findViewById<View>(R.id.txtYouAre) as TextView
            txtYouAre.visibility = View.INVISIBLE
            txtActorName.setTypeface(null, Typeface.NORMAL)
        }

        if (view != null) {

            val txtActorName = view.findViewById<View>(R.id.txtActorName) as TextView
            val txtYouAre = view.findViewById<View>(R.id.txtYouAre) as TextView
            txtYouAre.visibility = View.VISIBLE
            txtActorName.setTypeface(null, Typeface.BOLD)
        }

        val conversation = chats?.chats ?: return

        val copy = ArrayList(this.chatTextViews)

        if (conversation.size <= 0 || copy.size != conversation.size) {
            return
        }
        for (i in 0 until conversation.size) {
            val chat: Chat = conversation[i]

            // A line without a user compares null with the id, so it is greyed.
            if (chat.user?.id != this.selectedUserId) {
                chatTextViews[i].setTextColor(resources.getColor(R.color.text_view_conversation_grey_dark))
            } else {
                chatTextViews[i].setTextColor(resources.getColor(R.color.text_view_black))
            }
        }
    }

    /**
     * Binds views and listeners, reads the mode and URL extras, starts loading, then prepares the
     * recording path and wake lock. Setup past the extras runs only when the URL and
     * conversationId are valid; with no extras at all validUrl stays true, no load starts, and the
     * rest still runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversation)

        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        this.activity = this

        progressFrame = findViewById<View>(R.id.progressBarFrame) as FrameLayout
        progressBar = findViewById<View>(R.id.progressBar) as ProgressBar
        postHeading = findViewById<View>(R.id.txtPostHeading) as TextView
        siblingPostLayout = findViewById<View>(R.id.llSiblingPost) as LinearLayout
        usersLayout = findViewById<View>(R.id.llUsers) as LinearLayout
        recordingControls = findViewById<View>(R.id.llRecordingControls) as ViewGroup
        val scrollView = findViewById<View>(R.id.scrollView) as ScrollView
        mediaControllerLayout = findViewById<View>(R.id.llMediaController) as LinearLayout
        playButton = findViewById<View>(R.id.ivPlay) as ImageView
        seekBar = findViewById<View>(R.id.seekBar) as SeekBar
        playButton?.setOnClickListener(PlayIconClickListener(this))

        seekBar?.setOnSeekBarChangeListener(this)

        playButtonLayout = findViewById(R.id.rlBtnPlay)
        recordText = findViewById<View>(R.id.tvRecordText) as TextView
        recordIcon = findViewById<View>(R.id.ivIcon) as ImageView

        playButtonLayout?.setOnClickListener(RecordButtonClickListener(this))

        var validUrl = true

        if (intent.extras != null) {

            // Play-button and recordings-list modes show only the media controller; record mode
            // shows the recording controls and the user cards so a role can be picked.
            conversationType = intent.getSerializableExtra("ConversationEnum") as ConversationEnum?

            if (conversationType == ConversationEnum.FROM_PLAY_BUTTON_ON_POST) {

                recordingControls?.visibility = View.GONE
                mediaControllerLayout?.visibility = View.VISIBLE
                usersLayout?.visibility = View.GONE

            } else if (conversationType == ConversationEnum.FROM_RECORD_BUTTON_ON_POST) {

                recordingControls?.visibility = View.VISIBLE
                mediaControllerLayout?.visibility = View.GONE
                usersLayout?.visibility = View.VISIBLE

            } else if (conversationType == ConversationEnum.FROM_RECORDING_LIST) {

                recordingControls?.visibility = View.GONE
                mediaControllerLayout?.visibility = View.VISIBLE
                usersLayout?.visibility = View.GONE
            }

            val jsonURL = intent.getStringExtra("conversation_url")
            if (TextUtils.isEmpty(jsonURL)) {
                Toast.makeText(applicationContext, "Incorrect conversation url", Toast.LENGTH_SHORT).show()
                validUrl = false
            } else {

                val conversationId = intent.getIntExtra("conversationId", -1)
                if (conversationId != -1) {
                    this.conversationId = conversationId
                    this.conversationUrl = jsonURL
                    // Recordings-list mode rebuilds from the JSON stored with the recording
                    // instead of the network; every other mode fetches the URL.
                    if (conversationType == ConversationEnum.FROM_RECORDING_LIST) {

                        val listener: LoadCallback = ConversationLoadListener(this, jsonURL)

                        // runBlocking holds the calling thread until the database lookup on the
                        // default dispatcher returns.
                        runBlocking {

                            if (intent.extras == null) {
                                listener.onResult(false)
                                return@runBlocking
                            }

                            if (conversationType != ConversationEnum.FROM_RECORDING_LIST) {
                                listener.onResult(false)
                                return@runBlocking
                            }

                            val recordingId = intent.getIntExtra("recordingId", -1)
                            val task = GlobalScope.async {

                                AnalyticsApplication.getDatabase()?.userRecordingsDao()?.findById(recordingId.toLong())
                            }

                            val recordings = task.await()
                            // A missing row or an empty stored response reports false to the
                            // listener; a successful rebuild reports true.
                            if (recordings == null || TextUtils.isEmpty(recordings.fullServerResponse)) {
                                listener.onResult(false)
                                return@runBlocking
                            }

                            // populateConversation also starts playback for this mode, doing its
                            // own second lookup of the same recording.
                            populateConversation(this@ConversationActivity, recordings.fullServerResponse)
                            this@ConversationActivity.fullServerResponse = recordings.fullServerResponse

                            listener.onResult(true)
                        }

                    } else if (jsonURL != null) {
                        fetchConversation(jsonURL)
                    }

                } else {
                    Toast.makeText(applicationContext, "Incorrect conversationId", Toast.LENGTH_SHORT).show()
                    validUrl = false
                }
            }
        }

        if (!validUrl) {
            return
        }

        wiredHeadset = audioManager.isWiredHeadsetOn
        // Integer percent of the music stream, e.g. volume 4 of max 15 gives 400 / 15 = 26, below
        // 30, so the warning shows.
        val volumeInPercent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        if (volumeInPercent < 30) {
            Toast.makeText(applicationContext, getString(R.string.low_volume_warning), Toast.LENGTH_LONG).show()
        }

        var path = filesDir.path
        path += "/telsaza/audio/"

        val file = File(path)
        // mkdirs creates any missing parent folders and does nothing when they already exist.
        file.mkdirs()
        // Static and shared by every instance: each onCreate overwrites it with a new UUID file
        // name under filesDir/telsaza/audio.
        recordingPath = file.absolutePath + "/" + UUID.randomUUID() + ".3gp"

        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        // FULL_WAKE_LOCK keeps the screen on while held; it is only created here and acquired in
        // onStart.
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "telsaza:Tag")
    }

    override fun onDestroy() {

        releasePlayers()
        super.onDestroy()
    }

    /**
     * Only user drags seek; both players move to the same millisecond position, keeping a paired
     * local track aligned. Programmatic progress updates arrive with fromUser false and are
     * ignored.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        if (fromUser) {
            try {
                player?.seekTo(progress)
                replayPlayer?.seekTo(progress)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d(logTag, "onProgressChanged: progress: $progress")
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Forwards the result to the PermissionHelper held by this activity.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {

        super.onResume()
    }

    /**
     * Reacquires on every start with a timeout from remote config in seconds, or 180 when it is
     * below 1, e.g. 0 gives 180 * 1000 = 180000 ms.
     */
    override fun onStart() {

        super.onStart()

        if (wakeLock != null) {

            var screenTimeoutInSeconds = RemConfigModel.getInstance().getScreenTimeoutInSeconds()
            if (screenTimeoutInSeconds < 1) {
                screenTimeoutInSeconds = 180
            }
            wakeLock?.acquire(screenTimeoutInSeconds * 1000)
        }
    }

    /**
     * Leaving the screen releases an active recorder without stop(), so nothing is saved, resets
     * the record button and pauses both players. The wake lock is released only if still held,
     * since a timed lock may already have run out.
     */
    override fun onStop() {

        super.onStop()
        if (recorder != null) {
            recorder?.release()
            recorder = null

            recordText?.text = getString(R.string.record)
            recordIcon?.setImageResource(R.drawable.ic_mic)
        }

        player?.pause()
        replayPlayer?.pause()
        playButton?.setImageResource(R.drawable.ic_play)
        isPlaying = false

        if (wakeLock != null && wakeLock?.isHeld!!) {
            wakeLock?.release()
        }
    }

    /**
     * Called from onDestroy; afterwards a late onPrepared sees a null player and returns.
     */
    fun releasePlayers() {

        if (player != null) {
            player?.release()
            player = null
        }
        if (replayPlayer != null) {
            replayPlayer?.release()
            replayPlayer = null
        }
        isPlaying = false
    }

    /** The recorder is ready: the record control now stops the recording. */
    fun onRecorderPrepared() {
        // Read by the record button logic to choose between starting and stopping.
        canRecord = false
    }

    /**
     * onCreate passes true after rebuilding from the stored response and false when the row or its
     * response is missing.
     */
    interface LoadCallback {
        fun onResult(fromLocal: Boolean)
    }

    inner class VolleyErrorListener : Response.ErrorListener {

        override fun onErrorResponse(error: VolleyError) {
            // Runs for timeouts and HTTP failures alike; the screen keeps whatever it showed
            // before.
            Log.e(LogTag.of(this), error.toString())
            progressBar?.visibility = View.GONE
            progressFrame?.visibility = View.GONE
            Toast.makeText(this@ConversationActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {

        /**
         * Read by saveRecordingAndFinish; because it is static, the path saved is the one from the
         * newest onCreate.
         */
        @JvmField
        var recordingPath: String? = null

        /**
         * Posts one SeekBarUpdater run 100 ms later on the calling thread's looper; the
         * no-argument Handler needs that thread to have a looper, as the main thread does.
         */
        @JvmStatic
        fun scheduleProgressUpdate(activity: ConversationActivity) {

            val task: Runnable = SeekBarUpdater(activity)

            Handler().postDelayed(task,
                    100 // milli sec
            )
        }

        /**
         * Parses json into activity.chats and rebuilds the screen: heading, one 128 dp card per
         * user and one bubble per chat line. Old views and chatTextViews are cleared first, so a
         * second call replaces the content instead of adding to it. It ends by starting playback
         * in recordings-list and play-button modes.
         */
        @JvmStatic
        fun populateConversation(activity: ConversationActivity, json: String) {

            activity.chats = Gson().fromJson(json, Chats::class.java)
            // Runs right after parsing so the download task sees the new chats; it acts only in
            // record mode.
            activity.downloadConversation()

            activity.postAudioUrl = activity.chats?.voiceRecordingOfConversation

            // The list is reversed in place before any view is built, so bubbles and chatTextViews
            // both follow the reversed order.
            if (RemConfigModel.getInstance().isReverseConversationsOfEng()) {

                val chats = activity.chats?.chats
                if (chats != null) {
                    Collections.reverse(chats)
                }
            }

            val chats = activity.chats
            if (chats != null) {
                activity.siblingPostLayout?.removeAllViews()
                activity.usersLayout?.removeAllViews()
                activity.postHeading?.text = chats.name

                val users = chats.users
                if (users != null) {

                    for (i in 0 until users.size) {

                        val userView = activity.layoutInflater.inflate(R.layout.activity_conversation_user, null)
                        val imgActor = userView.findViewById<View>(R.id.imgActorImage) as ImageView
                        val txtActorName = userView.findViewById<View>(R.id.txtActorName) as TextView
                        val currentUser: User = users[i]
                        txtActorName.text = currentUser.name
                        if (!TextUtils.isEmpty(currentUser.image)) {

                            val imageLoader = ImageLoader()
                            imageLoader.loadImage(activity, currentUser.image, imgActor)
                        }

                        val r = activity.resources
                        // 128 dp in pixels: densityDpi / 160 * 128, e.g. 480 dpi gives 3.0 * 128 =
                        // 384 px.
                        val userViewWidth = (r.displayMetrics.densityDpi.toFloat() / 160 * 128.0f).toInt()
                        val userViewHeight = LinearLayout.LayoutParams.WRAP_CONTENT
                        val params = LinearLayout.LayoutParams(
                                userViewWidth,
                                userViewHeight
                        )

                        userView.layoutParams = params
                        activity.usersLayout?.addView(userView)

                        // The listener gets the full user list, the index and the card, so a tap
                        // can identify which user was chosen.
                        val userSelectClickListener = UserSelectClickListener(activity, users, i, userView)
                        userView.setOnClickListener(userSelectClickListener)
                    }
                }

                // The first two users choose the left and right layouts; with fewer than two users
                // both stay -1 and no real id matches them.
                var leftUserId = -1
                var rightUserId = -1
                val conversations = chats.chats

                if (chats.users != null && chats.users.size > 1) {
                    leftUserId = chats.users[0].id
                    rightUserId = chats.users[1].id
                }

                if (conversations != null) {

                    activity.chatTextViews.clear()

                    for (i in 0 until conversations.size) {

                        val layout: ViewGroup
                        val chat: Chat = conversations[i]

                        // Example: with users [7, 9], lines by 7 use the left layout, by 9 the
                        // right and by any other user the third; a line without a user uses the
                        // left layout.
                        if (chat.user != null) {
                            if (chat.user.id == leftUserId) {
                                layout = activity.layoutInflater.inflate(R.layout.chat_list_item_left, null) as ViewGroup
                            } else if (chat.user.id == rightUserId) {
                                layout = activity.layoutInflater.inflate(R.layout.chat_list_item_right, null) as ViewGroup
                            } else {
                                layout = activity.layoutInflater.inflate(R.layout.chat_list_item_third, null) as ViewGroup
                            }
                        } else {
                            layout = activity.layoutInflater.inflate(R.layout.chat_list_item_left, null) as ViewGroup
                        }

                        val txtItem = layout.findViewById<View>(R.id.item_text) as TextView

                        // Each part gets its own absolute text size; the to-learn text ends with a
                        // line break, so the known text and its meaning in parentheses start on
                        // the next line.
                        val eng = chat.toLearnLanguageText + System.getProperty("line.separator")
                        val hindi = chat.knownLanguageText + " (" + chat.knownLanguageMeaning + ")"

                        val fontSizeEn = activity.resources.getDimensionPixelSize(R.dimen.text_size_eng)
                        val fontSizeHi = activity.resources.getDimensionPixelSize(R.dimen.text_size_hindi)

                        val spanEn = SpannableString(eng)
                        spanEn.setSpan(AbsoluteSizeSpan(fontSizeEn), 0, eng.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                        val spanHi = SpannableString(hindi)
                        spanHi.setSpan(AbsoluteSizeSpan(fontSizeHi), 0, hindi.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                        val combinedText = TextUtils.concat(spanEn, " ", spanHi)
                        val txtInHindi = layout.findViewById<View>(R.id.item_text_hindi) as TextView
                        // The separate known-language view is filled but hidden; txtItem already
                        // shows both texts.
                        txtInHindi.visibility = View.GONE
                        txtItem.text = combinedText
                        txtInHindi.text = chat.knownLanguageText + " (" + chat.knownLanguageMeaning + ")"
                        val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        )

                        if (chat.user?.id == leftUserId) {

                            params.setMargins(8, 8, 48, 8)
                            layout.layoutParams = params

                        } else {

                            params.setMargins(48, 8, 8, 8)
                            layout.layoutParams = params
                        }

                        // Added in chat order, keeping chatTextViews parallel to chats.chats.
                        activity.chatTextViews.add(txtItem)
                        activity.siblingPostLayout?.addView(layout)

                        layout.setOnClickListener(EmptyClickListener.INSTANCE)
                    }
                }

                // After rebuilding, recordings-list mode looks the saved row up again and plays
                // it, with its offline track when the mic flag is set; play-button mode streams
                // postAudioUrl; record mode plays nothing.
                val intent = activity.intent
                if (intent.extras != null) {
                    val type = activity.conversationType
                    if (type == ConversationEnum.FROM_RECORDING_LIST) {

                        val recordingId = activity.intent.getIntExtra("recordingId", -1)

                        GlobalScope.launch(Dispatchers.Main) {

                            val task = GlobalScope.async {

                                AnalyticsApplication.getDatabase()?.userRecordingsDao()?.findById(recordingId.toLong())
                            }
                            val recordings = task.await()

                            if (recordings != null) {

                                if (recordings.isMic) {
                                    activity.playLocalAudio(recordings.offlinePath)
                                }
                                activity.startPlaying(recordings.recordingPath)
                            }
                        }

                    } else if (type == ConversationEnum.FROM_PLAY_BUTTON_ON_POST) {

                        activity.startPlaying(activity.postAudioUrl)
                    }
                }
            }
        }
    }
}
