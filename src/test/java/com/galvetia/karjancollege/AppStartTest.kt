/*
 * Robolectric tests of app start-up. The first test checks that the splash shows its logo, starts
 * LoginActivity and finishes after its delay, and that the login screen then fills its class
 * spinner from TestBackend. The second test checks that a splash torn down before the delay starts
 * nothing.
 */
package com.galvetia.karjancollege

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun backend() {
        // The value is read only so that TestBackend is set up before each test, and it is not
        // used afterwards.
        TestBackend.server
    }

    @Test
    fun splashShowsIconThenOpensLoginWithItsClassList() {
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(splash.findViewById<android.widget.ImageView>(R.id.splash_logo).drawable)
        print(TestBackend.screen(splash))
        // Advances the paused main looper by 2.6 s, which is past the splash delay, so the
        // splash's delayed start of the login screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assert(splash.isFinishing)

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertNotNull(login.findViewById<EditText>(R.id.Loginetemail))
        assertNotNull(login.findViewById<EditText>(R.id.loginetpassword))
        assertNotNull(login.findViewById<Button>(R.id.loginbutton))
        val classes = login.findViewById<Spinner>(R.id.spinner_login_class)
        // The class list arrives after the screen opens, so the test waits for entries before
        // counting the three the backend serves.
        TestBackend.idleUntil { (classes.adapter?.count ?: 0) > 0 }
        assertEquals(3, classes.adapter.count)
        print(TestBackend.screen(login))
    }

    @Test
    fun leavingTheSplashBeforeItsDelayOpensNoLogin() {
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The splash is destroyed before the looper is advanced, so nextStartedActivity can be
        // null only if the pending start never fires.
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600))
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }
}
