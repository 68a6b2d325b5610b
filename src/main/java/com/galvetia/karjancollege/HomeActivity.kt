/*
 * Shows a college app's home screen: a welcome line built from stored login data, a banner
 * flipper, a horizontal notice strip, and tiles, drawer items and bottom tabs that open other
 * screens. onCreate does the setup and, when the device is online, starts up to four Retrofit
 * calls that all send the stored "userid". A student status check waits for the Firebase messaging
 * token and can log the user out or ask for an app update. A login status check shows or hides the
 * staff tile. The notice call refills the shared homenoticelist that the RecyclerView adapter
 * reads, and the banner call fills the flipper.
 */
package com.galvetia.karjancollege

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterViewFlipper
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.galvetia.adapter.FlipperAdapter
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.fragment.NotificationFragment
import com.galvetia.fragment.ProfileFragment
import com.galvetia.model.Hero
import com.galvetia.model.Heroes
import com.galvetia.model.ModelNoticceList
import com.galvetia.model.ModelResponseCheckLogin
import com.galvetia.model.ModelResponseCheckuser
import com.galvetia.model.ModelhomeNoticeList
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Acts as the click listener for every home tile and as the drawer's item listener, so tile and
 * drawer taps both come back here and are routed by view or menu id.
 */
class HomeActivity : AppCompatActivity(), View.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener {

    lateinit var user_name: TextView
    lateinit var Rv_home_notice: RecyclerView
    lateinit var ll_home_complaint: LinearLayout
    lateinit var ll_home_post: LinearLayout
    lateinit var ll_home_message: LinearLayout
    lateinit var ll_home_timetable: LinearLayout
    lateinit var ll_home_assignment: LinearLayout
    lateinit var ll_home_events: LinearLayout
    lateinit var ll_home_gallery: LinearLayout
    lateinit var ll_home_study_material: LinearLayout
    /**
     * Starts with whatever visibility the layout gives it; getStatus later shows or hides it
     * according to the server's answer.
     */
    lateinit var Linear_StaffArea: LinearLayout
    lateinit var ll_home_question_paper: LinearLayout
    lateinit var ll_home_syllabus: LinearLayout
    lateinit var bottom_navigation: BottomNavigationView
    lateinit var ll_home_attadance: LinearLayout
    lateinit var ll_home_logout: LinearLayout
    private lateinit var adapterViewFlipper: AdapterViewFlipper
    lateinit var context: Context
    /**
     * Holds the logged-in user's data; "userid" is read for every request, and "last_name",
     * "first_name" and "father_name" build the welcome text.
     */
    lateinit var sharedPreferences: SharedPreferences
    lateinit var sharedPreferencesprofile: SharedPreferences
    lateinit var homenoticelistadapter: HomeNoticeListAdapter
    /**
     * Stays null until the Firebase token arrives in onCreate; getStatusstudent sends it, so it
     * must be set before that call runs.
     */
    var deviceToken: String? = null

    /**
     * The adapter is given this same list object rather than a copy, so clearing and refilling it
     * here and then calling notifyDataSetChanged is what updates the notice strip.
     */
    val homenoticelist: MutableList<ModelNoticceList> = ArrayList()

    companion object {
        // Used only for the banner request in onCreate, and only when the system property
        // "galvetia.portal.base" is unset; the other requests go through NetworkClient.client
        // instead.
        const val BASE_URL = "https://college-portal.example/api/"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        context = this
        // Missing keys in this file fall back to empty strings wherever they are read below.
        sharedPreferences = getSharedPreferences(" logindata", MODE_PRIVATE)
        sharedPreferencesprofile = getSharedPreferences(" logindataprofile", MODE_PRIVATE)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarrr))

        ll_home_complaint = findViewById(R.id.ll_home_complaint)
        ll_home_post = findViewById(R.id.ll_home_post)
        ll_home_message = findViewById(R.id.ll_home_message)
        ll_home_assignment = findViewById(R.id.ll_home_assignment)
        ll_home_timetable = findViewById(R.id.ll_home_timetable)
        ll_home_events = findViewById(R.id.ll_home_events)
        ll_home_gallery = findViewById(R.id.ll_home_gallery)
        ll_home_study_material = findViewById(R.id.ll_home_study_material)
        ll_home_question_paper = findViewById(R.id.ll_home_question_paper)
        ll_home_syllabus = findViewById(R.id.ll_home_syllabus)
        Linear_StaffArea = findViewById(R.id.Linear_StaffArea)
        ll_home_attadance = findViewById(R.id.ll_home_attadance)
        ll_home_logout = findViewById(R.id.ll_home_logout)
        Rv_home_notice = findViewById(R.id.Rv_home_notice)

        // All tiles share one listener, the activity's onClick, which tells them apart by view id.
        ll_home_complaint.setOnClickListener(this)
        ll_home_post.setOnClickListener(this)
        ll_home_message.setOnClickListener(this)
        ll_home_assignment.setOnClickListener(this)
        ll_home_timetable.setOnClickListener(this)
        ll_home_events.setOnClickListener(this)
        ll_home_gallery.setOnClickListener(this)
        ll_home_study_material.setOnClickListener(this)
        ll_home_question_paper.setOnClickListener(this)
        ll_home_syllabus.setOnClickListener(this)
        Linear_StaffArea.setOnClickListener(this)
        ll_home_attadance.setOnClickListener(this)
        ll_home_logout.setOnClickListener(this)


        user_name = findViewById(R.id.user_name)
        // The three name parts are joined with no separator between them. For example, last "A",
        // first "B" and father "C" give "Welcome ABC", and a missing part adds nothing.
        user_name.setText(
            "Welcome " + sharedPreferences.getString(
                "last_name",
                ""
            ) + sharedPreferences.getString(
                "first_name",
                ""
            ) + sharedPreferences.getString(
                "father_name",
                ""
            )
        )
        // The token request runs only when the device is online. getStatusstudent is started from
        // its success listener and only for a non-null token, so that check never runs without
        // deviceToken.
        if (GeneralCode.isConnectingToInternet(context)) {
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                if (token != null) {
                    deviceToken = token
                    getStatusstudent()
                }
            }
        } else {
            GeneralCode.showDialog(context)
        }
        // This status check runs on its own and does not wait for the token, so its loading dialog
        // can be open at the same time as the student check's dialog.
        if (GeneralCode.isConnectingToInternet(context)) {
            getStatus()
        } else {
            GeneralCode.showDialog(context)
        }
        adapterViewFlipper = findViewById(R.id.adapterViewFlipper)

        // This Retrofit instance is built here instead of taken from NetworkClient, so the banner
        // request can point at a different base URL, set through the system property.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("galvetia.portal.base", BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // The ?. skips the request entirely if the service returns no Call object.
        retrofit.create(NetworkService::class.java).HomeFlipperData(sharedPreferences.getString("userid", ""))?.enqueue(object :
            Callback<Heroes> {
            override fun onResponse(call: Call<Heroes>, response: Response<Heroes>) {
                // A null body or null data leaves heroAdapter null, so the flipper gets a null
                // adapter and shows nothing, although startFlipping is still called.
                var heroArrayList: ArrayList<Hero>? = response.body()?.data
                var heroAdapter: FlipperAdapter? = heroArrayList?.let { FlipperAdapter(applicationContext, it) }
                adapterViewFlipper.setAdapter(heroAdapter)
                // Each banner stays on screen for 3000 ms, that is 3 seconds, before the next one
                // flips in.
                adapterViewFlipper.setFlipInterval(3000)
                adapterViewFlipper.startFlipping()
            }

            override fun onFailure(call: Call<Heroes>, t: Throwable) {
                // Network errors are shown only as a long toast with the exception message; the
                // flipper is left without an adapter.
                Toast.makeText(applicationContext, t.message, Toast.LENGTH_LONG).show()
            }
        })

        // -1 matches no menu id in displayScreen, so this call opens nothing.
        displayScreen(-1)
        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(this)
        bottom_navigation = findViewById(R.id.bottom_navigation)
        // Returning true for every item, including ids not listed, marks the tapped tab as
        // selected.
        bottom_navigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                com.galvetia.karjancollege.R.id.bottom_menu_homr -> {
                    // Picking the home tab starts HomeActivity again through a plain intent, and
                    // Animatoo.animateSplit sets the transition.
                    startActivity(Intent(context, HomeActivity::class.java))
                    Animatoo.animateSplit(context);
                }
                com.galvetia.karjancollege.R.id.bottom_menu_notification -> {
                    openFragment(NotificationFragment())
                }
                com.galvetia.karjancollege.R.id.bottom_menu_profile -> {
                    openFragment(ProfileFragment())
                }
            }
            true
        }

        // The notices scroll sideways; false means they are laid out in normal order, not
        // reversed.
        Rv_home_notice.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        homenoticelistadapter = HomeNoticeListAdapter(homenoticelist, R.layout.row_home_notice_list_item)
        Rv_home_notice.adapter = homenoticelistadapter
        if (GeneralCode.isConnectingToInternet(context)) {
            gethomenoticelist()
        } else {
            GeneralCode.showDialog(context)
        }
    }

    /**
     * Binds each notice's content text into the row layout passed in. Its item count always
     * follows the size of the list it was given, which is the activity's homenoticelist.
     */
    class HomeNoticeListAdapter(
        private val noticelist: List<ModelNoticceList>,
        private val mRowLayout: Int
    ) :
        RecyclerView.Adapter<HomeNoticeListAdapter.HomeNoticeListHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeNoticeListHolder {
            // The row is inflated with attachToRoot false because the RecyclerView attaches each
            // row itself.
            var view = LayoutInflater.from(parent.context).inflate(mRowLayout, parent, false)
            return HomeNoticeListHolder(view)
        }
        override fun onBindViewHolder(holder: HomeNoticeListHolder, position: Int) {
            holder.row_home_notice.text = noticelist[position].content
        }

        override fun getItemCount(): Int {
            return noticelist.size
        }

        /**
         * The TextView is looked up once when the holder is created, so binding a recycled row
         * only sets its text.
         */
        class HomeNoticeListHolder(val containerView: View): RecyclerView.ViewHolder(containerView) {
            val row_home_notice: TextView = containerView.findViewById(R.id.row_home_notice)
        }
    }

    /**
     * Shows a loading dialog, requests the notices for the stored user and, on status 200,
     * replaces homenoticelist with the returned data. Every callback branch dismisses the dialog.
     * Any other result shows a black snackbar with white text, anchored to the notice strip. The
     * !! on NetworkClient.client throws if no client has been set up.
     */
    private fun gethomenoticelist() {
        val pd = CustomLoadingDialog(this)
        pd.show()
        val retrofit = NetworkClient.client!!
        retrofit.create(NetworkService::class.java).getNoticelist(sharedPreferences.getString("userid", ""))
            ?.let {
                it.enqueue(object : Callback<ModelhomeNoticeList> {
                    override fun onFailure(call: Call<ModelhomeNoticeList>, t: Throwable) {
                        pd.dismiss()
                        // A failed request, such as no connection or an unreadable body, always
                        // shows this fixed message.
                        val snackbar = Snackbar.make(Rv_home_notice, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@HomeActivity, R.color.md_white_1000))
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(ContextCompat.getColor(this@HomeActivity, R.color.md_black_1000))
                        val textView = snackbarView.findViewById(R.id.snackbar_text) as TextView
                        textView.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.md_white_1000))
                        snackbar.show()
                    }

                    override fun onResponse(call: Call<ModelhomeNoticeList>, response: Response<ModelhomeNoticeList>) {
                        // statusCode is read through ?., so a null body gives null here; that is
                        // not 200, and the else branch runs and shows the fallback message.
                        if ( response.body()?.statusCode == 200) {
                            if (response.body() != null) {
                                pd.dismiss()
                                // Clearing first means each load replaces the notices instead of
                                // adding to them.
                                homenoticelist.clear()
                                val georgiaTechList: List<ModelNoticceList>? = response.body()?.data
                                if (georgiaTechList != null) {
                                    homenoticelist.addAll(georgiaTechList)
                                    homenoticelistadapter.notifyDataSetChanged()
                                }
                            } else {
                                pd.dismiss()
                                val snackbar = Snackbar.make(Rv_home_notice, response.body()?.message!!, Snackbar.LENGTH_LONG)
                                snackbar.setActionTextColor(ContextCompat.getColor(this@HomeActivity, R.color.md_white_1000))
                                val snackbarView = snackbar.view
                                snackbarView.setBackgroundColor(ContextCompat.getColor(this@HomeActivity, R.color.md_black_1000))
                                val textView = snackbarView.findViewById(R.id.snackbar_text) as TextView
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        this@HomeActivity,
                                        R.color.md_white_1000
                                    )
                                )
                                snackbar.show()
                            }
                        } else {
                            pd.dismiss()
                            // Uses the server's message when the body has one, otherwise the same
                            // fixed text as onFailure.
                            val snackbar = Snackbar.make(Rv_home_notice, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                            snackbar.setActionTextColor(ContextCompat.getColor(this@HomeActivity, R.color.md_white_1000))
                            val snackbarView = snackbar.view
                            snackbarView.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@HomeActivity,
                                    R.color.md_black_1000
                                )
                            )
                            val textView = snackbarView.findViewById(R.id.snackbar_text) as TextView
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    this@HomeActivity,
                                    R.color.md_white_1000
                                )
                            )
                            snackbar.show()
                        }
                    }
                })
            }
    }

    /**
     * Replaces whatever is in R.id.container with the given fragment. Adding the transaction to
     * the back stack makes Back undo it and bring back the previous content.
     */
    private fun openFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Asks the server whether this user may use the staff area and sets the staff tile's
     * visibility from the answer. The loading dialog is dismissed in each callback branch.
     */
    private fun getStatus() {
        val pd = CustomLoadingDialog(this)
        pd.show()
        val retrofit = NetworkClient.client!!
        retrofit.create(NetworkService::class.java).getStatusCheckLogin(sharedPreferences.getString("userid", ""))
            ?.let {
                it.enqueue(object : Callback<ModelResponseCheckLogin> {
                    override fun onFailure(call: Call<ModelResponseCheckLogin>, t: Throwable) {
                        pd.dismiss()
                    }

                    override fun onResponse(
                        call: Call<ModelResponseCheckLogin>,
                        response: Response<ModelResponseCheckLogin>
                    ) {
                        if (response.body() != null) {
                            // The !! on statusCode and data throws if the server leaves either
                            // field out of the body.
                            if (response.body()?.statusCode!! == 200) {
                                pd.dismiss()
                                // 1 shows the staff tile and 0 hides it; any other value leaves
                                // the tile as it was.
                                if (response.body()?.data!! == 1) {
                                    Linear_StaffArea.findViewById<View>(R.id.Linear_StaffArea).isVisible = true
                                } else if (response.body()?.data!! == 0) {
                                    Linear_StaffArea.findViewById<View>(R.id.Linear_StaffArea).isVisible = false
                                }
                            } else {
                                pd.dismiss()
                            }
                        } else {
                            pd.dismiss()
                        }
                    }
                })
            }
    }

    /**
     * Sends the user id, the fixed value "32" and the Firebase token, then acts on the returned
     * data code. Failures, null bodies and non-200 codes only close the loading dialog.
     */
    private fun getStatusstudent() {
        val pd = CustomLoadingDialog(this)
        pd.show()
        val retrofit = NetworkClient.client!!
        retrofit.create(NetworkService::class.java).getStatusCheckstudent(
            sharedPreferences.getString(
                "userid",
                ""
            ), "32", deviceToken
        )?.let {
            it.enqueue(object : Callback<ModelResponseCheckuser> {
                override fun onFailure(call: Call<ModelResponseCheckuser>, t: Throwable) {
                    pd.dismiss()
                }

                override fun onResponse(
                    call: Call<ModelResponseCheckuser>,
                    response: Response<ModelResponseCheckuser>
                ) {
                    if (response.body() != null) {
                        if (response.body()?.statusCode!! == 200) {
                            pd.dismiss()
                            // 1 keeps the user here, 0 logs out, 2 asks for an app update
                            if (response.body()?.data!! == 1) {
                            } else if (response.body()?.data!! == 0) {
                                // finish removes the home screen, so Back from the logout screen
                                // does not return here.
                                val intent = Intent(this@HomeActivity, logoutActivity::class.java)
                                startActivity(intent)
                                finish()
                            } else if (response.body()?.data!! == 2) {
                                // Only the "Update here.." button is set, and it opens the store
                                // page for this app's own package name through an ACTION_VIEW
                                // intent.
                                val alertDialog = AlertDialog.Builder(this@HomeActivity).create()
                                alertDialog.setTitle("App Update")
                                alertDialog.setMessage("Please Update Your App...")
                                alertDialog.setButton(
                                    "Update here..",
                                    DialogInterface.OnClickListener { dialog, which ->
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW, Uri.parse(
                                                    ("https://play.google.com/store/apps/details?id="
                                                            + this@HomeActivity.getPackageName())
                                                )
                                            )
                                        )
                                    })
                                alertDialog.show()
                            }
                        } else {
                            pd.dismiss()
                        }
                    } else {
                        pd.dismiss()
                    }
                }
            })
        }
    }

    /**
     * A null view or an id not listed below falls through the when and does nothing. Each listed
     * tile starts its screen and then applies the split transition.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.ll_home_attadance -> {
                startActivity(Intent(this, StudentAttadanceActivity::class.java))
                Animatoo.animateSplit(this)
            }
            R.id.ll_home_complaint -> {
                startActivity(Intent(this, ComplainActivity::class.java))
                Animatoo.animateSplit(this)
            }
            R.id.ll_home_logout -> {
                startActivity(Intent(this, logoutActivity::class.java))
                Animatoo.animateSplit(this)
            }
            R.id.ll_home_post -> {
                startActivity(Intent(this, PostActivity::class.java))
                Animatoo.animateSplit(this)
            }
            R.id.ll_home_message -> {
                val intent = Intent(this, StudentMessageActivity::class.java)
                startActivity(intent)
                Animatoo.animateSplit(this)
            }
            R.id.ll_home_assignment -> {
                val intent = Intent(this, AssignmentActivity::class.java)
                startActivity(intent)
                Animatoo.animateSplit(this)
            }
            R.id.ll_home_timetable -> {
                val intent = Intent(this, TimeTableActivity::class.java)
                startActivity(intent)
                Animatoo.animateSplit(this)
            }
            R.id.ll_home_events -> {
                val intent = Intent(this, EventsActivity::class.java)
                startActivity(intent)
                Animatoo.animateSplit(this)
            }
            R.id.ll_home_gallery -> {
                val intent = Intent(this, GalleryActivity::class.java)
                startActivity(intent)
                Animatoo.animateSplit(this)
            }
            R.id.ll_home_study_material -> {
                val intent = Intent(this, StudyMaterialActivity::class.java)
                startActivity(intent)
                Animatoo.animateSplit(this)
            }
            R.id.ll_home_question_paper -> {
                val intent = Intent(this, QuestionPaperActivity::class.java)
                startActivity(intent)
                Animatoo.animateSplit(this)
            }
            R.id.ll_home_syllabus -> {
                val intent = Intent(this, SyllabusActivity::class.java)
                startActivity(intent)
                Animatoo.animateSplit(this)
            }
            R.id.ll_home_video_lecture -> {
                startActivity(Intent(this, VideoLectureActivity::class.java))
                Animatoo.animateSplit(this)
            }
            R.id.Linear_StaffArea -> {
                val intent = Intent(this, StaffHomePageActivity::class.java)
                startActivity(intent)
                Animatoo.animateSplit(this)
            }
        }
    }


    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The !! has no effect because item is already a non-null type. Returning true tells the
        // NavigationView to show the item as selected.
        displayScreen(item!!.getItemId())
        return true
    }

    /**
     * Maps drawer menu ids to actions; ids not listed, including the -1 passed from onCreate, do
     * nothing. Logout and rate-app open confirmation sheets instead of starting a screen directly.
     */
    fun displayScreen(id: Int) {
        when (id) {
            R.id.nav_attadance -> {
                startActivity(Intent(this, StudentAttadanceActivity::class.java))
                Animatoo.animateSplit(this)
            }
            R.id.nav_complain -> {
                startActivity(Intent(this, ComplainActivity::class.java))
                Animatoo.animateSplit(this)
            }
            R.id.nav_logout -> {
                createAndShowDialog();
                Animatoo.animateSplit(this)
            }
            R.id.nav_privacyPolicy -> {
                startActivity(Intent(this, PrivacyPolicyActivity::class.java))
                Animatoo.animateSplit(this)
            }
            R.id.nav_rate_app -> {
                showRateApp()
                Animatoo.animateSplit(this)
            }
            R.id.nav_reportcard -> {
                val intent = Intent(this, ReportCardActivity::class.java)
                startActivity(intent)
                Animatoo.animateSplit(this)
            }
        }

    }

    /**
     * Opens the app's store listing through the market: scheme first. If no app handles that
     * scheme, startActivity throws ActivityNotFoundException and the catch opens the web URL
     * instead.
     */
    private fun showRateApp() {
        DialogSheet(this)
            .setTitle(R.string.rate_app_title)
            .setMessage(R.string.rate_app_message)
            .setPositiveButton(android.R.string.ok, object : DialogSheet.OnPositiveClickListener {
                override fun onClick(v: View) {
                    val uri: Uri = Uri.parse("market://details?id=" + "com.galvetia.karjancollege")
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    // NO_HISTORY keeps the store screen out of this app's history. NEW_DOCUMENT
                    // together with MULTIPLE_TASK opens it as a separate task.
                    goToMarket.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    )
                    try {
                        startActivity(goToMarket)
                    } catch (e: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + "com.galvetia.karjancollege")
                            )
                        )
                    }
                }
            })
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Asks the user to confirm logout. OK starts logoutActivity, shows a short toast and finishes
     * this activity so it is no longer in the back stack. Cancel passes no listener and starts
     * nothing.
     */
    private fun createAndShowDialog() {
        DialogSheet(this)
            .setTitle(R.string.app_name)
            .setMessage("Are You Sure You want to log out from the application...!!!")
            .setPositiveButton(android.R.string.ok, object : DialogSheet.OnPositiveClickListener {
                override fun onClick(v: View) {
                    startActivity(Intent(this@HomeActivity, logoutActivity::class.java))
                    Toast.makeText(this@HomeActivity, "You Session are logged out ..!!", Toast.LENGTH_SHORT).show()
                    finish()
                }
            })
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
