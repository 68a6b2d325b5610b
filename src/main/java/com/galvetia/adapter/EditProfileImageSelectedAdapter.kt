/*
 * Shows the images picked for the profile as a RecyclerView list. Each row loads its image uri
 * with Glide into a view_profile_photo_selected layout and has a delete button that passes the
 * row's position to the activity's deleteImage. updateData refills the list and redraws every row.
 */
package com.galvetia.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvetia.karjancollege.ProfileUpdateActivity
import com.galvetia.karjancollege.R
import com.nguyenhoanglam.imagepicker.model.Image

/**
 * Holds the images picked in ProfileUpdateActivity. The list passed in is kept by reference, so
 * updateData also changes the caller's list.
 */
class EditProfileImageSelectedAdapter(
    val mContext: Activity,
    private var mGetImageSelected: ArrayList<Image>
) :
    RecyclerView.Adapter<EditProfileImageSelectedAdapter.AllPackagesViewHolder>() {
    class AllPackagesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val deleteImage_profile: ImageView = itemView.findViewById(R.id.deleteImage_profile)
        val selectedImage_profile: ImageView = itemView.findViewById(R.id.selectedImage_profile)
    }
    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllPackagesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_profile_photo_selected, parent, false)
        return AllPackagesViewHolder(view)
    }
    override fun getItemCount(): Int {
        return mGetImageSelected.size
    }
    /**
     * When the same list instance is passed in, copying is skipped: clearing it first would empty
     * the source before addAll read it, leaving zero items.
     */
    fun updateData(mGetImageSelected: ArrayList<Image>) {
        if (mGetImageSelected !== this.mGetImageSelected) {
            this.mGetImageSelected.clear()
            this.mGetImageSelected.addAll(mGetImageSelected)
        }
        notifyDataSetChanged()
    }
    /**
     * The delete click keeps the position captured at bind time, so it stays current only while
     * each list change is followed by a full rebind such as updateData's.
     */
    override fun onBindViewHolder(holder: AllPackagesViewHolder, position: Int) {
        val getImageValues = mGetImageSelected[position]
        Glide.with(mContext).load(getImageValues.uri)
            .into(holder.selectedImage_profile)
        // mContext must be a ProfileUpdateActivity. Otherwise this cast throws ClassCastException
        // when delete is tapped.
        holder.deleteImage_profile.setOnClickListener {
            (mContext as ProfileUpdateActivity).deleteImage(position)
        }
    }
}
