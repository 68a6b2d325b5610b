/*
 * Runs a profile edit screen. onCreate calls setUpView, which asks for camera and storage
 * permissions, copies the stored "userid" into SharedPreferenceUtils, and shows a one-column image
 * list with a shimmer placeholder. The picker and the submit button are the two entry points. The
 * list imagesprofile is shared by the adapter, the picker's preselection, deleteImage and the
 * upload. Submitting needs a non-blank password; it copies each picked image into the cache and
 * sends the form fields and file paths through WS_ManagerKoline. A RegisterComplainResponse shows
 * its message, opens HomeActivity and closes this screen.
 */
package com.galvetia.karjancollege

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.galvetia.adapter.EditProfileImageSelectedAdapter
import com.galvetia.model.RegisterComplainResponse
import com.galvetia.retrofit.SharedPreferenceUtils
import com.galvetia.retrofit.WS_ManagerKoline
import com.galvetia.retrofit.WebserviceCallBack
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig
import com.nguyenhoanglam.imagepicker.ui.imagepicker.registerImagePicker
import java.io.File

class ProfileUpdateActivity : AppCompatActivity() {
    lateinit var backbuttonprofile: ImageView
    /**
     * Created in setUpView; calls through ?. do nothing while it is still null.
     */
    var ProfileImageSelectedAdapter: EditProfileImageSelectedAdapter? = null
    var mSharedPreferenceUtils: SharedPreferenceUtils? = null
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Set in setUpView; if it were null, submit would copy the files but send nothing.
     */
    var mWSManager: WS_ManagerKoline? = null

    // Views are looked up lazily, once the layout has been set in onCreate
    val et_profile_name by lazy { findViewById<TextView>(R.id.et_profile_name) }
    val et_profile_email by lazy { findViewById<TextView>(R.id.et_profile_email) }
    val et_profile_dob by lazy { findViewById<TextView>(R.id.et_profile_dob) }
    val et_profile_mobile by lazy { findViewById<TextView>(R.id.et_profile_mobile) }
    val et_profile_password by lazy { findViewById<TextView>(R.id.et_profile_password) }
    val recycleview_profile: ShimmerRecyclerView by lazy { findViewById<ShimmerRecyclerView>(R.id.recycleview_profile) }
    val imagePicker_profile: ImageView by lazy { findViewById<ImageView>(R.id.imagePicker_profile) }
    val submit_profile: TextView by lazy { findViewById<TextView>(R.id.submit_profile) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_update)
        backbuttonprofile = findViewById(R.id.backbuttonprofile)
        // setUpView reads the lazy views, so it must stay after setContentView.
        setUpView()
    }

    private fun setUpView() {
        // The rest of setup does not wait for the permission result, because the granted callback
        // is empty; only a denial changes anything, by closing the screen.
        checkPermission()
        mWSManager = WS_ManagerKoline(this)
        sharedPreferences =  getSharedPreferences(" logindata", AppCompatActivity.MODE_PRIVATE)
        mSharedPreferenceUtils = SharedPreferenceUtils.getInstance(this)
        var mobile_no_profile =sharedPreferences.getString("userid","")
        // If no "userid" is stored, the default "" is what ends up in UserID.
        mobile_no_profile?.let { mSharedPreferenceUtils?.UserID = it }
        recycleview_profile.layoutManager = GridLayoutManager(this@ProfileUpdateActivity, 1)
        // The adapter gets the same list instance as imagesprofile, so changes to that list reach
        // it.
        ProfileImageSelectedAdapter = EditProfileImageSelectedAdapter(this,imagesprofile)
        recycleview_profile.adapter = ProfileImageSelectedAdapter
        recycleview_profile.showShimmerAdapter();
        // The placeholder is hidden after a fixed 3000 ms, whether or not any data arrived;
        // postDelayed runs loadCards on the main thread.
        recycleview_profile.postDelayed({ loadCards() }, 3000)
        imagePicker_profile.setOnClickListener {
            pickupImage()
        }
        submit_profile.setOnClickListener {
            uploadProfileImages()
        }
    }

    private fun loadCards() {
        recycleview_profile.hideShimmerAdapter()
    }

    /**
     * Property initializers run while the activity is constructed, before onCreate, so this list
     * already exists when setUpView builds the adapter, even though it is declared below
     * setUpView.
     */
    var imagesprofile: ArrayList<Image> = ArrayList<Image>()
    var permissionlistener: PermissionListener = object : PermissionListener {
        override fun onPermissionGranted() {

        }

        override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
            // The toast lists the denied permission names, and finish closes the screen so the
            // form cannot be used without them.
            Toast.makeText(this@ProfileUpdateActivity, "Permission Denied\n$deniedPermissions", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    fun checkPermission() {
        // TedPermission shows the denied message when the user refuses, pointing them to the
        // settings screen.
        TedPermission(this)
            .setPermissionListener(permissionlistener)
            .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
            .setPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .check()
    }
    private fun pickupImage() {
        // At most one image can be chosen, and the current list is passed as preselected so the
        // picker opens with the existing choice marked. The launcher is registered in a property
        // initializer, which runs during construction, before the activity starts, as activity
        // result registration requires.
        imagePickerLauncher.launch(ImagePickerConfig(isMultipleMode = false, maxSize = 1, selectedImages = imagesprofile))
    }

    // The adapter holds imagesprofile itself, so updateData puts the picked photo in that list.
    private val imagePickerLauncher = registerImagePicker { images ->
        if (images.isNotEmpty()) {
            // An empty result, such as a cancelled pick, leaves the current selection untouched.
            ProfileImageSelectedAdapter?.updateData(images)
        }
    }

    fun deleteImage(position: Int) {
        // position must be within 0 until size, or removeAt throws IndexOutOfBoundsException.
        imagesprofile.removeAt(position)
        ProfileImageSelectedAdapter?.updateData(imagesprofile)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    private fun uploadProfileImages() {
        // Only the password is required; the other fields may be sent empty.
        if(et_profile_password.text.toString().trim().isBlank()){
            Toast.makeText(this@ProfileUpdateActivity, getString(R.string.et_profile_password), Toast.LENGTH_SHORT).show()
        }
        else {
            // Cache files are named by index, so the first image becomes profile_0.jpg. Each
            // submit overwrites the files left by the last one, and an empty image list sends an
            // empty path list.
            val files: ArrayList<String> = ArrayList<String>()
            for (i in imagesprofile) {
                // The picker gives a content URI; the upload takes a file path, so the photo is copied to the cache.
                val file = File(cacheDir, "profile_" + files.size + ".jpg")
                // use closes both the input and output streams, even if the copy throws.
                contentResolver.openInputStream(i.uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                files.add(file.path)
            }

            // The trimmed name is passed as both of the first two arguments.
            mWSManager?.EditProfileAlldata(
                et_profile_name.text.toString().trim(),
                et_profile_name.text.toString().trim(),
                et_profile_email.text.toString().trim(),
                et_profile_dob.text.toString().trim(),
                et_profile_mobile.text.toString().trim(),
                et_profile_password.text.toString().trim(),
                files, object : WebserviceCallBack {
                    override fun onResponse(response: Any) {
                        // Any other response type is ignored, and the form stays open.
                        if (response is RegisterComplainResponse) {
                            val mResponse = response
                            Toast.makeText(this@ProfileUpdateActivity, mResponse.message.toString(), Toast.LENGTH_SHORT).show()
                            startActivity(Intent(this@ProfileUpdateActivity,HomeActivity::class.java))
                            // finish removes this form from the back stack, so Back from
                            // HomeActivity does not return to it.
                            finish()
                        }
                    }
                }
            )

        }
    }
    /**
     * The View parameter matches the signature that android:onClick handlers need.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
