/*
 * Shows search results in a list by filling each row from the public mutable items list: it
 * inflates the search_result_item layout when no recycled view is passed in, then writes the
 * item's name, parent and parentParent into three text views. Row ids are built from each item's
 * category and post id and are declared stable. When a listener is set at bind time, each row
 * forwards its clicks and long clicks to it along with that item's fields.
 */
package app.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.telsaza.gst.R
import com.telsaza.telsaza.others.SearchResultItem

/**
 * Rows report clicks and long clicks to the listener given to the constructor, when there is one.
 */
class SearchResultAdapter(var context: Context, listener: OnItemActionListener?, itemResId: Int) :
        BaseAdapter() {
    /** The form SearchResultsPage builds: no row listener, so its list's item clicks arrive. */
    constructor(context: Context) : this(context, null, 0)

    // Receives item clicks and long clicks.
    var listener: OnItemActionListener? = listener
    /**
     * getCount, getItem, getItemId and getView all read this list directly, so a position outside
     * 0 until size throws.
     */
    @JvmField
    var items: MutableList<SearchResultItem> = mutableListOf()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * The result is unique only while postId stays in 0..9999; for example, category 3 and post 42
     * give 3 * 10000 + 42 = 30042.
     */
    override fun getItemId(position: Int): Long {
        // Combines category and post id into one id.
        return items[position].categoryId * 10000L + items[position].postId
    }

    /**
     * This holds because getItemId is computed from the item's own data rather than from its
     * position.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView
        if (view == null) {
            val layoutInflater: LayoutInflater = context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(R.layout.search_result_item, parent, false)
        }
        val item = items[position]

        (view?.findViewById<View>(R.id.txtName) as? TextView)?.text = item.name
        (view?.findViewById<View>(R.id.txtParent) as? TextView)?.text = item.parent
        (view?.findViewById<View>(R.id.txtParentParent) as? TextView)?.text = item.parentParent

        // Each bind sets a new lambda that captures this bind's position and item, so a recycled
        // view never reports the row it showed before.
        if (listener != null) view?.setOnClickListener {
            listener?.onItemClick(position, item.parent, item.categoryId, item.postId, item.name, item.parentParent)
        }

        // Returning true marks the long click as consumed, so no ordinary click follows it.
        if (listener != null) view?.setOnLongClickListener {
            listener?.onItemLongClick(position, item.categoryId, item.postId)
            true
        }
        return view
    }

    interface OnItemActionListener {
        fun onItemClick(position: Int, parent: String, categoryId: Int, postId: Int, name: String, parentParent: String)
        fun onItemLongClick(position: Int, categoryId: Int, postId: Int)
    }
}
