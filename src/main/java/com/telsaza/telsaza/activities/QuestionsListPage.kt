/*
 * Shows a paged list of questions fetched from the server, each row rendering the author, date and
 * HTML body in a WebView. onCreate wires the ListView to a QuestionAdapter and calls
 * loadQuestions. Each response is parsed into questionModel, its objects are appended to the
 * shared questions list, and updateQuestions copies that list into the adapter. Reaching the last
 * row calls loadQuestions again, which then follows questionModel.meta.next, so questionModel
 * holds the paging cursor between calls. A broadcast receiver, registered in onResume and
 * unregistered in onPause, refreshes the notification badge.
 */
package com.telsaza.telsaza.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.telsaza.gst.R
import com.telsaza.telsaza.helpers.NotificationHelper
import com.telsaza.telsaza.models.ObjectModel
import com.telsaza.telsaza.models.QuestionModel
import com.telsaza.telsaza.models.RemConfigModel
import com.telsaza.telsaza.models.ToolbarOption
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import common.ConstURL
import app.net.ImageLoader
import org.json.JSONObject
import logging.LogTag
import app.dialogs.ActionBarStyler
import app.dialogs.WebViewHelper
import zd.ActivityCallbacks

class QuestionsListPage : BaseActivity(), AbsListView.OnScrollListener {
    private lateinit var listView: ListView
    private var adapter: QuestionAdapter? = null
    private lateinit var activity: Activity
    /**
     * Last parsed page; its meta.next, offset and totalCount drive the next request URL and the
     * progress counts shown while scrolling.
     */
    private var questionModel: QuestionModel? = null
    private var coordinatorView: View? = null
    /**
     * Value of firstVisibleItem + visibleItemCount when the list end was last reached; onScroll
     * ignores repeated callbacks at the same end, so each arrival requests one page.
     */
    private var lastScrollEnd: Int = 0
    private val activityCallbacks: ActivityCallbacks = object : ActivityCallbacks {}
    /**
     * Returns badgeReceiver, the same instance that onResume registers and onPause
     * unregisters.
     */
    override val notificationReceiver: BroadcastReceiver
        get() = badgeReceiver

    /**
     * Renders ObjectModel rows; updateQuestions replaces items wholesale and then calls
     * notifyDataSetChanged, so items is never mutated in place here.
     */
    inner class QuestionAdapter(var context: Context) : BaseAdapter() {
        var items: List<ObjectModel> = ArrayList()

        override fun getCount(): Int = items.size
        override fun getItem(position: Int): Any = items[position]
        override fun getItemId(position: Int): Long = position.toLong()
        override fun hasStableIds(): Boolean = true

        override fun getView(position: Int, recycledView: View?, parent: ViewGroup?): View {
            val item = items[position]

            // Reuses the recycled row when the ListView passes one; otherwise inflates
            // question_item without attaching it, because the ListView attaches the returned view
            // itself.
            val convertView: View =
                recycledView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.question_item, parent, false)

            val imgPoster = convertView.findViewById<ImageView>(R.id.imgPosterProfilePic)
            ImageLoader().loadImage(
                this@QuestionsListPage,
                item.authorImage,
                imgPoster
            )

            // Set on every call, so a recycled row never keeps an old visibility.
            convertView.findViewById<TextView>(R.id.tvlabel).visibility = View.GONE

            convertView.findViewById<TextView>(R.id.txtPosterName).text = item.author
            convertView.findViewById<TextView>(R.id.txtPostDate).text = item.dateTime

            val webView: WebView = convertView.findViewById<View>(R.id.webViewPageQuestion) as WebView
            convertView.findViewById<View>(R.id.progressBarTop)
            val llTop = convertView.findViewById<View>(R.id.llTop) as ViewGroup
            // The page is built as header + item.content + footer and loaded with ConstURL.baseUrl
            // as the base, so relative links and resources in the content resolve against the
            // site.
            val js = StringBuilder()

            WebViewHelper.configure(webView)
            WebViewHelper.appendHeader(js)
            js.append(item.content)
            WebViewHelper.appendFooter(js)

            // A new client and a full reload happen on every getView call, including for recycled
            // rows.
            webView.webViewClient = QuestionWebViewClient()
            webView.loadDataWithBaseURL(ConstURL.baseUrl, js.toString(), "text/html", "UTF-8", null)

            // Configure attachments layout
            val attachmentsLayout: LinearLayout =
                convertView.findViewById<LinearLayout>(R.id.layoutAttachments)

            // Attachments stay hidden for every row in this list.
            attachmentsLayout.visibility = View.GONE

            // Tapping the row opens QuestionPage for reading, while the Answer button below opens
            // the same page with writeAnswer set to true; both pass item.id as "id".
            convertView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val intent = Intent(context, QuestionPage::class.java)
                    intent.putExtra("id", item.id)
                    intent.putExtra("writeAnswer", false)
                    context.startActivity(intent)
                }
            })

            convertView.findViewById<Button>(R.id.btnAnswer).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val intent = Intent(context, QuestionPage::class.java)
                    intent.putExtra("id", item.id)
                    intent.putExtra("writeAnswer", true)
                    context.startActivity(intent)
                }
            })

            convertView.findViewById<Button>(R.id.btnShare).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // For example, an id of 7 gives baseUrl + "question/7/".
                    val shareLink = ConstURL.baseUrl + "question/" + item.id + "/"
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink)
                    this@QuestionsListPage.startActivity(Intent.createChooser(shareIntent, "Share with"))
                }
            })

            return convertView
        }
    }

    /**
     * Every question loaded so far, in arrival order; pages are appended here, and the list is
     * cleared only in onCreate.
     */
    private val questions: MutableList<ObjectModel> = ArrayList<ObjectModel>()
    /**
     * Not assigned in this class, so loadQuestions passes null and updateQuestions takes the
     * copy-everything branch.
     */
    private var selectedFilters: Map<String, Boolean>? = null

    /**
     * When filterMap is null or has no true value, gives the adapter a copy of questions, so later
     * appends to questions appear only after the next call.
     */
    private fun updateQuestions(selectedTopics: List<ObjectModel>?, filterMap: Map<String, Boolean>?) {
        adapter?.let { questionAdapter ->
            var qList: MutableList<ObjectModel> = ArrayList()
            selectedTopics?.let { topics ->
                if (filterMap == null) qList = ArrayList(questions)
                else {
                    var allFalse = true
                    // Stops at the first true entry; an empty map or one with only false values
                    // leaves allFalse true.
                    for (entry in filterMap.entries) if (entry.value == true) { allFalse = false; break }
                    if (allFalse) qList = ArrayList(questions)
                }
            }
            questionAdapter.items = qList
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * The first call, with no model yet or an empty list, uses the initial question URL; later
     * calls append meta.next to baseUrl, so each page depends on the previous response having set
     * questionModel.
     */
    fun loadQuestions() {
        val requestQueue: RequestQueue = Volley.newRequestQueue(activity)

        val url: String
        if (questionModel != null && questions.size != 0) {
            url = ConstURL.baseUrl + questionModel?.meta?.next
        } else {
            url = ConstURL.getQuestionListUrl(applicationContext)
        }

        val topicIdsString = "43"
        // Adds the topic parameter to whichever URL was chosen above.
        val urlWithTopics = url + "&topic=" + topicIdsString

        val request = JsonObjectRequest(
            Request.Method.GET, urlWithTopics, null,
            object : Response.Listener<JSONObject> {
                override fun onResponse(response: JSONObject) {
                    // Replaces questionModel with the new page, which advances the cursor even
                    // when the page has no objects.
                    questionModel = Gson().fromJson(response.toString(), QuestionModel::class.java)
                    Log.d(LogTag.tagOf(this), "get Questions response: " + response)
                    questionModel?.let {
                        if (it.objects != null) {
                            val count = it.objects?.size ?: 0
                            // Null or empty objects leave questions unchanged, but updateQuestions
                            // still runs afterwards.
                            if (count > 0) {
                                it.objects?.let { questions.addAll(it) }
                            } else lastScrollEnd = 0
                        }
                    }

                    // Passes the full accumulated list, so the adapter shows every page loaded so
                    // far.
                    updateQuestions(questions, selectedFilters)

                    coordinatorView?.let { Snackbar.make(it, "Done.", Snackbar.LENGTH_SHORT).show() }
                }
            },
            object : Response.ErrorListener {
                override fun onErrorResponse(error: VolleyError) {
                    // On failure, questionModel and questions keep their previous values, and the
                    // next scroll to the end asks for the page again.
                    lastScrollEnd = 0
                    coordinatorView?.let { Snackbar.make(it, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).show() }
                    Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show()
                    Log.e(LogTag.tagOf(this), error.toString())
                }
            }
        )

        request.setRetryPolicy(DefaultRetryPolicy(30000, 0, 1f)) // 30 sec timeout, no retries
        requestQueue.add(request)
    }


    /**
     * On each push broadcast, refreshes tvNotificationBadge from the database, but only when the
     * remote toolbar option is NOTIFICATION.
     */
    private var badgeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (RemConfigModel.instance.getToolbarOption()
                === ToolbarOption.NOTIFICATION
            ) {
                NotificationHelper.loadNotificationsFromDBAndDisplay(tvNotificationBadge)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseActivity>.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_questions_list_page)

        // Kept for loadQuestions and for the Toast in its error listener.
        this.activity = this

        this.coordinatorView = findViewById(R.id.coordinatorlayout)
        this.listView = findViewById(R.id.listQuestions)
        // This activity is the scroll listener, so onScroll drives the paging.
        listView.setOnScrollListener(this)


        ActionBarStyler().applyTransparentStatusBar(this)


        val questionAdapter: QuestionAdapter = QuestionAdapter(this)
        this.adapter = questionAdapter
        listView.adapter = questionAdapter

        this.coordinatorView?.let {
            Snackbar.make(
                it,
                getString(R.string.loading_questions),
                Snackbar.LENGTH_INDEFINITE
            ).show()
        }

        // Starts from an empty list so that loadQuestions takes the first-page URL.
        questions.clear()
        adapter?.notifyDataSetChanged()
        loadQuestions()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super<BaseActivity>.onCreateOptionsMenu(menu)
        return true
    }


    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
    }

    /**
     * Paging trigger: acts when the index just past the last visible row equals totalItemCount.
     */
    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        if (view?.id == R.id.listQuestions) {
            // For example, first 5 with 5 visible and 10 in total gives 10, which is the end of
            // the list.
            val lastItem = firstVisibleItem + visibleItemCount

            if (lastItem == totalItemCount) {

                // The list keeps reporting the same end, so this guard sends one request per new
                // end; another can start only after appended rows raise totalItemCount, or after a
                // failed or empty page resets it. Because
                // lastScrollEnd starts at 0, an empty list (0 of 0) does not trigger a load.
                if (lastScrollEnd == lastItem) return
                lastScrollEnd = lastItem
                Log.d("Last", "Last")



                // A missing totalCount counts as 0.
                val totalCount = if(questionModel?.meta?.totalCount != null) questionModel?.meta?.totalCount!! else 0

                // A null next means the last page has arrived, so the message shows
                // totalCount/totalCount and nothing is fetched.
                if (questionModel?.meta?.next == null) {
                    Snackbar.make(
                        findViewById<View>(R.id.coordinatorlayout),
                        "${getString(R.string.all_questions_loaded)} $totalCount/$totalCount",
                        Snackbar.LENGTH_LONG
                    ).show()
                } else {
                    // For example, offset 20 with totalCount 15 shows 15/15; with no offset, the
                    // shown count defaults to 10.
                    val offset = questionModel?.meta?.offset ?: 10
                    val count = if (offset > totalCount) totalCount else offset
                    Snackbar.make(
                        findViewById<View>(R.id.coordinatorlayout),
                        "${getString(R.string.loading_more_questions)} $count/$totalCount",
                        Snackbar.LENGTH_INDEFINITE
                    ).show()
                    loadQuestions()
                }
            }
        }
    }

    override fun onPause() {
        super<BaseActivity>.onPause()
        try {
            // Paired with onResume; the catch covers unregistering a receiver that was never
            // registered.
            unregisterReceiver(badgeReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super<BaseActivity>.onResume()
        try {
            val intentFilter = IntentFilter("com.telsaza.gstPUSH_BROADCAST")
            // Registered only while the screen is in the foreground, so badge updates arrive only
            // while it is visible.
            registerReceiver(badgeReceiver, intentFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
