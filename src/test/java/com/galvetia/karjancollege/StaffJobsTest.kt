/*
 * Drives every staff form of the app end to end under Robolectric, against the stub server that
 * TestBackend starts. staffHome logs staff1 in and opens the staff home, and form opens one tile
 * from a fresh staff home. The type, choose, pick and setDate helpers fill the form, and submit
 * taps save and expects HomeActivity plus a non-empty toast. row then searches a list screen by
 * rendering each adapter item itself. asStudent swaps the session to student1 to check the student
 * side. Titles carry a nanoTime suffix so rows saved by earlier tests on the same server never
 * match.
 */
package com.galvetia.karjancollege

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lassi.data.media.MiMedia
import com.lassi.presentation.LassiPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StaffJobsTest {

    /** staff1 logs in, and the Staff Area tile opens the staff home. */
    private fun staffHome(): Activity {
        // Class index 0 selects the first entry of the login screen's class spinner; the call
        // returns the home activity started after login.
        val home = TestBackend.login("staff1", "staff123", 0)
        val tile = home.findViewById<View>(R.id.Linear_StaffArea)
        // Idles the main looper until the Staff Area tile is visible, for up to idleUntil's
        // default 10 s; only then is it tapped.
        TestBackend.idleUntil { tile.visibility == View.VISIBLE }
        // tap returns whatever activity the click starts, so a wrong target fails here instead of
        // in a later findViewById.
        return TestBackend.tap(home, R.id.Linear_StaffArea).also { assertTrue(it is StaffHomePageActivity) }
    }

    /**
     * Each call logs in again and builds a new staff home; tests that open several forms keep one
     * staffHome result instead.
     */
    private fun form(tile: Int) = TestBackend.tap(staffHome(), tile)

    /**
     * Sets each EditText's text directly from (view id, text) pairs; for example type(f, A to "x",
     * B to "y") fills A and then B.
     */
    private fun type(a: Activity, vararg idText: Pair<Int, String>) = idText.forEach { a.findViewById<EditText>(it.first).setText(it.second) }

    /** Waits for the spinner's items from the backend and picks the one at [index]. */
    private fun choose(a: Activity, id: Int, index: Int = 0) {
        val s = a.findViewById<Spinner>(id)
        // A null adapter counts as 0 items, so this waits until the backend list arrives with more
        // than [index] entries; index 0 needs at least one item.
        TestBackend.idleUntil { (s.adapter?.count ?: 0) > index }
        // idleUntil returns silently on timeout, so this assert is what reports the empty spinner,
        // by its resource entry name.
        assertTrue("spinner ${a.resources.getResourceEntryName(id)} empty", s.adapter.count > index)
        s.setSelection(index)
        // Runs the selection listener and any work it posts before the caller picks the next
        // spinner, which is why the tests choose class, then division, then subject in order.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the file picker and answers it, as LassiPickerActivity does, with a file made in cacheDir. */
    private fun pick(a: Activity, id: Int, name: String) {
        a.findViewById<View>(id).performClick()
        // nextStartedActivity removes one started intent per call and the sequence ends at null;
        // intents for other components are skipped, and first throws if the picker was never
        // started.
        val intent = generateSequence { shadowOf(a).nextStartedActivity }
            .first { it.component?.className == LassiPickerActivity::class.java.name }
        // The file is written under cacheDir/lassi with known text, so a later check can tie the
        // shown name to this pick.
        val file = File(File(a.cacheDir, "lassi").apply { mkdirs() }, name).apply { writeText("content of $name") }
        // Delivers RESULT_OK to the activity for that exact intent, carrying a one-element list of
        // MiMedia under "selected_media", the shape the form reads back.
        shadowOf(a).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("selected_media", arrayListOf(MiMedia(file.path))))
    }

    private fun setDate(a: Activity, id: Int, y: Int, m: Int, d: Int) {
        // Clicking the date field is expected to show a DatePickerDialog; the cast fails if the
        // latest dialog is anything else.
        a.findViewById<View>(id).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(y, m, d); getButton(DatePickerDialog.BUTTON_POSITIVE).performClick() }
        // Lets the date-set listener's update of the field run before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps submit and checks the save went through: the server's message and the home screen. */
    private fun submit(a: Activity, id: Int) {
        // Clearing toasts first means the check below sees only a toast raised by this submit.
        ShadowToast.reset()
        a.findViewById<View>(id).performClick()
        // next waits up to 10 s for a started screen of this app and throws if there is none;
        // landing on HomeActivity is what marks a saved form.
        assertTrue(TestBackend.next(a) is HomeActivity)
        // The text itself is whatever the server returned, so only its presence is checked.
        assertFalse(ShadowToast.getTextOfLatestToast().isNullOrEmpty())
    }

    /**
     * Joins all leaf TextView texts depth-first with "|"; a non-text leaf adds an empty part, so a
     * row holding title "T", an image and body "B" yields "T||B".
     */
    private fun texts(v: View): String = if (v is ViewGroup) (0 until v.childCount).joinToString("|") { texts(v.getChildAt(it)) }
        else (v as? TextView)?.text?.toString().orEmpty()

    /**
     * Depth-first search that includes [v] itself and returns the first view of [type], or null
     * when none is found.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** The row of the list screen [list] showing [text], once loaded (its placeholder goes after 3 s). */
    private fun row(list: Activity, text: String): View {
        var found: View? = null
        TestBackend.idleUntil {
            // Each polling round advances the clock 3 s, so the placeholder delay is already over
            // after the first round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // The !! fails with a NullPointerException if the screen holds no RecyclerView at all.
            val rv = find(list.window.decorView, RecyclerView::class.java)!!
            @Suppress("UNCHECKED_CAST") val ad = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // Creates and binds a new holder for every position instead of reading laid-out
            // children, so rows outside the visible area are searched too; an adapter with 20
            // items is bound 20 times per round.
            found = (0 until ad.itemCount).map { i -> ad.createViewHolder(rv, ad.getItemViewType(i)).also { ad.bindViewHolder(it, i) }.itemView }
                .firstOrNull { text in texts(it) }
            // Returning false keeps polling, with a fresh bind each round, until a match or
            // idleUntil's 10 s timeout.
            found != null
        }
        return found ?: error("no row with '$text' in ${list.javaClass.simpleName}")
    }

    /** Taps the row's document button; Document_view opens the uploaded file. */
    private fun opensDocument(list: Activity, row: View, button: Int, name: String) {
        // The row was bound outside any RecyclerView, so this click relies on the listener the
        // adapter attached to the holder's views.
        row.findViewById<View>(button).performClick()
        val doc = TestBackend.next(list)
        assertTrue(doc is Document_view)
        // Only the end of the URL is compared; with two picks, the name of the later file is
        // expected.
        assertTrue(shadowOf(doc.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl.endsWith(name))
    }

    /** Logs out the staff member and logs student1 in; returns the student's home. */
    private fun asStudent(): Activity {
        // Empties the preferences file holding the login session, and commit writes it
        // synchronously, so the next login starts from the login screen state as student1.
        RuntimeEnvironment.getApplication().getSharedPreferences("AndroidHiveLogin", Context.MODE_PRIVATE).edit().clear().commit()
        return TestBackend.login("student1", "student123", 0)
    }

    /**
     * The suffix makes each title distinct from rows left on the shared server by other tests in
     * the same JVM.
     */
    private fun unique(what: String) = "$what ${System.nanoTime()}"

    @Test
    fun staffHomeAsksPrincipalCheck() {
        staffHome()
        // The loading dialog shown on open goes once check_princ.php has answered.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is com.galvetia.custem.CustomLoadingDialog)
        // Polls until the dialog closes; the assert below turns a timeout into a failure.
        TestBackend.idleUntil { !dialog.isShowing }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun staffPostsWithFileAndSeesItInMyPostsAndStudentPosts() {
        val title = unique("Post")
        // The form is opened from its own fresh login, so every later tap in this test starts from
        // this form.
        val f = form(R.id.ll_staff_post)
        type(f, R.id.et_post_title to title, R.id.et_post_description to "Body of post")
        // The file name label is expected to update from the picker result alone, before any save.
        pick(f, R.id.im_post_pdf_document, "notice.pdf")
        assertEquals("notice.pdf", f.findViewById<TextView>(R.id.tv_post_file_name_document).text.toString())
        submit(f, R.id.btn_post_pdf_submit)
        // My Posts is reached from the form activity itself, and the matched row must also show
        // the body text.
        assertTrue(texts(row(TestBackend.tap(f, R.id.btn_staff_my_posts), title)).contains("Body of post"))
        // The same title must appear on the student's post list after the session is switched.
        row(TestBackend.tap(asStudent(), R.id.ll_home_post), title)
    }

    @Test
    fun staffMessageShowsInStaffMessages() {
        val title = unique("Staff note")
        val f = form(R.id.ll_staff_message)
        type(f, R.id.et__staff_message_title to title, R.id.et__staff_message_content to "Meeting at 10")
        submit(f, R.id.btn_message_submit)
        row(TestBackend.tap(f, R.id.btn_staff_view_message), title)
    }

    @Test
    fun attendanceCodeSavedWithClassDivisionSubjectIsListed() {
        val f = form(R.id.ll_staff_attendance)
        choose(f, R.id.et_atten_class)
        choose(f, R.id.et_class_div1)
        choose(f, R.id.et_atten_subject)
        // The code is read from the form after the three spinners are chosen; the regex requires
        // exactly six digits, such as "482913".
        val code = f.findViewById<TextView>(R.id.et_atten_totalpresent).text.toString()
        assertTrue(code.matches(Regex("\\d{6}")))
        // The subject of the selected item is kept so the listed row can be matched against it; !!
        // fails if the item has none.
        val subject = (f.findViewById<Spinner>(R.id.et_atten_subject).selectedItem as com.galvetia.model.DataBeanAssignmentSubjectSpinner).subject!!
        submit(f, R.id.btn_atten_submit)
        // The row is found by the code, and it must also name the chosen subject.
        assertTrue(texts(row(TestBackend.tap(f, R.id.btn_view_attendance), code)).contains(subject))
    }

    @Test
    fun studentEntersEachOfTwoCodesSavedTheSameDay() {
        val staff = staffHome()
        // Both forms are opened from the same staff home, and each block returns its code after
        // submit succeeds.
        val codes = List(2) {
            val f = TestBackend.tap(staff, R.id.ll_staff_attendance)
            choose(f, R.id.et_atten_class)
            choose(f, R.id.et_class_div1)
            choose(f, R.id.et_atten_subject)
            f.findViewById<TextView>(R.id.et_atten_totalpresent).text.toString().also { submit(f, R.id.btn_atten_submit) }
        }
        val home = asStudent()
        for (code in codes) {
            val screen = TestBackend.tap(home, R.id.ll_home_attadance)
            // Stops waiting when either the subject loads or the screen is finishing, which is how
            // the screen ends when no new code is pending.
            TestBackend.idleUntil { screen.findViewById<TextView>(R.id.et_subject).text.isNotEmpty() || screen.isFinishing }
            assertFalse("a new code is not yet saved", screen.isFinishing)
            screen.findViewById<EditText>(R.id.et_attadance_code).setText(code)
            // Each code is entered on a newly opened attendance screen, so both saves go through
            // on the same day.
            submit(screen, R.id.btn_attadance_submit)
            assertEquals("Attendance saved successfully", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun studentMessageToClassShowsInBothLists() {
        val title = unique("Class note")
        val f = form(R.id.ll_staff_studentgMess)
        // This form has only the class spinner; nothing else is chosen.
        choose(f, R.id.et_atten_class_student)
        type(f, R.id.et__student_message_title to title, R.id.et__student_message_content to "Bring books")
        submit(f, R.id.btn_student_message_submit)
        row(TestBackend.tap(f, R.id.btn_student_view_message), title)
        // The student's list is searched by the content text rather than the title.
        row(TestBackend.tap(asStudent(), R.id.ll_home_message), "Bring books")
    }

    @Test
    fun assignmentWithFileIsListedAndOpens() {
        val title = unique("Assignment")
        val f = form(R.id.ll_staff_assign)
        choose(f, R.id.spinner_assignment_class)
        choose(f, R.id.spinner_assignment_subject)
        type(f, R.id.et_assignment_title to title)
        pick(f, R.id.im_assignment_pdf_document, "first.pdf")
        // The second pick replaces the first; opensDocument below expects assign.pdf, the later
        // file.
        pick(f, R.id.im_assignment_pdf_document, "assign.pdf")
        submit(f, R.id.btn_assignment_pdf_submit)
        val list = TestBackend.tap(f, R.id.btn_staff_my_assignments)
        // The same list activity serves both the row lookup and the document click.
        opensDocument(list, row(list, title), R.id.urlbtn_assignment_view, "assign.pdf")
        row(TestBackend.tap(asStudent(), R.id.ll_home_assignment), title)
    }

    @Test
    fun studyMaterialWithFileIsListedAndOpens() {
        val title = unique("Material")
        val f = form(R.id.ll_staff_study_material)
        choose(f, R.id.spinner_material_class)
        choose(f, R.id.spinner_material_subject)
        type(f, R.id.et_material_title to title)
        pick(f, R.id.im_material_pdf_document, "first.pdf")
        pick(f, R.id.im_material_pdf_document, "material.pdf")
        submit(f, R.id.btn_material_pdf_submit)
        val list = TestBackend.tap(f, R.id.btn_staff_my_material)
        opensDocument(list, row(list, title), R.id.urlbtn_studymaterial_view, "material.pdf")
        row(TestBackend.tap(asStudent(), R.id.ll_home_study_material), title)
    }

    @Test
    fun syllabusWithFileIsListedAndOpens() {
        val title = unique("Syllabus")
        val f = form(R.id.ll_staff_syllabus)
        choose(f, R.id.spinner_syllabus_class)
        choose(f, R.id.spinner_syllabus_subject)
        type(f, R.id.et_syllabus_title to title)
        pick(f, R.id.im_syllabus_pdf_document, "first.pdf")
        pick(f, R.id.im_syllabus_pdf_document, "syllabus.pdf")
        submit(f, R.id.btn_syllabus_pdf_submit)
        val list = TestBackend.tap(f, R.id.btn_staff_my_syllabus)
        opensDocument(list, row(list, title), R.id.urlbtn_syllabus_view, "syllabus.pdf")
        row(TestBackend.tap(asStudent(), R.id.ll_home_syllabus), title)
    }

    @Test
    fun timetableWithDatesAndFileIsListedAndOpens() {
        val title = unique("Timetable")
        val f = form(R.id.ll_staff_timetable)
        choose(f, R.id.spinner_timetable_class)
        type(f, R.id.et_timetable_title to title)
        setDate(f, R.id.et_timetable_from_date, 2026, 0, 5)
        // Month 1 is February, so 28 February shows as "2026-2-28", which the row check below
        // looks for.
        setDate(f, R.id.et_timetable_to_date, 2026, 1, 28)
        assertEquals("2026-1-5", f.findViewById<EditText>(R.id.et_timetable_from_date).text.toString())
        pick(f, R.id.im_timetable_pdf_document, "first.pdf")
        pick(f, R.id.im_timetable_pdf_document, "timetable.pdf")
        submit(f, R.id.btn_timetable_pdf_submit)
        val list = TestBackend.tap(f, R.id.btn_staff_my_timetable)
        val r = row(list, title)
        assertTrue(texts(r).contains("2026-2-28"))
        opensDocument(list, r, R.id.urlbtn_timetable_view, "timetable.pdf")
        row(TestBackend.tap(asStudent(), R.id.ll_home_timetable), title)
    }

    @Test
    fun videoLectureWithDepartmentAndSubjectIsSaved() {
        val f = form(R.id.ll_staff_video_lecture)
        choose(f, R.id.spinner_video_department)
        choose(f, R.id.spinner_subject)
        // The embed field takes markup text; no spinner beyond department and subject is set.
        type(f, R.id.et_video_title to unique("Lecture"), R.id.et_video_embedded_title to "<iframe src=\"https://www.youtube.com/embed/x\"></iframe>")
        submit(f, R.id.btn_Video_lecture_submit)
        assertEquals("Video added successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leaveApplicationIsListed() {
        val reason = unique("Family function")
        val f = form(R.id.ll_staff_leave)
        // The first item of each of the five leave spinners is chosen, in the order the form shows
        // them.
        choose(f, R.id.spinner_leave_type)
        choose(f, R.id.spinner_leave_balance)
        choose(f, R.id.spinner_leave_no_of_days)
        choose(f, R.id.spinner_leave_during)
        choose(f, R.id.spinner_leave_request)
        // Month 2 is March, so the leave runs from 2 to 3 March 2026.
        setDate(f, R.id.et_leave_from_date, 2026, 2, 2)
        setDate(f, R.id.et_leave_to_date, 2026, 2, 3)
        type(f, R.id.et_leave_reason to reason, R.id.et_leave_all_contact_no to "9876543210")
        submit(f, R.id.btn_leave_submit)
        // The row is matched by the unique reason and must also carry the contact number.
        assertTrue(texts(row(TestBackend.tap(f, R.id.btn_my_leave_list), reason)).contains("9876543210"))
    }

    @Test
    fun toDoIsListed() {
        val content = unique("Check papers")
        val f = form(R.id.ll_staff_todo_list)
        // ifEmpty turns an empty text into null, so this fails unless the date field is pre-filled
        // when the form opens.
        assertNotNull(f.findViewById<EditText>(R.id.et_todo_date).text.toString().ifEmpty { null })
        type(f, R.id.et_todo_content to content)
        submit(f, R.id.btn_todo_submit)
        row(TestBackend.tap(f, R.id.btn_view_todo_list), content)
    }

    @Test
    fun fileFormsWithoutAFileAskForOne() {
        val staff = staffHome()
        // Each triple is (tile, title field, submit button); only the title is filled, so the
        // check for a missing file is what stops the save.
        for ((tile, title, button) in listOf(Triple(R.id.ll_staff_assign, R.id.et_assignment_title, R.id.btn_assignment_pdf_submit),
                Triple(R.id.ll_staff_syllabus, R.id.et_syllabus_title, R.id.btn_syllabus_pdf_submit),
                Triple(R.id.ll_staff_timetable, R.id.et_timetable_title, R.id.btn_timetable_pdf_submit))) {
            val f = TestBackend.tap(staff, tile)
            type(f, title to "No file")
            f.findViewById<View>(button).performClick()
            assertEquals("Please Select File...", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun emptyFieldsShowTheirMessageAndSaveNothing() {
        // tile, submit button, then each field in order with the message shown while it is empty
        val forms = listOf(
            Triple(R.id.ll_staff_post, R.id.btn_post_pdf_submit, listOf(R.id.et_post_title to "Enter Post Title...", R.id.et_post_description to "Enter Post Description...")),
            Triple(R.id.ll_staff_message, R.id.btn_message_submit, listOf(R.id.et__staff_message_title to "Enter Message Title...", R.id.et__staff_message_content to "Enter Message Content...")),
            Triple(R.id.ll_staff_studentgMess, R.id.btn_student_message_submit, listOf(R.id.et__student_message_title to "Enter Message Title...", R.id.et__student_message_content to "Enter Message Content...")),
            Triple(R.id.ll_staff_assign, R.id.btn_assignment_pdf_submit, listOf(R.id.et_assignment_title to "Please Enter Title...")),
            Triple(R.id.ll_staff_study_material, R.id.btn_material_pdf_submit, listOf(R.id.et_material_title to "Please Enter Title...")),
            Triple(R.id.ll_staff_syllabus, R.id.btn_syllabus_pdf_submit, listOf(R.id.et_syllabus_title to "Please Enter Title...")),
            Triple(R.id.ll_staff_timetable, R.id.btn_timetable_pdf_submit, listOf(R.id.et_timetable_title to "Please Enter Title...")),
            Triple(R.id.ll_staff_video_lecture, R.id.btn_Video_lecture_submit, listOf(R.id.et_video_title to "Enter Video Title...", R.id.et_video_embedded_title to "Enter Youtube Embed Code...")),
            Triple(R.id.ll_staff_leave, R.id.btn_leave_submit, listOf(R.id.et_leave_reason to "Enter Leave Reason...", R.id.et_leave_all_contact_no to "Enter All contact no. on leave...")),
            Triple(R.id.ll_staff_todo_list, R.id.btn_todo_submit, listOf(R.id.et_todo_content to "Enter To-Do Content...")),
        )
        // A single staff home serves all ten forms; each tap opens a new form activity from it.
        val staff = staffHome()
        for ((tile, button, fields) in forms) {
            val f = TestBackend.tap(staff, tile)
            // Drains every intent started while the form opened, so the check after the loop sees
            // only what submit clicks started.
            while (shadowOf(f).nextStartedActivity != null) continue
            // With fields in the form's order, each click leaves this field and the later ones
            // empty; for the post form, the first click expects "Enter Post Title...", and after
            // the title is filled the next expects "Enter Post Description...".
            for ((field, message) in fields) {
                f.findViewById<View>(button).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(message, ShadowToast.getTextOfLatestToast())
                // Filling the field with "x" lets the next click reach the next check; after the
                // last field no click follows, so the form is never submitted complete.
                type(f, field to "x")
            }
            // The form's class name labels the failure; no started intent may target HomeActivity,
            // since that would mean a save went through.
            assertTrue(f.javaClass.simpleName, generateSequence { shadowOf(f).nextStartedActivity }.none { it.component?.className == HomeActivity::class.java.name })
        }
        // The attendance form wants a subject before it saves a code.
        val a = TestBackend.tap(staff, R.id.ll_staff_attendance)
        // Clicking with no spinner chosen is expected to stop at the subject check.
        a.findViewById<View>(R.id.btn_atten_submit).performClick()
        assertEquals("Add Subject...", ShadowToast.getTextOfLatestToast())
    }
}
