/*
 * Staff dashboard screen that binds sixteen tile layouts and sends every tap on them to one shared
 * click handler. The handler picks the screen to open from the view id, then plays a split
 * transition. On creation, if the device is online, it sends a status request for the stored user
 * id behind a loading dialog. The reply only closes the dialog and is not used otherwise. Back
 * navigation always goes to the home screen and closes this one.
 */
package com.galvetia.karjancollege

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.model.ModelResponseCheckLogin
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Staff dashboard with seventeen tiles, each opening its own screen, and a server status check for
 * the stored user id on start.
 */
class StaffHomePageActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Each tile is bound in onCreate and uses this activity as its click listener, so a new tile
     * needs a field, a findViewById call, a setOnClickListener call and a branch in onClick.
     */
    lateinit var ll_staff_post:LinearLayout
    lateinit var ll_staff_message:LinearLayout
    lateinit var ll_staff_attendance:LinearLayout
    lateinit var ll_staff_studentgMess:LinearLayout
    lateinit var ll_staff_assign:LinearLayout
    lateinit var ll_staff_study_material:LinearLayout
    lateinit var ll_staff_video_lecture:LinearLayout
    lateinit var ll_staff_syllabus:LinearLayout
    lateinit var ll_staff_leave:LinearLayout
    lateinit var ll_staff_leave_approve:LinearLayout
    lateinit var ll_staff_gallery:LinearLayout
    lateinit var ll_staff_image_post:LinearLayout
    lateinit var ll_staff_daily_diary:LinearLayout
    lateinit var ll_staff_todo_list:LinearLayout
    lateinit var ll_staff_timetable:LinearLayout
    lateinit var ll_staff_events:LinearLayout

    /**
     * Assigned in onCreate before the status request runs, because getprincipal reads the user id
     * from it.
     */
    lateinit var sharedPreferences : SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_home_page)

        // The preference file name is matched exactly, leading space included, so renaming it
        // points at a different file and the userid lookup falls back to its default.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)

        ll_staff_post = findViewById(R.id.ll_staff_post)
        ll_staff_message = findViewById(R.id.ll_staff_message)
        ll_staff_attendance = findViewById(R.id.ll_staff_attendance)
        ll_staff_studentgMess= findViewById(R.id.ll_staff_studentgMess)
        ll_staff_assign = findViewById(R.id.ll_staff_assign)
        ll_staff_study_material = findViewById(R.id.ll_staff_study_material)
        ll_staff_video_lecture = findViewById(R.id.ll_staff_video_lecture)
        ll_staff_syllabus = findViewById(R.id.ll_staff_syllabus)
        ll_staff_leave = findViewById(R.id.ll_staff_leave)
        ll_staff_leave_approve = findViewById(R.id.ll_staff_leave_approve)
        ll_staff_gallery = findViewById(R.id.ll_staff_gallery)
        ll_staff_image_post = findViewById(R.id.ll_staff_image_post)
        ll_staff_daily_diary = findViewById(R.id.ll_staff_daily_diary)
        ll_staff_todo_list = findViewById(R.id.ll_staff_todo_list)
        ll_staff_timetable = findViewById(R.id.ll_staff_timetable)
        ll_staff_events = findViewById(R.id.ll_staff_events)

        ll_staff_post.setOnClickListener(this)
        ll_staff_message.setOnClickListener(this)
        ll_staff_attendance.setOnClickListener(this)
        ll_staff_studentgMess.setOnClickListener(this)
        ll_staff_assign.setOnClickListener(this)
        ll_staff_study_material.setOnClickListener(this)
        ll_staff_video_lecture.setOnClickListener(this)
        ll_staff_syllabus.setOnClickListener(this)
        ll_staff_leave.setOnClickListener(this)
        ll_staff_leave_approve.setOnClickListener(this)
        ll_staff_gallery.setOnClickListener(this)
        ll_staff_image_post.setOnClickListener(this)
        ll_staff_daily_diary.setOnClickListener(this)
        ll_staff_todo_list.setOnClickListener(this)
        ll_staff_timetable.setOnClickListener(this)
        ll_staff_events.setOnClickListener(this)

        // The request is sent only when a connection is reported. Offline, the dialog from
        // GeneralCode is shown and no request is made.
        if (GeneralCode.isConnectingToInternet(this)) {
            getprincipal()
        } else{
            GeneralCode.showDialog(this)
        }


    }

    /**
     * Sends the status check and keeps the loading dialog up until Retrofit calls back.
     */
    private fun getprincipal()
    {
        // Shown before the call is enqueued. Every callback branch below dismisses it, so success,
        // error codes and failures all clear it.
        var dialog = CustomLoadingDialog(this)
        dialog.show()

        // The !! throws if getClient returns null, and that throw happens inside onCreate.
        var networkService: NetworkService = NetworkClient.getClient()!!.create(NetworkService::class.java)

        // The user id comes from the login preferences. If none is stored, the default given here
        // is sent.
        var call: Call<ModelResponseCheckLogin>? = networkService.getStatusCheckprincipal(sharedPreferences.getString("userid", ""))
        // enqueue runs the request off the main thread. On Android, Retrofit delivers these
        // callbacks on the main thread, so dismissing the dialog there is allowed.
        call?.enqueue(object : Callback<ModelResponseCheckLogin> {
            // Network errors and parse errors land here and only close the dialog.
            override fun onFailure(call: Call<ModelResponseCheckLogin>, t: Throwable) {

                dialog.dismiss()

            }
            override fun onResponse(call: Call<ModelResponseCheckLogin>, response: Response<ModelResponseCheckLogin>) {

                // A null body makes the safe call yield null, so the check fails and control goes
                // to the outer else. For example, statusCode 500 or no body both end at the
                // dismiss in the else branch.
                if (response.body()?.statusCode == 200) {
                    if (response.body() != null) {

                        dialog.dismiss()

                    } else {
                        dialog.dismiss()
                    }
                } else {

                    dialog.dismiss()
                }
            }
        })
    }


    /**
     * The view id chooses the branch, and a null view or an unmatched id does nothing. Each screen
     * branch starts its activity first and then calls Animatoo, because a pending transition
     * applies to the activity start just before it.
     */
    override fun onClick(view: View?) {

        when(view?.id){

            R.id.ll_staff_post->{
                startActivity(Intent(this, StaffPostuploadActivity::class.java))
                Animatoo.animateSplit(this)

            }
            R.id.ll_staff_message->{
                startActivity(Intent(this, StaffAddMessageActivity::class.java))
                Animatoo.animateSplit(this)

            }
            R.id.ll_staff_attendance->{
                startActivity(Intent(this, StaffAddAttendanceActivity::class.java))
                Animatoo.animateSplit(this)

            }

            R.id.ll_staff_studentgMess->{
                startActivity(Intent(this, StaffAddStudentMessageActivity::class.java))
                Animatoo.animateSplit(this)

            }

            R.id.ll_staff_assign->{
                startActivity(Intent(this, StaffAddAssignmentActivity::class.java))
                Animatoo.animateSplit(this)

            }

            R.id.ll_staff_study_material->{
                startActivity(Intent(this, StaffAddStudyMaterialActivity::class.java))
                Animatoo.animateSplit(this)

            }

            R.id.ll_staff_video_lecture->{

                startActivity(Intent(this, StaffAddVideoLectureActivity::class.java))
                Animatoo.animateSplit(this)

            }
            R.id.ll_staff_syllabus->{
                startActivity(Intent(this, StaffAddSyllabusActivity::class.java))
                Animatoo.animateSplit(this)

            }
            R.id.ll_staff_leave->{
                startActivity(Intent(this, StaffAddLeaveActivity::class.java))
                Animatoo.animateSplit(this)

            }
            R.id.ll_staff_leave_approve->{
                startActivity(Intent(this, StaffLeaveApproveActivity::class.java))
                Animatoo.animateSplit(this)

            }
            R.id.ll_staff_gallery->{
                startActivity(Intent(this, StaffAddGalleryActivity::class.java))
                Animatoo.animateSplit(this)

            }
            R.id.ll_staff_image_post->{
                startActivity(Intent(this, StafPostimageUploadActivity::class.java))
                Animatoo.animateSplit(this)

            }
            R.id.ll_staff_daily_diary->{
                startActivity(Intent(this, StaffAddDailyDairyActivity::class.java))
                Animatoo.animateSplit(this)

            }
            R.id.ll_staff_todo_list->{

                startActivity(Intent(this, StaffAddToDoListActivity::class.java))
                Animatoo.animateSplit(this)

            }
            R.id.ll_staff_timetable->{

                startActivity(Intent(this, StaffAddTimeTableActivity::class.java))
                Animatoo.animateSplit(this)

            }

            R.id.ll_staff_events->{
                startActivity(Intent(this, StaffAddEventsActivity::class.java))
                Animatoo.animateSplit(this)

            }

            // No field in this class is bound to this id, so this branch runs only if a view with
            // it sends its clicks here.
            R.id.ll_staff_certificate->{
                startActivity(Intent(this, CertificateActivity::class.java))
                Animatoo.animateSplit(this)

            }

            // This branch only plays the transition and starts no screen.
            R.id.ll_home_message -> Animatoo.animateSplit(this)

        }
    }

    /**
     * This replaces the default back behaviour and does not call super. It opens HomeActivity and
     * finishes this screen, so the dashboard is not left behind it.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
    /**
     * Public and taking a View, so a layout can bind it by name as a click handler. It routes to
     * the same back behaviour.
     */
    fun onBack(view: View) {
        onBackPressed()
    }

}
