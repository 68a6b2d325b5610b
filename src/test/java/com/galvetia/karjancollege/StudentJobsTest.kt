/*
 * Covers the student-facing screens. Each test seeds content by posting multipart forms straight
 * to the stub server with OkHttp, as staff1 would, then logs a student in through the real login
 * screen and opens list screens from the home activity. openList waits out the 3 s placeholder and
 * polls until a row with the seeded text is laid out. clickIn taps a button in that row and opens
 * the screen it starts. File-backed rows are verified by fetching the URL from the opened screen's
 * intent and comparing it with the seeded text.
 */
package com.galvetia.karjancollege

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StudentJobsTest {
    /**
     * One client is reused for every seed and fetch in this test instance.
     */
    private val http = OkHttpClient()

    /**
     * All student accounts share one password here; classIndex picks the login screen's class
     * spinner entry.
     */
    private fun login(user: String = "student1", classIndex: Int = 0) = TestBackend.login(user, "student123", classIndex)

    /** Saves through the backend as a staff screen would (multipart, staff1); files are (name, text). */
    private fun staffSaves(path: String, vararg fields: Pair<String, String>, files: List<Pair<String, String>> = emptyList()) {
        // Every save carries "userid" 10 as a form field, ahead of the caller's fields.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("userid", "10")
        fields.forEach { body.addFormDataPart(it.first, it.second) }
        // Each file becomes a part named "file" with octet-stream type; ("a.txt", "file of X")
        // sends a.txt whose body is that text.
        files.forEach { body.addFormDataPart("file", it.first, it.second.toRequestBody("application/octet-stream".toMediaType())) }
        // Runs synchronously on the test thread; the !! fails if the response has no body.
        val answer = http.newCall(Request.Builder().url(TestBackend.server.baseUrl() + path).post(body.build()).build()).execute().body!!.string()
        // The raw answer is the failure message, so a rejected save shows what the server said.
        assertTrue(answer, answer.contains("\"statusCode\":200"))
    }

    private fun fetch(url: String) = http.newCall(Request.Builder().url(url).build()).execute().body!!.string()

    /**
     * Each leaf TextView's text, depth-first; views without text add nothing, and callers match
     * either whole entries or substrings.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** Opens [tile]'s screen from [from] and waits past the 3 s placeholder until a row shows [text]. */
    private fun openList(from: Activity, tile: Int, list: Int, text: String): Pair<Activity, RecyclerView> {
        val screen = TestBackend.tap(from, tile)
        val rv = screen.findViewById<RecyclerView>(list)
        // 3100 ms moves the clock just past the 3 s placeholder before polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        // Returns even when the timeout passes without a match; callers then fail at a !! or an
        // assert.
        TestBackend.idleUntil { row(rv, text) != null }
        return screen to rv
    }

    /**
     * Only the RecyclerView's current children are searched, so a row must be laid out to be
     * found.
     */
    private fun row(rv: RecyclerView, text: String): View? =
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { r -> texts(r).any { it.contains(text) } }

    /** Clicks [button] in the row showing [text]; returns the screen it opens. */
    private fun clickIn(screen: Activity, rv: RecyclerView, text: String, button: Int): Activity {
        // The !! fails if no laid-out row shows [text].
        row(rv, text)!!.findViewById<View>(button).performClick()
        return TestBackend.next(screen)
    }

    /** A staff upload of [path] shows on the student's list; its button opens the file in Document_view. */
    private fun documentJob(path: String, tile: Int, list: Int, button: Int, vararg extra: Pair<String, String>) {
        val title = "$path ${System.nanoTime()}"
        // Two uploads, A and B, go to class 1 with different file texts, so opening A can be told
        // apart from opening B.
        staffSaves(path, "title" to "$title A", "classid" to "1", *extra, files = listOf("a.txt" to "file of $title A"))
        staffSaves(path, "title" to "$title B", "classid" to "1", *extra, files = listOf("b.txt" to "file of $title B"))
        val (screen, rv) = openList(login(), tile, list, "$title A")
        assertTrue(row(rv, "$title B") != null)
        val doc = clickIn(screen, rv, "$title A", button)
        assertTrue(doc is Document_view)
        // The URL handed over in the intent must be exactly what the WebView loaded, and fetching
        // it must return A's text.
        val url = doc.intent.getStringExtra("fileurl")!!
        assertEquals(url, shadowOf(doc.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals("file of $title A", fetch(url))
    }

    @Test
    fun studentSavesAttendanceWithStaffCodeThenSeesAlreadySaved() {
        // The code lands between 100000 and 999999 when nanoTime is non-negative; a remainder of
        // 23456 gives "123456".
        val code = (100000 + System.nanoTime() % 900000).toString()
        staffSaves("staff/save_attadance_code.php", "classid" to "1", "subject" to "Economics", "division" to "A", "present_stud" to code)
        val home = login()
        val screen = TestBackend.tap(home, R.id.ll_home_attadance)
        val subject = screen.findViewById<TextView>(R.id.et_subject)
        // The subject field fills only after the backend answers; the value must match the seeded
        // "Economics".
        TestBackend.idleUntil { subject.text.isNotEmpty() }
        assertEquals("Economics", subject.text.toString())
        assertEquals("student1@college.example", screen.findViewById<EditText>(R.id.et_email).text.toString())
        screen.findViewById<EditText>(R.id.et_attadance_code).setText(code)
        screen.findViewById<Button>(R.id.btn_attadance_submit).performClick()
        assertTrue(TestBackend.next(screen) is HomeActivity)
        assertEquals("Attendance saved successfully", ShadowToast.getTextOfLatestToast())

        val again = TestBackend.tap(home, R.id.ll_home_attadance)
        // A second open is expected to go straight back to home with the already-saved toast and
        // finish itself.
        assertTrue(TestBackend.next(again) is HomeActivity)
        assertEquals("Attadance Already Saved!!", ShadowToast.getTextOfLatestToast())
        assertTrue(again.isFinishing)
    }

    @Test
    fun attendanceAsksForCodeAndRejectsAWrongOne() {
        val screen = TestBackend.tap(login("student2", 1), R.id.ll_home_attadance)
        // The condition never holds, so this idles the looper for about 500 ms to let the screen's
        // first answers arrive.
        TestBackend.idleUntil(500) { false } // the status and subject answers
        val submit = screen.findViewById<Button>(R.id.btn_attadance_submit)
        submit.performClick()
        assertEquals("Please Enter Code", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.et_attadance_code).setText("000000")
        submit.performClick()
        // A wrong code still starts StudentAttadanceActivity, so the screen is reopened rather
        // than left.
        assertTrue(TestBackend.next(screen) is StudentAttadanceActivity)
        assertEquals("Wrong Code", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun studentFilesComplaintAndSeesItWithReplies() {
        val text = "Fans broken ${System.nanoTime()}"
        val home = login()
        val screen = TestBackend.tap(home, R.id.ll_home_complaint)
        val types = screen.findViewById<Spinner>(R.id.et_complain_title)
        // Index 2 is selected, so at least three complaint types must load first.
        TestBackend.idleUntil { (types.adapter?.count ?: 0) > 2 }
        types.setSelection(2)
        screen.findViewById<EditText>(R.id.et_complain_description).setText(text)
        screen.findViewById<Button>(R.id.btn_complain_submit).performClick()
        assertTrue(TestBackend.next(screen) is HomeActivity)
        assertEquals("Complaint registered successfully", ShadowToast.getTextOfLatestToast())

        // The complaint screen is opened again; its view-replies button leads to the list that is
        // searched.
        val (_, rv) = openList(TestBackend.tap(home, R.id.ll_home_complaint), R.id.btn_view_replay, R.id.rv_viewcomplainlist, text)
        // contains on the list needs a TextView whose whole text is "Canteen", the type expected
        // at index 2.
        assertTrue(texts(row(rv, text)!!).contains("Canteen"))
        assertTrue(row(rv, "It now stays open until 18:00.") != null)
    }

    @Test
    fun complaintAsksForTheDescription() {
        // Runs before the screen opens so this test's Snackbar is not queued behind one left by
        // another test.
        TestBackend.forgetEarlierSnackbars()
        val screen = TestBackend.tap(login(), R.id.ll_home_complaint)
        val types = screen.findViewById<Spinner>(R.id.et_complain_title)
        // Waits for types to load, then submits with the description left empty.
        TestBackend.idleUntil { (types.adapter?.count ?: 0) > 0 }
        screen.findViewById<Button>(R.id.btn_complain_submit).performClick()
        assertEquals("Please Enter Complain Description...!!", TestBackend.snackbar(screen))
    }

    @Test
    fun postsShowImagesAndOpenDocuments() {
        val title = "Post ${System.nanoTime()}"
        staffSaves("staff/save_post.php", "title" to "$title image", "content" to "photo", files = listOf("p.png" to "image of $title"))
        staffSaves("staff/save_post.php", "title" to "$title doc", "content" to "with file", files = listOf("notice.txt" to "notice of $title"))
        val (screen, rv) = openList(login(), R.id.ll_home_post, R.id.rv_postlist, "$title doc")
        // The image-only post keeps its document icon INVISIBLE.
        assertEquals(View.INVISIBLE, row(rv, "$title image")!!.findViewById<View>(R.id.row_post_image_pdf).visibility)
        val image = clickIn(screen, rv, "$title image", R.id.row_post_image)
        assertEquals("image of $title", fetch(image.intent.getStringExtra("doc_url")!!))
        val doc = clickIn(screen, rv, "$title doc", R.id.row_post_image_pdf)
        assertTrue(doc is Document_view)
        assertEquals("notice of $title", fetch(doc.intent.getStringExtra("fileurl")!!))
    }

    @Test
    fun postsRefreshKeepTheIconOnlyOnDocuments() {
        val title = "Refresh ${System.nanoTime()}"
        staffSaves("staff/save_post.php", "title" to "$title A", "content" to "no file")
        staffSaves("staff/save_post.php", "title" to "$title B", "content" to "with file", files = listOf("b.txt" to "b"))
        val (screen, rv) = openList(login(), R.id.ll_home_post, R.id.rv_postlist, "$title B")
        staffSaves("staff/save_post.php", "title" to "$title C", "content" to "no file")
        val swipe = screen.findViewById<SwipeRefreshLayout>(R.id.swipe_rv_postlist)
        // The refresh listener sits in a private field, so it is read by reflection and called
        // directly, the way a swipe gesture would trigger it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        TestBackend.idleUntil { row(rv, "$title C") != null }
        // The spinner must be cleared once the reload has delivered post C.
        assertTrue(!swipe.isRefreshing)
        // After the reload each row must show the icon by its own post: INVISIBLE on C without a
        // file, VISIBLE on B with one.
        assertEquals(View.INVISIBLE, row(rv, "$title C")!!.findViewById<View>(R.id.row_post_image_pdf).visibility)
        assertEquals(View.VISIBLE, row(rv, "$title B")!!.findViewById<View>(R.id.row_post_image_pdf).visibility)
    }

    @Test
    fun messagesListTheClassMessages() {
        val title = "Msg ${System.nanoTime()}"
        staffSaves("staff/save_stud_message.php", "classid" to "1", "title" to "$title 1", "content" to "first")
        staffSaves("staff/save_stud_message.php", "classid" to "1", "title" to "$title 2", "content" to "second")
        val (_, rv) = openList(login(), R.id.ll_home_message, R.id.rv_messagelist, "$title 2")
        assertTrue(row(rv, "$title 1") != null)
    }

    @Test
    fun assignmentsOpenTheirFile() = documentJob("staff/save_assignment.php", R.id.ll_home_assignment, R.id.rv_assignmentlist, R.id.urlbtn_assignment)

    @Test
    fun assignmentReplyOpensTheMailApp() {
        val title = "Reply ${System.nanoTime()}"
        staffSaves("staff/save_assignment.php", "title" to title, "classid" to "1", files = listOf("r.txt" to "reply"))
        val (screen, rv) = openList(login(), R.id.ll_home_assignment, R.id.rv_assignmentlist, title)
        val mail = ComponentName("com.google.android.gm", "com.google.android.gm.ConversationListActivity")
        // Registers a launcher activity under the mail package so the app's launch intent for it
        // resolves on the shadow package manager.
        shadowOf(screen.packageManager).addActivityIfNotPresent(mail)
        shadowOf(screen.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        row(rv, title)!!.findViewById<View>(R.id.btn_view_replay_assignment).performClick()
        // The reply button is expected to start exactly that registered component.
        assertEquals(mail, shadowOf(screen).nextStartedActivity.component)
    }

    @Test
    fun timetablesOpenTheirFile() = documentJob("staff/save_timetable.php", R.id.ll_home_timetable, R.id.rv_timetablelist, R.id.urlbtn_timetable,
        "timetable_start" to "2026-1-5", "timetable_end" to "2026-5-30")

    @Test
    fun studyMaterialOpensItsFile() = documentJob("staff/save_studymaterial.php", R.id.ll_home_study_material, R.id.rv_materiallist, R.id.urlbtn_studymaterial)

    @Test
    fun syllabusOpensItsFile() = documentJob("staff/save_syllabus.php", R.id.ll_home_syllabus, R.id.rv_syllabuslist, R.id.urlbtn_syllabus)

    @Test
    fun questionPapersOpenTheirFile() {
        // The question papers come from the server's existing data; nothing is seeded here.
        val (screen, rv) = openList(login(), R.id.ll_home_question_paper, R.id.rv_questionpaperlist, "Accountancy 2024")
        assertTrue(row(rv, "Economics 2024") != null)
        val doc = clickIn(screen, rv, "Accountancy 2024", R.id.urlbtn_questionpaper)
        // Only the start of the file text is compared.
        assertTrue(fetch(doc.intent.getStringExtra("fileurl")!!).startsWith("Accountancy question paper 2024"))
    }

    @Test
    fun eventsShowTheirImage() {
        val title = "Event ${System.nanoTime()}"
        // The event is dated ahead in 2026-12 with one image file, which the full view must serve
        // back.
        staffSaves("staff/save_event.php", "title" to title, "content" to "on the ground", "classid" to "1", "start_date" to "2026-12-20",
            "start_time" to "10:00", "end_date" to "2026-12-20", "end_time" to "12:00", files = listOf("e.png" to "image of $title"))
        val (screen, rv) = openList(login(), R.id.ll_home_events, R.id.rv_eventslist, title)
        val full = clickIn(screen, rv, title, R.id.row_events_image)
        assertTrue(full is EventImagesFullViewActivity)
        assertEquals("image of $title", fetch(full.intent.getStringExtra("document")!!))
    }

    @Test
    fun galleryAlbumOpensPhotosThenOne() {
        val title = "Album ${System.nanoTime()}"
        // One album save with two image parts; the grid below must show both.
        staffSaves("staff/gallary_save.php", "title" to title, files = listOf("p1.png" to "photo 1 of $title", "p2.png" to "photo 2 of $title"))
        val (screen, rv) = openList(login(), R.id.ll_home_gallery, R.id.AlbumRecyclerView, title)
        val photos = clickIn(screen, rv, title, R.id.row_album_image)
        val grid = photos.findViewById<RecyclerView>(R.id.AllimageRecyclerView)
        // Waits until both photos are laid out, then opens the second one.
        TestBackend.idleUntil { grid.childCount == 2 }
        grid.getChildAt(1).findViewById<View>(R.id.row_album_image).performClick()
        val one = TestBackend.next(photos)
        assertTrue(one is GalleryImagesFullViewActivity)
        assertEquals("photo 2 of $title", fetch(one.intent.getStringExtra("small")!!))
    }
}
