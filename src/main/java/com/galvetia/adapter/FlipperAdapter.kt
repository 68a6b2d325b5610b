/*
 * Supplies slides one position at a time: getView binds the Hero at that index to a recycled or
 * newly inflated flipper_items view, loads its image with Glide and sets its title.
 */
package com.galvetia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.galvetia.karjancollege.R
import com.galvetia.model.Hero

/**
 * Slides of HomeActivity's AdapterViewFlipper: each Hero's image with its title as caption.
 */
class FlipperAdapter(
    private val mCtx: Context,
    private val heroList: ArrayList<Hero>
) : BaseAdapter() {
    override fun getCount(): Int = heroList.size
    override fun getItem(position: Int): Any = heroList[position]
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val hero = heroList[position]
        // A reused view is searched again for both children on every bind. A new view is inflated
        // against parent without being attached to it.
        val view = convertView ?: LayoutInflater.from(mCtx).inflate(R.layout.flipper_items, parent, false)
        val imageView: ImageView = view.findViewById(R.id.imageView)
        val textView: TextView = view.findViewById(R.id.textView)
        // The placeholder stays in the ImageView until Glide delivers the loaded image.
        Glide.with(mCtx).load(hero.image).placeholder(R.drawable.image_placeholder).into(imageView)
        textView.text = hero.title
        return view
    }
}
