/*
 * Shows one post in a web view and wires its action buttons. loadPost records the requested
 * category and post ids. If SavedPosts lists the pair and its body file is readable, it reads that
 * stored copy and passes it to displayPost; otherwise it shows the progress views and sends a
 * server request whose callbacks are given this activity. displayPost builds the page HTML,
 * installs web view clients, and sets up the next, save, share, ask, quiz and conversation
 * buttons, topic subscription counters and a rating prompt. Saving runs on a worker thread through
 * savePost, which posts UI updates back with runOnUiThread.
 */
package com.telsaza.telsaza.ui.post

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.telsaza.gst.R
import com.telsaza.telsaza.AnalyticsApplication
import com.telsaza.telsaza.activities.AskQuestionActivity
import com.telsaza.telsaza.activities.BaseActivity
import com.telsaza.telsaza.activities.PremiumWebViewActivity
import com.telsaza.telsaza.activities.SiblingPostsConversationsActivity
import com.telsaza.telsaza.billing.UserType
import com.telsaza.telsaza.feature.login.LoginActivity
import com.telsaza.telsaza.helpers.SubscriptionHelper
import com.telsaza.telsaza.helpers.SubscriptionModel
import com.telsaza.telsaza.models.ConversationEnum
import com.telsaza.telsaza.models.PostModel
import com.telsaza.telsaza.models.PostModel.Topic
import com.telsaza.telsaza.models.RemConfigModel
import com.telsaza.telsaza.models.SiblingPostModel
import com.telsaza.telsaza.models.TopicBody
import com.telsaza.telsaza.models.TopicItem
import com.telsaza.telsaza.quiz.QuizTopLevelModel
import com.telsaza.telsaza.quiz.QuizTopLevelModel.QuizPojo
import com.telsaza.telsaza.ui.quiz.QuizActivity
import com.telsaza.telsaza.utils.ServerHit

import post.CategoryCallbackWrapper
import post.CategoryLoadCallback
import post.PostSavedSuccess
import post.PostViewModel
import post.QuizFetchListener
import post.SaveStateUpdater
import post.ShowSavedLimitDialog
import post.ShowSavedToast
import post.TopicSubscribeCallback

import app.net.AnalyticsUtils
import app.net.AppSharedPrefs
import common.ConstURL
import app.net.DialogUtils
import app.net.ImageStorage
import common.LabelUtils
import app.net.QuizPojoCallback
import app.net.StringResponseCallback

import app.support.AppUtils
import logging.LogTag
import app.dialogs.WebViewHelper
import rating.AppRaterCallback
import rating.AppRaterHelper

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.URLEncoder
import java.util.Locale
import java.util.UUID

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

/**
 * Most behaviour is set up per post by displayPost, which replaces each button's click listener
 * every time a post is shown.
 */
@Suppress("PrivatePropertyName", "SENSELESS_COMPARISON")
class PostActivity : BaseActivity() {

    /**
     * Log tag for debug messages, also used as the label of the back button analytics event.
     */
    private val TAG = "PostActivity"
    /**
     * Set to this in onCreate; the web view client uses it to start activities and show toasts.
     */
    private var hostActivity: PostActivity? = null
    /**
     * Progress views made visible while a post is requested from the server.
     */
    private var progressFrame: FrameLayout? = null
    private var progressBar: ProgressBar? = null
    /**
     * Renders the post HTML; hidden while a post is loading.
     */
    private var webView: WebView? = null
    private var nextButton: View? = null
    private var saveButton: View? = null
    private var askButton: View? = null
    /**
     * Post parsed from a stored file by loadPost; savePost reads its title for the SavedPosts
     * index line.
     */
    private var postModel: PostModel? = null
    private var progressDialog: ProgressDialog? = null
    private var layoutContainer: View? = null
    private var playRecordingButton: View? = null
    private var recordButton: View? = null
    /**
     * Post id taken from the launching intent's POST_ID extra, -1 when absent.
     */
    private var requestedPostId: Int = -1
    private var shareButton: View? = null
    /**
     * lateinit and assigned in onCreate, so displayPost must not run before onCreate has found the
     * views.
     */
    private lateinit var quizButton: View
    /**
     * Touch coordinates shared between the down and up events of one gesture; the up event
     * compares them to decide on a swipe.
     */
    private var downX = 0f
    private var downY = 0f
    private var upX = 0f
    private var upY = 0f
    private var customViewContainer: FrameLayout? = null
    private var chromeClient: WebChromeClient? = null
    /**
     * Ids of the last requested post, written by loadPost and read through getCategoryId and
     * getPostId; null until the first request.
     */
    private var categoryId: Int? = null
    private var postId: Int? = null

    /**
     * Created on first access and scoped to this activity; its quizResult is observed in onCreate.
     */
    val viewModel: PostViewModel by lazy {
        ViewModelProvider(this).get(PostViewModel::class.java)
    }

    /**
     * Returns -1 while no category has been requested, so callers never get null.
     */
    fun getCategoryId(): Int = if (categoryId == null) -1 else categoryId!!

    /**
     * Same rule as getCategoryId: -1 when no post id is held, which loadPost's server branch
     * treats as a request for the whole category.
     */
    fun getPostId(): Int = if (postId == null) -1 else postId!!

    /**
     * Scans the SavedPosts index, one JSON object per line, and returns true at the first line
     * whose CATEGORY_ID and POST_ID both match; for category 5 and post 12 only a line holding
     * both 5 and 12 counts.
     */
    fun isPostSaved(categoryId: Int, postId: Int): Boolean {
        var fis: FileInputStream? = null
        var reader: BufferedReader? = null

        try {
            // A missing index file is caught below and gives false; a line that is not a JSON
            // object, or lacks either key, also ends the scan with false.
            fis = openFileInput("SavedPosts")
            reader = BufferedReader(InputStreamReader(fis))

            var mLine: String? = reader.readLine()
            while (mLine != null) {
                val jsonObject = JSONObject(mLine)
                if (jsonObject.getInt("CATEGORY_ID") == categoryId && jsonObject.getInt("POST_ID") == postId) {
                    Log.d(TAG, "Post has been saved before.")
                    return true
                }
                mLine = reader.readLine()
            }
        } catch (e: FileNotFoundException) {
            // No post has been saved yet.
        } catch (e: IOException) {
        } catch (e: JSONException) {
        } finally {
            // Stream and reader are closed in separate try blocks, so one failing close does not
            // skip the other.
            if (fis != null) {
                try {
                    fis.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // Reached when the file ends without a match, is missing, or cannot be read or parsed.
        return false
    }

    /**
     * Used when a stored copy is shown: the save button gets ic_save_bold, while a post fetched
     * from the server gets selector_save in loadPost.
     */
    fun setSaveIconUnsavedIcon() {
        (saveButton as ImageView).setImageResource(R.drawable.ic_save_bold)
    }

    /**
     * Hands back the application's cache directory instead of one resolved through this activity.
     */
    override fun getCacheDir(): File {
        return applicationContext.cacheDir
    }

    /**
     * Renders the post and rebinds every action to it; fullJsonString is the raw post JSON that a
     * later save writes to disk, and postId drives next navigation and the share link.
     */
    fun displayPost(postModel: PostModel?, postId: Int, fullJsonString: String?) {
        // A null model leaves the current page and listeners unchanged.
        if (postModel == null) return
        // The quiz button shows only when the post lists at least one quiz id; only the first id
        // is fetched.
        if (postModel.quizIds != null && postModel.quizIds.size > 0) {
            quizButton.visibility = View.VISIBLE

            quizButton.setOnClickListener {

                // Login name and key are read at click time and sent with the quiz request.
                val username: String = AppSharedPrefs.getInstance(this@PostActivity).getSocialLoginUsername()
                val apiKey: String = AppSharedPrefs.getInstance(this@PostActivity).getSocialLoginApiKey()
                val quizId = postModel.quizIds[0].toString()

                val serverHit = ServerHit.getInstance()
                val listener = QuizFetchListener(viewModel)
                // The request runs asynchronously; its callback reaches a listener built on the
                // view model, whose quizResult the onCreate observer turns into a quiz screen or a
                // message.
                serverHit.apiService.getQuiz(quizId, username, apiKey, "json")
                    .enqueue(QuizPojoCallback(listener))
            }
        } else {
            quizButton.visibility = View.GONE
        }
        // The play and record buttons list the post's conversations, shown only when it has some.
        for ((button, type) in listOf(playRecordingButton to ConversationEnum.FROM_PLAY_BUTTON_ON_POST, recordButton to ConversationEnum.FROM_RECORD_BUTTON_ON_POST)) {
            button?.visibility = if (postModel.conversations.isNullOrEmpty()) View.GONE else View.VISIBLE
            button?.setOnClickListener {
                startActivity(Intent(this, SiblingPostsConversationsActivity::class.java).putExtra("postModel", postModel).putExtra("ConversationEnum", type))
            }
        }

        // Each viewing of a post counts toward subscribing to its topics; counts persist through
        // SubscriptionHelper.
        val receivedTopics = postModel.topics

        if (receivedTopics != null) {
            // The shared helper is created on demand before the stored model is loaded.
            if (SubscriptionHelper.instance == null) {
                SubscriptionHelper.instance = SubscriptionHelper(this)
            }
            val subModel: SubscriptionModel = SubscriptionHelper.instance!!.loadSubscriptionModel()

            // For each topic the matching item is found by id; a topic seen for the first time
            // gets an item with count 0 and no subscription.
            for (topic: Topic in receivedTopics) {
                var isPresentInSubModel = false
                for (topicItem: SubscriptionModel.SubscriptionItemModel in subModel.subscriptionItemModelList) {
                    if (topicItem.topicId == topic.id) {
                        // Worked example with a threshold of 3: a new topic starts at 0, the next
                        // views raise it to 1, 2 and 3, and the fifth view finds 3, subscribes,
                        // resets to 0 and then increments to 1, so the next subscription comes on
                        // the eighth view.
                        if (topicItem.count >= RemConfigModel.instance.topicSubscribeCounter) {
                            // Builds {"topics":[item]} with the subscribed flag set to 1 through
                            // Gson and JSONObject, then turns it back into a TopicBody for the API
                            // call.
                            val subscribedTopicList = JSONObject()
                            val topicId = topic.id
                            try {
                                val topicsArray = JSONArray()
                                val subscribedTopic = TopicItem()
                                subscribedTopic.setSubscribed(1)
                                if (topicId != null) subscribedTopic.setTopicId(topicId)
                                topicsArray.put(0, JSONObject(Gson().toJson(subscribedTopic, TopicItem::class.java)))
                                subscribedTopicList.put("topics", topicsArray)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            val topicBody: TopicBody = Gson().fromJson(
                                    subscribedTopicList.toString(),
                                    TopicBody::class.java
                            )

                            // Sends the subscription to the server; TopicSubscribeCallback
                            // receives the topic id.
                            ServerHit.getInstance().postTopic(
                                    topicBody,
                                    TopicSubscribeCallback(topicId)
                            )

                            // The messaging topic is the topic name with spaces turned into
                            // underscores and lowercased, so "Income Tax" becomes "income_tax";
                            // any failure is only printed.
                            try {
                                val topicName: String = topic.name
                                FirebaseMessaging.getInstance().subscribeToTopic(
                                        topicName.replace(" ", "_", false).lowercase(Locale.getDefault())
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Reset before the increment below, so after a subscription the count
                            // starts again at 1.
                            topicItem.count = 0
                        }

                        topicItem.count++
                        isPresentInSubModel = true
                        // The scan stops at the first item with a matching topic id.
                        break
                    }
                }

                // A new topic is added with count 0 and is not subscribed on this view.
                if (!isPresentInSubModel) {
                    val subscriptionItem = SubscriptionModel.SubscriptionItemModel()
                    subscriptionItem.topicId = topic.id
                    subscriptionItem.count = 0
                    subModel.subscriptionItemModelList.add(subscriptionItem)
                }

            }

            if (SubscriptionHelper.instance == null) {
                SubscriptionHelper.instance = SubscriptionHelper(this)
            }
            // The updated counts are written back once, after all topics are processed.
            SubscriptionHelper.instance!!.saveSubscriptionModel(subModel)

        }

        // The page is built as one HTML string: inline style, the bundled base.css and post.css, a
        // viewport tag, an optional ad script, then the body.
        val postName: String = postModel.postName
        val postContent: String = postModel.content

        val transcript = postModel.transcript
        val postTextLayout = StringBuilder()

        postTextLayout.append("<html>")
        postTextLayout.append("<head>")

        postTextLayout.append(
                "<style type=\"text/css\">\n" +
                        "@font-face {\n" +
                        "    font-family: Noto Sans;\n" +
                        "}\n" +
                        "body {\n" +
                        "    font-family: Noto Sans;\n" +
                        "    font-size: medium;\n" +
                        "    text-align: justify;\n" +
                        "}\n" +
                        "</style>"
        )

        postTextLayout.append(
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/base.css\" />"
        )
        postTextLayout.append(
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/post.css\" />"
        )
        // Allows pinch zoom between half and twice the initial scale.
        postTextLayout.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" />")

        val prefs: AppSharedPrefs = AppSharedPrefs.getInstance(this)
        // Only users of type FREE get the ad script in the page head.
        if (prefs.getUserType() == UserType.FREE) {
            postTextLayout.append(
                    "<script async src=\"//pagead2.googlesyndication.com/pagead/js/adsbygoogle.js\"></script>\n" +
                            "<script>\n" +
                            " (adsbygoogle = window.adsbygoogle || []).push({\n" +
                            "      google_ad_client: \"ca-pub-0000000000000000\",\n" +
                            "      enable_page_level_ads: true\n" +
                            " });\n\n" +
                            "</script>"
            )
        }

        postTextLayout.append("</head>")

        postTextLayout.append("<body style=\"background-color: transparent;\">")
        // A non-empty transcript is converted from HTML to plain text and placed in a hidden div
        // between double braces, so it is in the page but not shown.
        if (!TextUtils.isEmpty(transcript)) {
            postTextLayout.append("<div style=\"display:none;\">{{")
            val plainTranscript = Html.fromHtml(transcript).toString()
            postTextLayout.append(plainTranscript)
            postTextLayout.append("}}</div>")
        }
        postTextLayout.append("<br />")
        postTextLayout.append("<br />")
        postTextLayout.append("<br />")
        // Three line breaks precede the title, which is the post name in bold inside an h1.
        postTextLayout.append("<h1 class=\" post-title\" id=\"post-name\" itemprop=\"name\" ><strong>")
        postTextLayout.append(postName)
        postTextLayout.append("</strong></h1>")

        postTextLayout.append("<div style=\"text-align: left;;\" class=\"post_content\">")

        // Working copy of the content that the offline branch edits.
        var theActualPostContent: String = postContent

        var iframeStart = 0
        var iframeEnd = 0
        var firstHalf: String
        var secondHalf: String

        // Offline: embedded videos are replaced by a placeholder image.
        if (!AppUtils.isNetworkConnected(applicationContext)) {
            // Each pass replaces the first iframe, from "<iframe" through the end of the first
            // "</iframe>" (9 characters, hence the + 9), with the offline image; the loop ends
            // when no "<iframe" remains.
            while (true) {
                iframeStart = theActualPostContent.indexOf("<iframe")
                if (iframeStart > -1) {
                    firstHalf = theActualPostContent.substring(0, iframeStart)
                    iframeEnd = theActualPostContent.indexOf("</iframe>") + 9

                    secondHalf = theActualPostContent.substring(iframeEnd, theActualPostContent.length)

                    theActualPostContent =
                            "$firstHalf<img alt='Video' class=\"post-images\" src=\"file:///android_asset/offline.png\" />$secondHalf"

                    continue
                }
                break
            }
        }

        postTextLayout.append(theActualPostContent)
        postTextLayout.append("</div>")
        // jQuery and the bundled post script come after the content, so the post markup is parsed
        // before they run.
        postTextLayout.append(
                "<script src=\"file:///android_asset/jquery-1.10.2.min.js\" type=\"text/javascript\"></script>"
        )
        postTextLayout.append(
                "<script src=\"file:///android_asset/post_javascript_with_slick_minimal_for_android.js\" type=\"text/javascript\"></script>"
        )
        postTextLayout.append("</body>")
        postTextLayout.append("</html>")


        val postHtml = postTextLayout.toString()
        webView?.visibility = View.VISIBLE

        // The previous page is cleared before the new one loads: clearView before JELLY_BEAN_MR2,
        // about:blank on later releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webView?.clearView()
        } else {
            webView?.loadUrl("about:blank")
        }

        // Shared web view settings are applied each time a post is shown.
        WebViewHelper.configure(webView)

        // The chrome client shows fullscreen video by adding it to the window's decor view.
        customViewContainer =
                findViewById<View>(R.id.customViewContainer) as FrameLayout?
        chromeClient = FullscreenChromeClient(this)

        webView?.setWebChromeClient(chromeClient)

        // Every "Â" and "â" character is removed from the page before it is loaded.
        val cleanedHtml = postHtml.replace("Â", "").replace("â", "")
        // The site's address is the base URL, so relative links and resources in the content
        // resolve against it; the post's adContent is appended after the built page.
        webView?.loadDataWithBaseURL(
                "https://www.learning-site.example/",
                cleanedHtml + postModel.adContent,
                "text/html",
                "UTF-8",
                null
        )

        webView?.setWebViewClient(object : WebViewClient() {

            override fun onPageFinished(
                view: WebView,
                url: String
            ) {
                Log.d(LogTag.tagOf(this), "URL On page finished: $url")
                // Clearing history whenever a page finishes leaves the web view nothing to go back
                // to.
                view.clearHistory()
            }

            override fun onPageStarted(
                view: WebView, url: String,
                favicon: Bitmap?
            ) {
                Log.d(
                        LogTag.tagOf(this),
                        "URL On page started: $url"
                )
            }

            // Returns true for every URL, so the web view never navigates itself: premium links
            // open PremiumWebViewActivity, and all others go to an app that can view them.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                val actualUrl = url
                if (!TextUtils.isEmpty(actualUrl)) {
                    if (actualUrl.startsWith("https://www.learning-site.example/premium/")) {
                        val postPremiumIntent = Intent(hostActivity, PremiumWebViewActivity::class.java)
                        hostActivity?.startActivity(postPremiumIntent)
                        return true
                    }
                }

                try {
                    // If no app can open the link, startActivity throws and a toast says no
                    // browser was found.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(actualUrl))
                    hostActivity?.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                            hostActivity, getString(R.string.no_broswer_found),
                            Toast.LENGTH_LONG
                    ).show()
                }

                return true
            }
        })
        webView?.setOnTouchListener(HitTestTouchListener())

        // Any download the page starts is queued with the system DownloadManager into the public
        // Downloads directory under the name "download", with a notification during and after it.
        webView?.setDownloadListener(DownloadListener { url, _, _, _, _ ->
            val request = DownloadManager.Request(Uri.parse(url))

            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )

            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "download")
            val dm: DownloadManager =
                getSystemService(DOWNLOAD_SERVICE) as DownloadManager

            dm.enqueue(request)
        })

        // Next opens the following sibling when the current post is in the list and is not its
        // last entry; otherwise it moves to the next category.
        val siblingPostModelList: List<SiblingPostModel>? = postModel.siblingPosts

        // Stays -1 when the list is null or empty, when the current post is last, or when it is
        // not found.
        var indexOfNextSiblingInList = -1

        if (siblingPostModelList != null
            && siblingPostModelList.isNotEmpty()
            && postId != siblingPostModelList[siblingPostModelList.size - 1].postId
        ) {

            // Worked example: siblings with post ids 7, 9 and 12 and a current id of 9 give index
            // 2, so next loads post 12; with a current id of 12 the check above fails and next
            // goes to the next category.
            for ((i, siblingPostModel) in siblingPostModelList.withIndex()) {
                if (postId == siblingPostModel.postId) {
                    indexOfNextSiblingInList = i + 1
                    break
                }
            }
        }

        if (indexOfNextSiblingInList != -1) {
            nextButton?.setOnClickListener(View.OnClickListener {

                // When offline, a tap only shows the no-internet dialog; nothing is loaded.
                if (!AppUtils.isNetworkConnected(this@PostActivity)) {
                    DialogUtils.showDialog(
                            this@PostActivity,
                            getString(R.string.no_internet),
                            getString(R.string.no_internet_saved_post_message),
                            getString(R.string.show_all_saved),
                            getString(R.string.dismiss),
                            false,
                            null
                    )
                    return@OnClickListener
                }

                AnalyticsUtils.sendEvent(
                        (application as AnalyticsApplication).getTracker(),
                        "Post",
                        "Next button",
                        "Click",
                        postModel.postName,
                        -1
                )

                // The sibling is loaded in the current post's category.
                loadPost(postModel.categoryId, siblingPostModelList!![indexOfNextSiblingInList]
                    .postId)
            })
        } else {
            nextButton?.setOnClickListener(View.OnClickListener {

                if (!AppUtils.isNetworkConnected(this@PostActivity)) {
                    DialogUtils.showDialog(
                            this@PostActivity,
                            getString(R.string.no_internet),
                            getString(R.string.no_internet_saved_post_message),
                            getString(R.string.show_all_saved),
                            getString(R.string.dismiss),
                            false,
                            null
                    )
                    return@OnClickListener
                }

                // A post id of -1 makes loadPost request the whole next category.
                loadPost(postModel.nextCategoryId, -1)

                AnalyticsUtils.sendEvent(
                        (application as AnalyticsApplication).getTracker(),
                        "Post",
                        "Next button",
                        "Click",
                        postModel.postName,
                        -1
                )
            })
        }

        // The listener captures this post's model and raw JSON, so saving stores what was
        // displayed.
        saveButton?.setOnClickListener(
                SaveClickListener(
                        this@PostActivity,
                        postModel,
                        fullJsonString
                )
        )

        shareButton?.setOnClickListener(View.OnClickListener {
            // The shared link is the site address followed by the post id and the category id,
            // each ending in a slash; post 12 in category 5 ends in "12/5/".
            val sharableURL = "https://www.learning-site.example/" + postId + "/" + postModel.categoryId + "/"

            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, sharableURL)

            startActivity(Intent.createChooser(sharingIntent, "Share with"))
        })

        askButton?.setOnClickListener(View.OnClickListener {
            AnalyticsUtils.sendEvent(
                    (application as AnalyticsApplication).getTracker(),
                    "Post",
                    "Ask",
                    "Click",
                    postModel.postName,
                    -1
            )

            // Opens the question screen with this post's id, name and category in ASK_NEW_QUESTION
            // mode.
            val intent = Intent(applicationContext, AskQuestionActivity::class.java)

            intent.putExtra("POST_ID", postModel.id)
            intent.putExtra("POST_NAME", postModel.postName)
            intent.putExtra("CATEGORY_ID", postModel.categoryId)
            intent.putExtra("EDIT_DELETE_TYPE", "ASK_NEW_QUESTION")

            intent.putExtra("COMING_FROM_POST", true)

            startActivity(intent)

            // Each tap adds one to ASK_A_QUESTION_COUNT, which starts from 0.
            val askPrefs = AppSharedPrefs.getInstance(this@PostActivity)
            val askCount = askPrefs.sharedPreferences.getInt("ASK_A_QUESTION_COUNT", 0) + 1
            val askEditor = askPrefs.sharedPreferences.edit()
            askEditor.putInt("ASK_A_QUESTION_COUNT", askCount)
            askEditor.apply()
        })

        if (siblingPostModelList != null) {
            for (i in siblingPostModelList.indices) {

                val myView =
                        layoutInflater.inflate(R.layout.sibling_list_item, null)
                val textElement = myView.findViewById<View>(R.id.item_text) as TextView
                textElement.text = siblingPostModelList[i].title
                val labelText = myView.findViewById<View>(R.id.tvlabel) as TextView
                val label = LabelUtils.getLabel(siblingPostModelList[i].label)
                // The label shows only when LabelUtils returns non-empty text.
                if (!TextUtils.isEmpty(label)) {
                    labelText.text = label
                    labelText.visibility = View.VISIBLE
                } else {
                    labelText.visibility = View.GONE
                }

                // The last sibling hides its down arrow.
                if (i == siblingPostModelList.size - 1) {
                    val downArrow =
                            myView.findViewById<View>(R.id.ivDownArrow) as ImageView
                    downArrow.visibility = View.GONE
                }

                // Tapping a sibling logs an analytics event with its title and loads it in the
                // current post's category.
                myView.setOnClickListener(View.OnClickListener {
                    AnalyticsUtils.sendEvent(
                            (application as AnalyticsApplication).getTracker(),
                            "Post",
                            "SiblingPost",
                            "Bottom/TopRight",
                            siblingPostModelList[i].title,
                            -1
                    )

                    loadPost(postModel.categoryId, siblingPostModelList[i].postId)

                })

            }
        }
        // Asks the framework to rebuild the options menu for the new post.
        invalidateOptionsMenu()

        // Vertical swipes show or hide the action bar; the listener returns false, so the web view
        // still scrolls and handles taps.
        webView?.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(v: View, event: MotionEvent): Boolean {

                when (event.action) {
                    // A press records the start point and resets the end point to it.
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        downY = event.y
                        upX = event.x
                        upY = event.y

                        val deltaX = downX - upX
                        val deltaY = downY - upY

                        if (Math.abs(deltaY) > minDistance) {
                            // top or down
                            if (deltaY < 0) {
                                this.swipeDown()
                                return false
                            }
                            if (deltaY > 0) {
                                this.swipeUp()
                                return false
                            }
                        } else {
                            Log.i(
                                    "",
                                    "Swipe was only ${Math.abs(deltaX)} long, need at least $minDistance"
                            )

                        }
                    }
                    // On release the vertical distance decides, with deltaY = downY - upY:
                    // pressing at y 300 and lifting at 250 gives 50, which is more than
                    // minDistance of 10, and hides the action bar; lifting at 350 gives -50 and
                    // shows it.
                    MotionEvent.ACTION_UP -> {
                        upX = event.x
                        upY = event.y

                        val deltaX = downX - upX
                        val deltaY = downY - upY

                        if (Math.abs(deltaY) > minDistance) {
                            // top or down
                            if (deltaY < 0) {
                                this.swipeDown()
                                return false
                            }
                            if (deltaY > 0) {
                                this.swipeUp()
                                return false
                            }
                        } else {
                            Log.i(
                                    "",
                                    "Swipe was only ${Math.abs(deltaX)} long, need at least $minDistance"
                            )

                        }
                    }
                }
                return false
            }

            // Shows the action bar only when it exists and is hidden.
            fun swipeDown() {
                val actionBar = supportActionBar
                if (actionBar != null && !actionBar.isShowing) {
                    supportActionBar?.show()
                }
            }

            // Hides the action bar only when it exists and is showing.
            fun swipeUp() {
                val actionBar = supportActionBar
                if (actionBar != null && actionBar.isShowing) {
                    supportActionBar?.hide()
                }
            }

        })

        // NEXT_CLICK_COUNT rises by one for every post displayed, however it was reached.
        val nextClickPrefs = AppSharedPrefs.getInstance(this@PostActivity)
        val nextClickCounter: Int = nextClickPrefs.getNextClickCount() + 1
        val editor = nextClickPrefs.sharedPreferences.edit()
        editor.putInt("NEXT_CLICK_COUNT", nextClickCounter)
        editor.apply()

        // apply() updates the in-memory preferences at once, so this read already sees the new
        // count.
        val nextCount: Int = AppSharedPrefs.getInstance(this@PostActivity).getNextClickCount()
        Log.d(TAG, "displayPost: Next click counter: $nextCount")

        val remConfigModel: RemConfigModel = RemConfigModel.instance

        // The rating prompt needs three things: the isPostAd flag, more displayed posts than
        // questionButtonPressInPostPage, and more launches than launchCount in the "apprater"
        // preferences. With a threshold of 5, it can first appear on the sixth counted post.
        if (remConfigModel.isPostAd &&
                nextCount > remConfigModel.questionButtonPressInPostPage &&
                getSharedPreferences("apprater", Context.MODE_PRIVATE)
                    .getLong("launch_count", 0) > remConfigModel.launchCount
        ) {

            // The shared helper is created on demand with a null argument.
            if (AppRaterHelper.instance == null) {
                AppRaterHelper.instance = AppRaterHelper(null)
            }
            AppRaterHelper.instance?.show(this@PostActivity, object : AppRaterCallback {
                override fun onShown() {
                    // Once the prompt appears, the counter starts again from 0.
                    val resetEditor = AppSharedPrefs.getInstance(this@PostActivity).sharedPreferences.edit()
                    resetEditor.putInt("NEXT_CLICK_COUNT", 0)
                    resetEditor.apply()
                }

            })
        }

    }

    /**
     * Entry point for showing a post. The ids are stored first because the server branch reads
     * them back through getCategoryId and getPostId; a null postId stores the ids and does nothing
     * else.
     */
    fun loadPost(categoryId: Int, postId: Int?) {
        this.categoryId = categoryId
        this.postId = postId
        var fullJsonString: String? = null

        if (postId != null) {
            // A post listed as saved whose body file can't be read loads from the server.
            val isPostSaved = isPostSaved(categoryId, postId) && File(filesDir, "$categoryId-$postId").canRead()

            // A stored copy is shown without network access; the file holds the post JSON that
            // savePost wrote.
            if (isPostSaved) {

                // The web view stays hidden while the file is read and parsed.
                webView?.visibility = View.GONE
                setSaveIconUnsavedIcon()

                try {
                    val file = File(filesDir, "$categoryId-$postId")
                    val inputStream = FileInputStream(file)

                    // The whole file is read into one buffer sized by its length and decoded with
                    // the platform charset.
                    val bytes = ByteArray(file.length().toInt())
                    inputStream.read(bytes)
                    inputStream.close()
                    fullJsonString = String(bytes)
                } catch (e: FileNotFoundException) {
                    loadPost(categoryId, postId)
                    return
                } catch (e: IOException) {
                    loadPost(categoryId, postId)
                    return
                }

                // Gson parses the stored JSON into postModel, and the same string is passed on so
                // a later save has it.
                val savedPost: PostModel = Gson().fromJson(fullJsonString, PostModel::class.java)
                postModel = savedPost

                webView?.visibility = View.VISIBLE
                displayPost(postModel, postId, fullJsonString)
            } else {
                (saveButton as ImageView).setImageResource(R.drawable.selector_save)

                // The progress views replace the web view until a callback delivers the post.
                progressFrame?.visibility = View.VISIBLE
                progressBar?.visibility = View.VISIBLE
                webView?.visibility = View.GONE

                // CategoryLoadCallback gets this activity and the ids; it is wrapped so both
                // request paths below report to it.
                val callback = CategoryLoadCallback(this@PostActivity, postId, categoryId)
                val serverHit = ServerHit.getInstance()
                val categoryUrl: String = ConstURL.getCategoryUpdatedNewUrl()
                // Ids are URL-encoded; an id such as -1 stays "-1".
                val encodedCategoryId: String = URLEncoder.encode(getCategoryId().toString(), "utf-8")
                val encodedPostId: String = URLEncoder.encode(getPostId().toString(), "utf-8")
                val listener = CategoryCallbackWrapper(callback)

                // Without a post id the whole category is requested.
                if (encodedPostId.isNotEmpty() && encodedPostId == "-1") {
                    // With post id -1 the category data is fetched; otherwise the single post is
                    // requested as JSON and its string body goes to the same listener.
                    serverHit.getCategoryData(categoryUrl, encodedCategoryId, listener)
                } else {
                    serverHit.apiService.getPostData(categoryUrl, encodedCategoryId, encodedPostId, "json")
                        .enqueue(StringResponseCallback(listener))
                }

            }
        }
    }

    interface StringCallback {
        fun onResult(url: String?)
    }

    /**
     * Logs a back-button analytics event labelled with TAG before the default back handling.
     */
    override fun onBackPressed() {
        AnalyticsUtils.sendEvent(
                (application as AnalyticsApplication).getTracker(),
                "Post", "Back button", "Click",
                TAG,
                -1
        )
        super.onBackPressed()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post)

        // Without a social login, the user is sent to LoginActivity, stored preferences are
        // cleared and this screen closes before any view is set up.
        if (!AppSharedPrefs.getInstance(this).isSocialLoggedIn) {
            Toast.makeText(this@PostActivity, "Please log in again.", Toast.LENGTH_SHORT)
                    .show()

            startActivity(Intent(this@PostActivity, LoginActivity::class.java))

            AppSharedPrefs.getInstance(this@PostActivity).clearPrefs()

            this@PostActivity.finish()
            return
        }

        // The action bar shows and hides without animation when the web view is swiped.
        supportActionBar?.setShowHideAnimationEnabled(false)
        hostActivity = this

        progressFrame = findViewById(R.id.progressBarFrame)
        progressBar = findViewById(R.id.progressBar)
        webView = findViewById(R.id.web_view)
        webView?.setBackgroundColor(Color.TRANSPARENT)

        nextButton = findViewById(R.id.btnNextSiblingPost)
        saveButton = findViewById(R.id.btnSavePost)
        shareButton = findViewById(R.id.btnSharePost)
        quizButton = findViewById(R.id.btnQuiz)
        playRecordingButton = findViewById(R.id.btnPlayRecording)
        recordButton = findViewById(R.id.btnRecord)

        askButton = findViewById(R.id.btnAskAQuestion)
        layoutContainer = findViewById(R.id.linearLayout)

        Typeface.createFromAsset(assets, "NotoSans-Regular.ttf")

        // A post loads only when the intent carries both CATEGORY_ID and POST_ID; if either is
        // missing, a toast shows the values received.
        val intentFromNotices = intent
        if (intentFromNotices.extras != null) {
            val requestedCategoryId = getIntent().getIntExtra("CATEGORY_ID", -1)
            requestedPostId = getIntent().getIntExtra("POST_ID", -1)

            if (requestedCategoryId != -1 && requestedPostId != -1) {
                loadPost(requestedCategoryId, requestedPostId)
            } else {
                Toast.makeText(
                        applicationContext,
                        "categoryid =$requestedCategoryId - post id: $requestedPostId",
                        Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Handles quiz fetch results: a Pair whose second item is a QuizPojo opens QuizActivity,
        // and anything else shows "Quiz not found".
        viewModel.quizResult.observe(this, Observer<Any?> { result ->
            val resultPair = result as Pair<*, *>?

            if ((resultPair?.second as QuizPojo?) != null) {

                // The single quiz is wrapped in a QuizTopLevelModel with a one-item list and a
                // null first argument, then passed as the TOP_MODEL extra.
                val quizList = ArrayList<QuizPojo>()
                val tempTopLevelModel = QuizTopLevelModel(
                        null,
                        quizList
                )

                val quizPojo = resultPair?.second as QuizPojo?
                if (quizPojo != null) {
                    quizList.add(quizPojo)
                }

                val quizIntent =
                        Intent(this@PostActivity, QuizActivity::class.java)

                quizIntent.putExtra("TOP_MODEL", tempTopLevelModel)
                startActivity(quizIntent)
            } else {
                Snackbar.make(quizButton, "Quiz not found", Snackbar.LENGTH_LONG).show()
            }
        })
    }


    override fun onDestroy() {
        // Clears the web view cache, disk files included, as the screen is destroyed.
        webView?.clearCache(true)

        // A rating dialog still on screen is dismissed, so it does not outlive the activity.
        if (AppRaterHelper.instance == null) {
            AppRaterHelper.instance = AppRaterHelper(null)
        }

        AppRaterHelper.instance?.dismiss(this, null)

        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The web view is paused and resumed with the activity, after the superclass call in both
     * cases.
     */
    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Logs the web view's hit test result for each touch and returns false, so the touch is not
     * consumed; the view must be a WebView.
     */
    class HitTestTouchListener : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            val wv = view as WebView
            val hr: WebView.HitTestResult = wv.hitTestResult

            Log.d(LogTag.tagOf(this), "HitTestResult: $hr")

            return false
        }
    }

    /**
     * Save handler bound to one post: it checks connectivity, logs analytics and starts the save
     * on a new thread.
     */
    internal inner class SaveClickListener(
            private val mActivity: PostActivity,
            private val mPostModel: PostModel,
            private val fullJsonString: String?
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Saving downloads the post's images, so it is refused offline with the no-internet
            // dialog.
            if (!AppUtils.isNetworkConnected(mActivity)) {
                DialogUtils.showDialog(
                        mActivity,
                        mActivity.getString(R.string.no_internet),
                        mActivity.getString(R.string.no_internet_saved_post_message),
                        mActivity.getString(R.string.show_all_saved),
                        mActivity.getString(R.string.dismiss),
                        false,
                        null
                )
                return
            }

            AnalyticsUtils.sendEvent(
                    (mActivity.application as AnalyticsApplication).getTracker(),
                    "Post", "Save", "Click", mPostModel.postName, -1
            )

            // A fresh thread per tap, because savePost blocks on image downloads, which must not
            // happen on the main thread.
            Thread(PostSaveTask(mActivity, mPostModel, fullJsonString)).start()
        }


        internal inner class PostSaveTask(
            private val mActivity: PostActivity,
            private val mPostModel: PostModel,
            private val fullJsonString: String?
        ) :
                Runnable {
            /**
             * Any exception from savePost is printed and the thread ends.
             */
            override fun run() {
                try {
                    savePost(mActivity, mPostModel.categoryId, mPostModel.id, fullJsonString)
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
            }
        }
    }

    /**
     * Handles fullscreen video: the video view is laid over the whole window, and the system UI
     * flags are saved before and restored after.
     */
    inner class FullscreenChromeClient(private val hostActivity: Activity) : WebChromeClient() {
        /**
         * Video view while fullscreen; non-null means a video is showing.
         */
        private var customView: View? = null
        private var customViewCallback: WebChromeClient.CustomViewCallback? = null
        private var loadingProgressView: View? = null
        /**
         * System UI flags saved when fullscreen starts and put back when it ends.
         */
        private var savedSystemUiVisibility = -1

        /**
         * The progress view is inflated once and reused for later videos.
         */
        override fun getVideoLoadingProgressView(): View? {
            if (loadingProgressView == null) {
                loadingProgressView =
                        (LayoutInflater.from(this@PostActivity)).inflate(R.layout.video_progress, null)
            }
            return loadingProgressView
        }

        /**
         * Removes the video from the decor view, restores the saved flags and tells the web view
         * through the callback that the view is gone.
         */
        override fun onHideCustomView() {
            super.onHideCustomView()
            val decor: FrameLayout = (hostActivity.window.decorView) as FrameLayout
            decor.removeView(customView)
            customView = null
            decor.systemUiVisibility = savedSystemUiVisibility
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
        }

        override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
            super.onShowCustomView(view, callback)

            // If a video is already fullscreen, the request closes it instead, and the new view is
            // not shown.
            if (customView != null) {
                onHideCustomView()
                return
            }

            customView = view
            savedSystemUiVisibility = hostActivity.window.decorView.systemUiVisibility

            customViewCallback = callback

            val decor = hostActivity.window.decorView as FrameLayout
            // The video covers the whole window.
            decor.addView(customView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            // NO_FLAGS is 0, which clears every system UI flag while the video shows.
            decor.systemUiVisibility = NO_FLAGS
        }
    }

    /**
     * Holds shared constants and savePost, which must run off the main thread.
     */
    companion object Statics {
        val NO_FLAGS = 0

        /**
         * Minimum vertical travel, in touch event pixels, for a gesture to count as a swipe.
         */
        private const val minDistance = 10

        /**
         * Runs off the main thread. The post is stored in a file named "categoryId-postId", plus
         * one line in the SavedPosts index. For example, category 5, post 12 goes to "5-12". One save
         * runs at a time, so a second tap finds the post saved by the first.
         */
        @JvmStatic
        @Synchronized
        fun savePost(
            mActivity: PostActivity,
            categoryId: Int,
            postId: Int,
            fullJsonString: String?
        ) {
            // Checked again inside the lock; SaveStateUpdater gets the result on the main thread.
            val isPostSaved = mActivity.isPostSaved(categoryId, postId)
            mActivity.runOnUiThread(
                    SaveStateUpdater(
                            mActivity,
                            isPostSaved,
                            postId,
                            categoryId
                    )
            )

            // A post already stored is left unchanged.
            if (!isPostSaved) {
                // The saved posts index holds one JSON object per line.
                var savedCount = 0
                try {
                    val fis: FileInputStream = mActivity.openFileInput("SavedPosts")
                    val reader = BufferedReader(InputStreamReader(fis))
                    var line: String? = reader.readLine()
                    // Counts index lines; a missing file counts 0, and a line that is not JSON
                    // stops the count where it is.
                    while (line != null) {
                        JSONObject(line)
                        savedCount++
                        line = reader.readLine()
                    }
                    reader.close()
                } catch (ee: IOException) {
                    ee.printStackTrace()
                } catch (ee: JSONException) {
                    ee.printStackTrace()
                }

                // At the limit nothing is written: with maxSavedPosts of 20 and 20 lines, the
                // limit dialog shows and the method returns.
                if (savedCount >= RemConfigModel.instance.maxSavedPosts.toInt()) {
                    mActivity.runOnUiThread(ShowSavedLimitDialog(mActivity))
                    return
                }

                try {
                    val mutablePostJsonObject =
                            JSONObject(fullJsonString)

                    // Images are rewritten only in a post with a content field; others are stored
                    // as received, plus the id keys.
                    if (mutablePostJsonObject.has("content")) {
                        val mutableContent: String =
                                mutablePostJsonObject.getString("content")
                        val doc: Document = Jsoup.parse(mutableContent)

                        // Images are downloaded and stored locally so the post works offline.
                        for (img: Element in doc.select("img")) {
                            if (img.hasAttr("src")) {
                                // srcset is removed because browsers pick a srcset candidate over
                                // src, which would bypass the local copy.
                                if (img.hasAttr("srcset")) {
                                    img.removeAttr("srcset")
                                }

                                val oldSrcValue = img.attr("src")
                                // Glide's submit().get() blocks until the image is loaded, one
                                // image at a time, and throws if loading fails.
                                val bitmap: Bitmap =
                                    Glide.with(mActivity).asBitmap().load(oldSrcValue).submit()
                                        .get()

                                // Each image gets a random UUID file name, so images never
                                // overwrite each other.
                                val imageName = UUID.randomUUID().toString()

                                ImageStorage.saveImage(
                                        mActivity.applicationContext,
                                        bitmap,
                                        imageName
                                )
                                // The new src is a file URL for the image name inside the app's
                                // files directory.
                                val imageLocalPath =
                                        "file://${File("${mActivity.filesDir}/$imageName").absolutePath}"
                                img.attr(
                                        "src",
                                        imageLocalPath
                                )
                            }
                            Log.d("PostActivity", img.outerHtml())
                        }
                        // The rewritten HTML replaces the content field.
                        mutablePostJsonObject.put("content", doc.outerHtml())
                    }

                    // The id keys make the stored JSON carry the same CATEGORY_ID and POST_ID as
                    // its index line.
                    mutablePostJsonObject.put("CATEGORY_ID", categoryId)
                    mutablePostJsonObject.put("POST_ID", postId)

                    // The body file is named "categoryId-postId" in the app's files directory,
                    // written as UTF-8 and read back by loadPost.
                    val outputFile = File(mActivity.filesDir,
                            "$categoryId-$postId")
                    outputFile.createNewFile()

                    val outputStream = FileOutputStream(outputFile)

                    val postJson: String = mutablePostJsonObject.toString()
                    outputStream.write(postJson.toByteArray(Charsets.UTF_8))
                    outputStream.close()

                    if (!isPostSaved) {
                        // The index line holds CATEGORY_ID, post_name, TITLE and POST_ID; TITLE
                        // comes from the activity's current postModel.
                        val savedPostJsonObject =
                                JSONObject()

                        savedPostJsonObject.put("CATEGORY_ID", categoryId)
                        savedPostJsonObject.put(
                                "post_name",
                                mutablePostJsonObject.getString("post_name")
                        )

                        savedPostJsonObject.put("TITLE", mActivity.postModel?.title)
                        savedPostJsonObject.put("POST_ID", postId)

                        // MODE_APPEND keeps earlier lines, and a line separator ends each entry,
                        // so isPostSaved reads one object per line.
                        val indexStream: FileOutputStream =
                                mActivity.openFileOutput("SavedPosts", Context.MODE_APPEND)
                        val fileWriter = OutputStreamWriter(indexStream)
                        val string: String = savedPostJsonObject.toString()
                        fileWriter.append(string)
                        fileWriter.append(System.getProperty("line.separator"))
                        fileWriter.flush()
                        fileWriter.close()

                        indexStream.close()
                    }

                    Log.d("PostActivity", "Post saved!")

                    // Two success runnables are posted to the main thread after both files are
                    // written.
                    mActivity.runOnUiThread(PostSavedSuccess(mActivity, postId, categoryId))
                    mActivity.runOnUiThread(ShowSavedToast(mActivity))

                } catch (e: IOException) {
                    // IO and JSON failures are only logged; nothing is shown to the user.
                    Log.e("PostActivity", "IOException", e)
                } catch (e: JSONException) {
                    Log.e("PostActivity", "JSONException", e)
                } catch (e: Exception) {
                    // An image that can't be fetched stops the save; the user is told.
                    Log.e("PostActivity", "Exception: ${e.message}")
                    mActivity.runOnUiThread { Toast.makeText(mActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }
}
