/*
 * Shows one image full screen, loading the URL from the "small" extra into a single ImageView with
 * Glide, with a placeholder while loading or on error.
 */
package com.galvetia.karjancollege

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class GalleryImagesFullViewActivity : AppCompatActivity() {
    lateinit var photofullimageview:ImageView
     var url:String = ""
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_images_full_view)

        // The !! throws at launch if the extra is missing; the gallery adapter sets it.
        url =intent.getStringExtra("small")!!
        photofullimageview =findViewById(R.id.photofullimageview)

        Glide.with(this)
                .load(url)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(photofullimageview)
    }

}
