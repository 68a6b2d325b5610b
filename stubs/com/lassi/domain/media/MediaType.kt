// Replacement for the Lassi library, written for this project (not the library's code):
// the kind of picker to open. Only the system file view is provided.
package com.lassi.domain.media

enum class MediaType { FILE_TYPE_WITH_SYSTEM_VIEW }
