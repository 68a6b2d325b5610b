package com.galvetia.karjancollege

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.Spinner
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the backend replacement in stubs/ once and points both of the app's hosts at it. */
object TestBackend {
    val server: BackendServer by lazy {
        // Retrofit picks its platform from java.vm.name: as on a device, answers then arrive on the
        // main looper.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try { Class.forName("retrofit2.Platform") } finally { System.setProperty("java.vm.name", vm) }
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

    /** The screen an intent names, created and resumed as the system would. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Waits for the next screen [from] starts and opens it. */
    fun next(from: Activity): Activity {
        var started: Intent? = null
        idleUntil {
            started = shadowOf(from).nextStartedActivity
            // Permission requests go to the system's activity, not to a screen of this app.
            while (started != null && started!!.component?.packageName != from.packageName) started = shadowOf(from).nextStartedActivity
            started != null
        }
        return open(started ?: error("${from.javaClass.simpleName} opened nothing"))
    }

    /** Clicks a view of [from] and opens the screen it starts. */
    fun tap(from: Activity, id: Int): Activity {
        from.findViewById<View>(id).performClick()
        return next(from)
    }

    /**
     * Drops the Snackbar queue that an earlier test left: a bar shown when that test ended never
     * times out, and a new bar would wait behind it, held only weakly, and could be collected.
     */
    fun forgetEarlierSnackbars() {
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    /** The text of the Snackbar showing on [activity], once one shows. */
    fun snackbar(activity: Activity): String? {
        var text: TextView? = null
        idleUntil { text = activity.window.decorView.findViewById(com.google.android.material.R.id.snackbar_text); text != null }
        return text?.text?.toString()
    }

    /** Logs in through the real login screen, choosing the class at [classIndex]; returns the home screen. */
    fun login(user: String, password: String, classIndex: Int = 0): Activity {
        server
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val classes = login.findViewById<Spinner>(R.id.spinner_login_class)
        idleUntil { (classes.adapter?.count ?: 0) > classIndex }
        classes.setSelection(classIndex)
        login.findViewById<EditText>(R.id.Loginetemail).setText(user)
        login.findViewById<EditText>(R.id.loginetpassword).setText(password)
        login.findViewById<Button>(R.id.loginbutton).performClick()
        return next(login)
    }
}
