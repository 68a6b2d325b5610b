// Replacement for the ImagePicker library (com.nguyenhoanglam.imagepicker), written for this
// project (not the library's code): one picked image, known by its content URI.
package com.nguyenhoanglam.imagepicker.model

import android.net.Uri

class Image(val uri: Uri)
