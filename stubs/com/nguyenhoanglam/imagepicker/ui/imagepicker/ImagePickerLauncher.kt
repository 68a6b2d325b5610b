// Replacement for the ImagePicker library, written for this project (not the library's code):
// images are chosen with the system content picker ("image/*"), one or several by isMultipleMode,
// and at most maxSize of them are handed back.
package com.nguyenhoanglam.imagepicker.ui.imagepicker

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig

class ImagePickerLauncher internal constructor(
    activity: ComponentActivity,
    private val callback: (ArrayList<Image>) -> Unit
) {
    private var config = ImagePickerConfig()

    private val multiple: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { deliver(it) }
    private val single: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.GetContent()) { deliver(listOfNotNull(it)) }

    fun launch(config: ImagePickerConfig) {
        this.config = config
        if (config.isMultipleMode) multiple.launch("image/*") else single.launch("image/*")
    }

    private fun deliver(uris: List<Uri>) {
        callback(ArrayList(uris.take(maxOf(config.maxSize, 1)).map { Image(it) }))
    }
}

fun ComponentActivity.registerImagePicker(callback: (ArrayList<Image>) -> Unit): ImagePickerLauncher =
    ImagePickerLauncher(this, callback)
