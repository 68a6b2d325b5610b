/*
 * Shows the images picked for a new event as a list of thumbnails, each with a delete button. The
 * adapter reads from a list it holds by reference, and `updateData` refills that list in place
 * before redrawing every row. Tapping delete hands the row's position back to the hosting
 * activity, so this adapter must be used inside `StaffAddEventsActivity`.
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
import com.galvetia.karjancollege.StaffAddEventsActivity
import com.nguyenhoanglam.imagepicker.model.Image

class AddEventImageSelectedAdapter(
    val mContext: Activity,
    private var mGetImageSelected: ArrayList<Image>
) :
    RecyclerView.Adapter<AddEventImageSelectedAdapter.AllPackagesViewHolder>() {
    /**
     * Finds both image views once per inflated row, so binding does no view lookups.
     */
    class AllPackagesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val deleteImage_event: ImageView = itemView.findViewById(R.id.deleteImage_event)
        val selectedImage_event: ImageView = itemView.findViewById(R.id.selectedImage_event)
    }
    /**
     * Inflates the row without attaching it to the parent yet; the RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddEventImageSelectedAdapter.AllPackagesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_photo_selected_event, parent, false)
        return AddEventImageSelectedAdapter.AllPackagesViewHolder(view)
    }
    override fun getItemCount(): Int {
        return mGetImageSelected.size
    }
    /**
     * Empties the held list and copies the new images into it, so the caller's original list
     * changes too, then redraws every row.
     */
    fun updateData(mGetImageSelected: ArrayList<Image>) {
        this.mGetImageSelected.clear()
        this.mGetImageSelected.addAll(mGetImageSelected)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: AddEventImageSelectedAdapter.AllPackagesViewHolder, position: Int) {
        val getImageValues = mGetImageSelected[position]
        // `asBitmap()` decodes the image as a single still bitmap before placing it in the
        // thumbnail.
        Glide.with(mContext).asBitmap().load(getImageValues.uri)
            .into(holder.selectedImage_event)
        // The position is captured when the row is bound; the cast throws ClassCastException if
        // the host is any other activity.
        holder.deleteImage_event.setOnClickListener {
            // deleteImage is image delete
            (mContext as StaffAddEventsActivity).deleteImage(position)
        }
    }
}
