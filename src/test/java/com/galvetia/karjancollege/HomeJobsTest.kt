/*
 * Drives the logged-in home screen and what hangs off it under Robolectric: the welcome text,
 * notices and slides, the account check on start, the staff tile, the notifications and profile
 * tabs, the drawer items, the logout tile and push messages. Each test logs in through TestBackend
 * and then reads views, queued started activities, dialogs and toasts. Server data is changed
 * through backend, and tests that change it put it back in a finally block so later tests see the
 * same records. Most checks go through waitFor, since lists, images and dialogs fill in only after
 * the main looper has run and replies have arrived.
 */
package com.galvetia.karjancollege

import android.app.Activity
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterViewFlipper
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvetia.fragment.NotificationFragment
import com.galvetia.fragment.ProfileFragment
import com.galvetia.helper.SessionManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /** Runs the main looper, its clock moving on (row layout, the 3 s shimmer), until [done] holds. */
    private fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean): Boolean {
        // The deadline is wall-clock time, not looper time. Each pass moves the looper clock on
        // 100 ms and then sleeps 20 ms of real time so work on other threads can go on, so a 10000
        // ms timeout runs the looper through far more than 10 s of its own clock. With a condition
        // that never holds, as in waitFor(1500) { false }, it just pumps the looper for that long
        // and returns false.
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return true
    }

    /**
     * Collects the text of every TextView under v, depth first in child order. Buttons and edit
     * fields count because they are TextViews, views that are neither text nor groups add nothing,
     * and an empty group yields an empty list.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The class of the next screen [from] started, without opening it. */
    private fun started(from: Activity) = shadowOf(from).nextStartedActivity?.component?.className

    /** Changes the backend's data between requests. */
    private fun backend(change: (JsonObject) -> Unit) = synchronized(TestBackend.server) { change(TestBackend.server.data()) }

    /**
     * Sets the active flag on the user record whose userid is "1"; first throws if no such record
     * exists.
     */
    private fun student1(active: Boolean) = backend { db ->
        db.getAsJsonArray("users").map { it.asJsonObject }.first { it["userid"].asString == "1" }.addProperty("active", active)
    }

    /**
     * Builds a fresh login screen and hands it to TestBackend.next, returning the activity that
     * call yields; with a saved session this is how a cold start reaches home again.
     */
    private fun restart(): Activity = TestBackend.next(Robolectric.buildActivity(LoginActivity::class.java).setup().get())

    /**
     * Runs the drawer item's action by its id without opening the drawer.
     */
    private fun pickDrawer(home: Activity, id: Int) = home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)

    /**
     * Clicks a view in the latest dialog; it is used for the confirm button of the rate and logout
     * sheets.
     */
    private fun sheetButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun homeShowsWelcomeNoticesAndSlides() {
        val home = TestBackend.login("student1", "student123")
        // The header joins the fixed greeting with the logged-in user's name as the backend holds
        // it.
        assertEquals("Welcome PatelAshaRamesh", home.findViewById<TextView>(R.id.user_name).text.toString())
        val notices = home.findViewById<View>(R.id.Rv_home_notice)
        // Notices arrive asynchronously, so the list is polled until the expected notice text
        // shows.
        assertTrue(waitFor { "Semester exams start on the 15th." in texts(notices) })
        val flipper = home.findViewById<AdapterViewFlipper>(R.id.adapterViewFlipper)
        // The flipper has no current view until its adapter has been filled.
        assertTrue(waitFor { flipper.currentView != null })
        assertEquals(listOf("Welcome to Galvetia College"), texts(flipper.currentView))
        val image = flipper.currentView.findViewById<ImageView>(R.id.imageView)
        assertTrue(waitFor { image.drawable is android.graphics.drawable.BitmapDrawable })
    }

    @Test
    fun accountCheckKeepsUserAsksForUpdateOrEndsDisabledSession() {
        val home = TestBackend.login("student1", "student123")
        // A plain 1.5 s pause lets the start-up account check answer; an active user must then
        // still be on home.
        waitFor(1500) { false }
        assertFalse(home.isFinishing)
        // generateSequence drains every queued started activity until none is left, so none of
        // them may have been the logout screen.
        assertTrue(generateSequence { started(home) }.none { it == logoutActivity::class.java.name })

        // Setting the server's version to 33, above the 32 put back afterwards, makes the next
        // start offer an update; the finally block restores it even if an assertion fails.
        backend { it.addProperty("app_version", 33) }
        try {
            restart()
            assertTrue(waitFor { ShadowAlertDialog.getLatestAlertDialog() != null })
            val update = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals("App Update", shadowOf(update).title)
            update.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The update button's view intent is read from the application's queue, and only its
            // store-page prefix is compared.
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString!!.startsWith("https://play.google.com/store/apps/details?id="))
        } finally {
            backend { it.addProperty("app_version", 32) }
        }

        // With the account disabled, a restart still lands on home first, which then starts the
        // logout screen and finishes; logout in turn leads to login with the session flag cleared.
        student1(false)
        try {
            val again = restart()
            val logout = TestBackend.next(again)
            assertTrue(logout is logoutActivity)
            assertTrue(again.isFinishing)
            assertTrue(TestBackend.next(logout) is LoginActivity)
            assertFalse(SessionManager(logout).isLoggedIn)
        } finally {
            // Reactivating in finally keeps student1 usable by every other test.
            student1(true)
        }
    }

    @Test
    fun staffAreaTileOnlyForAdminsAndOpensStaffHome() {
        val student = TestBackend.login("student1", "student123")
        waitFor(1500) { false }
        assertEquals(View.GONE, student.findViewById<View>(R.id.Linear_StaffArea).visibility)

        student.findViewById<View>(R.id.ll_home_logout).performClick()
        // Two steps through the started screens go from home via the logout screen back to login,
        // so the staff login below starts from an ended session.
        TestBackend.next(TestBackend.next(student))
        val staff = TestBackend.login("staff1", "staff123")
        val tile = staff.findViewById<View>(R.id.Linear_StaffArea)
        // The tile becomes visible only some time after the staff login, hence the wait.
        assertTrue(waitFor { tile.visibility == View.VISIBLE })
        assertTrue(TestBackend.tap(staff, R.id.Linear_StaffArea) is StaffHomePageActivity)
    }

    @Test
    fun notificationsTabListsAndRefreshesOnSwipe() {
        val home = TestBackend.login("student1", "student123") as HomeActivity
        // Setting the selected item fires the bottom bar's listener, which puts the notifications
        // fragment into the container; if it never appears, the !! on the next line fails.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bottom_menu_notification
        waitFor { home.supportFragmentManager.findFragmentById(R.id.container) is NotificationFragment }
        val list = home.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        assertTrue(waitFor { "Holiday" in texts(list) && "Assignment due" in texts(list) })

        backend { db ->
            db.getAsJsonArray("notifications").add(JsonObject().apply {
                for ((k, v) in listOf("id" to "9301", "userid" to "1", "classid" to "", "created_by" to "10",
                        "title" to "Swipe check", "content" to "Fetched again", "timestamp" to "2024-07-04 09:00:00"))
                    add(k, JsonPrimitive(v))
            })
        }
        val swipe = list.findViewById<SwipeRefreshLayout>(R.id.swipe_rv_notificationlistfragment)
        // A swipe ends in the spinner's animation calling this listener; the host does not run view animations.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // Marking the layout as refreshing first reproduces the state a real swipe leaves, so the
        // final check proves the fragment's reload turns the spinner off again.
        swipe.isRefreshing = true
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The added record showing proves the listener fetched the list again rather than keeping
        // what was loaded before.
        assertTrue(waitFor { "Swipe check" in texts(list) })
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun profileTabShowsOwnProfileAndHomeTabReopensHome() {
        val home = TestBackend.login("student1", "student123") as HomeActivity
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        nav.selectedItemId = R.id.bottom_menu_profile
        waitFor { home.supportFragmentManager.findFragmentById(R.id.container) is ProfileFragment }
        val profile = home.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        assertTrue(waitFor { "Asha" in texts(profile) })
        assertTrue(texts(profile).containsAll(listOf("student1", "student1@college.example", "9000000001", "2005-05-12")))
        // Loading the profile also leaves the first name in this preference file.
        assertEquals("Asha", home.getSharedPreferences(" logindataprofile", 0).getString("first_name", null))
        val password = profile.findViewById<TextView>(R.id.tv_prof_password_fragment)
        assertEquals("student123", password.text.toString())
        // The field holds the real password, but its transformation must hide it on screen; with
        // no transformation the raw text is checked, and that would contain the password.
        assertFalse("student123" in (password.transformationMethod?.getTransformation(password.text, password) ?: password.text).toString())
        val photo = profile.findViewById<ImageView>(R.id.prof_userimage_fragment)
        assertTrue(waitFor { photo.drawable is android.graphics.drawable.BitmapDrawable })

        // Picking the home item starts a new HomeActivity rather than swapping a fragment.
        nav.selectedItemId = R.id.bottom_menu_homr
        assertTrue(TestBackend.next(home) is HomeActivity)
    }

    @Test
    fun drawerOpensItsScreensRateAndLogout() {
        val home = TestBackend.login("student1", "student123")
        pickDrawer(home, R.id.nav_attadance)
        // These drawer items only start their screens, so the queued intent's class is enough to
        // check.
        assertEquals(StudentAttadanceActivity::class.java.name, started(home))
        pickDrawer(home, R.id.nav_complain)
        assertEquals(ComplainActivity::class.java.name, started(home))
        pickDrawer(home, R.id.nav_privacyPolicy)
        // The privacy policy screen is opened to check it shows the text of its string resource.
        val policy = TestBackend.next(home)
        assertTrue(texts(policy.window.decorView).contains(policy.getString(R.string.privacy_policy_text)))

        pickDrawer(home, R.id.nav_rate_app)
        // The rate sheet's confirm button opens the app's store page by its package id.
        sheetButton(R.id.buttonPositive)
        assertEquals("market://details?id=com.galvetia.karjancollege", shadowOf(home).nextStartedActivity.dataString)

        pickDrawer(home, R.id.nav_logout)
        // Confirming logout shows a toast, finishes home and passes through the logout screen to
        // login, with the session flag cleared.
        sheetButton(R.id.buttonPositive)
        assertEquals("You Session are logged out ..!!", ShadowToast.getTextOfLatestToast())
        assertTrue(home.isFinishing)
        assertTrue(TestBackend.next(TestBackend.next(home)) is LoginActivity)
        assertFalse(SessionManager(home).isLoggedIn)
    }

    @Test
    fun drawerReportCardListsCardsAndOpensTheDocument() {
        val home = TestBackend.login("student1", "student123")
        pickDrawer(home, R.id.nav_reportcard)
        val cards = TestBackend.next(home)
        val list = cards.findViewById<View>(R.id.rv_reportcardlist) as ViewGroup
        assertTrue(waitFor { "Semester 1" in texts(list) })
        // The first row's download button opens the document's server URL with a view intent.
        list.getChildAt(0).findViewById<View>(R.id.btn_report_deownload).performClick()
        val open = shadowOf(cards).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(TestBackend.server.baseUrl() + "uploads/5/report_sem1.txt", open.dataString)
    }

    @Test
    fun logoutTileEndsSessionAndNextStartShowsLogin() {
        val home = TestBackend.login("student1", "student123")
        val logout = TestBackend.tap(home, R.id.ll_home_logout)
        assertTrue(TestBackend.next(logout) is LoginActivity)
        // Logout removes the saved user id from the login preferences.
        assertNull(home.getSharedPreferences(" logindata", 0).getString("userid", null))

        // A fresh app start through the splash screen shows that the ended session is not picked
        // up again.
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The clock is moved on 2.6 s so the splash screen has started its next screen by the time
        // it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600))
        val login = TestBackend.next(splash)
        assertTrue(login is LoginActivity)
        waitFor(1000) { false }
        // A further second of pumping with no start shows the login screen forwards nowhere once
        // the session has ended.
        assertNull(started(login))
    }

    @Test
    fun pushShowsNotificationOpeningHomeAndPostClickOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        // The broadcast uses the push receive action and the gcm.notification extras, and
        // setPackage keeps it to this app.
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("gcm.notification.title", "Exam hall").putExtra("gcm.notification.body", "Room 4")
        app.sendBroadcast(push)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        val n = shown.single { it.extras.getString(Notification.EXTRA_TITLE) == "Exam hall" }
        assertEquals("Room 4", n.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(HomeActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
        // A push without a click action only posts a notification whose tap intent opens
        // HomeActivity; nothing is started at once.
        assertNull(shadowOf(app).nextStartedActivity)

        // putExtra changes push itself, so this second broadcast still carries the title and body
        // and adds a click action and a user id; with those, HomeActivity is started right away.
        app.sendBroadcast(push.putExtra("gcm.notification.clickaction", "get_post.php?").putExtra("gcm.notification.userid", "1"))
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertNotNull(opened)
        assertEquals(HomeActivity::class.java.name, opened.component!!.className)
        val tapped = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.map { shadowOf(it.contentIntent).savedIntent }
        // At least one posted notification's tap intent must carry userid "1" from the second
        // push.
        assertTrue(tapped.any { it.getStringExtra("userid") == "1" })
    }
}
