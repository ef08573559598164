/*
 * Lists quizzes and lets the host open one. The model comes either from the "param1" argument,
 * which is also kept as a SoftReference in QuizCache and shown at once, or from QuizListViewModel.
 * onCreate builds that view model from the host QuizActivity's repository and this fragment as
 * credentials provider, and it fetches when no argument was given. The first model the view
 * receives sets up the RecyclerView. Further pages are fetched when the list is scrolled to its
 * bottom, and canLoadMore blocks more requests until quizData emits again.
 */
package quiz.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.AppSharedPrefs
import com.google.android.material.snackbar.Snackbar
import com.telsaza.gst.R
import com.telsaza.telsaza.quiz.QuizTopLevelModel
import com.telsaza.telsaza.ui.quiz.QuizActivity
import java.lang.ref.SoftReference
import quiz.cache.QuizCache
import quiz.data.QuizListViewModel
import quiz.data.QuizRepository
import quiz.data.UserCredentialsProvider

class QuizListFragment : Fragment(), UserCredentialsProvider {
    private var quizModel: QuizTopLevelModel? = null
    private var viewModel: QuizListViewModel? = null
    private lateinit var inflate: View
    private lateinit var recyclerView: RecyclerView
    private var layoutManager: LinearLayoutManager = LinearLayoutManager(activity)

    @JvmField var adapter: QuizListAdapter? = null
    /**
     * False from the moment a next page is requested until quizData emits, so repeated scroll
     * events at the bottom send only one request.
     */
    private var canLoadMore: Boolean = true

    private lateinit var listener: QuizListFragInteractionListener

    /**
     * Callbacks implemented by the containing activity.
     */
    interface QuizListFragInteractionListener {
        fun onQuizSelected(quizPojo: QuizTopLevelModel.QuizPojo)
    }

    companion object {
    }

    /**
     * Credentials are read from the shared preferences of the current activity; this fragment is
     * handed to the view model as their provider.
     */
    override fun getUsername(): String {
        return AppSharedPrefs.getInstance(activity).socialLoginUsername
    }

    override fun getApiKey(): String {
        return AppSharedPrefs.getInstance(activity).socialLoginApiKey
    }

    /**
     * Helper method for setting up recyclerView.
     */
    private fun setupRecyclerView(model: QuizTopLevelModel) {
        recyclerView.setHasFixedSize(true)
        // A manager serves one list, so a rebuilt view gets a new one.
        layoutManager = LinearLayoutManager(activity)

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setItemAnimator(DefaultItemAnimator())

        adapter = QuizListAdapter(model.objects)
        recyclerView.adapter = adapter

        recyclerView.addOnItemTouchListener(
            QuizListAdapter.ItemTouchListener(activity,
                recyclerView, object : QuizListAdapter.ItemClickHandler {
                    override fun onItemClick(view: View, position: Int) {
                        // Positions of -1 or past the end of the list are ignored.
                        if (model.objects.size > position && position != -1) {
                            listener.onQuizSelected(model.objects[position])
                        }
                    }

                    override fun onItemLongClick(view: View, position: Int) {
                    }
                }))

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // load the next page once the list is scrolled to the bottom
                if (!recyclerView.canScrollVertically(1) && canLoadMore) {
                    val meta = model.meta
                    if (meta != null) {
                        canLoadMore = false
                        // The next page starts after the current one, and the message shows its
                        // end capped at the total. With offset 0, limit 20 and totalCount 45 this
                        // gives start 20 and "Fetching 40 of 45"; with totalCount 30 it reads
                        // "Fetching 30 of 30". Meta comes from the model given to
                        // setupRecyclerView, and a null meta requests nothing.
                        val start = meta.offset + meta.limit
                        viewModel?.fetch(start, loadMore = true)
                        var limit = start + meta.limit
                        if (limit > meta.totalCount) {
                            limit = meta.totalCount
                        }
                        Snackbar.make(
                            inflate,
                            "Fetching " + limit + " of " + meta.totalCount,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        })

        // With exactly one quiz, it is opened at once without waiting for a tap.
        if (model.objects.size == 1) {
            listener.onQuizSelected(model.objects[0])
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the view from onCreateView, which runs before this callback.
        Snackbar.make(inflate, getString(R.string.quiz_loading), Snackbar.LENGTH_LONG).show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalStateException when the host does not implement the listener, so
        // onQuizSelected calls can rely on it.
        if (context is QuizListFragInteractionListener) {
            listener = context
        } else {
            throw IllegalStateException("Forgot to implement QuizListFragInteractionListener i guess")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val quizModelSerializable = arguments?.getSerializable("param1")
            if (quizModelSerializable != null) {
                quizModel = quizModelSerializable as QuizTopLevelModel
            }
        }

        // The host must be a QuizActivity. When its detail view model or repository is null, no
        // view model is built, and the list only shows a model from the arguments.
        val repository = (activity as QuizActivity).detailViewModel?.repository
        if (repository != null) {
            val factory = QuizListViewModelFactory(this, repository)
            viewModel = ViewModelProvider(this, factory).get(QuizListViewModel::class.java)
        }

        viewModel?.let {
            // Error messages from the view model appear as short snackbars.
            it.errorMessage?.observe(
                this, Observer { errorMessage ->
                    if (errorMessage != null) {
                        Snackbar.make(inflate, errorMessage, Snackbar.LENGTH_SHORT).show()
                    }
                }
            )
        }

        viewModel?.let {
            it.quizData?.observe(
                this, Observer { model ->
                    if (model != null) {
                        // The list is set up on the first model its view gets. Later emissions
                        // just refresh the adapter.
                        if (recyclerView.adapter == null) {
                            setupRecyclerView(model)
                        }
                        adapter?.notifyDataSetChanged()
                    }
                    // Reset on every emission, null included, so scrolling can request another
                    // page.
                    canLoadMore = true
                }
            )

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflate = inflater.inflate(R.layout.quiz_fragment, container, false)
        recyclerView = inflate.findViewById<View>(R.id.recyclerViewQuiz) as RecyclerView

        // A model passed as an argument is cached and shown without fetching. Otherwise the view
        // model fetches, and the quizData observer sets up the list.
        if (quizModel != null) {
            QuizCache.quizModel = SoftReference(quizModel)
            quizModel?.let { setupRecyclerView(it) }
        } else {
            viewModel?.fetch()
        }
        return inflate
    }

    override fun onResume() {
        super.onResume()
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class QuizListViewModelFactory(
        private val listener: UserCredentialsProvider?,
        private val repository: QuizRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds a QuizListViewModel whatever class is asked for, so this factory must only be
         * used for that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return QuizListViewModel(listener, repository) as T
        }
    }

}
