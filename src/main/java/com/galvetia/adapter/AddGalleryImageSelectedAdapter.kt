/*
 * Shows the images picked for a gallery upload as a list of thumbnails, each with a delete button.
 * The adapter reads from a list it holds by reference, and `updateData` refills that list in place
 * before redrawing every row. Tapping delete passes the row's position to the hosting activity, so
 * this adapter must be used inside `StaffAddGalleryActivity`.
 */
package com.galvetia.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvetia.karjancollege.R
import com.galvetia.karjancollege.StaffAddGalleryActivity
import com.nguyenhoanglam.imagepicker.model.Image

class AddGalleryImageSelectedAdapter(
    val mContext: Activity,
    private var mGetImageSelected: ArrayList<Image>
) :
    RecyclerView.Adapter<AddGalleryImageSelectedAdapter.AllPackagesViewHolder>() {
    /**
     * Looks up the delete button and thumbnail once when a row is created, so later binds reuse
     * them.
     */
    class AllPackagesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val deleteImage_gallery: ImageView = itemView.findViewById(R.id.deleteImage_gallery)
        val selectedImage_gallery: ImageView = itemView.findViewById(R.id.selectedImage_gallery)
    }
    /**
     * The inflated row is not attached to the parent here; RecyclerView attaches it when laying
     * out.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddGalleryImageSelectedAdapter.AllPackagesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_gallery_photo_selected, parent, false)
        return AddGalleryImageSelectedAdapter.AllPackagesViewHolder(view)
    }
    override fun getItemCount(): Int {
        return mGetImageSelected.size
    }
    /**
     * The held list is the same object the caller passed in, so clearing and refilling it also
     * changes that caller's list; every row is then redrawn.
     */
    fun updateData(mGetImageSelected: ArrayList<Image>) {
        this.mGetImageSelected.clear()
        this.mGetImageSelected.addAll(mGetImageSelected)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: AddGalleryImageSelectedAdapter.AllPackagesViewHolder, position: Int) {
        val getImageValues = mGetImageSelected[position]
        // Glide loads the picked image's URI into the thumbnail, letting Glide choose how to
        // decode it.
        Glide.with(mContext).load(getImageValues.uri)
            .into(holder.selectedImage_gallery)
        // The cast throws ClassCastException unless the host is `StaffAddGalleryActivity`; the
        // position is the one captured at bind time.
        holder.deleteImage_gallery.setOnClickListener {
            // deleteImage is image delete
            (mContext as StaffAddGalleryActivity).deleteImage(position)
        }
    }
}
