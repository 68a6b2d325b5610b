/*
 * Shows one event image full screen, loaded by Glide from the URL in the "document" intent extra,
 * with the placeholder image shown while loading and again if the load fails.
 */
package com.galvetia.karjancollege

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class EventImagesFullViewActivity : AppCompatActivity() {

    lateinit var photofullimageviewevent: ImageView
    var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_images_full_view)

        // The extra is required: starting this screen without a "document" value throws here,
        // before any view is set up.
        url = intent.getStringExtra("document")!!

        photofullimageviewevent = findViewById(R.id.photofullimageviewevent)

        Glide.with(this)
            .load(url)
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL) // cache both original & resized image
            .into(photofullimageviewevent)
    }
}
