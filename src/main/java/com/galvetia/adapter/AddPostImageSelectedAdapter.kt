/*
 * Lists the images picked for a post as thumbnails with a delete button on each. The adapter works
 * on a list held by reference, and `updateData` replaces its contents in place and redraws every
 * row. A delete tap reports the row's position to the hosting activity, which must be
 * `StafPostimageUploadActivity`.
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
import com.galvetia.karjancollege.StafPostimageUploadActivity
import com.nguyenhoanglam.imagepicker.model.Image

class AddPostImageSelectedAdapter(
    val mContext: Activity,
    private var mGetImageSelected: ArrayList<Image>
) :
    RecyclerView.Adapter<AddPostImageSelectedAdapter.AllPackagesViewHolder>() {
    /**
     * Keeps the delete button and thumbnail views found once per row, so binding needs no lookups.
     */
    class AllPackagesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val deleteImage: ImageView = itemView.findViewById(R.id.deleteImage)
        val selectedImage: ImageView = itemView.findViewById(R.id.selectedImage)
    }
    /**
     * Inflates the row with attachment left to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddPostImageSelectedAdapter.AllPackagesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_photo_selected, parent, false)
        return AddPostImageSelectedAdapter.AllPackagesViewHolder(view)
    }
    override fun getItemCount(): Int {
        return mGetImageSelected.size
    }
    /**
     * Clears and refills the list shared with the caller rather than swapping in a new one, then
     * redraws all rows.
     */
    fun updateData(mGetImageSelected: ArrayList<Image>) {
        this.mGetImageSelected.clear()
        this.mGetImageSelected.addAll(mGetImageSelected)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: AddPostImageSelectedAdapter.AllPackagesViewHolder, position: Int) {
        val getImageValues = mGetImageSelected[position]
        // Loads the image's URI through Glide into this row's thumbnail.
        Glide.with(mContext).load(getImageValues.uri)
            .into(holder.selectedImage)
        // The cast fails with ClassCastException in any other activity; the position is fixed when
        // the row is bound.
        holder.deleteImage.setOnClickListener {
            // deleteImage is image delete
            (mContext as StafPostimageUploadActivity).deleteImage(position)
        }
    }
}
