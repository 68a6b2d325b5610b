// Replacement for the Lassi library, written for this project (not the library's code).
package com.lassi.common.utils

import com.lassi.data.media.MiMedia

object ImageUtils {
    /** The local path of the picked file. */
    @JvmStatic
    fun getThumb(media: MiMedia): String? = media.path
}
