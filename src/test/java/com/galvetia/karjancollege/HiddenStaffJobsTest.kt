/*
 * Robolectric tests of the staff screens for events, gallery, image posts, leave, attendance and
 * the daily diary, each starting from staff1's login through TestBackend. The create flows write
 * real image bytes into cacheDir, return them to the picker as a content URI that Media resolves,
 * and submit. Each test then checks as student1 or staff that the new item is listed, and that the
 * bytes fetched from its URL match. A per-run nanosecond stamp makes titles, reasons and file
 * names unique, so each test finds its own rows among rows left by other tests. Where no view
 * exposes an activity's list, the test reads the private field by reflection.
 */
package com.galvetia.karjancollege

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvetia.model.ModelEventsList
import com.galvetia.model.ModelPostList
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Base64

/** The staff screens nothing opened before: each job from the start, after staff1's login. */
@RunWith(RobolectricTestRunner::class)
class HiddenStaffJobsTest {
    /**
     * This is a getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * These are the image bytes every upload uses; tests compare what the server hands back
     * against them byte for byte.
     */
    private val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")
    /**
     * Appended to titles, reasons and file names, so rows from this run never match rows from
     * earlier runs.
     */
    private val stamp = System.nanoTime().toString()

    /** The device's media store as far as picked images need it: each row's _data is a real file in cacheDir. */
    class Media : ContentProvider() {
        private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)
        override fun onCreate() = true
        // Every query returns one row whose _data column holds that file's path, whatever
        // projection or selection is asked for.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(file(uri).path)) }
        override fun openFile(uri: Uri, mode: String) = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        // Writes are not supported: insert returns null, and delete and update report zero rows.
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        TestBackend.server
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        // Granting these up front lets the screens open without a permission prompt; the refusal
        // test later denies CAMERA.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
    }

    private fun staffHome() = TestBackend.tap(TestBackend.login("staff1", "staff123"), R.id.Linear_StaffArea)

    private fun text(a: Activity, id: Int, value: String) = a.findViewById<TextView>(id).setText(value)

    /** Taps the picker and answers the system picker with one real image, as the media store's content URI. */
    private fun pickImage(a: Activity, picker: Int) {
        File(app.cacheDir, "pic$stamp.png").writeBytes(png)
        a.findViewById<View>(picker).performClick()
        shadowOf(Looper.getMainLooper()).idle() // a permission already granted is answered on the looper
        // Takes started-for-result intents until the one with GET_CONTENT, skipping any others;
        // first() throws if no such picker was started.
        val asked = generateSequence { shadowOf(a).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        // Answers with a content URI that Media maps back to the file just written.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://media/external/images/media/pic$stamp.png")))
    }

    /** Logs out through the home screen's tile, then logs in as student1. */
    private fun asStudent(home: Activity): Activity {
        TestBackend.next(TestBackend.tap(home, R.id.ll_home_logout))
        return TestBackend.login("student1", "student123")
    }

    /**
     * getDeclaredField looks only at the activity's own class, so the name must be a field
     * declared there, or NoSuchFieldException is thrown.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> field(a: Activity, name: String): List<T> =
        a.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(a) as List<T>

    /** The row view at [pos] of a list, once laid out (shimmer placeholders go after 3 s). */
    private fun row(a: Activity, list: Int, pos: Int): View {
        val rv = a.findViewById<RecyclerView>(list)
        // Lets the 3 s shimmer placeholders go before scrolling, so the holder at pos belongs to
        // the real list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        rv.scrollToPosition(pos)
        // Each check advances the looper by 50 ms so that the scroll and layout can run; a holder
        // exists only once it is laid out.
        TestBackend.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Test
    fun eventWithImageShowsInStudentsEvents() {
        val form = TestBackend.tap(staffHome(), R.id.ll_staff_events) as StaffAddEventsActivity
        // The class list arrives asynchronously; the selection below looks for classid "1", and
        // indexOfFirst gives -1 if it is absent.
        TestBackend.idleUntil { form.eventarrayList!!.isNotEmpty() }
        form.findViewById<Spinner>(R.id.spinner_event_class).setSelection(form.eventarrayList!!.indexOfFirst { it.classid == "1" })
        text(form, R.id.et_image_event_title, "Sports day $stamp")
        text(form, R.id.et_image_event_description, "On the ground")
        text(form, R.id.et_event_from_date, "2026-12-20")
        text(form, R.id.et_event_time_start, "10:30")
        text(form, R.id.et_event_to_date, "2026-12-21")
        // The times are typed unpadded, as in "17:0", and the student's event comes back with the
        // same text.
        text(form, R.id.et_event_time_end, "17:0")
        pickImage(form, R.id.imagePicker_event)
        // One entry in imagesevent shows the picker result was taken before submitting.
        assertEquals(1, form.imagesevent.size)
        val home = TestBackend.tap(form, R.id.submit_event)
        assertEquals("Event saved successfully", ShadowToast.getTextOfLatestToast())

        val events = TestBackend.tap(asStudent(home), R.id.ll_home_events) as EventsActivity
        var ev: ModelEventsList? = null
        TestBackend.idleUntil { ev = events.eventslist.firstOrNull { it.title == "Sports day $stamp" }; ev != null }
        // The event's start comes back as its date and time joined by one space.
        assertEquals("2026-12-20 10:30", ev!!.event_start)
        assertEquals("2026-12-21 17:0", ev!!.event_end)
        // Fetches the stored document URL and compares its bytes with the uploaded image.
        assertArrayEquals(png, URL(ev!!.document).readBytes())
    }

    @Test
    fun galleryAlbumShowsWithItsPhoto() {
        val form = TestBackend.tap(staffHome(), R.id.ll_staff_gallery)
        text(form, R.id.et_image_gallery_title, "Annual day $stamp")
        pickImage(form, R.id.imagePicker_gallery)
        val home = TestBackend.tap(form, R.id.submit_gallery)
        assertEquals("Gallery saved successfully", ShadowToast.getTextOfLatestToast())

        val gallery = TestBackend.tap(asStudent(home), R.id.ll_home_gallery)
        TestBackend.idleUntil { field<Any>(gallery, "albumlist").isNotEmpty() }
        val pos = field<com.galvetia.model.ModelPhotogalleryList>(gallery, "albumlist").indexOfFirst { it.title == "Annual day $stamp" }
        // Tapping the album image opens that album's photo screen.
        row(gallery, R.id.AlbumRecyclerView, pos).findViewById<View>(R.id.row_album_image).performClick()
        val photos = TestBackend.next(gallery)
        TestBackend.idleUntil { field<Any>(photos, "allimagelist").isNotEmpty() }
        // single() holds because the new album contains only the one picked image; small is that
        // image's URL.
        val photo = field<com.galvetia.model.ModelPhotogallery>(photos, "allimagelist").single()
        assertArrayEquals(png, URL(photo.small).readBytes())
    }

    @Test
    fun imagePostShowsInPosts() {
        val form = TestBackend.tap(staffHome(), R.id.ll_staff_image_post)
        text(form, R.id.et_image_post_title, "Notice $stamp")
        text(form, R.id.et_image_post_desc, "Read the board")
        pickImage(form, R.id.imagePicker_post)
        val home = TestBackend.tap(form, R.id.submit_post)
        assertEquals("Post saved successfully", ShadowToast.getTextOfLatestToast())

        // Posts are checked from the same staff home, unlike events and gallery, which are checked
        // as student1.
        val posts = TestBackend.tap(home, R.id.ll_home_post)
        var post: ModelPostList? = null
        TestBackend.idleUntil { post = field<ModelPostList>(posts, "postlist").firstOrNull { it.title == "Notice $stamp" }; post != null }
        assertEquals("Read the board", post!!.content)
        assertArrayEquals(png, URL(post!!.doc_url).readBytes())
    }

    /** staff1 asks for leave to itself (admins: principal, staff1) and returns the home screen. */
    private fun applyLeave(reason: String): Activity {
        val form = TestBackend.tap(staffHome(), R.id.ll_staff_leave)
        val requestTo = form.findViewById<Spinner>(R.id.spinner_leave_request)
        val type = form.findViewById<Spinner>(R.id.spinner_leave_type)
        // Both spinners fill asynchronously, and the request-to list needs a second entry for the
        // selection below.
        TestBackend.idleUntil { (requestTo.adapter?.count ?: 0) > 1 && (type.adapter?.count ?: 0) > 0 }
        // Index 1 is staff1, the second admin, so staff1 can later open and decide its own leave.
        requestTo.setSelection(1)
        text(form, R.id.et_leave_from_date, "2026-12-22")
        text(form, R.id.et_leave_to_date, "2026-12-22")
        text(form, R.id.et_leave_reason, reason)
        text(form, R.id.et_leave_all_contact_no, "9000000000")
        return TestBackend.tap(form, R.id.btn_leave_submit)
    }

    private fun openLeave(home: Activity, reason: String): StaffLeavedetailsActivity {
        val list = TestBackend.tap(TestBackend.tap(home, R.id.Linear_StaffArea), R.id.ll_staff_leave_approve) as StaffLeaveApproveActivity
        // The leave is matched by its stamped reason, which sets it apart from the leaves of
        // earlier runs.
        TestBackend.idleUntil { list.leaveapprovelist.any { it.getLeave_reason() == reason } }
        val pos = list.leaveapprovelist.indexOfFirst { it.getLeave_reason() == reason }
        row(list, R.id.rv_leave_approvbe_list, pos).findViewById<View>(R.id.btn_staff_details).performClick()
        return TestBackend.next(list) as StaffLeavedetailsActivity
    }

    @Test
    fun leaveIsApprovedAndTheApplicantSeesIt() {
        val reason = "Family function $stamp"
        val details = openLeave(applyLeave(reason), reason)
        // The detail fields fill after the screen opens, so the test waits for the reason before
        // reading any of them.
        TestBackend.idleUntil { details.tv_sldd_leavereason.text.isNotEmpty() }
        assertEquals(reason, details.tv_sldd_leavereason.text.toString())
        assertEquals("9000000000", details.tv_sldd_alternumber.text.toString())
        text(details, R.id.et_lali_remarks_details, "Granted")
        details.findViewById<View>(R.id.btn_staff_approve).performClick()
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == "Leave Approve Successfully" }
        // This screen shows the status as "Approve", while the applicant's own list below reads
        // "Approved".
        assertEquals("Approve", details.tv_sldd_headstatus.text.toString())

        val mine = TestBackend.tap(TestBackend.tap(staffHome(), R.id.ll_staff_leave), R.id.btn_my_leave_list) as StaffViewLeaveActivity
        TestBackend.idleUntil { mine.staffleavelist.any { it.leave_reason == reason } }
        assertEquals("Approved", mine.staffleavelist.first { it.leave_reason == reason }.head_status)
    }

    /**
     * The attendance tile opens the add screen, and its view button opens the list.
     */
    private fun attendanceList(staffHome: Activity) =
        TestBackend.tap(TestBackend.tap(staffHome, R.id.ll_staff_attendance), R.id.btn_view_attendance) as StaffViewAttendanceActivity

    /** Opens the record with [code] from a row of the list. */
    private fun openRecord(list: StaffViewAttendanceActivity, code: String): StaffUpdateAttendanceActivity {
        TestBackend.idleUntil { list.attendancelist.any { it.present_stud == code } }
        row(list, R.id.rv_Attendancelist, list.attendancelist.indexOfFirst { it.present_stud == code }).performClick()
        val record = TestBackend.next(list) as StaffUpdateAttendanceActivity
        // et_sua_total_student holds the attendance code once the record's details have loaded.
        TestBackend.idleUntil { record.et_sua_total_student.text.toString() == code }
        return record
    }

    @Test
    fun attendanceCodeIsEditedThenDeletedFromTheList() {
        val form = TestBackend.tap(staffHome(), R.id.ll_staff_attendance) as StaffAddAttendanceActivity
        // Waits for subjectclassassign_id, which the record screen later shows in et_sua_subject.
        TestBackend.idleUntil { !form.subjectclassassign_id.isNullOrEmpty() }
        // The form supplies its own code in et_atten_totalpresent; the test submits it unchanged
        // and finds the record by it.
        val code = form.findViewById<TextView>(R.id.et_atten_totalpresent).text.toString()
        val home = TestBackend.tap(form, R.id.btn_atten_submit)
        val record = openRecord(attendanceList(TestBackend.tap(home, R.id.Linear_StaffArea)), code)
        assertEquals(form.subjectclassassign_id, record.et_sua_subject.text.toString())

        // Prefixing 7 gives a different code, e.g. 1234 becomes 71234.
        val edited = "7$code"
        record.et_sua_total_student.setText(edited)
        val list = TestBackend.tap(record, R.id.btn_attendance_approve) as StaffViewAttendanceActivity
        val again = openRecord(list, edited)
        // The old code is gone, so the edit changed the record rather than adding a second one.
        assertTrue(list.attendancelist.none { it.present_stud == code })

        // Reject deletes the record, and attendanceList then reopens the list from the screen that
        // follows.
        val after = attendanceList(TestBackend.tap(again, R.id.btn_attendance_reject))
        assertEquals("Delete Successfully", ShadowToast.getTextOfLatestToast())
        // Waits until the latest dialog has closed before checking the list.
        TestBackend.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertTrue(after.attendancelist.none { it.present_stud == edited })
    }

    @Test
    fun dailyDiaryWithDocumentIsListedAndItsDocumentOpens() {
        val form = TestBackend.tap(staffHome(), R.id.ll_staff_daily_diary)
        text(form, R.id.et_dairy_title, "Lab work $stamp")
        text(form, R.id.et_dairy_description, "Titration")
        text(form, R.id.et_dairy_time_start, "9:0")
        text(form, R.id.et_dairy_time_end, "11:30")
        // This real file is the document whose content is compared at the end through its served
        // URL.
        val doc = File(app.filesDir, "report$stamp.pdf").apply { writeText("%PDF-1.4 diary") }
        form.findViewById<View>(R.id.im_dairy_pdf_document).performClick()
        // The document button starts LassiPickerActivity, which the test builds itself from that
        // intent.
        val lassiAsked = shadowOf(form).nextStartedActivityForResult
        val lassi = Robolectric.buildActivity(com.lassi.presentation.LassiPickerActivity::class.java, lassiAsked.intent).setup().get()
        val systemAsked = shadowOf(lassi).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, systemAsked.intent.action)
        // Answers the system picker with a file URI, then hands the picker's result code and
        // intent back to the form.
        shadowOf(lassi).receiveResult(systemAsked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(doc)))
        shadowOf(form).receiveResult(lassiAsked.intent, shadowOf(lassi).resultCode, shadowOf(lassi).resultIntent)
        while (shadowOf(form).nextStartedActivity != null) Unit // the picker screens were answered above
        // The form shows the chosen file's name, which shows the picker's result was taken.
        assertEquals("report$stamp.pdf", form.findViewById<TextView>(R.id.tv_dairy_file_name_document).text.toString())
        val home = TestBackend.tap(form, R.id.btn_dairy_pdf_submit)
        assertEquals("Daily diary saved successfully", ShadowToast.getTextOfLatestToast())

        val sheet = TestBackend.tap(TestBackend.tap(TestBackend.tap(home, R.id.Linear_StaffArea), R.id.ll_staff_daily_diary), R.id.btn_staff_timesheet)
        TestBackend.idleUntil { field<com.galvetia.model.ModelStaffDailyDiaryList>(sheet, "stafftimesheetlist").any { it.work_title == "Lab work $stamp" } }
        val pos = field<com.galvetia.model.ModelStaffDailyDiaryList>(sheet, "stafftimesheetlist").indexOfFirst { it.work_title == "Lab work $stamp" }
        val entry = row(sheet, R.id.rv_stafftimesheetlist, pos)
        assertEquals("Titration", entry.findViewById<TextView>(R.id.tv_Diary_description).text.toString())
        // "9:0" was typed unpadded, and the row shows it unchanged.
        assertEquals("9:0", entry.findViewById<TextView>(R.id.tv_Diary_from_time).text.toString())
        entry.findViewById<View>(R.id.urlbtn_timesheet).performClick()
        val web = TestBackend.next(sheet).findViewById<android.webkit.WebView>(R.id.webview)
        // lastLoadedUrl is the address the WebView was given, and fetching it returns the diary
        // text, so the attachment is served unchanged.
        assertEquals("%PDF-1.4 diary", URL(shadowOf(web).lastLoadedUrl).readText())
    }

    /** Taps submit before each fill: each time only that message shows, and no screen follows (nothing was sent). */
    private fun refuses(form: Activity, submitId: Int, vararg steps: Pair<String, () -> Unit>) {
        // Drains the activities started earlier, so the final check sees only those started during
        // the refusals.
        while (shadowOf(form).nextStartedActivity != null) Unit
        for ((message, fill) in steps) {
            form.findViewById<View>(submitId).performClick()
            // Waits on a condition that never holds, which gives any reply time to arrive before
            // the Toast is read.
            TestBackend.idleUntil(300) { false }
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            // Fills the field that was just refused, so the next click reaches the next check.
            fill()
        }
        // Only intents that name a component count; such a screen would mean the form got past its
        // checks.
        assertNull(generateSequence { shadowOf(form).nextStartedActivity }.firstOrNull { it.component != null })
    }

    @Test
    fun emptyFieldsShowTheirMessageAndNothingIsSent() {
        val staff = staffHome()
        val event = TestBackend.tap(staff, R.id.ll_staff_events)
        // Each form's steps follow its check order; the image step fills nothing, so its click is
        // refused as well.
        refuses(event, R.id.submit_event, app.getString(R.string.enter_event_t) to { text(event, R.id.et_image_event_title, "t") },
            app.getString(R.string.enter_event_d) to { text(event, R.id.et_image_event_description, "d") },
            app.getString(R.string.select_image) to {})
        val gallery = TestBackend.tap(staff, R.id.ll_staff_gallery)
        refuses(gallery, R.id.submit_gallery, app.getString(R.string.enter_gallery) to { text(gallery, R.id.et_image_gallery_title, "t") },
            app.getString(R.string.select_image) to {})
        val post = TestBackend.tap(staff, R.id.ll_staff_image_post)
        refuses(post, R.id.submit_post, app.getString(R.string.enter_post) to { text(post, R.id.et_image_post_title, "t") },
            app.getString(R.string.enter_desc) to { text(post, R.id.et_image_post_desc, "d") },
            app.getString(R.string.select_image) to {})
        val diary = TestBackend.tap(staff, R.id.ll_staff_daily_diary)
        // The diary form is checked only for its title and description.
        refuses(diary, R.id.btn_dairy_pdf_submit, "Enter Title..." to { text(diary, R.id.et_dairy_title, "t") },
            "Enter Description..." to {})

        // Without the permissions the screens ask for, a refusal closes the screen with the names refused.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val closing = TestBackend.tap(staff, R.id.ll_staff_gallery)
        // With CAMERA denied, opening the gallery starts the permission library's activity.
        val asked = TestBackend.next(closing) as com.gun0912.tedpermission.TedPermissionActivity
        // Acts as the user refusing CAMERA by calling the result callback directly.
        asked.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closing.isFinishing)
        // The Toast lists the refused permissions in brackets, here just CAMERA.
        assertEquals("Permission Denied\n[${Manifest.permission.CAMERA}]", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rejectedLeaveGoesBackToStaffHome() {
        val reason = "Travel $stamp"
        val details = openLeave(applyLeave(reason), reason)
        // Unlike approval, rejecting leaves the details screen and goes to StaffHomePageActivity.
        assertTrue(TestBackend.tap(details, R.id.btn_staff_reject) is StaffHomePageActivity)
    }
}
