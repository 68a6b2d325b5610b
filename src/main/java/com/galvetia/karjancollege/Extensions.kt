package com.galvetia.karjancollege

import android.os.Handler
import androidx.viewpager.widget.ViewPager

/**
 * Pages forward every interval ms without end, wrapping to the first page.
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
    handler.post(runnable)
}
