/*
 * Shows one image full screen, loaded from the URL that PostActivity passes under doc_url.
 */
package com.galvetia.karjancollege

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PostImagesFullViewActivity : AppCompatActivity() {

    var url: String = ""
    lateinit var photofullimageviewpost: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_images_full_view)

        url = intent.getStringExtra("doc_url")!!

        photofullimageviewpost = findViewById(R.id.photofullimageviewpost)

        // The placeholder shows while loading and again on failure; DiskCacheStrategy.ALL keeps
        // both source and resized data on disk for later openings.
        Glide.with(this@PostImagesFullViewActivity).load(url).
        placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).
        diskCacheStrategy(DiskCacheStrategy.ALL).into(photofullimageviewpost)
    }
}
