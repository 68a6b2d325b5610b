/*
 * Edits a student's profile through ProfileUpdateActivity, including a photo picked as a content
 * URI, and checks the result both on the profile tab and at the server's profile endpoint; a
 * second test checks that a blank password keeps the screen open with a toast. Camera and storage
 * permissions are granted before every test so the picker path is not stopped by a permission
 * request. profileTab switches home's bottom bar to the profile tab and returns the same activity
 * once its email field has text, so later reads see loaded data.
 */
package com.galvetia.karjancollege

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import java.io.ByteArrayInputStream
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    @Before
    fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun profileTab(home: Activity): Activity {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bottom_menu_profile
        TestBackend.idleUntil { home.findViewById<TextView>(R.id.tv_prof_email_fragment)?.text?.isNotEmpty() == true }
        return home
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun studentEditsProfileWithPhotoAndTheProfileTabShowsIt() {
        val update = TestBackend.tap(profileTab(TestBackend.login("student2", "student123", 1)), R.id.tv_prof_edit_fragment)
        assertTrue(update is ProfileUpdateActivity)
        // The name and password stay as they were, so other tests can still log in as student2.
        mapOf(R.id.et_profile_name to "Ravi", R.id.et_profile_email to "ravi.edited@college.example",
            R.id.et_profile_dob to "2004-12-01", R.id.et_profile_mobile to "9111111112", R.id.et_profile_password to "student123")
            .forEach { (id, value) -> update.findViewById<TextView>(id).text = value }

        // The photo comes back from the system picker as a content URI.
        val photo = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3, 4)
        val uri = Uri.parse("content://media/external/images/media/4242")
        // Reading this URI through the activity's content resolver now yields exactly these bytes.
        shadowOf(update.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(photo) }
        update.findViewById<android.view.View>(R.id.imagePicker_profile).performClick()
        val pick = shadowOf(update).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picker request is answered with RESULT_OK and the URI as data, after which the
        // activity holds one picked image.
        shadowOf(update).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(1, (update as ProfileUpdateActivity).imagesprofile.size)

        update.findViewById<TextView>(R.id.submit_profile).performClick()
        // Submitting saves the profile, shows a toast and leads to a new home screen.
        val home = TestBackend.next(update)
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(home is HomeActivity)

        profileTab(home)
        assertEquals("ravi.edited@college.example", home.text(R.id.tv_prof_email_fragment))
        assertEquals("9111111112", home.text(R.id.tv_prof_mobile_fragment))
        assertEquals("2004-12-01", home.text(R.id.tv_prof_dob_fragment))
        // The server's own profile record is read over HTTP, so the upload is checked at its
        // source and not only on screen.
        val profile = JsonParser().parse(URL(TestBackend.server.baseUrl() + "staff/view_profile.php?userid=2").readText()).asJsonObject
        // The stored image URL must serve exactly the picked bytes, proving the file reached the
        // server unchanged.
        assertArrayEquals(photo, URL(profile["user_image"].asString).readBytes())
    }

    @Test
    fun emptyPasswordShowsItsMessageAndStays() {
        // The screen is built directly, without a login.
        val update = Robolectric.buildActivity(ProfileUpdateActivity::class.java).setup().get()
        update.findViewById<TextView>(R.id.et_profile_name).text = "Nobody"
        // A password of only spaces counts as empty, while the name is filled in.
        update.findViewById<TextView>(R.id.et_profile_password).text = "   "
        update.findViewById<TextView>(R.id.submit_profile).performClick()
        assertEquals("Please enter the password", ShadowToast.getTextOfLatestToast())
        // The screen must neither finish nor start another one.
        assertTrue(!update.isFinishing && shadowOf(update).nextStartedActivity == null)
    }
}
