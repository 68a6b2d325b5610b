package com.galvetia.karjancollege

import android.os.Handler
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Pages forward every interval ms, wrapping to the first page, while the pager is attached to a
 * window.
 */
fun ViewPager.autoScroll(interval: Long) {
    val handler = Handler()
    var scrollPosition = 0
    val runnable = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            // Skip scrolling while the pager has no pages yet
            if (count > 0) {
                // With 3 pages: 0, 1, 2, 0, ...
                setCurrentItem(scrollPosition++ % count, true)
            }
            handler.postDelayed(this, interval)
        }
    }
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            // A manual swipe makes the next tick continue from the following page.
            scrollPosition = position + 1
        }
    })
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            handler.removeCallbacks(runnable)
            handler.post(runnable)
        }
        override fun onViewDetachedFromWindow(v: View) {
            handler.removeCallbacks(runnable)
        }
    })
    handler.post(runnable)
}
