// Replacement for the Lassi library, written for this project (not the library's code):
// one picked file, as a local copy at path.
package com.lassi.data.media

import java.io.Serializable

data class MiMedia(val path: String? = null) : Serializable
