/*
 * Lets a staff user pick several images, give them a title and upload them as one gallery entry.
 * setUpView runs the permission check, copies the stored user id into SharedPreferenceUtils,
 * attaches the adapter to a three-column grid, and wires the picker and submit clicks. The
 * picker's result goes to the adapter, and deleteImage removes entries from imagesgallery by
 * position. On submit, each selected image is turned into a file path and handed to
 * WS_ManagerKoline, and a RegisterComplainResponse sends the user to HomeActivity.
 */
package com.galvetia.karjancollege

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.galvetia.adapter.AddGalleryImageSelectedAdapter
import com.galvetia.model.RegisterComplainResponse
import com.galvetia.retrofit.SharedPreferenceUtils
import com.galvetia.retrofit.WS_ManagerKoline
import com.galvetia.retrofit.WebserviceCallBack
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig
import com.nguyenhoanglam.imagepicker.ui.imagepicker.registerImagePicker

class StaffAddGalleryActivity : AppCompatActivity(){

    /**
     * Built in setUpView over imagesgallery; null until then, so the picker callback and
     * deleteImage only reach it after onCreate.
     */
    var GalleryImageSelectedAdapter: AddGalleryImageSelectedAdapter? = null

    var mSharedPreferenceUtils: SharedPreferenceUtils? = null
    var mWSManager: WS_ManagerKoline? = null

    // Looked up on first use, once the content view exists
    val recyclerViewImage_gallery: ShimmerRecyclerView by lazy { findViewById(R.id.recyclerViewImage_gallery) }
    /**
     * Backs the adapter and the picker's preselection; uploadGalleryImages sends nothing while it
     * is empty.
     */
    var imagesgallery: ArrayList<Image> = ArrayList()
    val imagePicker_gallery: ImageView by lazy { findViewById(R.id.imagePicker_gallery) }
    val submit_gallery: TextView by lazy { findViewById(R.id.submit_gallery) }

    val et_image_gallery_title :TextView by lazy { findViewById(R.id.et_image_gallery_title) }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_add_gallery)
        setUpView()
    }

    lateinit var sharedPreferences: SharedPreferences

    /**
     * checkPermission comes first, so a denial can finish the activity before the rest of the
     * setup is used.
     */
    private fun setUpView() {

        checkPermission()

        mWSManager = WS_ManagerKoline(this)
        // The same preferences name is read by StaffAddMessageActivity for the same "userid" key.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        mSharedPreferenceUtils = SharedPreferenceUtils.getInstance(this)

        // A missing id reads as "", which is still copied, since getString with a non-null default
        // gives a non-null result here.
        val userid = sharedPreferences.getString("userid", "")
        if (userid != null) {
            if (mSharedPreferenceUtils != null) {
                mSharedPreferenceUtils!!.setUserID(userid)
            }
        }

        // Three columns, so for example seven images fill rows of 3, 3 and 1.
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, 3)
        recyclerViewImage_gallery.setLayoutManager(layoutManager)

        GalleryImageSelectedAdapter = AddGalleryImageSelectedAdapter(this, imagesgallery!!)
        recyclerViewImage_gallery.setAdapter(GalleryImageSelectedAdapter)
        // Placeholder rows are shown for a fixed 3000 ms, and then loadCards hides them whatever
        // state the list is in.
        recyclerViewImage_gallery.showShimmerAdapter()
        recyclerViewImage_gallery.postDelayed(Runnable { loadCards() }, 3000)

        imagePicker_gallery.setOnClickListener(View.OnClickListener {
            pickupGalleryImage()
        })

        submit_gallery.setOnClickListener(View.OnClickListener {
            uploadGalleryImages()
        })

    }

    /**
     * The title is checked before the images, so with both missing only the title message appears.
     */
    private fun uploadGalleryImages() {
        if (et_image_gallery_title.text.toString().trim().isBlank()) {
            Toast.makeText(this, getString(R.string.enter_gallery), Toast.LENGTH_SHORT).show()
        } else if (imagesgallery.isEmpty()) {
            Toast.makeText(this, getString(R.string.select_image), Toast.LENGTH_SHORT).show()
        } else {
            // Paths are read from the MediaStore DATA column; an image whose query gives null or
            // an empty cursor is skipped, so the list can be shorter than the selection.
            val arrListfile = ArrayList<String>()
            for (imagegallery: Image in imagesgallery) {
                contentResolver.query(imagegallery.uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                    ?.use { if (it.moveToFirst()) arrListfile.add(it.getString(0)) }
            }

            // The trimmed title is sent, so " Sports " goes up as "Sports".
            mWSManager?.uploadgalleryImages(et_image_gallery_title.text.toString().trim(), arrListfile, object : WebserviceCallBack {
                override fun onResponse(any: Any) {
                    // Only a RegisterComplainResponse is handled; any other object leaves the user
                    // on this screen with no message.
                    if (any is RegisterComplainResponse) {
                        val mResponse = any
                        Toast.makeText(this@StaffAddGalleryActivity, mResponse!!.message.toString(), Toast.LENGTH_SHORT).show()

                        val intent = Intent(this@StaffAddGalleryActivity,HomeActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

            })
        }
    }

    // The picker hands back the whole selection, which replaces the list shown.
    private val imagePickerLauncher_gallery = registerImagePicker { images ->
        GalleryImageSelectedAdapter?.updateData(images)
    }

    private fun pickupGalleryImage() {
        // The current list is passed as preselected, so reopening the picker starts from what is
        // already chosen.
        imagePickerLauncher_gallery.launch(ImagePickerConfig(isMultipleMode = true, selectedImages = imagesgallery))
    }


    /**
     * A grant needs no action; a denial shows the denied permissions and closes the screen.
     */
    var permissionlistener: PermissionListener = object : PermissionListener {
        override fun onPermissionGranted() { }
        override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
            Toast.makeText(this@StaffAddGalleryActivity, "Permission Denied\n$deniedPermissions", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun loadCards() {
        recyclerViewImage_gallery.hideShimmerAdapter()
    }

    fun checkPermission() {
        // The request covers camera and both external storage permissions together, so refusing
        // any one of them reaches onPermissionDenied.
        TedPermission(this)
            .setPermissionListener(permissionlistener)
            .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
            .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .check()
    }

    /**
     * The position must be inside imagesgallery, or removeAt throws IndexOutOfBoundsException.
     */
    fun deleteImage(position: Int) {
        imagesgallery.removeAt(position)
        GalleryImageSelectedAdapter?.updateData(imagesgallery)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back always opens StaffHomePageActivity and finishes this screen, rather than returning to
     * whatever screen came before.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, StaffHomePageActivity::class.java))
        finish()
    }

    /**
     * Takes a View so it can serve as a click handler, and acts exactly like the back button.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
