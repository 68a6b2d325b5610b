// Replacement for the Lassi library, written for this project (not the library's code).
// Opens the system document picker for the MIME types of the requested extensions, copies the
// chosen file into cacheDir/lassi under its display name, and returns RESULT_OK with
// "selected_media" = ArrayList<MiMedia>. A cancelled or failed pick returns RESULT_CANCELED.
package com.lassi.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.lassi.data.media.MiMedia
import java.io.File

class LassiPickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val mimeTypes = intent.getStringArrayExtra(EXTRA_FILE_TYPES).orEmpty()
            .mapNotNull { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()) }
            .distinct().toTypedArray()
        val pick = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        if (mimeTypes.isNotEmpty()) pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(pick, REQUEST_PICK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        val path = if (resultCode == RESULT_OK && uri != null) runCatching { copyToCache(uri) }.getOrNull() else null
        if (path == null) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().putExtra("selected_media", arrayListOf(MiMedia(path))))
        }
        finish()
    }

    private fun copyToCache(uri: Uri): String? {
        val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment?.substringAfterLast('/') ?: "file"
        val dir = File(cacheDir, "lassi").apply { mkdirs() }
        val target = File(dir, name.replace('/', '_'))
        val input = contentResolver.openInputStream(uri) ?: return null
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target.absolutePath
    }

    companion object {
        const val EXTRA_FILE_TYPES = "lassi_file_types"
        private const val REQUEST_PICK = 1
    }
}
