// Replacement for the ImagePicker library, written for this project (not the library's code):
// where camera shots would be saved. The system picker used here takes no photos, so it is only carried.
package com.nguyenhoanglam.imagepicker.model

enum class RootDirectory { DCIM }
