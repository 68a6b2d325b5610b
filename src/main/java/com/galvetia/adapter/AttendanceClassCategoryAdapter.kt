/*
 * Supplies class names to a list or spinner widget, one row per category item. Row views are
 * reused: a new view stores its text view in a holder kept in the view's tag, and a recycled view
 * gets that holder back from the tag. The item list is set once in the constructor.
 */
package com.galvetia.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galvetia.karjancollege.R
import com.galvetia.model.AttendanceClassCategoryDataItem

class AttendanceClassCategoryAdapter : BaseAdapter {
    private val activity: AppCompatActivity
    private var mCategoryData: List<AttendanceClassCategoryDataItem> = ArrayList()
    constructor(activity: AppCompatActivity, mCategoryData: List<AttendanceClassCategoryDataItem>) : super() {
        this.activity = activity
        this.mCategoryData = mCategoryData
    }
    override fun getCount(): Int {
        return mCategoryData.size
    }
    /**
     * Returns the raw category item; callers must cast it back to
     * `AttendanceClassCategoryDataItem`.
     */
    override fun getItem(position: Int): Any {
        return mCategoryData[position]
    }
    /**
     * Uses the position as the id, so ids are only stable while the list order is unchanged.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View?
        val listContent: ListContent
        // A null `convertView` means no row is available to reuse, so a new one is inflated and
        // its holder stored in the tag.
        if (convertView == null) {
            view = View.inflate(activity, R.layout.category_spiner, null)
            listContent = ListContent()
            listContent.categroyName = view.findViewById<View>(R.id.categroyName) as TextView
            view.tag = listContent
        } else {
            view = convertView
            listContent = view.tag as ListContent
        }
        // String concatenation turns the class name into text, so a null name is shown as the word
        // "null".
        listContent.categroyName!!.text = "" + mCategoryData[position].classname
        return view!!
    }
    private inner class ListContent {
        var categroyName: TextView? = null
    }
}
