// Replacement for the ImagePicker library, written for this project (not the library's code):
// grid columns in portrait and landscape. The system picker used here has no grid, so it is only carried.
package com.nguyenhoanglam.imagepicker.model

data class GridCount(val portrait: Int, val landscape: Int)
