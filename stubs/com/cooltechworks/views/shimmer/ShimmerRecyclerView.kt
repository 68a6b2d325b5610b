// Replacement for the ShimmerRecyclerView library, written for this project (not the library's code).
// While the placeholder is shown, a few empty grey rows stand in for the real adapter.
package com.cooltechworks.views.shimmer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ShimmerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var realAdapter: RecyclerView.Adapter<*>? = null
    private var shimmering = false

    /** Keeps the adapter; while the placeholder is up it is shown only by hideShimmerAdapter. */
    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        realAdapter = adapter
        if (!shimmering) super.setAdapter(adapter)
    }

    fun showShimmerAdapter() {
        shimmering = true
        super.setAdapter(PlaceholderAdapter())
    }

    fun hideShimmerAdapter() {
        if (!shimmering) return
        shimmering = false
        super.setAdapter(realAdapter)
    }

    private class PlaceholderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 5

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val density = parent.resources.displayMetrics.density
            val row = View(parent.context)
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (72 * density).toInt()).apply {
                setMargins(0, (8 * density).toInt(), 0, 0)
            }
            row.setBackgroundColor(Color.LTGRAY)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }
}
