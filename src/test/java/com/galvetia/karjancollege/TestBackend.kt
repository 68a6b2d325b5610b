package com.galvetia.karjancollege

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import org.robolectric.Shadows.shadowOf

/** Starts the backend replacement in stubs/ once and points both of the app's hosts at it. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("galvetia.api.base", it.baseUrl())
            System.setProperty("galvetia.portal.base", it.baseUrl())
        }
    }

    /** Runs the main looper until [done] holds (Retrofit answers arrive from another thread). */
    fun idleUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }

    /** What the screen shows: each visible view with an id, with its text or hint. */
    fun screen(activity: Activity): String {
        val out = StringBuilder(activity.javaClass.simpleName).append('\n')
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v.id != View.NO_ID && v.resources.getResourcePackageName(v.id) == activity.packageName) {
                val text = (v as? TextView)?.text?.toString().orEmpty()
                    .ifEmpty { (v as? EditText)?.hint?.toString().orEmpty() }
                out.append("  ").append(v.javaClass.simpleName).append(' ')
                    .append(v.resources.getResourceEntryName(v.id)).append(' ').append(text).append('\n')
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out.toString()
    }
}
