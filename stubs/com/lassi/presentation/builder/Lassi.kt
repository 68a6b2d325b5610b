// Replacement for the Lassi library, written for this project (not the library's code):
// builds the Intent that opens LassiPickerActivity for the given file extensions.
package com.lassi.presentation.builder

import android.content.Context
import android.content.Intent
import com.lassi.domain.media.MediaType
import com.lassi.presentation.LassiPickerActivity

class Lassi(private val context: Context) {
    private var fileTypes = arrayOf<String>()

    /** FILE_TYPE_WITH_SYSTEM_VIEW is the only kind, so there is nothing to record. */
    fun setMediaType(mediaType: MediaType): Lassi = this

    fun setSupportedFileTypes(vararg types: String): Lassi = apply { fileTypes = arrayOf(*types) }

    fun build(): Intent = Intent(context, LassiPickerActivity::class.java)
        .putExtra(LassiPickerActivity.EXTRA_FILE_TYPES, fileTypes)
}
