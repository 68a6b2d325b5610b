/*
 * Checks the login screen against TestBackend: a good login saves the session and goes home, the
 * form's own checks and the server's refusal show Snackbar messages without leaving the screen,
 * and the post and website buttons open their screens. The prefs getter opens the login preference
 * file on every use, so each check sees what the app last wrote.
 */
package com.galvetia.karjancollege

import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.galvetia.helper.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences(" logindata", Context.MODE_PRIVATE)

    @Test
    fun studentLogsInWithClassAndLandsOnHomeWithSessionSaved() {
        val home = TestBackend.login("student1", "student123", 0)
        assertTrue(home is HomeActivity)
        assertEquals("1", prefs.getString("userid", null))
        assertEquals("student1@college.example", prefs.getString("email", null))
        // A device token must have been stored with the session, whatever its value.
        assertTrue(prefs.getString("device_token", "")!!.isNotEmpty())
        assertTrue(SessionManager(home).isLoggedIn)

        // A later start with the flag set goes straight home.
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongPasswordShowsTheReasonAndStays() {
        // The bare read makes the server object exist before the login screen is created.
        TestBackend.server
        TestBackend.forgetEarlierSnackbars()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val user = login.findViewById<EditText>(R.id.Loginetemail)
        val password = login.findViewById<EditText>(R.id.loginetpassword)
        val button = login.findViewById<Button>(R.id.loginbutton)

        // With both fields empty, the user name check comes first.
        button.performClick()
        assertEquals("Please Enter Your User Name", TestBackend.snackbar(login))
        // Each message is let time out before the next tap. A Snackbar queued behind a shown one
        // is held only weakly, so a garbage collection could drop it before it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        user.setText("student1")
        button.performClick()
        assertEquals("Please Enter Your password...!!", TestBackend.snackbar(login))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        password.setText("wrong")
        button.performClick()
        // Until the server answers, the latest Snackbar is still a local "Please" message or
        // absent; a null result is not equal to false, so the wait goes on then as well.
        TestBackend.idleUntil { TestBackend.snackbar(login)?.startsWith("Please") == false }
        assertEquals("Invalid user name or password", TestBackend.snackbar(login))
        // Every queued start is drained, and none of them may name a screen.
        assertTrue(generateSequence { shadowOf(login).nextStartedActivity }.none { it.component != null })
        assertNull(prefs.getString("userid", null))
    }

    @Test
    fun postAndWebsiteButtonsOpenTheirScreens() {
        TestBackend.server
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(TestBackend.tap(login, R.id.view_post) is PostActivity)
        val site = TestBackend.tap(login, R.id.view_website)
        val web = site.findViewById<android.webkit.WebView>(R.id.webView)
        // The WebView records its URL only once the activity has loaded it, so the test waits for
        // it.
        TestBackend.idleUntil { shadowOf(web).lastLoadedUrl != null }
        assertEquals(TestBackend.server.baseUrl() + "site.html", shadowOf(web).lastLoadedUrl)
    }
}
