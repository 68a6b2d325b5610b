/*
 * Signs a user in and remembers the result. On creation it starts fetching the Firebase messaging
 * token, asks for runtime permissions in a way that depends on the API level, and then init binds
 * the views, loads the class list from the server into the spinner, and wires the buttons. The
 * spinner choice, the token and the typed username and password are kept in fields that the login
 * button's listener later reads. A successful login sends them to the login API, sets the session
 * flag, saves the returned profile fields in SharedPreferences and opens HomeActivity.
 */
package com.galvetia.karjancollege

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.appizona.yehiahd.fastsave.FastSave
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.galvetia.adapter.DataArrayAdapterSyllabusClassSpinner
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.custem.SeestionHandel
import com.galvetia.helper.SQLiteHandler
import com.galvetia.helper.SessionManager
import com.galvetia.model.DataBeanAttendanceClassSpinner
import com.galvetia.model.ModelResponseLogin
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : AppCompatActivity() {
    var loginetpassword: EditText? = null
    var loginbutton: Button? = null
    var Loginetemail: EditText? = null
    private var db: SQLiteHandler? = null
    var session: SessionManager? = null
    /**
     * Bound in onCreate before init runs; the login callback writes the returned profile into it.
     */
    lateinit var sharedPreferences: SharedPreferences
    lateinit var spinner_login_class:Spinner
    var view_post: Button? = null
    var view_website: Button? = null
    /**
     * Class id sent with the login; it starts from FastSave and is replaced whenever a spinner
     * item is selected.
     */
    var loginclassassign_id: String? = null
    /**
     * Stays null until one of the two token listeners succeeds; the login branch uses that null to
     * decide whether to wait for the token.
     */
    var deviceToken: String? = null
    /**
     * Backing list for the spinner adapter, so spinner positions index straight into it.
     */
    var loginarrayList: ArrayList<DataBeanAttendanceClassSpinner>? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // The file name is used exactly as written, leading space included, so any code reading
        // these login values must pass the same string.
        sharedPreferences = getSharedPreferences(" logindata", MODE_PRIVATE)
        // The token arrives asynchronously and may not have arrived when login is pressed. In that
        // case the login waits for the token to be fetched before the call is sent.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            // Only a non-null token is kept, so a null result leaves deviceToken null and makes
            // the login path fetch it again.
            if(it != null)
                deviceToken=it
        }
        checkPermissionn()
        // This runs on API level 33 and later. It follows the general
        // request, so both requests can run in the same onCreate.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            checkPermissionn33()
        }
        // This runs only on API level 30 exactly. Levels other than 30 and 33 or later get just
        // the general permission request.
        if (android.os.Build.VERSION.SDK_INT== android.os.Build.VERSION_CODES.R) {
            checkPermissionn30()
        }


        init()
    }
    /**
     * Checks camera, contacts, fine location and notification permissions together and requests
     * all four if any is missing.
     */
    private fun checkPermissionn() {

        // Each result is PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), which the sum below
        // relies on.
        val cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val contactPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
        val location = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val notificationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)


        // Denied results are negative, so the sum is only zero when all are granted
        if (cameraPermission + contactPermission + location+ notificationPermission != PackageManager.PERMISSION_GRANTED) {
            // The rationale flag is true for a permission the user denied before without blocking
            // further prompts, so the explanation dialog appears only then.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)
            ) {
                // Permissions are requested only from the OK button; Cancel just closes the dialog
                // and leaves them ungranted.
                val builder = AlertDialog.Builder(this)
                builder.setMessage("Camera, Read Contacts and Write External Storage permissions are required to do the task.")
                builder.setTitle("Please grant those permissions")
                builder.setPositiveButton("OK") { dialog, which ->
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.POST_NOTIFICATIONS
                        ),
                        MY_PERMISSIONS_REQUEST_CODE
                    )
                }
                builder.setNeutralButton("Cancel", null)
                val dialog = builder.create()
                dialog.show()
            } else {
                // The first request, or one after the user blocked further prompts, goes straight
                // to the system dialog.
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.POST_NOTIFICATIONS
                    ),
                    MY_PERMISSIONS_REQUEST_CODE
                )
            }
        } else {
            Toast.makeText(this, "Permissions already granted", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Same flow as checkPermissionn, but for the media read permissions plus notifications. It
     * shares the request code, so its answer reaches the same handler.
     */
    private fun checkPermissionn33() {
        val imagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
        val videoPermission = ContextCompat.checkSelfPermission(this,Manifest.permission.READ_MEDIA_VIDEO )
        val audioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO)
        val notificationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)

        // For example, with images granted (0) and video, audio and notifications denied (-1
        // each), the sum is -3, so the request runs.
        if (imagePermission + videoPermission + audioPermission+ notificationPermission != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.READ_MEDIA_IMAGES) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_VIDEO) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.READ_MEDIA_AUDIO) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)
            ) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage("Camera, Read Contacts and Write External Storage permissions are required to do the task.")
                builder.setTitle("Please grant those permissions")
                builder.setPositiveButton("OK") { dialog, which ->
                    ActivityCompat.requestPermissions(
                        this, arrayOf( Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.POST_NOTIFICATIONS),
                        MY_PERMISSIONS_REQUEST_CODE
                    )
                }
                builder.setNeutralButton("Cancel", null)
                val dialog = builder.create()
                dialog.show()
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.POST_NOTIFICATIONS),
                    MY_PERMISSIONS_REQUEST_CODE
                )
            }
        } else {
            Toast.makeText(this, "Permissions already granted", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * All-files access is not a runtime permission. It is granted on a system settings screen, so
     * this opens that screen instead of calling requestPermissions.
     */
    private fun checkPermissionn30() {
        // The boolean is mapped onto the grant constants so the check below keeps the same shape
        // as the other two methods.
        val storagePermission = if (Environment.isExternalStorageManager()) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED




        if (storagePermission  != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            ) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage("Camera, Read Contacts and Write External Storage permissions are required to do the task.")
                builder.setTitle("Please grant those permissions")
                builder.setPositiveButton("OK") { dialog, which ->
                    startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
                }
                builder.setNeutralButton("Cancel", null)
                val dialog = builder.create()
                dialog.show()
            } else {
                startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
            }
        } else {
            Toast.makeText(this, "Permissions already granted", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * The runtime permission requests share one request code, so this handler cannot tell which set
     * was answered.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_CODE -> {
                // An interrupted request gives an empty array, and all() on an empty array is
                // true, so the size check keeps that case from being shown as granted.
                if (grantResults.size > 0 && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    Toast.makeText(this, "Permissions granted.", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "Permissions denied.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * Binds views and listeners and starts the class list fetch. It also closes the screen at once
     * if a session is already logged in.
     */
    private fun init() {





        Loginetemail =findViewById<View>(R.id.Loginetemail) as EditText
        loginetpassword = findViewById<View>(R.id.loginetpassword) as EditText
        loginbutton = findViewById<View>(R.id.loginbutton) as Button
        spinner_login_class = findViewById(R.id.spinner_login_class)
        view_post = findViewById<View>(R.id.view_post) as Button
        view_website = findViewById<View>(R.id.view_website) as Button
        // The empty default means the class id is an empty string, not null, until a spinner item
        // is selected or FastSave holds a value.
        loginclassassign_id= FastSave.getInstance().getString("id","")
        loginarrayList = ArrayList()
        // The fetch is asynchronous. Its callback runs after init returns, so the selection
        // listener below is already attached when the adapter is set.
        getLoginClassSpinner()

        // Intent for notice
        view_post?.setOnClickListener {
            startActivity(Intent(this@LoginActivity, PostActivity::class.java))
            Animatoo.animateSplit(this)

        }
        view_website?.setOnClickListener {
            startActivity(Intent(this@LoginActivity, WebView::class.java))
            Animatoo.animateSplit(this)
        }
        spinner_login_class.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position maps straight into loginarrayList because the adapter was built
                // from that same list.
                loginclassassign_id = loginarrayList!![position].classid
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        db = SQLiteHandler(applicationContext)
        // Session manager
        session = SessionManager(applicationContext)

        // finish() does not end init. The login listener below is still attached, and the class
        // fetch started above still runs.
        if (session!!.isLoggedIn) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }

        loginbutton?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View) {

                validation()

            }

            // Checks connectivity, then the username, then the password check, then the token. The
            // first failing check shows its message, and the API is called only after all of them
            // pass.
            private fun validation() {
                if (GeneralCode.isConnectingToInternet(this@LoginActivity)) {
                    // An empty username stops here with a snackbar anchored to the username field.
                    if (GeneralCode.isEmptyString(Loginetemail!!.text.toString())) {
                        val snackbar = Snackbar
                            .make(
                                Loginetemail!!,
                                "Please Enter Your User Name",
                                Snackbar.LENGTH_LONG
                            )

                        snackbar.setActionTextColor(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.white
                            )
                        )
                        val snackbarView: View = snackbar.view
                        snackbarView.setBackgroundColor(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.black
                            )
                        )
                        snackbar.show()
                    } else if (GeneralCode.isPasswordValid(loginetpassword!!.text.toString())) {
                        val snackbar = Snackbar
                            .make(
                                loginetpassword!!,
                                "Please Enter Your password...!!",
                                Snackbar.LENGTH_LONG
                            )
                        snackbar.setActionTextColor(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.white
                            )
                        )
                        val snackbarView: View = snackbar.view
                        snackbarView.setBackgroundColor(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.black
                            )
                        )
                        snackbar.show()
                    } else if (deviceToken == null) {
                        // The token has not arrived yet, so login waits for it before the call.
                        FirebaseMessaging.getInstance().token.addOnCompleteListener {
                            // The API is called even if this fetch fails. deviceToken then stays
                            // null, and deviceToken.toString() sends the text "null".
                            if (it.isSuccessful && it.result != null)
                                deviceToken = it.result
                            getLoginApi()
                        }
                    } else {
                        // Reached only when online, the username is non-empty, the password
                        // check returned false, and the token is present.
                        getLoginApi()
                    }
                } else {
                    GeneralCode.showDialog(this@LoginActivity)
                }
            }

            /*******************   Get Login Api  ********************/

            private fun getLoginApi() {
                val customLoadingDialog = CustomLoadingDialog(this@LoginActivity)
                customLoadingDialog.show()
                // Arguments go in this order: username, password, token, "android", "app", class
                // id. A null class id would be sent as the text "null".
                val call = NetworkClient.getClient()!!.create(
                    NetworkService::class.java
                ).getLoginApi(
                    Loginetemail!!.text.toString(), loginetpassword!!.text.toString(),
                    deviceToken.toString(),"android","app",loginclassassign_id.toString()
                )

                call.enqueue(object : Callback<ModelResponseLogin?> {
                    override fun onResponse(
                        call: Call<ModelResponseLogin?>,
                        response: Response<ModelResponseLogin?>
                    ) {
                        // The safe call makes a missing body compare as not equal to 200, so a
                        // missing body goes to the outer else branch.
                        if (response.body()?.statusCode == 200) {
                            if (response.body() != null) {
                                // The session flag is set before the profile is saved or the next
                                // screen is opened.
                                session!!.isLogin = true
                                intent = Intent(this@LoginActivity, HomeActivity::class.java)

                                customLoadingDialog.dismiss()

                                // apply() saves asynchronously.
                                val editor = sharedPreferences.edit()

                                // Each field is stored under its own key in the login preferences
                                // file. Readers of these values must use the same key names.
                                editor.putString("userid", response.body()!!.userid)
                                editor.putString("last_name", response.body()!!.last_name)
                                editor.putString("first_name", response.body()!!.first_name)
                                editor.putString("father_name", response.body()!!.father_name)
                                editor.putString("email", response.body()!!.email)
                                // This stores the device_token returned by the server under
                                // SeestionHandel.TOKEN, not the locally fetched deviceToken.
                                editor.putString(SeestionHandel.TOKEN, response.body()!!.device_token)
                                editor.apply()
                                Toast.makeText(
                                    this@LoginActivity,
                                    response.body()!!.message,
                                    Toast.LENGTH_LONG
                                ).show()
                                // This local intent shadows the one assigned above, and this is
                                // the one that is started.
                                val intent = Intent(
                                    this@LoginActivity,
                                    HomeActivity::class.java
                                )

                                startActivity(intent)
                                // finish() removes the login screen, so Back from HomeActivity
                                // does not return to it.
                                finish()
                            } else {
                                customLoadingDialog.dismiss()
                                val snackbar = Snackbar
                                    .make(
                                        loginetpassword!!,
                                        response.body()!!.message,
                                        Snackbar.LENGTH_LONG
                                    )

                                snackbar.setActionTextColor(
                                    ContextCompat.getColor(
                                        this@LoginActivity,
                                        R.color.white
                                    )
                                )
                                val snackbarView = snackbar.view
                                snackbarView.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@LoginActivity,
                                        R.color.black
                                    )
                                )
                                // The snackbar's text view is looked up by the Material id so its
                                // text colour can be set apart from the background.
                                val textView =
                                    snackbarView.findViewById(R.id.snackbar_text) as TextView
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        this@LoginActivity,
                                        R.color.white
                                    )
                                )
                                snackbar.show()
                            }
                        } else {
                            // When statusCode is not 200, the body's message says why, if there
                            // is a body.
                            customLoadingDialog.dismiss()
                            val snackbar = Snackbar
                                .make(
                                    loginetpassword!!,
                                    response.body()?.message ?: "Something went wrong...!!",
                                    Snackbar.LENGTH_LONG
                                )

                            snackbar.setActionTextColor(
                                ContextCompat.getColor(
                                    this@LoginActivity,
                                    R.color.white
                                )
                            )
                            val snackbarView = snackbar.view
                            snackbarView.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@LoginActivity,
                                    R.color.black
                                )
                            )
                            val textView =
                                snackbarView.findViewById(R.id.snackbar_text) as TextView
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    this@LoginActivity,
                                    R.color.white
                                )
                            )
                            snackbar.show()
                        }
                    }

                    // Runs when no response was obtained, for example a network error or a body
                    // that could not be converted. The loading dialog is dismissed first so the
                    // screen is usable again.
                    override fun onFailure(call: Call<ModelResponseLogin?>, t: Throwable) {
                        customLoadingDialog.dismiss()
                        val snackbar = Snackbar
                            .make(
                                loginetpassword!!,
                                "Something went wrong...!!",
                                Snackbar.LENGTH_LONG
                            )
                        // This branch uses the md_ colour resources, while the response branches
                        // use white and black.
                        snackbar.setActionTextColor(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.md_white_1000
                            )
                        )
                        val snackbarView: View = snackbar.view
                        snackbarView.setBackgroundColor(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.md_black_1000
                            )
                        )
                        val textView =
                            snackbarView.findViewById(R.id.snackbar_text) as TextView
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.md_white_1000
                            )
                        )
                        snackbar.show()
                    }
                })
            }
        })


    }

    /**
     * Fetches the class list with the fixed argument "1", parses the raw JSON by hand and fills
     * the spinner.
     */
    private fun getLoginClassSpinner() {
        val call = NetworkClient.getClient()!!.create(
            NetworkService::class.java
        ).getLoginClassTypeList("1")
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Only HTTP 200 is parsed. Any other code just shows a toast and leaves the
                // spinner empty.
                if (response.code() == 200) {
                    // Get JSON Array from body
                    try {

                        // string() reads and closes the body, so it can be read only once. The
                        // non-null assertion relies on a 200 response having a body.
                        val res = response.body()!!.string()
                        val jsonObject = JSONObject(res)
                        if (jsonObject.has("statusCode")) {
                            // getString turns a numeric value into text, so both 200 and "200" in
                            // the JSON pass the comparison below.
                            val statusCode = jsonObject.getString("statusCode")
                            if (statusCode == "200") {
                                val jsonArray = jsonObject.getJSONArray("data")
                                // Each element must have classid and classname. A missing key
                                // throws JSONException partway through, leaving the earlier items
                                // in the list with no adapter set.
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    val dataBeanLoeginClassSpinner =
                                        DataBeanAttendanceClassSpinner()
                                    dataBeanLoeginClassSpinner.classid = jsonObject.getString("classid")
                                    dataBeanLoeginClassSpinner.classname = jsonObject.getString("classname")

                                      // Items are appended without clearing the list first; init
                                      // calls this fetch only once per activity.
                                      loginarrayList!!.add(dataBeanLoeginClassSpinner)
                                }

                                // The adapter gets the same list object, which keeps positions
                                // aligned with the selection listener.
                                val myCustomAdapter = DataArrayAdapterSyllabusClassSpinner(
                                    applicationContext,
                                    loginarrayList!!,
                                )
                                spinner_login_class.adapter = myCustomAdapter
                            }


                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@LoginActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        this@LoginActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Cancelling here marks the call as finished; it does not retry.
                call.cancel()
                Toast.makeText(
                    this@LoginActivity,
                    "Some thing wrong from server side",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }


companion object {
    /**
     * One code serves all runtime permission requests in this activity, so the result handler
     * treats every answer the same way.
     */
    private const val MY_PERMISSIONS_REQUEST_CODE = 123

}

}
