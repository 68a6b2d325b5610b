/*
 * Lets a staff user enter a post title and description, pick images and upload them through
 * WS_ManagerKoline. onCreate binds the views, then setUpView asks for permissions, creates the web
 * service manager, copies the saved user id and attaches a three-column grid adapter over
 * imagespost. Tapping the picker icon first requests a read permission, and only a grant opens the
 * image picker, whose result goes to the adapter. Submit checks the fields in a fixed order, turns
 * each image URI into a file path and uploads; a RegisterComplainResponse shows its message and
 * opens HomeActivity, while back always goes to StaffHomePageActivity.
 */
package com.galvetia.karjancollege

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.galvetia.adapter.AddPostImageSelectedAdapter
import com.galvetia.model.RegisterComplainResponse
import com.galvetia.retrofit.SharedPreferenceUtils
import com.galvetia.retrofit.WS_ManagerKoline
import com.galvetia.retrofit.WebserviceCallBack
import com.nguyenhoanglam.imagepicker.model.GridCount
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig
import com.nguyenhoanglam.imagepicker.model.RootDirectory
import com.nguyenhoanglam.imagepicker.ui.imagepicker.registerImagePicker

class StafPostimageUploadActivity : AppCompatActivity() {
    lateinit var sharedPreferences: SharedPreferences
    var mWSManager: WS_ManagerKoline? = null


    lateinit var recyclerViewImage_post: ShimmerRecyclerView
    lateinit var imagePicker_post: ImageView
    lateinit var submit_post: TextView

    var mSharedPreferenceUtils: SharedPreferenceUtils? = null
    /**
     * One list instance is shared by the adapter, the submit check and upload, the picker's
     * preselected images and deleteImage, so a change made through any of them is seen by the
     * others.
     */
    var imagespost: ArrayList<Image> = ArrayList()
    var PostImageSelectedAdapter: AddPostImageSelectedAdapter? = null
    lateinit var et_image_post_title: EditText
    lateinit var et_image_post_desc: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staf_postimage_upload)
        recyclerViewImage_post = findViewById(R.id.recyclerViewImage_post)
        imagePicker_post = findViewById(R.id.imagePicker_post)
        submit_post = findViewById(R.id.submit_post)
        et_image_post_title = findViewById(R.id.et_image_post_title)
        et_image_post_desc = findViewById(R.id.et_image_post_desc)
        setUpView()
    }
    private fun setUpView() {

        // Permissions are requested before anything else; a denial finishes the activity through
        // permissionlistener.
        checkPermission()
        mWSManager = WS_ManagerKoline(this@StafPostimageUploadActivity)
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        mSharedPreferenceUtils = SharedPreferenceUtils.getInstance(this@StafPostimageUploadActivity)
        // Copies the id saved under "userid" into SharedPreferenceUtils; with no saved id the
        // default is passed along, so setUserID still runs.
        val userId = sharedPreferences.getString("userid", "")
        userId?.let { mSharedPreferenceUtils?.setUserID(it) }

        recyclerViewImage_post.layoutManager = GridLayoutManager(this@StafPostimageUploadActivity,3, GridLayoutManager.VERTICAL, false)
        // The adapter receives imagespost itself, not a copy made here.
        PostImageSelectedAdapter =
            AddPostImageSelectedAdapter(this@StafPostimageUploadActivity, imagespost)
        recyclerViewImage_post.adapter = PostImageSelectedAdapter


        imagePicker_post.setOnClickListener {
            pickupImage()
        }
        submit_post.setOnClickListener {
            uploadPostImages()

        }
    }

    /**
     * Checks run in the order title, description, images, and only the first failing one shows a
     * toast; for example, a blank title with no images shows only the enter_post message, and
     * nothing is sent until all three pass.
     */
    @SuppressLint("InflateParams") private fun uploadPostImages() {
        if (et_image_post_title.text.toString().trim().isBlank()) {
            Toast.makeText(
                this@StafPostimageUploadActivity,
                getString(R.string.enter_post),
                Toast.LENGTH_SHORT
            ).show()
        } else if (et_image_post_desc.text.toString().trim().isBlank()) {
            Toast.makeText(
                this@StafPostimageUploadActivity,
                getString(R.string.enter_desc),
                Toast.LENGTH_SHORT
            ).show()
        }else if (imagespost.isEmpty()) {
            Toast.makeText(
                this@StafPostimageUploadActivity,
                getString(R.string.select_image),
                Toast.LENGTH_SHORT
            ).show()
        }else {
            // Produces one file path per selected image, in selection order, using
            // getRealPathFromURI.
            val imagefile = imagespost.map { getRealPathFromURI(it.uri) }
            // Title and description are trimmed again here, so surrounding spaces are never sent.
            mWSManager?.uploadpostImages(
                et_image_post_title.text.toString().trim(),
                et_image_post_desc.text.toString().trim(),
                imagefile as ArrayList<String>,
                object : WebserviceCallBack {
                override fun onResponse(obj: Any) {
                    // Only a RegisterComplainResponse is handled; any other response object is
                    // ignored and the user stays on this screen.
                    when (obj) {
                        is RegisterComplainResponse -> {
                            Toast.makeText(
                                this@StafPostimageUploadActivity,
                                obj.message.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                            startActivity(
                                Intent(
                                    this@StafPostimageUploadActivity, HomeActivity::class.java
                                )
                            )
                            // Finishing after starting HomeActivity takes this screen off the back
                            // stack, so back from home does not return to the filled-in form.
                            finish()

                        }
                    }
                }
            })
        }
    }


    /**
     * Queries the content resolver for the URI, moves to its first row and reads the MediaStore
     * DATA column as a file path.
     */
    fun getRealPathFromURI(uri: Uri): String {
        val cursor = contentResolver.query(uri, null, null, null, null)
        // A null cursor throws a NullPointerException here because of the !! operator.
        cursor!!.moveToFirst()
        val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        val path = cursor.getString(idx)
        cursor.close()

        return path
    }


    /**
     * A grant needs no action; a denial shows the denied permission names and closes the activity.
     */
    var permissionlistener: PermissionListener = object : PermissionListener {
        override fun onPermissionGranted() {
        }

        override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
            Toast.makeText(
                this@StafPostimageUploadActivity, "Permission Denied\n$deniedPermissions",
                Toast.LENGTH_SHORT
            )
                .show()
            finish()
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun checkPermission() {
        // Below API 33 (TIRAMISU) the camera and storage permissions are requested; from API 33
        // on, the granular READ_MEDIA permissions for audio, images and video are requested
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            TedPermission(this@StafPostimageUploadActivity)
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
                .check()

        } else {
            TedPermission(this@StafPostimageUploadActivity)
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                )
                .check()
        }
    }


    /**
     * Activity result launchers are registered as property initializers because registration has
     * to happen before the activity reaches the STARTED state.
     */
    val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: $uri")
            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }


    /**
     * Only a grant opens the picker, in single-select mode with maxSize 1 and camera capture
     * shown; a refusal does nothing, with no message.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it){
                imagePickerLuncher.launch(
                    ImagePickerConfig(
                        isMultipleMode = false,
                        isFolderMode = false,
                        isShowNumberIndicator = false,
                        isShowCamera = true,
                        maxSize = 1,
                        folderGridCount = GridCount(2, 4),
                        imageGridCount = GridCount(3, 5),
                        limitMessage = "You can select single images",
                        rootDirectory = RootDirectory.DCIM,
                        subDirectory = "Image Picker",
                        selectedImages = imagespost,
                    )
                )
            }
        }

    /**
     * Chooses READ_MEDIA_IMAGES on API 33 and above and READ_EXTERNAL_STORAGE below, matching the
     * split in checkPermission.
     */
    private fun pickupImage(){
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        requestPermission.launch(permission)
    }

    /**
     * The picker's returned list is handed to the adapter; an empty result, such as a cancelled
     * pick, leaves the adapter unchanged.
     */
    private val imagePickerLuncher = registerImagePicker { images ->
        if (images.isNotEmpty()){
            val image = images[0]
            PostImageSelectedAdapter?.updateData(images)

        }
    }

    /**
     * Removes by index, so a position outside the list throws IndexOutOfBoundsException, then
     * refreshes the adapter with the shortened shared list.
     */
    fun deleteImage(position: Int) {
        imagespost.removeAt(position)
        PostImageSelectedAdapter?.updateData(imagespost)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }
    /**
     * Back always opens StaffHomePageActivity and finishes this screen, rather than returning to
     * whichever screen came before.
     */
    override fun onBackPressed() {
        startActivity(
            Intent(
                this@StafPostimageUploadActivity, StaffHomePageActivity::class.java
            )
        )
        finish()
    }
    /**
     * Takes a View so it fits the click-handler signature, and routes to the same navigation as
     * the system back action.
     */
    fun onBack(view: View) {
        onBackPressed()
    }

}
